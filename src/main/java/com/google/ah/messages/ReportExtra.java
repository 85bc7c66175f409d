/*
 * Defines a field-less message type whose builder type is CardOptionsBuilder from the odelay
 * request proto package, and whose method a answers the runtime's numbered requests. Loading the
 * class creates and registers the default instance; the parser is lazily made once.
 */
package com.google.ah.messages;

public final class ReportExtra extends com.google.ag.bk<ReportExtra, com.google.odelay.request.proto.CardOptionsBuilder> implements com.google.ag.dh {
    public static final ReportExtra DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReportExtra> PARSER;

    private ReportExtra() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 5 lands on case 4 and returns a new CardOptionsBuilder, matching the
        // builder type declared on the class.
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
                result = new ReportExtra();
                break;
            case 4:
                result = new com.google.odelay.request.proto.CardOptionsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Volatile read; a null result sends the thread into the locked check below.
                result = PARSER;
                if (result == null) {
                    synchronized (ReportExtra.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReportExtra> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReportExtra instance = new ReportExtra();
        DEFAULT_INSTANCE = instance;
        // Stored in bk's static ag_2 keyed by ReportExtra.class.
        com.google.ag.bk.ag_2.put(ReportExtra.class, instance);
    }
}
