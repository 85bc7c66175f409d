/*
 * Defines a message type with one int field, headerSection. It also has a default instance made at
 * class load and a dispatch method giving the message runtime that default, new instances, a new
 * SectionTypeBuilder or the shared PARSER object.
 */
package com.google.maps.gmm.proto3;

public final class SectionType extends com.google.ag.bk<SectionType, SectionTypeBuilder> implements com.google.ag.dh {
    public static final SectionType DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SectionType> PARSER;
    /**
     * This field starts at zero, which is what Java gives int fields without an initializer.
     */
    public int headerSection;

    private SectionType() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is refused first, because throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The switch sees the request less one, so request 1 is case 0 and answers the Byte 1.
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
                result = new SectionType();
                break;
            case 4:
                result = new SectionTypeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // A second check under the class lock stops racing threads from each building
                    // a PARSER object.
                    synchronized (SectionType.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SectionType> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class load, so DEFAULT_INSTANCE is set before any builder reads it.
        SectionType instance = new SectionType();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SectionType.class, instance);
    }
}
