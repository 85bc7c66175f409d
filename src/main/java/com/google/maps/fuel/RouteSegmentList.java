package com.google.maps.fuel;

public final class RouteSegmentList extends com.google.ag.bk<RouteSegmentList, RouteSegmentListBuilder> implements com.google.ag.dh
{
    public static final RouteSegmentList defaultInstance;
    /**
     * Set to com.google.ag.dt.b by the constructor, so a fresh instance holds a list object rather
     * than a null reference.
     */
    public com.google.ag.ce<RouteSegmentGroup> segments;
    private static volatile com.google.ag.dp<RouteSegmentList> parser;
    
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
                // The array pairs a string with RouteSegmentGroup.class, the element type of
                // segments.
                result = new com.google.ag.du(RouteSegmentList.defaultInstance, "", new java.lang.Object[] { "", RouteSegmentGroup.class });
                break;
            }
            case 3: {
                result = new RouteSegmentList();
                break;
            }
            case 4: {
                result = new RouteSegmentListBuilder();
                break;
            }
            case 5: {
                result = RouteSegmentList.defaultInstance;
                break;
            }
            case 6: {
                // The volatile field is read once into a local, so the common path costs one
                // volatile read and returns that same value.
                final com.google.ag.dp<RouteSegmentList> currentParser = RouteSegmentList.parser;
                if (currentParser == null) {
                    synchronized (RouteSegmentList.class) {
                        final com.google.ag.dp<RouteSegmentList> lockedParser = RouteSegmentList.parser;
                        if (lockedParser == null) {
                            final com.google.ag.bm newParser = new com.google.ag.bm(RouteSegmentList.defaultInstance);
                            RouteSegmentList.parser = newParser;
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
    
    private RouteSegmentList() {
        this.segments = (com.google.ag.ce<RouteSegmentGroup>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    
    static {
        // RouteSegmentListBuilder reads defaultInstance in its constructor, so it relies on this
        // block having finished during class initialisation.
        com.google.ag.bk.ag_2.put(RouteSegmentList.class, defaultInstance = new RouteSegmentList());
    }
}
