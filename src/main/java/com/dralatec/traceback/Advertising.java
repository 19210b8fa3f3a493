package com.dralatec.traceback;

/** Kinds of ads and of advertiser ids that the SDK reports. */
public final class Advertising {
    private Advertising() {
    }

    public enum AdType {
        UNKNOWN(-1), BANNER(0), NATIVE(1), NATIVE_HTML(2), EXTERNAL(3);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME(0), AMAZON_ID(1), DOMAIN(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum CreativeType {
        ;

        public int getValue() {
            return ordinal();
        }
    }
}
