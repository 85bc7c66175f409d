/*
 * Holds a version int and a payload object paired with an int payloadCase, and answers method a
 * for ids 1 to 7. Its du array passes Tag.class and Address7.class along with the default instance
 * and three string entries.
 */
package com.google.au.proto;

public final class Feature extends com.google.ag.bk<Feature,FeatureBuilder> implements com.google.ag.dh {
    public static final Feature DEFAULT_INSTANCE = new Feature();
    public int payloadCase;
    public Object payload;
    public int version;
    private static volatile com.google.ag.dp<Feature> PARSER;

    private Feature() {
        // payloadCase is set to 0 while payload stays null, so the pair starts out as 0 and null
        // together.
        this.payloadCase = 0;
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // method ids start at 1
        if (n == 0) {
            throw null;
        }
        // For example, id 3 becomes case 2 and returns a new du, while id 8 becomes case 7 and
        // throws UnsupportedOperationException.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(Feature.DEFAULT_INSTANCE, "", new Object[] { "", "", "", Tag.class, Address7.class });
            }
            case 3: {
                return new Feature();
            }
            case 4: {
                return new FeatureBuilder();
            }
            case 5: {
                return Feature.DEFAULT_INSTANCE;
            }
            case 6: {
                if (Feature.PARSER == null) {
                    synchronized (Feature.class) {
                        if (Feature.PARSER == null) {
                            // This runs at most once, because both checks see null only until the
                            // first locked assignment.
                            Feature.PARSER = new com.google.ag.bm(Feature.DEFAULT_INSTANCE);
                        }
                    }
                }
                return Feature.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        com.google.ag.bk.ag_2.put(Feature.class, Feature.DEFAULT_INSTANCE);
    }
}
