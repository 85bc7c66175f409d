package com.google.contacts.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class OptionMessage extends bk<OptionMessage, OptionMessageBuilder> implements dh {
    private static volatile dp<OptionMessage> PARSER;
    public static final OptionMessage DEFAULT_INSTANCE;

    private OptionMessage() {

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
                return new OptionMessage();
            }
            case 4: {
                return new OptionMessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<OptionMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (OptionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm parser2 = new bm<OptionMessage>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new OptionMessage();
        bk.ag_2.put(OptionMessage.class, OptionMessage.DEFAULT_INSTANCE);
    }
}
