package com.welrenex;

/**
 * The handler is looked up from the provider on every post instead of being held.
 */
public class HandlerPoster implements AsyncPoster {

    public final ContextProvider contextProvider;

    public HandlerPoster(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public void post(Runnable r) {
        ContextProvider.getHandler(contextProvider).post(r);
    }

    @Override
    public void postDelayed(Runnable r, long l) {
        ContextProvider.getHandler(contextProvider).postDelayed(r, l);
    }
}
