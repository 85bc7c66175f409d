package com.google.maps.fuel;

public final class StopIdentifier extends com.google.ag.bk<StopIdentifier, StopIdentifierBuilder> implements com.google.ag.dh
{
    public static final StopIdentifier defaultInstance;
    public int flags;
    public String value;
    private static volatile com.google.ag.dp<StopIdentifier> parser;
    
    // Operation ids start at 1; id 0 is rejected.
    @Override
    protected final java.lang.Object a(final int method, final java.lang.Object argument) {
        java.lang.Object result = null;
        if (method == 0) {
            // Id 0 ends here with a NullPointerException from throw null.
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
                // Passes the default instance, a string, and an array of two strings.
                result = new com.google.ag.du(StopIdentifier.defaultInstance, "", new java.lang.Object[] { "", "" });
                break;
            }
            case 3: {
                result = new StopIdentifier();
                break;
            }
            case 4: {
                result = new StopIdentifierBuilder();
                break;
            }
            case 5: {
                result = StopIdentifier.defaultInstance;
                break;
            }
            case 6: {
                final com.google.ag.dp<StopIdentifier> currentParser = StopIdentifier.parser;
                if (currentParser == null) {
                    synchronized (StopIdentifier.class) {
                        final com.google.ag.dp<StopIdentifier> lockedParser = StopIdentifier.parser;
                        // Example: two threads both see null above; the first to lock creates and
                        // stores the parser, the second then finds it here and returns that same
                        // object.
                        if (lockedParser == null) {
                            final com.google.ag.bm newParser = new com.google.ag.bm(StopIdentifier.defaultInstance);
                            StopIdentifier.parser = newParser;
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
    
    private StopIdentifier() {
        // value starts as an empty string so readers of a fresh instance never see null there;
        // flags stays 0.
        this.value = "";
    }
    
    static {
        com.google.ag.bk.ag_2.put(StopIdentifier.class, defaultInstance = new StopIdentifier());
    }
}
