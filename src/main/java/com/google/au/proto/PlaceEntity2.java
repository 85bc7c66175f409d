/*
 * Place entity message with kind, status, flags, format and level codes, text fields, a timestamp,
 * and nested place, viewport, card, action set, position and location parts. Its a(int, Object)
 * switch maps method codes 1 to 7 onto cases 0 to 6: the byte 1, null, a du whose array holds the
 * PanoType, EntityStatus and EntityKind verifiers at fixed slots, a new PlaceEntity2, a new
 * PlaceEntityBuilder, the shared default, and an object built once and cached in parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.TimeRange;
import com.google.maps.fuel.ActionSet;
import com.google.maps.fuel.Card;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.panorama.PanoType;
import com.google.maps.model.place.LocationDetail;
import com.google.maps.entity.ViewportSize;

public final class PlaceEntity2 extends bk<PlaceEntity2, PlaceEntityBuilder> implements dh {
    public static final PlaceEntity2 defaultInstance;
    private static volatile dp<PlaceEntity2> parser;
    public int kind;
    public int flags;

    public PlaceDetail placeInfo;

    public long timestamp = 0;
    public TimeRange viewport;


    public String title = "";
    public String subtitle = "";
    public String description = "";
    /**
     * format, level and status start at 1 rather than 0, so both a fresh instance and the default
     * instance report 1 for each of them.
     */
    public int format = 1;
    public Card card;


    private PlaceEntity2() {
    }

    static {
        // Instance field initializers run inside the constructor wherever they appear in the
        // class, so this default already has the initial values of the fields declared below this
        // block, such as level, status, token and url.
        defaultInstance = new PlaceEntity2();
        ag_2.put(PlaceEntity2.class, defaultInstance);
    }

    public ActionSet actionSet;
    public int level = 1;
    public String token = "";
    public LatLngPoint2 latLng;
    public String locale = "";
    public ViewportSize viewportSize;
    public int status = 1;
    public String source = "";
    public LocationDetail location;
    // The image URL; bit 0x80 of bitField tells it is set.
    public int bitField;
    public String url = "";

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // There are twenty-one slots, with the verifiers at indexes 3, 9 and 11. Inserting
                // or removing an entry shifts every slot after it.
                Object[] objects2 = new Object[21];
                objects2[0] = "";
                objects2[1] = "";
                objects2[2] = "";
                objects2[3] = PanoType.getVerifier();
                objects2[4] = "";
                objects2[5] = "";
                objects2[6] = "";
                objects2[7] = "";
                objects2[8] = "";
                objects2[9] = EntityStatus.verifier();
                objects2[10] = "";
                objects2[11] = EntityKind.verifier();
                objects2[12] = "";
                objects2[13] = "";
                objects2[14] = "";
                objects2[15] = "";
                objects2[16] = "";
                objects2[17] = "";
                objects2[18] = "";
                objects2[19] = "";
                objects2[20] = "";
                return new du(defaultInstance, "", objects2);

            case 3:
                return new PlaceEntity2();
            case 4:
                return new PlaceEntityBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp<PlaceEntity2> ag2 = parser;
                if (ag2 != null) {
                    return ag2;
                }
                synchronized (PlaceEntity2.class) {
                    dp<PlaceEntity2> ag3 = parser;
                    if (ag3 != null) {
                        return ag3;
                    }
                    bm bmVar = new bm(defaultInstance);
                    parser = bmVar;
                    return bmVar;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final PlaceEntity2 DEFAULT_INSTANCE = defaultInstance;

    /**
     * Returns the same object held in defaultInstance and DEFAULT_INSTANCE.
     */
    public static PlaceEntity2 getDefaultInstance() {
        return defaultInstance;
    }
}
