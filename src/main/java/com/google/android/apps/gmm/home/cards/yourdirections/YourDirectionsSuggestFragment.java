/*
 * Runs the suggest screen where the user picks a place to add as a Your Directions shortcut. A map
 * point or place arrives through onPlacePicked, which builds a nickname placemark and saves it at
 * once. A suggestion arrives through onSuggestionSelected, which fetches the full place
 * asynchronously and leaves the save to ShortcutCallback. Each save goes through the lazily
 * obtained YourPlacesManager with a BackCallback that closes the screen on save. configureLayout
 * pins the controller that onCreate creates, so it relies on onCreate having run first.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.layout.page.PageConfig;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.viewmodel.SearchBoxViewModel;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.api.model.GeoCoordinate;
import com.google.android.apps.gmm.mappointpicker.api.MapPointPickerResult;
import com.google.android.apps.gmm.place.api.PlaceCardPresenter;
import com.google.android.apps.gmm.shared.util.LogUtils;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.suggest.PresenterSuggestListener;
import com.google.android.apps.gmm.suggest.SuggestPresenter;
import com.google.android.apps.gmm.suggest.api.SuggestListener;
import com.google.android.apps.gmm.suggest.config.SuggestionBuilder;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.layout.ToolbarCardLayout;
import com.google.android.apps.gmm.suggest.list.SuggestionActionModel;
import com.google.android.apps.gmm.suggest.list.SuggestionActionModelFactory;
import com.google.android.apps.gmm.suggest.list.SuggestionModel;
import com.google.android.apps.gmm.suggest.list.SuggestionPageModelFactory;
import com.google.android.apps.gmm.suggest.session.SuggestLogEvent;
import com.google.android.apps.gmm.suggest.types.SuggestType;
import com.google.android.apps.gmm.suggest.model2.EditableSuggestItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.a.ba;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.util.a.bl;
import com.google.common.util.a.by;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.proto.TargetType;
import com.google.maps.proto.UserActionEvent;
import com.google.protos.maps.api.SearchResponse;
import com.google.protos.maps.api.SuggestionProto;
import com.google.au.proto.TransitRequest2;
import com.google.au.a.a.messages.NearbySearchRequest;

import dagger.Lazy;

import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Suggest screen for adding a shortcut to the Your Directions card. Create it with {@link
 * #newInstance}.
 */
