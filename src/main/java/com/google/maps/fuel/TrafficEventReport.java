package com.google.maps.fuel;

public final class TrafficEventReport extends com.google.ag.bk<TrafficEventReport, TrafficEventReportBuilder> implements com.google.ag.dh
{
    public static final TrafficEventReport defaultInstance;
    public int flags;
    public com.google.transit.delta.BlobPatch geoContext;
    public com.google.envelope.proto.Envelope attribution;
    public com.google.client.proto.api.ClientInfo clientInfo;
    public com.google.common.logging.PostalAddress loggingData;
    private static volatile com.google.ag.dp<TrafficEventReport> parser;
    
    // Operation ids start at 1; id 0 is rejected.
    @Override
    protected final java.lang.Object a(final int method, final java.lang.Object argument) {
        java.lang.Object result = null;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0: {
                result = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // The array holds five strings and no class objects.
                result = new com.google.ag.du(TrafficEventReport.defaultInstance, "", new java.lang.Object[] { "", "", "", "", "" });
                break;
            }
            case 3: {
                result = new TrafficEventReport();
                break;
            }
            case 4: {
                result = new TrafficEventReportBuilder();
                break;
            }
            case 5: {
                result = TrafficEventReport.defaultInstance;
                break;
            }
            case 6: {
                final com.google.ag.dp<TrafficEventReport> currentParser = TrafficEventReport.parser;
                // Null only until the first caller stores a parser; after that, every id-7 call
                // returns the same object.
                if (currentParser == null) {
                    synchronized (TrafficEventReport.class) {
                        final com.google.ag.dp<TrafficEventReport> lockedParser = TrafficEventReport.parser;
                        if (lockedParser == null) {
                            final com.google.ag.bm newParser = new com.google.ag.bm(TrafficEventReport.defaultInstance);
                            TrafficEventReport.parser = newParser;
                            result = newParser;
                        }
                        else {
                            result = lockedParser;
                        }
                    }
                }
                else {
                    result = currentParser;
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return result;
    }
    
    private TrafficEventReport() {
    }
    
    static {
        // Must stay above the DEFAULT_INSTANCE declaration: static initialisers run in source
        // order, so moving the alias above this block would copy null into it.
        com.google.ag.bk.ag_2.put(TrafficEventReport.class, defaultInstance = new TrafficEventReport());
    }

    /** The default instance under the other name that callers use. */
    public static final TrafficEventReport DEFAULT_INSTANCE = defaultInstance;
}
