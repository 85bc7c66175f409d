/*
 * Supplies a fixed request body to Cronet's upload API from an in-memory byte array. It copies the
 * bytes into the buffers Cronet hands over and records first-byte and last-byte write times and
 * state on the shared RequestTimings. The only mutable state is offset: read advances it, and
 * rewind resets it to zero so the body can be sent again.
 */
package com.google.android.apps.gmm.shared.net.v2.cronet;

import com.google.android.apps.gmm.shared.net.v2.core.RequestState;
import com.google.android.apps.gmm.shared.net.v2.core.RequestTimings;
import com.google.android.libraries.time.Clock;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public class ByteArrayUploadProvider extends UploadDataProvider {

    private final byte[] body;
    private final RequestTimings metrics;
    private final Clock clock;

    private int offset;

    public ByteArrayUploadProvider(
        ByteArrayOutputStream body, RequestTimings metrics, Clock clock) {
        this.offset = 0;
        // Takes the stream's bytes once at construction, so later writes to the stream do not
        // reach the upload.
        this.body = body.toByteArray();
        this.metrics = metrics;
        this.clock = clock;
    }

    @Override
    public final long getLength() {
        return body.length;
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {

        // Copies as much as fits. For example, with a 10-byte body, offset 4 and 16 bytes of room,
        // 6 bytes are copied.
        int bytesToRead = Math.min(byteBuffer.remaining(), body.length - offset);

        // offset is zero on the first read and again after a rewind, so a retried upload records a
        // new first-byte time.
        if (offset == 0) {
            long now = clock.now();
            metrics.firstByteWrittenTime = now;
            metrics.state = RequestState.FIRST_BYTE_WRITTEN_TO_WIRE;
        }

        byteBuffer.put(body, offset, bytesToRead);
        offset += bytesToRead;

        // An empty body passes both this check and the one above on its first read.
        if (offset == body.length) {
            long now = clock.now();
            metrics.lastByteWrittenTime = now;
            metrics.state = RequestState.LAST_BYTE_WRITTEN_TO_WIRE;
        }

        // The false argument is the last-chunk flag, which matters only for chunked uploads; here
        // getLength reports a fixed length.
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        offset = 0;
        uploadDataSink.onRewindSucceeded();
    }
}
