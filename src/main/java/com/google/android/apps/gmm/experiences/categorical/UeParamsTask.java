/*
 * Runs when the search overlay reports it is hidden and builds a fresh experiences request for the
 * owning CategoricalController. It encodes logging params for the categorical overlay into a
 * session id, copies the controller's current request and attaches a user-action event with the
 * event code and that id. It then sets the viewport from the map's current camera and screen size,
 * turns on showReviews in the vehicle info's view flags, and passes the new request to the
 * controller's callback. The controller's request field is read, not replaced, so the new request
 * reaches code only through the callback.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.search.session.HideCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogLevel;
import com.google.maps.geo.CameraViewport;
import com.google.maps.fuel.ExperiencesRequestProto;
import com.google.maps.fuel.ExperiencesRequestProtoBuilder;
import com.google.maps.proto.ClientInfo;
import com.google.maps.proto.ClientInfoBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.VehicleInfo;
import com.google.maps.proto.display.VehicleInfoBuilder;
import com.google.maps.entity.ViewFlags;
import com.google.maps.entity.ViewFlagsBuilder;

final class UeParamsTask implements HideCallback {

    /**
     * Read only inside onHidden, so owner's fields must be assigned before the overlay first
     * hides.
     */
    private final CategoricalController owner;

    UeParamsTask(CategoricalController owner) {
        this.owner = owner;
    }

    @Override
    public final void onHidden() {
        // Sets ue3 data.
        EventLogger ue3Encoder = owner.ue3Encoder;
        EventCode clientLeafVe = EventCode.CATEGORICAL_OVERLAY;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = clientLeafVe;
        Ue3LoggingParams params = paramsBuilder.build();
        // Counts the params as invalid when serverEi and serverVed both pass the bf.a check and no
        // leaf VE is set. This only logs an error, and encoding goes ahead either way.
        if (com.google.common.a.bf.a(params.serverEi)
                && com.google.common.a.bf.a(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // The event built below takes session fields only when this string is non-null.
        String ueSessionId = ue3Encoder.encode(params);

        // Copies the stored request into a new builder.
        com.google.ag.bk existingRequest =
                (ExperiencesRequestProto) owner.request.request.toMessage(
                        (dp) ExperiencesRequestProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                        ExperiencesRequestProto.DEFAULT_INSTANCE);
        com.google.ag.bl copyBuilder =
                (com.google.ag.bl) existingRequest.a(com.google.ag.br.e, null);
        copyBuilder.G();
        com.google.ag.bk copyInstance = copyBuilder.b_3;
        ds.a.a(copyInstance.getClass()).b(copyInstance, existingRequest);
        ExperiencesRequestProtoBuilder experiencesRequest =
                (ExperiencesRequestProtoBuilder) copyBuilder;

        // Built the same way as in RefinementRequester.sendRequest. The event code always goes
        // into durationMs; with a session id, the id goes into sessionId and into a nested
        // ClientInfo.
        UserActionEventBuilder userActionEvent =
                (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        int eventCode = LogLevel.CATEGORICAL_EXPERIENCE.code;
        userActionEvent.G();
        UserActionEvent codedEvent = (UserActionEvent) userActionEvent.b_3;
        codedEvent.bitField0_ |= 0x40;
        codedEvent.durationMs = eventCode;
        if (ueSessionId != null) {
            userActionEvent.G();
            UserActionEvent sessionEvent = (UserActionEvent) userActionEvent.b_3;
            if (ueSessionId == null) {
                throw new NullPointerException();
            }
            sessionEvent.bitField0_ |= 2;
            sessionEvent.sessionId = ueSessionId;
            ClientInfoBuilder clientInfoBuilder =
                    (ClientInfoBuilder) ClientInfo.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
            clientInfoBuilder.G();
            ClientInfo clientInfo = (ClientInfo) clientInfoBuilder.b_3;
            if (ueSessionId == null) {
                throw new NullPointerException();
            }
            clientInfo.bitField0_ |= 4;
            clientInfo.ueSessionId = ueSessionId;
            userActionEvent.G();
            UserActionEvent clientEvent = (UserActionEvent) userActionEvent.b_3;
            clientEvent.clientInfo = (ClientInfo) clientInfoBuilder.L();
            clientEvent.bitField0_ |= 0x40000;
        }
        experiencesRequest.G();
        ExperiencesRequestProto loggedRequest = (ExperiencesRequestProto) experiencesRequest.b_3;
        loggedRequest.userActionEvent = (UserActionEvent) userActionEvent.L();
        loggedRequest.bitField0_ |= 0x40;

        // Stores the viewport of the current camera.
        MapController mapView = owner.mapView;
        CameraPosition position = mapView.renderer.a().getCamera().position;
        ProjectionCamera camera = mapView.renderer.a().getCamera();
        CameraViewport viewport = CameraPosition.toViewport(
                position, camera.zoom, camera.tilt, mapView.screenSize.x, mapView.screenSize.y);
        experiencesRequest.G();
        ExperiencesRequestProto viewportRequest = (ExperiencesRequestProto) experiencesRequest.b_3;
        // A null viewport throws NullPointerException, and no request reaches the callback.
        if (viewport == null) {
            throw new NullPointerException();
        }
        viewportRequest.viewport = viewport;
        viewportRequest.bitField0_ |= 2;

        // Vehicle info is edited by copying. The existing value, or the default when it is absent,
        // is copied, and its view flags are copied the same way, so other vehicle and flag fields
        // keep their values.
        VehicleInfo vehicleInfo = viewportRequest.vehicleInfo;
        if (vehicleInfo == null) {
            vehicleInfo = VehicleInfo.DEFAULT_INSTANCE;
        }
        com.google.ag.bl vehicleCopyBuilder =
                (com.google.ag.bl) vehicleInfo.a(com.google.ag.br.e, null);
        vehicleCopyBuilder.G();
        com.google.ag.bk vehicleCopy = vehicleCopyBuilder.b_3;
        ds.a.a(vehicleCopy.getClass()).b(vehicleCopy, vehicleInfo);
        VehicleInfoBuilder builder = (VehicleInfoBuilder) vehicleCopyBuilder;

        ViewFlags viewFlags = ((VehicleInfo) builder.b_3).viewFlags;
        if (viewFlags == null) {
            viewFlags = ViewFlags.DEFAULT_INSTANCE;
        }
        com.google.ag.bl flagsCopyBuilder =
                (com.google.ag.bl) viewFlags.a(com.google.ag.br.e, null);
        flagsCopyBuilder.G();
        com.google.ag.bk flagsCopy = flagsCopyBuilder.b_3;
        ds.a.a(flagsCopy.getClass()).b(flagsCopy, viewFlags);
        ViewFlagsBuilder viewFlagsBuilder = (ViewFlagsBuilder) flagsCopyBuilder;

        // Sets showReviews to true whatever its earlier value was; no other flag is changed.
        viewFlagsBuilder.G();
        ViewFlags updatedFlags = (ViewFlags) viewFlagsBuilder.b_3;
        updatedFlags.bitField0_ |= 8;
        updatedFlags.showReviews = true;

        // Written innermost first: the flags go into the vehicle info, then the vehicle info goes
        // into the request.
        builder.G();
        VehicleInfo updatedInfo = (VehicleInfo) builder.b_3;
        updatedInfo.viewFlags = (ViewFlags) viewFlagsBuilder.L();
        updatedInfo.bitField0_ |= 4;

        experiencesRequest.G();
        ExperiencesRequestProto vehicleRequest = (ExperiencesRequestProto) experiencesRequest.b_3;
        vehicleRequest.vehicleInfo = (VehicleInfo) builder.L();
        vehicleRequest.bitField0_ |= 1;

        // The callback receives a new ExperiencesRequest wrapping the finished proto, and
        // owner.request stays as it was.
        owner.callback.onResult(
                new ExperiencesRequest((ExperiencesRequestProto) experiencesRequest.L()));
    }

}
