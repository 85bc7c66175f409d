/*
 * Message class with string, int and nested RoadPoint fields that answers the message runtime's
 * numbered requests through a. Its static block builds a single instance and exposes it under two
 * static names.
 */
package com.google.maps.proto;

public final class ScalableAttribute extends com.google.ag.bk<ScalableAttribute, ScalableAttributeBuilder> implements com.google.ag.dh {
    public static final ScalableAttribute DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, since both are set from one local in the static block, so
     * ScalableAttribute.defaultInstance == ScalableAttribute.DEFAULT_INSTANCE holds.
     */
    public static final ScalableAttribute defaultInstance;
    private static volatile com.google.ag.dp<ScalableAttribute> PARSER;
    public int bitField0;
    /**
     * Has no initializer, so it is null in new instances, the default instance included.
     */
    public com.google.maps.proto.RoadPoint currentValue;
    public String displayName = "";
    public String id = "";
    public String name = "";
    public int value;

    private ScalableAttribute() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The request number minus one selects the case: request 1 gives the byte 1, request 2
        // gives null and request 7 gives the parser.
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
                // Apart from the static block, only request 4 reaches the private constructor.
                result = new ScalableAttribute();
                break;
            case 4:
                result = new ScalableAttributeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read under the lock stops a racing thread from replacing a parser
                    // that another thread has just stored.
                    synchronized (ScalableAttribute.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ScalableAttribute> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ScalableAttribute instance = new ScalableAttribute();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(ScalableAttribute.class, instance);
    }
}
