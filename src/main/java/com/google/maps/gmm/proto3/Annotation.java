/*
 * Annotation carries annotationCase, annotationType and an untyped annotationValue, and its a
 * method answers numbered requests like the other message classes here. The du built for request 3
 * lists the Address2, Rect2 and Ping classes alongside empty strings, which ties this type to
 * those three. DEFAULT_INSTANCE is registered with ag_2 when the class loads, and the bm returned
 * for request 7 is created once and reused.
 */
package com.google.maps.gmm.proto3;

public final class Annotation extends com.google.ag.bk<Annotation, AnnotationBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Annotation> PARSER;
    public static final Annotation DEFAULT_INSTANCE = new Annotation();
    public int annotationCase;
    public int annotationType;
    /**
     * Declared as Object so one field can hold values of different types, and readers cast it.
     */
    public Object annotationValue;

    private Annotation() {
        // Set explicitly to zero, the same value as the int default.
        annotationType = 0;
    }

    static {
        com.google.ag.bk.ag_2.put(Annotation.class, DEFAULT_INSTANCE);
    }

    // Handles the message runtime's requests, selected by method.
    @Override
    protected final Object a(int method, Object object) {
        Object o;
        switch (method - 1) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 1: {
                o = null;
                break;
            }
            case 2: {
                o = new com.google.ag.du(Annotation.DEFAULT_INSTANCE, "", new Object[]{"", "", "", Address2.class, Rect2.class, Ping.class});
                break;
            }
            case 3: {
                o = new Annotation();
                break;
            }
            case 4: {
                o = new AnnotationBuilder();
                break;
            }
            case 5: {
                o = Annotation.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o = Annotation.PARSER;
                // PARSER is checked once without the lock for speed and again inside it, so two
                // racing threads still create a single bm. Because PARSER is volatile, the stored
                // reference is visible to other threads.
                if (o == null) {
                    synchronized (Annotation.class) {
                        o = Annotation.PARSER;
                        if (o == null) {
                            com.google.ag.bm reader = new com.google.ag.bm<>(Annotation.DEFAULT_INSTANCE);
                            o = reader;
                            Annotation.PARSER = reader;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return o;
    }
}
