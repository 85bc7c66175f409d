/*
 * Callback interface that receives a Ue3LoggingParams value through onParams.
 */
package com.google.android.apps.gmm.ai.events;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

public interface LoggingParamsListener {
    void onParams(Ue3LoggingParams params2);
}
