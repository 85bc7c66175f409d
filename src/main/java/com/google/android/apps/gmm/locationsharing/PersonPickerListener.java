/*
 * Handles the two person-picker events for the router, and does nothing while the router's enabled
 * flag is false. A tap on a viewer logs a UE3 event and opens that person's profile. A picker
 * request maps each person id to the account's LocationSharer and shows a PersonPickerDialog over
 * them. It then makes a DataProvider, tied to the same account and dialog, the listener of every
 * row.
 */
package com.google.android.apps.gmm.locationsharing;

import android.app.Dialog;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationsharing.avatar.LocationSharingListener;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.locationsharing.personpicker.PersonPickerDialog;
import com.google.android.apps.gmm.locationsharing.personpicker.viewmodels.PersonItemViewModel;
import com.google.android.apps.gmm.locationsharing.personpicker.viewmodels.PersonList;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.common.a.bf;
import com.google.common.c.gz;
import com.google.common.logging.aq;

import java.util.Iterator;

/**
 * Listener for the result of the Share with Person picker selection.
 */
final class PersonPickerListener implements LocationSharingListener {
  /**
   * Public so that SharingContactMapper can reach the router's sharing manager.
   */
  public final LocationSharingRouter owner;

  /** Accepts an {@link LocationSharingRouter} to delegate UI events to. */
  PersonPickerListener(LocationSharingRouter router) {
    owner = router;
  }

  /**
   * Logs the tap and opens the person's profile.
   */
  @Override
  public final void onViewerChanged(PersonId person) {
    if (owner.enabled.get()) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = aq.yS;
      Ue3LoggingParams params = builder.build();
      // This only logs a message; the params are still logged and the profile still opens.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      owner.eventLogger.log(params);
      // Opens the profile with false and MAP_TAP as the source.
      owner.openProfile(person, false, SharingSource.MAP_TAP);
    }
  }

  /** {@inheritDoc} */
  @Override
  public final void showPersonPicker(
      @f.a.a_2 AccountId account, Iterable<PersonId> personIds) {
    if (owner.enabled.get()) {
      // Ids are mapped through SharingContactMapper, which throws if the account has no share for
      // an id.
      SharingContactMapper transform = new SharingContactMapper(this, account);
      if (personIds == null) {
        throw new NullPointerException();
      }
      gz sharingRecords = new gz(personIds, transform);
      LocationSharingRouter owner = this.owner;
      PersonList dataModel =
          new PersonList(
              sharingRecords,
              owner.clock,
              owner.activity.getResources(),
              owner.formatter);
      BaseFragmentActivity activity = owner.activity;
      ViewBinder binder = owner.binder;
      Dialog dialog = new PersonPickerDialog(activity, dataModel, binder);
      dialog.show();
      // One DataProvider, holding the account and the dialog, is set on every row after the dialog
      // is shown.
      DataProvider adapter = new DataProvider(this, account, dialog);
      Iterator<PersonItemViewModel> itr = dataModel.people.iterator();
      while (itr.hasNext()) {
        itr.next().listener = adapter;
      }
    }
  }
}
