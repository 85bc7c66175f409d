/*
 * Turns a boxed Integer into a PanoType. It substitutes OUTDOOR_PANO when PanoType.forNumber
 * returns null for an unrecognised number.
 */
package com.google.au.proto;

import com.google.ag.cb;
import com.google.maps.panorama.PanoType;

final class PanoTypeConverter implements cb {
    @Override
    public final Object a(Object obj) {
        PanoType forNumber = PanoType.forNumber(((Integer) obj).intValue());
        if (forNumber == null) {
            forNumber = PanoType.OUTDOOR_PANO;
        }
        return forNumber;
    }
}
