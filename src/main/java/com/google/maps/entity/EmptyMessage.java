/*
 * Holds no fields and answers every request through a(n, object): n from 1 to 7 yields a byte 1,
 * null, a du over an empty info array, a fresh instance, a fresh builder, the shared
 * DEFAULT_INSTANCE, or a parser made once and cached. Any other n throws
 * UnsupportedOperationException.
 */
package com.google.maps.entity;

public final class EmptyMessage extends com.google.ag.bk<EmptyMessage, EmptyMessageBuilder>
        implements com.google.ag.dh {
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
    private static volatile com.google.ag.dp<EmptyMessage> parser;

    private EmptyMessage() {
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already set when it is
        // put here.
        com.google.ag.bk.ag_2.put(EmptyMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object a(int n, Object object) {
        Object result = null;
        switch (n) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return (byte) 1;
            }
            case 2: {
                return null;
            }
            case 3: {
                Object[] info = new Object[]{};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return (Object)new EmptyMessage();
            }
            case 5: {
                return new EmptyMessageBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Object current = parser;
                object = current;
                if (current != null) return object;
                // The second null check under the class lock stops two racing threads from each
                // storing a bm, and because parser is volatile, later unlocked reads see the
                // stored reference.
                synchronized (EmptyMessage.class) {
                    result = parser;
                    object = result;
                    if (result != null) return object;
                    object = new com.google.ag.bm<EmptyMessage>(DEFAULT_INSTANCE);
                    result = object;
                    parser = (com.google.ag.dp)object;
                }
                return result;
            }
        }
    }

}
