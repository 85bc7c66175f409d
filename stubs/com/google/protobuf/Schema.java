// Stand-in for the protocol-buffer runtime: merges and checks the messages of one type (see
// com.google.ag.ds).
package com.google.protobuf;

public interface Schema<T> {
    /** Merges other into message. */
    void b(T message, T other);

    /** The hash code of message. */
    int b(T message);

    /** Whether message has its required fields; without a schema, every message has. */
    boolean d(T message);

    /** The full name of d. */
    default boolean isInitialized(T message) {
        return d(message);
    }

    /** The full name of b. */
    default void mergeFrom(T message, T other) {
        b(message, other);
    }
}
