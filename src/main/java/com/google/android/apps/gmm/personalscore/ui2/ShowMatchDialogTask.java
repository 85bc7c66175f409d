/*
 * Runnable that, only while the hosting activity is started, asks the MapsActivityManager to
 * remove the visit for the context's place. It passes the place's RouteDetails parsed from
 * detailsProto, the user-action event and a HistoryEditListener bound to the context, leaving
 * every other option absent. When the activity is not started, run does nothing.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.common.base.Optional;
import com.google.au.proto.RouteDetails;

final class ShowMatchDialogTask implements Runnable {
  /**
   * The context for this object.
   */
  private final PersonalScoreContent context;

  ShowMatchDialogTask(PersonalScoreContent context) {
    this.context = context;
  }

  @Override
  public void run() {
    PersonalScoreContent parent = this.context;
    if (((BaseFragmentActivity) parent.activity).started) {
      MapsActivityManager manager = parent.mapsActivityManager.get();
      Place place = parent.placeRef.get();
      // A cleared place reference fails fast with NullPointerException instead of being passed on.
      if (place == null) {
        throw new NullPointerException();
      }
      RouteDetails details = place.detailsProto.parse(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
          RouteDetails.DEFAULT_INSTANCE);
      manager.removeVisit(
          Optional.absent(),
          Optional.absent(),
          details,
          Optional.absent(),
          PersonalScoreContent.USER_ACTION_EVENT,
          Optional.absent(),
          Optional.of(new HistoryEditListener(parent)));
    }
  }
}
