/*
 * Feature wraps one FeatureStep reference, null until set, and an int flags. Its a() answers codes
 * 1 to 7 with the byte 1, null, a du over DEFAULT_INSTANCE, fresh Feature and FeatureBuilder
 * objects, the default instance and a lazily made bm. The static block records DEFAULT_INSTANCE in
 * ag_2.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Feature extends bk<Feature, FeatureBuilder> implements dh {
    public static final Feature DEFAULT_INSTANCE = new Feature();
    private static volatile dp<Feature> PARSER;
    /**
     * step starts null rather than pointing at a default object, so code reading it must allow for
     * the unset case.
     */
    public FeatureStep step = null;
    public int flags = 0;

    private Feature() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        // Code 0 throws a NullPointerException via throw null.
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
                                "", ""});
            case 3:
                return new Feature();
            case 4:
                return new FeatureBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Feature> parser = PARSER;
                if (parser == null) {
                    synchronized (Feature.class) {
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
        ag_2.put(Feature.class, DEFAULT_INSTANCE);
    }
}
