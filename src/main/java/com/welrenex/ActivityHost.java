package com.welrenex;

import android.os.Handler;

/**
 * Gives the handler of the thread that the ad's views are made on.
 */
public interface ActivityHost {

	Handler getHandler();
}
