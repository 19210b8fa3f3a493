/*
 * Gives static access to a main-thread Handler, created when the class loads, and to a background
 * Handler bound to a HandlerThread that is created on first use. The posting methods hand
 * runnables to one of these handlers, and runOnMainThread runs a task inline when the caller is
 * already on the main looper. The background thread's name comes from decodeString, which depends
 * on xorSeed; the static initializer sets the seed by calling initSeed before anything else.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class ThreadHelper {
	/**
	 * Set by initSeed and mixed into every char by decodeString.
	 */
	private static long xorSeed;
	
	private static int counter = 1;
	private static int counter2;
	/**
	 * Stays null until getBackgroundHandler first runs, and is then reused for the life of the
	 * process.
	 */
	private static Handler backgroundHandler;
	private static Handler mainHandler;
	
	static {
		// Must run before any decodeString call, since the seed is otherwise zero.
		initSeed();
		mainHandler = new Handler(Looper.getMainLooper());
		int step = counter2 + 47;
		counter = step % 128;
		if (step % 2 == 0)
			((ThreadHelper) null).hashCode();
	}
	
	public static Handler getMainHandler() {
		int step = counter2 + 55;
		counter = step % 128;
		Handler m = mainHandler;
		step = counter2 + 73;
		counter = step % 128;
		return m;
	}
	
	/**
	 * Off the main thread, the task is queued and runs later. On the main thread, it runs
	 * synchronously before this method returns.
	 */
	public static void runOnMainThread(Runnable runnable) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			mainHandler.post(runnable);
			int step = counter2 + 105;
			counter = step % 128;
			if (step % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			return;
		}
		runnable.run();
		int step = counter2 + 61;
		counter = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}
	
	/**
	 * Always queues, even from the main thread, so the task runs after the current message
	 * finishes.
	 */
	public static void postToMainThread(Runnable runnable){
		int step = counter2 + 25;
		counter = step % 128;
		mainHandler.post(runnable);
		if (step % 2 == 0) {
			((ThreadHelper) null).hashCode();
		}

		step = counter + 9;
		counter2 = step % 128;
		if (step % 2 != 0) {
			int divByZero = 76 / 0;
		}
	}
	
	/**
	 * The SafeRunnable is handed to Handler.postDelayed, so delay is in milliseconds.
	 */
	public static void postSafeDelayed(SafeRunnable runnable, long delay) {
		int step = counter2 + 87;
		counter = step % 128;

		mainHandler.postDelayed(runnable, delay);
		step = counter + 79;
		counter2 = step % 128;
	}
	
	public static void postBackground(Runnable runnable) {
		int step = counter + 87;
		counter2 = step % 128;

		getBackgroundHandler().post(runnable);
		step = counter + 37;
		counter2 = step % 128;
		if (step % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}
	
	public static void postBackgroundDelayed(Runnable runnable, long delay) {
		int step = counter2 + 81;
		counter = step % 128;
		getBackgroundHandler().postDelayed(runnable, delay);
		if (step % 2 == 0)
			((ThreadHelper) null).hashCode();
	}
	
	/**
	 * Synchronized so that concurrent first calls create only one HandlerThread and Handler.
	 */
	private synchronized static Handler getBackgroundHandler() {
		int step = counter2 + 123;
		counter = step % 128;
		if (step % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		if(backgroundHandler == null) {
			HandlerThread hT = new HandlerThread(decodeString("").intern());
			hT.start();
			// HandlerThread.getLooper blocks until the started thread has prepared its looper, so
			// the Handler is bound to a live looper.
			Looper looper = hT.getLooper();
			backgroundHandler = new Handler(looper);
		}
		Handler b = backgroundHandler;
		step = counter2 + 59;
		counter = step % 128;
		return b;
	}

	/**
	 * Package-private and called from the static initializer.
	 */
	static void initSeed() {
		xorSeed = 7368597212858613511L;
	}
	
	// Each char after the first is XORed with its index times the first char and with the seed.
	private static String decodeString(String cipherString) {
		int step = counter + 23;
		counter2 = step % 128;
		if (step % 2 != 0) {
			int divByZero = 27 / 0;
		}
		char[] cipherText = null;
		if (cipherString != null) {
			step = counter + 125;
			counter2 = step % 128;
			cipherText = cipherString.toCharArray();
			if (step % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		// The first char is the per-string key, so the output is one char shorter than the input,
		// and a null input fails here.
		int x = cipherText[0];
		char[] decodedString = new char[cipherText.length - 1];

		for(int i = 1; i < cipherText.length; i++) {
			// The XOR with the long seed widens to long, and the cast keeps the low 16 bits. For
			// example, if x is 5, the char at index 3 is XORed with 15 before the seed.
			decodedString[i - 1] = (char) ((cipherText[i] ^ (x * i)) ^ xorSeed);
		}

		return new String(decodedString);
	}
}
