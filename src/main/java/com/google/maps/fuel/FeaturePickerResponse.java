/*
 * Holds a single features list and exposes it to the runtime only through method a. One default
 * instance is built when the class loads, and the private constructor means other instances come
 * only from method a. Method a's answers are a fixed byte, null, a new com.google.ag.du
 * descriptor, a fresh instance, a fresh FeaturePickerResponseBuilder, the default instance, or a
 * PARSER object created on first demand.
 */
package com.google.maps.fuel;

public final class FeaturePickerResponse extends com.google.ag.bk<FeaturePickerResponse, FeaturePickerResponseBuilder> implements com.google.ag.dh {
    public static final FeaturePickerResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeaturePickerResponse> PARSER;
    /**
     * Starts as the static reference com.google.ag.dt.b, the same one for every new instance,
     * rather than null.
     */
    public com.google.ag.ce<Object> features = (com.google.ag.ce) com.google.ag.dt.b;

    private FeaturePickerResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 become cases 0 to 6; request 7, for example, reaches case 6 and the
        // PARSER object.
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
                result = new FeaturePickerResponse();
                break;
            case 4:
                result = new FeaturePickerResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // PARSER is read again under the class lock, so two first callers cannot both
                    // store an object; later calls skip the lock entirely.
                    synchronized (FeaturePickerResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeaturePickerResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FeaturePickerResponse instance = new FeaturePickerResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeaturePickerResponse.class, instance);
    }
}
