/*
 * Holds what a local stream card shares: collaborators taken from StreamDependencies, the card's
 * Event, an editable builder copy of its LocalStreamResponse, and flags that the stream list
 * reads. CardViewModel reads the public fields to build the card's popup menu, and
 * CardLayoutBinder calls dismissalListener once the card's view is bound. Subclasses supply menu
 * entries by overriding getMenuItems and can add a mute entry with addMuteMenuItem.
 * buildCardParams builds the logging params for a card position.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponse;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponseBuilder;
import com.google.android.apps.gmm.localstream.header.CardStreamTransition;
import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.apps.gmm.localstream.library.ui.StreamFooterItem;
import com.google.android.apps.gmm.localstream.library.ui.StreamListModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.au.proto.client.EventSource;
import com.google.au.proto.RouteDetails;
import com.google.common.c.eo;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LoggedPlaceEvent;
import com.google.maps.gmm.proto.Detail;
import com.google.maps.gmm.proto.Event;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Base model for a local stream card and its menu actions.
 */
public abstract class CardController implements StreamListModel {

  public final BaseFragmentActivity context;
  public final ActionPopupMenuFactory viewFactory;
  public final PlaceSaveManager stateUpdater;
  public final CardStreamTransition dismissalListener;

  private final long cacheDurationMs;
  /**
   * Its enabled flag, together with a non-null card, decides whether CardViewModel offers a
   * remove-card entry.
   */
  public final Event proto;
  /**
   * buildProto builds a LocalStreamResponse from this builder; isScrollable reads hasMore from it
   * without building.
   */
  public final LocalStreamResponseBuilder entityData;
  public boolean expanded;

  /**
   * Stream controller holding this card; while it is null, addMuteMenuItem adds nothing and
   * CardViewModel leaves out the remove-card entry.
   */
  @f.a.a_2 public StreamController card;

  protected CardController(StreamDependencies context, Event event, LocalStreamResponse proto) {
    this.context = context.fragment;
    this.viewFactory = context.supportHelper;
    this.stateUpdater = context.streamController;
    this.dismissalListener = context.stateStore;
    this.proto = event;
    // Copies the response into a new builder.
    com.google.ag.bl builder = (com.google.ag.bl) proto.a(com.google.ag.br.e, null);
    builder.G();
    com.google.ag.bk instance = builder.b_3;
    com.google.ag.ds.a.a(instance.getClass()).b(instance, proto);
    this.entityData = (LocalStreamResponseBuilder) builder;
    // event.timestamp is in microseconds and is kept as milliseconds for getTimestamp, e.g.
    // 1,500,000 becomes 1,500; toMillis truncates, so 999 becomes 0.
    this.cacheDurationMs = TimeUnit.MICROSECONDS.toMillis(event.timestamp);
  }

  public void onStart() {
  }

  LocalStreamResponse buildProto() {
    return (LocalStreamResponse) entityData.L();
  }

  @Override
  public final Boolean isScrollable() {
    return ((LocalStreamResponse) entityData.b_3).hasMore;
  }

  @Override
  public List<StreamFooterItem> getFooterItems() {
    return com.google.common.c.en.c();
  }

  @Override
  public final Boolean isRefreshing() {
    return expanded;
  }

  @Override
  public final long getTimestamp() {
    return this.cacheDurationMs;
  }

  @Override
  @f.a.a_2
  public CharSequence getHeaderTitle() {
    return null;
  }

  public void onStop() {
  }

  /** Adds a mute menu item to menuItems. */
  protected final void addMuteMenuItem(CardController sectionController, Detail itemDetail,
      eo<ActionButtonModel> menuItems) {
    if (card == null) {
      return;
    }
    ActionButtonBuilder action = new ActionButtonBuilder();
    action.title = context.getString(R.string.LOCALSTREAM_MUTE_PLACE_MENU_ITEM);
    ParamsBuilder2 params = Ue3LoggingParams.builder();
    params.clientLeafVe = EventCode.MUTE_PLACE_MENU_ITEM;
    // The detail's label becomes the server VED, and the fingerprint comes from a place mark built
    // from itemDetail.info, or from RouteDetails.DEFAULT_INSTANCE when info is null.
    params.serverVed = itemDetail.label;
    params.clickFeatureFingerprint = new com.google.common.q.l(
        new PlaceMarkBuilder()
            .applyEntity(itemDetail.info == null ? RouteDetails.DEFAULT_INSTANCE : itemDetail.info)
            .build()
            .getFeatureId().fingerprint);
    Ue3LoggingParams loggingParams = params.build();
    // A failed check only logs a message; the params are still attached to the action below.
    if (com.google.common.a.bf.a(loggingParams.serverEi) && com.google.common.a.bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    action.loggingParams = loggingParams;
    action.onClick = new ItemRemoveListener(CardController.this, sectionController, itemDetail);
    menuItems.b(new ActionButtonModel(action));
  }

  /**
   * CardViewModel copies this list into an ArrayList before appending its own entries, so an
   * override may return an unmodifiable list.
   */
  protected List<ActionButtonModel> getMenuItems() {
    return com.google.common.c.en.c();
  }

  @Override
  public Integer getItemCount() {
    return -1;
  }

  @Override
  public int getPositionOf(View child) {
    return 0;
  }

  @Override
  public void setPositionOf(View child, int position) {
  }

  /**
   * cardVeType becomes the server VED, index becomes the position, and a non-null ideType becomes
   * the logged event. serverEi and the LOCAL_STREAM prefetch type are set only when cardResults is
   * non-null and has a non-empty page token; null results leave both unset.
   */
  protected static Ue3LoggingParams buildCardParams(
      String cardVeType, int index, LoggedPlaceEvent ideType,
      @f.a.a_2 LocalStreamResponse cardResults) {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.serverVed = cardVeType;
    paramsBuilder.visualElementParams.setPosition(index);
    paramsBuilder.visualElementParams.setLoggedEvent(
        ideType != null ? new SerializableProto<>(ideType) : null);
    if (cardResults != null && !cardResults.pageToken.isEmpty()) {
      paramsBuilder.serverEi = cardResults.pageToken;
      paramsBuilder.prefetchUpgradeType = EventSource.LOCAL_STREAM;
    }
    return paramsBuilder.build();
  }
}
