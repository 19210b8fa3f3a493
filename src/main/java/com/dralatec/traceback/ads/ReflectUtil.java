package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("WeakerAccess")
public class ReflectUtil {

    private static Map<MethodKey, Method> methodCache = new ConcurrentHashMap<>();

    public static Class loadClass(String className, boolean logOnError) {
        try {
            Class cls = Class.forName(className);
            return cls;
        } catch (Throwable e) {
            if (logOnError) {
                LogUtil.logError(undecode(null, null, 127, "").intern(), undecode(null, null, 127, "").intern() + className + undecode(null, null, 127, "").intern(), e);
            }
        }
        return null;
    }

    public static Object newInstanceWithTypes(Class cls, List<Object> params, Class... parameterTypes) throws Exception {
        return cls.getConstructor(parameterTypes).newInstance(params.toArray());
    }

    public static Object newInstance2(Class cls, List<Object> params) throws Exception {
        Constructor ctor = null;
        for (Constructor c : cls.getConstructors()) {
            if (c.getParameterTypes().length != params.size()) {
                continue;
            }
            if (!constructorMatches(c, params)) {
                continue;
            }
            ctor = c;
            break;
        }
        return ctor.newInstance(params.toArray());
    }

    public static Method findMethod(Object obj, String methodName, List<Object> params) {
        MethodKey key = new MethodKey(obj, methodName, argTypes(params));
        Method cached = methodCache.get(key);
        if (cached != null) {
            Class[] paramTypes = cached.getParameterTypes();
            if (paramsMatch(paramTypes, params)) {
                return cached;
            } else {
                LogUtil.logError(undecode(null, null, 127, "").intern(), undecode(null, null, 127, "").intern() + key, null);
            }
        }
        Method foundMethod;
        if (obj instanceof Class) {
            foundMethod = searchMethod((Class) obj, methodName, params, true);
            if (foundMethod == null) {
                foundMethod = lookupMethod(Class.class, methodName, params);
            }
        } else {
            foundMethod = lookupMethod(obj, methodName, params);
        }
        if (!(foundMethod == null)) {
            methodCache.put(key, foundMethod);
        }
        return foundMethod;
    }

    private static List<Class> argTypes(List<Object> params) {
        List<Class> ret = new ArrayList<>();
        for (Object param : params) {
            if (!(param != null)) {
                ret.add(Object.class);
            } else {
                ret.add(param.getClass());
            }
        }
        return ret;
    }

    // searches the instance methods of the object's runtime class
    private static Method lookupMethod(Object obj, String methodName, List<Object> params) {
        Class<?> objClass = obj.getClass();
        return searchMethod(objClass, methodName, params, false);
    }

    private static Method searchMethod(Class<?> objClass, String methodName, List<Object> params, boolean isStatic) {
        Method invokeMethod = null;
        for (Method method : objClass.getMethods()) {
            if (!(method.getName().equals(methodName))
                    || (method.getParameterTypes().length != params.size())) {
                continue;
            }
            if (!(Modifier.isStatic(method.getModifiers()) == isStatic)) {
                continue;
            }
            if (!matchesParams(method, params)) {
                continue;
            }
            invokeMethod = method;
            break;
        }
        return invokeMethod;
    }

    private static boolean matchesParams(Method method, List<Object> params) {
        return paramsMatch(method.getParameterTypes(), params);
    }

    private static boolean constructorMatches(Constructor constructor, List<Object> params) {
        return paramsMatch(constructor.getParameterTypes(), params);
    }

    private static boolean paramsMatch(Class[] parameterTypes, List<Object> params) {
        boolean match = true;
        for (int i = 0; i < parameterTypes.length; i++) {
            Object param = params.get(i);
            if (param == null) {
                if (Object.class.isAssignableFrom(parameterTypes[i])) {
                } else {
                    match = false;
                    break;
                }
            } else {
                if (!isAssignable(parameterTypes[i], param)) {
                    match = false;
                    break;
                }
            }
        }
        return match;
    }

