/*
 * Creates SendRequest builders. Each setter calls G(), casts b_3 to SendRequest, and rejects a
 * null or zero argument with NullPointerException. It then ORs one bit into flags, stores the
 * value, and returns this for chaining.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SendRequestBuilder extends bl<SendRequest, SendRequestBuilder> implements dh {
    SendRequestBuilder() {
        super(SendRequest.defaultInstance);
    }
    public final SendRequestBuilder setTitle(String value) {
        G();
        SendRequest message = (SendRequest) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        // Bit 1 marks title as set. Calling the setter twice leaves flags unchanged, because OR
        // with the same bit is idempotent.
        message.flags |= 1;
        message.title = value;
        return this;
    }
    public final SendRequestBuilder setUrl(String value) {
        G();
        SendRequest message = (SendRequest) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        message.flags |= 4;
        message.url = value;
        return this;
    }
    public final SendRequestBuilder setSummary(String value) {
        G();
        SendRequest message = (SendRequest) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        message.flags |= 0x10;
        message.summary = value;
        return this;
    }
    /**
     * Stores the enum's value number rather than the enum itself, and sets bit 0x20.
     */
    public final SendRequestBuilder setSourceType(RecipientType value) {
        G();
        SendRequest message = (SendRequest) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        message.flags |= 0x20;
        message.sourceType = value.value;
        return this;
    }
    public final SendRequestBuilder setNote(String value) {
        G();
        SendRequest message = (SendRequest) this.b_3;
        if (value == null) {
            throw new NullPointerException();
        }
        message.flags |= 0x40;
        message.note = value;
        return this;
    }
    /**
     * Takes a SendKind constant from 1 to 5. A value of 0 is rejected before any field changes.
     */
    public final SendRequestBuilder setKind(int value) {
        G();
        SendRequest message = (SendRequest) this.b_3;
        if (value == 0) {
            throw new NullPointerException();
        }
        message.flags |= 0x200;
        // The kind is stored as its zero-based number
        int number = value - 1;
        if (value == 0) {
            throw null;
        }
        // For example, SEND_FEATURE (2) is stored as 1, and SendKind.forNumber(1) turns it back
        // into 2.
        message.kind = number;
        return this;
    }
}
