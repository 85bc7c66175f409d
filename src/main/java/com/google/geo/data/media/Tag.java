/*
 * Pairs an int kind with a String value and answers requests through a, using the same seven-way
 * dispatch as Size2D. The results are a fixed initialization byte of 1, a du built from a
 * two-entry table, fresh instances, the shared default, or a lazily created parser.
 */
package com.google.geo.data.media;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;

public final class Tag extends bk<Tag, TagBuilder> implements dh {
    private static volatile com.google.ag.dp<Tag> PARSER;

    @Override
    protected final Object a(int mi, Object val){
        Object parse2_ = null;
        if (mi == 0) {
            throw null;
        }
        switch (mi - 1) {
            case 0:
                parse2_ = ((byte) 1);
                break;
            case 1:
                break;
            case 2:
                parse2_ = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                break;
            case 3:
                parse2_ = new Tag();
                break;
            case 4:
                parse2_ = new TagBuilder();
                break;
            case 5:
                parse2_ = DEFAULT_INSTANCE;
                break;
            case 6:
                // The locked second read of the volatile PARSER keeps concurrent first calls to
                // one shared bm.
                com.google.ag.dp<Tag> ResponseMessage = PARSER;
                if (ResponseMessage == null) {
                    synchronized (Tag.class) {
                        ResponseMessage = PARSER;
                        if (ResponseMessage == null) {
                            ResponseMessage = new bm<>(DEFAULT_INSTANCE);
                            PARSER = ResponseMessage;
                        }
                    }
                }
                parse2_ = ResponseMessage;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return parse2_;


    }


    public int kind;

    public String value;


    public static final Tag DEFAULT_INSTANCE;

    static {
        // Runs the private constructor once and registers the result under Tag.class.
        Tag MapsTag = new Tag();
        DEFAULT_INSTANCE = MapsTag;
        com.google.ag.bk.ag_2.put(Tag.class, MapsTag);
    }

    /**
     * Sets value here rather than at its declaration, so every Tag, DEFAULT_INSTANCE included,
     * starts with a non-null value.
     */
    private Tag() {
        this.value = "";
    }
}
