package com.welrenex;

/**
 * Implements VideoRewardListener without adding behaviour. It only keeps the provider.
 */
public class IronSourceIgnoredOnPhone implements VideoRewardListener {
    public final IronSourceAdProvider target;

    public IronSourceIgnoredOnPhone(IronSourceAdProvider target) {
        this.target = target;
    }

}
