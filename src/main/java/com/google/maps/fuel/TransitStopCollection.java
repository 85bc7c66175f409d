package com.google.maps.fuel;

public final class TransitStopCollection extends com.google.ag.bk<TransitStopCollection, TransitStopCollectionBuilder> implements com.google.ag.dh
{
    public static final TransitStopCollection defaultInstance;
    public int flags;
    public String shortName;
    public String longName;
    public StopIdentifier identifier;
    public com.google.ag.ce<TransitStop> stops;
    private static volatile com.google.ag.dp<TransitStopCollection> parser;
    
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
                // Five strings come before TransitStop.class, which is the element type of stops.
                result = new com.google.ag.du(TransitStopCollection.defaultInstance, "", new java.lang.Object[] { "", "", "", "", "", TransitStop.class });
                break;
            }
            case 3: {
                result = new TransitStopCollection();
                break;
            }
            case 4: {
                result = new TransitStopCollectionBuilder();
                break;
            }
            case 5: {
                result = TransitStopCollection.defaultInstance;
                break;
            }
            case 6: {
                final com.google.ag.dp<TransitStopCollection> currentParser = TransitStopCollection.parser;
                // Double-checked locking on TransitStopCollection.class: the null case locks and
                // re-reads, and the non-null case returns at once.
                if (currentParser == null) {
                    synchronized (TransitStopCollection.class) {
                        final com.google.ag.dp<TransitStopCollection> lockedParser = TransitStopCollection.parser;
                        if (lockedParser == null) {
                            final com.google.ag.bm newParser = new com.google.ag.bm(TransitStopCollection.defaultInstance);
                            TransitStopCollection.parser = newParser;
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
    
    private TransitStopCollection() {
        this.shortName = "";
        this.longName = "";
        // The cast through raw com.google.ag.ce lets the shared com.google.ag.dt.b object be
        // assigned to the TransitStop-typed field.
        this.stops = (com.google.ag.ce<TransitStop>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    
    static {
        // Creates defaultInstance once and registers it with com.google.ag.bk.ag_2 under this
        // class.
        com.google.ag.bk.ag_2.put(TransitStopCollection.class, defaultInstance = new TransitStopCollection());
    }
}
