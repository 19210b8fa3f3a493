package com.dralatec.traceback.ads;

/**
 * A listener that a bridge puts in place of an SDK's own: it reports each callback to the script side, then hands it
 * on to the listener it holds. The wrappers name their accessor differently; each answers through the one it has.
 */
public interface ListenerWrapper<T> {

    default Object getListener() {
        return null;
    }

    default Object getDelegate() {
        return null;
    }

    default Object getWrapped() {
        return null;
    }

    default Object getWrappedPresenter() {
        return null;
    }

    default T getValue() {
        return null;
    }
}
