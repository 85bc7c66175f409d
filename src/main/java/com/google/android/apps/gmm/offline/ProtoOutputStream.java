/*
 * ByteSink that wraps each written byte array as the single points entry of a fresh Step message,
 * then writes the result of that message's G() call to the wrapped stream.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.q;
import com.google.maps.gmm.proto3.stream.MessageBuilder;
import com.google.maps.gmm.steps.Step;

import java.io.IOException;
import java.io.OutputStream;

final class ProtoOutputStream implements ByteSink {
    private final OutputStream output;

    public ProtoOutputStream(OutputStream outputStream) {
        this.output = outputStream;
    }

    @Override
    public final void write(byte[] data) throws IOException {
        MessageBuilder messageBuilder = (MessageBuilder) Step.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        q bytes = q.a(data);
        messageBuilder.G();
        Step step = (Step) messageBuilder.b_3;
        // The points list is replaced through bk.a when its a() check is false, before add is
        // called on it.
        if (!step.points.a()) {
            step.points = com.google.ag.bk.a(step.points);
        }
        step.points.add(bytes);
        com.google.ag.a_2 message = (Step) messageBuilder.L();
        this.output.write(message.G());
    }

    @Override
    public final void flush() throws IOException {
        // Closes the wrapped stream instead of only flushing it, so later writes go to a closed
        // stream.
        this.output.close();
    }
}