    private static boolean isAssignable(Class aType, Object obj) {
        Class bType = obj.getClass();
        //reference assignability
        if (aType.isAssignableFrom(bType)) {
            return true;
        }
        //unboxing and primitive widening
        if (aType.isAssignableFrom(byte.class) && bType.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (aType.isAssignableFrom(short.class) && bType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (aType.isAssignableFrom(short.class) && bType.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (aType.isAssignableFrom(int.class) && bType.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (aType.isAssignableFrom(int.class) && bType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (aType.isAssignableFrom(int.class) && bType.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (aType.isAssignableFrom(long.class) && bType.isAssignableFrom(Long.class)) {
            return true;
        }
        if (aType.isAssignableFrom(long.class) && bType.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (aType.isAssignableFrom(long.class) && bType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (aType.isAssignableFrom(long.class) && bType.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (aType.isAssignableFrom(float.class) && bType.isAssignableFrom(Float.class)) {
            return true;
        }
        if (aType.isAssignableFrom(float.class) && bType.isAssignableFrom(Long.class)) {
            return true;
        }
        if (aType.isAssignableFrom(float.class) && bType.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (aType.isAssignableFrom(float.class) && bType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (aType.isAssignableFrom(float.class) && bType.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (aType.isAssignableFrom(double.class) && bType.isAssignableFrom(Double.class)) {
            return true;
        }
        if (aType.isAssignableFrom(double.class) && bType.isAssignableFrom(Float.class)) {
            return true;
        }
        if (aType.isAssignableFrom(double.class) && bType.isAssignableFrom(Long.class)) {
            return true;
        }
        if (aType.isAssignableFrom(double.class) && bType.isAssignableFrom(Integer.class)) {
            return true;
        }
        if (aType.isAssignableFrom(double.class) && bType.isAssignableFrom(Short.class)) {
            return true;
        }
        if (aType.isAssignableFrom(double.class) && bType.isAssignableFrom(Byte.class)) {
            return true;
        }
        if (aType.isAssignableFrom(boolean.class) && bType.isAssignableFrom(Boolean.class)) {
            return true;
        }
        return false;
    }

    public static Method findMethodByTypes(Object obj, String methodName, List<Class> paramTypes) {
        try {
            Class[] types = new Class[paramTypes.size()];
            for (int i = 0; i < paramTypes.size(); i++) {
                types[i] = paramTypes.get(i);
            }
            if (obj instanceof Class) {
                try {
                    return ((Class) obj).getMethod(methodName, types);
                } catch (NoSuchMethodException ex) {
                    Method foundMethod = Class.class.getMethod(methodName, types);
                    return foundMethod;
                }
            } else {
                Method foundMethod = obj.getClass().getMethod(methodName, types);
                return foundMethod;
            }
        } catch (NoSuchMethodException e) {
            LogUtil.logError(undecode(null, null, 127, "").intern(), undecode(null, null, 127, "").intern() + methodName
                    + undecode(null, null, 127, "").intern() + obj, e);
        }
        return null;
    }

    public static Field[] concatFields(Field[] fields, Field[] fields2) {
        int aLen = fields.length;
        int bLen = fields2.length;
        Field[] concat = new Field[aLen + bLen];
        System.arraycopy(fields, 0, concat, 0, aLen);
        System.arraycopy(fields2, 0, concat, aLen, bLen);
        return concat;
    }

    public static Method[] concatMethods(Method[] methods, Method[] methods2) {
        int aLen = methods.length;
        int bLen = methods2.length;
        Method[] concat = new Method[aLen + bLen];
        System.arraycopy(methods, 0, concat, 0, aLen);
        System.arraycopy(methods2, 0, concat, aLen, bLen);
        return concat;
    }

    static {
        initTables();
    }

    /** The field of that name of the object's class (or of the class given), or of an allowed superclass. */
    public static Field findField(Object obj, String name, List<String> allowedPackages) {
        Class cls = obj instanceof Class ? (Class) obj : obj.getClass();
        for (; isAllowedClass(cls, allowedPackages); cls = cls.getSuperclass()) {
            try {
                return cls.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    public static boolean isAllowedClass(Class cls, List<String> allowedPackages) {
        if (cls == null) {
            return false;
        }

        //allowedPackages was not set, therefore every class is allowed
        if (allowedPackages == null || allowedPackages.isEmpty()) {
            return true;
        }

        for (String prefix : allowedPackages) {
            if (prefix.equals("") && (cls.getPackage() == null || cls.getPackage().getName().equals(""))) {
                return true;
            } else if (!prefix.equals("") && cls.getName().startsWith(prefix)) {
                return true;
            }
        }

        if (ReflectUtil.class.getName().startsWith(undecode(null, null, 127, "").intern())) {
            return false;
        } else if (ReflectUtil.class.getPackage() == null && cls.getPackage() == null) {
            return true;
        } else {
            return ReflectUtil.class.getPackage() != null && ReflectUtil.class.getPackage().equals(cls.getPackage());
        }
    }

    private static boolean useIndexTable;
    private static boolean useDirectTable;
    private static char[] charTable;
    private static int tableKey;

    static void initTables() {
        tableKey = 155;
        useDirectTable = true;
        useIndexTable = true;
        charTable = new char[]{};
    }

    private static String undecode(int[] codes, String chars, int shift, String bytes) {
        try {
            byte[] byteCodes = null;
            if (bytes != null) {
                byteCodes = bytes.getBytes("");
            }
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            char[] retChars;
            char[] baseTable = charTable;
            int actualKey = tableKey;
            if (useIndexTable) {
                retChars = new char[byteCodes.length];
                for (int offset = 0; !(offset >= byteCodes.length); offset++) {
                    retChars[offset] = (char)(baseTable[byteCodes[byteCodes.length - 1 - offset] + shift] - actualKey);
                }
                return new String(retChars);
            } else if (useDirectTable) {
                retChars = new char[charCodes.length];
                for (int offset = 0; !(offset >= charCodes.length); offset++) {
                    retChars[offset] = (char)(baseTable[charCodes[charCodes.length - 1 - offset] - shift] - actualKey);
                }
                return new String(retChars);
            } else {
                retChars = new char[codes.length];
                for (int i = 0; i < codes.length; i++) {
                    retChars[i] = (char)(baseTable[codes[codes.length - 1 - i] - shift] - actualKey);
                }
            }
            return new String(retChars);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class MethodKey {
        private static char gridKey = '\u0006';
        private static char[] gridTable = {};
        private Class declaringClass;
        private String methodName;
        private List<Class> paramTypes;

        public MethodKey(Object obj, String methodName, List<Class> paramTypes) {
            if (obj instanceof Class) {
                this.declaringClass = (Class) obj;
            } else {
                this.declaringClass = obj.getClass();
            }
            this.methodName = methodName;
            this.paramTypes = paramTypes;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o != null) {
                if (!(getClass() == o.getClass())) {
                    return false;
                } else {
                    MethodKey methodKey = (MethodKey) o;
                    if (declaringClass.equals(methodKey.declaringClass)) {
                        if (methodName.equals(methodKey.methodName)) {
                            return paramTypes.equals(methodKey.paramTypes);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            int result = declaringClass.hashCode();
            result = 31 * result + methodName.hashCode();
            result = 31 * result + paramTypes.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return unscramble(17, "", (byte) 67).intern() +
                    unscramble(13, "", (byte) 72).intern() + declaringClass +
                    unscramble(15, "", (byte) 55).intern() + methodName + '\'' +
                    unscramble(14, "", (byte) 92).intern() + paramTypes +
                    '}';
        }

        private static String unscramble(int length, String source, byte shift) {
            char[] chars = source != null ? source.toCharArray() : null;
            char[] table = gridTable;
            char key = gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                // characters are handled in pairs
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    char second = chars[i + 1];
                    if (first == second) {
                        result[i] = (char) (first - shift);
                        result[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = CharGrid.rowOf(first, key);
                        int firstColumn = CharGrid.columnOf(first, key);
                        int secondRow = CharGrid.rowOf(second, key);
                        int secondColumn = CharGrid.columnOf(second, key);
                        if (firstColumn != secondColumn) {
                            if (firstRow == secondRow) {
                                int nextFirstColumn = CharGrid.nextIndex(firstColumn, key);
                                int nextSecondColumn = CharGrid.nextIndex(secondColumn, key);
                                result[i] = table[CharGrid.indexAt(firstRow, nextFirstColumn, key)];
                                result[i + 1] = table[CharGrid.indexAt(secondRow, nextSecondColumn, key)];
                            } else {
                                result[i] = table[CharGrid.indexAt(firstRow, secondColumn, key)];
                                result[i + 1] = table[CharGrid.indexAt(secondRow, firstColumn, key)];
                            }
                        } else {
                            int nextFirstRow = CharGrid.nextIndex(firstRow, key);
                            int nextSecondRow = CharGrid.nextIndex(secondRow, key);
                            result[i] = table[CharGrid.indexAt(nextFirstRow, firstColumn, key)];
                            result[i + 1] = table[CharGrid.indexAt(nextSecondRow, secondColumn, key)];
                        }
                    }
                }
            }
            return new String(result);
        }
    }
}
