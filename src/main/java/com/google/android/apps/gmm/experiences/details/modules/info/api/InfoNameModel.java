package com.google.android.apps.gmm.experiences.details.modules.info.api;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;

/** Model for the info name. */
public interface InfoNameModel extends ModuleModel {

  /**
   * In InfoNameModelImpl, an empty name means the module has no content.
   */
  String getName();
}
