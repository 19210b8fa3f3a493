// Stand-in for the Nimbus SDK (see com.valtator.Nimbus): an optional part that installs itself.
package com.valtator.internal;

public interface Component {
    void install();
}
