/*
 * Defines a fieldless message type whose one dispatch method turns request codes 1 to 7 into a
 * flag, a du, a new instance, a new builder, the shared default instance, or a parser made on
 * first request and kept afterwards. The default instance is created and registered by class
 * during static initialization. Builder construction reads it, so that initialization always comes
 * first.
 */
package com.google.proto.payloads.descriptors;

public final class PayloadDescriptor extends com.google.ag.bk<PayloadDescriptor, PayloadDescriptorBuilder> implements com.google.ag.dh {
    public static final PayloadDescriptor DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PayloadDescriptor> PARSER;

    /**
     * Private, so new instances arise only in the static block and through request 4.
     */
    private PayloadDescriptor() {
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
                // Each request 3 constructs a new du from the default instance and fixed
                // arguments; nothing caches it.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new PayloadDescriptor();
                break;
            case 4:
                result = new PayloadDescriptorBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PayloadDescriptor.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PayloadDescriptor> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Unmatched codes after the shift, meaning above 7 or below 0, throw
                // UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        PayloadDescriptor instance = new PayloadDescriptor();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PayloadDescriptor.class, instance);
    }
}
