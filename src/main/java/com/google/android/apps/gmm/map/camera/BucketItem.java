package com.google.android.apps.gmm.map.camera;

import com.google.android.apps.gmm.map.geometry.MapPoint;
import com.google.maps.rendering.FeatureProto;

/**
 * Abstract item exposing the map position and feature style that bucket code reads.
 */
public abstract class BucketItem
{
    public abstract MapPoint getPosition();
    
    public abstract FeatureProto getStyle();
}
