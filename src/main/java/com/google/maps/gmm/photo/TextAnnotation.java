/*
 * TextAnnotation holds two list fields, labels and values, and answers the runtime's numbered
 * requests in a(). Those requests yield a new instance, a TextAnnotationBuilder, the default
 * instance, or a parser made once from the default instance. The static block builds the default
 * instance and registers it under TextAnnotation.class.
 */
package com.google.maps.gmm.photo;

public final class TextAnnotation extends com.google.ag.bk<TextAnnotation, TextAnnotationBuilder> implements com.google.ag.dh {
    public static final TextAnnotation DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TextAnnotation> PARSER;
    /**
     * Both lists begin as the one shared static dt.b, reached through an unchecked cast.
     */
    public com.google.ag.ce<com.google.maps.gmm.photo.AnnotationLabel> labels = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * values shares that same starting object with labels, but is typed with Float elements.
     */
    public com.google.ag.ce<Float> values = (com.google.ag.ce) com.google.ag.dt.b;

    private TextAnnotation() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // throw null raises a NullPointerException when request 0 arrives.
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            // Case 0, which is request 1, returns the byte 1; case 1, which is request 2, returns
            // null.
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
                result = new TextAnnotation();
                break;
            case 4:
                result = new TextAnnotationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TextAnnotation.class) {
                        // Re-reading PARSER inside the lock stops a second thread from replacing a
                        // parser that another thread has already published.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TextAnnotation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TextAnnotation instance = new TextAnnotation();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TextAnnotation.class, instance);
    }
}
