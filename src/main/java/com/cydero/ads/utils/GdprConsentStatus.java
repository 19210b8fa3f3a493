package com.cydero.ads.utils;

public enum GdprConsentStatus {
    UNKNOWN,
    DOES_NOT_APPLY,
    YES,
    NO
}
