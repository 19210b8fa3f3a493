/*
 * Exposes the agent's createFieldDefBuilder as a static call on a manager.
 */
package com.dralatec.traceback.ads;

public final class FieldDefFactory extends ArgUtils {

    public static ClassMatcher.Builder createFieldDefBuilder2(AdHandlerManager manager) {
        return manager.getAgent().createFieldDefBuilder();
    }

}
