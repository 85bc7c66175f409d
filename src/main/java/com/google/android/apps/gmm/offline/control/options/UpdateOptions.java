/*
 * Abstract options for an offline update: an optional device location, an optional scheduler
 * policy id, and a resume-only flag. builder() presets the flag to false.
 */
package com.google.android.apps.gmm.offline.control.options;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.location.fix.EditableLocation;

public abstract class UpdateOptions {
   /**
    * Shared default with resumeOnly set to false and both optional values null.
    */
   public static final UpdateOptions DEFAULT = builder().setResumeOnly(false).build();

   public static UpdateOptionsBuilder builder() {
      return (new UpdateOptionsBuilderImpl()).setResumeOnly(false);
   }

   @RuntimeMarker
   public abstract EditableLocation getDeviceLocation();

   @RuntimeMarker
   public abstract String getSchedulerExecutionPolicyId();

   public abstract boolean isResumeOnly();
}
