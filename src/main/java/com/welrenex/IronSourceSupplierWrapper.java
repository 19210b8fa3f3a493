package com.welrenex;

public class IronSourceSupplierWrapper implements VideoRewardListener {
    public final IronSourceAdProvider provider;

    public IronSourceSupplierWrapper(IronSourceAdProvider provider) {
        this.provider = provider;
    }
}
