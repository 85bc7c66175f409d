/*
 * Defines a message of alert details: a destination flag, maneuver type, route mode and side as
 * ints, a text string and an int bitField0_. Loading the class builds and registers
 * DEFAULT_INSTANCE, which AlertDetailsBuilder and the lazily created parser start from. The
 * runtime reaches everything else through the numbered requests of method a.
 */
package com.google.common.logging.client.proto;

public final class AlertDetails extends com.google.ag.bk<AlertDetails, AlertDetailsBuilder> implements com.google.ag.dh {
    public static final AlertDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AlertDetails> PARSER;
    public int bitField0_;
    public boolean isDestination;
    public int maneuverType;
    public int routeMode;
    public int side;
    /**
     * text starts non-null, while the int and boolean fields start at 0 and false.
     */
    public String text = "";

    private AlertDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException via throw null before any case runs.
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
                result = new AlertDetails();
                break;
            case 4:
                result = new AlertDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Checked without the lock first; only callers that find PARSER null contend for
                // the AlertDetails.class lock, and the re-read keeps it to one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (AlertDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AlertDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AlertDetails instance = new AlertDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AlertDetails.class, instance);
    }
}
