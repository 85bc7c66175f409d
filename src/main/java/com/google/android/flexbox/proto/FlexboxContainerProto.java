/*
 * Message with enabled, wrap and version fields; its a(int, Object) follows FlexItemProto's
 * numbering but keeps no initialization state. Request 1 always reports 1 and request 2 ignores
 * its argument, so no call can change how the message reports itself.
 */
package com.google.android.flexbox.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class FlexboxContainerProto extends bk<FlexboxContainerProto, FlexboxContainerProtoBuilder> implements dh {
    public static final FlexboxContainerProto DEFAULT_INSTANCE = new FlexboxContainerProto();
    private static volatile dp<FlexboxContainerProto> PARSER;
    public boolean enabled;
    public boolean wrap;
    public int version;

    static {
        // Loading the class registers DEFAULT_INSTANCE in bk.ag_2 under its class.
        bk.ag_2.put(FlexboxContainerProto.class, DEFAULT_INSTANCE);
    }

    private FlexboxContainerProto() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FlexboxContainerProto();
            case 4:
                return new FlexboxContainerProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER builds the parser once, even with
                // concurrent first callers.
                dp<FlexboxContainerProto> parser = PARSER;
                if (parser == null) {
                    synchronized (FlexboxContainerProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Any i outside 1 to 7 ends up here.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
