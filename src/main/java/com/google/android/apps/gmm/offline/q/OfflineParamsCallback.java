/*
 * Reacts to a server-parameters event by setting the enabled flag of the OfflineSwitch reached
 * through the target holder, based on the priority mode in the offline maps parameters. When the
 * mode field is absent, the flag keeps its previous value.
 */
package com.google.android.apps.gmm.offline.q;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.au.proto.NavigationConfig;
import com.google.au.proto.PriorityMode;

public final class OfflineParamsCallback<T> extends TypedEvent<T> {
   private final int variant;

   public OfflineParamsCallback(Class<?> eventClass, T target) {
      super(eventClass, target);
      this.variant = 0;
   }

   @Override
   public final void onEvent(Object event) {
      // The target and the event are cast without checks, so this callback works only with an
      // OfflineSwitchHolder target and ServerParametersWrapper events.
      OfflineSwitchHolder holder = (OfflineSwitchHolder)this.target;
      ServerParameters parameters = ((ServerParametersWrapper)event).parameters;
      OfflineSwitch offlineSwitch = holder.offlineSwitch;
      NavigationConfig config = parameters.getOfflineMapsParameters();
      // Only applies when the server sent the mode field.
      if((config.bitField0 & 512) == 512) {
         int mode = PriorityMode.forNumber(config.priorityMode);
         if(mode == 0) {
            mode = PriorityMode.DEFAULT_NUMBER;
         }

         // Modes map to index = mode - 1. Mode 2 gives index 1 and enables the switch, and mode 3
         // gives index 2 and disables it. Any other mode, for example 1 with index 0, restores
         // DEFAULT_ENABLED, which is true.
         int index = mode - 1;
         if(mode == 0) {
            throw null;
         }

         switch(index) {
         case 1:
            offlineSwitch.enabled = true;
            return;
         case 2:
            offlineSwitch.enabled = false;
            return;
         default:
            offlineSwitch.enabled = OfflineSwitch.DEFAULT_ENABLED;
         }
      }

   }
}
