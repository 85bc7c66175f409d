/*
 * Wraps a ThrottlerState message so it can pass through Java serialization. The state field is
 * transient, so the message is written and read by hand. writeObject writes the default fields
 * first and then the message, sized by L(), through a buffer built over the output stream.
 * readObject reads in the same order, parses the message and checks it before storing it.
 * toString, equals and hashCode all go through the wrapped state.
 */
package com.google.android.apps.gmm.directions.commute.setup.model;

import com.google.ag.ai;
import com.google.ag.ay;
import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.ds;
import com.google.ag.ew;
import com.google.common.a.ba;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

/**
 * A serializable wrapper for a {@link ThrottlerState} message.
 */
public final class SerializedProto implements Serializable {
    /**
     * Default serialization skips this transient field; writeObject and readObject carry it
     * instead, and readObject assigns it.
     */
    public transient ThrottlerState state;

    SerializedProto(ThrottlerState state) {
        this.state = state;
    }

    private final void writeObject(ObjectOutputStream output) throws IOException {
        // Must run before the message is written, because readObject calls defaultReadObject
        // before it parses the message.
        output.defaultWriteObject();
        com.google.ag.a_2 message = state;
        int size = message.L();
        ai buffer = ai.a(output, ai.a(ai.s(size) + size));
        buffer.c(size);
        message.a(buffer);
        // Called last, after the size and the message have been handed to the buffer.
        buffer.h();
    }

    private final void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
        input.defaultReadObject();
        bk message = bk.a(ThrottlerState.DEFAULT_INSTANCE, input, ay.b());
        if (message != null) {
            boolean memoize = Boolean.TRUE;
            byte initialized = (Byte) message.a(br.c, null);
            // The byte read under br.c picks the path: 1 accepts the message at once, 0 throws cf
            // without checking, and any other value runs the full check, stores the message (or
            // null if the check failed) under br.g, then accepts or throws.
            if (initialized != 1) {
                if (initialized != 0) {
                    // Checks that the parsed message has all required fields and remembers the result.
                    boolean isInitialized = ds.a.a(message.getClass()).d(message);
                    if (memoize) {
                        bk memoized = !isInitialized ? null : message;
                        message.a(br.g, memoized);
                    }
                    if (isInitialized) {
                        this.state = (ThrottlerState) message;
                        return;
                    }
                }
                ew uninitialized = new ew();
                throw new cf(uninitialized.getMessage());
            }
        }
        // Reached when the parse returned null or the byte was 1; a null parse leaves state null.
        this.state = (ThrottlerState) message;
    }

    @Override
    public final String toString() {
        return this.state.toString();
    }

    @Override
    public final boolean equals(@f.a.a_2 final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SerializedProto) {
            // Two wrappers are equal when ba.a holds for their states; any other type, including
            // null, gives false.
            return ba.a(this.state, ((SerializedProto)o).state);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null state still hashes: Arrays.hashCode of a single null element gives 31.
        return Arrays.hashCode(new Object[] { this.state });
    }
}
