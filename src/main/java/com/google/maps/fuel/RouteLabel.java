package com.google.maps.fuel;

public final class RouteLabel extends com.google.ag.bk<RouteLabel, RouteLabelBuilder> implements com.google.ag.dh
{
    public static final RouteLabel defaultInstance;
    public int flags;
    public String label;
    public String description;
    private static volatile com.google.ag.dp<RouteLabel> parser;
    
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
                // Built anew on each call, so every id-3 request gets a separate com.google.ag.du
                // object; the array it receives holds three strings.
                result = new com.google.ag.du(RouteLabel.defaultInstance, "", new java.lang.Object[] { "", "", "" });
                break;
            }
            case 3: {
                result = new RouteLabel();
                break;
            }
            case 4: {
                result = new RouteLabelBuilder();
                break;
            }
            case 5: {
                result = RouteLabel.defaultInstance;
                break;
            }
            case 6: {
                // Double-checked locking: this unlocked read serves every call after the first,
                // and the second read under the lock stops two racing threads from each creating a
                // parser.
                final com.google.ag.dp<RouteLabel> currentParser = RouteLabel.parser;
                if (currentParser == null) {
                    synchronized (RouteLabel.class) {
                        final com.google.ag.dp<RouteLabel> lockedParser = RouteLabel.parser;
                        if (lockedParser == null) {
                            final com.google.ag.bm newParser = new com.google.ag.bm(RouteLabel.defaultInstance);
                            RouteLabel.parser = newParser;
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
    
    /**
     * flags is left at 0; only the two strings need explicit values.
     */
    private RouteLabel() {
        this.label = "";
        this.description = "";
    }
    
    static {
        com.google.ag.bk.ag_2.put(RouteLabel.class, defaultInstance = new RouteLabel());
    }
}
