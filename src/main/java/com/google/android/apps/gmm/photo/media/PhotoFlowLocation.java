/*
 * Serializable abstract location for the photo flow, exposing an optional coordinate and separate
 * flags for whether photos and videos are allowed.
 */
package com.google.android.apps.gmm.photo.media;

import com.google.android.apps.gmm.map.geometry.LatLng2;

import java.io.Serializable;

public abstract class PhotoFlowLocation implements Serializable {
    @f.a.a_2
    public abstract LatLng2 getLatLng();

    public abstract boolean isPhotoAllowed();

    public abstract boolean isVideoAllowed();
}
