/*
 * Runs an add-place action. When a camera proto is supplied and converts to a camera position, it
 * moves the map to that position and passes the camera target, as a coordinate proto, into the
 * add-place flow. Otherwise it starts the flow with no coordinates. The subscriber supplies the
 * activity providers, and the action supplies the prefill text placed in the submission.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.ag.br;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.au.proto.api.AddPlaceAction;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.EntryPoint;

final class AddPlaceRunnable implements Runnable {

    private final AddPlaceActionFactory subscriber;
    private final SegmentInfo value;
    private final AddPlaceAction action;

    AddPlaceRunnable(AddPlaceActionFactory subscriber, SegmentInfo value, AddPlaceAction action) {
        this.subscriber = subscriber;
        this.value = value;
        this.action = action;
    }

    @Override
    public final void run() {
        // A null camera proto skips both the map animation and the coordinate step.
        SegmentInfo camera = this.value;
        CoordinatePair coordinates;
        if (camera != null) {
            CameraPosition position = CameraPosition.fromProto(camera);
            // fromProto can return null, and that case is handled the same as a missing camera.
            if (position != null) {
                // The map animates to the requested camera before the add-place screen opens.
                CameraUtils.animateToState(this.subscriber.activityProvider.get(), position);
                LatLng2 target = position.target;
                // Copies the camera target into a coordinate proto.
                CoordinatePairBuilder builder = (CoordinatePairBuilder) (com.google.ag.bl) CoordinatePair.DEFAULT_INSTANCE
                        .a(br.e, null);
                double latitude = target.latitude;
                builder.G();
                CoordinatePair latitudeTarget = (CoordinatePair) builder.b_3;
                // Bit 1 of bitField0 marks latitude as present and bit 2 marks longitude; each
                // value is stored together with its presence bit.
                latitudeTarget.bitField0 |= 1;
                latitudeTarget.latitude = latitude;
                double longitude = target.longitude;
                builder.G();
                CoordinatePair longitudeTarget = (CoordinatePair) builder.b_3;
                longitudeTarget.bitField0 |= 2;
                longitudeTarget.longitude = longitude;
                coordinates = (CoordinatePair) (com.google.ag.bk) builder.L();
            } else {
                coordinates = null;
            }
        } else {
            coordinates = null;
        }

        // Every submission from this runnable uses EntryPoint.URL and the action's prefill,
        // whichever branch runs below.
        PlaceSubmission submission = new PlaceSubmission(EntryPoint.URL,
                this.action.prefill, "", null, "", "", "", "");

        // The boolean differs by branch: the call without coordinates passes true, and
        // startAddPlaceAt with coordinates passes false.
        if (coordinates == null) {
            this.subscriber.activity.get().startAddPlace(submission, true);
        } else {
            this.subscriber.activity.get().startAddPlaceAt(submission, coordinates, false);
        }
    }

}
