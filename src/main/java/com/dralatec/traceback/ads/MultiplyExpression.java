package com.dralatec.traceback.ads;

public final class MultiplyExpression extends Arithmetic {
    private static char keyChar = '\u0001';
    private static int counterA = 1;
    private static int counterB;
    private static char[] starKey = {'*'};

    public MultiplyExpression(ExprNode left, ExprNode right, ScopedToken token) {
        super(left, right, token);
    }

    @Override
    public final Number apply(Number left, Number right) {
        boolean leftDecimal = left instanceof Double;
        if (!leftDecimal && !(right instanceof Double)) {
            if ((!(left instanceof Long) ? 11 : 60) != 60) {
                int branchFlag = counterA + 105;
                counterB = branchFlag % 128;
                if ((branchFlag % 2 != 0 ? 38 : 42) != 42) {
                    boolean rightLong = right instanceof Long;
                    try {
                        int trap = 43 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (rightLong) {
                        return left.longValue() * right.longValue();
                    }
                } else if ((right instanceof Long ? 78 : 16) == 78) {
                    return left.longValue() * right.longValue();
                }
                Integer product = left.intValue() * right.intValue();
                int nextFlag = counterB + 89;
                counterA = nextFlag % 128;
                int parity = nextFlag % 2;
                return product;
            }
            return left.longValue() * right.longValue();
        }
        Double product = left.doubleValue() * right.doubleValue();
        int branchFlag = counterA + 43;
        counterB = branchFlag % 128;
        if ((branchFlag % 2 == 0 ? 30 : 89) != 30) {
            try {
                int trap = 99 / 0;
                return product;
            } catch (Throwable e) {
                throw e;
            }
        }
        return product;
    }

    @Override
    public final String symbol() {
        int branchFlag = counterA + 83;
        counterB = branchFlag % 128;
        return decodeString(1, "", (branchFlag % 2 != 0 ? 1 : 0) != 1 ? (byte) 80 : (byte) 33).intern();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int requestedLength, String text, byte offset) {
        Object source = text;
        int branchFlag = counterA + 13;
        counterB = branchFlag % 128;
        toChars: {
            if (branchFlag % 2 != 0) {
                try {
                    int trap = 16 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (text == null) {
                    break toChars;
                }
            } else if (text == null) {
                break toChars;
            }
            int nextFlag = counterB + 49;
            counterA = nextFlag % 128;
            if (nextFlag % 2 == 0) {
                source = text.toCharArray();
                try {
                    ((MultiplyExpression) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                source = text.toCharArray();
            }
        }
        char[] decoded = (char[]) source;
        char[] key = starKey;
        char xorMask = keyChar;
        char[] result = new char[requestedLength];
        if ((requestedLength % 2 != 0 ? 0 : 1) == 0) {
            int oddFlag = counterA + 61;
            counterB = oddFlag % 128;
            if (oddFlag % 2 != 0) {
                requestedLength += 30;
                result[requestedLength] = (char) (decoded[requestedLength] * offset);
            } else {
                requestedLength--;
                result[requestedLength] = (char) (decoded[requestedLength] - offset);
            }
        }
        if ((requestedLength > 1 ? 1 : 0) != 0) {
            int startFlag = counterB + 13;
            counterA = startFlag % 128;
            int index;
            if ((startFlag % 2 == 0 ? 64 : 23) != 64) {
                index = 0;
            } else {
                index = 1;
            }
            for (; index < requestedLength; index += 2) {
                char current = decoded[index];
                int nextIndex = index + 1;
                char next = decoded[nextIndex];
                if (current == next) {
                    result[index] = (char) (current - offset);
                    result[nextIndex] = (char) (next - offset);
                } else {
                    int currentHigh = IndexMath.divide(current, xorMask);
                    int currentLow = IndexMath.remainder(current, xorMask);
                    int nextHigh = IndexMath.divide(next, xorMask);
                    int nextLow = IndexMath.remainder(next, xorMask);
                    if ((currentLow == nextLow ? 30 : 75) != 30) {
                        if (currentHigh == nextHigh) {
                            int previousLow = IndexMath.previousIndex(currentLow, xorMask);
                            int previousNextLow = IndexMath.previousIndex(nextLow, xorMask);
                            int mappedCurrent = IndexMath.multiplyAdd(currentHigh, previousLow, xorMask);
                            int mappedNext = IndexMath.multiplyAdd(nextHigh, previousNextLow, xorMask);
                            result[index] = key[mappedCurrent];
                            result[nextIndex] = key[mappedNext];
                        } else {
                            int mappedCurrent = IndexMath.multiplyAdd(currentHigh, nextLow, xorMask);
                            int mappedNext = IndexMath.multiplyAdd(nextHigh, currentLow, xorMask);
                            result[index] = key[mappedCurrent];
                            result[nextIndex] = key[mappedNext];
                            int swapFlag = counterA + 27;
                            counterB = swapFlag % 128;
                            if (swapFlag % 2 != 0) {
                            }
                        }
                    } else {
                        int previousHigh = IndexMath.previousIndex(currentHigh, xorMask);
                        int previousNext = IndexMath.previousIndex(nextHigh, xorMask);
                        int mappedCurrent = IndexMath.multiplyAdd(previousHigh, currentLow, xorMask);
                        int mappedNext = IndexMath.multiplyAdd(previousNext, nextLow, xorMask);
                        result[index] = key[mappedCurrent];
                        result[nextIndex] = key[mappedNext];
                    }
                }
            }
        }
        return new String(result);
    }
}
