/*
 * Base for heading filters whose smoothed orientation quaternion follows a target orientation.
 * Subclasses supply location handling and the heading angle. update moves smoothedOrientation a
 * small fraction toward targetOrientation at most once per 30 time units. It also feeds the
 * HeadingTracker's weighted accuracy into smoothedAccuracy and holds the orientation still when
 * accuracy is poor. reset returns to identity and clears initialized, so update does nothing until
 * initialized is set again.
 */
package com.google.android.apps.gmm.location.orientation;

import com.google.android.apps.gmm.location.compass.Quaternion;

import e.a.a.a.f.av;
import e.a.a.a.f.dh;

import java.util.Iterator;

public abstract class OrientationFilter {
	public static final float[] IDENTITY_MATRIX = new float[] {
			1, 0, 0,
			0, 1, 0,
			0, 0, 1
		};
	public final float[] rotationMatrixBuffer = new float[9]; 
	
	public final Quaternion orientation = new Quaternion();
	public final Quaternion previousOrientation = new Quaternion();
	public float[] rotationMatrix = new float[9];
	public final Quaternion smoothedOrientation = new Quaternion();

	public float declination;
	public final Quaternion targetOrientation = new Quaternion();
	public float[] sensorValues = null;
	public long lastSensorTime = Long.MIN_VALUE;
	public long lastUpdateTime = Long.MIN_VALUE;
	private long lastSmoothingTime = Long.MIN_VALUE;
		
	public boolean initialized = false;
	public boolean orientationValid = false;
	
	public final float[] gravityVector = new float[3];
	
	public float expectedFieldStrength;
	/**
	 * Fraction of the remaining gap closed per smoothing pass: 0.02 closes 2 percent, and 0 holds
	 * the orientation.
	 */
	private float smoothingFactor = 0.02f;
	
	public SensorReading lastReading = null;
	public HeadingTracker accuracyModel = null;
	public float magneticFieldStrength = Float.NaN;

	public long lastAccuracyTime = 0;
	public float smoothedAccuracy = Float.NaN;

	public abstract void setLocation(float latitude, float longitude, float altitude, long time);
	
	public abstract float getOrientationAngle(int order, float[] currentOrientation);
	
	public final void reset() {
		orientation.x = 0;
		orientation.y = 0;
		orientation.z = 0;
		orientation.w = 1;
		
		smoothedOrientation.x = 0;
		smoothedOrientation.y = 0;
		smoothedOrientation.z = 0;
		smoothedOrientation.w = 1;
		
		initialized = false;
		orientationValid = false;
		lastSmoothingTime = Long.MIN_VALUE;
		smoothingFactor = 0.02f;
		lastReading = null;
	}
	
	public static float magnitude(float[] v) {
		return (float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
	}
	
	public final void update(long time){
		if(!initialized || sensorValues == null) {
			return;
		}
		
		// The explicit MIN_VALUE test is needed because time - Long.MIN_VALUE overflows to a
		// negative value for non-negative time.
		if (lastSmoothingTime == Long.MIN_VALUE || time - lastSmoothingTime >= 30) {
			smoothingFactor = 0.02f;
			
			if (accuracyModel != null && accuracyModel.isReady()) {
				float accuracy;
				if (accuracyModel.isReady()) {
					av weights = accuracyModel.getWeights();
					Iterator iterator = ((dh) weights.keySet()).a();
					float primary = 0;
					float secondary = 0;
					// Weighted sums of the per-source accuracy estimates
					while (iterator.hasNext()) {
						AccuracySource source = (AccuracySource) iterator.next();
						if (accuracyModel.primaryAccuracies.containsKey(source)) {
							primary += accuracyModel.primaryAccuracies.b(source) * weights.b(source);
						}
						if (accuracyModel.secondaryAccuracies.containsKey(source)) {
							float value = accuracyModel.secondaryAccuracies.b(source);
							secondary = weights.b(source) * value + secondary;
						}
					}
					// Primary wins only when preferred and secondary lies in [30, 60]; e.g.
					// primary 12 with secondary 45 gives 12, and with secondary 70 gives 70. The
					// result is clamped to [0, 180].
					accuracy = Math.min(Math.max(accuracyModel.preferPrimary && !(secondary < 30) && !(secondary > 60) ? primary : secondary, 0), 180);
				} else {
					accuracy = -1;
				}
				if (Float.isNaN(smoothedAccuracy)) {
					smoothedAccuracy = accuracy;
				} else {
					// Exponential average keeping 98.8 percent of the old value, seeded by the
					// first sample.
					smoothedAccuracy = smoothedAccuracy * 0.988f + 0.012000024f * accuracy;
				}
				if (accuracy >= 40) {
					smoothingFactor = 0;
				}
			}
			
			// Flip the target into the same hemisphere as the smoothed orientation before interpolating
			if (smoothedOrientation.dot(targetOrientation) < 0) {
				targetOrientation.scale(-1);
			}
			// smoothed * conj(target) is the offset from target, raised to 1 - smoothingFactor and
			// reapplied to target, so 98 percent of the offset remains; with factor 0 nothing
			// moves. After the flip, the offset's w equals a non-negative dot product, so the
			// shorter arc is taken. Operands alias the receiver, which the copying products allow.
			smoothedOrientation.multiplyByConjugate(smoothedOrientation, targetOrientation).slerp(smoothedOrientation, 1 - smoothingFactor).multiply(smoothedOrientation, targetOrientation);
			smoothedOrientation.normalize();
			orientationValid = true;
			lastSmoothingTime = time;
		}
		
	}

}
