package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public final class ReflectionInvoker extends ArgUtils {

    private static char gridWidth = '\u0004';

    private static char[] alphabet = {};

    /************* newInstance() ***************
     *
     * list: 0 (class), 1 (List<params>)
     * optional: 2 (List<param classes>)
     *
     *************************************/
    public static Object invoke(AdHandlerManager manager, List<Object> list) {
        Class<?> cls = getArg(list, 0, Class.class);
        List<Object> params = list.size() > 1 ? getArg(list, 1, List.class) : new ArrayList<Object>();
        List<Class<?>> paramClasses = list.size() > 2 ? getArg(list, 2, List.class) : null;
        Object result = null;

        try {
            if (paramClasses == null) {
                result = ReflectUtil.newInstance2(cls, params);
            } else {
                Class<?>[] paramArray = new Class[paramClasses.size()];
                paramClasses.toArray(paramArray);
                result = ReflectUtil.newInstanceWithTypes(cls, params, paramArray);
            }
        } catch (Exception e) {
            LogUtil.logError(manager.getLogTag(), decode(19, "", (byte) 1).intern() +
                              cls.getName() + decode(11, "", (byte) 64).intern() +
                              params + ((paramClasses != null) ? decode(13, "", (byte) 26).intern() + paramClasses : ""), e);
        }

        return result;
    }

    public static char toChar(List<Object> list) {
        return (char) getArg(list, 0, Number.class).intValue();
    }

    public static boolean isAbsent(List<Object> list) {
        /*********** findField ***********
         *
         * list: 0 (object/class), 1 (field name), 2 (List)
         * returns true when the field is found
         *
         *********************************/
        if (ReflectUtil.findField(getArg(list, 0, Object.class),
                getArg(list, 1, String.class),
                getArg(list, 2, List.class)) != null) {
            return true;
        }
        return false;
    }

    // Decodes character pairs by their row and column in a character grid
    private static String decode(int length, String encoded, byte offset) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] table = alphabet;
        char width = gridWidth;
        char[] output = new char[length];

        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }

        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    output[i] = (char) (first - offset);
                    output[i + 1] = (char) (second - offset);
                } else {
                    int row1 = CharGrid.row(first, width);
                    int column1 = CharGrid.column(first, width);
                    int row2 = CharGrid.row(second, width);
                    int column2 = CharGrid.column(second, width);
                    if (column1 == column2) {
                        output[i] = table[CharGrid.index(CharGrid.next(row1, width), column1, width)];
                        output[i + 1] = table[CharGrid.index(CharGrid.next(row2, width), column2, width)];
                    } else if (row1 == row2) {
                        output[i] = table[CharGrid.index(row1, CharGrid.next(column1, width), width)];
                        output[i + 1] = table[CharGrid.index(row2, CharGrid.next(column2, width), width)];
                    } else {
                        output[i] = table[CharGrid.index(row1, column2, width)];
                        output[i + 1] = table[CharGrid.index(row2, column1, width)];
                    }
                }
            }
        }
        return new String(output);
    }
}
