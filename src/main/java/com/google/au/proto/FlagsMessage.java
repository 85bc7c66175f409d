package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * The client's flags message: the ids of the experiments the client is in and of the flags set for
 * it. Callers of the logging code name it Flags, a name the trigger enum of this package also has.
 */
public final class FlagsMessage extends bk<FlagsMessage, FlagsMessageBuilder> implements dh {
    public static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    private static volatile dp<FlagsMessage> PARSER;
    public bz experimentIds = bs.b;
    public bz flagIds = bs.b;

    static {
        bk.ag_2.put(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    private FlagsMessage() {
    }

    // Runtime hooks: 0 initialized flag, 1 set flag, 2 message info, 3 new message, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new FlagsMessage();
            case 4:
                return new FlagsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                dp<FlagsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FlagsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = PARSER = new bm<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
