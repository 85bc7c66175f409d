/*
 * Message linking an AnnotationSpan and PromptSettings, both public and null until set, with an
 * int bitField beside them. A single DEFAULT_INSTANCE is created and registered in
 * com.google.ag.bk.ag_2 during class initialization. The runtime calls a(int, Object) with
 * requests 1 to 7 to get a constant, a new instance, a new IncidentAnnotationBuilder, the default
 * instance or the shared parser.
 */
package com.google.maps.api.route;

public final class IncidentAnnotation extends com.google.ag.bk<IncidentAnnotation, IncidentAnnotationBuilder> implements com.google.ag.dh {
    public static final IncidentAnnotation DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IncidentAnnotation> PARSER;
    public int bitField;
    public com.google.maps.api.route.PromptSettings promptSettings;
    public com.google.maps.api.route.AnnotationSpan span;

    private IncidentAnnotation() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one puts request 1 at case 0; for example request 6 lands on case 5 and
        // returns DEFAULT_INSTANCE.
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
                result = new IncidentAnnotation();
                break;
            case 4:
                result = new IncidentAnnotationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The lock is IncidentAnnotation.class, so parser creation also waits on any
                    // other code synchronizing on that class object.
                    synchronized (IncidentAnnotation.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IncidentAnnotation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        IncidentAnnotation instance = new IncidentAnnotation();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IncidentAnnotation.class, instance);
    }
}
