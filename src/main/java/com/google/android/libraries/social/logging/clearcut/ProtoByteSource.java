/*
 * Adapts a ProtoMessage to the PayloadSupplier a LogEventFactory expects, serializing it into a
 * fresh byte array each time getBytes is called.
 */
package com.google.android.libraries.social.logging.clearcut;

import com.google.android.libraries.gcoreclient.logging.PayloadSupplier;
import com.google.protos.message.ProtoMessage;

final class ProtoByteSource implements PayloadSupplier {
    private final ProtoMessage event;

    @Override
    public final byte[] getBytes() {
        ProtoMessage message = this.event;
        // Stores the computed size in cachedSize before serializing into an array of exactly that
        // length.
        byte[] arrayOfByte = new byte[message.cachedSize = message.computeSerializedSize()];
        ProtoMessage.serialize(message, arrayOfByte, arrayOfByte.length);
        return arrayOfByte;
    }

    ProtoByteSource(ProtoMessage event) {
        this.event = event;
    }
}
