package com.google.maps.fuel;

public final class TransitStop extends com.google.ag.bk<TransitStop, TransitStopBuilder> implements com.google.ag.dh
{
    public static final TransitStop defaultInstance;
    public int flags;
    public String name;
    public StopIdentifier stopIdentifier;
    private static volatile com.google.ag.dp<TransitStop> parser;
    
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
                // The array holds three strings and, unlike the list-holding types, no class
                // object.
                result = new com.google.ag.du(TransitStop.defaultInstance, "", new java.lang.Object[] { "", "", "" });
                break;
            }
            case 3: {
                result = new TransitStop();
                break;
            }
            case 4: {
                result = new TransitStopBuilder();
                break;
            }
            case 5: {
                result = TransitStop.defaultInstance;
                break;
            }
            case 6: {
                final com.google.ag.dp<TransitStop> currentParser = TransitStop.parser;
                if (currentParser == null) {
                    synchronized (TransitStop.class) {
                        final com.google.ag.dp<TransitStop> lockedParser = TransitStop.parser;
                        // Re-checked under the lock because another thread may have stored a
                        // parser between the first read and acquiring TransitStop.class.
                        if (lockedParser == null) {
                            final com.google.ag.bm newParser = new com.google.ag.bm(TransitStop.defaultInstance);
                            TransitStop.parser = newParser;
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
    
    private TransitStop() {
        // stopIdentifier is not assigned and stays null.
        this.name = "";
    }
    
    static {
        com.google.ag.bk.ag_2.put(TransitStop.class, defaultInstance = new TransitStop());
    }
}
