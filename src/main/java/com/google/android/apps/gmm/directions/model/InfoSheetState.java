/*
 * Lists the display states of the info sheet and directions summary, read back through
 * RouteDetailsModel and TripCardModel.
 */
package com.google.android.apps.gmm.directions.model;

public enum InfoSheetState
{
  DIRECTIONS_RESULT_TRIPCARD, 
  INFO_SHEET_HEADER_COLLAPSED, 
  INFO_SHEET_HEADER_EXPANDED, 
  INFO_SHEET_HEADER_FULLY_EXPANDED, 
  CARDUI_DIRECTIONS_SUMMARY_COMPACT, 
  CARDUI_DIRECTIONS_SUMMARY_COMPACT_WITHOUT_DURATION;
  
  private InfoSheetState() {}
}
