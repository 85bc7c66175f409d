package com.google.maps.fuel;

public final class TransitAgency extends com.google.ag.bk<TransitAgency, TransitAgencyBuilder> implements com.google.ag.dh
{
    public static final TransitAgency defaultInstance;
    public int flags;
    public String agencyId;
    public com.google.ag.ce<TransitSchedule> schedules;
    private static volatile com.google.ag.dp<TransitAgency> parser;
    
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
                // TransitSchedule.class comes last in the array and is the element type of
                // schedules.
                result = new com.google.ag.du(TransitAgency.defaultInstance, "", new java.lang.Object[] { "", "", "", TransitSchedule.class });
                break;
            }
            case 3: {
                result = new TransitAgency();
                break;
            }
            case 4: {
                result = new TransitAgencyBuilder();
                break;
            }
            case 5: {
                result = TransitAgency.defaultInstance;
                break;
            }
            case 6: {
                // The fast path returns the parser already published through the volatile field
                // without locking.
                final com.google.ag.dp<TransitAgency> currentParser = TransitAgency.parser;
                if (currentParser == null) {
                    synchronized (TransitAgency.class) {
                        final com.google.ag.dp<TransitAgency> lockedParser = TransitAgency.parser;
                        if (lockedParser == null) {
                            final com.google.ag.bm newParser = new com.google.ag.bm(TransitAgency.defaultInstance);
                            TransitAgency.parser = newParser;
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
     * Both fields get non-null starting values: an empty string, and the shared com.google.ag.dt.b
     * object cast to the schedule list type.
     */
    private TransitAgency() {
        this.agencyId = "";
        this.schedules = (com.google.ag.ce<TransitSchedule>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    
    static {
        // Creates the default instance and registers it under TransitAgency.class in
        // com.google.ag.bk.ag_2.
        com.google.ag.bk.ag_2.put(TransitAgency.class, defaultInstance = new TransitAgency());
    }
}
