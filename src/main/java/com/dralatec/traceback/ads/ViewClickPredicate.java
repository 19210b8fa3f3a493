/*
 * Turns a remote-call matcher into a view predicate. test wraps the single view in a one-element
 * list, invokes the matcher with the result of AdHandlerManager.access$6000 on the controller and
 * with the controller itself, and returns the boolean form of the request it gets back.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ViewClickPredicate implements ViewPredicate {

    private AdHandlerManager controller;
    private RemoteCall matcher;

    ViewClickPredicate(
            AdHandlerManager controller,
            RemoteCall matcher) {
        this.controller = controller;
        this.matcher = matcher;
    }

    @Override
    public final boolean test(View view) {
        RemoteRequestRunner remoteRequest =
                matcher.invoke(
                        AdHandlerManager.access$6000(controller),
                        controller,
                        Collections.singletonList(view));
        boolean toBool = remoteRequest.toBoolean();
        return toBool;
    }

}
