/*
 * Its only failure reason is a provider that was not initialized.
 */
package com.cydero.ads.utils;

public enum MediatorFailureReason {
    PROVIDER_NOT_INITIALIZED
}
