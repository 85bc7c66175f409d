package com.google.maps.proto;

/**
 * Message class with three public ints and a field, types, of type com.google.ag.ce parameterized
 * by LoggedNotificationType. New instances come only from the static initializer and from a(4),
 * both through the private constructor. a(6) returns the shared default, and a(7) returns the
 * com.google.ag.bm built once under the class lock.
 */
public final class FeatureTypes extends com.google.ag.bk<FeatureTypes, FeatureTypesBuilder> implements com.google.ag.dh {
    public static final FeatureTypes DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeatureTypes> PARSER;
    public int bitField0;
    public int dismissable;
    public int rank;
    /**
     * Each new instance starts out holding whatever com.google.ag.dt.b refers to at construction,
     * cast to the raw com.google.ag.ce type, so instances built while it refers to one object all
     * start with that same object.
     */
    public com.google.ag.ce<com.google.clientparams.server.proto.LoggedNotificationType> types = (com.google.ag.ce) com.google.ag.dt.b;

    private FeatureTypes() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no case; throw null raises a NullPointerException.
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
                result = new FeatureTypes();
                break;
            case 4:
                result = new FeatureTypesBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (FeatureTypes.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeatureTypes> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FeatureTypes instance = new FeatureTypes();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeatureTypes.class, instance);
    }
}
