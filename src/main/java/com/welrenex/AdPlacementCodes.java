package com.welrenex;

/**
 * A placement's number in the event log: its position in AdPlacement, counted from 1.
 */
public class AdPlacementCodes {

	public static int toCode(AdPlacement placement) {
		return placement.ordinal() + 1;
	}
}
