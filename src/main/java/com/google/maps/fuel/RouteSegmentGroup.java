package com.google.maps.fuel;

public final class RouteSegmentGroup extends com.google.ag.bk<RouteSegmentGroup, RouteSegmentGroupBuilder> implements com.google.ag.dh
{
    public static final RouteSegmentGroup defaultInstance;
    public int flags;
    public com.google.ag.ce<TransitLine> segments;
    public String name;
    private static volatile com.google.ag.dp<RouteSegmentGroup> parser;
    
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
                // TransitLine.class is the only class in the array and is the same type as the
                // elements of segments.
                result = new com.google.ag.du(RouteSegmentGroup.defaultInstance, "", new java.lang.Object[] { "", "", TransitLine.class, "" });
                break;
            }
            case 3: {
                result = new RouteSegmentGroup();
                break;
            }
            case 4: {
                result = new RouteSegmentGroupBuilder();
                break;
            }
            case 5: {
                result = RouteSegmentGroup.defaultInstance;
                break;
            }
            case 6: {
                final com.google.ag.dp<RouteSegmentGroup> currentParser = RouteSegmentGroup.parser;
                if (currentParser == null) {
                    synchronized (RouteSegmentGroup.class) {
                        final com.google.ag.dp<RouteSegmentGroup> lockedParser = RouteSegmentGroup.parser;
                        if (lockedParser == null) {
                            // Built from the default instance and stored in the field before the
                            // lock is released, so later callers take the unlocked path.
                            final com.google.ag.bm newParser = new com.google.ag.bm(RouteSegmentGroup.defaultInstance);
                            RouteSegmentGroup.parser = newParser;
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
    
    private RouteSegmentGroup() {
        // Each new instance starts with the same com.google.ag.dt.b object; the cast through raw
        // com.google.ag.ce lets it be assigned to the TransitLine-typed field as an unchecked
        // conversion.
        this.segments = (com.google.ag.ce<TransitLine>) (com.google.ag.ce) com.google.ag.dt.b;
        this.name = "";
    }
    
    static {
        com.google.ag.bk.ag_2.put(RouteSegmentGroup.class, defaultInstance = new RouteSegmentGroup());
    }
}
