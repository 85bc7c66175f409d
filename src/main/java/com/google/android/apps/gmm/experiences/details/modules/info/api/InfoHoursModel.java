package com.google.android.apps.gmm.experiences.details.modules.info.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import java.util.List;

/** Model for the hours of operation. */
public interface InfoHoursModel extends ModuleModel {
  /** The heading of the hours. */
  String getName();

  /** A summary of the hours. */
  CharSequence getSummary();

  /** Whether there are rows of hours that can be expanded. */
  Boolean isExpanded();

  /** Whether the rows of hours are currently expanded. */
  Boolean hasHours();

  /** Rows with hours. */
  List<HoursRowModel> getRows();

  /** The UE3 params set for the hours. */
  Ue3LoggingParams getUe3Params();

  /** Toggles whether the rows of hours are expanded. */
  DefaultInstanceHolder getCardController();
}
