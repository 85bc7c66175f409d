// Stand-in for the protocol-buffer runtime: reads the protocol-buffer wire form.
package com.google.ag;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class ae {
    private final byte[] a;
    private int b;
    private final int c;

    ae(byte[] data, int offset, int length) {
        this.a = data;
        this.b = offset;
        this.c = offset + length;
    }

    /** A reader of length bytes of data from offset; the data is not copied. */
    public static ae a(byte[] data, int offset, int length, boolean immutable) {
        return new ae(data, offset, length);
    }

    private int readByte() throws cf {
        if (b == c) {
            throw new cf("While parsing a protocol message, the input ended unexpectedly.");
        }
        return a[b++] & 0xFF;
    }

    /** Reads a varint; of a longer one, the low 32 bits. */
    public final int f() throws cf {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int value = readByte();
            result |= (long) (value & 0x7F) << shift;
            if ((value & 0x80) == 0) {
                return (int) result;
            }
        }
        throw new cf("CodedInputStream encountered a malformed varint.");
    }

    /** Reads four little-endian bytes. */
    public final int h() throws cf {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result |= readByte() << (8 * i);
        }
        return result;
    }

    /** Reads the rest of a varint whose first byte is firstByte. */
    public static int a(int firstByte, InputStream input) throws IOException {
        int result = firstByte & 0x7F;
        int shift = 7;
        while ((firstByte & 0x80) != 0) {
            firstByte = input.read();
            if (firstByte == -1) {
                throw new EOFException();
            }
            if (shift < 32) {
                result |= (firstByte & 0x7F) << shift;
            }
            shift += 7;
        }
        return result;
    }
}
