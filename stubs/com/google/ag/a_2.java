// Stand-in for the protocol-buffer runtime: the base of every message, with its byte form.
package com.google.ag;

public abstract class a_2 extends com.google.protobuf.AbstractMessageLite {
    /** The message's own bytes, as FieldCodec writes them. */
    public byte[] toByteArray() {
        return FieldCodec.toBytes(this);
    }

    /** The short name of toByteArray(). */
    public byte[] G() {
        return toByteArray();
    }

    /** The message's own bytes as a byte string. */
    public q F() {
        return new q(toByteArray());
    }

    /** The message's own bytes as a byte string, under its full name. */
    public q toByteString() {
        return new q(toByteArray());
    }

    /** The size of the message's bytes. */
    public int L() {
        return toByteArray().length;
    }

    /** Writes the message's bytes to output. */
    public void a(ai output) throws java.io.IOException {
        output.a(toByteArray());
    }

    /** Writes the message's bytes to output. */
    public void a(java.io.OutputStream output) throws java.io.IOException {
        output.write(toByteArray());
    }

    /** Writes the message's length as a varint, then its bytes, to output. */
    public void b(java.io.OutputStream output) throws java.io.IOException {
        byte[] bytes = toByteArray();
        ai writer = ai.a(output);
        writer.c(bytes.length);
        output.write(bytes);
    }
}
