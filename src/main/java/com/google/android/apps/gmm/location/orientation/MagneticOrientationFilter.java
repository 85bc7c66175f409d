/*
 * Supplies the magnetic parts of OrientationFilter. For each location it takes the expected field
 * strength from Android's GeomagneticField model and creates or resets the HeadingTracker with it.
 * It also turns a 3x3 rotation matrix into a heading in degrees, first remapping axes for an order
 * code.
 */
package com.google.android.apps.gmm.location.orientation;

import android.hardware.GeomagneticField;
import android.hardware.SensorManager;

import com.google.android.apps.gmm.location.compass.Quaternion;

public final class MagneticOrientationFilter extends OrientationFilter {
	public final float[] remapBuffer = new float[4];
	public final Quaternion tempOrientation = new Quaternion();
	public final Quaternion tempOrientation2 = new Quaternion();
	
	public MagneticOrientationFilter(float latitude, float longitude, float altitude, long time) {
		setLocation(latitude, longitude, altitude, time);
	}
	
	@Override
	public final void setLocation(float latitude, float longitude, float altitude, long time) {
		float fieldStrength;
		// A NaN coordinate or negative altitude skips the model, uses the fixed value 45 and
		// leaves magneticFieldStrength unchanged.
		if (Float.isNaN(latitude) || Float.isNaN(longitude) || Float.isNaN(altitude) || altitude < 0) {
			fieldStrength = 45;
		} else {
			// The model reports nanoteslas; dividing by 1000 gives microteslas.
			fieldStrength = (float) (new GeomagneticField(latitude, longitude, altitude, time).getFieldStrength() / 1000.0);
			magneticFieldStrength = fieldStrength;
		}
		
		HeadingTracker tracker = accuracyModel;
		if (tracker == null) {
			accuracyModel = new HeadingTracker(fieldStrength);
		} else {
			// Clearing the estimates and history counts keeps readings from the old location out
			// of the tracker's new state.
			tracker.fieldDeviation = Float.NaN;
			tracker.dipAngle = Float.NaN;
			tracker.fieldNorm = Float.NaN;
			tracker.accelerationNorm = Float.NaN;
			tracker.smoothedDipAngle = Float.NaN;
			tracker.smoothedFieldDeviation = Float.NaN;
			tracker.accelerationHistory.count = 0;
			tracker.fieldHistory.count = 0;
			tracker.dipHistory.count = 0;
			tracker.expectedFieldStrength = fieldStrength;
			tracker.preferPrimary = true;
		}
	}
	
	@Override
	public final float getOrientationAngle(int order, float[] currentOrientation) {
		float heading;
		// Compute heading
		if (order == 0) {
			float myY = currentOrientation[0];
			float myX = currentOrientation[3];
			// Heading is atan2(m[0], m[3]) minus 90, wrapped into [-180, 180): m[0] = 1, m[3] = 0
			// gives 0; m[0] = 0, m[3] = 1 gives -90.
			heading = (float) Math.toDegrees(Math.atan2(myY, myX));
			
			heading += -90;
			while (heading >= 180) {
				heading -= 360;
			}
			while (heading < -180) {
				heading += 360;
			}
		} else {
			int axisY;
			int axisX;
			switch (order) {
				case 1:
					axisY = SensorManager.AXIS_Y;
					axisX = SensorManager.AXIS_MINUS_X;
					break;
				case 2:
					axisY = SensorManager.AXIS_MINUS_X;
					axisX = SensorManager.AXIS_MINUS_Y;
					break;
				case 3:
					axisY = SensorManager.AXIS_MINUS_Y;
					axisX = SensorManager.AXIS_X;
					break;
				// Codes other than 1 to 3 map X to X and Y to Y, leaving the matrix as it was.
				default:
					axisY = SensorManager.AXIS_X;
					axisX = SensorManager.AXIS_Y;
			}
			float[] remapBuffer = new float[9];
			SensorManager.remapCoordinateSystem(currentOrientation, axisY, axisX, remapBuffer);
			float myY = remapBuffer[0];
			float myX = remapBuffer[3];
			heading = (float) Math.toDegrees(Math.atan2(myY, myX));
			
			heading += -90;
			while (heading >= 180) {
				heading -= 360;
			}
			while (heading < -180) {
				heading += 360;
			}
		}
		return heading;
	}
}
