package com.google.android.apps.gmm.reportmapissue.model;

/**
 * The closure reason held in {@link ExtentSelection#extentType}, as int values counted from 1 (0
 * stands for no value). The choices of the road-closed page ({@code ReportRoadClosedPresenter})
 * use CONSTRUCTION to NOT_SURE; the page starts on NOT_SURE, and NONE means no reason is attached
 * to the report. The extent choices of the summary page are {@link ExtentOption}.
 */
public final class ExtentType {
  public static final int NONE = 1;
  public static final int CONSTRUCTION = 2;
  public static final int CRASH = 3;
  public static final int EVENT = 4;
  public static final int NATURE = 5;
  public static final int NOT_SURE = 6;
  public static final int OTHER = 7;

  /** The reason a new report starts with; leaving it there counts as no change. */
  public static final int DEFAULT = NOT_SURE;

  private ExtentType() {}
}
