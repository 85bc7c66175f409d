package com.google.contacts.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TagMessage extends bk<TagMessage, TagMessageBuilder> implements dh {
    private static volatile dp<TagMessage> PARSER;
    public static final TagMessage DEFAULT_INSTANCE;

    private TagMessage() {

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
                return new TagMessage();
            }
            case 4: {
                return new TagMessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<TagMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TagMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm parser2 = new bm<TagMessage>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new TagMessage();
        bk.ag_2.put(TagMessage.class, TagMessage.DEFAULT_INSTANCE);
    }
}
