/*
 * Holds an int count and a q-typed payload as public fields, the same shape as IdBytesMessage and
 * KeyBytesMessage. It is built on bk, and its default instance is registered in bk.ag_2 at class
 * load. a() dispatches on methodToInvoke. It has no initialization byte, so case 0 always returns
 * 1 and case 1 ignores its argument.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.dp;

public final class TokenMessage extends bk<TokenMessage, TokenMessageBuilder> implements com.google.ag.dh {
    private static volatile dp<TokenMessage> PARSER = null;
    public static final TokenMessage DEFAULT_INSTANCE;

    static {
        TokenMessage tokenMessage = new TokenMessage();
        DEFAULT_INSTANCE = tokenMessage;
        com.google.ag.bk.ag_2.put(TokenMessage.class, tokenMessage);
    }

    private TokenMessage() {
        // payload starts as the shared q.a value, and count starts at 0.
        this.payload = com.google.ag.q.a;
    }

    public int count;

    public com.google.ag.q payload;

    // Generated message operations, selected by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object;
        // methodToInvoke 3 gives ordinal 2, which builds the du.
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke != 0) {
            switch (ordinal) {
                case 0:
                    // A fixed 1, because no field records this state.
                    object = (byte) 1;
                    break;
                case 1:
                    object = null;
                    break;
                case 2:
                    // Two string entries, one per field.
                    Object[] objectArr = {"", ""};
                    TokenMessage tokenMessage = DEFAULT_INSTANCE;
                    object = new com.google.ag.du(tokenMessage, "", objectArr);
                    break;
                case 3:
                    object = new TokenMessage();
                    break;
                case 4:
                    object = new TokenMessageBuilder();
                    break;
                case 5:
                    object = DEFAULT_INSTANCE;
                    break;
                case 6:
                    object = PARSER;
                    // The locked recheck stops a second parser from replacing the first.
                    if (object == null) {
                        synchronized (TokenMessage.class) {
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
