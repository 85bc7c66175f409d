package com.google.android.apps.gmm.directions.commute.setup.api;

/** The steps of the commute setup flow, in the order that the flow visits them. */
public enum ScheduleSlot {
  HOME,
  WORK,
  TRAVEL_MODE,
  TRANSIT_ROUTE_TO_WORK,
  TRANSIT_ROUTE_TO_HOME,
  MULTIMODAL_ROUTE_TO_WORK,
  MULTIMODAL_ROUTE_TO_HOME,
  SCHEDULE,
  /** The summary shown once setup is done. */
  RECEIPT
}
