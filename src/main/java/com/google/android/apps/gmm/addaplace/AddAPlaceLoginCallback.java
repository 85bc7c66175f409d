/*
 * Continues adding a place after sign-in. onSignInResult ignores failed sign-ins, notifies the
 * activity's AddAPlaceListener component, then either opens AddPlaceController directly or shows a
 * non-cancelable dialog whose rows run BusinessOptionRunnable or HouseOptionRunnable and whose
 * Cancel button runs AddAPlaceCancelListener. Those handlers read this object's state,
 * mapCenterBytes, usePointPicker and eventLogger, and the business row comes back through
 * navigateToAddPlace. The map center is held as bytes and parsed again each time a screen needs
 * it.
 */
package com.google.android.apps.gmm.addaplace;

import android.app.AlertDialog;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.addaplace.controller.AddPlaceController;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.reportaproblem.common.address.ActionRowItem;
import com.google.android.apps.gmm.reportaproblem.common.address.OptionListItem;
import com.google.android.apps.gmm.reportaproblem.common.address.TitledRowItem;
import com.google.android.apps.gmm.reportaproblem.common.layouts.BusinessHoursDayLayout;
import com.google.android.apps.gmm.reportaproblem.common.layouts.ProblemLabelLayout;
import com.google.android.apps.gmm.shared.inject.api.ComponentProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.c.en;
import com.google.maps.proto.je;

/**
 * Login callback to trigger adding a place once signin has completed.
 */
public class AddAPlaceLoginCallback implements SignInObserver {

  public static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/addaplace/a");

  /**
   * Submission handed to whichever screen opens next; HouseOptionRunnable may set its done flag.
   */
  public final PlaceSubmission state;
  /**
   * Serialized map center; if it fails to parse at use time, a message is logged and no screen
   * opens.
   */
  public final byte[] mapCenterBytes;
  public final boolean usePointPicker;
  /**
   * When false, the place-type dialog is skipped and navigateToAddPlace runs at once.
   */
  private final boolean useDialog;

  /**
   * Both fields are transient, so Java serialization skips them and they have to be set before
   * use; renderer is read only on the dialog path and eventLogger only by the dialog's handlers.
   */
  @f.b.a_2 public transient dh renderer;
  @f.b.a_2 public transient EventLogger eventLogger;

  public AddAPlaceLoginCallback(
      PlaceSubmission state, je mapCenter, boolean useDialog, boolean usePointPicker) {
    this.state = state;
    this.mapCenterBytes = mapCenter.G();
    this.useDialog = useDialog;
    this.usePointPicker = usePointPicker;
  }

  @Override
  public final void onSignInResult(BaseFragmentActivity activity, boolean success) {
    if (!success) {
      return;
    }

    // Once the user has signed in, add place can continue.
    AddAPlaceListener listener = ((ComponentProvider) activity).getComponent(
        AddAPlaceListener.class);
    // The listener is told before either branch below, so it is notified even if the user later
    // cancels the dialog.
    listener.onAddPlaceSelected(this);

    // If the user doesn't need to select a place type, start add a place immediately.
    if (!useDialog) {
      navigateToAddPlace(activity);
      return;
    }

    // Display a dialog asking the user for the type of place they would like to add.
    // Reuse a cached title view if one exists, otherwise create and bind a new one.
    dh titleRenderer = this.renderer;
    ProblemLabelLayout titleLayout = new ProblemLabelLayout();
    dg titleHolder = titleRenderer.d.a(titleLayout);
    if (titleHolder != null) {
      titleRenderer.c.a(null, titleHolder.a.g, true);
    }
    if (titleHolder == null) {
      cy titleView = titleRenderer.b.a(titleLayout, null, true, true, null);
      titleHolder = new dg<>(titleView);
      titleView.a(titleHolder);
    }
    titleHolder.a(new TitledRowItem(activity.getString(R.string.ADD_A_MISSING_PLACE),
        activity.getString(R.string.AAP_SELECT_PLACE_TYPE)));

    // Not cancelable, so back or an outside tap does not close it; the user leaves through a row
    // or the Cancel button. The dialog is created before the rows because each row's runnable
    // keeps it in order to dismiss it.
    AlertDialog dialog = new AlertDialog.Builder(activity)
        .setCustomTitle(titleHolder.a.g)
        .setCancelable(false)
        .setNegativeButton(R.string.AAP_DIALOG_CANCEL_BUTTON, new AddAPlaceCancelListener(this))
        .create();

    en<ActionRowItem> options = en.a(
        new ActionRowItem(activity.getString(R.string.AAP_BUSINESS_OR_LANDMARK_OPTION),
            new BusinessOptionRunnable(this, dialog, com.google.common.base.Optional.absent(), activity)),
        new ActionRowItem(activity.getString(R.string.AAP_HOUSE_OR_APARTMENT_OPTION),
            new HouseOptionRunnable(this, dialog, activity)));

    // Reuse a cached option list view if one exists, otherwise create and bind a new one.
    dh optionsRenderer = this.renderer;
    BusinessHoursDayLayout optionsLayout = new BusinessHoursDayLayout();
    dg optionsHolder = optionsRenderer.d.a(optionsLayout);
    if (optionsHolder != null) {
      optionsRenderer.c.a(null, optionsHolder.a.g, false);
    }
    if (optionsHolder == null) {
      cy optionsView = optionsRenderer.b.a(optionsLayout, null, false, true, null);
      optionsHolder = new dg<>(optionsView);
      optionsView.a(optionsHolder);
    }
    optionsHolder.a(new OptionListItem(options, true));
    dialog.setView(optionsHolder.a.g);

    dialog.show();
  }

  /**
   * Parses the stored map center and shows AddPlaceController for state at that point; called
   * directly when no dialog is used and by the business row.
   */
  final void navigateToAddPlace(BaseFragmentActivity activity) {
    je mapCenter = (je) ProtoParsers.parseBytesOrNull(
        this.mapCenterBytes, (dp) je.a.a(br.d, null));
    if (mapCenter != null) {
      AddPlaceController controller = AddPlaceController.newInstance(this.state, mapCenter);
      activity.showFragment(controller, controller.getTransition());
    } else {
      Logger.logMessage("Login callback failed to parse map center!");
    }
  }
}
