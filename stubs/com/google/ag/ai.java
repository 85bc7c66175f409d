// Stand-in for the protocol-buffer runtime: writes the protocol-buffer wire form (varints, tags
// and length-delimited messages) to a stream. A message's own bytes are FieldCodec's form.
package com.google.ag;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class ai {
    private final OutputStream a;

    ai(OutputStream output) {
        this.a = output;
    }

    /** A writer to output; bufferSize is only a hint. */
    public static ai a(OutputStream output, int bufferSize) {
        return new ai(output);
    }

    /** A writer to output. */
    public static ai a(OutputStream output) {
        return new ai(output);
    }

    /** The buffer size to use for a message of dataLength bytes. */
    public static int a(int dataLength) {
        return Math.min(Math.max(dataLength, 1), 4096);
    }

    /** The size of value as a varint. */
    public static int s(int value) {
        return t(value & 0xFFFFFFFFL);
    }

    /** The size of value as a varint. */
    static int t(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** The size of message field number fieldNumber: its tag, length and bytes. */
    public static int c(int fieldNumber, df message) {
        int length = ((a_2) message).L();
        return s(fieldNumber << 3) + s(length) + length;
    }

    /** Writes value as a varint. */
    public final void c(int value) {
        c(value & 0xFFFFFFFFL);
    }

    /** Writes value as a varint. */
    public final void c(long value) {
        while ((value & ~0x7FL) != 0) {
            write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        write((int) value);
    }

    /** Writes value as a varint, a negative one in ten bytes. */
    public final void b(int value) throws IOException {
        c((long) value);
    }

    /** Writes value as four little-endian bytes. */
    public final void d(int value) throws IOException {
        for (int i = 0; i < 4; i++) {
            a.write((value >>> (8 * i)) & 0xFF);
        }
    }

    private void write(int value) {
        try {
            a.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes message as field number fieldNumber: its tag, length and bytes. */
    public final void a(int fieldNumber, df message) {
        byte[] bytes = ((a_2) message).toByteArray();
        c((fieldNumber << 3) | 2);
        c(bytes.length);
        a(bytes);
    }

    /** Writes bytes as they are. */
    public final void a(byte[] bytes) {
        try {
            a.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Flushes what was written. */
    public final void h() {
        try {
            a.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
