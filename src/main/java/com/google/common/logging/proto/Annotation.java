/*
 * Defines a message with a string key, an int kind and an enabled flag, served through the
 * numbered operations in a. One defaultInstance is built during class initialization. It seeds
 * AnnotationBuilder and the lazily made parser object, and is passed to the superclass's ag_2.put
 * keyed by the class.
 */
package com.google.common.logging.proto;

public final class Annotation extends com.google.ag.bk<Annotation, AnnotationBuilder> implements com.google.ag.dh {
    /**
     * Volatile, so an object published under the class lock is seen fully built by threads that
     * read this field without locking.
     */
    private static volatile com.google.ag.dp<Annotation> parser;

    public String key = "";

    public int kind;

    public boolean enabled;

    public static final Annotation defaultInstance = new Annotation();

    private Annotation() {
    }

    // Per-message operations requested by the message runtime, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        // Operations count from 1, so method 4 maps to case 3 and returns a fresh Annotation.
        // Method 0 has already thrown NullPointerException above, and 8 or more reaches the
        // default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = new Object[] {
                        "", "", ""
                };
                return new com.google.ag.du(defaultInstance, "", info);
            }
            case 3:
                return new Annotation();
            case 4:
                return new AnnotationBuilder();
            case 5:
                return defaultInstance;
            case 6: {
                com.google.ag.dp<Annotation> annotation = parser;
                if (annotation == null) {
                    synchronized (Annotation.class) {
                        annotation = parser;
                        if (annotation == null) {
                            annotation = new com.google.ag.bm<Annotation>(defaultInstance);
                            parser = annotation;
                        }
                    }
                }
                return annotation;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(Annotation.class, defaultInstance);
    }
}
