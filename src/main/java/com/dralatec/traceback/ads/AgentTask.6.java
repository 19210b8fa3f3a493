package com.dralatec.traceback.ads;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import java.util.Map;

public class AgentTask extends ScriptBridge {

	private static char[] keyChars;

	class BannerEventForwarder extends BannerAdEventListener
	  implements ListenerWrapper {

		// Flow counters; on some of their values a callback deliberately throws.
		private static int mask = 1;
		private static int callCounter;
		private static char[] encodedChars = {};
		private static long decodeKey = 1142348490364042823L;

		private BannerAdEventListener listener;

		private MessageListener requestContext;

		@Override
		public void onAdClicked(Object ad, Map<Object, Object> map) {
			int step = mask + 3;
			callCounter = step % 128;
			InMobiBanner banner = (InMobiBanner) ad;
			AgentTask.this.invokeScript(this, requestContext, decode('\u66c8', 206, 33).intern(), banner, map);
			if (listener != null) {
				int next = mask + 97;
				callCounter = next % 128;
				listener.onAdClicked(banner, map);
			}
		}

		@Override
		public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {
			int step = mask + 115;
			callCounter = step % 128;
			InMobiBanner banner;
			if (step % 2 != 0) {
				banner = (InMobiBanner) ad;
				Object[] args = new Object[2];
				args[1] = banner;
				args[1] = info;
				AgentTask.this.invokeScript(this, requestContext, decode('\0', 1, 84).intern(), args);
				if (listener == null) {
					return;
				}
			} else {
				banner = (InMobiBanner) ad;
				AgentTask.this.invokeScript(this, requestContext, decode('\0', 0, 41).intern(), banner, info);
				if (listener == null) {
					return;
				}
			}
			int next = mask + 45;
			callCounter = next % 128;
			listener.onAdFetchSuccessful(banner, info);
			if (next % 2 != 0) {
				int result = 99 / 0;
			}
			int last = callCounter + 5;
			mask = last % 128;
		}

		@Override
		public void onAdLoadFailed(Object ad, InMobiAdRequestStatus requestStatus) {
			int step = mask + 97;
			callCounter = step % 128;
			InMobiBanner banner = (InMobiBanner) ad;
			AgentTask.this.invokeScript(this, requestContext, decode('\u2700', 170, 36).intern(), banner, requestStatus);
			if (listener != null) {
				int next = callCounter + 9;
				mask = next % 128;
				listener.onAdLoadFailed(banner, requestStatus);
				if (next % 2 == 0) {
					int length = ((Object[]) null).length;
				}
			}
		}

		@Override
		public void onAdLoadSucceeded(Object ad) {
			InMobiBanner banner = (InMobiBanner) ad;
			AgentTask.this.invokeScript(this, requestContext, decode('\uf6bd', 131, 39).intern(), banner);
			if (listener != null) {
				listener.onAdLoadSucceeded(banner);
				int next = callCounter + 39;
				mask = next % 128;
			}
			int step = callCounter + 61;
			mask = step % 128;
			if (step % 2 != 0) {
				return;
			}
			int length = ((Object[]) null).length;
		}

		@Override
		public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
			int step = callCounter + 121;
			mask = step % 128;
			InMobiBanner banner = (InMobiBanner) ad;
			AgentTask.this.invokeScript(this, requestContext, decode('\0', 78, 53).intern(), banner, info);
			if (listener != null) {
				listener.onAdLoadSucceeded(banner, info);
				int next = mask + 43;
				callCounter = next % 128;
			}
		}

		BannerEventForwarder(BannerAdEventListener listener,
		    MessageListener context) {
			this.listener = listener;
			requestContext = context;
		}

		@Override
		public void onAdFetchFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
			int step = callCounter + 9;
			mask = step % 128;
			AgentTask.this.invokeScript(this, requestContext, decode('\uaf39', 41, 37).intern(), banner, status);
			if (listener != null) {
				listener.onAdFetchFailed(banner, status);
			}
			int next = mask + 27;
			callCounter = next % 128;
		}

		@Override
		public void onAdDisplayed(InMobiBanner banner) {
			int step = callCounter + 99;
			mask = step % 128;
			AgentTask.this.invokeScript(this, requestContext, decode('\u8434', 239, 35).intern(), banner);
			if (listener != null) {
				listener.onAdDisplayed(banner);
				int next = mask + 37;
				callCounter = next % 128;
			}
		}

		@Override
		public void onAdDismissed(InMobiBanner banner) {
			int step = callCounter + 115;
			mask = step % 128;
			AgentTask.this.invokeScript(this, requestContext, decode('\u4101', 274, 35).intern(), banner);
			if (listener != null) {
				listener.onAdDismissed(banner);
				int next = mask + 103;
				callCounter = next % 128;
			}
		}

		@Override
		public void onUserLeftApplication(InMobiBanner banner) {
			int step = callCounter + 61;
			mask = step % 128;
			AgentTask.this.invokeScript(this, requestContext, decode('\0', 309, 43).intern(), banner);
			if (listener != null) {
				listener.onUserLeftApplication(banner);
				int next = callCounter + 57;
				mask = next % 128;
			}
			int last = mask + 111;
			callCounter = last % 128;
			if (last % 2 != 0) {
				((BannerEventForwarder) null).superHashCode();
			}
		}

		@Override
		public void onRewardsUnlocked(InMobiBanner banner, Map<Object, Object> map) {
			int step = mask + 31;
			callCounter = step % 128;
			AgentTask.this.invokeScript(this, requestContext, decode('\0', 352, 39).intern(), banner, map);
			if (listener != null) {
				listener.onRewardsUnlocked(banner, map);
				int next = callCounter + 43;
				mask = next % 128;
			}
		}

		@Override
		public void onRequestPayloadCreated(byte[] payload) {
			int step = callCounter + 43;
			mask = step % 128;
			if (step % 2 != 0) {
				AgentTask.this.invokeScript(this, requestContext, decode('\ue664', 391, 45).intern(), new Object[]{payload});
			} else {
				AgentTask.this.invokeScript(this, requestContext, decode('\ue664', 17469, 55).intern(), new Object[]{payload});
			}
			if (listener == null) {
				return;
			}
			listener.onRequestPayloadCreated(payload);
			int next = mask + 73;
			callCounter = next % 128;
		}

		@Override
		public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
			int step = mask + 91;
			callCounter = step % 128;
			AgentTask.this.invokeScript(this, requestContext, decode('\u40dd', 436, 52).intern(), status);
			if (listener != null) {
				int next = mask + 53;
				callCounter = next % 128;
				listener.onRequestPayloadCreationFailed(status);
			}
		}

		@Override
		public final Object getListener() {
			int step = callCounter + 29;
			mask = step % 128;
			BannerAdEventListener wrapped = listener;
			int next = mask + 77;
			callCounter = next % 128;
			if (next % 2 == 0) {
				return wrapped;
			}
			int length = ((Object[]) null).length;
			return wrapped;
		}

		// XORs a slice of the encoded table with the index-scaled key and the given char.
		private static String decode(char key, int offset, int length) {
			char[] chars = new char[length];
			int index = 0;
			while (index < length) {
				int step = callCounter + 87;
				mask = step % 128;
				chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
				index++;
				int next = callCounter + 57;
				mask = next % 128;
			}
			return new String(chars);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
