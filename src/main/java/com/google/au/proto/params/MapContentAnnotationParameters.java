/*
 * Holds three public fields, an int, a ce value and a boolean, on a message whose shared default
 * is made at class load. a(int, Object) answers the runtime's numbered requests with constants,
 * new objects, that default, or a lazily created parser.
 */
package com.google.au.proto.params;

public final class MapContentAnnotationParameters extends com.google.ag.bk<MapContentAnnotationParameters, MapContentAnnotationParametersBuilder> implements com.google.ag.dh {
    public static final MapContentAnnotationParameters DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MapContentAnnotationParameters> PARSER;
    /**
     * The constructor does not set this, so new instances and the default hold 0 here and false in
     * showAnnotations.
     */
    public int annotationStyle;
    /**
     * Every new instance starts out holding the same dt.b object, cast unchecked to ce<Object>.
     */
    public com.google.ag.ce<Object> annotationTypes = (com.google.ag.ce) com.google.ag.dt.b;
    public boolean showAnnotations;

    private MapContentAnnotationParameters() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero has no case, and throw null raises NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new MapContentAnnotationParameters();
                break;
            case 4:
                result = new MapContentAnnotationParametersBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read skips the lock once a parser exists; the recheck under the
                // lock keeps racing first calls to a single parser.
                result = PARSER;
                if (result == null) {
                    synchronized (MapContentAnnotationParameters.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MapContentAnnotationParameters> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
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
        MapContentAnnotationParameters instance = new MapContentAnnotationParameters();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MapContentAnnotationParameters.class, instance);
    }
}
