package com.welrenex;

public class IronSourceInterrupted implements VideoRewardListener {
    public final IronSourceAdProvider provider;

    public IronSourceInterrupted(IronSourceAdProvider provider) {
        this.provider = provider;
    }
}
