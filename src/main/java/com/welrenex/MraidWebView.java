/*
 * Web view that resumes and pauses the web view held by its AdActivity2 host as it joins and
 * leaves the window. Each lifecycle hook first runs the base class handling. It then finds a
 * public no-argument onResume or onPause on the runtime class of AdActivity2.getWebView(mraidHost)
 * by reflection and invokes it. Every failure is logged and swallowed, so attaching and detaching
 * never throw from here.
 */
package com.welrenex;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;

public class MraidWebView extends WebViewBase {

    /**
     * Host whose web view is resumed and paused; the view is fetched from it on every lifecycle
     * call rather than cached.
     */
    public final AdActivity2 mraidHost;

    public MraidWebView(AdActivity2 mraidHost, Context context, Executor exec)
    {
        super(context, exec);
        this.mraidHost = mraidHost;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdActivity2.getLogger().info("attached, resuming webview");
        java.lang.reflect.Method onResumeMethod;

        try {
            // A null parameter-type array selects the no-argument method, and
            // NoSuchMethodException arises if the runtime class has no public onResume.
            onResumeMethod = AdActivity2.getWebView(mraidHost).getClass().getMethod("onResume",
                    (Class[]) null);
            // The host's web view is fetched again here, and any exception thrown inside onResume
            // arrives wrapped in InvocationTargetException.
            onResumeMethod.invoke(AdActivity2.getWebView(mraidHost),
                    (Object[]) null);
        } catch (InvocationTargetException e) {
            AdActivity2.getLogger().error(
                    "Error in onResume mraid webview<1>: " + e.getMessage());
        } catch (NoSuchMethodException e) {
            AdActivity2.getLogger().error(
                    "Error in onResume mraid webview<2>: " + e.getMessage());
        } catch (IllegalAccessException e) {
            AdActivity2.getLogger().error(
                    "Error in onResume mraid webview<3>: " + e.getMessage());
        } catch (IllegalArgumentException e) {
            AdActivity2.getLogger().error(
                    "Error in onResume mraid webview<4>: " + e.getMessage());
        } catch (Throwable e) {
            // Anything not caught above, such as a NullPointerException when the host returns no
            // web view, ends here and is only logged.
            AdActivity2.getLogger().error(
                    "Error in onPause mraid webview<4>: " + e.getMessage());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdActivity2.getLogger().info("detached, pausing webview");
        java.lang.reflect.Method onPauseMethod;
        try {
            // Same lookup as in onAttachedToWindow, applied to onPause after the base detach
            // handling has run.
            onPauseMethod = AdActivity2.getWebView(mraidHost).getClass().getMethod("onPause",
                    (Class[]) null);
            onPauseMethod.invoke(AdActivity2.getWebView(mraidHost), (Object[]) null);
        } catch (InvocationTargetException e) {
            AdActivity2.getLogger().error(
                    "Error in onPause mraid webview<1>: " + e.getMessage());
        } catch (NoSuchMethodException e) {
            AdActivity2.getLogger().error(
                    "Error in onPause mraid webview<2>: " + e.getMessage());
        } catch (IllegalAccessException e) {
            AdActivity2.getLogger().error(
                    "Error in onPause mraid webview<3>: " + e.getMessage());
        } catch (IllegalArgumentException e) {
            AdActivity2.getLogger().error(
                    "Error in onPause mraid webview<4>: " + e.getMessage());
        } catch (Throwable e) {
            AdActivity2.getLogger().error(
                    "Error in onPause mraid webview<4>: " + e.getMessage());
        }
    }

}
