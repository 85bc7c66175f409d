package com.google.maps.fuel;

public final class TransitLine extends com.google.ag.bk<TransitLine, TransitLineBuilder> implements com.google.ag.dh
{
    public static final TransitLine defaultInstance;
    public int flags;
    public String name;
    public com.google.ag.ce<TransitStopCollection> stopCollections;
    private static volatile com.google.ag.dp<TransitLine> parser;
    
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
                // TransitStopCollection.class, last in the array, matches the element type of
                // stopCollections.
                result = new com.google.ag.du(TransitLine.defaultInstance, "", new java.lang.Object[] { "", "", "", TransitStopCollection.class });
                break;
            }
            case 3: {
                result = new TransitLine();
                break;
            }
            case 4: {
                result = new TransitLineBuilder();
                break;
            }
            case 5: {
                result = TransitLine.defaultInstance;
                break;
            }
            case 6: {
                final com.google.ag.dp<TransitLine> currentParser = TransitLine.parser;
                if (currentParser == null) {
                    synchronized (TransitLine.class) {
                        final com.google.ag.dp<TransitLine> lockedParser = TransitLine.parser;
                        if (lockedParser == null) {
                            // Created only while holding the TransitLine.class lock, after the
                            // re-read confirmed no other thread had stored one.
                            final com.google.ag.bm newParser = new com.google.ag.bm(TransitLine.defaultInstance);
                            TransitLine.parser = newParser;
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
    
    private TransitLine() {
        this.name = "";
        // Starts as the shared com.google.ag.dt.b object; the raw cast makes the unchecked
        // assignment compile.
        this.stopCollections = (com.google.ag.ce<TransitStopCollection>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    
    static {
        com.google.ag.bk.ag_2.put(TransitLine.class, defaultInstance = new TransitLine());
    }
}
