/*
 * Feature carries an int code with Geometry, Location2 and Dimensions2 references. In a fresh
 * instance these are 0 or null, because the private constructor sets nothing. Method a returns, by
 * request number, the byte 1, nothing, a du over four entries, a new Feature or FeatureBuilder,
 * the shared DEFAULT_INSTANCE, or the cached parser.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Feature extends bk<Feature, FeatureBuilder> implements dh {
    public static final Feature DEFAULT_INSTANCE;
    private static volatile dp<Feature> PARSER;
    public int code;
    public Geometry geometry;
    public Location2 location;
    public Dimensions2 span;

    private Feature() {}

    // Message operations requested by the runtime, selected by index.
    @Override
    protected final Object a(int i, Object arg) {
        Object result = null;
        int caseIndex = i - 1;
        if (i == 0) throw null;
        switch (caseIndex) {
            case 0:
                // Feature stores no byte here, unlike Event: request 1 always answers 1, and
                // request 2 does nothing and returns null.
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] os = {"", "", "", ""};
                    Feature instance = DEFAULT_INSTANCE;
                    result = new du(instance,
                            "",
                            os);
                    break;
                }
            case 3:
                result = new Feature();
                break;
            case 4:
                result = new FeatureBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Feature.class) {
                        result = PARSER;
                        if (result == null) {
                            // The new parser is wrapped around DEFAULT_INSTANCE and written to the
                            // volatile PARSER only once it is fully built. A thread that sees a
                            // non-null PARSER outside the lock therefore gets the finished object.
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new Feature();
        bk.ag_2.put(Feature.class, DEFAULT_INSTANCE);
    }
}
