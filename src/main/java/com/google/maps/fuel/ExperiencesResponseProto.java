/*
 * Holds a PlaceRefinement, a ce field named refinements, a RouteSummary2, a q value and an int. It
 * keeps one default instance created at class load and registered with ag_2. The method a serves
 * numbered requests with the default, new instances, new ExperiencesResponseProtoBuilder objects,
 * a du over the default, or a parser created once.
 */
package com.google.maps.fuel;

public final class ExperiencesResponseProto extends com.google.ag.bk<ExperiencesResponseProto, ExperiencesResponseProtoBuilder> implements com.google.ag.dh {
    public static final ExperiencesResponseProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ExperiencesResponseProto> PARSER;
    public int bitField0;
    public com.google.maps.fuel.PlaceRefinement refinement;
    /**
     * Every new instance, the default included, starts with the same object read from dt.b and
     * cast to ce, so they share it until the field is reassigned.
     */
    public com.google.ag.ce<Object> refinements = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.fuel.RouteSummary2 results;
    public com.google.ag.q resumeToken;

    private ExperiencesResponseProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // A request of 2 becomes case 1 and returns null; 9 becomes 8 and hits default.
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
                result = new ExperiencesResponseProto();
                break;
            case 4:
                result = new ExperiencesResponseProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second null check under the class lock keeps a thread that waited on the
                    // lock from replacing a parser another thread has just set.
                    synchronized (ExperiencesResponseProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ExperiencesResponseProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ExperiencesResponseProto instance = new ExperiencesResponseProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ExperiencesResponseProto.class, instance);
    }
}
