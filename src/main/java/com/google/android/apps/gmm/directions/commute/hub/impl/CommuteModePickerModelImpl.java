/*
 * Builds the mode picker for the commute hub zero state: a prompt, three option rows (driving,
 * transit and other) and an action button. Each option is created once in the constructor with a
 * back reference to this model, a picker mode constant, an icon, a label and a logging element,
 * and each getter returns that same object. selectedMode is public and starts at NONE. The
 * coordinator, setup controller and logger are held lazily and are not resolved here.
 */
package com.google.android.apps.gmm.directions.commute.hub.impl;

import android.app.Activity;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.directions.commute.hub.models.CommuteModePickerModel;
import com.google.android.apps.gmm.directions.commute.hub.tasks.CommuteHubCoordinator;
import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.util.analytics.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.logging.aq;
import com.google.maps.proto.TravelMode;
import dagger.Lazy;
import javax.inject.Inject;

/**
 * Mode picker for the commute hub.
 */
public final class CommuteModePickerModelImpl implements CommuteModePickerModel {

  private final ModeOption drivingOption;

  private final ModeOption transitOption;

  private final ModeOption otherOption;

  public int selectedMode;

  public final Activity activity;

  public final Lazy<CommuteHubCoordinator> coordinatorProvider;

  public final Lazy<SetupScreenController> setupProvider;

  public final Lazy<AnalyticsLogger> loggerProvider;

  @Inject
  public CommuteModePickerModelImpl(
      Activity activity,
      DefaultBase view,
      Lazy<CommuteHubCoordinator> coordinatorProvider,
      Lazy<SetupScreenController> setupProvider,
      Lazy<AnalyticsLogger> loggerProvider) {
    this.activity = activity;
    this.coordinatorProvider = coordinatorProvider;
    this.setupProvider = setupProvider;
    this.loggerProvider = loggerProvider;
    // Starts at NONE; nothing in this class writes it again.
    selectedMode = ModePickerModes.NONE;
    drivingOption =
        new ModeOption(
            this,
            ModePickerModes.DRIVE,
            LegPlaceMapper.getIcon(TravelMode.DRIVE),
            activity.getString(R.string.COMMUTE_HUB_ZERO_STATE_MODE_PICKER_DRIVING_OPTION),
            aq.ik);
    transitOption =
        new ModeOption(
            this,
            ModePickerModes.TRANSIT,
            LegPlaceMapper.getIcon(TravelMode.TRANSIT),
            activity.getString(R.string.COMMUTE_HUB_ZERO_STATE_MODE_PICKER_TRANSIT_OPTION),
            aq.io);
    // The third option uses a cached drawable resource instead of a travel-mode icon, together
    // with the CONTINUE mode constant.
    otherOption =
        new ModeOption(
            this,
            ModePickerModes.CONTINUE,
            AndroidResource.cachedDrawable(R.drawable.quantum_ic_more_horiz_grey600_24),
            activity.getString(R.string.COMMUTE_HUB_ZERO_STATE_MODE_PICKER_OTHER_OPTIONS),
            aq.il);
  }

  @Override
  public final String getPrompt() {
    return activity.getString(R.string.COMMUTE_HUB_ZERO_STATE_MODE_PICKER_PROMPT);
  }

  @Override
  public final BadgeRow getDrivingOption() {
    return drivingOption;
  }

  @Override
  public final BadgeRow getTransitOption() {
    return transitOption;
  }

  @Override
  public final BadgeRow getOtherOption() {
    return otherOption;
  }

  @Override
  public final IndexedItem getZeroStateAction() {
    // Returns a new button per call, each holding a reference to this model.
    return new ModePickerButton(this);
  }
}
