/*
 * Metrics holds four ints, buffer, latency, status and total, of which only status starts nonzero.
 * Its a method returns a du carrying MetricsStatus's verifier at code 3, a new Metrics or
 * MetricsBuilder at 4 and 5, the default at 6 and the lazily made bm at 7.
 */
package com.google.common.logging.proto;

public final class Metrics extends com.google.ag.bk<Metrics, MetricsBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Metrics> parser;
    public static final Metrics defaultInstance = new Metrics();
    public int buffer;
    public int latency;
    /**
     * The initialiser runs during construction, so defaultInstance also has status 1, while
     * buffer, latency and total start at 0.
     */
    public int status = 1;
    public int total;

    private Metrics() {
    }

    // Generated-message hook: i selects the requested operation.
    @Override
    protected final java.lang.Object a(int i, java.lang.Object obj) {
        // Checked before the shift, so 0 throws NullPointerException rather than the
        // UnsupportedOperationException the default branch would give for -1.
        if (i == 0) {
            throw new NullPointerException();
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(defaultInstance, "", new java.lang.Object[]{"", "", "", "", com.google.maps.entity.shared.enums.MetricsStatus.getVerifier()});
            case 3:
                return new Metrics();
            case 4:
                return new MetricsBuilder();
            case 5:
                return defaultInstance;
            case 6:
                com.google.ag.dp<Metrics> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (Metrics.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm<>(defaultInstance);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(com.google.common.logging.proto.Metrics.class, defaultInstance);
    }
}
