package com.welrenex;

public class IronSourceSupplierWrapper2 implements VideoRewardListener {
    public final IronSourceAdProvider provider;

    public IronSourceSupplierWrapper2(IronSourceAdProvider provider) {
        this.provider = provider;
    }
}
