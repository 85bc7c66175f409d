/*
 * Annotation stores name, code and note strings with int rank and flags, all defaulting to empty
 * or zero, and answers numbered requests in a(). Codes 1 through 7 return, in order, the byte 1,
 * null, a du over DEFAULT_INSTANCE, a new Annotation, a new AnnotationBuilder, DEFAULT_INSTANCE
 * and a cached bm. Loading the class registers DEFAULT_INSTANCE in ag_2.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Annotation extends bk<Annotation, AnnotationBuilder> implements dh {
    public static final Annotation DEFAULT_INSTANCE = new Annotation();
    private static volatile dp<Annotation> PARSER;
    public String name = "";
    public String code = "";
    public int rank = 0;
    public String note = "";
    public int flags = 0;

    private Annotation() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", "", "", ""});
            case 3:
                return new Annotation();
            case 4:
                return new AnnotationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once into a local and checked again under the class
                // lock, so racing callers build one bm and later calls skip the lock.
                dp<Annotation> parser = PARSER;
                if (parser == null) {
                    synchronized (Annotation.class) {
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

    static {
        ag_2.put(Annotation.class, DEFAULT_INSTANCE);
    }
}
