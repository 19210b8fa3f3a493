/*
 * Supplies the player's current playback position from its native view, and returns 0 when there
 * is no native view yet.
 */
package com.welrenex;

public class PlayerPositionProvider extends AbstractValueSupplier<Long> {

	public final VideoAd2 player;
	public PlayerPositionProvider(VideoAd2 player) {
		this.player=player;
	}

	@Override
	public Long get() throws AdConversionException{
		if(VideoAd2.getNativeView(player)==null){
			return 0L;
		}
		long lp =  VideoAd2.getNativeView(player).getCurrentPosition();
		return lp;
	}

}
