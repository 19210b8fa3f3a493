/*
 * Reports whether the View at argument index 0 is visible, by asking the manager's agent.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

public final class ViewVisibility extends ArgUtils {

    public static boolean isViewVisible(AdHandlerManager adHandlerManagerParam, List<Object> args) {
        View view = getArg(args, 0, View.class);
        return adHandlerManagerParam.getAgent().isViewVisible(view);
    }

}
