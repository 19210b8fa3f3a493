/*
 * Wraps Java reflection so callers can load a class by name and call a public static method on it
 * without handling checked exceptions; failures are logged at info level and turned into null,
 * false or -1.
 */
package com.cydero.ads.utils;

import android.util.Log;

import java.lang.reflect.Method;

public class ReflectionUtils {

    private static final String LOG_TAG = "ReflectionUtils";

    public static Class<?> getClassForName(String classCanonicalName) {
        try
        {
            // Class.forName uses this class's loader and initializes the class; only
            // ClassNotFoundException is caught, so errors from a static initializer still
            // propagate.
            return Class.forName(classCanonicalName);
        }
        catch (ClassNotFoundException e)
        {
            Log.i(LOG_TAG, "Failed to find '" + classCanonicalName + "' class.");
            return null;
        }
    }

    public static void invokeStaticMethod(Class<?> clazz, String methodName, Class<?>[] parameterTypes, Object[] args){
        try {
            // getMethod finds only public methods, by exact name and parameter types; the null
            // receiver in invoke works only for static methods.
            Method method = clazz.getMethod(methodName, parameterTypes);
            method.invoke(null, args);
        } catch (Exception e){
            Log.i(LOG_TAG, "Failed to invoke " + methodName + " via reflection", e);
        }
    }

    public static boolean invokeStaticMethodReturnBoolean(Class<?> clazz, String methodName, Class<?>[] parameterTypes, Object[] args){
        try {
            Method method = clazz.getMethod(methodName, parameterTypes);
            // A null or non-Boolean result makes the cast throw, and the catch turns that into
            // false.
            return (boolean)method.invoke(null, args);
        } catch (Exception e){
            Log.i(LOG_TAG, "Failed to invoke " + methodName + " via reflection", e);
        }
        return false;
    }

    public static int invokeStaticMethodReturnInt(Class<?> clazz, String methodName, Class<?>[] parameterTypes, Object[] args){
        try {
            Method method = clazz.getMethod(methodName, parameterTypes);
            // As above, a null or non-Integer result ends in the -1 below.
            return (int)method.invoke(null, args);
        } catch (Exception e){
            Log.i(LOG_TAG, "Failed to invoke " + methodName + " via reflection", e);
        }
        return -1;
    }
}
