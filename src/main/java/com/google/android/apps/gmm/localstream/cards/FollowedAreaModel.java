/*
 * Button model for the followed-areas entry of a LocalStreamModel, reaching resources and services
 * through its owner field. Besides text, icon and content description, it builds UE3 logging
 * params that carry a LoggedPlaceEvent wrapping a Metrics message. Its click, show and hide hooks
 * change state on the owner. onShow must run on the UI thread and sets count and loaded before it
 * unbinds the owner.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.localstream.model.LocalStreamButton;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LoggedPlaceEvent;
import com.google.common.logging.directions.LoggedPlaceEventBuilder;
import com.google.common.logging.directions.Metrics;
import com.google.common.logging.directions.MetricsBuilder;

final class FollowedAreaModel implements LocalStreamButton {
  /**
   * LocalStreamModel.isPinned reads loaded together with the saved-places button's flag.
   */
  public int count;
  public boolean loaded;

  public final LocalStreamModel owner;

  FollowedAreaModel(LocalStreamModel model) {
    this.owner = model;
  }

  @Override
  public final Integer getIconRes() {
    return 0;
  }

  @Override
  public final CharSequence getText() {
    Resources res = owner.activityHost.getResources();
    return res.getQuantityString(
        R.plurals.LOCALSTREAM_FOLLOWED_AREA_COUNT_TEXT, 0, Integer.valueOf(0));
  }

  @Override
  public final DrawableValue getIcon() {
    return AndroidResource.tintedDrawableSrcIn(R.drawable.ic_qu_settings,
        AndroidResource.cachedColor(R.color.google_grey800));
  }

  @Override
  public final CharSequence getContentDescription() {
    return owner.activityHost.getString(R.string.LOCALSTREAM_FOLLOW_MANAGEMENT_PAGE_TITLE);
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    // Builds the params in stages: first a Metrics message, then a LoggedPlaceEvent holding it,
    // then a serializable payload stored as the visual-element value.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.LOCAL_STREAM_FOLLOWED_AREAS;

    LoggedPlaceEventBuilder eventBuilder = (LoggedPlaceEventBuilder) (com.google.ag.bl) LoggedPlaceEvent.DEFAULT_INSTANCE
        .a(com.google.ag.br.e, null);
    MetricsBuilder metricsBuilder = (MetricsBuilder) (com.google.ag.bl) Metrics.DEFAULT_INSTANCE
        .a(com.google.ag.br.e, null);
    // G() is called on each builder before its b_3 instance is written directly. L() then yields
    // the built message. Here bit 0 of count is set and offset gets 0.
    metricsBuilder.G();
    int count = 0;
    Metrics instance = (Metrics) metricsBuilder.b_3;
    instance.count |= 1;
    instance.offset = count;
    Metrics metrics = (Metrics) (com.google.ag.bk) metricsBuilder.L();

    eventBuilder.G();
    LoggedPlaceEvent placeEvent = (LoggedPlaceEvent) eventBuilder.b_3;
    if (metrics == null) {
      throw new NullPointerException();
    }

    placeEvent.metrics = metrics;
    // OR-ing Integer.MIN_VALUE sets only the top bit of eventType and leaves the other bits as
    // they were.
    placeEvent.eventType |= Integer.MIN_VALUE;
    LoggedPlaceEvent event = (LoggedPlaceEvent) (com.google.ag.bk) eventBuilder.L();
    // A null event gives a null payload; otherwise the event is wrapped in a SerializableProto.
    SerializableProto payload = (SerializableProto)
        (event != null ? new SerializableProto<>(event) : null);
    builder.visualElementParams.setValue(payload);

    Ue3LoggingParams loggingParams = builder.build();
    // Logs only when both server fields pass bf.a and no client leaf is set. clientLeafVe was set
    // above, and the params are returned in either case.
    if (bf.a(loggingParams.serverEi)
        && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return loggingParams;
  }

  @Override
  public final void onHide() {
    // Clears the owner's savedExpanded, the flag the owner reports through isHighlighted.
    owner.savedExpanded = false;
  }

  @Override
  public final DefaultInstanceHolder getClickAction() {
    // Calls setEnabled(false) on the owner's lazily resolved controller, then returns the shared
    // holder instance.
    owner.followedAreaManager.get().setEnabled(false);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final void onShow() {
    // The thread check runs before any field is written.
    ThreadType.UI_THREAD.checkOnThread(true);
    this.count = 0;
    this.loaded = true;
    CurvularViews.unbind(owner);
  }
}
