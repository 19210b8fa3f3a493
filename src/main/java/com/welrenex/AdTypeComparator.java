package com.welrenex;

import java.util.Comparator;

/**
 * Orders ad sources as the waterfall tries them: lower group first, then higher priority first.
 */
public class AdTypeComparator implements Comparator<TerminationType> {

	public final PostitialConfigLoader.AdClientStates settings;

	public AdTypeComparator(PostitialConfigLoader.AdClientStates settings) {
		this.settings = settings;
	}

	@Override
	public int compare(TerminationType a, TerminationType b) {
		if (a.getGroupId() != b.getGroupId()) {
			return Integer.compare(a.getGroupId(), b.getGroupId());
		}
		return Integer.compare(b.getPriority(), a.getPriority());
	}
}
