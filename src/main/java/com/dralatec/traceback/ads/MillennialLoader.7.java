package com.dralatec.traceback.ads;

import com.millennialmedia.InterstitialAd;

public final class MillennialLoader extends ScriptBridge  {

	static int cipherIndex;
	private static long cipherSeed;
	private String label;

	// Wraps an InterstitialListener: each callback is reported to the script engine, then forwarded
	class InterstitialSnooper implements InterstitialAd.InterstitialListener, TrackerListener {

		private static char fourthKey = '\ua4b4';
		private static int flowCounter;
		private static int flowIndex = 1;
		private static char thirdKey = '\ub511';
		private static char firstKey = '\ucb66';
		private static char secondKey = '\uffc3';
		private MillennialLoader owner = MillennialLoader.this;
		private InterstitialAd.InterstitialListener delegate;
		private AdSession adInfo;

		InterstitialSnooper(InterstitialAd.InterstitialListener listener, AdSession adInfo) {
			delegate = listener;
			this.adInfo = adInfo;
		}

		@Override
		public final Object getDelegate() {
			int step = flowCounter + 71;
			flowIndex = step % 128;
			InterstitialAd.InterstitialListener listener = delegate;
			if (step % 2 == 0) {
				int length = ((Object[]) null).length;
			}
			return listener;
		}

		@Override
		public void onLoaded(InterstitialAd ad) {
			int step = flowIndex + 121;
			flowCounter = step % 128;
			owner.invokeScript(this, adInfo, decode("").intern(), ad);
			if (delegate != null) {
				int next = flowCounter + 15;
				flowIndex = next % 128;
				delegate.onLoaded(ad);
				if (next % 2 == 0) {
					int fault = 49 / 0;
				}
			}
		}

		@Override
		public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus errorStatus) {
			int step = flowCounter + 57;
			flowIndex = step % 128;
			owner.invokeScript(this, adInfo, decode("").intern(), ad, errorStatus);
			if (delegate != null) {
				int next = flowCounter + 71;
				flowIndex = next % 128;
				delegate.onLoadFailed(ad, errorStatus);
				if (next % 2 == 0) {
					((InterstitialSnooper) null).super$hashCode();
				}
			}
			int last = flowCounter + 9;
			flowIndex = last % 128;
			if (last % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onShown(InterstitialAd ad) {
			int step = flowIndex + 7;
			flowCounter = step % 128;
			owner.invokeScript(this, adInfo, decode("").intern(), ad);
			if (delegate != null) {
				int next = flowIndex + 69;
				flowCounter = next % 128;
				delegate.onShown(ad);
				if (next % 2 != 0) {
					int fault = 18 / 0;
				}
			}
		}

		@Override
		public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus errorStatus) {
			int step = flowIndex + 9;
			flowCounter = step % 128;
			if (step % 2 != 0) {
				Object[] args = new Object[5];
				args[1] = ad;
				args[0] = errorStatus;
				owner.invokeScript(this, adInfo, decode("").intern(), args);
				if (delegate == null) return;
			} else {
				owner.invokeScript(this, adInfo, decode("").intern(), ad, errorStatus);
				if (delegate == null) return;
			}
			int next = flowCounter + 7;
			flowIndex = next % 128;
			delegate.onShowFailed(ad, errorStatus);
			int last = flowCounter + 89;
			flowIndex = last % 128;
		}

		@Override
		public void onClosed(InterstitialAd ad) {
			owner.invokeScript(this, adInfo, decode("").intern(), ad);
			InterstitialAd.InterstitialListener listener = delegate;
			if (listener != null) {
				listener.onClosed(ad);
				int next = flowCounter + 47;
				flowIndex = next % 128;
			}
			int last = flowCounter + 69;
			flowIndex = last % 128;
			if (last % 2 == 0) {
				((InterstitialSnooper) null).super$hashCode();
			}
		}

		@Override
		public void onClicked(InterstitialAd ad) {
			owner.invokeScript(this, adInfo, decode("").intern(), ad);
			if (delegate != null) {
				delegate.onClicked(ad);
				int next = flowCounter + 85;
				flowIndex = next % 128;
			}
			int last = flowCounter + 17;
			flowIndex = last % 128;
		}

		@Override
		public void onAdLeftApplication(InterstitialAd ad) {
			int step = flowCounter + 95;
			flowIndex = step % 128;
			if (step % 2 != 0) {
				owner.invokeScript(this, adInfo, decode("").intern(), ad);
				if (delegate != null) delegate.onAdLeftApplication(ad);
			} else {
				String name = decode("").intern();
				Object[] args = new Object[1];
				args[1] = ad;
				owner.invokeScript(this, adInfo, name, args);
				if (delegate != null) delegate.onAdLeftApplication(ad);
			}
			int last = flowIndex + 13;
			flowCounter = last % 128;
			if (last % 2 != 0) {
				int fault = 61 / 0;
			}
		}

		@Override
		public void onExpired(InterstitialAd ad) {
			int step = flowIndex + 25;
			flowCounter = step % 128;
			owner.invokeScript(this, adInfo, decode("").intern(), ad);
			if (delegate != null) {
				delegate.onExpired(ad);
				int next = flowIndex + 29;
				flowCounter = next % 128;
			}
		}

		// Decodes an obfuscated string two chars at a time; the first decoded char holds the length
		private static String decode(String s) {
			Object source = s;
			int step = flowCounter + 117;
			flowIndex = step % 128;
			if (step % 2 != 0) {
				if (s != null) {
					source = s.toCharArray();
				}
			} else {
				((InterstitialSnooper) null).super$hashCode();
				if (s != null) {
					source = s.toCharArray();
				}
			}
			char[] input = (char[]) source;
			char[] output = new char[input.length];
			char[] pair = new char[2];
			for (int index = 0; index < input.length; index += 2) {
				int next = flowCounter + 105;
				flowIndex = next % 128;
				pair[0] = input[index];
				int second = index + 1;
				pair[1] = input[second];
				CharCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
				output[index] = pair[0];
				output[second] = pair[1];
			}
			char length = output[0];
			return new String(output, 1, length);
		}

		private int super$hashCode() {
			return super.hashCode();
		}
	}

}
