/*
 * Value that pairs a commute setup screen with the StepHandler that launches it, with equals,
 * hashCode and toString based on both fields.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupScreen;

final class CommuteSetupScreenEntry extends StepBinding {
   private final CommuteSetupScreen screen;
   private final StepHandler launchAction;

   /**
    * Only screen is checked for null here, yet equals and hashCode call methods on launchAction,
    * so they need it to be non-null.
    */
   CommuteSetupScreenEntry(CommuteSetupScreen screen, StepHandler launchAction) {
      if (screen == null) {
         throw new NullPointerException("Null screen");
      } else {
         this.screen = screen;
         this.launchAction = launchAction;
      }
   }

   @Override
   final CommuteSetupScreen getScreen() {
      return this.screen;
   }

   @Override
   final StepHandler getLaunchAction() {
      return this.launchAction;
   }

   @Override
   public final String toString() {
      String screenText = String.valueOf(this.screen);
      String actionText = String.valueOf(this.launchAction);
      StringBuilder builder = new StringBuilder(String.valueOf(screenText).length() + 29 + String.valueOf(actionText).length());
      builder.append("Entry{screen=");
      builder.append(screenText);
      builder.append(", launchAction=");
      builder.append(actionText);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other != this) {
         if (other instanceof StepBinding) {
            StepBinding that = (StepBinding)other;
            // Any StepBinding can be equal when its getters return equal values.
            if (!this.screen.equals(that.getScreen()) || !this.launchAction.equals(that.getLaunchAction())) {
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
      // Uses the same scheme as the other values in this package: the screen hash XOR 1000003,
      // times 1000003, XOR the action hash.
      return (this.screen.hashCode() ^ 1000003) * 1000003 ^ this.launchAction.hashCode();
   }
}
