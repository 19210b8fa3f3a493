package com.dralatec.traceback.ads;

final class SessionTimerListener implements Callback2 {
	private SessionTimer sessionTimer;

	SessionTimerListener(SessionTimer sessionTimer) {
		this.sessionTimer = sessionTimer;
	}

	@Override
	public final void execute() {
		RemoteConfig remoteConfig;
		long lastSessionTime;

		remoteConfig = AppContext.getInstance().getRemoteConfig();
		lastSessionTime = remoteConfig.getStartTime();

		if (lastSessionTime != 0) {
			sessionTimer.wasInitialized = true;
		} else {
			sessionTimer.wasInitialized = false;

			lastSessionTime = remoteConfig.getEndTime();

			TraceLogger.logPlain(
					decryptString((byte) 24, 21, "").intern(),
					decryptString((byte) 15, 33, "").intern(),
					null);
		}

		sessionTimer.previousTime = remoteConfig.getLastModified();
		sessionTimer.currentTime = remoteConfig.getEndTime();

		sessionTimer.sessionElapsed = lastSessionTime - sessionTimer.previousTime;
		sessionTimer.localElapsed = lastSessionTime - sessionTimer.currentTime;
	}

	private static char separatorChar = '\u0005';
	private static char[] keyChars = {};

	// Decodes character pairs against the key table, using a grid of width separatorChar.
	private static String decryptString(byte key, int length, String content) {
		char[] contentChars;
		if ((content) == null) {
			contentChars = null;
		} else {
			char[] contentChars1 = content.toCharArray();
			contentChars = contentChars1;
		}
		char[] decryptArray = contentChars;

		char[] keyChars = SessionTimerListener.keyChars;
		char separatorChar = SessionTimerListener.separatorChar;

		char[] decryptedChars = new char[length];

		int i;

		// An odd trailing character is only shifted by the key.
		if (length % 2 != 0) {
			length = length - 1;
			decryptedChars[length] = (char) (decryptArray[length] - key);
		}

		if (length > 1) {
			for (i = 0; i < length; ) {
				char charActual = decryptArray[i];
				char charNext = decryptArray[i + 1];

				if (charActual == charNext) {
					decryptedChars[i] = (char) (charActual - key);
					decryptedChars[i + 1] = (char) (charNext - key);
				} else {
					int rowActual = IndexMath.divide(charActual, separatorChar);
					int columnActual = IndexMath.remainder(charActual, separatorChar);
					int rowNext = IndexMath.divide(charNext, separatorChar);
					int columnNext = IndexMath.remainder(charNext, separatorChar);

					if (columnActual == columnNext) {
						int deKeyRowActual = IndexMath.previousIndex(rowActual, separatorChar);
						int deKeyRowNext = IndexMath.previousIndex(rowNext, separatorChar);
						int indexOrigin = IndexMath.multiplyAdd(deKeyRowActual, columnActual, separatorChar);
						int indexDestination = IndexMath.multiplyAdd(deKeyRowNext, columnNext, separatorChar);

						decryptedChars[i] = keyChars[indexOrigin];
						decryptedChars[i + 1] = keyChars[indexDestination];
					} else if (rowActual == rowNext) {
						int deKeyColumnActual = IndexMath.previousIndex(columnActual, separatorChar);
						int deKeyColumnNext = IndexMath.previousIndex(columnNext, separatorChar);
						int index00 = IndexMath.multiplyAdd(rowActual, deKeyColumnActual, separatorChar);
						int index01 = IndexMath.multiplyAdd(rowNext, deKeyColumnNext, separatorChar);

						decryptedChars[i] = keyChars[index00];
						decryptedChars[i + 1] = keyChars[index01];
					} else {
						int indexOrigin = IndexMath.multiplyAdd(rowActual, columnNext, separatorChar);
						int indexDestination = IndexMath.multiplyAdd(rowNext, columnActual, separatorChar);

						decryptedChars[i] = keyChars[indexOrigin];
						decryptedChars[i + 1] = keyChars[indexDestination];
					}
				}

				i += 2;
			}
		}

		return new String(decryptedChars);
	}


}
