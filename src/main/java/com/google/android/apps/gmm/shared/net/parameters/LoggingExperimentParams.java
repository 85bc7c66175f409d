/*
 * Holds a logging parameters message together with a trigger experiment id list. These are the
 * types ServerParameters returns from getLoggingParameters and getTriggerExperimentIdParameters.
 * Both fields are final, set once by the constructor, and not null-checked.
 */
package com.google.android.apps.gmm.shared.net.parameters;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;
import com.google.au.proto.LoggingParameters;
import com.google.maps.fuel.FormatList;

@PerformanceMonitored
public class LoggingExperimentParams {
    public final LoggingParameters loggingParameters;
    public final FormatList triggerExperimentIdParameters;

    public LoggingExperimentParams(LoggingParameters loggingParameters, FormatList triggerExperimentIdParameters) {
        this.loggingParameters = loggingParameters;
        this.triggerExperimentIdParameters = triggerExperimentIdParameters;
    }
}
