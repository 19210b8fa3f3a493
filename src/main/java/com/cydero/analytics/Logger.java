package com.cydero.analytics;

/**
 * Where the analytics helpers log (see util.LogUtils). The game hands one in, by object or by
 * class name; until then nothing is logged.
 */
public interface Logger {
    /** Logs nothing. */
    Logger NONE = new Logger() {
        @Override
        public void log(String message) {
        }

        @Override
        public void visibleLog(String message) {
        }

        @Override
        public void logException(Throwable exception) {
        }
    };

    void log(String message);

    /** A message meant to be seen by the developer, not only kept in the log. */
    void visibleLog(String message);

    void logException(Throwable exception);
}
