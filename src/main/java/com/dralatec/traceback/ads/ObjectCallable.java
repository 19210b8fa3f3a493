/*
 * Keeps start, offset, end and finished state for subclasses and exposes it two ways: through
 * final getters and through invokeFunction, which maps a method name to one of the four values.
 * Subclasses write the state with setState or clear it with reset, while invokeFunction only reads
 * it.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Base for objects that keep offset, end, start and finished state and return it
 * when it is asked for by name through {@link FunctionHandler}.
 */
public abstract class ObjectCallable extends ArgUtils implements FunctionHandler {

    protected int start;
    protected int offset;
    protected int end;
    protected boolean finished;

    /**
     * Key given to CharPermuter.shuffle and mixed into each character in decodeString.
     */
    private static long mask = 2548688522362431462L;

    /**
     * subclasses should call this method whenever they want to reset the data.
     */
    protected void reset() {

        this.offset=start=end=0;

        
        // The comparison is always true, so after a reset the object reads as finished.
        finished=  2==2;
    }

    

    public final int getOffset() {
        
        return offset;
    }

    public final int getEnd() {
        
        return end;
    }

    public final boolean isFinished() {
        
        return finished;
    }

    

    public final int getStart() {
        
        return start;
    }

    

    /**
     * Parameter order puts start last, unlike the field declarations, so callers must match this
     * order.
     */
    protected final void setState(int offset, int end, boolean finished, int start) {
        this.offset = offset;
        this.end = end;
        this.finished = finished;
        this.start = start;
    }

    @Override
    public Object invokeFunction(String method, List<Object> args, MessageListener resultListener, ScopedRegistry scopedRegistry) {
        // The hash picks a case and equals confirms the name, so a name that only shares a hash
        // keeps index -1.
        int index = -1;
        switch (method.hashCode()) {
            case -1364618692:
                if (method.equals(decodeString("").intern())) {
                    index = 3;
                }
                break;
            case 40343229:
                if (method.equals(decodeString("").intern())) {
                    index = 2;
                }
                break;
            case 624599687:
                if (method.equals(decodeString("").intern())) {
                    index = 0;
                }
                break;
            case 1655843769:
                if (method.equals(decodeString("").intern())) {
                    index = 1;
                }
                break;
            default:
                break;
        }
        // An unmatched name keeps index -1, no case runs and null is returned; args,
        // resultListener and scopedRegistry are never read.
        Object ret = null;
        switch (index) {
            case 0:
                ret = offset;
                break;
            case 1:
                ret = end;
                break;
            case 2:
                ret = isFinished();
                break;
            case 3:
                ret = start;
                break;
        }
        return ret;
    }

    private static String decodeString(String v3) {
        

        char[] chars = (v3 != null) ? v3.toCharArray() : null;
        chars = CharPermuter.shuffle(mask, chars);
        // The first four characters stay as shuffled and act as a repeating key: each later
        // character is XORed with chars[i % 4] and a term that grows with its position, and only
        // the part from index 4 on is returned.
        for (int i=4; i<chars.length; i++) {
            chars[i] = (char)((int)chars[i] ^ (int)chars[i % 4] ^ ((i - 4) * mask));
            
        }
        return new String(chars, 4, chars.length-4);
    } 

    public abstract static class Holder extends ArgUtils {

    }
}
