package com.welrenex;

/**
 * This manages whether or not to show the after exit home postitial.
 */
public class PostitialController implements Interstitial2 {

	public static final Logger2 LOG = LoggerFactory
			.create(PostitialController.class);
	public final Interstitial2 delegate;
	public ShowDecision decision;
	public boolean finishRequested;
	public boolean dispatched;
	
	public boolean closeNotified = false;

	public PostitialController(Interstitial2 delegate) {
		this.delegate = delegate;
	}

	public static Logger2 getLog() {
		return LOG;
	}

	public static Logger2 getLogger() {
		return LOG;
	}
	
	@Override
	public void prepare() {
		/*
		 * Don't prepare if we know the ad isn't going to be shown
		 */
		if (decision != null && decision != ShowDecision.SHOW) {
			return;
		}
		delegate.prepare();
	}
	
	@Override
	public void skip() {
		// Only an earlier SHOW survives a skip, and show() never turns DONT_SHOW back.
		if (decision != ShowDecision.SHOW) {
			decision = ShowDecision.DONT_SHOW;
		}

		// done() already arrived undecided, so the deferred outcome is dispatched now.
		if (finishRequested) {
			dispatchOutcome();
		}
	}
	
	@Override
	public void finish() {
		// Forwarded to the delegate at most once until reset().
		if(closeNotified) return;
		closeNotified = true;
		delegate.finish();
	}

	public final void dispatchOutcome() {
		// Ensures at most one show or skip on the delegate per reset cycle.
		if (dispatched) {
			return;
		}
		dispatched = true;

		// decision must be non-null here, or the switch throws NullPointerException.
		// UNDETERMINABLE is treated as don't show.
		switch (decision) {
		case SHOW:
			delegate.show(AdPlacement.AFTER_EXIT_HOME);
			break;
		case DONT_SHOW:
		case UNDETERMINABLE:
			delegate.skip();
			break;
		default:
			break;
		}
	}

	@Override
	public void done() {
		LOG.info("postitialLog done triggered " + decision);
		if (decision == null) {
			/*
			 * Nothing has been decided yet, so remember the request and return
			 */
			finishRequested = true;
			return;
		}

		dispatchOutcome();
	}

	/**
	 * Clears every flag so a new decision can be made for the next postitial.
	 */
	public void reset() {
		decision = null;
		closeNotified=false;
		finishRequested = false;
		dispatched=false;
	}

	@Override
	public void show(AdPlacement placement) {
		/*
		 * Don't change dont show back to show!
		 */
		if (decision != ShowDecision.DONT_SHOW) {
			decision = ShowDecision.SHOW;
		}

		if (finishRequested) {
			dispatchOutcome();
		}
	}

	enum ShowDecision {
		SHOW,

		DONT_SHOW,

		UNDETERMINABLE

	}

}
