// Stand-in for the protocol-buffer runtime: the short name of an immutable string of bytes (see
// com.google.protobuf.ByteString, which holds its members).
package com.google.ag;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class q extends ByteString {
    /** The empty string of bytes. */
    public static final q a = new q(new byte[0]);

    q(byte[] bytes) {
        super(bytes);
    }

    /** A copy of bytes. */
    public static q a(byte[] bytes) {
        return new q(bytes.clone());
    }

    /** The UTF-8 bytes of text. */
    public static q a(String text) {
        return new q(text.getBytes(StandardCharsets.UTF_8));
    }

    /** All the bytes that input holds. */
    public static q a(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = input.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, read);
        }
        return new q(bytes.toByteArray());
    }
}
