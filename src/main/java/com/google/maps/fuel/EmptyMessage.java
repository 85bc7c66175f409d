/*
 * Declares a message with no fields; a answers the base type's id-based requests with fixed values
 * where the other messages here consult state.
 */
package com.google.maps.fuel;

public final class EmptyMessage extends com.google.ag.bk<EmptyMessage, EmptyMessageBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<EmptyMessage> PARSER;
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();

    private EmptyMessage() {
    }

    // Message runtime operations, selected by method id.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // There is no memoized flag here, so the answer is always 1.
                return (byte) 1;
            case 1:
                // The argument is ignored and nothing is recorded.
                return null;
            case 2:
                // The array is empty because there are no fields to describe.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EmptyMessage();
            case 4:
                return new EmptyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<EmptyMessage> parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the second read under the class lock stops two
                    // threads that both saw null from each creating a parser, and the volatile
                    // field lets later readers see the finished object.
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(EmptyMessage.class, DEFAULT_INSTANCE);
    }
}
