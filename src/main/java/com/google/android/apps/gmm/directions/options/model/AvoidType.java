package com.google.android.apps.gmm.directions.options.model;

/** A kind of road or area that a route may be asked to avoid; callers map options by position. */
public enum AvoidType {
  AVOID_HIGHWAYS,
  AVOID_TOLLS,
  AVOID_FERRIES,
  AVOID_RODIZIO_AREAS,
  AVOID_ODD_PLATE_ROADS,
  AVOID_EVEN_PLATE_ROADS
}
