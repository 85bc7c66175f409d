// Stand-in for the protocol-buffer runtime: a message.
package com.google.ag;

public interface df extends dh {
    /** The message's own bytes. */
    byte[] G();

    /** The message's own bytes as a byte string. */
    q F();

    /** The size of the message's bytes. */
    int L();

    /** The full name of G(). */
    byte[] toByteArray();

    /** Writes the message's bytes to output. */
    void a(java.io.OutputStream output) throws java.io.IOException;

    /** Writes the message's length as a varint, then its bytes, to output (dp.b reads it back). */
    void b(java.io.OutputStream output) throws java.io.IOException;

    /** The parser of messages of this type. */
    dp<? extends df> I();
}
