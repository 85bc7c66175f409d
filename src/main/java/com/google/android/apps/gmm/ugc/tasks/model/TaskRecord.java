/*
 * Serializable record of one task: its id, optional photo, parent and text ids, a camera position,
 * and a list of tokens. One constructor fills everything but the tokens from place metadata and a
 * camera position. The other keeps only the id and a list of claims, leaving the optional fields
 * null.
 */
package com.google.android.apps.gmm.ugc.tasks.model;

import com.google.ag.q;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.au.proto.PlaceIconConfig;
import com.google.maps.entity.LatLngPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public final class TaskRecord implements Serializable {
    /**
     * photoId and textId come from q.a over metadata.url and the name, and parentId is
     * metadata.data as given. tokens starts empty.
     */
    public TaskRecord(q id, PlaceIconConfig metadata, String name, CameraPosition location) {
        taskId = id;
        photoId = q.a(metadata.url);
        parentId = metadata.data;
        textId = q.a(name);
        CameraPositionBuilder builder = CameraPosition.fromPosition(location);
        LatLngPoint point = metadata.style;
        // A missing style falls back to the default point, so the target is always set.
        if (point == null) point = LatLngPoint.DEFAULT_INSTANCE;
        CameraPositionBuilder targeted = builder.setTarget(new LatLng2(point.latitude, point.longitude));
        // Keeps zoom, tilt, bearing and bounds from the given location; only the target is
        // replaced by the metadata point.
        this.location = new CameraPosition(targeted.target, targeted.zoom, targeted.tilt, targeted.bearing,
                targeted.bounds);
        tokens = new ArrayList<q>();
    }
    public TaskRecord(q id, Collection<q> claims) {
        taskId = id;
        photoId = null;
        parentId = null;
        textId = null;
        location = null;
        // The claims are copied into a new ArrayList, so later changes to the caller's collection
        // do not reach this record.
        tokens = new ArrayList<q>(claims);
    }
    public final q taskId;
    @f.a.a_2 public final q photoId;
    @f.a.a_2 public final q parentId;
    @f.a.a_2 public final q textId;
    /**
     * Unlike the other fields, location is not final and may be reassigned after construction.
     */
    @f.a.a_2 public CameraPosition location;
    public final ArrayList<q> tokens;
}
