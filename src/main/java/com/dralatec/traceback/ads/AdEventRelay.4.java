package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

/**
 * 廣告事件中繼器：包裝 Mintegral 的廣告監聽器，
 * 每個事件先交給 invokeScript 記錄，再轉發給原本的監聽器（若有）。
 * */
public final class AdEventRelay extends ScriptBridge {
	// 混淆用的流程計數器
	static int stepIndex = 1;
	static int stepCounter;

	/**
	 * This wraps a BannerAdListener. Every callback first reports its event through invokeScript,
	 * then forwards to the wrapped listener. The wrapped listener may be null, in which case the
	 * event is only reported.
	 */
	class BannerListener2 implements com.mintegral.msdk.out.BannerAdListener, ListenerWrapper {
		 private BannerAdListener listener;
		 private MessageListener adHandle;
		 /**
		  * invokeScript is called on the enclosing relay instance that created this wrapper.
		  */
		 private AdEventRelay outer = AdEventRelay.this;

		BannerListener2(BannerAdListener listener, MessageListener adHandle) {
			this.listener = listener;
			this.adHandle = adHandle;
		}

		@Override
		public void onLoadFailed(String s) {
			int next = callCounter + 27;
			// The % 128 keeps the counters in 0..127, and the parity of the sum picks the branch.
			// Both branches report the event and then forward.
			callIndex = next % 128;
			if (next % 2 != 0) {
				// The failure message is passed to the script after the event name, and then the
				// same value goes to the listener.
				outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 1233317869, -1405514145, 1416092891, 1637506745, -1943788641, -558635406, 1882087868, -485456553}, 29).intern(), s);
				if (this.listener != null) {
					this.listener.onLoadFailed(s);
				}
			} else {
				AdEventRelay relay = outer;
				MessageListener handle = this.adHandle;
				String event = decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 1233317869, -1405514145, 1416092891, 1637506745, -1943788641, -558635406, 1882087868, -485456553}, 4).intern();
				Object[] args = new Object[0];
				args[1] = s;
				relay.invokeScript(this, handle, event, args);
				if (this.listener != null) {
					this.listener.onLoadFailed(s);
				}
			}
			int after = callCounter + 123;
			callIndex = after % 128;
		}

		@Override
		public void onLoadSuccessed() {
			int next = callCounter + 45;
			callIndex = next % 128;
			outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 1233317869, -1405514145, 1265146595, 350893952, -2001547796, 1767729581, 1511270474, 1889824137}, 32).intern());
			if (this.listener != null) {
				this.listener.onLoadSuccessed();
			}
			int after = callIndex + 55;
			callCounter = after % 128;
			if (after % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onLogImpression() {
			outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 1233317869, -1405514145, 1231179499, -1921579187, 1770778310, -1117898788, -467529314, 101157299}, 32).intern());
			if (this.listener != null) {
				int next = callIndex + 35;
				callCounter = next % 128;
				this.listener.onLogImpression();
			}
			int after = callIndex + 91;
			callCounter = after % 128;
			if (after % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onClick() {
			int next = callCounter + 105;
			callIndex = next % 128;
			outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, -707462775, -1381071963, -1768898056, -842669085}, 24).intern());
			if (this.listener != null) {
				int again = callCounter + 15;
				callIndex = again % 128;
				this.listener.onClick();
			}
		}

		@Override
		public void onLeaveApp() {
			int next = callCounter + 11;
			callIndex = next % 128;
			if (next % 2 == 0) {
				outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 1233317869, -1405514145, -824659719, -467087318, 1689452909, 870011137}, 10).intern());
				// Returning early also skips the counter update after the forward, so the counters
				// only advance when a listener exists.
				if (this.listener == null) {
					return;
				}
			} else {
				outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 1233317869, -1405514145, -824659719, -467087318, 1689452909, 870011137}, 27).intern());
				if (this.listener == null) {
					return;
				}
			}

			this.listener.onLeaveApp();
			int after = callCounter + 85;
			callIndex = after % 128;
		}

		@Override
		public void showFullScreen() {
			int next = callCounter + 39;
			callIndex = next % 128;
			if (next % 2 != 0) {
				outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 640625087, 1953728117, 204252107, -461143386, 921836090, 503119377, -1363017796, -97490851}, 31).intern());
				if (this.listener != null) {
					this.listener.showFullScreen();
				}
			} else {
				outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, 640625087, 1953728117, 204252107, -461143386, 921836090, 503119377, -1363017796, -97490851}, 101).intern());
				if (this.listener != null) {
					this.listener.showFullScreen();
				}
			}
			int after = callIndex + 89;
			callCounter = after % 128;
		}

		@Override
		public void closeFullScreen() {
			int next = callCounter + 25;
			callIndex = next % 128;
			if (next % 2 == 0) {
				outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, -121065209, -727952164, 973976233, -1216451849, -1431233868, -288745400, -1770414456, -1620789973}, 5).intern(), new Object[1]);
				if (this.listener == null) {
					return;
				}
			} else {
				outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, -121065209, -727952164, 973976233, -1216451849, -1431233868, -288745400, -1770414456, -1620789973}, 32).intern());
				if (this.listener == null) {
					return;
				}
			}

			this.listener.closeFullScreen();
			int after = callCounter + 31;
			callIndex = after % 128;
		}

		@Override
		public void onCloseBanner() {
			int next = callCounter + 71;
			callIndex = next % 128;
			outer.invokeScript(this, this.adHandle, decodeString(new int[]{2130318342, 1939020121, -918326535, -1117217422, -1045869202, 1882996369, 1364510458, 262258369, -707462775, -1381071963, 1917639408, 1764579884, 2130318342, 1939020121, -786828214, 1577699021}, 30).intern());
			if (this.listener != null) {
				int again = callCounter + 119;
				callIndex = again % 128;
				this.listener.onCloseBanner();
			}
			int after = callIndex + 71;
			callCounter = after % 128;
		}

		@Override
		public final Object getListener() {
			int next = callIndex + 81;
			callCounter = next % 128;
			BannerAdListener current = this.listener;
			int after = callIndex + 51;
			callCounter = after % 128;
			return current;
		}

		private static int callIndex = 1;
		private static int callCounter;
		/**
		 * This is the shared key every decodeString call starts from. It is only ever read through
		 * a clone.
		 */
		private static int[] keyTable = new int[]{237889897, 980103265, 1764969527, -1805661317, -1538050127, -839245839, 181105352, 851468284, -856207875, -317230723, -749174459, 510058200, 1927467553, -1811158789, 217833866, 2124710676, 1013779560, 1126170668};

		// 解碼事件名稱字串
		private static String decodeString(int[] bkStrs, int opt) {
			int next = callIndex + 75;
			callCounter = next % 128;
			char[] var4;
			int[] key;
			int i;
			char[] block;
			if (next % 2 == 0) {
				block = new char[5];
				var4 = new char[bkStrs.length - 0];
				// The key is cloned on every call, so whatever cipherBlock does to its key array,
				// the shared keyTable stays the same for the next call.
				key = (int[])keyTable.clone();
				i = 1;
			} else {
				block = new char[4];
				// The buffer holds two chars per int, which exactly fits every 4-char block the
				// loop writes.
				var4 = new char[bkStrs.length << 1];
				key = (int[])keyTable.clone();
				i = 0;
			}

			for (; i < bkStrs.length; i += 2) {
				int step = callIndex + 15;
				callCounter = step % 128;
				// The high 16 bits come before the low 16 bits, so 0x00410042 yields 'A' then 'B'.
				block[0] = (char)(bkStrs[i] >> 16);
				block[1] = (char)bkStrs[i];
				int nextIdx = i + 1;
				block[2] = (char)(bkStrs[nextIdx] >> 16);
				block[3] = (char)bkStrs[nextIdx];
				ByteOrder.cipherBlock(block, key, false);
				// The buffer position is 2*i because each int yields two chars. The block for ints
				// i and i+1 fills positions 2i through 2i+3.
				int base = i << 1;
				var4[base] = block[0];
				var4[base + 1] = block[1];
				var4[base + 2] = block[2];
				var4[base + 3] = block[3];
			}

			// This drops the padding left in the last block. An opt larger than the buffer throws
			// StringIndexOutOfBoundsException.
			return new String(var4, 0, opt);
		}
	}

	/**
	 * This is the same report-then-forward pattern for OnMTGMediaViewListener. Callbacks that
	 * carry a Campaign pass the campaign, and the string where present, to both the script and the
	 * listener, in the same order.
	 */
	class MediaViewListener implements OnMTGMediaViewListener, ListenerWrapper {
		private OnMTGMediaViewListener listener;
		private MessageListener adHandle;
		private AdEventRelay outer = AdEventRelay.this;

		MediaViewListener(OnMTGMediaViewListener listener, MessageListener adHandle) {
			this.listener = listener;
			this.adHandle = adHandle;
		}

		@Override
		final public Object getListener() {
			int next = tick + 27;
			phase = next % 128;
			OnMTGMediaViewListener current;
			if (next % 2 != 0) {
				current = this.listener;
			} else {
				current = this.listener;
				int quotient = 61 / 0;
			}
			return current;
		}

		@Override
		public void onEnterFullscreen() {
			int next = tick + 31;
			phase = next % 128;
			outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032659, (short)0, -73).intern());
			if (this.listener != null) {
				int again = phase + 41;
				tick = again % 128;
				if (again % 2 != 0) {
					this.listener.onEnterFullscreen();
					((MediaViewListener) null).superHashCode();
				} else {
					this.listener.onEnterFullscreen();
				}
			}

		}

		@Override
		public void onExitFullscreen() {
			int next = tick + 95;
			phase = next % 128;
			if (next % 2 != 0) {
				outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032699, (short)0, -73).intern());
				if (this.listener == null) {
					return;
				}
			} else {
				outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032699, (short)0, 17).intern(), new Object[1]);
				if (this.listener == null) {
					return;
				}
			}

			this.listener.onExitFullscreen();
			int after = phase + 67;
			tick = after % 128;
		}

		@Override
		public void onStartRedirection(Campaign campaign, String s) {
			// The script sees the campaign and URL string before the wrapped listener does.
			outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032738, (short)0, -73).intern(), campaign, s);
			if (this.listener != null) {
				int next = tick + 29;
				phase = next % 128;
				if (next % 2 == 0) {
					this.listener.onStartRedirection(campaign, s);
					int length = ((Object[]) null).length;
				} else {
					this.listener.onStartRedirection(campaign, s);
				}
				int after = phase + 63;
				tick = after % 128;
			}

		}

		@Override
		public void onFinishRedirection(Campaign campaign, String s) {
			int next = tick + 59;
			phase = next % 128;
			if (next % 2 == 0) {
				AdEventRelay relay = outer;
				MessageListener handle = this.adHandle;
				String event = MediaViewListener.decodeString(-27296523, (byte)1, 56032779, (short)1, 78).intern();
				Object[] args = new Object[3];
				args[0] = campaign;
				args[1] = s;
				relay.invokeScript(this, handle, event, args);
				if (this.listener == null) {
					return;
				}
			} else {
				outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032779, (short)0, -73).intern(), campaign, s);
				if (this.listener == null) {
					return;
				}
			}

			int after = phase + 31;
			tick = after % 128;
			if (after % 2 != 0) {
				this.listener.onFinishRedirection(campaign, s);
				int var5 = 68 / 0;
			} else {
				this.listener.onFinishRedirection(campaign, s);
			}

		}

		@Override
		public void onRedirectionFailed(Campaign campaign, String s) {
			int next = phase + 119;
			tick = next % 128;
			outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032821, (short)0, -73).intern(), campaign, s);
			if (this.listener != null) {
				this.listener.onRedirectionFailed(campaign, s);
				int again = tick + 93;
				phase = again % 128;
			}

		}

		@Override
		public void onVideoAdClicked(Campaign campaign) {
			int next = phase + 117;
			tick = next % 128;
			// Breaking out of this labeled block skips only the forward to a null listener. The
			// counter update after the block still runs.
			forward: {
				if (next % 2 != 0) {
					outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032863, (short)0, 107).intern(), campaign);
					if (this.listener == null) {
						break forward;
					}
				} else {
					outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032863, (short)0, -73).intern(), campaign);
					if (this.listener == null) {
						break forward;
					}
				}

				this.listener.onVideoAdClicked(campaign);
				int again = phase + 5;
				tick = again % 128;
			}
			int after = tick + 49;
			phase = after % 128;
			if (after % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onVideoStart() {
			int next = tick + 109;
			phase = next % 128;
			forward: {
				if (next % 2 == 0) {
					outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032902, (short)1, 16).intern(), new Object[1]);
					if (this.listener == null) {
						break forward;
					}
				} else {
					outer.invokeScript(this, this.adHandle, MediaViewListener.decodeString(-27296523, (byte)0, 56032902, (short)0, -73).intern());
					if (this.listener == null) {
						break forward;
					}
				}

				int again = phase + 45;
				tick = again % 128;
				if (again % 2 != 0) {
					this.listener.onVideoStart();
					int length = ((Object[]) null).length;
				} else {
					this.listener.onVideoStart();
				}
			}
			int after = phase + 89;
			tick = after % 128;
			if (after % 2 != 0) {
				int length = ((Object[]) null).length;
			}

		}

		/**
		 * These counters are static, so all MediaViewListener instances share and advance them.
		 */
		private static int phase = 1;
		private static int tick;
		private static byte[] byteTable = new byte[]{-32, 9, 0, -13, 15, -16, 7, 0, -9, 47, -44, 13, -15, 6, 41, -41, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -33, 9, 0, -13, 15, -16, 7, 0, -9, 47, -46, 11, -15, 51, -41, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -31, -1, 6, -11, 17, -2, -13, 9, 5, -1, 19, -34, 2, 17, -19, 33, -27, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -30, -1, 6, -11, 17, -2, -13, 9, 5, -1, 19, -22, -11, 10, -5, 5, 35, -40, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -30, -1, -7, 3, 8, 27, -40, -1, 6, -11, 17, -2, -13, 9, 5, -1, 19, -28, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -33, -1, -6, 8, -6, -3, 41, -33, 35, -46, 10, 1, -5, 19, -24, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31, -37, 2, 17, -19, 33, -28, 10, 1, -5, 19, -24, -1, 65, -68, 13, -9, 9, -15, 1, 10, 29, -43, 18, -4, 19, -11, -8, 5, -1, 24, 6, -13, 7, -33, 31};
		private static int keySeed = -56032659;
		private static int keyBase = 27296602;
		private static int offset = 72;
		private static short[] shortTable;

		// 解碼事件名稱字串：每個字元由前一字元加上表中差值而得
		private static String decodeString(int base, byte mask, int index, short shift, int length) {
			StringBuilder sb = new StringBuilder();
			// With length -73 and offset 72, count is -1, which means the real length is read from
			// the table. With length 17, count is 89 and no table lookup happens.
			int count = length + offset;
			int adjust = 0;
			boolean fromTable;
			if (count == -1) {
				int next = tick + 19;
				phase = next % 128;
				int again = phase + 89;
				tick = again % 128;
				fromTable = true;
			} else {
				fromTable = false;
			}

			if (fromTable) {
				if (byteTable == null) {
					// byteTable takes precedence. shortTable is only consulted when byteTable is
					// null.
					count = (short)(shortTable[keySeed + index] + offset);
				} else {
					count = (byte)(byteTable[keySeed + index] + offset);
				}
			}

			// A count of zero or less returns an empty string.
			if (count > 0) {
				// With adjust 0, the count-1 entries read are start down to index + keySeed, so
				// they are consumed last to first. For index 56032659, keySeed + index is 0.
				int start = index + count - 2 + keySeed;
				if (fromTable) {
					int next = phase + 61;
					tick = next % 128;
					if (next % 2 == 0) {
						adjust = 1;
					}
				}

				int cursor = start + adjust;
				// Char arithmetic wraps modulo 65536. The compound += narrows the int result back
				// to char without a cast.
				char ch = (char)(base + keyBase);
				sb.append(ch);

				for (int i = 1; i < count; ++i) {
					int previous;
					if (byteTable != null) {
						previous = cursor - 1;
						// The cast wraps the entry plus shift into -128..127 before the XOR. The
						// mask is sign-extended to int first.
						ch += (byte)(byteTable[cursor] + shift) ^ mask;
						int again = phase + 9;
						tick = again % 128;
					} else {
						previous = cursor - 1;
						ch += (short)(shortTable[cursor] + shift) ^ mask;
					}

					cursor = previous;
					sb.append(ch);
				}
			}

			return sb.toString();
		}

		/**
		 * This returns Object's identity hash, bypassing any hashCode override.
		 */
		private int superHashCode() {
			return super.hashCode();
		}
	}
}
