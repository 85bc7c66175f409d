/*
 * Pairs an optional place with optional coordinates for a photo. Either value may be null, and
 * every method handles that case. equals accepts any PhotoPlace and compares both values
 * null-safely through its getters. hashCode treats null as 0, so it stays consistent with that
 * comparison.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.LatLng2;

/**
 * Container to store photo coordinates and the related placemark. Either value may be
 * {@code null}.
 */
public final class PhotoLocation extends PhotoPlace {   
    private final Place placemark;
    private final LatLng2 latLng;

    /**
     * Both arguments are stored as given, with no null check, since null is a permitted value for
     * each.
     */
    public PhotoLocation(
            @f.a.a_2 Place placemark,
            @f.a.a_2 LatLng2 latLng) {
        this.placemark = placemark;
        this.latLng= latLng;
    }

    @Override
    @f.a.a_2
    final Place getPlacemark() {
        return this.placemark;
    }

    @Override
    @f.a.a_2
    final LatLng2 getLatLng() {
        return this.latLng;
    }

    @Override
    public final String toString() {
       
        String par1 = String.valueOf(this.placemark);
        String par2 = String.valueOf(this.latLng);
        
        // The appended literals total exactly 50 characters, so the capacity is 50 plus the two
        // value strings. A null value prints as "null" via String.valueOf.
        StringBuilder tmp = new StringBuilder(50 + (par1.length() + par2.length()));
        
        tmp.append("PhotoLocation{placemarkInternal=");
        tmp.append(par1);
        tmp.append(", latLngInternal=");
        tmp.append(par2);
        tmp.append("}");
                
        return tmp.toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Each value is compared in two branches. If this side is non-null, its equals decides. If
        // this side is null, the other side must also be null. A null argument fails instanceof
        // and returns false.
        if (o != this) {
            if (!(o instanceof PhotoPlace)) {
                return false;
            } else {
                PhotoPlace other = (PhotoPlace)o;
                Place placemark = this.placemark;
                if (placemark != null) {
                    if (!placemark.equals(other.getPlacemark())) {
                        return false;
                    }
                } else if (other.getPlacemark() != null) {
                    return false;
                }

                LatLng2 latLng = this.latLng;
                if (latLng != null) {
                    if (!latLng.equals(other.getLatLng())) {
                        return false;
                    }
                } else if (other.getLatLng() != null) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A null placemark hashes as 0. With both values null the result is 1000003 * (0 ^
        // 1000003) ^ 0, which is 1000003 squared wrapped to int.
        Place placemark = this.placemark;
        int hash;
        if (placemark != null) {
            hash = placemark.hashCode();
        } else {
            hash = 0;
        }

        // Mixes the first value's hash the same way as the generated value classes here. The
        // coordinates' hash, or 0 if null, is then XORed in without a further multiply.
        int result = 1000003 * (hash ^ 1000003);
        LatLng2 latLng = this.latLng;
        if (latLng != null) {
            hash = latLng.hashCode();
        } else {
            hash = 0;
        }

        return result ^ hash;
    }


}
