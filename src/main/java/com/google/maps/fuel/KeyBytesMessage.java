/*
 * Holds an int count and a q-typed payload, the type FlagsMessage uses for its header field. It is
 * built on bk, and its default instance is registered in bk.ag_2 at class load. a() dispatches on
 * methodToInvoke. It has no initialization byte, so case 0 always yields 1 and case 1 does nothing
 * with its argument.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.dp;

public final class KeyBytesMessage extends bk<KeyBytesMessage, KeyBytesMessageBuilder> implements com.google.ag.dh {
    private static volatile dp<KeyBytesMessage> PARSER = null;
    public static final KeyBytesMessage DEFAULT_INSTANCE;

    static {
        KeyBytesMessage keyBytesMessage = new KeyBytesMessage();
        DEFAULT_INSTANCE = keyBytesMessage;
        com.google.ag.bk.ag_2.put(KeyBytesMessage.class, keyBytesMessage);
    }

    private KeyBytesMessage() {
        // payload starts as the shared q.a value, and count as 0.
        this.payload = com.google.ag.q.a;
    }

    public int count;

    public com.google.ag.q payload;

    // Generated message operations, selected by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object;
        // methodToInvoke 4 gives ordinal 3 and returns a fresh KeyBytesMessage.
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke != 0) {
            switch (ordinal) {
                case 0:
                    // A fixed 1 is returned, because this class has no field to remember a result.
                    object = (byte) 1;
                    break;
                case 1:
                    object = null;
                    break;
                case 2:
                    // Two string entries, matching the two fields.
                    Object[] objectArr = {"", ""};
                    KeyBytesMessage keyBytesMessage = DEFAULT_INSTANCE;
                    object = new com.google.ag.du(keyBytesMessage, "", objectArr);
                    break;
                case 3:
                    object = new KeyBytesMessage();
                    break;
                case 4:
                    object = new KeyBytesMessageBuilder();
                    break;
                case 5:
                    object = DEFAULT_INSTANCE;
                    break;
                case 6:
                    object = PARSER;
                    // The double-checked creation, with the volatile field, gives all threads one
                    // shared parser.
                    if (object == null) {
                        synchronized (KeyBytesMessage.class) {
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
            // methodToInvoke 0 raises a NullPointerException.
            throw null;
        }
        return object;
    }
}
