package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

public class CipherEntry {
    // Counters kept by the obfuscation; the parity checks below only throw if their invariant is broken
    private static int counter = 1;
    private static int cursor;
    private static long key;
    private String infix;
    private String prefix;
    private String suffix;
    private String tail;
    private boolean enabled;

    static {
        CipherEntry.key = -4333906060415869261L;
    }

    private CipherEntry(final String prefix, final String infix, final String suffix, final String tail) {
        super();
        this.prefix = prefix;
        this.infix = infix;
        this.suffix = suffix;
        this.tail = tail;
        this.enabled = true;
    }

    public final String getPrefix() {
        CipherEntry.counter = (CipherEntry.cursor + 93) % 128;
        final String s = this.prefix;
        CipherEntry.counter = (CipherEntry.cursor + 53) % 128;
        if (CipherEntry.counter % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return s;
    }

    public final String getSuffix() {
        CipherEntry.cursor = (CipherEntry.counter + 69) % 128;
        final String s = this.suffix;
        if (CipherEntry.cursor % 2 != 0) {
            throw new NullPointerException();
        }
        CipherEntry.cursor = (CipherEntry.counter + 7) % 128;
        if (CipherEntry.cursor % 2 != 0) {
            throw new NullPointerException();
        }
        return s;
    }

    public final void toggleEnabled() {
        CipherEntry.cursor = (CipherEntry.counter + 25) % 128;
        this.enabled = CipherEntry.cursor % 2 != 0;
    }

    public final String buildKey() {
        CipherEntry.cursor = (CipherEntry.counter + 41) % 128;
        String s = decode("").intern();
        final String name = AppContext.getInstance().getName();
        if (CipherEntry.cursor % 2 != 0) {
            throw new NullPointerException();
        }
        if (this.enabled) {
            if (!TextUtils.isEmpty(name)) {
                s = s + decode("").intern() + name + decode("").intern();
                CipherEntry.counter = (CipherEntry.cursor + 61) % 128;
            }
        }
        return s + this.prefix + decode("").intern() + this.infix + decode("").intern() + this.suffix + decode("").intern() + this.tail;
    }

    public final String normalizedKey() {
        CipherEntry.cursor = (CipherEntry.counter + 79) % 128;
        final String s = this.buildKey().replace(decode("").intern(), decode("").intern());
        CipherEntry.counter = (CipherEntry.cursor + 65) % 128;
        if (CipherEntry.counter % 2 == 0) {
            throw new NullPointerException();
        }
        return s;
    }

    private static String decode(final String s) {
        char[] chars = null;
        CipherEntry.cursor = (CipherEntry.counter + 115) % 128;
        if (s != null) {
            CipherEntry.counter = (CipherEntry.cursor + 73) % 128;
            chars = s.toCharArray();
            if (CipherEntry.counter % 2 == 0) {
                throw new NullPointerException();
            }
            CipherEntry.cursor = (CipherEntry.counter + 123) % 128;
        }
        final char[] shuffle = CharPermuter.shuffle(CipherEntry.key, chars);
        for (int i = 4; i < shuffle.length; ++i) {
            CipherEntry.cursor = (CipherEntry.counter + 67) % 128;
            shuffle[i] = (char)(shuffle[i] ^ shuffle[i % 4] ^ CipherEntry.key * (i - 4));
        }
        return new String(shuffle, 4, shuffle.length - 4);
    }

    CipherEntry(final String prefix, final String infix, final String suffix, final String tail, final byte marker) {
        this(prefix, infix, suffix, tail);
    }

    public static final class ByteTableDecoder extends CipherEntry
    {
        private static int tableCounter;
        private static int tableCursor;
        private static int baseOffset;
        private static byte[] byteTable;
        private static short[] shortTable;
        private static int indexOffset;
        private static int charOffset;

        static {
            ByteTableDecoder.tableCounter = 1;
            ByteTableDecoder.baseOffset = 31;
            ByteTableDecoder.byteTable = new byte[0];
            ByteTableDecoder.indexOffset = -264512093;
            ByteTableDecoder.charOffset = -1710850085;
        }

        public ByteTableDecoder(final String prefix, final String suffix) {
            super(prefix, buildText(1710850202, (byte)98, 264512093, (short)(-82), -29).intern(), suffix, buildText(1710850191, (byte)67, 264512094, (short)(-29), -25).intern(), (byte)0);
        }

        private static String buildText(final int start, final byte mask, final int index, final short delta, final int length) {
            final StringBuilder sb = new StringBuilder();
            int count = length + ByteTableDecoder.baseOffset;
            int adjust = 0;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            }
            else {
                fromTable = 0;
            }
            if (fromTable == 1) {
                if (ByteTableDecoder.byteTable != null) {
                    ByteTableDecoder.tableCounter = (ByteTableDecoder.tableCursor + 123) % 128;
                    count = (byte)(ByteTableDecoder.byteTable[ByteTableDecoder.indexOffset + index] + ByteTableDecoder.baseOffset);
                }
                else {
                    count = (short)(ByteTableDecoder.shortTable[ByteTableDecoder.indexOffset + index] + ByteTableDecoder.baseOffset);
                }
            }
            int position = 1;
            if (count > 0) {
                ByteTableDecoder.tableCursor = (ByteTableDecoder.tableCounter + 89) % 128;
                int base;
                if (ByteTableDecoder.tableCursor % 2 != 0) {
                    base = (index * count - 3) % ByteTableDecoder.indexOffset;
                }
                else {
                    base = index + count - 2 + ByteTableDecoder.indexOffset;
                }
                if (fromTable != 0) {
                    ByteTableDecoder.tableCursor = (ByteTableDecoder.tableCounter + 79) % 128;
                    adjust = 1;
                }
                int tableIndex = base + adjust;
                char c = (char)(start + ByteTableDecoder.charOffset);
                sb.append(c);
                while (position < count) {
                    ByteTableDecoder.tableCounter = (ByteTableDecoder.tableCursor + 73) % 128;
                    short step;
                    if (ByteTableDecoder.byteTable != null) {
                        step = (byte)(ByteTableDecoder.byteTable[tableIndex] + delta);
                        --tableIndex;
                    }
                    else {
                        step = (short)(ByteTableDecoder.shortTable[tableIndex] + delta);
                        --tableIndex;
                    }
                    c += (char)(step ^ mask);
                    sb.append(c);
                    ++position;
                }
            }
            return sb.toString();
        }
    }

