/*
 * Handles an external intent by running a restaurant search, showing the found place in a personal
 * score dialog and then, through MarketingScoreListener, a follow-up search. handle starts this
 * chain only when the feature parameter is on and the activity is started. runSearch shows a
 * cancellable progress dialog and passes the shared SearchCallback to the search service. The
 * callback, the dialog listeners and the marketing listener all reach back into this task's public
 * fields and share searchResult and the cancelled flag. ShowDialogListener clears cancelled each
 * time the dialog appears and CancelDialogListener sets it, so a result that arrives after the
 * user cancels is ignored.
 */
package com.google.android.apps.gmm.personalscore.search;

import android.app.ProgressDialog;
import android.content.Intent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.base.placemarks.TypeConstants;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.intent.util.UrlChecker;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.apps.gmm.personalscore.controller.ManagerState;
import com.google.android.apps.gmm.personalscore.controller.PersonalScoreManager;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.navigation.SearchFlags;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.maps.R;
import com.google.common.base.Predicate;
import com.google.common.c.en;
import com.google.common.h.c_2;
import com.google.common.logging.y;
import com.google.au.proto.EntryIntentType;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.FeatureIds;
import com.google.maps.entity.LabelInfo;
import com.google.maps.entity.LabelInfoBuilder;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/** Initiates search for personal score */
public class PersonalScoreSearchTask extends IntentHandler {

  /**
   * Label query used by every search this task runs, whichever search type is chosen.
   */
  private static final LabelInfo restaurantQuery;

  static {
    LabelInfoBuilder builder = LabelInfo.newBuilder();
    builder.setText("Restaurants");
    builder.setKind(FeatureIds.FEATURE_9);
    restaurantQuery = builder.build();
  }

  private static final UserActionEvent primaryQuery;

  static {
    UserActionEventBuilder builder = UserActionEvent.newBuilder();
    // Despite its name, this value is only passed to setVeType as the event's visual element type.
    int durationMs = y.bU.dU;
    builder.setVeType(durationMs);
    primaryQuery = builder.build();
  }

  private static final UserActionEvent secondaryQuery;

  static {
    UserActionEventBuilder builder = UserActionEvent.newBuilder();
    int durationMs = y.bT.dU;
    builder.setVeType(durationMs);
    secondaryQuery = builder.build();
  }

  /**
   * Matches intent sources whose URI is a Google Maps URL with the path "/maps/match". The same
   * one-element list is passed for both path arguments.
   */
  public static Predicate<ExternalIntentSource> matchFactory = source -> {
    String mapPath = "/maps/match";
    return UrlChecker.isGoogleMapsUrl(
        source.getUri(), en.a(mapPath), en.a(mapPath));
  };

  public static final c_2 logTag =
      c_2.a("com/google/android/apps/gmm/personalscore/d/a");

  public final BaseFragmentActivity fragment;
  public final Lazy<PersonalScoreController> personalScoreProvider;
  public final Lazy<SearchService> searchManagerProvider;
  public final Executor executor;
  public final EventLogger ueLogger;
  public final Lazy<PreferenceStore> prefsProvider;
  public final PersonalScoreManager scoreController;
  private final ServerParameters networkConfig;

  /**
   * Created once per task in the constructor and reused by every runSearch call. SearchCallback
   * dismisses it on failure, on cancellation and on a success that was not cancelled.
   */
  public final ProgressDialog progressDialog;
  @Nullable
  public SearchResult searchResult;
  /**
   * True after the progress dialog is cancelled, and false again whenever the dialog is shown.
   */
  public boolean cancelled;
  /**
   * One callback instance serves every search this task starts.
   */
  private final SearchResultListener searchCallback = new SearchCallback(this);
  public final ManagerState marketingListener;

  PersonalScoreSearchTask(
      BaseFragmentActivity fragment,
      Lazy<PersonalScoreController> personalScoreProvider,
      Lazy<SearchService> searchProvider,
      Executor executor,
      EventLogger eventLogger,
      Lazy<PreferenceStore> prefsProvider,
      PersonalScoreManager scoreController,
      ServerParameters networkConfig,
      Intent intent,
      @Nullable String extra) {
    super(intent, extra);
    this.fragment = fragment;
    this.personalScoreProvider = personalScoreProvider;
    searchManagerProvider = searchProvider;
    this.executor = executor;
    ueLogger = eventLogger;
    this.prefsProvider = prefsProvider;
    this.scoreController = scoreController;
    this.networkConfig = networkConfig;
    marketingListener = new MarketingScoreListener(this);

    progressDialog = new ProgressDialog(fragment);
    progressDialog.setIndeterminate(true);
    progressDialog.setMessage(fragment.getString(R.string.LOADING));
    progressDialog.setTitle("");
    // A back press or a touch outside the dialog cancels it, which reaches CancelDialogListener.
    progressDialog.setCancelable(true);
    progressDialog.setCanceledOnTouchOutside(true);
    progressDialog.setOnShowListener(new ShowDialogListener(this));
    progressDialog.setOnCancelListener(new CancelDialogListener(this));
  }

  @Override
  public boolean isReady() {
    return false;
  }

  @Override
  public void handle() {
    // Validate feature flag
    if (!networkConfig.getEnableFeatureParameters().personalScoreMarketingEnabled) {
      // With the parameter off, handle returns without fetching settings or searching.
      return;
    }
    // If the activity is not started, nothing happens and no search is queued for later.
    if (fragment.started) {
      scoreController.fetchUdcSettings();
      runSearch(SearchType.TYPE_RESTAURANTS);
    }
  }

  @Override
  public EntryIntentType getVeType() {
    return EntryIntentType.EIT_PERSONAL_SCORE_MARKETING;
  }

  void runSearch(int searchType) {
    // Reset before we start a new search
    searchResult = null;

    // Showing the dialog triggers ShowDialogListener, which clears cancelled for this new search.
    progressDialog.show();

    SearchService searchService = searchManagerProvider.get();
    // Both search types use the same query; only the logged event and the filter kind differ.
    LabelInfo query = restaurantQuery;
    UserActionEvent action;
    switch (searchType) {
      case SearchType.TYPE_RESTAURANTS:
        action = primaryQuery;
        break;
      case SearchType.TYPE_OTHER:
        action = secondaryQuery;
        break;
      // Any code other than 1 or 2, for example 3, gets the default event here and leaves
      // filterDesc.kind unset below.
      default:
        action = UserActionEvent.getDefaultInstance();
        break;
    }
    int flags = SearchFlags.DEFAULT;
    SearchResultListener callback = searchCallback;
    PlacemarkFilter filterDesc = new PlacemarkFilter();
    // Both known types get an enabled, collapsed filter: TYPE_RESTAURANTS selects the label kind
    // and TYPE_OTHER the overlay kind.
    filterDesc.enabled = true;
    filterDesc.isExpanded = false;
    switch (searchType) {
      case SearchType.TYPE_RESTAURANTS:
        filterDesc.kind = TypeConstants.TYPE_LABEL;
        break;
      case SearchType.TYPE_OTHER:
        filterDesc.kind = TypeConstants.TYPE_OVERLAY;
        break;
      default:
        break;
    }
    searchService.search(
        query, flags, action, callback, filterDesc);
  }
}
