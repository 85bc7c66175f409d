/*
 * Abstract fluent builder for UpdateOptions, in which each setter returns the builder for
 * chaining. The location and policy id setters accept null.
 */
package com.google.android.apps.gmm.offline.control.options;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.location.fix.EditableLocation;

public abstract class UpdateOptionsBuilder {
   public abstract UpdateOptions build();

   public abstract UpdateOptionsBuilder setDeviceLocation(@RuntimeMarker EditableLocation location);

   public abstract UpdateOptionsBuilder setSchedulerExecutionPolicyId(@RuntimeMarker String policyId);

   public abstract UpdateOptionsBuilder setResumeOnly(boolean resumeOnly);
}
