/*
 * Holds an int count and a q-typed payload as public fields, built on bk rather than bo. The
 * default instance is registered in bk.ag_2 at class load. a() dispatches on methodToInvoke.
 * Unlike the bo-based messages, it keeps no initialization byte: case 0 always answers 1 and case
 * 1 ignores its argument.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.dp;

public final class IdBytesMessage extends bk<IdBytesMessage, IdBytesMessageBuilder> implements com.google.ag.dh {
    private static volatile dp<IdBytesMessage> PARSER = null;
    public static final IdBytesMessage DEFAULT_INSTANCE;

    static {
        IdBytesMessage idBytesMessage = new IdBytesMessage();
        DEFAULT_INSTANCE = idBytesMessage;
        com.google.ag.bk.ag_2.put(IdBytesMessage.class, idBytesMessage);
    }

    private IdBytesMessage() {
        // payload starts as the shared q.a value, and count starts as 0.
        this.payload = com.google.ag.q.a;
    }

    public int count;

    public com.google.ag.q payload;

    // Generated message operations, selected by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object;
        // methodToInvoke 3 gives ordinal 2 and builds a du over DEFAULT_INSTANCE.
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke != 0) {
            switch (ordinal) {
                case 0:
                    // A constant 1 is returned, since no field stores this state.
                    object = (byte) 1;
                    break;
                case 1:
                    object = null;
                    break;
                case 2:
                    // Two string entries, one for each field.
                    Object[] objectArr = {"", ""};
                    IdBytesMessage idBytesMessage = DEFAULT_INSTANCE;
                    object = new com.google.ag.du(idBytesMessage, "", objectArr);
                    break;
                case 3:
                    object = new IdBytesMessage();
                    break;
                case 4:
                    object = new IdBytesMessageBuilder();
                    break;
                case 5:
                    object = DEFAULT_INSTANCE;
                    break;
                case 6:
                    object = PARSER;
                    // The lock and recheck keep concurrent first calls from installing two
                    // parsers.
                    if (object == null) {
                        synchronized (IdBytesMessage.class) {
                            object = PARSER;
                            if (object == null) {
                                com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                object = newParser;
                                PARSER = newParser;
                            }
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            // methodToInvoke 0 throws a NullPointerException.
            throw null;
        }
        return object;
    }
}
