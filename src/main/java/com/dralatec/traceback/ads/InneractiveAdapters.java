package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The Inneractive bridges that AdapterFactories' providers hand out. Each names its network and exports no function:
 * no file of theirs is left, and what they watched is not named anywhere else.
 */
public final class InneractiveAdapters {

    // For the SDK with its rich media classes.
    public static final class RichMediaAdapter extends ScriptBridge {
        RichMediaAdapter(String name, IAgent agent) {
            super(name, agent);
        }
    }

    // For the SDK as Fyber ships it.
    public static final class FyberAdapter extends ScriptBridge {
        FyberAdapter(String name, IAgent agent) {
            super(name, agent);
        }
    }

    // For the older SDK.
    public static final class LegacyAdapter extends ScriptBridge {
        LegacyAdapter(String name, IAgent agent) {
            super(name, agent);
        }
    }
}
