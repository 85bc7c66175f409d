/*
 * Abstract pending choice held in TimelinePresenter2.pending: snapshot, time and visit type.
 */
package com.google.android.apps.gmm.place.timeline.engine;

abstract class TimelineState2 {

    abstract PlaceTimelineSnapshot getPlace();

    public abstract org.b.a.u getTime();

    abstract VisitType getVisitType();
}
