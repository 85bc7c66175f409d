package com.google.maps.fuel;

public final class TimeRange extends com.google.ag.bk<TimeRange, TimeRangeBuilder> implements com.google.ag.dh
{
    public static final TimeRange defaultInstance;
    public int startSeconds;
    public int endSeconds;
    private static volatile com.google.ag.dp<TimeRange> parser;
    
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
                // Besides two strings, the array carries the object returned by
                // com.google.maps.entity.MapType.getVerifier(), fetched again on every id-3 call.
                result = new com.google.ag.du(TimeRange.defaultInstance, "", new java.lang.Object[] { "", "", com.google.maps.entity.MapType.getVerifier() });
                break;
            }
            case 3: {
                result = new TimeRange();
                break;
            }
            case 4: {
                result = new TimeRangeBuilder();
                break;
            }
            case 5: {
                result = TimeRange.defaultInstance;
                break;
            }
            case 6: {
                // The locked re-check below means at most one com.google.ag.bm is ever stored in
                // parser.
                final com.google.ag.dp<TimeRange> currentParser = TimeRange.parser;
                if (currentParser == null) {
                    synchronized (TimeRange.class) {
                        final com.google.ag.dp<TimeRange> lockedParser = TimeRange.parser;
                        if (lockedParser == null) {
                            final com.google.ag.bm newParser = new com.google.ag.bm(TimeRange.defaultInstance);
                            TimeRange.parser = newParser;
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
     * Empty body: both int fields keep the value 0.
     */
    private TimeRange() {
    }
    
    static {
        com.google.ag.bk.ag_2.put(TimeRange.class, defaultInstance = new TimeRange());
    }
}
