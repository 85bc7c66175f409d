/*
 * Applies a boundary picked in the duration picker to one stored timeline segment and then
 * refreshes that segment's view. The segment, edit options and trip details are held in
 * SerializableProto form, while the services are transient fields. An instance can therefore pass
 * through Java serialization, but it must be injected from the hosting activity each time
 * onSegmentAction runs. The call logs a UE3 event, restores the segment and sends the new boundary
 * and endedness to the segment store. It then rebuilds the segment with its openEnded flag and
 * passes it, with its first leg's route details, to SegmentViewModel.refreshSegment.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.DurationPickerListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.Endedness;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ProtoOptionals;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.SegmentBoundary;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.a.bf;
import com.google.maps.proto.EditOptions;
import com.google.maps.proto.RangeMessage;
import com.google.maps.entity.EmptyMessage;
import com.google.au.proto.ActionResponse;
import com.google.timeline.proto.messages.ActionResponseBuilder;
import com.google.au.proto.ActivitySegment;
import com.google.au.proto.RouteDetails;

/** Action for editing timeline segments. */
public final class SegmentEditAction implements DurationPickerListener {
  /**
   * Transient, so these are null after deserialization until the inject call in onSegmentAction
   * fills them.
   */
  @f.b.a_2 public transient EventLogger eventLogger;
  @f.b.a_2 public transient HistoryRequester dispatcher;
  @f.b.a_2 public transient MapsActivityManager segmentStore;

  private final SerializableProto<ActionResponse> segmentProto;
  private final SerializableProto<EditOptions> optionsProto;
  private final SerializableProto<EmptyMessage> tripDetailsHolder;

  /**
   * The two protos are wrapped here so they survive serialization. tripDetailsHolder is stored as
   * given and read back through ProtoOptionals when the segment is refreshed.
   */
  SegmentEditAction(
      ActionResponse segmentProto, EditOptions optionsProto, SerializableProto<EmptyMessage> prolixDensity) {
    this.segmentProto = new SerializableProto<ActionResponse>(segmentProto);
    this.optionsProto = new SerializableProto<EditOptions>(optionsProto);
    this.tripDetailsHolder = prolixDensity;
  }

  @Override
  public void onSegmentAction(SegmentBoundary segmentBoundary, BaseFragment fragment) {
    // The activity comes from the fragment's host and is null when fragment.z_3 is null. It is the
    // lookup scope for the StateListener component.
    android.support.v4.app.s activity =
        (android.support.v4.app.s) (fragment.z_3 != null ? fragment.z_3.a : null);
    // Must run before any use of eventLogger, segmentStore or dispatcher, since only this
    // injection sets them.
    ComponentFinder.find(StateListener.class, activity).inject(this);
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = com.google.common.logging.aq.aqb;
    Ue3LoggingParams params = paramsBuilder.build();
    // An invalid parameter set is only logged, not rejected; the event is still sent below.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);
    RangeMessage newBoundaryProto = segmentBoundary.getBoundary().toRangeMessage();
    Endedness newEndedness = segmentBoundary.getEndedness();

    ActionResponse oldProto =
        segmentProto.parseValue(
            (dp) ActionResponse.DEFAULT_INSTANCE.a(br.d, null),
            ActionResponse.DEFAULT_INSTANCE);
    EditOptions options =
        optionsProto.parseValue(
            (dp) EditOptions.DEFAULT_INSTANCE.a(br.d, null),
            EditOptions.DEFAULT_INSTANCE);

    // A result equal to the default instance is treated as a failed deserialization. A segment
    // that is genuinely empty is therefore also dropped, and the store is not updated.
    if (oldProto.equals(ActionResponse.DEFAULT_INSTANCE)) {
      Logger.logMessage("Could not deserialize the segment.");
      return;
    }

    segmentStore.updateSegment(oldProto, newBoundaryProto, newEndedness, options);
    // Copy the stored segment into a fresh builder.
    bl messageBuilder = (bl) oldProto.a(br.e, null);
    messageBuilder.G();
    ds.a.a(messageBuilder.b_3.getClass()).b(messageBuilder.b_3, oldProto);
    ActionResponseBuilder builder = (ActionResponseBuilder) messageBuilder;

    // Only OPEN_ENDED yields true; CLOSED_ENDED and any other value store false.
    boolean revertable = newEndedness == Endedness.OPEN_ENDED;
    builder.G();
    ActionResponse actionResponse = (ActionResponse) builder.b_3;
    // Sets presence bit 0x800 together with openEnded, so the field counts as present even when
    // its value is false.
    actionResponse.bitField0 |= 0x800;
    actionResponse.openEnded = revertable;

    // The result of builder.L() replaces oldProto, so everything below reads the copy with the new
    // openEnded value.
    oldProto = (ActionResponse) ((bk) builder.L());
    // detailsCase 7 selects ActivitySegment details and takes the route details of leg 0. Any
    // other case reads leg 0 of the default ActivitySegment instead.
    RouteDetails routeDetails =
        oldProto.detailsCase == 7
            ? ((ActivitySegment) oldProto.details).legs.get(0).routeDetails
            : ActivitySegment.DEFAULT_INSTANCE.legs.get(0).routeDetails;
    routeDetails =
        routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails;
    SegmentViewModel.refreshSegment(
        dispatcher, routeDetails, oldProto, ProtoOptionals.readOptional(tripDetailsHolder));
  }
}