    public static final class XorDecoder extends CipherEntry
    {
        private static int xorCounter;
        private static long xorKey;
        private static int xorCursor;

        static {
            XorDecoder.xorCounter = 1;
            XorDecoder.xorKey = -9299197459147421L;
        }

        public XorDecoder(final String prefix, final String suffix) {
            super(prefix, decodeXor("").intern(), suffix, decodeXor("").intern(), (byte)0);
        }

        private static String decodeXor(final String s) {
            char[] charArray = null;
            if (s != null) {
                XorDecoder.xorCursor = (XorDecoder.xorCounter + 13) % 128;
                charArray = s.toCharArray();
            }
            final char c = charArray[0];
            final char[] array = new char[charArray.length - 1];
            for (int i = 1; i < charArray.length; ++i) {
                array[i - 1] = (char)(charArray[i] ^ i * c ^ XorDecoder.xorKey);
                XorDecoder.xorCursor = (XorDecoder.xorCounter + 45) % 128;
            }
            return new String(array);
        }
    }

    public static final class RotationDecoder extends CipherEntry
    {
        private static int rotationCursor;
        private static char[] rotationTable;
        private static int rotationCounter;

        static {
            RotationDecoder.rotationCounter = 1;
            RotationDecoder.rotationTable = new char[0];
        }

        public RotationDecoder(final String prefix, final String suffix) {
            super(prefix, rotate("", new int[0], true).intern(), suffix, rotate("", new int[0], false).intern(), (byte)0);
        }

