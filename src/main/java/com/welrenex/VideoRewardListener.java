/*
 * Marker interface for reward listeners that adds no methods to AdCallbackMarker.
 */
package com.welrenex;

public interface VideoRewardListener extends AdCallbackMarker {


}
