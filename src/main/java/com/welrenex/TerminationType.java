package com.welrenex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One ad source of the remote config: which network module serves it (sourceTypeId, matching the
 * module's priority number), its account config string ("KEY=value" pairs read by ConfigParser),
 * its waterfall group and priority, the ad types it tries in order, how long a loaded ad lives,
 * and the chance of trying it the first time (firstPercentage) and after that
 * (subsequentPercentage).
 */
public class TerminationType implements Serializable {

	public final int sourceTypeId;
	public final int partnerAdSourceId;
	public final String partnerAdSourceAccountId;
	public final int priority;
	public final int refreshInterval;
	public final List<Integer> adTypePriorities;
	public final int triggerId;
	public final int firstPercentage;
	public final int subsequentPercentage;
	public final boolean kitkatRmEnable;
	public final int groupId;
	public final int groupWeight;

	public TerminationType(int sourceTypeId, int partnerAdSourceId, String partnerAdSourceAccountId, int priority,
			int refreshInterval, List<Integer> adTypePriorities, int triggerId, int firstPercentage,
			int subsequentPercentage, boolean kitkatRmEnable, int groupId, int groupWeight) {
		this.sourceTypeId = sourceTypeId;
		this.partnerAdSourceId = partnerAdSourceId;
		this.partnerAdSourceAccountId = partnerAdSourceAccountId == null ? "" : partnerAdSourceAccountId;
		this.priority = priority;
		this.refreshInterval = refreshInterval;
		this.adTypePriorities = new ArrayList<Integer>(adTypePriorities);
		this.triggerId = triggerId;
		this.firstPercentage = firstPercentage;
		this.subsequentPercentage = subsequentPercentage;
		this.kitkatRmEnable = kitkatRmEnable;
		this.groupId = groupId;
		this.groupWeight = groupWeight;
	}

	public int getSourceTypeId() {
		return sourceTypeId;
	}

	public int getTypeId() {
		return partnerAdSourceId;
	}

	public String getModuleId() {
		return String.valueOf(sourceTypeId);
	}

	public int getPartnerAdSourceId() {
		return partnerAdSourceId;
	}

	public int getPartnerId() {
		return partnerAdSourceId;
	}

	public int getId() {
		return partnerAdSourceId;
	}

	public String getPartnerAdSourceAccountId() {
		return partnerAdSourceAccountId;
	}

	// The account config string, under each name its readers use.
	public String getConfig() {
		return partnerAdSourceAccountId;
	}

	public String getConfigString() {
		return partnerAdSourceAccountId;
	}

	public String getSettings() {
		return partnerAdSourceAccountId;
	}

	public String getAdParameters() {
		return partnerAdSourceAccountId;
	}

	public String getParams() {
		return partnerAdSourceAccountId;
	}

	public String getNetworkParams() {
		return partnerAdSourceAccountId;
	}

	public String getName() {
		return partnerAdSourceAccountId;
	}

	public int getPriority() {
		return priority;
	}

	public int getRefreshInterval() {
		return refreshInterval;
	}

	public int getDurationSeconds() {
		return refreshInterval;
	}

	public List<Integer> getAdTypePriorities() {
		return adTypePriorities;
	}

	public List<Integer> getAdTypePriority() {
		return adTypePriorities;
	}

	public List<Integer> getAdTypePriorityList() {
		return adTypePriorities;
	}

	public List<Integer> getPriorityList() {
		return adTypePriorities;
	}

	public List<Integer> getBatch() {
		return adTypePriorities;
	}

	public int getTermType() {
		return triggerId;
	}

	public String getTermValue() {
		return partnerAdSourceAccountId;
	}

	public int getTriggerId() {
		return triggerId;
	}

	public int getFirstPercentage() {
		return firstPercentage;
	}

	public int getZeroChance() {
		return firstPercentage;
	}

	public int getSubsequentPercentage() {
		return subsequentPercentage;
	}

	public int getChance() {
		return subsequentPercentage;
	}

	public boolean isKitkatRmEnable() {
		return kitkatRmEnable;
	}

	public boolean isKitkatRmEnabled() {
		return kitkatRmEnable;
	}

	public int getGroupId() {
		return groupId;
	}

	public int getGroup() {
		return groupId;
	}

	public int getGroupWeight() {
		return groupWeight;
	}

	@Override
	public String toString() {
		return "TerminationType[" + sourceTypeId + "/" + partnerAdSourceId + " group " + groupId + " priority " + priority + "]";
	}
}
