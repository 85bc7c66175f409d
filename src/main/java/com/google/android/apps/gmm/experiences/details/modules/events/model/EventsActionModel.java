/*
 * Model for an events action: getAction runs it and getLoggingParams supplies its UE3 logging
 * data, on top of the ModuleModel update contract.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;
import com.google.android.libraries.curvular.dk;

public interface EventsActionModel extends ModuleModel {
  dk getAction();
  Ue3LoggingParams getLoggingParams();
}
