package com.welrenex;

public class StartAppSupplierWrapper implements VideoRewardListener {
    public final StartAppAdLoader loader;

    public StartAppSupplierWrapper(StartAppAdLoader loader) {
        this.loader = loader;
    }
}
