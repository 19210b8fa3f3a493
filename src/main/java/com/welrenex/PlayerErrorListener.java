package com.welrenex;

/**
 * The URL video player's touch listener (VideoAdPlayer.setErrorListener, which takes the touch's
 * click points): the touch is recorded on the engine as its click and the placement hears it.
 */
public class PlayerErrorListener implements ResultCallback<Void, ClickCoordinatesEngine.ClickPoints> {
	public final AdLayoutTask owner;
	public final VideoAdPlayer player;

	public PlayerErrorListener(AdLayoutTask owner, VideoAdPlayer player) {
		this.owner = owner;
		this.player = player;
	}

	@Override
	public Void apply(ClickCoordinatesEngine.ClickPoints points) {
		owner.owner.service.setTouchData(points);
		owner.owner.service.config.adClicked();
		return null;
	}
}
