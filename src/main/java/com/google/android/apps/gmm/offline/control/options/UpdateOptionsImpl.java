/*
 * Holds one set of update options in final fields and gives it value semantics. equals accepts any
 * UpdateOptions and compares through its getters, with null-safe checks for the optional location
 * and policy id. hashCode counts a null optional value as 0, which keeps it consistent with those
 * null rules.
 */
package com.google.android.apps.gmm.offline.control.options;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.location.fix.EditableLocation;

final class UpdateOptionsImpl extends UpdateOptions {
   private final EditableLocation deviceLocation;
   private final String schedulerExecutionPolicyId;
   private final boolean resumeOnly;

   UpdateOptionsImpl(@RuntimeMarker EditableLocation deviceLocation, @RuntimeMarker String schedulerExecutionPolicyId, boolean resumeOnly) {
      this.deviceLocation = deviceLocation;
      this.schedulerExecutionPolicyId = schedulerExecutionPolicyId;
      this.resumeOnly = resumeOnly;
   }

   @Override
   @RuntimeMarker
   public final EditableLocation getDeviceLocation() {
      return this.deviceLocation;
   }

   @Override
   @RuntimeMarker
   public final String getSchedulerExecutionPolicyId() {
      return this.schedulerExecutionPolicyId;
   }

   @Override
   public final boolean isResumeOnly() {
      return this.resumeOnly;
   }

   @Override
   public final String toString() {
      // Produces UpdateOptions{deviceLocation=null, schedulerExecutionPolicyId=null,
      // resumeOnly=false} for DEFAULT. The capacity is the two variable lengths plus a fixed 77
      // and is used only for the first allocation.
      String location = String.valueOf(this.deviceLocation);
      String policyId = this.schedulerExecutionPolicyId;
      boolean resume = this.resumeOnly;
      int locationLength = String.valueOf(location).length();
      int policyIdLength = String.valueOf(policyId).length();
      StringBuilder builder = new StringBuilder(locationLength + 77 + policyIdLength);
      builder.append("UpdateOptions{deviceLocation=");
      builder.append(location);
      builder.append(", schedulerExecutionPolicyId=");
      builder.append(policyId);
      builder.append(", resumeOnly=");
      builder.append(resume);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(other != this) {
         if(other instanceof UpdateOptions) {
            UpdateOptions options = (UpdateOptions)other;
            EditableLocation location = this.deviceLocation;
            // Two null locations match, but a null location does not match a non-null one, in
            // either direction.
            if(location == null?options.getDeviceLocation() == null:location.equals(options.getDeviceLocation())) {
               String policyId = this.schedulerExecutionPolicyId;
               // Fails on a policy id mismatch, under the same null rules, or when resumeOnly
               // differs.
               if((policyId == null?options.getSchedulerExecutionPolicyId() != null:!policyId.equals(options.getSchedulerExecutionPolicyId())) || this.resumeOnly != options.isResumeOnly()) {
                  result = false;
               }
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A null location contributes 0 to the hash.
      EditableLocation location = this.deviceLocation;
      int locationHash;
      if(location == null) {
         locationHash = 0;
      } else {
         locationHash = location.hashCode();
      }

      // XOR and then multiply by 1000003 for the location and for the policy id, then XOR in 1231
      // or 1237 for resumeOnly. For DEFAULT, both optional hashes are 0.
      int hash = (locationHash ^ 1000003) * 1000003;
      String policyId = this.schedulerExecutionPolicyId;
      int policyIdHash = 0;
      if(policyId != null) {
         policyIdHash = policyId.hashCode();
      }

      int combined = (hash ^ policyIdHash) * 1000003;
      int resumeHash = this.resumeOnly?1231:1237;
      return resumeHash ^ combined;
   }
}
