/*
 * Defines a location record holding an OptInResponse named accuracy, an int latitude, a
 * ReviewPageData source, and a bit field. The empty constructor leaves all of them at Java
 * defaults, so both object fields start null. a() maps request numbers 1 to 7 onto fixed answers.
 * Request 3 builds a du that includes LocationRecordType's verifier, and request 7 lazily creates
 * one shared parser. The static block registers the default instance with bk.ag_2.put, and
 * LocationRecordBuilder passes that default to its superclass.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.model.proto.enums.LocationRecordType;
import com.google.maps.optin.OptInResponse;

public final class LocationRecord extends bk<LocationRecord, LocationRecordBuilder> implements dh {
    public static final LocationRecord DEFAULT_INSTANCE;
    private static volatile dp<LocationRecord> PARSER;
    public OptInResponse accuracy;
    public int bitField;
    public int latitude;
    public ReviewPageData source;

    /**
     * Leaves accuracy and source null and latitude at 0.
     */
    private LocationRecord() {
    }

    @Override
    protected final Object a(int dynamicMethod, Object Arg0) {
        Object obj = null;
        // Cases are offset by one from the request number, so request 5 reaches case 4 and returns
        // a new builder.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                // LocationRecordType's verifier sits at a fixed position among the entries handed
                // to du.
                Object[] objects = new Object[]{"", "", LocationRecordType.internalGetVerifier(), "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new LocationRecord();
            case 4:
                return new LocationRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The second read inside the synchronized block stops a racing thread from
                // replacing a parser that another thread has already published.
                dp<LocationRecord> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (LocationRecord.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    static {
        LocationRecord locationRecord = new LocationRecord();
        DEFAULT_INSTANCE = locationRecord;
        bk.ag_2.put(LocationRecord.class, locationRecord);
    }
}