        private static String rotate(final String s, final int[] layout, final boolean reverse) {
            RotationDecoder.rotationCursor = (RotationDecoder.rotationCounter + 11) % 128;
            final byte[] bits;
            try {
                bits = s != null ? s.getBytes("") : null;
            }
            catch (UnsupportedEncodingException e) {
                throw RotationDecoder.<RuntimeException>sneakyThrow(e);
            }
            final int offset = layout[0];
            final int length = layout[1];
            final int shift = layout[2];
            final int rotation = layout[3];
            final char[] source = new char[length];
            System.arraycopy(RotationDecoder.rotationTable, offset, source, 0, length);
            char[] chars = source;
            if (bits != null) {
                RotationDecoder.rotationCursor = (RotationDecoder.rotationCounter + 69) % 128;
                char[] expanded;
                char previous;
                if (RotationDecoder.rotationCursor % 2 != 0) {
                    expanded = new char[length];
                    previous = '\u0001';
                }
                else {
                    expanded = new char[length];
                    previous = '\0';
                }
                chars = expanded;
                for (int i = 0; i < length; ++i) {
                    if (bits[i] == 1) {
                        expanded[i] = (char)((source[i] << 1) + 1 - previous);
                    }
                    else {
                        expanded[i] = (char)((source[i] << 1) - previous);
                    }
                    previous = expanded[i];
                }
            }
            if (rotation > 0) {
                final char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                RotationDecoder.rotationCursor = (RotationDecoder.rotationCounter + 9) % 128;
                final char[] reversed = new char[length];
                int j = 0;
                while (j < length) {
                    RotationDecoder.rotationCursor = (RotationDecoder.rotationCounter + 119) % 128;
                    if (RotationDecoder.rotationCursor % 2 != 0) {
                        reversed[j] = chars[length / j + 1];
                        j += 73;
                    }
                    else {
                        reversed[j] = chars[length - j - 1];
                        ++j;
                    }
                }
                RotationDecoder.rotationCounter = (RotationDecoder.rotationCursor + 9) % 128;
                chars = reversed;
            }
            if (shift > 0) {
                for (int k = 0; k < length; ++k) {
                    chars[k] -= (char)shift;
                }
            }
            return new String(chars);
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class SubstitutionDecoder extends CipherEntry
    {
        private static char gridWidth;
        private static char[] alphabet;
        private static int substitutionCursor;
        private static int substitutionCounter;

        static {
            SubstitutionDecoder.substitutionCounter = 1;
            SubstitutionDecoder.gridWidth = '\u0003';
            SubstitutionDecoder.alphabet = new char[0];
        }

        public SubstitutionDecoder(final String prefix, final String suffix) {
            super(prefix, substitute(4, "", (byte)81).intern(), suffix, substitute(8, "", (byte)22).intern(), (byte)0);
        }

        private static String substitute(int length, final String s, final byte shift) {
            char[] chars = null;
            SubstitutionDecoder.substitutionCursor = (SubstitutionDecoder.substitutionCounter + 43) % 128;
            if (s != null) {
                SubstitutionDecoder.substitutionCounter = (SubstitutionDecoder.substitutionCursor + 89) % 128;
                chars = s.toCharArray();
            }
            final char[] table = SubstitutionDecoder.alphabet;
            final char width = SubstitutionDecoder.gridWidth;
            final char[] result = new char[length];
            if (length % 2 != 0) {
                --length;
                result[length] = (char)(chars[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    SubstitutionDecoder.substitutionCounter = (SubstitutionDecoder.substitutionCursor + 115) % 128;
                    final char first = chars[i];
                    final char second = SubstitutionDecoder.substitutionCounter % 2 == 0 ? chars[i + 0] : chars[i + 1];
                    if (first != second) {
                        final int firstRow = IndexMath.divide(first, width);
                        final int firstColumn = IndexMath.remainder(first, width);
                        final int secondRow = IndexMath.divide(second, width);
                        final int secondColumn = IndexMath.remainder(second, width);
                        char firstOut;
                        char secondOut;
                        if (firstColumn == secondColumn) {
                            firstOut = table[IndexMath.multiplyAdd(IndexMath.previousIndex(firstRow, width), firstColumn, width)];
                            secondOut = table[IndexMath.multiplyAdd(IndexMath.previousIndex(secondRow, width), secondColumn, width)];
                        }
                        else if (firstRow == secondRow) {
                            firstOut = table[IndexMath.multiplyAdd(firstRow, IndexMath.previousIndex(firstColumn, width), width)];
                            secondOut = table[IndexMath.multiplyAdd(secondRow, IndexMath.previousIndex(secondColumn, width), width)];
                            SubstitutionDecoder.substitutionCursor = (SubstitutionDecoder.substitutionCounter + 39) % 128;
                        }
                        else {
                            firstOut = table[IndexMath.multiplyAdd(firstRow, secondColumn, width)];
                            secondOut = table[IndexMath.multiplyAdd(secondRow, firstColumn, width)];
                        }
                        result[i] = firstOut;
                        result[i + 1] = secondOut;
                        continue;
                    }
                    SubstitutionDecoder.substitutionCounter = (SubstitutionDecoder.substitutionCursor + 83) % 128;
                    if (SubstitutionDecoder.substitutionCounter % 2 == 0) {
                        result[i] = (char)(first + shift);
                        result[i << 0] = (char)(second % shift);
                    }
                    else {
                        result[i] = (char)(first - shift);
                        result[i + 1] = (char)(second - shift);
                    }
                }
            }
            return new String(result);
        }
    }
}
