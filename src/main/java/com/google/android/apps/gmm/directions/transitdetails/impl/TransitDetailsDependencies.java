/*
 * Bundles the activity, the departure helpers and the preferences that transit step items need, so
 * builders can pass one injected object around instead of six separate arguments. Every field is
 * public and final and is set once by the injected constructor.
 */
package com.google.android.apps.gmm.directions.transitdetails.impl;

import android.app.Activity;

import com.google.android.apps.gmm.directions.departure.DepartureListBuilder;
import com.google.android.apps.gmm.directions.departure.DepartureMinutesProvider;
import com.google.android.apps.gmm.directions.departure.TimelinessUtil;
import com.google.android.apps.gmm.directions.views.DepartureViewParams;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;

/**
 * Dependencies for the transit step items.
 */
public final class TransitDetailsDependencies {
  /**
   * Current activity.
   */
  public final Activity activity;

  public final DepartureViewParams views;

  public final DepartureListBuilder stepData;

  public final DepartureMinutesProvider timeFormatter;

  /**
   * Application preferences.
   */
  public final PreferenceStore preferences;

  public final TimelinessUtil layout;

  /**
   * Constructs the dependencies.
   */
  @f.b.a_2
  public TransitDetailsDependencies(Activity activity,
      DepartureViewParams views,
      DepartureListBuilder stepData,
      DepartureMinutesProvider timeFormatter,
      PreferenceStore preferences, TimelinessUtil layout) {
    // The constructor stores the values as given and does not check them for null.
    this.activity = activity;
    this.views = views;
    this.stepData = stepData;
    this.timeFormatter = timeFormatter;
    this.preferences = preferences;
    this.layout = layout;
  }
}
