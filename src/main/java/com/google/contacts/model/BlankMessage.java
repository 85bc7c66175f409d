package com.google.contacts.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class BlankMessage extends bk<BlankMessage, BlankMessageBuilder> implements dh {
    private static volatile dp<BlankMessage> PARSER;
    public static final BlankMessage DEFAULT_INSTANCE;

    private BlankMessage() {

    }

    @Override
    protected final Object a(int method, Object extra) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;

            }
            case 2: {
                return new du(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            }
            case 3: {
                return new BlankMessage();
            }
            case 4: {
                return new BlankMessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<BlankMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BlankMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm parser2 = new bm<BlankMessage>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                            parser = parser2;

                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();

            }
        }
    }

    static {
        DEFAULT_INSTANCE = new BlankMessage();
        bk.ag_2.put(BlankMessage.class, BlankMessage.DEFAULT_INSTANCE);
    }
}
