package com.google.maps.fuel;

public final class TransitSnapshot extends com.google.ag.bk<TransitSnapshot, TransitSnapshotBuilder> implements com.google.ag.dh
{
    public static final TransitSnapshot defaultInstance;
    public com.google.ag.ce<TransitSchedule> schedules;
    public com.google.ag.ce<TransitAgency> agencies;
    private static volatile com.google.ag.dp<TransitSnapshot> parser;
    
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
                // Strings alternate with the two element classes, TransitSchedule.class then
                // TransitAgency.class, in the same order the list fields are declared.
                result = new com.google.ag.du(TransitSnapshot.defaultInstance, "", new java.lang.Object[] { "", TransitSchedule.class, "", TransitAgency.class });
                break;
            }
            case 3: {
                result = new TransitSnapshot();
                break;
            }
            case 4: {
                result = new TransitSnapshotBuilder();
                break;
            }
            case 5: {
                result = TransitSnapshot.defaultInstance;
                break;
            }
            case 6: {
                final com.google.ag.dp<TransitSnapshot> currentParser = TransitSnapshot.parser;
                // Only the first caller, or callers racing with it, take the lock; the rest return
                // the volatile field's value directly.
                if (currentParser == null) {
                    synchronized (TransitSnapshot.class) {
                        final com.google.ag.dp<TransitSnapshot> lockedParser = TransitSnapshot.parser;
                        if (lockedParser == null) {
                            final com.google.ag.bm newParser = new com.google.ag.bm(TransitSnapshot.defaultInstance);
                            TransitSnapshot.parser = newParser;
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
    
    private TransitSnapshot() {
        this.schedules = (com.google.ag.ce<TransitSchedule>) (com.google.ag.ce) com.google.ag.dt.b;
        // Both lists share one starting object, com.google.ag.dt.b, cast through raw
        // com.google.ag.ce to each element type.
        this.agencies = (com.google.ag.ce<TransitAgency>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    
    static {
        com.google.ag.bk.ag_2.put(TransitSnapshot.class, defaultInstance = new TransitSnapshot());
    }
}
