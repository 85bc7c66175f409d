/*
 * Holds one set of check-in options in final fields and gives it value semantics, with equals,
 * hashCode and toString covering all nine fields. equals accepts any CheckInOptions and compares
 * it through its getters; the two optional fields count as equal when both are null. hashCode
 * combines the field hashes in a fixed order, so equal instances get equal hashes. equals and
 * hashCode rely on the required fields being non-null, which CheckInOptionsBuilderImpl.build()
 * ensures before it constructs an instance.
 */
package com.google.android.apps.gmm.offline.control.options;

import f.meta.RuntimeMarker;

final class CheckInOptionsImpl extends CheckInOptions {
   private final boolean locationRequired;
   private final boolean connectivityRequired;
   private final boolean batteryCheckRequired;
   private final BatteryCheckType batteryCheckType;
   private final IntervalCheckType intervalCheckType;
   private final ScreenCheckType screenCheckType;
   private final TimeBudgetType timeBudgetType;
   private final Integer autoUpdateDynamicTaskIndex;
   private final String autoUpdateExecutionPolicyId;

   /**
    * Package-private, so instances come from code in this package such as
    * CheckInOptionsBuilderImpl.build(). No arguments are checked here.
    */
   CheckInOptionsImpl(boolean locationRequired, boolean connectivityRequired, boolean batteryCheckRequired, BatteryCheckType batteryCheckType, IntervalCheckType intervalCheckType, ScreenCheckType screenCheckType, TimeBudgetType timeBudgetType, @RuntimeMarker Integer autoUpdateDynamicTaskIndex, @RuntimeMarker String autoUpdateExecutionPolicyId) {
      this.locationRequired = locationRequired;
      this.connectivityRequired = connectivityRequired;
      this.batteryCheckRequired = batteryCheckRequired;
      this.batteryCheckType = batteryCheckType;
      this.intervalCheckType = intervalCheckType;
      this.screenCheckType = screenCheckType;
      this.timeBudgetType = timeBudgetType;
      this.autoUpdateDynamicTaskIndex = autoUpdateDynamicTaskIndex;
      this.autoUpdateExecutionPolicyId = autoUpdateExecutionPolicyId;
   }

   @Override
   public final boolean isLocationRequired() {
      return this.locationRequired;
   }

   @Override
   public final boolean isConnectivityRequired() {
      return this.connectivityRequired;
   }

   @Override
   public final boolean isBatteryCheckRequired() {
      return this.batteryCheckRequired;
   }

   @Override
   public final BatteryCheckType getBatteryCheckType() {
      return this.batteryCheckType;
   }

   @Override
   public final IntervalCheckType getIntervalCheckType() {
      return this.intervalCheckType;
   }

   @Override
   public final ScreenCheckType getScreenCheckType() {
      return this.screenCheckType;
   }

   @Override
   public final TimeBudgetType getTimeBudgetType() {
      return this.timeBudgetType;
   }

   @Override
   @RuntimeMarker
   public final Integer getAutoUpdateDynamicTaskIndex() {
      return this.autoUpdateDynamicTaskIndex;
   }

   @Override
   @RuntimeMarker
   public final String getAutoUpdateExecutionPolicyId() {
      return this.autoUpdateExecutionPolicyId;
   }

