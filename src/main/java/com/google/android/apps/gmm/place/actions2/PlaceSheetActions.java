package com.google.android.apps.gmm.place.actions2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.IntentRunnable;
import com.google.android.apps.gmm.shared.launch.ActivityIntentLauncher;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.intents.IntentBuilder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.client.ClientDetails;
import com.google.common.logging.proto.client.ClientDetailsBuilder;
import com.google.common.logging.proto.ImpressionCount;
import com.google.common.logging.proto.ImpressionCountBuilder;
import com.google.maps.proto.AppIntent;
import com.google.maps.entity.Collection2;
import com.google.maps.entity.Collection3;
import com.google.maps.entity.Item;
import com.google.maps.entity.Placement;

import java.util.List;

/** Provides the transit link action for a place in the sheet. */
public final class PlaceSheetActions {

  private final Activity activity;
  private final AccountManager2 intentHelper;
  public final ServerParameters placeSheetParams;

  /**
   * Whether there is usable {@link Intent} for the place.
   */
  public boolean hasIntent;

  /**
   * The first entry of the place whose intent resolves to an activity, or null if there is none.
   */
  @f.a.a_2
  public Placement transitLink;

  /** The place last passed to {@link #updateFromPlace}, or null. */
  @f.a.a_2
  private Place place;

  /**
   * The name of the Java class to which transitLink resolves, or null if
   * {@link #transitLink} is null.
   */
  @f.a.a_2
  private String activityName;

  @f.b.a_2
  public PlaceSheetActions(
      Activity activity,
      AccountManager2 intentHelper,
      ServerParameters placeSheetParams) {
    this.activity = activity;
    this.intentHelper = intentHelper;
    this.placeSheetParams = placeSheetParams;
  }

  public final void updateFromPlace(Place placeObject) {
    // Clears all state first, so a disabled flag or no resolving item leaves no link from a
    // previous place.
    place = null;
    transitLink = null;
    activityName = null;
    hasIntent = false;

    if (placeSheetParams.getPlaceSheetParameters().appIntentsEnabled) {
      // The place is kept only when the flag is on; otherwise buildUe3Params falls back to params
      // carrying only the leaf.
      place = placeObject;

      Collection3 collection = placeObject.getActionCollection();
      if (collection != null) {
        for (Item item : collection.items) {
          Placement detail = item.detail;
          if (detail == null) {
            detail = Placement.DEFAULT_INSTANCE;
          }
          // Only items with bit 1 of rank set are candidates.
          if ((detail.rank & 1) != 0) {
            Collection2 candidate = detail.position;
            if (candidate == null) {
              candidate = Collection2.DEFAULT_INSTANCE;
            }
            Intent intent = IntentBuilder.buildIntent(candidate);
            // Lists activities able to handle the intent; the first one is taken.
            List<ResolveInfo> resolves =
                activity.getPackageManager().queryIntentActivities(intent, 0);
            if (!resolves.isEmpty()) {
              activityName = resolves.get(0).activityInfo.name;
              hasIntent = true;
              transitLink = detail;
              // Stops at the first item that resolves; later items are ignored.
              break;
            }
          }
        }
      }
    }
  }

  /** Opens the transit link, if there is one, in a matching activity. */
  public final void openTransitLink() {
    // The flag is read again at click time, so turning it off after updateFromPlace blocks
    // opening.
    boolean allowedByExperiment = placeSheetParams.getPlaceSheetParameters().appIntentsEnabled;
    if (allowedByExperiment && intentHelper.isEnabled()) {
      if (transitLink != null) {
        Activity activity = this.activity;
        // The launched intent is built from the link's VE metadata, not from the position that was
        // tested for resolution in updateFromPlace.
        AppIntent vePosition = ActivityIntentLauncher.parseVeMetadata(transitLink).appIntent;
        if (vePosition == null) {
          vePosition = AppIntent.DEFAULT_INSTANCE;
        }
        Intent intent = IntentBuilder.buildIntent(vePosition);
        ActivityLauncher launcher = new ActivityLauncher(activity);
        // A null intent opens nothing.
        if (intent != null) {
          launcher.runWithFallback(new IntentRunnable(launcher, intent), intent);
        }
      }
    }
  }

  /**
   * Builds a {@link Ue3LoggingParams} for the UE3 logging when a place sheet button is clicked.
   *
   * @param clientLeafVe the client leaf VE to set on the params
   */
  public final Ue3LoggingParams buildUe3Params(EventCode clientLeafVe) {
    Ue3LoggingParams ue3LoggingParams;
    if (place != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.fromVeType(place.getVeType());
      builder.clientLeafVe = clientLeafVe;
      if (!bf.a(activityName)) {
        // Records the name of the activity that the transit link resolves to.
        String name = activityName;
        ImpressionCountBuilder countBuilder =
            (ImpressionCountBuilder) ImpressionCount.DEFAULT_INSTANCE.a(br.e, null);
        countBuilder.G();
        ImpressionCount count = (ImpressionCount) countBuilder.b_3;
        if (name == null) {
          throw new NullPointerException();
        }
        count.bitField0 |= 1;
        count.activityName = name;
        ImpressionCount builtCount = (ImpressionCount) countBuilder.L();
        ClientDetailsBuilder detailsBuilder = builder.clientDetails;
        detailsBuilder.G();
        ClientDetails details = (ClientDetails) detailsBuilder.b_3;
        if (builtCount == null) {
          throw new NullPointerException();
        }
        details.impressionCount = builtCount;
        // Bit 0x20 marks the impression count as set.
        details.bitField0 |= 0x20;
      }
      ue3LoggingParams = builder.build();
    } else {
      // Without a place the params carry only the leaf.
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = clientLeafVe;
      ue3LoggingParams = builder.build();
    }
    if (bf.a(ue3LoggingParams.serverEi) && bf
        .a(ue3LoggingParams.serverVed)
        && ue3LoggingParams.clientLeafVe == null) {
      // Only logs; the params are returned anyway.
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ue3LoggingParams;
  }
}
