/*
 * Submits a request for UGC tasks near a location through the TaskRequestSink held by
 * ModerationEditIntents. It builds a Place only when a feature id is given. The sink is resolved
 * when run() executes, not when the runnable is created.
 */
package com.google.android.apps.gmm.ugc.intent;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.entity.AttributeType;
import com.google.maps.proto.entity.UgcTaskType;

final class SubmitTaskRunnable implements Runnable {
    private final ModerationEditIntents intents;
    private final UgcTaskType taskType;
    private final AttributeType attributeType;
    private final String featureId;
    private final GeoPoint location;

    SubmitTaskRunnable(ModerationEditIntents moderationEditIntents, UgcTaskType taskType, AttributeType attributeType, String str, GeoPoint geoPoint) {
        this.intents = moderationEditIntents;
        this.taskType = taskType;
        this.attributeType = attributeType;
        this.featureId = str;
        this.location = geoPoint;
    }

    @Override
    public final void run() {
        ModerationEditIntents moderationEditIntents = this.intents;
        UgcTaskType taskType = this.taskType;
        AttributeType attributeType = this.attributeType;
        String str = this.featureId;
        GeoPoint geoPoint = this.location;
        TaskRequestSink sink = moderationEditIntents.taskRequestSink.get();
        Place place;
        // Without a feature id the request carries a null place and relies on the GeoPoint alone.
        // With one, the place holds only that feature id.
        if (str != null) {
            PlaceMarkBuilder builder = new PlaceMarkBuilder();
            builder.builder.featureId = str == null ? "" : str;
            place = builder.build();
        } else {
            place = null;
        }
        // The task type, attribute type and location are passed unchanged from the constructor.
        sink.requestTasksNear(taskType, attributeType, place, geoPoint);
    }
}
