/*
 * Abstract builder for HistoryModel: each setter returns a HistoryBuilder so calls can be chained,
 * and build() then yields the model. Start and end points, width, path and viewport may be absent
 * and are passed as Guava Optionals, while points and markers are immutable lists.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public abstract class HistoryBuilder {
    public abstract HistoryBuilder setStartPoint(Optional<LatLng2> startPoint);

    public abstract HistoryBuilder setPoints(ImmutableList<LatLng2> points);

    public abstract HistoryBuilder setMoving(boolean moving);

    public abstract HistoryBuilder setWidth(Optional<Float> width);

    public abstract HistoryBuilder setMarkers(ImmutableList<HistoryMarker> markers);

    public abstract HistoryBuilder setEndPoint(Optional<LatLng2> endPoint);

    public abstract HistoryBuilder setPath(Optional<HistoryPath> path);

    public abstract HistoryBuilder setViewport(Optional<Rect> viewport);

    public abstract HistoryModel build();
}
