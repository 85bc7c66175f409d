/*
 * Builds an 800 by 600 camera aimed at a target and checks that the target projects to the view
 * centre (400, 300). Ground offsets must keep their row or column and project symmetrically east
 * and west. Projecting a point then unprojecting it must return within 2 world units, and a point
 * shifted by one world width must project like the original near the antimeridian.
 */
package com.google.android.apps.gmm.map.camera2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.apps.gmm.map.camera2.position.CameraBounds;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The map camera puts its target at the centre of the view and projects the ground around it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class MapProjectionTest {

  private static WorldPoint ground(WorldPoint target, int dx, int dy) {
    // Offsets lie on the ground, z 0; the test treats positive dx as east and positive dy as
    // south.
    return new WorldPoint(target.x + dx, target.y + dy, 0);
  }

  @Test
  public void groundPointsProjectAroundTheCentreAndBack() {
    CameraPosition position =
        new CameraPosition(new LatLng2(48.85, 2.35), 15f, 0f, 0f, CameraBounds.DEFAULT);
    MapCamera camera = new MapCamera(position, 800, 600, 2f);
    WorldPoint target = position.targetPoint;

    assertArrayEquals(new int[] {400, 300}, camera.project(target));
    int[] east = camera.project(ground(target, 1000, 0));
    int[] west = camera.project(ground(target, -1000, 0));
    int[] south = camera.project(ground(target, 0, 1000));
    assertTrue(east[0] > 400);
    assertEquals(300, east[1]);
    // Offsets of 1000 east and west land equally far from column 400, so the projection is
    // symmetric.
    assertEquals(east[0] - 400, 400 - west[0]);
    assertEquals(400, south[0]);
    assertTrue(south[1] != 300);

    float[] scratch = new float[8];
    // projectPoint fills scratch[0] and scratch[1] with the screen position read below; both calls
    // must return true.
    assertTrue(MapProjection.projectPoint(camera, ground(target, 1000, 500), scratch));
    WorldPoint back = new WorldPoint();
    assertTrue(MapProjection.unprojectToWorld(camera, scratch[0], scratch[1], back, new float[8]));
    // A tolerance of 2 world units allows for small error in the round trip.
    assertEquals(target.x + 1000, back.x, 2);
    assertEquals(target.y + 500, back.y, 2);
  }

  @Test
  public void aPointOneWorldAwayProjectsLikeItself() {
    CameraPosition position =
        new CameraPosition(new LatLng2(0.5, 179.99), 15f, 0f, 0f, CameraBounds.DEFAULT);
    MapCamera camera = new MapCamera(position, 800, 600, 2f);
    WorldPoint target = position.targetPoint;
    int[] near = camera.project(ground(target, 500, 0));
    assertTrue(near[0] > 400);
    // Subtracting 1 << 30, one world width, must give the same screen position as the unshifted
    // point.
    assertArrayEquals(near, camera.project(ground(target, 500 - (1 << 30), 0)));
  }
}
