/*
 * Script actions that defer work or wrap script handlers as callable objects.
 * createDelayedRunnable and createFunction resolve a handler by name through the manager and
 * capture the caller's ScopedRegistry, so a later run sees the same variables. postOnMainThread
 * and postOnConnectorThread hand a previously created SafeRunnable to the manager with a delay
 * taken from the arguments, and invokeFunction applies a previously created ArgsHandler to a list
 * of arguments. The static counters are shared by every method, and each call updates them modulo
 * 128.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/** Script actions that post runnables to the main or connector thread and wrap handlers as callable functions. */
public final class DelayedActions
extends ArgUtils {
    private static long xorKey = -4703211065558556153L;
    private static int xorMask;
    private static char xorChar;
    /**
     * Shared counters, each kept in the range 0 to 127 by the modulo 128 updates below.
     */
    private static int spinCounter = 1;
    private static int spinFlag = 0;

    /**
     * Builds a runnable from argument 0 (a handler name) and argument 1 (the argument list passed
     * on each run). Any exception while resolving or reading arguments is logged, and null is
     * returned instead of a runnable.
     */
    public static SafeRunnable createDelayedRunnable(final AdHandlerManager manager, final List<Object> args, final ScopedRegistry vars) {
        try {
            String string = DelayedActions.getArg(args, 0, String.class);
            final RemoteCall handler = DelayedActions.resolveMethod(manager, string);
            // The same list object is reused by every run of the runnable, so changes the handler
            // makes to it persist between runs.
            final List<Object> groupArgs = DelayedActions.getListArg(args, 1);
            SafeRunnable safeRunnable = new SafeRunnable(){

                @Override
                public final void safeRun() {
                    // The runnable puts itself at index 0, so the handler receives its own
                    // runnable as the first argument and can, for example, post it again. Removing
                    // it afterwards restores the list to its original contents for the next run.
                    groupArgs.add(0, this);
                    handler.invoke(vars, manager, groupArgs);
                    groupArgs.remove(0);
                }
            };
            int n = spinCounter + 75;
            spinFlag = n % 128;
            int n2 = n % 2;
            return safeRunnable;
        }
        catch (Exception e) {
            LogUtil.logError(manager.getLogTag(), DelayedActions.decodeString("", 0, "", '\u725a', "").intern(), e);
            return null;
        }
    }

    /**
     * Posts a SafeRunnable produced by createDelayedRunnable to the manager's main thread, after
     * the delay in milliseconds or units chosen by getDelay.
     */
    public static Object postOnMainThread(AdHandlerManager manager, List<Object> args) {
        SafeRunnable runnable;
        int n = spinFlag + 73;
        spinCounter = n % 128;
        if (n % 2 == 0) {
            runnable = DelayedActions.getArg(args, 1, SafeRunnable.class);
        } else {
            runnable = DelayedActions.getArg(args, 0, SafeRunnable.class);
        }
        manager.postDelayedOnMainThread(runnable, DelayedActions.getDelay(args));
        return null;
    }

    /**
     * Same as postOnMainThread, but the runnable is queued on the manager's connector thread.
     */
    public static Object postOnConnectorThread(AdHandlerManager manager, List<Object> args) {
        int n = spinCounter + 109;
        spinFlag = n % 128;
        int n1 = n % 2;
        SafeRunnable runnable = DelayedActions.getArg(args, 0, SafeRunnable.class);
        manager.postDelayedOnConnectorThread(runnable, DelayedActions.getDelay(args));
        n = spinFlag + 65;
        spinCounter = n % 128;
        int n2 = n % 2 == 0 ? 14 : 32;
        if (n2 == 32) return null;
        int n3 = 44 / 0;
        return null;
    }

    /**
     * Wraps a named handler as an ArgsHandler. Each apply call invokes the handler with the
     * captured vars and manager and returns only getResult() of the outcome. A failure while
     * resolving the name is logged, and null is returned.
     */
    public static Object createFunction(final AdHandlerManager manager, List<Object> args, final ScopedRegistry vars) {
        try {
            String string = DelayedActions.getArg(args, 0, String.class);
            final RemoteCall handler = DelayedActions.resolveMethod(manager, string);
            ArgsHandler argsHandler = new ArgsHandler(){

                @Override
                public final Object apply(List<Object> args) {
                    return handler.invoke(vars, manager, args).getResult();
                }
            };
            int n = spinCounter + 121;
            spinFlag = n % 128;
            int n2 = n % 2 != 0 ? 60 : 59;
            if (n2 == 59) return argsHandler;
            Object object = null;
            int n3 = object.hashCode();
            return argsHandler;
        }
        catch (Exception e) {
            LogUtil.logError(manager.getLogTag(), DelayedActions.decodeString("", -1122295108, "", '\0', "").intern(), e);
            return null;
        }
    }

    /**
     * Counterpart of createFunction: it takes the ArgsHandler from argument 0, applies it to a
     * list argument and returns whatever the handler produced.
     */
    public static Object invokeFunction(List<Object> args) {
        ArgsHandler handler;
        List<Object> subArgs;
        int n = spinFlag + 91;
        spinCounter = n % 128;
        int n1 = n % 2 == 0 ? 75 : 21;
        if (n1 == 21) {
            handler = DelayedActions.getArg(args, 0, ArgsHandler.class);
            subArgs = DelayedActions.getListArg(args, 1);
        } else {
            handler = DelayedActions.getArg(args, 0, ArgsHandler.class);
            subArgs = DelayedActions.getListArg(args, 0);
        }
        Object object = handler.apply(subArgs);
        n = spinFlag + 31;
        spinCounter = n % 128;
        int n2 = n % 2;
        return object;
    }

    /**
     * Chooses the delay from the arguments and defaults to 0 when neither branch applies. Index 1
     * is read when there are at least two arguments and isArgMissing reports true for it as an
     * Integer. Otherwise index 2 is read if there are at least three. For example, three arguments
     * whose index 1 check is false yield the Integer at index 2, widened to long.
     */
    private static long getDelay(List<Object> args) {
        int n = spinCounter + 61;
        spinFlag = n % 128;
        int n1 = n % 2;
        long l = 0L;
        int size = args.size();
        if (size > 1 && DelayedActions.isArgMissing(args, 1, Integer.class)) {
            l = DelayedActions.getArg(args, 1, Integer.class).intValue();
            int n2 = spinCounter + 69;
            spinFlag = n2 % 128;
            int n3 = n2 % 2;
        } else if (args.size() > 2) {
            int n2 = spinFlag + 81;
            spinCounter = n2 % 128;
            int n3 = n2 % 2;
            l = DelayedActions.getArg(args, 2, Integer.class).intValue();
        }
        return l;
    }

    // Decodes an obfuscated string; the key state is advanced for every output character.
    private static String decodeString(String salt, int saltOffset, String data, char seed, String key) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = null;
        if (data != null) {
            dataChars = data.toCharArray();
            int n = spinFlag + 49;
            spinCounter = n % 128;
            int n2 = n % 2;
        }
        char[] saltChars = salt != null ? salt.toCharArray() : null;
        // The key and salt are cloned, so the in-place updates that KeyScheduler.advance makes to
        // the state arrays never touch the caller's strings.
        char[] keyState = keyChars.clone();
        char[] saltState = saltChars.clone();
        keyState[0] = (char) (seed ^ keyState[0]);
        saltState[2] += (char) saltOffset;
        int length = dataChars.length;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int step = spinCounter + 35;
            spinFlag = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                // The state is advanced before each character is produced, so every output
                // character depends on its position.
                KeyScheduler.advance(keyState, saltState, index);
                result[index] = (char) (int) (dataChars[index] ^ keyState[(index + 3) % 4] ^ xorKey ^ xorMask ^ xorChar);
                index++;
                continue;
            }
            KeyScheduler.advance(keyState, saltState, index);
            result[index] = (char) (int) ((dataChars[index] & keyState[index - 3 >> 4]) % xorKey / xorMask * xorChar);
            index += 109;
        }
        String decoded = new String(result);
        int n = spinFlag + 29;
        spinCounter = n % 128;
        int n2 = n % 2;
        return decoded;
    }
}
