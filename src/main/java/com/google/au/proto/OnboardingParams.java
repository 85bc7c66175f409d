/*
 * Defines a message type with no fields, whose default instance is created and registered under
 * the class during class initialization. The runtime asks for everything else through a, keyed by
 * request number. The possible answers are a constant byte, null, a com.google.ag.du built from
 * the default instance, a new instance, a new OnboardingParamsBuilder, the default instance
 * itself, or a shared, lazily built parser.
 */
package com.google.au.proto;

public final class OnboardingParams extends com.google.ag.bk<OnboardingParams, OnboardingParamsBuilder> implements com.google.ag.dh {
    public static final OnboardingParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OnboardingParams> PARSER;

    private OnboardingParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new OnboardingParams();
                break;
            case 4:
                // Request 5 lands here, and each call returns a separate builder seeded from
                // DEFAULT_INSTANCE.
                result = new OnboardingParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (OnboardingParams.class) {
                        result = PARSER;
                        if (result == null) {
                            // Built only while holding the class lock and after a second null
                            // check, so concurrent first requests still end up sharing one parser.
                            com.google.ag.bm<OnboardingParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        OnboardingParams instance = new OnboardingParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(OnboardingParams.class, instance);
    }
}
