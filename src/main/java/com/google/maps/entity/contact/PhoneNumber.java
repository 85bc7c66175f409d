/*
 * Holds three strings, formattedNumber, number and uri, which start empty rather than null, and
 * serves numbered requests through a(). The static block builds DEFAULT_INSTANCE and passes it to
 * com.google.ag.bk.ag_2.put keyed by PhoneNumber.class. After that, a() hands out that instance, a
 * fresh PhoneNumber or PhoneNumberBuilder, or one parser that is created on first demand and then
 * reused.
 */
package com.google.maps.entity.contact;

public final class PhoneNumber extends com.google.ag.bk<PhoneNumber, PhoneNumberBuilder> implements com.google.ag.dh {
    public static final PhoneNumber DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PhoneNumber> PARSER;
    public String formattedNumber = "";
    public String number = "";
    public String uri = "";

    private PhoneNumber() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException, because throwing null raises one.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n picks case n - 1, so request 7 reaches case 6 and the parser, while 8 or more,
        // or a negative, lands on the exception.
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
                result = new PhoneNumber();
                break;
            case 4:
                result = new PhoneNumberBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The volatile PARSER is read again under the class lock, so threads racing here
                // share a single parser.
                if (result == null) {
                    synchronized (PhoneNumber.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhoneNumber> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhoneNumber instance = new PhoneNumber();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PhoneNumber.class, instance);
    }
}
