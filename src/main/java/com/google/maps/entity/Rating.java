/*
 * Defines a record of an int score and a bitField, and serves its shared objects through dispatch
 * method a. The static block creates DEFAULT_INSTANCE and records it in bk.ag_2. The
 * RatingBuilder, du and bm that a returns start from that instance.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Rating extends bk<Rating, RatingBuilder> implements dh {

    public static final Rating DEFAULT_INSTANCE;
    private static volatile dp<Rating> PARSER;
    public int bitField;
    public int score;

    static {
        Rating defaultInstance;

        defaultInstance = new Rating();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Rating.class, defaultInstance);
    }

    private Rating() {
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
        // Codes 1 to 7 select cases 0 to 6; code 3, for instance, reaches case 2 and builds the
        // du.
        switch (switchIndex) {

            case 0:
                result = (byte) 1;
                break;

            case 1:
                break;

            case 2:
                // ZoneType.getVerifier() returns ZoneTypeVerifier.INSTANCE, which accepts only 0
                // to 6: for 7, ZoneType.forNumber gives 0 and the check fails. It fills index 2 of
                // the array du receives.
                Object[] objs = new Object[]{"", "", ZoneType.getVerifier()};
                Rating defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", objs);
                break;

            case 3:
                result = new Rating();
                break;

            case 4:
                result = new RatingBuilder();
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Rating.class) {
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
