/*
 * Defines a field-less message type whose method a answers the runtime's numbered requests. Class
 * initialization creates the default instance and registers it by class; the parser is made once,
 * on first request, and reused.
 */
package com.google.ah.messages;

public final class ReportEntry extends com.google.ag.bk<ReportEntry, ReportEntryBuilder> implements com.google.ag.dh {
    public static final ReportEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ReportEntry> PARSER;

    private ReportEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps request 1 to case 0 and request 7 to case 6; anything outside 1 to
        // 7 except 0 throws UnsupportedOperationException.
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
                result = new ReportEntry();
                break;
            case 4:
                result = new ReportEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Only the first caller sees null and takes the lock; the volatile field lets
                // later callers return the stored parser directly.
                if (result == null) {
                    synchronized (ReportEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ReportEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ReportEntry instance = new ReportEntry();
        DEFAULT_INSTANCE = instance;
        // Registered under ReportEntry.class in bk's static ag_2.
        com.google.ag.bk.ag_2.put(ReportEntry.class, instance);
    }
}
