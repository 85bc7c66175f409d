/*
 * Holds a public StorageEntry reference and an int status, and a() maps request numbers to a flag
 * byte, a new instance or builder, the shared default instance, or one lazily built parser.
 */
package com.google.maps.fuel;

public final class ShareStatus extends com.google.ag.bk<ShareStatus, ShareStatusBuilder> implements com.google.ag.dh {
    public static final ShareStatus DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ShareStatus> PARSER;
    /**
     * Null until assigned, even on DEFAULT_INSTANCE; status starts at 0.
     */
    public com.google.maps.offering.detail.StorageEntry entry;
    public int status;

    private ShareStatus() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws NullPointerException, because throwing null does; others drop by
            // one.
            throw null;
        }
        Object result;
        // Example: 7 maps to case 6 and returns the parser. Numbers of 8 and up, and negatives,
        // reach default; Integer.MIN_VALUE wraps to MAX_VALUE and does too.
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
                result = new ShareStatus();
                break;
            case 4:
                result = new ShareStatusBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecked under the class lock, so threads that both saw null still share
                    // one parser.
                    synchronized (ShareStatus.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ShareStatus> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, so DEFAULT_INSTANCE is set before any builder reads
        // it.
        ShareStatus instance = new ShareStatus();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ShareStatus.class, instance);
    }
}
