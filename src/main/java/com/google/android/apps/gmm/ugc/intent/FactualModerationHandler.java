/*
 * Handles an intent that carries a feature id and an attribute number, loads the matching place,
 * and opens moderation options for that attribute. createIntent builds such an intent, aimed at an
 * activity class named after the app package. handle reads the feature id and starts a place
 * request whose FactualModerationCallback shows the place page and then calls tryModerate.
 * tryModerate scans the place's itinerary routes for the first entry whose attribute matches the
 * request and whose edit mode is the default. Several fields are public so that callback, in the
 * same package, can reach them.
 */
package com.google.android.apps.gmm.ugc.intent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.base.activity.api.ActivityLifecycle;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reference.SearchResultCallback;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.clientnotification.factual.NotificationMetrics;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.au.proto.EntryIntentType;
import com.google.common.base.Predicate;
import com.google.maps.proto.EditMode;
import com.google.maps.proto.Itinerary6;
import com.google.maps.proto.RouteRecord;
import com.google.maps.proto.Summary2;
import com.google.maps.proto.entity.AttributeType;

import dagger.Lazy;

import javax.annotation.Nullable;

/**
 * Handles an external intent to open the Factual Moderation flow.
 */
public class FactualModerationHandler extends IntentHandler {
  /**
   * These public fields are read by FactualModerationCallback to show the place page, check the
   * lifecycle and build the opt-out prompt.
   */
  public final Lazy<PlacePresenter> placeControllerProvider;
  private final Lazy<ReportMapIssueNavigator> moderationProvider;
  private final NotificationMetrics clientNotificationManager;
  public final ActivityLifecycle navigationHelper;
  public final BaseFragmentActivity fragmentManager;
  public final PreferenceStore dataStore;
  public final NotificationManager3 notificationManager;
  public final ExecutorProvider uiThreadExecutor;

  private static final String MODERATION_ACTIVITY_NAME = "FactualModerationActivity";

  /**
   * Matches any intent source whose title ends with the same activity name that createIntent
   * appends to the package name.
   */
  public static Predicate<ExternalIntentSource> isFactualModerationActivity =
      intentSource -> intentSource.getTitle().endsWith(MODERATION_ACTIVITY_NAME);

  /**
   * Creates an intent for opening the factual moderation flow.
   */
  public static Intent createIntent(Context context, FeatureId featureId,
      AttributeType attributeType) {
    // The component is the package name, a dot and the activity name; for example, package a.b
    // gives a.b.FactualModerationActivity. The feature id is stored as hex text and the attribute
    // as its number, and these are the two extras that handle and tryModerate read back.
    Intent intent = new Intent();
    String packageName = context.getPackageName();
    String className = packageName + "." + MODERATION_ACTIVITY_NAME;
    intent.setComponent(new ComponentName(packageName, className));
    intent.putExtra("feature_id", featureId.toHexString());
    intent.putExtra("attribute_type", attributeType.number);
    return intent;
  }

  FactualModerationHandler(Intent intent,
      @Nullable String skipTakenUrlAuthority,
      Lazy<PlacePresenter> placeControllerProvider,
      Lazy<ReportMapIssueNavigator> moderationProvider,
      NotificationMetrics clientNotificationManager,
      ActivityLifecycle navigationHelper,
      BaseFragmentActivity fragmentManager,
      PreferenceStore dataStore,
      NotificationManager3 notificationManager,
      ExecutorProvider uiThreadExecutor) {
    super(intent, skipTakenUrlAuthority);
    this.placeControllerProvider = placeControllerProvider;
    this.moderationProvider = moderationProvider;
    this.clientNotificationManager = clientNotificationManager;
    this.navigationHelper = navigationHelper;
    this.fragmentManager = fragmentManager;
    this.dataStore = dataStore;
    this.notificationManager = notificationManager;
    this.uiThreadExecutor = uiThreadExecutor;
  }

  @Override
  public final EntryIntentType getVeType() {
    return EntryIntentType.EIT_FACTUAL_MODERATION;
  }

  @Override
  public final boolean isReady() {
    return false;
  }

  @Override
  public final void handle() {
    // Extract the request FeatureId from the intent.
    String str = intent.getStringExtra("feature_id");
    // A missing feature_id extra ends handling with a NullPointerException before any place
    // request starts.
    if (str == null) {
      throw new NullPointerException();
    }
    // Builds a place that carries only the feature id; the loaded place comes back through
    // FactualModerationCallback.onPlaceLoaded.
    PlaceMarkBuilder builder = new PlaceMarkBuilder();
    builder.builder.featureId = str == null ? "" : str;
    Place place = builder.build();
    placeControllerProvider.get().createRequest(place, null,
        new FactualModerationCallback(this));
  }

  /**
   * Returns true only after it has opened moderation options. A null itinerary or an empty route
   * list yields false.
   */
  final boolean tryModerate(Place place) {
    Itinerary6 itinerary = place.getItinerary();
    if (itinerary != null) {
      // The metric is counted before the route check, so a place with an itinerary but no routes
      // is still counted.
      clientNotificationManager.countItems(itinerary,
          PhotoAndPlaceMetrics.factualModerationPendingEditsWithNoVoteCountOnClick);
      if (!itinerary.routes.isEmpty()) {
        // The request specifies which attribute should be moderated. Compare with the moderation
        // candidates.
        int intRequestedAttribute = intent.getIntExtra("attribute_type", AttributeType.UNDEFINED.number);
        // An absent attribute_type extra defaults to UNDEFINED's number. If forNumber yields null
        // for an unknown number, no route can match, because editAttribute is never null at the
        // comparison.
        AttributeType requestedAttribute = AttributeType.forNumber(intRequestedAttribute);
        for (Summary2 leg : itinerary.routes) {
          // Only the first entry of each route is examined, and get(0) expects each route to have
          // at least one entry.
          RouteRecord edit = leg.entries.get(0);
          if (edit != null) {
            // An unknown bits value becomes UNDEFINED. For example, an intent with no
            // attribute_type extra requests UNDEFINED and so matches an entry whose bits are
            // unknown.
            AttributeType editAttribute = AttributeType.forNumber(edit.bits);
            if (editAttribute == null) {
              editAttribute = AttributeType.UNDEFINED;
            }
            if (requestedAttribute == editAttribute) {
              // Found an attribute to moderate; skip it if its mode is set to a non-default value.
              if ((edit.index & 8) == 8) {
                int editMode = EditMode.fromValue(edit.priority);
                // A zero mode counts as the default; any other non-default mode skips this route,
                // and the loop moves on to the next one.
                if (editMode == 0) {
                  editMode = EditMode.DEFAULT_MODE;
                }
                if (editMode != EditMode.DEFAULT_MODE) {
                  continue;
                }
              }
              // Request display of moderation options.
              moderationProvider.get().showResultPageWithOptions(
                  new SearchResultCallback<Place>(null, place, true, true),
                  requestedAttribute,
                  true);
              // The first matching route wins, and later routes are not examined.
              return true;
            }
          }
        }
        // Reached when routes exist but none of them matched.
        return false;
      }
    }
    return false;
  }
}