public class YourDirectionsSuggestFragment extends SuggestPresenter
    implements SuggestListener {
  /**
   * The search box view model built in onCreate; it also serves as searchBoxModel and as the
   * layout's pinned section.
   */
  private SuggestionActionModel controller;

  @Inject
  public DefaultBase layoutRegistry;

  @Inject
  public SuggestionActionModelFactory suggestFactory;

  @Inject
  public PlaceCardPresenter placeLifecycle;

  /**
   * Lazy, so the places manager is obtained only when a save actually happens.
   */
  @Inject
  public Lazy<YourPlacesManager> controllerProvider;

  /**
   * Supplies the executor on which the fetch result reaches ShortcutCallback.
   */
  @Inject
  public ExecutorProvider executorProvider;

  /**
   * Sets up a suggest screen of the Your Directions type with the add-shortcut hint, an
   * always-visible box, map movement on show and the light theme, then initializes a new fragment
   * with that config. Create the fragment here rather than with new, so that initialize runs with
   * this config.
   */
  public static YourDirectionsSuggestFragment newInstance(
      BaseFragmentActivity activity, ClockProvider clock) {
    SuggestionBuilder suggestionBuilder = new SuggestionBuilder();
    suggestionBuilder.setType(SuggestType.YOUR_DIRECTIONS_SUGGESTION);
    suggestionBuilder.setHint(
        activity.getString(R.string.YOUR_DIRECTIONS_SUGGEST_OMNIBOX_HINT_TEXT));
    suggestionBuilder.setVeType(301989894);
    suggestionBuilder.setShowIcon(false);
    suggestionBuilder.alwaysVisible = true;
    suggestionBuilder.markPrimary();
    suggestionBuilder.moveMapOnShow = true;
    suggestionBuilder.darkTheme = false;
    suggestionBuilder.setIcon(
        R.drawable.ic_qu_add, R.string.YOUR_DIRECTIONS_SUGGEST_OMNIBOX_HINT_TEXT);

    YourDirectionsSuggestFragment fragment = new YourDirectionsSuggestFragment();
    fragment.initialize(clock, suggestionBuilder, null);
    return fragment;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The place card presenter is started and stopped along with the fragment, each time after the
    // base class's own step.
    placeLifecycle.onStart();
  }

  @Override
  public final void onStop() {
    super.onStop();
    placeLifecycle.onStop();
  }

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The listener wraps this fragment, so search box events come back to it through the
    // presenter.
    controller = suggestFactory.create(new PresenterSuggestListener(this));

    Activity activity = getActivity();
    // Without an activity, the button text stays unset, but the rest of the setup still runs.
    if (activity != null) {
      controller.text3 = activity.getString(R.string.YOUR_DIRECTIONS_ADD_SHORTCUT_BUTTON_TEXT);
    }

    // The back or close control pops the screen through BackClickListener2.
    controller.clickListener = new BackClickListener2(this);

    // Sharing the model means that updateSearchBoxState and onSuggestionSelected change this
    // controller's state.
    this.searchBoxModel = controller;
  }

  // Saves the picked map point or place as a nickname shortcut.
  @Override
  public final void onPlacePicked(@Nullable Object search) {
    // Stays null for any other type, including null, in which case nothing is saved.
    Place placemark = null;
    // A map point becomes a new dropped-pin placemark at that coordinate, typed as a nickname and
    // marked as having no details.
    if (search instanceof MapPointPickerResult) {
      GeoCoordinate location = ((MapPointPickerResult) search).getLocation();
      PlaceMarkBuilder placemarkBuilder = new PlaceMarkBuilder();
      placemarkBuilder.targetType = TargetType.NICKNAME;
      placemarkBuilder.builder.setLocation(location);
      placemarkBuilder.droppedPin = true;
      placemarkBuilder.hasDetails = false;
      placemark = placemarkBuilder.build();
    } else if (search instanceof Place) {
      // A place keeps its existing data, copied through its builder; only its target type changes
      // to nickname.
      Place placemarkResult = (Place) search;
      PlaceMarkBuilder builder = placemarkResult.toBuilder();
      builder.targetType = TargetType.NICKNAME;
      placemark = builder.build();
    }

    if (placemark != null) {
      BackCallback callback = new BackCallback(this);
      YourPlacesManager controller = controllerProvider.get();
      // Both removal fields on the manager are cleared before each save; ShortcutCallback repeats
      // these steps for suggestions.
      controller.itemsBeforeRemoval = null;
      controller.lastRemovedItem = null;
      // The add listener pairs the manager with BackCallback, which closes the screen once the
      // save reports back.
      controller.saveNickname(placemark, null, new AddPlaceListener(controller, callback), this);
    }
  }

  @Override
  public final void onSuggestionSelected(
      AliasSuggestion result,
      @Nullable AliasSuggestion previousResult,
      UserActionEvent actionType,
      @Nullable SuggestLogEvent instantSuggestLogEvent) {
    // Ignores selections once the fragment is detached, so no fetch starts for a screen that is
    // gone.
    if (!added) {
      return;
    }

    SearchBoxViewModel searchBox = searchBoxModel;
    if (searchBox != null) {
      // Puts the search box into state 3 for the duration of the fetch; ShortcutCallback sets it
      // back to DEFAULT on either outcome, apart from a success that arrives after the fragment is
      // detached.
      searchBox.state = 3;
      CurvularViews.unbind(searchBox);
    }

    // Any nested message may be null, so a default instance replaces null at each level; a
    // suggestion without details yields the default request id and feature id.
    SuggestionProto details = result.details;
    TransitRequest2 transitRequest =
        (details == null ? SuggestionProto.DEFAULT_INSTANCE : details).transitRequest;
    String requestId =
        (transitRequest == null ? TransitRequest2.DEFAULT_INSTANCE : transitRequest).requestId;
    SuggestionProto searchDetails = result.details;
    NearbySearchRequest searchRequest =
        (searchDetails == null ? SuggestionProto.DEFAULT_INSTANCE : searchDetails)
            .nearbySearchRequest;
    String featureId =
        (searchRequest == null ? NearbySearchRequest.DEFAULT_INSTANCE : searchRequest).featureId;

    PlaceMarkBuilder placemarkBuilder = new PlaceMarkBuilder();
    // A null request id becomes an empty query.
    placemarkBuilder.builder.query = requestId == null ? "" : requestId;
    placemarkBuilder.featureId = featureId;
    Place placemark = placemarkBuilder.build();

    cc<Place> future;
    // The check compares the feature id with FeatureId.NONE and tests the query. When both are
    // absent, no fetch runs and the future holds the exception instead.
    if (ba.a(placemark.getFeatureId(), FeatureId.NONE) && bf.a(placemark.getQuery(true))) {
      future =
          new by<>(
              new RuntimeException("No featureID or query available to fetch placemark"));
    } else {
      cx<Place> settableFuture = new cx<>();
      PlacemarkFetchListener loadOption = new PlacemarkFetchListener(settableFuture);
      // PlacemarkFetchListener settles the future when the fetch loads or fails.
      placeLifecycle.fetchPlace(placemark, loadOption, false, false, false);
      future = settableFuture;
    }

    ShortcutCallback callback = new ShortcutCallback(this);
    Executor executor = executorProvider.getExecutor();
    // The callback runs on the provided executor, whichever branch produced the future.
    future.a(new bl<>(future, callback), executor);
  }

  @Override
  @Nullable
  public final EditableSuggestItem createSuggestionView() {
    // With no base activity, no strings can be read, so no shortcut view is returned.
    BaseFragmentActivity activity = this.baseActivity;
    SuggestionModel suggestionScreenShortcut;
    if (activity != null) {
      SuggestionPageModelFactory pageModelFactory = this.suggestionPageModelFactory;
      String cardText = activity.getString(R.string.CHOOSE_ON_MAP_HOME_WORK_CARD_TEXT);
      String title = activity.getString(R.string.CHOOSE_ON_MAP_HOME_WORK_TITLE);
      String subtitle = activity.getString(R.string.CHOOSE_ON_MAP_HOME_WORK_SUBTITLE);
      String saveText = activity.getString(R.string.SAVE);
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = EventCode.CHOOSE_ON_MAP_SHORTCUT;
      Ue3LoggingParams params = paramsBuilder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        LogUtils.reportError("Attempted to build invalid UE3 params.");
      }
      // Builds the choose-on-map shortcut entry with its own logging params and the current map
      // state, passing this fragment in as well.
      suggestionScreenShortcut =
          pageModelFactory.createSuggestionScreenShortcut(
              cardText,
              title,
              subtitle,
              false,
              this,
              saveText,
              null,
              null,
              null,
              null,
              params,
              false,
              true,
              null,
              mapDataProvider.getMapState());
    } else {
      suggestionScreenShortcut = null;
    }
    return suggestionScreenShortcut;
  }

  @Override
  protected final void configureLayout(PageBuilder pageBuilder) {
    // The toolbar card layout becomes the page binding, and the controller from onCreate is pinned
    // to the page.
    ToolbarCardLayout layout = new ToolbarCardLayout();
    SuggestionActionModel controller = this.controller;
    PageConfig config = pageBuilder.config;
    config.curvularBinding = layout;
    config.pinnedSection = controller;
  }

  /**
   * Package-private so that ShortcutCallback can reset the box; when there is no search box model,
   * the call does nothing.
   */
  void updateSearchBoxState(int state) {
    SearchBoxViewModel searchBox = searchBoxModel;
    if (searchBox != null) {
      searchBox.state = state;
      CurvularViews.unbind(searchBox);
    }
  }

  @Override
  protected final SuggestListener getSuggestionListener() {
    // Suggest events come back to this fragment itself.
    return this;
  }

  /**
   * Suggestions, search responses, query edits and submissions need no handling on this screen.
   */
  @Override
  public final void onSuggestionsReceived(
      AliasSuggestion sourceSuggestion, List suggestions) {
  }

  @Override
  public final void onSearchResponse(SearchResponse response) {
  }

  @Override
  public final void onQueryChanged(String query, UserActionEvent event) {
  }

  @Override
  public final boolean isEmptyQueryAllowed() {
    // An empty query is not accepted in this search box.
    return false;
  }

  @Override
  public final void onQuerySubmitted(String query) {
  }

  @Override
  public final void onSuggestionsCleared() {
  }
}
