/*
 * Wraps an injected PlaceCardPresenter in a public final field, and keeps one shared static logger
 * created from a fixed path string.
 */
package com.google.android.apps.gmm.directions.commute.setup.model;

import com.google.android.apps.gmm.place.api.PlaceCardPresenter;
import com.google.common.h.c_2;

import javax.inject.Inject;

/**
 * A wrapper for delivering a {@link PlaceCardPresenter}.
 */
public class PlaceRepositoryHolder {
  public static final c_2 LOGGER =
      c_2.a("com/google/android/apps/gmm/directions/commute/setup/d/k");

  public final PlaceCardPresenter placeRepository;

  @Inject
  public PlaceRepositoryHolder(
      PlaceCardPresenter repository) {
    // Stored as passed in, with no null check.
    this.placeRepository = repository;
  }
}
