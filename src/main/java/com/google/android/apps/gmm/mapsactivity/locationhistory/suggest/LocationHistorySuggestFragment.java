/*
 * Suggest screen for choosing a location-history place. create() builds its initial state and an
 * optional card. getEventHandler() routes user events back to this fragment, which forwards
 * selections, query changes and clears to a SuggestionRequester built on first use. That requester
 * resolves a selection into RouteDetails and reports it to a FragmentResultListener wrapping this
 * fragment, which applies the route and pops the fragment. Suggestion lists, feedback and session
 * end are ignored here, and isLoading always reports false.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.suggest;

import android.content.res.Resources;
import android.support.v4.app.k_2;

import com.google.ah.messages.LayerStyle;
import com.google.ah.messages.LayerStyleBuilder;
import com.google.ah.messages.PendingRequestType;
import com.google.ah.messages.RouteSegmentList;
import com.google.ah.messages.RouteSegmentListBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cardui.cards.CardRuleFactory;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.startpage.cards.StartPageCardFactory;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.suggest.SuggestSessionHost;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.session.SuggestLogEvent;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.state.SuggestState;
import com.google.android.apps.gmm.suggest.types.SuggestType;
import com.google.au.proto.SuggestFeature;
import com.google.au.proto.SuggestFeedback;
import com.google.maps.proto.UserActionEvent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import dagger.Lazy;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * A suggest fragment for choosing a location in the location history.
 */
public class LocationHistorySuggestFragment extends SuggestSessionHost implements
    SuggestEventHandler {

  /**
   * These injected fields are filled in after construction, so they are still null while the field
   * initializers run; see getDelegate.
   */
  @Inject
  public Lazy<MapController> mapViewProvider;
  @Inject
  public SearchStateListener searchController;

  /**
   * This can be created during construction because FragmentResultListener only stores the
   * fragment and reads none of the injected fields.
   */
  private final ResultListener resultCallback = new FragmentResultListener(this);
  private SuggestEventHandler delegate;

  /**
   * The StartPageModel starts unloaded with a pending SEARCH request. With a non-null parent, one
   * card is added from a RouteSegmentList holding a single visible LayerStyle. With a null parent,
   * the model has no card.
   */
  public static <F extends k_2 & CardRuleFactory> LocationHistorySuggestFragment create(
      ClockProvider clock, Resources resources, @Nullable F parent,
      @Nullable SuggestState arguments) {

    // A missing state becomes a disabled START_LOCATION suggest state.
    if (arguments == null) {
      arguments = new SuggestState();
      arguments.setType(SuggestType.START_LOCATION);
      arguments.setEnabled(false);
    }

    StartPageModel startPageModel = new StartPageModel();
    startPageModel.setLoaded(false);
    startPageModel.setPendingRequest(PendingRequestType.SEARCH);
    if (parent != null) {
      RouteSegmentListBuilder sourceLabel = (RouteSegmentListBuilder)
          RouteSegmentList.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      LayerStyleBuilder full = (LayerStyleBuilder)
          LayerStyle.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
      // copyOnWrite gives the builder its own instance before fields are written on it directly;
      // the same pattern repeats before every direct write in these files.
      full.copyOnWrite();
      LayerStyle style = full.instance;
      style.bitField0 |= 8;
      style.visible = true;
      sourceLabel.copyOnWrite();
      RouteSegmentList segmentList = sourceLabel.instance;
      // An unmodifiable list would reject the add, so it is replaced with a mutable copy first.
      if (!segmentList.steps.isModifiable()) {
        segmentList.steps = GeneratedMessageLite.mutableCopy(segmentList.steps);
      }
      segmentList.steps.add(full.build());
      startPageModel.addCard(
          StartPageCardFactory.create(resources, sourceLabel.build(), startPageModel), null);
    }
    LocationHistorySuggestFragment f = new LocationHistorySuggestFragment();
    f.init(clock, arguments, startPageModel, parent, null);
    return f;
  }

  @Override
  protected SuggestEventHandler getEventHandler() {
    return this;
  }

  @Override
  public void onSuggestionSelected(AliasSuggestion selected, @Nullable AliasSuggestion source,
      UserActionEvent event, @Nullable SuggestLogEvent kxEvent) {
    getDelegate().onSuggestionSelected(selected, source, event, kxEvent);
  }

  @Override
  public void onSuggestionsReceived(AliasSuggestion source, List<SuggestFeature> suggestions) {
  }

  @Override
  public void onFeedback(SuggestFeedback feedback) {
  }

  @Override
  public void onQueryChanged(String query, UserActionEvent event) {
    getDelegate().onQueryChanged(query, event);
  }

  @Override
  public void onQueryCleared(String trimmedQuery) {
    getDelegate().onQueryCleared(trimmedQuery);
  }

  @Override
  public boolean isLoading() {
    return false;
  }

  @Override
  public void onSessionEnd() {
  }

  /**
   * The requester is built on first use rather than at construction so that searchController and
   * mapViewProvider have been injected. A null mapViewProvider would make the SuggestionRequester
   * constructor throw NullPointerException.
   */
  private SuggestEventHandler getDelegate() {
    if (delegate == null) {
      delegate = new SuggestionRequester(resultCallback, searchController, mapViewProvider);
    }
    return delegate;
  }
}
