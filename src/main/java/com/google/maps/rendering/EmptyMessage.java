/*
 * Defines a class with no instance fields, so its state is only the static DEFAULT_INSTANCE and a
 * lazily created PARSER. The static block builds the default and registers it under
 * EmptyMessage.class before any builder can start from it. a(int, Object) answers fixed operation
 * numbers. Because there is no memoized flag, operation 1 always yields byte 1 and operation 2
 * does nothing.
 */
package com.google.maps.rendering;

public final class EmptyMessage extends com.google.ag.bk<EmptyMessage, EmptyMessageBuilder> implements com.google.ag.dh {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EmptyMessage> PARSER;

    static {
        EmptyMessage emptyMessage = new EmptyMessage();
        DEFAULT_INSTANCE = emptyMessage;
        com.google.ag.bk.ag_2.put(EmptyMessage.class, emptyMessage);
    }

    private EmptyMessage() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result;
        int index = method - 1;
        if (method != 0) {
            switch (index) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // With no fields, the object array passed alongside DEFAULT_INSTANCE is empty.
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new EmptyMessage();
                case 4:
                    return new EmptyMessageBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    // This is a double-checked read: the volatile PARSER is read once without the
                    // lock and again inside it, so racing threads create only one
                    // com.google.ag.bm.
                    result = PARSER;
                    if (result == null) {
                        synchronized (EmptyMessage.class) {
                            result = PARSER;
                            if (result == null) {
                                com.google.ag.bm parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                                result = parser;
                                PARSER = parser;
                            }
                        }
                    }
                    return result;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
