// Stand-in for the protocol-buffer runtime (nano): reads the protocol-buffer wire form from a byte
// array. b is the read position, c the start, d the current limit (Integer.MAX_VALUE for none)
// and e the last tag read.
package com.google.ag.b;

import java.nio.charset.StandardCharsets;

public final class a_2 {
    private final byte[] a;
    public int b;
    public int c;
    public int d = Integer.MAX_VALUE;
    public int e;
    private final int end;
    private int size;

    a_2(byte[] data, int offset, int length) {
        this.a = data;
        this.b = offset;
        this.c = offset;
        this.end = offset + length;
        this.size = end;
    }

    /** Thrown when the bytes are malformed; j_2 hands it on as i_2. */
    static final class Malformed extends RuntimeException {
        Malformed(String message) {
            super(message);
        }
    }

    /** Reads a tag; 0 at the end of the input or of the current limit. */
    public final int a() {
        if (b == size) {
            e = 0;
            return 0;
        }
        e = d();
        if (e == 0) {
            throw new Malformed("Protocol message contained an invalid tag (zero).");
        }
        return e;
    }

    private byte readByte() {
        if (b == size) {
            throw new Malformed("While parsing a protocol message, the input ended unexpectedly.");
        }
        return a[b++];
    }

    /** Reads a varint of up to 32 bits. */
    public final int d() {
        return (int) e();
    }

    /** Reads a varint of up to 64 bits. */
    public final long e() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte value = readByte();
            result |= (long) (value & 0x7F) << shift;
            if ((value & 0x80) == 0) {
                return result;
            }
        }
        throw new Malformed("CodedInputStream encountered a malformed varint.");
    }

    /** Reads eight little-endian bytes. */
    public final long f() {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (readByte() & 0xFFL) << (8 * i);
        }
        return result;
    }

    /** Reads four little-endian bytes. */
    final int readFixed32() {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= (readByte() & 0xFF) << (8 * i);
        }
        return result;
    }

    /** Reads a length-delimited byte array. */
    public final byte[] c() {
        int length = d();
        if (length < 0 || length > size - b) {
            throw new Malformed("While parsing a protocol message, the input ended unexpectedly.");
        }
        byte[] bytes = new byte[length];
        System.arraycopy(a, b, bytes, 0, length);
        b += length;
        return bytes;
    }

    /** Reads a length-delimited UTF-8 string. */
    public final String b() {
        return new String(c(), StandardCharsets.UTF_8);
    }

    /** Reads a length-delimited message into message. */
    public final void a(j_2 message) {
        int oldLimit = b(d());
        message.a(this);
        if (e != 0) {
            throw new Malformed("Protocol message end-group tag did not match expected tag.");
        }
        d = oldLimit;
        g();
    }

    /** Reads a length-delimited message of the protocol-buffer runtime with parser. */
    public final <T> T a(com.google.ag.dp<T> parser) {
        try {
            return parser.a(c());
        } catch (com.google.ag.cf e) {
            throw new Malformed(e.getMessage());
        }
    }

    /** Limits reading to the next length bytes; returns the limit before. */
    public final int b(int length) {
        if (length < 0) {
            throw new Malformed("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        int limit = b + length;
        int oldLimit = d;
        if (limit > oldLimit || limit > end) {
            throw new Malformed("While parsing a protocol message, the input ended unexpectedly.");
        }
        d = limit;
        g();
        return oldLimit;
    }

    /** Recomputes the readable end after d changed. */
    public final void g() {
        size = Math.min(d, end);
    }

    /** Moves back to position (from the start), with tag as the last tag read. */
    public final void a(int position, int tag) {
        b = c + position;
        e = tag;
    }

    final byte[] rawBytes() {
        return a;
    }

    /** Skips the field with tag; false for an end-group tag. */
    final boolean skip(int tag) {
        switch (tag & 7) {
            case 0:
                e();
                return true;
            case 1:
                f();
                return true;
            case 2:
                c();
                return true;
            case 3:
                while (true) {
                    int next = a();
                    if (next == 0 || !skip(next)) {
                        break;
                    }
                }
                if (e != (((tag >>> 3) << 3) | 4)) {
                    throw new Malformed("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case 4:
                return false;
            case 5:
                readFixed32();
                return true;
            default:
                throw new Malformed("Protocol message tag had invalid wire type.");
        }
    }
}
