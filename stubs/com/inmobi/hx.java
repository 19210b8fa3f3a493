// Stand-in for InMobi's ad SDK (not served on Maven Central): its obfuscated internals that the dralatec InMobi
// bridge reads the device id from (AgentTask.resolveDeviceId). No device id is known here: each answers null.
package com.inmobi;

public class hx {
    public static String f() {
        return null;
    }
}
