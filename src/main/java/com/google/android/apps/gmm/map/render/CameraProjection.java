/*
 * Converts between screen pixels and latitude/longitude with one fixed MapCamera, and reports the
 * camera's visible area as four corners plus enclosing bounds. Screen-to-world goes through
 * unprojection to a world point and then a Mercator conversion. World-to-screen goes through the
 * camera's project call. Either direction returns null when the point cannot be mapped.
 */
package com.google.android.apps.gmm.map.render;

import android.graphics.Point;

import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera.Unprojection;
import com.google.android.apps.gmm.map.model.MapProjection;
import com.google.android.apps.gmm.map.geometry.CameraViewport;
import com.google.android.apps.gmm.map.geometry.FrustumCorners;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.geometry.MercatorProjection;
import com.google.android.apps.gmm.map.model.geometry.WorldEnvelope;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

public final class CameraProjection implements MapProjection {

	public CameraProjection(
            // The camera to use for projection.
            MapCamera camera) {
		this.camera = camera;
	}

	@f.a.a_2
	@Override
	public LatLng2 toWorld(Point point) {
		LatLng2 latLng = null;
		// Scratch array of eight floats handed to the unprojection; nothing here reads it
		// afterwards.
		float[] corners = new float[8];
		WorldPoint worldPoint = new WorldPoint();
		// A false result leaves worldPoint null, so the method returns the still-null latLng.
		if (!Unprojection.unprojectToWorld(this.camera, point.x, point.y, worldPoint, corners)) {
			worldPoint = null;
		}
		return worldPoint != null ? MercatorProjection.pointToLatLng(worldPoint) : latLng;
	}

	@f.a.a_2
	@Override
	public Point toScreen(LatLng2 latLng) {
		WorldPoint worldPoint = new WorldPoint();
		worldPoint.setFromLatLng(latLng.latitude, latLng.longitude);
		// A null from project passes straight through as a null Point; otherwise only elements 0
		// and 1 are read as x and y.
		int[] mapPoint = this.camera.project(worldPoint);
		return mapPoint != null ? new Point(mapPoint[0], mapPoint[1]) : null;
	}

	@Override
	public CameraViewport getViewport() {
		// Callers must be on the camera thread and the camera must not be dirty, or an
		// IllegalStateException is thrown.
		this.camera.assertCameraThread();
		if (this.camera.dirty) {
			throw new IllegalStateException();
		}
		else {
			FrustumCorners worldCorners = this.camera.frustumCorners;
			// Corners are converted in index order but passed to CameraViewport as 0, 1, 3, 2.
			LatLng2 corner0 = MercatorProjection.pointToLatLng(worldCorners.points[0]);
			LatLng2 corner1 = MercatorProjection.pointToLatLng(worldCorners.points[1]);
			LatLng2 corner3 = MercatorProjection.pointToLatLng(worldCorners.points[3]);
			LatLng2 corner2 = MercatorProjection.pointToLatLng(worldCorners.points[2]);
			// Bounds are built only from the envelope's min and max points, so they enclose the
			// whole corner set and can be wider than the four-corner shape.
			WorldEnvelope envelope = worldCorners.getEnvelope();
			LatLngBoundsBuilder boundsBuilder = new LatLngBoundsBuilder();
			LatLng2 min = MercatorProjection.pointToLatLng(envelope.min);
			boundsBuilder.include(min.latitude, min.longitude);
			LatLng2 max = MercatorProjection.pointToLatLng(envelope.max);
			boundsBuilder.include(max.latitude, max.longitude);
			LatLngBounds2 bounds = boundsBuilder.build();
			return new CameraViewport(corner0, corner1, corner3, corner2, bounds);
		}
	}

	@Override
	public String toString() {
		com.google.common.a.ay helper = new com.google.common.a.ay(getClass().getSimpleName());
		com.google.common.a.az holder = new com.google.common.a.az();
		helper.a.b = holder;
		helper.a = holder;
		holder.c = this.camera;
		holder.a = "camera";
		return helper.toString();
	}

	private final MapCamera camera;
}
