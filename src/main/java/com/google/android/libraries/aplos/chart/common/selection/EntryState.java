package com.google.android.libraries.aplos.chart.common.selection;

/**
 * The selection state of a datum as the chart callbacks report it, and so of its legend entry:
 * matched by the selection, not matched while something else is selected, or no selection at all.
 */
public final class EntryState {
  public static final int MATCHED = 1;
  public static final int NOT_MATCHED = 2;
  public static final int DEFAULT = 3;

  private EntryState() {}
}
