/*
 * Holds an optional label and map point for a report's location; both start null.
 */
package com.google.android.apps.gmm.reportmapissue.model;

import com.google.android.apps.gmm.map.geometry.LatLng2;

import java.io.Serializable;

public final class ReportLocation implements Serializable {
    @f.a.a_2 public String label;
    @f.a.a_2 public LatLng2 point;
}
