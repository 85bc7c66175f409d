/*
 * Message holding a version plus label and name strings, with the same numbered a(int, Object)
 * dispatch as FlexboxContainerProto: a fixed initialization answer, a new instance, a builder, the
 * shared default and a lazy parser.
 */
package com.google.android.flexbox.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class FlexboxInfoProto extends bk<FlexboxInfoProto, FlexboxInfoProtoBuilder> implements dh {
    public static final FlexboxInfoProto DEFAULT_INSTANCE = new FlexboxInfoProto();
    private static volatile dp<FlexboxInfoProto> PARSER;
    public int version;
    /**
     * A fresh instance starts with non-null label and name.
     */
    public String label = "";
    public String name = "";

    static {
        bk.ag_2.put(FlexboxInfoProto.class, DEFAULT_INSTANCE);
    }

    private FlexboxInfoProto() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // i = 4 gives a new FlexboxInfoProto each time, while i = 6 returns the same
        // DEFAULT_INSTANCE on every call.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FlexboxInfoProto();
            case 4:
                return new FlexboxInfoProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read, followed by a second read under the class lock, limits
                // concurrent first callers to one parser.
                dp<FlexboxInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (FlexboxInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
