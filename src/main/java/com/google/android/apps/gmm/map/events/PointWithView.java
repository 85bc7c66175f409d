/*
 * MapFeature built from a LatLng2 point, with a weakly held view field that the only constructor
 * sets to null. Its toString links an az node for each field after ayVar.a, with c holding the
 * value and a holding the field name, and then returns ayVar's string.
 */
package com.google.android.apps.gmm.map.events;

import android.view.View;

import com.google.android.apps.gmm.map.model.MapFeature;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.a.ay;
import com.google.common.a.az;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

public final class PointWithView implements MapFeature {
    private final LatLng2 point;
    @Nullable
    private final WeakReference<View> view;

    public PointWithView(LatLng2 point) {
        this.point = point;
        // Stays null for the whole life of the object, since no other constructor or setter
        // exists.
        this.view = null;
    }

    @Override
    public final String toString() {
        ay ayVar = new ay(getClass().getSimpleName());
        LatLng2 latLng = this.point;
        az azVar = new az();
        ayVar.a.b = azVar;
        ayVar.a = azVar;
        azVar.c = latLng;
        azVar.a = "point";
        // The view entry is given a literal null, which matches the field's value.
        WeakReference<View> weakReference = null;
        az azVar2 = new az();
        ayVar.a.b = azVar2;
        ayVar.a = azVar2;
        azVar2.c = weakReference;
        azVar2.a = "view";
        return ayVar.toString();
    }
}
