// Stand-in for Airship's action situations (see UAirship).
package com.urbanairship.actions;

public enum Situation {
    PUSH_RECEIVED,
    PUSH_OPENED
}
