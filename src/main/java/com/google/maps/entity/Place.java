/*
 * Defines a record of name, website, address, note and phone strings, two booleans, three object
 * fields, an int typeCaseValue and a bitField, and serves its shared objects through dispatch
 * method a. The static block creates DEFAULT_INSTANCE and records it in bk.ag_2 under Place.class.
 * The PlaceBuilder, du and bm that a returns all start from it.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Place extends bk<Place, PlaceBuilder> implements dh {

    public static final Place DEFAULT_INSTANCE;
    private static volatile dp<Place> PARSER;
    public int bitField;
    public com.google.maps.geo.SegmentInfo coordinates;
    public boolean hasHours;
    public boolean isPermanent;
    public LatLngPoint rank;
    public DetailsMessage detail;
    public String name;
    public String website;
    public String address;
    public String note;
    public String phone;
    public int typeCaseValue;


    static {
        Place defaultInstance;

        defaultInstance = new Place();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Place.class, defaultInstance);
    }

    /**
     * coordinates, rank and detail are left null and both booleans false in new instances.
     */
    private Place() {
        this.name = "";
        this.website = "";
        this.address = "";
        this.phone = "";
        // The only field given a non-zero start: -1 instead of Java's default 0, so a
        // typeCaseValue of 0 does not mean a fresh instance.
        this.typeCaseValue = -1;
        this.note = "";
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;
        int switchIndex;

        result = null;

        switchIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (switchIndex) {

            case 0:
                result = (byte) 1;
                break;

            case 1:
                break;

            case 2:
                // The object from PlaceDefaults.getVerifier() sits at index 8 among thirteen
                // entries handed to du.
                Object[] objs = new Object[]{"", "", "", "", "", "", "", "", PlaceDefaults.getVerifier(), "", "", "", ""};
                Place defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", objs);
                break;

            case 3:
                result = new Place();
                break;

            case 4:
                result = new PlaceBuilder();
                break;

            case 5:
                // Code 6 returns the shared default, not a copy, unlike code 4.
                result = DEFAULT_INSTANCE;
                break;

            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Place.class) {
                        result = PARSER;
                        if (result == null) {
                            bm defaultInstanceBelAin = new bm(DEFAULT_INSTANCE);
                            result = PARSER = defaultInstanceBelAin;
                        }
                    }
                }
                break;

            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
