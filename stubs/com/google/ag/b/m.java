// Stand-in for the protocol-buffer runtime (nano): wire-form helpers and shared empty arrays.
package com.google.ag.b;

public final class m {
    public static final int[] a = new int[0];
    public static final byte[][] b = new byte[0][];
    public static final int[] c = new int[0];
    public static final long[] d = new long[0];
    public static final String[] e = new String[0];

    private m() {
    }

    /**
     * The number of fields with tag from input's position on, the first of which was just read;
     * input is left where it was.
     */
    public static int a(a_2 input, int tag) {
        int count = 1;
        int start = input.b - input.c;
        input.skip(tag);
        while (input.a() == tag) {
            input.skip(tag);
            count++;
        }
        input.a(start, tag);
        return count;
    }
}
