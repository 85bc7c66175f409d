package com.google.android.apps.gmm.personalplaces.planning.dialogs;

/** Holds the text of a label. */
public abstract class PlanningLabel {
  /** Returns the text of the label. */
  public abstract String getLabel();
}
