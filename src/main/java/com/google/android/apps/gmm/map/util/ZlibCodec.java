/*
 * Static helpers for zlib data: one inflate variant reads raw deflate streams into a growable
 * buffer, another reads zlib-wrapped data into a fixed-size array, and deflate returns
 * zlib-wrapped bytes. Checked failures from inflate and deflate escape unchecked through
 * sneakyThrow.
 */
package com.google.android.apps.gmm.map.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

/**
 * Zlib codec.
 */
public class ZlibCodec {

    /**
     * Input is read from output[offset, offset + length); the inflated bytes land at the start of
     * buffer.bytes(), and the buffer's length ends as the total inflated count.
     */
    public static void inflateInto(final byte[] output, final int offset, final int length, final ApplicationComponent buffer) throws DataFormatException {
        // Raw deflate data without a zlib header.
        final Inflater inflater = new Inflater(true);
        boolean useInflateZeroLength = false;
        try {
            inflater.setInput(output, offset, length);
            // The buffer starts at four times the input size and doubles on each pass: 100 input
            // bytes give 400, then 800, then 1600.
            buffer.setLength(length << 2);
            int so_far = inflater.inflate(buffer.bytes(), 0, buffer.length());
            while (!inflater.finished()) {
                final int size = buffer.length();
                buffer.setLength(size + size);
                final int inflated = inflater.inflate(buffer.bytes(), so_far, buffer.length() - so_far);
                if (inflated == 0) {
                    // No progress: feed one padding byte once, then give up.
                    if (inflater.needsInput() && !useInflateZeroLength) {
                        // A nowrap Inflater can need one dummy input byte past the end of the
                        // stream before it reports that it has finished.
                        inflater.setInput(ZlibCodec.PADDING);
                        useInflateZeroLength = true;
                    } else {
                        break;
                    }
                }
                so_far += inflated;
            }
            /* record the inflated length */
            buffer.setLength(so_far);
        } finally {
            inflater.end();
        }
    }

    public static byte[] inflate(final byte[] output, final int in_size, final int out_size) {
        try {
            final Inflater inflater = new Inflater();
            inflater.setInput(output, 0, in_size);

            try {
                // Output is capped at out_size; any extra inflated bytes are dropped, and unused
                // space stays zero.
                final byte[] outdata = new byte[out_size];
                inflater.inflate(outdata);
                return outdata;
            } catch (final DataFormatException e) {
                throw new IOException(e);
            } finally {
                inflater.end();
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] deflate(final byte[] data, final int size) {
        try {
            final Deflater deflater = new Deflater();
            try {
                final ByteArrayOutputStream bo = new ByteArrayOutputStream();
                final DeflaterOutputStream compressor = new DeflaterOutputStream(bo, deflater);
                compressor.write(data, 0, size);
                // close finishes the stream and writes the trailer, so it must come before
                // toByteArray.
                compressor.close();
                return bo.toByteArray();
            } finally {
                // A Deflater handed to DeflaterOutputStream is not ended by close, so it is
                // released here.
                deflater.end();
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased, so any Throwable passes through unchanged, and callers can write
        // throw without declaring checked types.
        throw (T) thrown;
    }

    private static final byte[] PADDING = {(byte) 0};
}
