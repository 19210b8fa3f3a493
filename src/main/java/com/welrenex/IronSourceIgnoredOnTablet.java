package com.welrenex;

public class IronSourceIgnoredOnTablet implements VideoRewardListener {
    public final IronSourceAdProvider provider;

    public IronSourceIgnoredOnTablet(IronSourceAdProvider provider) {
        this.provider = provider;
    }
}
