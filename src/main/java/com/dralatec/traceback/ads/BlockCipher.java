/*
 * Runs a 16-round Feistel cipher over one 64-bit block held as four 16-bit chars, using an
 * 18-entry key array and four lookup tables from CipherTables. With ascending false it reverses
 * the key first and restores it afterward, so the caller's array ends unchanged. process and
 * transform both call cipherBlock.
 */
package com.dralatec.traceback.ads;

public final class BlockCipher {

    public static int[] cipherBlock(char[] arr, int[] key, boolean ascending) {
        int aux[] = new int[2], left, right;

        // Chars are unsigned, so each pair packs cleanly into one 32-bit half.
        left = (arr[0] << 16) + arr[1];
        right = (arr[2] << 16) + arr[3];

        if (!ascending) {
            reverseKey(key);
        }

        // Each round XORs left with key[i], mixes that through substitute into right, then swaps
        // the halves.
        for (int i=0; i<16; ++i) {
            aux[0] = left ^ key[i];
            aux[1] = right ^ substitute(aux[0]);
            left = aux[1];
            right = aux[0];
        }

        // Uses key[16] and key[17] after the rounds and writes the halves back swapped.
        aux[0] = left^key[16];
        aux[1] = right^key[17];

        arr[0] = (char) (aux[1] >>> 16);
        arr[1] = (char) aux[1];

        arr[2] = (char) (aux[0] >>> 16);
        arr[3] = (char) aux[0];


        if (!ascending) {
            reverseKey(key);
        }

        // Returns the same two halves just written into arr.
        return new int[]{aux[1], aux[0]};
    }

    public static void reverseKey(int[] key) {
        int tmp;

        for (int i=0; i<key.length/2; ++i) {
            tmp = key[i];
            key[i] = key[key.length-1-i];
            key[key.length-1-i] = tmp;
        }
    }

    public static int substitute(int num) {
        CipherTables cipher = CipherTables.instance;
        // Splits num into four bytes from high to low; >>> keeps each index within 0 to 255.
        int bytes[] = {num >>> 24, (num>>>16)&0xff, (num >>>  8)&0xff , num&0xff },
                temp = cipher.tables[0][bytes[0]] + cipher.tables[1][bytes[1]];

        // Computes ((t0[a] + t1[b]) ^ t2[c]) + t3[d], and int overflow simply wraps.
        return (temp ^ cipher.tables[2][bytes[2]]) + cipher.tables[3][bytes[3]];
    }

    public static int[] process(char[] arr, int[] key, boolean ascending) {
        return cipherBlock(arr, key, ascending);
    }

    public static int[] transform(char[] arr, int[] key, boolean ascending) {
        return cipherBlock(arr, key, ascending);
    }
}
