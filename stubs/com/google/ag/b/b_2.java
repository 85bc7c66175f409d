// Stand-in for the protocol-buffer runtime (nano): writes the protocol-buffer wire form into the
// byte buffer a.
package com.google.ag.b;

import com.google.ag.ai;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class b_2 {
    /** The buffer written into. */
    public final ByteBuffer a;
    /** The position after the last write through a(). */
    public int b;

    b_2(byte[] data, int offset, int length) {
        this.a = ByteBuffer.wrap(data, offset, length);
        this.a.order(ByteOrder.LITTLE_ENDIAN);
    }

    /** The size of value as a varint. */
    public static int b(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    /** The size of value as a varint. */
    public static int b(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** The length of text in UTF-8. */
    public static int a(CharSequence text) {
        return text.toString().getBytes(StandardCharsets.UTF_8).length;
    }

    private void put(byte value) {
        if (!a.hasRemaining()) {
            throw new c_2(a.position(), a.limit());
        }
        a.put(value);
    }

    /** Writes value as a varint. */
    public final void a(int value) {
        while ((value & ~0x7F) != 0) {
            put((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        put((byte) value);
    }

    /** Writes value as a varint. */
    public final void a(long value) {
        while ((value & ~0x7FL) != 0) {
            put((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        put((byte) value);
    }

    /** Writes value as eight little-endian bytes. */
    public final void c(long value) {
        if (a.remaining() < 8) {
            throw new c_2(a.position(), a.limit());
        }
        a.putLong(value);
    }

    /** Writes bytes as they are. */
    public final void a(byte[] bytes) {
        if (a.remaining() < bytes.length) {
            throw new c_2(a.position(), a.limit());
        }
        a.put(bytes);
    }

    /** Writes text as its UTF-8 length and bytes. */
    public final void a(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        a(bytes.length);
        a(bytes);
    }

    /** Writes text as field number fieldNumber. */
    public final void a(int fieldNumber, String text) {
        a((fieldNumber << 3) | 2);
        a(text);
    }

    /** Writes value as field number fieldNumber. */
    public final void a(int fieldNumber, boolean value) {
        a(fieldNumber << 3);
        put((byte) (value ? 1 : 0));
    }

    /** Writes message as field number fieldNumber: its tag, length and fields. */
    public final void a(int fieldNumber, j_2 message) {
        a((fieldNumber << 3) | 2);
        a(message.b());
        message.a(this);
    }

    /** A writer of the protocol-buffer runtime into a, from its position on. */
    public final ai a() {
        return ai.a(new OutputStream() {
            @Override
            public void write(int value) {
                put((byte) value);
            }
        }, 4096);
    }
}
