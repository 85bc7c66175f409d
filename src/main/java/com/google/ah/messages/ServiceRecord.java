/*
 * Holds the ints direction, routeCode, frequency and priority, a GeoPoint timestamp, and the
 * Strings headline, subtitle and footer. Its field description array mixes plain entries with
 * three validators, from TripMode, TravelModes and ProtoDefaults. The TravelModes validator
 * accepts only the numbers 0 to 3. Otherwise a follows the usual numbered scheme: a new instance
 * or builder, the default, or one cached parser.
 */
package com.google.ah.messages;

import com.google.maps.geo.GeoPoint;

public final class ServiceRecord extends com.google.ag.bk<ServiceRecord, ServiceRecordBuilder> implements com.google.ag.dh
{
    public static final ServiceRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ServiceRecord> parser;
    public int direction;
    public int routeCode;
    public GeoPoint timestamp;
    public int frequency;
    public String headline;
    public String subtitle;
    public int priority;
    public String footer;
    
    private ServiceRecord() {
        super();
        // The Strings start empty so that none of the three is null on a new record.
        this.headline = "";
        this.subtitle = "";
        // priority starts at -1 rather than 0, so a fresh record differs from one whose priority
        // was set to 0.
        this.priority = -1;
        this.footer = "";
    }
    
    // Generic message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        final int index = n - 1;
        if (n == 0) {
            throw null;
        }
        switch (index) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // TravelModes.getValidator() returns TravelModeValidator.INSTANCE, so a check of 2
                // passes and a check of 4 fails.
                return new com.google.ag.du(ServiceRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", TripMode.getValidator(), "", "", TravelModes.getValidator(), "", ProtoDefaults.getValidator() });
            }
            case 3: {
                return new ServiceRecord();
            }
            case 4: {
                return new ServiceRecordBuilder();
            }
            case 5: {
                return ServiceRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<ServiceRecord> result;
                if ((result = ServiceRecord.parser) == null) {
                    synchronized (ServiceRecord.class) {
                        if ((result = ServiceRecord.parser) == null) {
                            ServiceRecord.parser = (result = new com.google.ag.bm<ServiceRecord>(ServiceRecord.DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new ServiceRecord();
        com.google.ag.bk.ag_2.put(ServiceRecord.class, ServiceRecord.DEFAULT_INSTANCE);
    }
}
