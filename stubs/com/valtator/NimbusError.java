// Stand-in for the Nimbus SDK (see Nimbus): why a request or an ad failed.
package com.valtator;

public class NimbusError {
    public final ErrorType errorType;

    public NimbusError(ErrorType errorType) { this.errorType = errorType; }

    public enum ErrorType { NOT_INITIALIZED, NO_BID, NETWORK_ERROR, RENDERER_ERROR }
}
