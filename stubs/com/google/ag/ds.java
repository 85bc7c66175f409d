// Stand-in for the protocol-buffer runtime: hands out the schema of a message type.
package com.google.ag;

import com.google.protobuf.Schema;

public class ds {
    /** The one instance. */
    public static final ds a = new ds();

    private static final Schema<Object> SCHEMA = new Schema<Object>() {
        @Override
        public void b(Object message, Object other) {
            FieldCodec.merge((com.google.protobuf.GeneratedMessageLite<?, ?>) message, (com.google.protobuf.GeneratedMessageLite<?, ?>) other);
        }

        @Override
        public int b(Object message) {
            return message.hashCode();
        }

        @Override
        public boolean d(Object message) {
            return true;
        }
    };

    protected ds() {
    }

    /** The schema of messages of type. */
    @SuppressWarnings("rawtypes")
    public final Schema a(Class<?> type) {
        return SCHEMA;
    }

    /** The full name of a(Class). */
    @SuppressWarnings("rawtypes")
    public final Schema schemaFor(Class<?> type) {
        return a(type);
    }
}
