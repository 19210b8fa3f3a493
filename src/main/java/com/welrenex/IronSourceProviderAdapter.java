package com.welrenex;

/**
 * Implements VideoRewardListener without adding behaviour. It only keeps the provider.
 */
public class IronSourceProviderAdapter implements VideoRewardListener {
    public final IronSourceAdProvider target;

    public IronSourceProviderAdapter(IronSourceAdProvider target) {
        this.target = target;
    }

}
