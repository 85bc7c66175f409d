/*
 * Message type with public fields for an int, a string and a list. Loading the class builds one
 * DEFAULT_INSTANCE and records it in ag_2 under ParametersProto.class. Method a then answers each
 * numbered request with one of five things: a new instance, a new builder, that default, a du
 * built from it, or one PARSER that is built on first demand and shared by every later caller.
 */
package com.google.au.proto.params;

public final class ParametersProto extends com.google.ag.bk<ParametersProto, ParametersProtoBuilder> implements com.google.ag.dh {
    public static final ParametersProto DEFAULT_INSTANCE;
    /**
     * Volatile, so a PARSER assigned inside the lock is seen fully built by threads that read it
     * without taking the lock.
     */
    private static volatile com.google.ag.dp<ParametersProto> PARSER;
    public int bitField0;
    public String nextRequestToken = "";
    /**
     * Starts as the static dt.b, so every new instance refers to the same object until this field
     * is reassigned.
     */
    public com.google.ag.ce<Object> parameterGroups = (com.google.ag.ce) com.google.ag.dt.b;

    private ParametersProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 has no case and stops here, because throwing null raises a
            // NullPointerException.
            throw null;
        }
        Object result;
        // Request n runs case n - 1, so request 7 reaches case 6, while request 8 or -1 falls to
        // default.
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
                result = new ParametersProto();
                break;
            case 4:
                result = new ParametersProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ParametersProto.class) {
                        result = PARSER;
                        // The second check under the class lock means that when two threads race
                        // on request 7, only one of them creates PARSER.
                        if (result == null) {
                            com.google.ag.bm<ParametersProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ParametersProto instance = new ParametersProto();
        DEFAULT_INSTANCE = instance;
        // Runs after DEFAULT_INSTANCE is assigned, so ag_2 never receives null for this class.
        com.google.ag.bk.ag_2.put(ParametersProto.class, instance);
    }
}
