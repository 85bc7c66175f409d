/*
 * Immutable value that pairs a commute setup model state with lazily provided client parameters
 * and is made by CommuteSetupPromoStateBuilder. equals, hashCode and toString all use both fields,
 * and equals accepts any NotificationsParamsState by comparing through its getters.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.directions.commute.setup.model.CommuteSetupModelState;
import com.google.android.apps.gmm.shared.net.clientparam.ClientParameters;

import dagger.Lazy;

final class CommuteSetupPromoState extends NotificationsParamsState {
   private final CommuteSetupModelState modelState;
   private final Lazy<ClientParameters> clientParameters;

   CommuteSetupPromoState(CommuteSetupModelState modelState, Lazy<ClientParameters> clientParameters) {
      this.modelState = modelState;
      this.clientParameters = clientParameters;
   }

   @Override
   public final CommuteSetupModelState getModel() {
      return this.modelState;
   }

   @Override
   public final Lazy<ClientParameters> getClientParameters() {
      return this.clientParameters;
   }

   @Override
   public final String toString() {
      String modelText = String.valueOf(this.modelState);
      String parametersText = String.valueOf(this.clientParameters);
      // The capacity is only a presize: the two text lengths plus a fixed count for the literal
      // parts. A low estimate only makes the builder grow.
      StringBuilder builder = new StringBuilder(String.valueOf(modelText).length() + 77 + String.valueOf(parametersText).length());
      builder.append("CommuteSetupPromoNotificationManagerStateImpl{modelState=");
      builder.append(modelText);
      builder.append(", clientParameters=");
      builder.append(parametersText);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other != this) {
         if (other instanceof NotificationsParamsState) {
            NotificationsParamsState that = (NotificationsParamsState)other;
            // clientParameters is compared as the Lazy wrapper with its own equals, without
            // calling get().
            if (!this.modelState.equals(that.getModel()) || !this.clientParameters.equals(that.getClientParameters())) {
               equal = false;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // The first field's hash is mixed with 1000003 before the second is XORed in, so the two
      // fields are not combined symmetrically.
      return (this.modelState.hashCode() ^ 1000003) * 1000003 ^ this.clientParameters.hashCode();
   }
}
