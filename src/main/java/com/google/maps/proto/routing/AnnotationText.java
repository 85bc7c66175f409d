/*
 * Message type on bk with a String text and a list, textTypes, whose elements are typed as Object.
 * Its a() serves the runtime's numbered requests, handing out new instances, a new
 * AnnotationTextBuilder, the default instance or a parser created once. The static block creates
 * and registers the default at class load.
 */
package com.google.maps.proto.routing;

public final class AnnotationText extends com.google.ag.bk<AnnotationText, AnnotationTextBuilder> implements com.google.ag.dh {
    public static final AnnotationText DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AnnotationText> PARSER;
    /**
     * text starts empty rather than null; textTypes starts as the one static dt.b reference,
     * shared by every new instance.
     */
    public String text = "";
    public com.google.ag.ce<Object> textTypes = (com.google.ag.ce) com.google.ag.dt.b;

    private AnnotationText() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The switch is offset by one, so request 6 reaches case 5 and returns DEFAULT_INSTANCE,
        // while request 8 throws UnsupportedOperationException.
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
                result = new AnnotationText();
                break;
            case 4:
                result = new AnnotationTextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (AnnotationText.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AnnotationText> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs at class load, so DEFAULT_INSTANCE exists before AnnotationTextBuilder or the
        // parser, which both take it, are created.
        AnnotationText instance = new AnnotationText();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AnnotationText.class, instance);
    }
}
