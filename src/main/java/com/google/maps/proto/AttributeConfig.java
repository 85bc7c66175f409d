/*
 * Defines a message type of three ce-typed fields and one AttributeInfo field. The runtime calls
 * a() with numbered requests to obtain new instances, builders, the default, or a parser built
 * once. The static block must complete first so DEFAULT_INSTANCE is set when the builder reads it.
 */
package com.google.maps.proto;

public final class AttributeConfig extends com.google.ag.bk<AttributeConfig, AttributeConfigBuilder> implements com.google.ag.dh {
    public static final AttributeConfig DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AttributeConfig> PARSER;
    /**
     * Each of the three ce fields starts with the same static dt.b reference, cast to ce, so none
     * is null on a new instance.
     */
    public com.google.ag.ce<Object> attributeGroups = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Unlike the ce fields, this starts null until assigned.
     */
    public com.google.maps.proto.AttributeInfo attributeInfos;
    public com.google.ag.ce<Object> groups = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> sections = (com.google.ag.ce) com.google.ag.dt.b;

    /**
     * Private: only case 3 of a() and the static block in this class create instances.
     */
    private AttributeConfig() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The switch is offset by one: request 3 becomes case 2 and builds a new du from the
        // default instance, request 7 becomes case 6 and yields the parser.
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
                result = new AttributeConfig();
                break;
            case 4:
                result = new AttributeConfigBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the first volatile read avoids the lock once PARSER
                // exists, and the second read under the lock keeps a racing thread from replacing
                // it.
                result = PARSER;
                if (result == null) {
                    synchronized (AttributeConfig.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AttributeConfig> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AttributeConfig instance = new AttributeConfig();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AttributeConfig.class, instance);
    }
}
