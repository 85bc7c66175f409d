/*
 * Holds an AddressProto message with an opt-in response, two flags and a title, and answers
 * numbered requests in a with a flag, fresh objects, the shared default or a lazily created
 * parser. The static block must run before a, because the parser, the du and the builder are all
 * constructed with DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class AddressProto extends com.google.ag.bk<AddressProto, AddressProtoBuilder> implements com.google.ag.dh {
    public static final AddressProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AddressProto> PARSER;
    public com.google.maps.optin.OptInResponse optIn;
    public boolean optInEnabled;
    public boolean showOptIn;
    /**
     * Starts non-null, while optIn starts null and both booleans false.
     */
    public String title = "";

    private AddressProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // No case covers request 0, and throw null reports it as a NullPointerException.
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
                // New object per call, distinct from the shared default returned in case 5.
                result = new AddressProto();
                break;
            case 4:
                result = new AddressProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile PARSER lets this unlocked check skip synchronization after the
                // first parser is published.
                result = PARSER;
                if (result == null) {
                    synchronized (AddressProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AddressProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AddressProto instance = new AddressProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AddressProto.class, instance);
    }
}
