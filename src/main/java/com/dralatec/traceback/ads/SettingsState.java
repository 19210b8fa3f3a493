/*
 * Holds two strings, a nullable title and six boolean flags for a settings entry, each with a
 * getter and setter. Only the value accessors lock on the instance; the other fields are plain
 * reads and writes. The initial value comes from decryptString, which runs each pair of characters
 * through CharCipher.decodePair with this class's four static keys and reads the result's length
 * from the first decoded character.
 */
package com.dralatec.traceback.ads;

/**
 * Mutable holder for string values and boolean flags.
 */
public final class SettingsState {

    /**
     * These four keys go to every decodePair call in this class.
     */
    private static char firstKey = '\u0e3b';
    private static char secondKey = '\ub829';
    private static char thirdKey = '\u6e05';
    private static char fourthKey = '\u6704';

    private String name = "";
    /**
     * Interning makes equal initial values share one String instance.
     */
    private String value = decryptString("").intern();
    private boolean enabled = true;
    private boolean active = true;
    /**
     * Unlike name and value, title starts as null, so getTitle callers must allow for that.
     */
    private String title = null;
    private boolean locked = false;
    private boolean hidden = true;
    private boolean pinned = true;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public synchronized String getValue() {
        return value;
    }

    public synchronized void setValue(String value) {
        this.value = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    /**
     * The input must have an even length, since each pass reads two characters.
     */
    private static String decryptString(String input) {
        char[] source = input != null ? input.toCharArray() : null;
        // The decoded buffer matches the input length; the result then skips the length character
        // at index 0.
        char[] target = new char[source.length];
        char[] buffer = new char[2];
        for (int i = 0; i < source.length; i += 2) {
            buffer[0] = source[i];
            buffer[1] = source[i + 1];
            CharCipher.decodePair(buffer, firstKey, secondKey, thirdKey, fourthKey);
            target[i] = buffer[0];
            target[i + 1] = buffer[1];
        }
        // the first decoded char holds the length of the result
        return new String(target, 1, target[0]);
    }
}
