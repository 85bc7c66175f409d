package com.google.contacts.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class GroupMessage extends bk<GroupMessage, GroupMessageBuilder> implements dh {
    private static volatile dp<GroupMessage> PARSER;
    public static final GroupMessage DEFAULT_INSTANCE;

    private GroupMessage() {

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
                return new GroupMessage();
            }
            case 4: {
                return new GroupMessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<GroupMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (GroupMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm parser2 = new bm<GroupMessage>(DEFAULT_INSTANCE);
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
        DEFAULT_INSTANCE = new GroupMessage();
        bk.ag_2.put(GroupMessage.class, GroupMessage.DEFAULT_INSTANCE);
    }
}
