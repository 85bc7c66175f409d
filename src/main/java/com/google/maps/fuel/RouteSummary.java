/*
 * Defines a field-less message type that PayloadEnvelope lists in its du array. Its
 * DEFAULT_INSTANCE is built when the class loads and passed to bk.ag_2.put under
 * RouteSummary.class. The a method maps one-based selectors to the following: a byte 1, null, a du
 * over the default instance and an empty array, a new RouteSummary, a new RouteSummaryBuilder, the
 * default instance, and the single bm parser, which is made on demand and kept in PARSER.
 */
package com.google.maps.fuel;

public final class RouteSummary extends com.google.ag.bk<com.google.maps.fuel.RouteSummary, com.google.maps.fuel.RouteSummaryBuilder>
        implements com.google.ag.dh {
    public static final RouteSummary DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteSummary> PARSER;

    static {
        DEFAULT_INSTANCE = new RouteSummary();
        com.google.ag.bk.ag_2.put(RouteSummary.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so within this class only the static block and selector 4 can create instances.
     */
    private RouteSummary() {
    }

    @java.lang.Override
    protected final Object a(int method, Object arg) {
        Object object = null;
        int caseIndex = method - 1;
        // Selector 0 raises NullPointerException through throw null, and selectors above 7 or
        // below 0 reach UnsupportedOperationException.
        if (method == 0) {
            throw null;
        }
        switch (caseIndex) {
            case 0:
                object = (byte) 1;
                break;
            case 1:
                object = null;
                break;
            case 2:
                Object[] objects = new Object[]{};
                com.google.maps.fuel.RouteSummary instance = DEFAULT_INSTANCE;
                object = new com.google.ag.du(instance, "",
                        objects);
                break;
            case 3:
                object = new RouteSummary();
                break;
            case 4:
                object = new com.google.maps.fuel.RouteSummaryBuilder();
                break;
            case 5:
                object = com.google.maps.fuel.RouteSummary.DEFAULT_INSTANCE;
                break;
            case 6:
                object = PARSER;
                if (object == null) {
                    // The class lock together with a second null check means concurrent first
                    // calls share a single bm.
                    synchronized (com.google.maps.fuel.RouteSummary.class) {
                        object = PARSER;
                        if (object == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(com.google.maps.fuel.RouteSummary.DEFAULT_INSTANCE);
                            object = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return object;
    }
}
