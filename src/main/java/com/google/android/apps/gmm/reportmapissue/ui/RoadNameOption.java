package com.google.android.apps.gmm.reportmapissue.ui;

import javax.annotation.Nullable;

/** An option of a road name spinner. */
abstract class RoadNameOption {

  /** Returns the label shown in the spinner. */
  abstract String getLabel();

  /** Returns the id that is kept when this option is selected. */
  @Nullable abstract String getId();
}
