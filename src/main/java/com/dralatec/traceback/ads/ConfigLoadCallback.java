/*
 * Handles the string result of an asynchronous store read started by SafeConfigLoader. When the
 * stored value is empty, it writes a default entry back. It then reports an event whose payload
 * ReportBuilder assembles from the loader's options and several DeviceSettings accessors, passing
 * whether the record was missing. When the loader asked for a flush, it sends the pending reports
 * afterwards. Names and keys come from a local decode helper that maps codes through a static
 * table.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

final class ConfigLoadCallback implements KeevaStore.StringCallback {
    private static int flowCheck = 1;
    private static int flowState = 0;
    private static int charOffset = 266;
    private static boolean fromBytes = true;
    private static boolean fromChars = true;
    private static char[] alphabet = {};
    /**
     * Loader that created this callback; its withValue, value and flush fields steer the report.
     */
    private SafeConfigLoader outer;

    ConfigLoadCallback(SafeConfigLoader safeConfigLoader) {
        this.outer = safeConfigLoader;
    }

    @Override
    public final void onStringResult(String value) {
        int step = flowState + 71;
        flowCheck = step % 128;
        boolean noRecord;
        if (step % 2 == 0) {
            noRecord = TextUtils.isEmpty(value);
            int marker;
            try {
                ((ConfigLoadCallback) null).baseHashCode();
                marker = noRecord ? 74 : 61;
            } catch (Throwable th) {
                throw th;
            }
            if (marker == 74) {
                DeviceSettings.access$6300(this.outer.owner)
                        .putStringAsync(decode(127, null, null, "").intern(), decode(127, null, null, "").intern());
            }
        } else {
            // noRecord is true for null or "" because TextUtils.isEmpty accepts both. It is reused
            // below as the report's missing-record flag.
            noRecord = TextUtils.isEmpty(value);
            if (noRecord) {
                // Stores a default entry so later reads find a value. The write is asynchronous
                // and isn't awaited before the report.
                DeviceSettings.access$6300(this.outer.owner)
                        .putStringAsync(decode(127, null, null, "").intern(), decode(127, null, null, "").intern());
            }
        }
        ErrorReporter2 reporter = DeviceSettings.access$6800(this.outer.owner);
        String eventName = decode(127, null, null, "").intern();
        String storedValue;
        // Chooses the value for the report. If withValue is false, the value is null. If withValue
        // is true and value is non-null, the loader's value is used. If withValue is true and
        // value is null, a decoded constant is used.
        if (this.outer.withValue) {
            if (this.outer.value != null) {
                int next = flowCheck + 13;
                flowState = next % 128;
                int parity = next % 2;
                storedValue = this.outer.value;
            } else {
                storedValue = decode(127, null, null, "").intern();
            }
        } else {
            storedValue = null;
        }
        // The owner's access$7500 result goes in twice: once wrapped in a PackageQuery, and once
        // as is.
        reporter.reportEvent(eventName,
                ReportBuilder.buildReport(storedValue, DeviceSettings.access$6400(this.outer.owner),
                        DeviceSettings.access$6900(this.outer.owner),
                        new PackageQuery(DeviceSettings.access$7500(this.outer.owner)),
                        DeviceSettings.access$7500(this.outer.owner), noRecord,
                        DeviceSettings.access$8700(this.outer.owner)));
        // Flushing happens only after reportEvent above, so the event just queued is among those
        // sent.
        if (this.outer.flush) {
            int next = flowCheck + 115;
            flowState = next % 128;
            if (next % 2 != 0) {
                DeviceSettings.access$6800(this.outer.owner).sendPendingReports();
                try {
                    ((ConfigLoadCallback) null).baseHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                DeviceSettings.access$6800(this.outer.owner).sendPendingReports();
            }
        }
    }

    // Maps obfuscated codes (bytes, chars or ints, read in reverse) through the static alphabet.
    private static String decode(int shift, int[] codes, String charSource, String byteSource) {
        // Any throwable, checked or not, is passed out unchanged by rethrow, so callers need no
        // throws clause.
        try {
            Object bytesHolder = byteSource;
            Object charsHolder = charSource;
            int step = flowState + 117;
            flowCheck = step % 128;
            int parity = step % 2;
            int index = 0;
            if (parity == 0) {
                try {
                    int trap = 68 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (byteSource != null) {
                    bytesHolder = byteSource.getBytes("");
                }
            } else if (byteSource != null) {
                bytesHolder = byteSource.getBytes("");
            }
            byte[] bytes = (byte[]) bytesHolder;
            if (charSource != null) {
                int next = flowCheck + 123;
                flowState = next % 128;
                int nextParity = next % 2;
                charsHolder = charSource.toCharArray();
            }
            char[] chars = (char[]) charsHolder;
            char[] table = alphabet;
            int offset = charOffset;
            // fromBytes starts true and nothing in this class assigns it, so the byte branch is
            // the one taken and the later branches are not reached.
            if (fromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                while (index < length) {
                    // Output is reversed. result[0] comes from the last byte. A byte b reads
                    // table[b + shift] minus charOffset, so with shift 127 and offset 266, byte 0
                    // yields table[127] - 266.
                    result[index] = (char) (table[bytes[length - 1 - index] + shift] - offset);
                    index++;
                    int next = flowCheck + 77;
                    flowState = next % 128;
                    int nextParity = next % 2;
                }
                return new String(result);
            }
            // This branch is reached only when fromBytes is false. The codes array is read only
            // when both flags are false.
            if (fromChars) {
                int length = chars.length;
                char[] result = new char[length];
                int position = 0;
                while (position < length) {
                    int next = flowState + 13;
                    flowCheck = next % 128;
                    if (next % 2 == 0) {
                        result[position] = (char) (table[chars[length + 1 << position] * shift] / offset);
                        position += 126;
                        continue;
                    }
                    result[position] = (char) (table[chars[length - 1 - position] - shift] - offset);
                    position++;
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            while (index < length) {
                int next = flowCheck + 27;
                flowState = next % 128;
                if (next % 2 == 0) {
                    result[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
                    index++;
                    continue;
                }
                result[index] = (char) (table[codes[length + 1 << index] >>> shift] % offset);
                index += 49;
            }
            return new String(result);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's hash for this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
