/*
 * Defines a message type that declares no fields, only its shared default instance and a cached
 * parser. The static block creates that default and registers it under
 * AddressFeedbackResponse.class. Method a is the single entry point called with a request code; it
 * returns fixed values, new objects, the default or the parser.
 */
package com.google.maps.fuel;

public final class AddressFeedbackResponse extends com.google.ag.bk<AddressFeedbackResponse, AddressFeedbackResponseBuilder> implements com.google.ag.dh {
    public static final AddressFeedbackResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AddressFeedbackResponse> PARSER;

    private AddressFeedbackResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // A code of 0 is rejected with a NullPointerException from throw null, rather than the
            // UnsupportedOperationException that other unknown codes get.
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
                result = new AddressFeedbackResponse();
                break;
            case 4:
                result = new AddressFeedbackResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (AddressFeedbackResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            // Built from DEFAULT_INSTANCE and stored in PARSER only after
                            // construction returns, so the unlocked read sees either null or a
                            // finished parser.
                            com.google.ag.bm<AddressFeedbackResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AddressFeedbackResponse instance = new AddressFeedbackResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AddressFeedbackResponse.class, instance);
    }
}
