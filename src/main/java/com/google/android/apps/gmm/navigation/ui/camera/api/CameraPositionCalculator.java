package com.google.android.apps.gmm.navigation.ui.camera.api;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.PathSegment;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera.model.CameraUpdate;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.service.model.NavigationStep;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Provides the capabilities necessary to calculate various camera positions.
 */
public interface CameraPositionCalculator {

  /**
   * @return Camera position for viewing the given {@code bounds}.
   */
  CameraPosition calculateCameraForBounds(BoundingBox bounds, Rect screenEnvelope,
      int dpiWidth, int dpiHeight, float maxAreaScreenCovered);

  /**
   * @return Camera position for viewing the given {@code point}.
   */
  CameraPosition calculateCameraForPoint(WorldPoint point,
      LocationFix targetFix, Rect screenEnvelope, int widthDpi, int heightDpi,
      float maxAreaScreenCovered);

  /**
   * Adjusts the given camera position to the given envelope and constraints.
   *
   * @return Adjusted camera position.
   */
  CameraPosition calculateCameraForMode(CameraPosition position, Rect envelope,
      int widthDpi, int heightDpi, float maxAreaScreenCovered);

  /**
   * @return Camera position for viewing the given {@code routeDescription}, or null.
   */
  @Nullable
  CameraPosition calculateCameraForLocation(Route routeDescription, float zoomLevel,
      float verticalFocus, Rect screenEnvelope, int widthDpi, int heightDpi,
      float maxAreaScreenCovered);

  /**
   * @return Camera position for viewing the specified {@code step}.
   */
  CameraPosition calculateCameraForViewport(RouteStep step, Rect screenEnvelope,
      int widthDpi, int heightDpi);

  /**
   * Calculates the camera position for the position fix and a given set of route segments.
   *
   * @param targetFix Target location fix.
   * @param originalRouteSegments The route segments to center the camera around.
   * @param screenEnvelope Envelope of the screen area.
   * @param widthDpi Width of the screen's active area.
   * @param heightDpi Height of the screen's active area.
   * @param maxAreaScreenCovered The fraction of the envelope the segments may cover at most.
   * @return Camera position for the given input, or null.
   */
  @Nullable
  CameraPosition calculateCameraForSegments(@Nullable LocationFix targetFix,
      @Nullable PathSegment[] originalRouteSegments, Rect screenEnvelope,
      int widthDpi, int heightDpi, float maxAreaScreenCovered);

  /**
   * @return Camera position for viewing the given {@code points} and the given
   *    {@code previousSegment}, or null.
   */
  @Nullable
  CameraPosition calculateCameraForPointsAndSegment(ImmutableList<WorldPoint> points,
      int selectedIndex, PathSegment previousSegment, Rect screenEnvelope,
      int widthDpi, int heightDpi, float maxAreaScreenCovered);

  /**
   * @return Camera position for viewing the given {@code points} and the given
   *    {@code target}, or null.
   */
  @Nullable
  CameraPosition calculateCameraForPointsAndTarget(ImmutableList<WorldPoint> points,
      int selectedIndex, WorldPoint target, Rect screenEnvelope, int widthDpi, int heightDpi,
      float maxAreaScreenCovered);

  /**
   * @return Camera position for viewing the given {@code points}, or null.
   */
  @Nullable
  CameraPosition calculateCameraForPoints(ImmutableList<WorldPoint> points, int selectedIndex,
      Rect screenEnvelope, int widthDpi, int heightDpi, float maxAreaScreenCovered);

  /**
   * Constructs a {@link CameraUpdate} for inspecting a step from the current location.
   *
   * @param currentLocation Current location.
   * @param targetStep Step being inspected.
   * @param nextStep The step after the targetStep if it exists.
   * @param navigationBounds Bounds of the available screen area.
   * @param destinationBearing Desired bearing for the map.
   * @param widthDpi Width of the screen's active area.
   * @param heightDpi Height of the screen's active area.
   * @param maxAreaScreenCovered The fraction of the envelope the content may cover at most.
   * @return The CameraUpdate to make the inspection update.
   */
  CameraUpdate calculateCameraForInspection(
      LocationFix currentLocation, @Nullable RouteStep targetStep,
      @Nullable NavigationStep nextStep, Rect navigationBounds,
      @Nullable Float destinationBearing, int widthDpi, int heightDpi,
      float maxAreaScreenCovered);

}