   @Override
   public final String toString() {
      // Builds text such as OfflineCheckInOptions{locationRequired=false,
      // connectivityRequired=true, ..., autoUpdateDynamicTaskIndex=null,
      // autoUpdateExecutionPolicyId=null}, where an unset optional field prints as null.
      boolean location = this.locationRequired;
      boolean connectivity = this.connectivityRequired;
      boolean battery = this.batteryCheckRequired;
      String batteryType = String.valueOf(this.batteryCheckType);
      String intervalType = String.valueOf(this.intervalCheckType);
      String screenType = String.valueOf(this.screenCheckType);
      String timeBudget = String.valueOf(this.timeBudgetType);
      String taskIndex = String.valueOf(this.autoUpdateDynamicTaskIndex);
      String policyId = this.autoUpdateExecutionPolicyId;
      // Sizes the builder as the variable parts plus a fixed 237, and a null policy id counts as
      // the 4 characters of "null". This size only affects the first allocation, because
      // StringBuilder grows as needed.
      int batteryTypeLength = String.valueOf(batteryType).length();
      int intervalTypeLength = String.valueOf(intervalType).length();
      int screenTypeLength = String.valueOf(screenType).length();
      int timeBudgetLength = String.valueOf(timeBudget).length();
      int taskIndexLength = String.valueOf(taskIndex).length();
      int policyIdLength = String.valueOf(policyId).length();
      StringBuilder builder = new StringBuilder(batteryTypeLength + 237 + intervalTypeLength + screenTypeLength + timeBudgetLength + taskIndexLength + policyIdLength);
      builder.append("OfflineCheckInOptions{locationRequired=");
      builder.append(location);
      builder.append(", connectivityRequired=");
      builder.append(connectivity);
      builder.append(", batteryCheckRequired=");
      builder.append(battery);
      builder.append(", batteryCheckType=");
      builder.append(batteryType);
      // The label is minIntervalCheckType, the name of the builder setter, although the field here
      // is intervalCheckType.
      builder.append(", minIntervalCheckType=");
      builder.append(intervalType);
      builder.append(", screenCheckType=");
      builder.append(screenType);
      builder.append(", timeBudgetType=");
      builder.append(timeBudget);
      builder.append(", autoUpdateDynamicTaskIndex=");
      builder.append(taskIndex);
      builder.append("" + ", autoUpdateExecutionPolicyId=");
      builder.append(policyId);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      // Starts as true so that the identity case returns at once. A null or non-CheckInOptions
      // argument, or any field that differs, falls through to set it to false.
      boolean result = true;
      if(other != this) {
         if(other instanceof CheckInOptions) {
            CheckInOptions options = (CheckInOptions)other;
            // The three flags are compared by value and the four enums with equals. The enum
            // fields must be non-null, or this line throws.
            if(this.locationRequired == options.isLocationRequired() && this.connectivityRequired == options.isConnectivityRequired() && this.batteryCheckRequired == options.isBatteryCheckRequired() && this.batteryCheckType.equals(options.getBatteryCheckType()) && this.intervalCheckType.equals(options.getIntervalCheckType()) && this.screenCheckType.equals(options.getScreenCheckType()) && this.timeBudgetType.equals(options.getTimeBudgetType())) {
               Integer taskIndex = this.autoUpdateDynamicTaskIndex;
               // Null-safe comparison: two null task indexes match, but a null index does not
               // match a value, in either direction.
               if(taskIndex == null?options.getAutoUpdateDynamicTaskIndex() == null:taskIndex.equals(options.getAutoUpdateDynamicTaskIndex())) {
                  String policyId = this.autoUpdateExecutionPolicyId;
                  if(policyId == null?options.getAutoUpdateExecutionPolicyId() == null:policyId.equals(options.getAutoUpdateExecutionPolicyId())) {
                     return result;
                  }
               }
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // 1231 and 1237 are the values that Boolean.hashCode returns for true and for false.
      int locationHash = this.locationRequired?1231:1237;
      int connectivityHash = this.connectivityRequired?1231:1237;
      int batteryHash = this.batteryCheckRequired?1231:1237;
      int batteryTypeHash = this.batteryCheckType.hashCode();
      int intervalHash = this.intervalCheckType.hashCode();
      int screenHash = this.screenCheckType.hashCode();
      int timeBudgetHash = this.timeBudgetType.hashCode();
      Integer taskIndex = this.autoUpdateDynamicTaskIndex;
      int taskIndexHash;
      // An optional field that is null contributes 0 to the hash.
      if(taskIndex == null) {
         taskIndexHash = 0;
      } else {
         taskIndexHash = taskIndex.hashCode();
      }

      String policyId = this.autoUpdateExecutionPolicyId;
      int policyIdHash = 0;
      if(policyId != null) {
         policyIdHash = policyId.hashCode();
      }

      // Each step XORs the running hash with the next field's hash and multiplies by 1000003,
      // letting int overflow wrap; the policy id is XORed in last without a final multiply. For
      // example, with locationRequired false, 1237 ^ 1000003 gives 1001110 before the first
      // multiply.
      int hash = (locationHash ^ 1000003) * 1000003;
      hash = (connectivityHash ^ hash) * 1000003;
      hash = (hash ^ batteryHash) * 1000003;
      hash = (hash ^ batteryTypeHash) * 1000003;
      hash = (hash ^ intervalHash) * 1000003;
      hash = (hash ^ screenHash) * 1000003;
      hash = (hash ^ timeBudgetHash) * 1000003;
      hash = (taskIndexHash ^ hash) * 1000003;
      return hash ^ policyIdHash;
   }
}
