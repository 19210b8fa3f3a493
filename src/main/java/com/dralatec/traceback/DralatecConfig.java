package com.dralatec.traceback;

/** The game's settings for the SDK, made with {@link Builder}. */
public final class DralatecConfig {
    private final boolean validateVersions;
    private final String userId;

    private DralatecConfig(Builder builder) {
        this.validateVersions = builder.validateVersions;
        this.userId = builder.userId;
    }

    public boolean isValidateVersions() {
        return validateVersions;
    }

    public String getUserId() {
        return userId;
    }

    public static final class Builder {
        private boolean validateVersions = true;
        private String userId;

        public Builder setValidateVersions(boolean validateVersions) {
            this.validateVersions = validateVersions;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public DralatecConfig build() {
            return new DralatecConfig(this);
        }
    }
}
