/*
 * IncidentAttribution has no fields of its own. Apart from its shared default, a() supplies fresh
 * instances, builders and one lazily created parser, each in answer to a request number.
 */
package com.google.maps.proto.routing;

public final class IncidentAttribution extends com.google.ag.bk<IncidentAttribution, IncidentAttributionBuilder> implements com.google.ag.dh {
    public static final IncidentAttribution DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IncidentAttribution> PARSER;

    /**
     * Private, so code outside this class cannot construct one; the static block and request 4 are
     * where instances come from.
     */
    private IncidentAttribution() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Worked mapping: request 7 becomes case 6 and returns the parser, while request 9 becomes
        // case 8 and throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // Request 3 wraps DEFAULT_INSTANCE in a new du on every call; nothing here caches
                // it.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new IncidentAttribution();
                break;
            case 4:
                result = new IncidentAttributionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (IncidentAttribution.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IncidentAttribution> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once, when the class initializes; the instance it makes serves both as
        // DEFAULT_INSTANCE and as the entry stored under IncidentAttribution.class.
        IncidentAttribution instance = new IncidentAttribution();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IncidentAttribution.class, instance);
    }
}
