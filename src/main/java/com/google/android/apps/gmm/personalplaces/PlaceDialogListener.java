/*
 * Carries out the edit and delete choices offered for one personal place. Both actions do nothing
 * unless the fragment's activity is started. Editing opens the place edit screen built from
 * placeModel; deleting shows a confirmation dialog whose Continue button runs DeletePlaceListener
 * and whose Cancel button runs LogUe3ClickListener, and then records an impression for that
 * dialog.
 */
package com.google.android.apps.gmm.personalplaces;

import android.app.AlertDialog;
import android.content.DialogInterface.OnClickListener;

import com.google.android.apps.gmm.actions.PlaceActions;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgs;
import com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import javax.annotation.Nullable;

/**
 * Callback to handle edit dialog options and perform the associated actions.
 */
final class PlaceDialogListener implements PlaceActions {

  private final PersonalPlacesFragment fragment;
  private final PlaceEditState placeModel;
  @Nullable
  private final NotificationType notification;

  PlaceDialogListener(PersonalPlacesFragment fragment, PlaceEditState placeModel,
      @Nullable NotificationType notification) {
    this.fragment = fragment;
    this.placeModel = placeModel;
    this.notification = notification;
  }

  @Override
  public void showEditFragment() {
    if (fragment.activity.started) {
      FragmentHost placeEditFragment = fragment.getPlaceEditFragment(placeModel);
      // A failure to show the edit fragment is only logged; the notification below is still shown
      // afterwards.
      try {
        fragment.activity.showFragment(placeEditFragment, placeEditFragment.getFragmentType());
      } catch (IllegalStateException e) {
        Logger.logThrowable(e);
      }

      // notification may be null and is handed on unchanged.
      fragment.showNotification(notification);
    }
  }

  @Override
  public void showDeleteConfirmation() {
    if (fragment.activity.started) {
      int messageId = PersonalPlacesFragment.getDeleteMessageId(placeModel
          .getAliasType(), placeModel.getDisplayName());
      // The delete arguments carry the place's alias type, address, alias setting and required
      // flag, with DELETE_CONFIRMATION_CONTINUE as the event code.
      OnClickListener listener = new DeletePlaceListener(fragment, placeModel,
          PlaceEditArgs.create(placeModel.getAliasType(), EventCode.DELETE_CONFIRMATION_CONTINUE,
              placeModel.getAddress(), placeModel.getAliasSetting(), placeModel.isRequired(),
              true));

      OnClickListener cancelListener = new LogUe3ClickListener(fragment);

      new AlertDialog.Builder(fragment.activity).setMessage(messageId).setPositiveButton
          (R.string.CONTINUE_BUTTON, listener).setNegativeButton(R.string.CANCEL_BUTTON,
          cancelListener).show();

      // The impression is logged as soon as show() returns, whichever button is pressed later; the
      // params check only writes a diagnostic and does not stop the logging.
      EventLogger logger = fragment.eventLogger;
      ParamsBuilder2 viewExposedParams = Ue3LoggingParams.builder();
      viewExposedParams.clientLeafVe = EventCode.DELETE_CONFIRMATION_DIALOG;
      Ue3LoggingParams params = viewExposedParams.build();
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      logger.logImpression(params);
    }
  }
}
