/*
 * Acts as a report sink that passes each delivered JSON object to the owner's event reporter
 * (access$6800) as a named event. The event name is built by the decode helper from a slice of the
 * static alphabet.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ads.DeviceSettings.InitRunnable;
import org.json.JSONObject;

final class ObjectEventForwarder implements StatusReporter.ReportSink {
    private static int flowState = 1;
    private static int flowCheck = 0;
    private static char[] alphabet = {};
    private static long mask = 7690158378127315023L;
    private InitRunnable outer;

    ObjectEventForwarder(InitRunnable initRunnable) {
        this.outer = initRunnable;
    }

    @Override
    public final void deliver(JSONObject data) {
        int step = flowState + 37;
        flowCheck = step % 128;
        int parity = step % 2;
        // The name is 7 chars decoded from alphabet[0..6] with key 0, interned so each delivery
        // reuses one String.
        DeviceSettings.access$6800(this.outer.owner).reportEvent(decode('\0', 7, 0).intern(), data);
        int next = flowState + 15;
        flowCheck = next % 128;
        int nextParity = next % 2;
    }

    // XOR-decodes a slice of the static alphabet.
    private static String decode(char key, int length, int start) {
        // The alphabet must hold at least start + length entries.
        char[] result = new char[length];
        int step = flowState + 107;
        flowCheck = step % 128;
        if (step % 2 != 0) {}
        int index = 0;
        while (index < length) {
            int next = flowCheck + 59;
            flowState = next % 128;
            if (next % 2 != 0) {
                // Each char is the table entry XORed with index * mask and with key, and the cast
                // keeps the low 16 bits. At index 0 the mask term is 0, so with key 0 the first
                // char equals alphabet[start].
                result[index] = (char) (int) (alphabet[start + index] ^ index * mask ^ key);
                index++;
                continue;
            }
            result[index] = (char) (int) ((alphabet[start << index] & index % mask) - key);
            index += 44;
        }
        return new String(result);
    }
}
