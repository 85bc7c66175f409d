/*
 * Holds typeCode_, label_ and an IconListRequest payload_ and answers the numbered dispatch in a,
 * whose case 2 builds a du over DEFAULT_INSTANCE with a three-entry array. Because the constructor
 * is private, instances come only from DEFAULT_INSTANCE and case 3.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.IconListRequest;

public final class TaggedPayload extends bk<TaggedPayload, TaggedPayloadBuilder> implements dh {
    public static final TaggedPayload DEFAULT_INSTANCE = new TaggedPayload();
    private static volatile dp<TaggedPayload> PARSER = null;
    public int typeCode_;
    public String label_;
    public IconListRequest payload_;

    static {
        bk.ag_2.put(TaggedPayload.class, DEFAULT_INSTANCE);
    }

    private TaggedPayload() {
        // label_ has no field initializer, so this assignment is what keeps it non-null in each
        // new instance, DEFAULT_INSTANCE included. payload_ stays null.
        String str = "";
        this.label_ = str;
    }

    @Override
    protected final Object a(int method, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new TaggedPayload();
            case 4:
                return new TaggedPayloadBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is checked once without a lock and again inside it, so only one bm is
                // ever stored.
                dp<TaggedPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (TaggedPayload.class) {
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
