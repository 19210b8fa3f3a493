package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The Pangle bridge that PangleNetwork hands out. It names its network and exports no function: no file of it is left,
 * and what it watched is not named anywhere else.
 */
public final class PangleAdapter extends ScriptBridge {
    PangleAdapter(String name, IAgent agent) {
        super(name, agent);
    }
}
