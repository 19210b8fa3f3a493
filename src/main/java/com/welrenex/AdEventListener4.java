/*
 * Callback interface for the stages of an ad request. Its start and end pairs cover a group for a
 * unit and placement, each slot of an ad network, each slot request and each placement request.
 */
package com.welrenex;

import java.util.Map;

public interface AdEventListener4 {
	public void groupStarted(String unitID,String placementID);

	public void groupEnded(String unitID,String placementID);

	public void slotStarted(String adnetworkID, String slotID,
			String adPlacementID);

	public void slotEnded(String adnetworkID, String slotID,
            String adPlacementID);

	public void slotRequestStarted(String adnetworkID, String slotID,
            String adPlacementID);

	public void slotRequestEnded(String adnetworkID, String slotID,
            String adPlacementID);

	public void placementRequestStarted(String adPlacementID);

	public void placementRequestEnded(String adPlacementID);

	/**
	 * Receives a slot's parameters as a string-to-string map before its request; the matching
	 * after-request call passes the map again once the request is made.
	 */
	public void slotParamsBeforeRequest(String adPlacementID,
			String adnetworkID, String slotID,
			Map<String, String> slotParameters);

	public void slotParamsAfterRequest(String adPlacementID,
			String adnetworkID, String slotID,
			Map<String, String> slotParameters);

}
