/*
 * Maps sparse numbers between 1 and 27 to panorama type constants and back; forNumber returns null
 * for unused numbers, and getVerifier supplies a check built on forNumber.
 */
package com.google.maps.panorama;

import com.google.ag.bv;
import com.google.ag.bx;

public enum PanoType implements bv {
    OUTDOOR_PANO(1),
    INDOOR_PANO(2),

    INNERSPACE_PHOTO(3),

    ART_PROJECT(4),
    SPECIAL_COLLECT(5),

    DRAGONFLY_PHOTO(7),

    LIGHTFIELD_TOUR(9),
    PANORAMIO_PHOTO(10),
    USER_GENERATED_PANO(11),
    LOCAL_PLUS_PHOTO(12),
    STOREFRONT_PANO(13),
    DRAGONFLY_TOUR(14),
    PHOTO_SERVICE(15),
    /**
     * The numbering jumps from 15 to 18 here, so the numbers are not dense ordinals; convert with
     * forNumber, not by position in values().
     */
    HELICOPTER_TOUR(18),

    INNERSPACE_TOUR(24),

    INTERNET_PHOTO(27);

    /**
     * Readable only through a(), which returns it unchanged, e.g. 18 for HELICOPTER_TOUR.
     */
    private final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Explicit null cases mark gaps in the numbering: 0, 6, 8, 16, 17, 19 to 23, 25 and 26 have no
     * constant, and default catches negatives and anything above 27.
     */
    public static PanoType forNumber(int arg0) {
        switch (arg0) {
            // There is no zero constant, so forNumber(0) is null and the verifier rejects 0.
            case 0:
                return null;
            case 1:
                return OUTDOOR_PANO;
            case 2:
                return INDOOR_PANO;
            case 3:
                return INNERSPACE_PHOTO;
            case 4:
                return ART_PROJECT;
            case 5:
                return SPECIAL_COLLECT;
            case 6:
                return null;
            case 7:
                return DRAGONFLY_PHOTO;
            case 8:
                return null;
            case 9:
                return LIGHTFIELD_TOUR;
            case 10:
                return PANORAMIO_PHOTO;
            case 11:
                return USER_GENERATED_PANO;
            case 12:
                return LOCAL_PLUS_PHOTO;
            case 13:
                return STOREFRONT_PANO;
            case 14:
                return DRAGONFLY_TOUR;
            case 15:
                return PHOTO_SERVICE;
            case 16:
                return null;
            case 17:
                return null;
            case 18:
                return HELICOPTER_TOUR;
            case 19:
                return null;
            case 20:
                return null;
            case 21:
                return null;
            case 22:
                return null;
            case 23:
                return null;
            case 24:
                return INNERSPACE_TOUR;
            case 25:
                return null;
            case 26:
                return null;
            // 27 is the highest number with a constant; forNumber(28) falls to default and returns
            // null.
            case 27:
                return INTERNET_PHOTO;
            default:
                return null;
        }
    }

    public static bx getVerifier() {
        return PanoTypeVerifier.INSTANCE;
    }

    PanoType(int arg1) {
        this.number = arg1;
    }
}
