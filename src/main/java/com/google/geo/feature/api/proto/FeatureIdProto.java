/*
 * Message type holding two longs and a bitField0 int. Its a method dispatches runtime requests by
 * number, and the static block builds DEFAULT_INSTANCE and registers it through bk.ag_2.put.
 * Request 7 yields one bm object per class, made on first use and then reused.
 * FeatureIdProtoBuilder starts from DEFAULT_INSTANCE, so reaching the builder first still runs
 * this class's static block.
 */
package com.google.geo.feature.api.proto;

public final class FeatureIdProto extends com.google.ag.bk<FeatureIdProto, FeatureIdProtoBuilder> implements com.google.ag.dh {
    public static final FeatureIdProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeatureIdProto> PARSER;
    public int bitField0;
    /**
     * high and low, like bitField0, are 0 on every new instance, DEFAULT_INSTANCE included, since
     * no initializer sets them.
     */
    public long high;
    public long low;

    private FeatureIdProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // throw null raises a NullPointerException, so request 0 fails before the switch is
            // reached.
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
                // Only this class can call the private constructor; request 4 is how outside code
                // gets a fresh instance with every field at 0.
                result = new FeatureIdProto();
                break;
            case 4:
                result = new FeatureIdProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (FeatureIdProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeatureIdProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FeatureIdProto instance = new FeatureIdProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeatureIdProto.class, instance);
    }
}
