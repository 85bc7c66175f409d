/*
 * Message that combines counts, spacing, flags, a label and nested FlexboxContainerProto and
 * FlexboxInfoProto fields, handled through the same numbered a(int, Object) as the other messages
 * here. Its du array is the only one in these messages that carries the JustifyContentMode and
 * FlexWrapMode verifiers.
 */
package com.google.android.flexbox.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class FlexboxLayoutProto extends bk<FlexboxLayoutProto, FlexboxLayoutProtoBuilder> implements dh {
    public static final FlexboxLayoutProto DEFAULT_INSTANCE = new FlexboxLayoutProto();
    private static volatile dp<FlexboxLayoutProto> PARSER;
    public int itemCount;
    public int lineCount;
    public int spacing;
    public FlexboxContainerProto container;
    public FlexboxInfoProto info;
    public boolean dirty;
    public boolean wrapped;
    public boolean reverse;
    public String label;

    static {
        bk.ag_2.put(FlexboxLayoutProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Sets every field except dirty, which keeps Java's false; both nested messages start null, so
     * callers must check before reading container or info.
     */
    private FlexboxLayoutProto() {
        this.container = null;
        this.wrapped = false;
        this.reverse = false;
        this.label = "";
        this.lineCount = 0;
        this.itemCount = 0;
        this.spacing = 0;
        this.info = null;
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // In the array, entries 4 and 9, counting from zero, are the JustifyContentMode
                // and FlexWrapMode verifiers; every other entry is a string.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", JustifyContentMode.internalGetVerifier(), "", "", "", "", FlexWrapMode.internalGetVerifier(), ""});
            case 3:
                return new FlexboxLayoutProto();
            case 4:
                return new FlexboxLayoutProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The same double-checked lazy parser as the other messages, guarded by this
                // class's lock.
                dp<FlexboxLayoutProto> parser = PARSER;
                if (parser == null) {
                    synchronized (FlexboxLayoutProto.class) {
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
