/*
 * Binds a value to one backing source, which is a reflected field on a target object, a collection
 * or a map, and also carries a delegate accessor. get reads the field reflectively from the
 * target, or returns the target object itself when a collection or map is bound; set writes only
 * through the field. invokeFunction gives name-based access to the same operations and members: it
 * matches a name first by its hash and then by equality with a decoded constant. The static
 * counters are updated on most calls and are shared by all instances.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldBinding<T> extends ArgUtils implements
        FunctionHandler, Accessor<T> {
    // Parity counters that steer the guard branches below.
    private static int counter;
    private static int lastCounter = 0;
    /**
     * These four fixed key chars are passed to XorCipher.transform when decodeText rebuilds the
     * names that invokeFunction matches against.
     */
    private static char keyA = '\ub5b8';
    private static char keyB = '\u5a49';
    private static char keyC = '\u8bbf';
    private static char keyD = '\ua35d';
    static {
        counter = 1;
    }
    /**
     * Each constructor sets only one of field, collection and map; the other two stay null, and
     * the has-checks test them.
     */
    private Accessor delegate = null;
    private Object target = null;
    private Field field = null;
    private Collection collection = null;
    private Map map = null;

    /**
     * Field-backed binding: get and set go through the field on obj.
     */
    FieldBinding(Field field, Object obj, Accessor accessor) {
        this.field = field;
        this.target = obj;
        this.delegate = accessor;
    }

    /**
     * Collection-backed binding: get returns obj rather than the collection, and set writes
     * nothing.
     */
    FieldBinding(Collection collection, Object obj, Accessor accessor) {
        this.collection = collection;
        this.target = obj;
        this.delegate = accessor;
    }

    /**
     * Map-backed binding, which behaves like the collection form: get returns obj and set writes
     * nothing.
     */
    FieldBinding(Map map, Object obj, Accessor accessor) {
        this.map = map;
        this.target = obj;
        this.delegate = accessor;
    }

    /**
     * Reads the field from target when one is bound, turning any reflective failure into null.
     * Otherwise it returns target when a collection or map is bound, and null when neither is.
     */
    @Override
    public final T get() {
        lastCounter = (counter + 67) % 128;
        boolean fieldBacked;
        if (lastCounter % 2 != 0) {
            fieldBacked = hasField();
            ((FieldBinding) null).superHashCode();
        } else {
            fieldBacked = hasField();
        }
        if (fieldBacked) {
            try {
                return (T) this.field.get(this.target);
            } catch (Exception e) {
                return null;
            }
        }
        // Reached only when no field is bound: a missing collection falls through to the map
        // check, and if either is present the method returns target.
        if (!hasCollection()) {
            counter = (lastCounter + 39) % 128;
            if (!hasMap()) {
                return null;
            }
        }
        Object value = this.target;
        counter = counter;
        lastCounter = (counter + 101) % 128;
        if (lastCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return (T) value;
    }

    /**
     * Writes only through a bound field. For collection- or map-backed bindings the value is
     * dropped, and reflective failures such as a type mismatch are swallowed, so the caller gets
     * no signal.
     */
    @Override
    public final void set(T t) {
        lastCounter = (counter + 19) % 128;
        if (hasField()) {
            lastCounter = (counter + 101) % 128;
            boolean odd = lastCounter % 2 != 0;
            try {
                if (!odd) {
                    this.field.set(this.target, t);
                    return;
                }
                this.field.set(this.target, t);
                ((FieldBinding) null).superHashCode();
                return;
            } catch (Exception e) {
                // failures while writing are ignored
            }
        }
        counter = (lastCounter + 13) % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the bound field, which is null for collection- and map-backed bindings.
     */
    @Override
    public final Field getField() {
        lastCounter = (counter + 11) % 128;
        Field field = this.field;
        if (lastCounter % 2 != 0) {
            ((FieldBinding) null).superHashCode();
        }
        lastCounter = (counter + 67) % 128;
        return field;
    }

    private boolean hasField() {
        lastCounter = (counter + 101) % 128;
        if (this.field != null) {
            counter = (lastCounter + 111) % 128;
            lastCounter = (counter + 49) % 128;
            return true;
        }
        return false;
    }

    private boolean hasCollection() {
        lastCounter = (counter + 83) % 128;
        if (this.collection != null) {
            lastCounter = (counter + 1) % 128;
            return true;
        }
        return false;
    }

    private boolean hasMap() {
        if (this.map == null) {
            lastCounter = (counter + 1) % 128;
            return false;
        }
        counter = (lastCounter + 5) % 128;
        return true;
    }

    /**
     * Switches on the hash of the requested name, then confirms with equals so that a hash
     * collision cannot pick the wrong branch. Names lead to the collection, the map, the delegate,
     * the field, a has-check, get, or a write of the first argument through the field.
     */
    @Override
    public final Object invokeFunction(String str, List<Object> list, MessageListener messageListener, ScopedRegistry scopedRegistry) {
        switch (str.hashCode()) {
            case -2039060844:
                if (str.equals(decodeText("").intern())) {
                    return this.collection;
                }
                break;
            case -1249356250:
                if (str.equals(decodeText("").intern())) {
                    return this.map;
                }
                break;
            case 100472786:
                if (str.equals(decodeText("").intern())) {
                    return Boolean.valueOf(hasMap());
                }
                break;
            case 429960040:
                if (str.equals(decodeText("").intern())) {
                    counter = (lastCounter + 9) % 128;
                    return Boolean.valueOf(hasCollection());
                }
                break;
            case 700591008:
                if (str.equals(decodeText("").intern())) {
                    lastCounter = (counter + 121) % 128;
                    return this.delegate;
                }
                break;
            case 1406685743:
                if (str.equals(decodeText("").intern())) {
                    counter = (lastCounter + 35) % 128;
                    // This write mirrors set: there is no write without a field, reflective
                    // failures are ignored, and the call answers null.
                    Object obj = getArg(list, 0, Object.class);
                    if (hasField()) {
                        try {
                            this.field.set(this.target, obj);
                        } catch (Exception e) {
                            // failures while writing are ignored
                        }
                    }
                    return null;
                }
                break;
            case 1953253188:
                if (str.equals(decodeText("").intern())) {
                    counter = (lastCounter + 59) % 128;
                    return this.field;
                }
                break;
            case 1967798203:
                if (str.equals(decodeText("").intern())) {
                    return get();
                }
                break;
            case 2058833392:
                if (str.equals(decodeText("").intern())) {
                    counter = (lastCounter + 71) % 128;
                    return Boolean.valueOf(hasField());
                }
                break;
            default:
                break;
        }
        counter = (lastCounter + 29) % 128;
        if (counter % 2 != 0) {
            return null;
        }
        int result = 15 / 0;
        return null;
    }

    /**
     * The input must have even length, because each step consumes a pair of chars; the result is
     * the decoded run that follows the leading char.
     */
    private static String decodeText(String str) {
        Object source = str;
        if (str != null) {
            counter = (lastCounter + 125) % 128;
            source = str.toCharArray();
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        char[] charArray = (char[]) source;
        char[] cArr = new char[charArray.length];
        char[] cArr2 = new char[2];
        // Each pair is copied into a two-char scratch buffer, transformed in place by XorCipher,
        // and written back at the same positions.
        for (int i = 0; i < charArray.length; i += 2) {
            lastCounter = (counter + 83) % 128;
            cArr2[0] = charArray[i];
            cArr2[1] = charArray[i + 1];
            XorCipher.transform(cArr2, keyA, keyD, keyB, keyC);
            cArr[i] = cArr2[0];
            cArr[i + 1] = cArr2[1];
            counter = (lastCounter + 9) % 128;
        }
        // the first decoded char holds the text length
        return new String(cArr, 1, cArr[0]);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
