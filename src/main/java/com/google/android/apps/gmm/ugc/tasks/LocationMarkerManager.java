package com.google.android.apps.gmm.ugc.tasks;

import android.app.Activity;

/**
 * Adds and removes the marker of an in-progress UGC task on the map.
 */
public final class LocationMarkerManager {

  public final Activity activity;

  public final com.google.android.apps.gmm.map.MapView map;


  public final com.google.android.apps.gmm.ai.events.EventLogger tracker;

  private final FeatureQueryListener markerStyle;

  /**
   * Label styles used for the marker.
   */
  public final TaskIconStyles styles;

  /**
   * Marker of the in-progress task, if any.
   */
  @f.a.a_2
  public com.google.android.apps.gmm.map.camera.AnchoredLabel marker;

  /**
   * @param activity Owning Android Activity
   * @param map The main map display area
   * @param tracker Event logger
   */
  public LocationMarkerManager(Activity activity, com.google.android.apps.gmm.map.MapView map,
      com.google.android.apps.gmm.ai.events.EventLogger tracker) {
    this.activity = activity;
    this.map = map;
    this.tracker = tracker;
    this.markerStyle =
        new FeatureQueryListener(
            new com.google.android.apps.gmm.map.scoring.ScoringHelper(),
            new com.google.android.apps.gmm.map.scoring.RectHitScorer(),
            new com.google.android.apps.gmm.map.scoring.OverlapScorer());
    // The map's label factory is read here, so map must be non-null when this object is
    // constructed.
    this.styles = new TaskIconStyles(activity.getResources(), this.map.getLabelFactory());
  }
  /**
   * Removes the in-progress marker, if there's one present. This call is
   * idempotent and safe to call as many times as desired.
   */
  public final void removeMarker() {
    // Both methods lock on this instance, so an add and a remove never interleave on the same
    // marker field.
    synchronized (this) {
      if (this.marker != null) {
        this.map.getLabelController().removeLabel(this.marker);
        // The field is cleared only after both controllers have dropped the marker, so a second
        // call finds null and does nothing.
        this.map.getPickController().remove(this.marker);
        this.marker = null;
      }
    }
  }

  /**
   * Adds the in-progress marker to the map, if one is set.
   */
  public final void addMarker() {
    synchronized (this) {
      // This method never creates a marker; it must be assigned before the call, and with none set
      // nothing is added.
      if (this.marker != null) {
        this.map.getLabelController().addLabel(this.marker, this.markerStyle,
            com.google.android.apps.gmm.map.scoring.FeatureKind.PLACEMARK, 0,
            TaskIconStyles.cornerPositions);
      }
    }
  }
}
