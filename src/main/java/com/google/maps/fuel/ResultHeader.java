/*
 * Carries a flags word, a Route header and an int status. Calls to the protected method a return
 * the byte 1, a new instance, a ResultHeaderBuilder, the registered DEFAULT_INSTANCE, or a parser
 * created on first request and reused afterwards.
 */
package com.google.maps.fuel;

public final class ResultHeader extends com.google.ag.bk<ResultHeader, ResultHeaderBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<ResultHeader> parser;
    public static final ResultHeader DEFAULT_INSTANCE = new ResultHeader();

    public int flags;
    public Route header;
    public int status;

    static {
        // Relies on DEFAULT_INSTANCE already being assigned, which holds because its declaration
        // comes before this block, so the table receives a non-null value.
        com.google.ag.bk.ag_2.put(ResultHeader.class, DEFAULT_INSTANCE);
    }

    private ResultHeader() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        Object result;
        // Method 2 returns null and does nothing else, so this class keeps no per-instance
        // initialization state; method 1 always answers with the byte 1.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The array given to du ends with ResultKind's verifier, which accepts only the
                // numbers 0 to 3.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ResultKind.getVerifier()});
                break;
            case 3:
                return new ResultHeader();
            case 4:
                result = new ResultHeaderBuilder();
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object currentParser = parser;
                if (currentParser == null) {
                    // Double-checked: the second read under the lock stops two first callers from
                    // each storing a different bm in the volatile field.
                    synchronized (ResultHeader.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            parser = newParser;
                            currentParser = newParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
