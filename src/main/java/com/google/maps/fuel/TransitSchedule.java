package com.google.maps.fuel;

public final class TransitSchedule extends com.google.ag.bk<TransitSchedule, TransitScheduleBuilder> implements com.google.ag.dh
{
    public static final TransitSchedule defaultInstance;
    public int flags;
    public String tripId;
    public TimeWindow2 timeWindow;
    public int durationSeconds;
    public ContentPayload location;
    private static volatile com.google.ag.dp<TransitSchedule> parser;
    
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
                // The array holds five strings plus the object from ModeType2.getVerifier(),
                // placed fifth.
                result = new com.google.ag.du(TransitSchedule.defaultInstance, "", new java.lang.Object[] { "", "", "", "", ModeType2.getVerifier(), "" });
                break;
            }
            case 3: {
                result = new TransitSchedule();
                break;
            }
            case 4: {
                result = new TransitScheduleBuilder();
                break;
            }
            case 5: {
                result = TransitSchedule.defaultInstance;
                break;
            }
            case 6: {
                final com.google.ag.dp<TransitSchedule> currentParser = TransitSchedule.parser;
                // Example: on the very first id-7 call this is null, so the lock is taken; any
                // later call skips straight to the else branch.
                if (currentParser == null) {
                    synchronized (TransitSchedule.class) {
                        final com.google.ag.dp<TransitSchedule> lockedParser = TransitSchedule.parser;
                        if (lockedParser == null) {
                            final com.google.ag.bm newParser = new com.google.ag.bm(TransitSchedule.defaultInstance);
                            TransitSchedule.parser = newParser;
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
    
    private TransitSchedule() {
        // Only tripId is assigned; timeWindow and location stay null until set elsewhere.
        this.tripId = "";
    }
    
    static {
        // Registers the freshly made default instance under TransitSchedule.class in
        // com.google.ag.bk.ag_2.
        com.google.ag.bk.ag_2.put(TransitSchedule.class, defaultInstance = new TransitSchedule());
    }
}
