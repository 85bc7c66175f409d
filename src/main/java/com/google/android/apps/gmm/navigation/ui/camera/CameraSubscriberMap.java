/*
 * Builds a lookup table at construction from every camera options combination to a position
 * calculator, then answers each lookup by rebuilding an equal key. The nested loops run walking,
 * satellite and picture-in-picture through true and false, giving eight flag combinations, and
 * each combination adds three camera types, so the map holds 24 entries. North-up and heading-up
 * use NavigationCameraPolicy, while 3D uses ObliqueCameraPositioner.
 */
package com.google.android.apps.gmm.navigation.ui.camera;

import com.google.android.apps.gmm.map.camera2.CameraConstraints;
import com.google.android.apps.gmm.map.camera2.model.BearingMode;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraPositionCalculator;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.CameraModeType;

import java.util.HashMap;

/**
 * Holds a {@link CameraPositionCalculator} for each combination of camera options.
 */
public final class CameraSubscriberMap {

  /**
   * Lookups depend on CameraOptionsImpl value equality, so a freshly built key that is equal to a
   * stored one finds its calculator.
   */
  private final HashMap<CameraOptions, CameraPositionCalculator> subscribers =
      new HashMap<>();

  public CameraSubscriberMap(ServerParameters params, NavigationMode navigationMode,
      boolean obliqueOverviewEnabled, CameraConstraints constraints) {
    /*
       Create a calculator for every camera type and flag combination.
    */
    boolean[] binary = new boolean[] { true, false };
    for (boolean walking : binary) {
      for (boolean satellite : binary) {
        for (boolean inPictureInPictureMode : binary) {
          CameraOptions north_def = new CameraOptionsBuilderImpl()
              .setCameraType(CameraModeType.CAMERA_2D_NORTH_UP)
              .setSatellite(satellite)
              .setWalking(walking)
              .setInPictureInPictureMode(inPictureInPictureMode)
              .build();
          // North-up gets LOCATION_ONLY and heading-up below gets LOCATION_AND_BEARING; the
          // bearing mode is the only argument that differs between their calculators.
          subscribers.put(north_def,
              new NavigationCameraPolicy(params, north_def, navigationMode,
                  BearingMode.LOCATION_ONLY));
          CameraOptions heading_def = new CameraOptionsBuilderImpl()
              .setCameraType(CameraModeType.CAMERA_2D_HEADING_UP)
              .setSatellite(satellite)
              .setWalking(walking)
              .setInPictureInPictureMode(inPictureInPictureMode)
              .build();
          subscribers.put(heading_def,
              new NavigationCameraPolicy(params, heading_def, navigationMode,
                  BearingMode.LOCATION_AND_BEARING));
          CameraOptions oblique_def = new CameraOptionsBuilderImpl()
              .setCameraType(CameraModeType.CAMERA_3D)
              .setSatellite(satellite)
              .setWalking(walking)
              .setInPictureInPictureMode(inPictureInPictureMode)
              .build();
          // Only the 3D calculator receives obliqueOverviewEnabled and the constraints.
          subscribers.put(oblique_def,
              new ObliqueCameraPositioner(params, oblique_def, navigationMode,
                  BearingMode.LOCATION_AND_BEARING, obliqueOverviewEnabled, constraints));
        }
      }
    }
  }

  public final CameraPositionCalculator getSubscriber(CameraModeType cameraType,
      boolean satellite, boolean walking, boolean inPictureInPictureMode) {
    // Every flag combination is filled for the three types, so this returns null only for another
    // camera type; a null type throws in the builder.
    return subscribers.get(new CameraOptionsBuilderImpl()
        .setCameraType(cameraType)
        .setSatellite(satellite)
        .setWalking(walking)
        .setInPictureInPictureMode(inPictureInPictureMode)
        .build());
  }
}
