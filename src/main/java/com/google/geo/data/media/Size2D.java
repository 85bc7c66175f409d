/*
 * Holds a width, a height and a unit, and serves requests through a, which follows Record's
 * dispatch but gives a fixed initialization answer. Its parser is created lazily and shared, and
 * its default instance is registered with bk.ag_2 when the class loads.
 */
package com.google.geo.data.media;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;

public final class Size2D extends bk<Size2D, Size2DBuilder> implements dh {
    private static volatile com.google.ag.dp<Size2D> PARSER;

    private Size2D() {}

    /**
     * Case 0 always returns 1 and case 1 does nothing, so no initialization state is kept. Code 0
     * ends in a NullPointerException, and other codes outside 1 to 7 end in
     * UnsupportedOperationException.
     */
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
                parse2_ = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                break;
            case 3:
                parse2_ = new Size2D();
                break;
            case 4:
                parse2_ = new Size2DBuilder();
                break;
            case 5:
                parse2_ = DEFAULT_INSTANCE;
                break;
            case 6:
                // Same double-checked creation as in Record: the locked second read keeps two
                // threads from each storing a new bm.
                com.google.ag.dp<Size2D> ResponseMessage = PARSER;
                if (ResponseMessage == null) {
                    synchronized (Size2D.class) {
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


    public float width;


    public int unit;

    public float height;

    public static final Size2D DEFAULT_INSTANCE;

    static {
        Size2D size2D = new Size2D();
        DEFAULT_INSTANCE = size2D;
        com.google.ag.bk.ag_2.put(Size2D.class, size2D);
    }
}
