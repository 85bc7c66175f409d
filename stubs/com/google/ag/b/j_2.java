// Stand-in for the protocol-buffer runtime (nano): the base of a message that writes and reads
// its own fields in the protocol-buffer wire form. aa_3 holds its size once computed.
package com.google.ag.b;

public abstract class j_2 {
    /** The size computed last, -1 before. */
    public volatile int aa_3 = -1;

    /** Computes the size of the fields. */
    protected int a() {
        return 0;
    }

    /** Computes, remembers and returns the message's size. */
    public final int b() {
        int size = a();
        aa_3 = size;
        return size;
    }

    /** Writes the fields. */
    public void a(b_2 output) {
    }

    /** Reads fields from input until its end or an end-group tag. */
    public abstract j_2 a(a_2 input);

    /** Writes message into the first length bytes of data, which must be its exact size. */
    public static void a(j_2 message, byte[] data, int length) {
        b_2 output = new b_2(data, 0, length);
        message.a(output);
        if (output.a.remaining() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    /** The message's bytes. */
    public static byte[] a(j_2 message) {
        byte[] data = new byte[message.b()];
        a(message, data, data.length);
        return data;
    }

    /** Reads length bytes of data from offset into message. */
    public static <T extends j_2> T a(T message, byte[] data, int offset, int length) throws i_2 {
        try {
            a_2 input = new a_2(data, offset, length);
            message.a(input);
            if (input.e != 0) {
                throw new i_2("Protocol message end-group tag did not match expected tag.");
            }
            return message;
        } catch (a_2.Malformed | IndexOutOfBoundsException e) {
            throw new i_2(e.getMessage());
        }
    }
}
