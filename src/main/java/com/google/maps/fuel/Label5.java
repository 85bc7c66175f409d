/*
 * Defines a message type with two public string fields, text and value, that start as empty
 * strings rather than null. The static block creates DEFAULT_INSTANCE and registers it through
 * bk.ag_2.put, keyed by Label5. Label5Builder starts from that instance, and a() also returns
 * fresh instances, fresh builders and the value cached in PARSER.
 */
package com.google.maps.fuel;

public final class Label5 extends com.google.ag.bk<Label5, Label5Builder> implements com.google.ag.dh {
    public static final Label5 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Label5> PARSER;
    public String text = "";
    public String value = "";

    private Label5() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Codes shift down by one, so code 7 reaches the PARSER case, and code 8 or a negative
        // code throws UnsupportedOperationException.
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
                result = new Label5();
                break;
            case 4:
                result = new Label5Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The field is read again under the lock, so racing threads create one object,
                    // and the volatile field publishes it.
                    synchronized (Label5.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Label5> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Label5 instance = new Label5();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Label5.class, instance);
    }
}
