/*
 * Holds label, signature and uri fields; its parent class calls a() with a request number to
 * receive a new PhoneLink, a new PhoneLinkBuilder, the shared default instance or a parser made
 * once and reused. A static block builds and registers the default instance.
 */
package com.google.maps.proto.entity;

public final class PhoneLink extends com.google.ag.bk<PhoneLink, PhoneLinkBuilder> implements com.google.ag.dh {
    public static final PhoneLink DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PhoneLink> PARSER;
    /**
     * label starts non-null and signature at 0 on each new instance.
     */
    public String label = "";
    public int signature;
    /**
     * Initially the shared static dt.b object, common to every new instance.
     */
    public com.google.ag.ce<Object> uri = (com.google.ag.ce) com.google.ag.dt.b;

    private PhoneLink() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is not a valid request; throw null turns it into a NullPointerException.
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
                result = new PhoneLink();
                break;
            case 4:
                result = new PhoneLinkBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PhoneLink.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhoneLink> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Stored in DEFAULT_INSTANCE before ag_2.put, so both hold the same object.
        PhoneLink instance = new PhoneLink();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhoneLink.class, instance);
    }
}
