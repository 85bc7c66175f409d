/*
 * Builder that collects modelState and clientParameters for a CommuteSetupPromoState. Each setter
 * rejects null at once and returns the builder for chaining, and build checks that both were set.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.directions.commute.setup.model.CommuteSetupModelState;
import com.google.android.apps.gmm.shared.net.clientparam.ClientParameters;

import dagger.Lazy;

final class CommuteSetupPromoStateBuilder extends StateBuilder {
   private Lazy<ClientParameters> clientParameters;
   private CommuteSetupModelState modelState;

   CommuteSetupPromoStateBuilder() {
   }

   @Override
   final NotificationsParamsState build() {
      // Each unset property name is appended after a leading space. With neither set the message
      // becomes "Missing required properties: modelState clientParameters".
      String missing = "";
      if (this.modelState == null) {
         missing = String.valueOf("").concat(" modelState");
      }

      String allMissing = missing;
      if (this.clientParameters == null) {
         allMissing = String.valueOf(missing).concat(" clientParameters");
      }

      // An empty list means both are set. The new state takes the same references, so calling
      // build again gives an equal state.
      if (allMissing.isEmpty()) {
         return new CommuteSetupPromoState(this.modelState, this.clientParameters);
      } else {
         String message = String.valueOf(allMissing);
         if (message.length() != 0) {
            message = "Missing required properties:".concat(message);
         } else {
            message = new String("Missing required properties:");
         }

         throw new IllegalStateException(message);
      }
   }

   @Override
   final StateBuilder setClientParameters(Lazy<ClientParameters> clientParameters) {
      if (clientParameters == null) {
         throw new NullPointerException("Null clientParameters");
      } else {
         this.clientParameters = clientParameters;
         return this;
      }
   }

   @Override
   final StateBuilder setModelState(CommuteSetupModelState modelState) {
      if (modelState == null) {
         throw new NullPointerException("Null modelState");
      } else {
         this.modelState = modelState;
         return this;
      }
   }
}
