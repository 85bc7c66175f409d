/*
 * Lets a fully prepared request serve as a DirectionsSpec: subclasses supply the abstract values,
 * and the final overrides answer the spec's getters from them, so a subclass cannot change that
 * mapping.
 */
package com.google.android.apps.gmm.directions.api;

import javax.annotation.Nullable;

/**
 * Directions to start from a request that is already built or fetched. The spec's getters answer
 * from the values of the same meaning here.
 */
public abstract class DirectionsRequests implements DirectionsSpec {
  public abstract boolean showShareTripDialog();

  public abstract boolean showFromMyLocation();

  public abstract boolean shouldRefresh();

  public abstract boolean hasBeenOfferedRefinement();

  public abstract boolean showResumeNavigationNotification();

  public abstract boolean replaceTopmostDirectionsFragment();

  public abstract boolean swapWithCurrentFragment();

  public abstract DirectionsMode getResultViewMode();

  @Nullable
  public abstract DirectionsRequestBuilder2 getFetcher();

  public abstract boolean showTransitGuidanceUpdate();

  @Nullable
  public abstract Integer getTransitStepGroupIndex();

  @Nullable
  public abstract String getEventTrackFile();

  @Nullable
  public abstract String getTrackMessage();

  @Override
  public final boolean getShowShareTripDialog() {
    return showShareTripDialog();
  }

  /**
   * Answers isTransitOnly with replaceTopmostDirectionsFragment, and isFerry below with
   * swapWithCurrentFragment.
   */
  @Override
  public final boolean isTransitOnly() {
    return replaceTopmostDirectionsFragment();
  }

  @Override
  public final boolean isFerry() {
    return swapWithCurrentFragment();
  }

  /**
   * getRoutingPreference returns the result view mode, and getBoardingStation returns the fetcher,
   * which may be null.
   */
  @Override
  public final DirectionsMode getRoutingPreference() {
    return getResultViewMode();
  }

  @Override
  @Nullable
  public final DirectionsRequestBuilder2 getBoardingStation() {
    return getFetcher();
  }

  /**
   * Hands this object to the visitor's visit and returns its result unchanged.
   */
  @Override
  public final <T> T accept(DirectionsVisitor<T> directionsVisitor) {
    return directionsVisitor.visit(this);
  }
}
