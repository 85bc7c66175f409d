/*
 * Callback interface that receives a Ue3LoggingParams value through onEvent.
 */
package com.google.android.apps.gmm.ai.events;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

public interface ApplicationEventListener {
    void onEvent(Ue3LoggingParams ue3LoggingParams);
}
