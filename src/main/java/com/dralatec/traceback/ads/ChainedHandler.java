package com.dralatec.traceback.ads;

/**
 * 条件循环节点：primary 为真时反复执行 fallback；
 * 结果 isReady 时结束循环并返回空结果，结果 isEnabled 时直接返回该结果。
 */
public final class ChainedHandler extends Step {

    private static char gridSize = '\u0003';
    private static char[] alphabet = {};

    /** 循环条件，每轮执行前求值 */
    private ExprNode primary;

    /** 循环体 */
    private Step fallback;

    public ChainedHandler(ExprNode primary, Step fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public Variant execute(ScopedRegistry parentRegistry, AdHandlerManager host) {
        while (primary.resolve(parentRegistry, host).asBoolean()) {
            Variant primaryResult = fallback.execute(parentRegistry, host);

            if (primaryResult.isReady()) {
                break;
            }

            if (primaryResult.isEnabled()) {
                return primaryResult;
            }
        }

        return new Variant(null);
    }

    @Override
    public String toString() {
        return decodeString(7, "", (byte) 70).intern() + primary + decodeString(2, "", (byte) 56).intern() + fallback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ChainedHandler other = (ChainedHandler) o;

        if (primary != null ? !primary.equals(other.primary) : other.primary != null) {
            return false;
        }

        if (fallback != null) return fallback.equals(other.fallback);
        return other.fallback == null;
    }

    @Override
    public int hashCode() {
        int result = primary != null ? primary.hashCode() : 0;
        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        return result;
    }

    /**
     * 按二字组在字符表中换位还原字符串；两字相同时只减去偏移，奇数长度的末字符同样只减去偏移。
     */
    private static String decodeString(int length, String encoded, byte delta) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] grid = alphabet;
        char size = gridSize;
        char[] result = new char[length];

        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - delta);
        }

        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = source[i];
                char second = source[i + 1];

                if (first == second) {
                    result[i] = (char) (first - delta);
                    result[i + 1] = (char) (second - delta);
                } else {
                    int firstRow = PlayfairGrid.rowOf(first, size);
                    int firstColumn = PlayfairGrid.columnOf(first, size);
                    int secondRow = PlayfairGrid.rowOf(second, size);
                    int secondColumn = PlayfairGrid.columnOf(second, size);

                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            int firstShifted = PlayfairGrid.shift(firstColumn, size);
                            int secondShifted = PlayfairGrid.shift(secondColumn, size);
                            result[i] = grid[PlayfairGrid.cellIndex(firstRow, firstShifted, size)];
                            result[i + 1] = grid[PlayfairGrid.cellIndex(secondRow, secondShifted, size)];
                        } else {
                            result[i] = grid[PlayfairGrid.cellIndex(firstRow, secondColumn, size)];
                            result[i + 1] = grid[PlayfairGrid.cellIndex(secondRow, firstColumn, size)];
                        }
                    } else {
                        int firstShifted = PlayfairGrid.shift(firstRow, size);
                        int secondShifted = PlayfairGrid.shift(secondRow, size);
                        result[i] = grid[PlayfairGrid.cellIndex(firstShifted, firstColumn, size)];
                        result[i + 1] = grid[PlayfairGrid.cellIndex(secondShifted, secondColumn, size)];
                    }
                }
            }
        }

        return new String(result);
    }
}
