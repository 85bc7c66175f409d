/*
 * Message type with a single text string and bitField0. In the static block its default instance
 * is first built and then registered in bk.ag_2. a(int, Object) returns the same kinds of result
 * as this package's other messages, though its cases are listed in a different order.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TextToken extends bk<TextToken, TextTokenBuilder> implements dh {
    public static final TextToken DEFAULT_INSTANCE;
    private static volatile dp<TextToken> PARSER;
    public int bitField0;
    /**
     * Set at declaration instead of in the constructor, so text is the empty string, not null, in
     * every new instance.
     */
    public String text = "";

    static {
        DEFAULT_INSTANCE = new TextToken();
        bk.ag_2.put(TextToken.class, DEFAULT_INSTANCE);
    }

    private TextToken() {
    }

    @Override
    protected final Object a(final int i, final Object o) {
        dp<TextToken> responseMessage;
        // Case order has no effect here: default appears first yet still catches only i outside 1
        // to 7.
        switch (i - 1) {
            default:
                throw new UnsupportedOperationException();
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3:
                return new TextToken();
            case 4:
                return new TextTokenBuilder();
            case 5:
                return TextToken.DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER yields one shared bm.
                responseMessage = TextToken.PARSER;
                if (responseMessage == null) {
                    synchronized (TextToken.class) {
                        responseMessage = TextToken.PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm<TextToken>(TextToken.DEFAULT_INSTANCE);
                            TextToken.PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            case 2:
                final Object[] array = new Object[2];
                array[0] = "";
                array[1] = "";
                return new du(TextToken.DEFAULT_INSTANCE, "", array);
        }
    }
}
