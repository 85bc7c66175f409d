/*
 * Defines a message with four int edges (top, left, right, bottom), backed by a shared default
 * instance that the static initializer registers in bk.ag_2. Method a serves the same numbered
 * requests as PhotoSwipe's: a new instance, a PhotoViewportBuilder, the default instance, a du
 * description, or a bm that is created lazily and stored in PARSER.
 */
package com.google.maps.gmm.model;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Protobuf-lite message.
 */
public final class PhotoViewport extends bk<PhotoViewport, com.google.maps.gmm.model.PhotoViewportBuilder> implements dh {

    public static final PhotoViewport DEFAULT_INSTANCE;
    private static volatile dp<PhotoViewport> PARSER;

    static {
        DEFAULT_INSTANCE = new PhotoViewport();
        bk.ag_2.put(PhotoViewport.class, DEFAULT_INSTANCE);
    }

    public int bottom;
    public int left;
    public int right;
    public int top;

    private PhotoViewport() {
    }

    @Override
    protected final java.lang.Object a(int methodToInvoke, java.lang.Object arg) {
        java.lang.Object obj;
        switch (methodToInvoke) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                obj = null;
                break;
            case 3:
                // Unlike PhotoSwipe, this array carries three value checkers, from ModeMapper,
                // SwipeMode and ViewportType; SwipeMode's checker accepts only the numbers 0, 1
                // and 2.
                Object[] objects = new Object[]{"", "", ModeMapper.getVerifier(), "", SwipeMode.internalValueMap(), "", ViewportType.getVerifier()};
                PhotoViewport instance = DEFAULT_INSTANCE;
                obj = new du(instance, "", objects);
                break;
            case 4:
                obj = new PhotoViewport();
                break;
            case 5:
                obj = new PhotoViewportBuilder();
                break;
            case 6:
                obj = DEFAULT_INSTANCE;
                break;
            case 7:
                // Uses the same double-checked creation as PhotoSwipe: PARSER is volatile and is
                // rechecked under the class lock, so only one bm is published.
                obj = PARSER;
                if (obj == null) {
                    synchronized (PhotoViewport.class) {
                        obj = PARSER;
                        if (obj == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            obj = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }
}
