/*
 * Gathers update option values and builds an UpdateOptionsImpl from them. Location and policy id
 * are optional and stored as given. resumeOnly is boxed so that null marks it as unset, and
 * build() throws an IllegalStateException naming it if it was never set. UpdateOptions.builder()
 * presets it to false, so builders obtained there always build.
 */
package com.google.android.apps.gmm.offline.control.options;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.location.fix.EditableLocation;

final class UpdateOptionsBuilderImpl extends UpdateOptionsBuilder {
   private EditableLocation deviceLocation;
   private String schedulerExecutionPolicyId;
   private Boolean resumeOnly;

   @Override
   public final UpdateOptionsBuilder setDeviceLocation(@RuntimeMarker EditableLocation location) {
      this.deviceLocation = location;
      return this;
   }

   @Override
   public final UpdateOptionsBuilder setSchedulerExecutionPolicyId(@RuntimeMarker String policyId) {
      this.schedulerExecutionPolicyId = policyId;
      return this;
   }

   @Override
   public final UpdateOptionsBuilder setResumeOnly(boolean resumeOnly) {
      this.resumeOnly = Boolean.valueOf(resumeOnly);
      return this;
   }

   @Override
   public final UpdateOptions build() {
      // With resumeOnly unset, the message is "Missing required properties: resumeOnly".
      String missing = "";
      if(this.resumeOnly == null) {
         missing = String.valueOf(missing).concat(" resumeOnly");
      }

      if(!missing.isEmpty()) {
         String missingText = String.valueOf(missing);
         String message;
         if(missingText.length() != 0) {
            message = "Missing required properties:".concat(missingText);
         } else {
            message = new String("Missing required properties:");
         }

         throw new IllegalStateException(message);
      } else {
         // resumeOnly is known to be non-null here, so unboxing it cannot throw.
         return new UpdateOptionsImpl(this.deviceLocation, this.schedulerExecutionPolicyId, this.resumeOnly.booleanValue());
      }
   }
}
