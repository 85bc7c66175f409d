/*
 * Message class CallData with a phoneNumber field of type PhoneNumber. A static block creates
 * DEFAULT_INSTANCE and passes it to bk.ag_2. Method a serves requests 1 to 7 with that default, a
 * boxed byte, null, a new du, new instances and builders, or a lazily created PARSER.
 */
package com.google.maps.fuel;

public final class CallData extends com.google.ag.bk<CallData, CallDataBuilder> implements com.google.ag.dh {
    public static final CallData DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CallData> PARSER;
    /**
     * Null in a new instance, including the default, since nothing in this class assigns it.
     */
    public com.google.maps.entity.contact.PhoneNumber phoneNumber;

    private CallData() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is below the numbering and raises a NullPointerException.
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
                result = new CallData();
                break;
            case 4:
                result = new CallDataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The unlocked read returns quickly once PARSER is set; the locked reread handles
                // two threads arriving before that.
                if (result == null) {
                    synchronized (CallData.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CallData> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CallData instance = new CallData();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CallData.class, instance);
    }
}
