/*
 * Keeps the controller's stored night flag in step with day/night changes: under the controller's
 * lock it compares the new flag with the stored one, refreshes the waypoint session with it only
 * on a change and only when a session exists, then stores the flag.
 */
package com.google.android.apps.gmm.directions.routing2;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.libraries.observe.core.Observable;
import com.google.android.libraries.observe.core.Observer;

final class ControllerStateListener implements Observer<DayNightState> {
   private final DirectionsController2 controller;

   ControllerStateListener(DirectionsController2 controller) {
      this.controller = controller;
   }

   @Override
   public final void onNavigationChanged(Observable<DayNightState> observable) {
      DayNightState state = observable.getValue();
      if (state == null) {
         // A null state fails fast, before the lock is taken.
         throw new NullPointerException();
      } else {
         synchronized (this.controller.lock) {
            if (this.controller.navigating != state.isNight) {
               WaypointController session = this.controller.routeSession;
               if (session != null) {
                  session.refresh(state.isNight);
               }
            }

            this.controller.navigating = state.isNight;
         }
      }
   }
}
