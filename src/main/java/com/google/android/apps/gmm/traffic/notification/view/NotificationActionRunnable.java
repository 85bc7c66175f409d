package com.google.android.apps.gmm.traffic.notification.view;

import com.google.android.apps.gmm.directions.commute.api.CommuteRouteRequest;
import com.google.android.apps.gmm.shared.account.AccountId;

/** Runs the follow-up work of a notification action on an executor. */
final class NotificationActionRunnable implements Runnable {

  private final CommuteDestinationWarmupNotification owner;
  private final String placeName;

  NotificationActionRunnable(CommuteDestinationWarmupNotification owner, String placeName) {
    this.owner = owner;
    this.placeName = placeName;
  }

  @Override
  public void run() {
    // Traffic schedules a notification for the place, transit sets the place as the commute
    // destination, and any other type does nothing.
    switch (owner.type) {
      case TRAFFIC_TO_PLACE:
        // Without a placeId, the place is still scheduled but with a null account.
        AccountId accountId =
            owner.placeId != null ? owner.accountManagerProvider.get().getAccount(owner.placeId)
                : null;
        owner.schedulerProvider.get()
            .scheduleForPlace(CommuteRouteRequest.TRAFFIC_TO_PLACE, placeName, accountId);
        break;
      case TRANSIT_TO_PLACE:
        owner.commuteManagerProvider.get().setDestination(placeName);
        break;
      default: // fall out
    }
  }
}
