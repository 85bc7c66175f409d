/*
 * Builder for LocalStreamRequest, starting from its default instance; it can set the kind field
 * from a 1-based value.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.bl;

public final class LocalStreamRequestBuilder extends
        bl<LocalStreamRequest, LocalStreamRequestBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Package-private; case 4 of LocalStreamRequest.a creates the builder.
     */
    LocalStreamRequestBuilder() {
        super(LocalStreamRequest.DEFAULT_INSTANCE);
    }

    /** Sets the kind from its 1-based enum index; 0 stands for null. */
    public final LocalStreamRequestBuilder setKind(
            int value) {
        copyOnWrite();
        LocalStreamRequest request = (LocalStreamRequest) this.instance;
        // A value of 0 throws here, before bitField is touched, so a failed call leaves the
        // presence bits unchanged.
        if (value == 0) {
            throw new NullPointerException();
        }
        request.bitField |= 2;
        // The value is shifted down by one; for example, a value of 3 stores kind 2 and sets bit 2
        // of bitField.
        int number = value - 1;
        if (value == 0) {
            throw null;
        }
        request.kind = number;
        return this;
    }

}
