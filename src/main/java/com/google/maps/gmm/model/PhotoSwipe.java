/*
 * Defines a message with one int and two string fields, backed by one shared default instance that
 * the static initializer registers in bk.ag_2 under PhotoSwipe.class. Method a answers numbered
 * requests from the superclass: a new instance, a PhotoSwipeBuilder, the default instance, a du
 * built from the default instance, or a bm that is created lazily and stored in PARSER.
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
public final class PhotoSwipe extends bk<PhotoSwipe, PhotoSwipeBuilder> implements dh {

    public static final PhotoSwipe DEFAULT_INSTANCE;
    /**
     * PARSER is volatile, so a bm published by one thread is seen fully constructed by other
     * threads.
     */
    private static volatile dp<PhotoSwipe> PARSER;

    static {
        DEFAULT_INSTANCE = new PhotoSwipe();
        bk.ag_2.put(PhotoSwipe.class, DEFAULT_INSTANCE);
    }

    public int priority;
    public String label = "";
    public String text = "";

    private PhotoSwipe() {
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
                Object[] objects = new Object[]{"", "", ""};
                PhotoSwipe instance = DEFAULT_INSTANCE;
                obj = new du(instance, "", objects);
                break;
            case 4:
                obj = new PhotoSwipe();
                break;
            case 5:
                obj = new PhotoSwipeBuilder();
                break;
            case 6:
                obj = DEFAULT_INSTANCE;
                break;
            case 7:
                obj = PARSER;
                // Double-checked creation: the unlocked read skips the lock once PARSER is set,
                // and the recheck under the class lock keeps two threads from each creating a bm.
                if (obj == null) {
                    synchronized (PhotoSwipe.class) {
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
