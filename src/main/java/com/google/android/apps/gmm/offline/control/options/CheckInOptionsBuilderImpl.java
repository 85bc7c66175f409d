/*
 * Collects check-in option values in nullable fields, where null means not yet set, and turns them
 * into a CheckInOptionsImpl. Enum setters throw NullPointerException on null straight away, and
 * the boolean setters box their argument. The two optional setters accept null. build() checks all
 * seven required fields and throws a single IllegalStateException that names every unset one. A
 * partly filled builder therefore fails as a whole instead of quietly producing defaults.
 */
package com.google.android.apps.gmm.offline.control.options;

final class CheckInOptionsBuilderImpl extends CheckInOptionsBuilder {
   /**
    * Boxed so that null can mark a flag that was never set. build() unboxes these only after
    * checking them.
    */
   private Boolean locationRequired;
   private Boolean connectivityRequired;
   private Boolean batteryCheckRequired;
   private BatteryCheckType batteryCheckType;
   private IntervalCheckType minIntervalCheckType;
   private ScreenCheckType screenCheckType;
   private TimeBudgetType timeBudgetType;
   /**
    * Optional fields: null is allowed here and is passed to the built options unchanged.
    */
   private Integer autoUpdateDynamicTaskIndex;
   private String autoUpdateExecutionPolicyId;

   @Override
   public final CheckInOptionsBuilder setLocationRequired(boolean required) {
      this.locationRequired = Boolean.valueOf(required);
      return this;
   }

   @Override
   public final CheckInOptionsBuilder setConnectivityRequired(boolean required) {
      this.connectivityRequired = Boolean.valueOf(required);
      return this;
   }

   @Override
   public final CheckInOptionsBuilder setBatteryCheckRequired(boolean required) {
      this.batteryCheckRequired = Boolean.valueOf(required);
      return this;
   }

   /**
    * Rejects null here so that the error is raised at the setter call, not later in build().
    */
   @Override
   public final CheckInOptionsBuilder setBatteryCheckType(BatteryCheckType type) {
      if(type == null) {
         throw new NullPointerException("Null batteryCheckType");
      } else {
         this.batteryCheckType = type;
         return this;
      }
   }

   /**
    * Stored as minIntervalCheckType, but passed to the built options as their interval check type.
    */
   @Override
   public final CheckInOptionsBuilder setMinIntervalCheckType(IntervalCheckType type) {
      if(type == null) {
         throw new NullPointerException("Null minIntervalCheckType");
      } else {
         this.minIntervalCheckType = type;
         return this;
      }
   }

   @Override
   public final CheckInOptionsBuilder setScreenCheckType(ScreenCheckType type) {
      if(type == null) {
         throw new NullPointerException("Null screenCheckType");
      } else {
         this.screenCheckType = type;
         return this;
      }
   }

   @Override
   public final CheckInOptionsBuilder setTimeBudgetType(TimeBudgetType type) {
      if(type == null) {
         throw new NullPointerException("Null timeBudgetType");
      } else {
         this.timeBudgetType = type;
         return this;
      }
   }

   @Override
   public final CheckInOptionsBuilder setAutoUpdateDynamicTaskIndex(Integer taskIndex) {
      this.autoUpdateDynamicTaskIndex = taskIndex;
      return this;
   }

   @Override
   public final CheckInOptionsBuilder setAutoUpdateExecutionPolicyId(String policyId) {
      this.autoUpdateExecutionPolicyId = policyId;
      return this;
   }

   @Override
   public final CheckInOptions build() {
      // Collects the names of unset required fields, each with a leading space. For example, if
      // only locationRequired and batteryCheckType are unset, the result is " locationRequired
      // batteryCheckType" and the message reads "Missing required properties: locationRequired
      // batteryCheckType".
      String missing = "";
      if(this.locationRequired == null) {
         missing = String.valueOf(missing).concat(" locationRequired");
      }

      if(this.connectivityRequired == null) {
         missing = String.valueOf(missing).concat(" connectivityRequired");
      }

      if(this.batteryCheckRequired == null) {
         missing = String.valueOf(missing).concat(" batteryCheckRequired");
      }

      if(this.batteryCheckType == null) {
         missing = String.valueOf(missing).concat(" batteryCheckType");
      }

      if(this.minIntervalCheckType == null) {
         missing = String.valueOf(missing).concat(" minIntervalCheckType");
      }

      if(this.screenCheckType == null) {
         missing = String.valueOf(missing).concat(" screenCheckType");
      }

      if(this.timeBudgetType == null) {
         missing = String.valueOf(missing).concat(" timeBudgetType");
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
         // Every required field is non-null at this point, so unboxing the three flags cannot
         // throw. The optional fields are passed in as they are.
         return new CheckInOptionsImpl(this.locationRequired.booleanValue(), this.connectivityRequired.booleanValue(), this.batteryCheckRequired.booleanValue(), this.batteryCheckType, this.minIntervalCheckType, this.screenCheckType, this.timeBudgetType, this.autoUpdateDynamicTaskIndex, this.autoUpdateExecutionPolicyId);
      }
   }
}
