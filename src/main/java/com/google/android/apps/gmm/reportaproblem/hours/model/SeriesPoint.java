package com.google.android.apps.gmm.reportaproblem.hours.model;

/**
 * The opening hours of a place as edited in a hours report.
 */
public interface SeriesPoint {}
