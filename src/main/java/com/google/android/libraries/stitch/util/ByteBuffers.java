/*
 * Copies a ByteBuffer's contents from index 0 up to its limit into a byte array, ignoring the
 * current position; null gives an empty array.
 */
package com.google.android.libraries.stitch.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class ByteBuffers {
    public static byte[] toByteArray(ByteBuffer buffer) {
        byte[] bytes;
        if (buffer != null) {
            if (buffer.hasArray()) {
                int arrayOffset = buffer.arrayOffset();
                if (arrayOffset == 0) {
                    // With offset 0 and an array length equal to the limit, the backing array
                    // itself is returned, so writes to the result show in the buffer.
                    if (buffer.array().length == buffer.limit()) {
                        bytes = buffer.array();
                    } else {
                        bytes = Arrays.copyOfRange(buffer.array(), arrayOffset, buffer.limit() + arrayOffset);
                    }
                } else {
                    // Example: offset 4 and limit 10 copy array indices 4 through 13.
                    bytes = Arrays.copyOfRange(buffer.array(), arrayOffset, buffer.limit() + arrayOffset);
                }
            } else {
                bytes = new byte[buffer.limit()];
                // The relative get reads from the position, so it is moved to 0 and restored
                // afterwards.
                int savedPosition = buffer.position();
                ((Buffer) buffer).position(0);
                buffer.get(bytes);
                ((Buffer) buffer).position(savedPosition);
            }
        } else {
            bytes = new byte[0];
        }
        return bytes;
    }

}
