/*
 * Defines a message type with public fields: two bitField ints, a nested Batch in hours with its
 * hoursKey, optionText and an int value. It is built around one shared default instance made in
 * the static initializer. The numbered request method is how the runtime reaches the type,
 * returning that default, new empty instances, builders and a parser made once on first demand.
 */
package com.google.maps.proto;

public final class OptionProto extends com.google.ag.bk<OptionProto, OptionProtoBuilder> implements com.google.ag.dh {
    public static final OptionProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OptionProto> PARSER;
    public int bitField;
    public int bitField0;
    /**
     * hours has no initializer, so it is null in each new instance, the default included, until
     * something assigns it.
     */
    public com.google.proto.records.Batch hours;
    public String hoursKey = "";
    public String optionText = "";
    public int value;

    private OptionProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case of its own: throw null raises a NullPointerException here.
        if (methodToInvoke == 0) {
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
                result = new OptionProto();
                break;
            case 4:
                result = new OptionProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Request 7 lands here. The volatile field is checked before taking the class lock
                // and again inside it, so threads that race still create only one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (OptionProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OptionProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        OptionProto instance = new OptionProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OptionProto.class, instance);
    }
}
