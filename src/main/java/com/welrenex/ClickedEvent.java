/*
 * Immutable, serializable record of one click: page position, label, index, action id, termination
 * type and timestamp. The ad source goes to the base class.
 */
package com.welrenex;

import java.io.Serializable;

public class ClickedEvent extends AdRequest3 implements Serializable {


    /**
     * A fixed serialVersionUID keeps stored instances readable as long as the fields stay
     * compatible.
     */
    public static final long serialVersionUID = 8362766522617210967L;
    public final int index;
    public final String label;
    public final int actionId;
    public final TerminationType type;
    public final long timestamp;
    public final int pageX;
    public final int pageY;

    /**
     * Argument order differs from field order: pageY comes second and pageX fifth, so callers must
     * match positions carefully.
     */
    public ClickedEvent(TerminationType type, int pageY, long timestamp, int actionId, int pageX, int index, String label, String adSource) {
        super(adSource);
        this.index = index;
        this.label = label;
        this.actionId = actionId;
        this.type = type;
        this.timestamp = timestamp;
        this.pageX = pageX;
        this.pageY = pageY;

    }

    public int getPageX() {
        return pageX;
    }


    public String getLabel() {
        return label;
    }

    public int getPageY() {
        return pageY;
    }

    public int getIndex() {
        return index;
    }

    public int getActionId() {
        return actionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public TerminationType getType() {
        return type;
    }


}
