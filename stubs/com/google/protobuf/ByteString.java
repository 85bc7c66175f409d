// Stand-in for the protocol-buffer runtime: an immutable string of bytes, under its full name.
// com.google.ag.ByteString and com.google.ag.q extend it, and every one made is a q, so a byte
// string of any of the three names is each of them.
package com.google.protobuf;

import com.google.ag.q;
import com.google.ag.w;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class ByteString implements Iterable<Byte>, java.io.Serializable {
    /** The empty string of bytes. */
    public static final q EMPTY = q.a;

    /** The bytes, never changed. */
    protected final byte[] b;

    protected ByteString(byte[] bytes) {
        this.b = bytes;
    }

    /** A copy of bytes. */
    public static q copyFrom(byte[] bytes) {
        return q.a(bytes);
    }

    /** The UTF-8 bytes of text. */
    public static q copyFromUtf8(String text) {
        return q.a(text);
    }

    /** The number of bytes. */
    public final int a() {
        return b.length;
    }

    /** The bytes decoded in charset. */
    public final String a(Charset charset) {
        return new String(b, charset);
    }

    /** Copies length bytes from sourceOffset to target at targetOffset. */
    public final void b(byte[] target, int sourceOffset, int targetOffset, int length) {
        System.arraycopy(b, sourceOffset, target, targetOffset, length);
    }

    /** A read-only buffer over the bytes. */
    public final java.nio.ByteBuffer b() {
        return java.nio.ByteBuffer.wrap(b).asReadOnlyBuffer();
    }

    /** The full name of a(). */
    public final int size() {
        return a();
    }

    /** Copies length bytes from sourceOffset into target at targetOffset. */
    public final void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int length) {
        b(target, sourceOffset, targetOffset, length);
    }

    /** A copy of the bytes. */
    public final byte[] toByteArray() {
        return b.clone();
    }

    /** The bytes decoded in charset. */
    public final String toString(Charset charset) {
        return a(charset);
    }

    /** A stream of the bytes. */
    public final InputStream d() {
        return new ByteArrayInputStream(b);
    }

    @Override
    public final w iterator() {
        return new w() {
            private int position;

            @Override
            public boolean hasNext() {
                return position < b.length;
            }

            @Override
            public byte a() {
                if (position == b.length) {
                    throw new java.util.NoSuchElementException();
                }
                return b[position++];
            }

            @Override
            public Byte next() {
                return a();
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(b, ((ByteString) other).b);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(b);
    }

    @Override
    public String toString() {
        return "<ByteString size=" + b.length + ">";
    }
}
