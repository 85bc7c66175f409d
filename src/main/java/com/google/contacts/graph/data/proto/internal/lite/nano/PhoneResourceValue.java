/*
 * Defines a message type with two String fields and a Location2 reference, linking this package to
 * the config schema types. Method a maps request codes 1 to 7 to the byte 1, null, a du over the
 * default, a new PhoneResourceValue, a new PhoneResourceValueBuilder, DEFAULT_INSTANCE and a
 * parser kept in PARSER.
 */
package com.google.contacts.graph.data.proto.internal.lite.nano;

public final class PhoneResourceValue extends com.google.ag.bk<PhoneResourceValue, PhoneResourceValueBuilder> implements com.google.ag.dh {
    public static final PhoneResourceValue DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PhoneResourceValue> PARSER;
    public String formattedNumber = "";
    /**
     * A reference field with no initializer, so it starts null, unlike the two String fields,
     * which start as empty strings.
     */
    public com.google.config.schema.Location2 metadata;
    public String number = "";

    private PhoneResourceValue() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 has no matching case; throwing null raises a NullPointerException.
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
                result = new PhoneResourceValue();
                break;
            case 4:
                result = new PhoneResourceValueBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path without locking; only when PARSER is still null does a thread take the
                // class lock and recheck it.
                result = PARSER;
                if (result == null) {
                    synchronized (PhoneResourceValue.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhoneResourceValue> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhoneResourceValue instance = new PhoneResourceValue();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhoneResourceValue.class, instance);
    }
}
