/*
 * Annotation is a message with ten public fields: three strings, two ints, a float, a boolean and
 * three nested message references. Its dispatch method a answers seven selectors with a constant
 * flag, null, a descriptor, new objects, the default or a lazily built parser.
 */
package com.google.au.proto;

public final class Annotation extends com.google.ag.bk<Annotation, AnnotationBuilder> implements com.google.ag.dh {
    public String icon;
    public int kind;
    public String label;
    public LabeledText owner;
    public float opacity;
    public com.google.maps.gmm.proto2.PointSet anchor;
    public com.google.maps.gmm.proto2.StepList style;
    public String subtitle;
    public int zIndex;
    public boolean visible;
    private static volatile com.google.ag.dp<Annotation> PARSER;
    public static final Annotation DEFAULT_INSTANCE;

    static {
        com.google.ag.bk.ag_2.put(Annotation.class, DEFAULT_INSTANCE = new Annotation());
    }

    /**
     * Only the three String fields get explicit values, so they start non-null; the numeric,
     * boolean and object fields keep the Java defaults of 0, 0.0, false and null.
     */
    private Annotation() {
        this.icon = "";
        this.subtitle = "";
        this.label = "";
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int method, final Object argument) {
        switch (method - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The array has eleven entries, one of them the object returned by
                // PageCategory.verifier(); this descriptor is rebuilt on every call with selector
                // 3.
                return new com.google.ag.du(Annotation.DEFAULT_INSTANCE, "", new Object[] { "", "", "", com.google.pagecache.proto.status.PageCategory.verifier(), "", "", "", "", "", "", "" });
            }
            case 3: {
                return new Annotation();
            }
            case 4: {
                return new AnnotationBuilder();
            }
            case 5: {
                return Annotation.DEFAULT_INSTANCE;
            }
            case 6: {
                // The second read under the lock stops two racing callers from each storing a
                // parser.
                Object parser = Annotation.PARSER;
                if (parser == null) {
                    synchronized (Annotation.class) {
                        parser = Annotation.PARSER;
                        if (parser == null) {
                            Annotation.PARSER = (com.google.ag.dp<Annotation>)(parser = new com.google.ag.bm(Annotation.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
