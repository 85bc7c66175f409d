/*
 * Abstract fluent builder for CheckInOptions, in which each setter returns the builder so that
 * calls can be chained, and build() produces the options. CheckInOptionsBuilderImpl rejects null
 * enum values as soon as they are set, and reports required fields that are still unset when
 * build() is called.
 */
package com.google.android.apps.gmm.offline.control.options;

public abstract class CheckInOptionsBuilder {
   public abstract CheckInOptionsBuilder setBatteryCheckType(BatteryCheckType type);

   public abstract CheckInOptionsBuilder setMinIntervalCheckType(IntervalCheckType type);

   public abstract CheckInOptionsBuilder setScreenCheckType(ScreenCheckType type);

   public abstract CheckInOptionsBuilder setTimeBudgetType(TimeBudgetType type);

   public abstract CheckInOptionsBuilder setAutoUpdateDynamicTaskIndex(Integer taskIndex);

   public abstract CheckInOptionsBuilder setAutoUpdateExecutionPolicyId(String policyId);

   public abstract CheckInOptionsBuilder setLocationRequired(boolean required);

   public abstract CheckInOptionsBuilder setConnectivityRequired(boolean required);

   public abstract CheckInOptionsBuilder setBatteryCheckRequired(boolean required);

   public abstract CheckInOptions build();
}
