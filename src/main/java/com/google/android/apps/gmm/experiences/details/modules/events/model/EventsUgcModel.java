/*
 * Model for the event details module: address text, a UGC action, two sets of UE3 logging params,
 * and photo and enabled flags. All of it is filled through ModuleModel.updateFromProto.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;
import com.google.android.libraries.curvular.dk;

public interface EventsUgcModel extends ModuleModel {

  CharSequence getTitle();

  Boolean getAllowsUgc();

  CharSequence getSubtitle();

  dk getUgcAction();

  Ue3LoggingParams getLoggingParams();

  /**
   * Same shape as getLoggingParams. In EventsDetailsImpl the two differ only in their client leaf
   * value.
   */
  Ue3LoggingParams getAltLoggingParams();

  CharSequence getLinkText();

  Boolean hasPhotos();

  Boolean isEnabled();
}
