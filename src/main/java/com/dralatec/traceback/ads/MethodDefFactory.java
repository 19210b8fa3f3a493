/*
 * Exposes the agent's createMethodDefBuilder as a static call on a manager.
 */
package com.dralatec.traceback.ads;

public final class MethodDefFactory extends ArgUtils {

    public static ClassInfo.Builder createMethodDefBuilder2(AdHandlerManager manager) {
        return manager.getAgent().createMethodDefBuilder();
    }
}
