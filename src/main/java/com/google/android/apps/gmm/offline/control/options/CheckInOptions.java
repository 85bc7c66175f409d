/*
 * Scheduling options for an offline check-in, which can be turned into an Android Bundle or
 * PersistableBundle under fixed string keys. The values come from abstract getters that the
 * implementation class fills in. builder() returns a builder with a default already set for every
 * required field, so only the two optional fields start out unset. Enum options are written as
 * their int code, and the optional task index and policy id are written only when they are set.
 */
package com.google.android.apps.gmm.offline.control.options;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.os.PersistableBundle;
import f.meta.RuntimeMarker;

public abstract class CheckInOptions {
   /**
    * Booleans are written as booleans and enums by their code. Anything reading the bundle must
    * treat a missing idx or policyId key as unset.
    */
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("locationRequired", this.isLocationRequired());
      bundle.putBoolean("connectivityRequired", this.isConnectivityRequired());
      bundle.putBoolean("batteryCheckRequired", this.isBatteryCheckRequired());
      bundle.putInt("batteryCheckType", this.getBatteryCheckType().code);
      bundle.putInt("timeBudget", this.getTimeBudgetType().code);
      bundle.putInt("intervalCheckType", this.getIntervalCheckType().code);
      bundle.putInt("screenCheckType", this.getScreenCheckType().code);
      Integer taskIndex = this.getAutoUpdateDynamicTaskIndex();
      if(taskIndex != null) {
         bundle.putInt("idx", taskIndex.intValue());
      }

      String policyId = this.getAutoUpdateExecutionPolicyId();
      if(policyId != null) {
         bundle.putString("policyId", policyId);
      }

      return bundle;
   }

   /**
    * The three flags are stored as 1 or 0 ints, because PersistableBundle.putBoolean only exists
    * from API level 22 and this method targets level 21. The other keys match those of toBundle.
    */
   @TargetApi(21)
   public final PersistableBundle toPersistableBundle() {
      PersistableBundle bundle = new PersistableBundle();
      int locationRequired;
      if(this.isLocationRequired()) {
         locationRequired = 1;
      } else {
         locationRequired = 0;
      }

      bundle.putInt("locationRequired", locationRequired);
      int connectivityRequired;
      if(this.isConnectivityRequired()) {
         connectivityRequired = 1;
      } else {
         connectivityRequired = 0;
      }

      bundle.putInt("connectivityRequired", connectivityRequired);
      int batteryCheckRequired;
      if(this.isBatteryCheckRequired()) {
         batteryCheckRequired = 1;
      } else {
         batteryCheckRequired = 0;
      }

      bundle.putInt("batteryCheckRequired", batteryCheckRequired);
      bundle.putInt("batteryCheckType", this.getBatteryCheckType().code);
      bundle.putInt("intervalCheckType", this.getIntervalCheckType().code);
      bundle.putInt("timeBudget", this.getTimeBudgetType().code);
      bundle.putInt("screenCheckType", this.getScreenCheckType().code);
      Integer taskIndex = this.getAutoUpdateDynamicTaskIndex();
      if(taskIndex != null) {
         bundle.putInt("idx", taskIndex.intValue());
      }

      String policyId = this.getAutoUpdateExecutionPolicyId();
      if(policyId != null) {
         bundle.putString("policyId", policyId);
      }

      return bundle;
   }

   /**
    * Defaults: location not required, connectivity and battery check required, battery type
    * UNKNOWN, screen and time budget NONE, interval RELAXED. Calling build() on this builder
    * without further setters succeeds, with both optional fields left null.
    */
   public static CheckInOptionsBuilder builder() {
      return (new CheckInOptionsBuilderImpl()).setLocationRequired(false).setConnectivityRequired(true).setBatteryCheckRequired(true).setBatteryCheckType(BatteryCheckType.UNKNOWN).setScreenCheckType(ScreenCheckType.NONE).setTimeBudgetType(TimeBudgetType.NONE).setMinIntervalCheckType(IntervalCheckType.RELAXED);
   }

   public abstract boolean isLocationRequired();

   public abstract boolean isConnectivityRequired();

   public abstract boolean isBatteryCheckRequired();

   public abstract BatteryCheckType getBatteryCheckType();

   public abstract IntervalCheckType getIntervalCheckType();

   public abstract ScreenCheckType getScreenCheckType();

   public abstract TimeBudgetType getTimeBudgetType();

   /**
    * Optional value that stays null unless it is set. When it is null, the idx key is left out of
    * both bundles.
    */
   @RuntimeMarker
   public abstract Integer getAutoUpdateDynamicTaskIndex();

   /**
    * Optional value that stays null unless it is set. When it is null, the policyId key is left
    * out of both bundles.
    */
   @RuntimeMarker
   public abstract String getAutoUpdateExecutionPolicyId();
}
