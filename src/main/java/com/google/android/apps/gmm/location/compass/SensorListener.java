/*
 * Receives every sensor event for a CompassManager and turns it into a heading and pitch for
 * OrientationState listeners, always while holding the manager's lock. Magnetometer,
 * accelerometer, legacy orientation and rotation vector samples are copied into the manager's
 * buffers and then go on to the heading stage. Gyroscope, game rotation vector and uncalibrated
 * magnetometer samples only advance the orientation filter and return. The heading stage builds a
 * rotation matrix, can replace it with the fused filter output, remaps it to the display rotation,
 * converts it to azimuth and pitch, adds the declination, filters and thresholds the result, and
 * then notifies listeners.
 */
package com.google.android.apps.gmm.location.compass;

import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;

import com.google.android.apps.gmm.location.orientation.HeadingTracker;
import com.google.android.apps.gmm.location.orientation.MagneticOrientationFilter;
import com.google.android.apps.gmm.location.orientation.OrientationFilter;
import com.google.android.apps.gmm.location.orientation.QualityMetric;
import com.google.android.apps.gmm.location.compass.orientation.SamplingRateEstimator;
import com.google.android.apps.gmm.location.updates.AccuracyClassifier;
import com.google.android.apps.gmm.location.updates.UpdateFrequency;
import com.google.android.apps.gmm.map.geometry.GeometryUtil2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.logging.proto.ck;
import com.google.common.logging.proto.cm;

import e.a.a.a.f.av;
import e.a.a.a.f.dh;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

final class SensorListener implements SensorEventListener {
    /**
     * Shared manager whose buffers, filters and state this listener reads and writes; every access
     * happens inside compass.lock.
     */
    private final CompassManager compass;

    SensorListener(CompassManager compassManager) {
        this.compass = compassManager;
    }

    /**
     * Picks the branch by comparing the event's sensor reference with the manager's sensor fields,
     * so a sensor that matches none of them is logged and dropped.
     */
    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        synchronized (this.compass.lock) {
            // Wall-clock time from the state's clock. It stamps magnetometer and accelerometer
            // samples and drives the heading and pitch filters, while the orientation filter is
            // fed the event's own nanosecond timestamp converted to milliseconds.
            long now = this.compass.state.clock.currentTimeMillis();
            if (sensorEvent.sensor == this.compass.orientationSensor) {
                // Copies only as many values as the buffer holds; the heading stage later reads
                // them as azimuth, pitch and roll.
                System.arraycopy(sensorEvent.values, 0, this.compass.orientationValues, 0, this.compass.orientationValues.length);
            } else if (sensorEvent.sensor == this.compass.magneticSensor) {
                System.arraycopy(sensorEvent.values, 0, this.compass.magneticValues, 0, this.compass.magneticValues.length);
                // The raw copy stays in magneticValues, which getRotationMatrix uses.
                // lowPassFilter writes into filteredMagneticValues, which the heading stage only
                // snapshots into lastFilteredMagneticValues.
                CompassManager.lowPassFilter(this.compass.magneticValues, this.compass.filteredMagneticValues);
                this.compass.lastMagneticTime = now;
                OrientationFilter orientationFilter = this.compass.orientationFilter;
                // When an orientation filter exists, the calibrated magnetometer also feeds its
                // accuracy model. Event timestamps are in nanoseconds and are converted to
                // milliseconds for the filter.
                if (orientationFilter != null) {
                    float[] magneticValues = this.compass.magneticValues;
                    int accuracy = sensorEvent.accuracy;
                    long eventMillis = TimeUnit.NANOSECONDS.toMillis(sensorEvent.timestamp);
                    HeadingTracker headingTracker = orientationFilter.accuracyModel;
                    if (headingTracker != null) {
                        float fieldMagnitude = OrientationFilter.magnitude(magneticValues);
                        float accuracyValue = accuracy;
                        // A NaN magnitude or accuracy skips the accuracy model entirely, but the
                        // filter update below still runs.
                        if (!Float.isNaN(fieldMagnitude) && !Float.isNaN(accuracyValue)) {
                            if (!Float.isNaN(headingTracker.magnetometerAccuracy)) {
                                // Exponential moving average that weights the new sample by about
                                // 0.2: a running accuracy of 3.0 and a new accuracy of 1 give 1 ×
                                // 0.2 + 3.0 × 0.8 = 2.6. While the average is still NaN, the first
                                // sample seeds it directly.
                                headingTracker.magnetometerAccuracy = accuracyValue * 0.19999999F + headingTracker.magnetometerAccuracy * 0.8F;
                            } else {
                                headingTracker.magnetometerAccuracy = accuracyValue;
                            }
                            if (!Float.isNaN(headingTracker.magneticFieldStrength)) {
                                // The same 0.2/0.8 average is applied to the value from
                                // OrientationFilter.magnitude, again seeded by the first sample.
                                headingTracker.magneticFieldStrength = fieldMagnitude * 0.19999999F + headingTracker.magneticFieldStrength * 0.8F;
                            } else {
                                headingTracker.magneticFieldStrength = fieldMagnitude;
                            }
                            // Both lastMagnetometerTime and onSensorUpdate receive the event time
                            // in milliseconds, not the wall-clock now.
                            headingTracker.lastMagnetometerTime = eventMillis;
                            headingTracker.onSensorUpdate(Long.valueOf(eventMillis));
                        }
                    }
                    // update runs whether or not there is an accuracy model.
                    orientationFilter.update(eventMillis);
                }
            } else if (sensorEvent.sensor == this.compass.accelerometer) {
                System.arraycopy(sensorEvent.values, 0, this.compass.accelerometerValues, 0, this.compass.accelerometerValues.length);
                // Raw and filtered accelerometer values are kept apart just like the
                // magnetometer's; there is no filter update here.
                CompassManager.lowPassFilter(this.compass.accelerometerValues, this.compass.filteredAccelerometerValues);
                this.compass.lastAccelerometerTime = now;
            } else if (sensorEvent.sensor == this.compass.rotationVectorSensor) {
                // Copies the shorter of the two lengths, so a short event leaves the later buffer
                // slots unchanged and a long one is cut off.
                System.arraycopy(sensorEvent.values, 0, this.compass.rotationVectorValues, 0,
                        Math.min(sensorEvent.values.length, this.compass.rotationVectorValues.length));
                // Older devices only deliver x, y, z; the scalar part has to be derived.
                if (sensorEvent.values.length == 3) {
                    float[] rotationVectorValues = this.compass.rotationVectorValues;
                    rotationVectorValues[3] = CompassManager.computeScalarComponent(rotationVectorValues);
                }
                // An invalid reading returns before the heading stage, so heading and listeners
                // stay untouched, even though the buffer already holds the new values.
                if (CompassManager.isInvalidReading(this.compass.rotationVectorSensor, this.compass.rotationVectorValues)) {
                    return;
                }
                // A fifth value, when present, is stored as headingAccuracy and later passed to
                // listeners. Entering compass.lock again here is allowed because Java monitors are
                // reentrant.
                if (sensorEvent.values.length >= 5) {
                    synchronized (this.compass.lock) {
                        this.compass.state.headingAccuracy = sensorEvent.values[4];
                    }
                }
            } else if (sensorEvent.sensor == this.compass.uncalibratedMagneticSensor) {
                // Needs an orientation filter and at least three values. Only x, y and z are kept;
                // they go to the accuracy model and the filter exactly as in the calibrated
                // magnetometer path, and then the method returns without computing a heading.
                if (this.compass.orientationFilter != null && sensorEvent.values.length >= 3) {
                    float[] magneticValues = Arrays.copyOf(sensorEvent.values, 3);
                    OrientationFilter orientationFilter = this.compass.orientationFilter;
                    int accuracy = sensorEvent.accuracy;
                    long eventMillis = TimeUnit.NANOSECONDS.toMillis(sensorEvent.timestamp);
                    HeadingTracker headingTracker = orientationFilter.accuracyModel;
                    if (headingTracker != null) {
                        float fieldMagnitude = OrientationFilter.magnitude(magneticValues);
                        float accuracyValue = accuracy;
                        if (!Float.isNaN(fieldMagnitude) && !Float.isNaN(accuracyValue)) {
                            if (!Float.isNaN(headingTracker.magnetometerAccuracy)) {
                                headingTracker.magnetometerAccuracy = accuracyValue * 0.19999999F + headingTracker.magnetometerAccuracy * 0.8F;
                            } else {
                                headingTracker.magnetometerAccuracy = accuracyValue;
                            }
                            if (!Float.isNaN(headingTracker.magneticFieldStrength)) {
                                headingTracker.magneticFieldStrength = fieldMagnitude * 0.19999999F + headingTracker.magneticFieldStrength * 0.8F;
                            } else {
                                headingTracker.magneticFieldStrength = fieldMagnitude;
                            }
                            headingTracker.lastMagnetometerTime = eventMillis;
                            headingTracker.onSensorUpdate(Long.valueOf(eventMillis));
                        }
                    }
                    orientationFilter.update(eventMillis);
                }
                return;
            } else if (sensorEvent.sensor == this.compass.gyroscope && this.compass.gameRotationVectorSensor == null) {
                OrientationFilter orientationFilter = this.compass.orientationFilter;
                if (orientationFilter != null) {
                    float[] values = sensorEvent.values;
                    long timestamp = sensorEvent.timestamp;
                    int displayRotation = this.compass.displayRotation;
                    // A gap of more than a second in the gyroscope stream invalidates the integrated state.
                    if (orientationFilter.lastGyroTimestamp > 0L
                            && TimeUnit.NANOSECONDS.toSeconds(timestamp - orientationFilter.lastGyroTimestamp) > 1L) {
                        orientationFilter.reset();
                    }
                    float[] gyroValues = orientationFilter.gyroValues;
                    // Copies as many values as gyroValues holds, then records this timestamp for
                    // the next gap check.
                    System.arraycopy(values, 0, gyroValues, 0, gyroValues.length);
                    orientationFilter.lastGyroTimestamp = timestamp;
                    long eventMillis = TimeUnit.NANOSECONDS.toMillis(timestamp);
                    // Integration waits until rotationMatrixBuffer exists, which the fusion step
                    // in the heading stage allocates. Until then, gyroscope samples only update
                    // gyroValues and the timestamp.
                    if (orientationFilter.rotationMatrixBuffer != null) {
                        // On the first sample while not initialized, the gyro orientation starts
                        // at the identity and the sampling estimator starts at this timestamp. The
                        // fused matrix and smoothed orientation are seeded from the last magnetic
                        // rotation matrix instead of being integrated.
                        if (!orientationFilter.initialized) {
                            orientationFilter.rotationMatrix = OrientationFilter.IDENTITY_MATRIX;
                            orientationFilter.gyroOrientation.setFromMatrix(orientationFilter.rotationMatrix);
                            orientationFilter.expectedFieldStrength = 0.0F;
                            orientationFilter.samplingRateEstimator = new SamplingRateEstimator(timestamp);
                            System.arraycopy(orientationFilter.rotationMatrixBuffer, 0, orientationFilter.fusedRotationMatrix, 0, 9);
                            orientationFilter.smoothedOrientation.setFromMatrix(orientationFilter.fusedRotationMatrix);
                            orientationFilter.initialized = true;
                        } else {
                            // previousOrientation is reused as the per-sample rotation delta and
                            // is set to the identity quaternion before integrating.
                            Quaternion delta = orientationFilter.previousOrientation;
                            delta.x = 0.0F;
                            delta.y = 0.0F;
                            delta.z = 0.0F;
                            delta.w = 1.0F;
                            float[] currentGyroValues = orientationFilter.gyroValues;
                            SamplingRateEstimator estimator = orientationFilter.samplingRateEstimator;
                            // Elapsed time in seconds since the estimator's last timestamp; for
                            // example, 20,000,000 ns gives 0.02 s.
                            float interval = (timestamp - estimator.lastTimestamp) * 1e-09F;
                            // Implausibly long intervals fall back to the averaged sampling interval.
                            if (interval > 0.04F) {
                                // Above 0.04 s, the average is used once the estimator has become
                                // stable, and a fixed 0.01 s is used otherwise. Such outliers
                                // never enter the average.
                                if (estimator.stable) {
                                    interval = estimator.averageInterval;
                                } else {
                                    interval = 0.01F;
                                }
                            } else {
                                int sampleCount = estimator.sampleCount;
                                if (sampleCount == 0) {
                                    estimator.averageInterval = interval;
                                    estimator.sampleCount = 1;
                                } else {
                                    // Running average weighted 0.95/0.05: an average of 0.02 s and
                                    // a new interval of 0.01 s give 0.0195 s. The estimator turns
                                    // stable at the tenth accepted sample and stays stable until
                                    // it is replaced.
                                    estimator.averageInterval = estimator.averageInterval * 0.95F + 0.050000012F * interval;
                                    sampleCount++;
                                    estimator.sampleCount = sampleCount;
                                    if (sampleCount >= 10.0F) {
                                        estimator.stable = true;
                                    }
                                }
                            }
                            // lastTimestamp advances even after a rejected interval, so one long
                            // gap does not spill into the next interval.
                            estimator.lastTimestamp = timestamp;
                            delta.integrate(currentGyroValues, interval);
                            // The integrated delta is multiplied into both the raw gyro
                            // orientation and the smoothed orientation, and each is renormalized.
                            Quaternion gyroOrientation = orientationFilter.gyroOrientation;
                            gyroOrientation.multiply(gyroOrientation, orientationFilter.previousOrientation).normalize();
                            Quaternion smoothedOrientation = orientationFilter.smoothedOrientation;
                            smoothedOrientation.multiply(smoothedOrientation, orientationFilter.previousOrientation).normalize();
                            // The angle taken from the gyro orientation's matrix is stored in
                            // expectedFieldStrength and passed to the accuracy model as its gyro
                            // heading.
                            orientationFilter.gyroOrientation.toMatrix(orientationFilter.rotationMatrix);
                            orientationFilter.expectedFieldStrength = orientationFilter.getOrientationAngle(displayRotation, orientationFilter.rotationMatrix);
                            HeadingTracker headingTracker = orientationFilter.accuracyModel;
                            if (headingTracker != null) {
                                headingTracker.updateGyroHeading(orientationFilter.expectedFieldStrength, eventMillis);
                            }
                            // Only when more than 1000 ms have passed since lastAccuracyTime, the
                            // smoothed orientation is written to fusedRotationMatrix and the
                            // accuracy model is queried. The timestamp is reset even when there is
                            // no model.
                            if (eventMillis - orientationFilter.lastAccuracyTime > 1000L) {
                                orientationFilter.smoothedOrientation.toMatrix(orientationFilter.fusedRotationMatrix);
                                orientationFilter.getOrientationAngle(displayRotation, orientationFilter.fusedRotationMatrix);
                                HeadingTracker accuracyModel = orientationFilter.accuracyModel;
                                if (accuracyModel != null) {
                                    if (accuracyModel.isReady()) {
                                        av metrics = accuracyModel.getMetrics();
                                        Iterator iterator = ((dh) metrics.keySet()).a();
                                        float weightedSum = 0.0F;
                                        while (iterator.hasNext()) {
                                            QualityMetric metric = (QualityMetric) iterator.next();
                                            if (accuracyModel.baselineMetrics.containsKey(metric)) {
                                                accuracyModel.baselineMetrics.b(metric);
                                                metrics.b(metric);
                                            }
                                            if (accuracyModel.metricWeights.containsKey(metric)) {
                                                float weight = accuracyModel.metricWeights.b(metric);
                                                weightedSum = metrics.b(metric) * weight + weightedSum;
                                            }
                                        }
                                        if (accuracyModel.loggingEnabled && !(weightedSum < 30.0F) && !(weightedSum > 60.0F)) {
                                        }
                                    }
                                    orientationFilter.accuracyModel.getMetrics().toString();
                                    int headingSampleCount = orientationFilter.accuracyModel.headingSamples.count;
                                    int gyroSampleCount = orientationFilter.accuracyModel.gyroSamples.count;
                                }
                                orientationFilter.lastAccuracyTime = eventMillis;
                            }
                            // update runs for every integrated gyroscope sample, not just the
                            // once-per-second ones.
                            orientationFilter.update(eventMillis);
                        }
                    }
                }
                return;
            } else if (sensorEvent.sensor == this.compass.gameRotationVectorSensor && this.compass.gyroscope == null) {
                if (this.compass.orientationFilter != null) {
                    // Game rotation samples are checked first, and an invalid one is dropped
                    // before it touches the filter.
                    if (CompassManager.isInvalidReading(this.compass.gameRotationVectorSensor, sensorEvent.values)) {
                        return;
                    }
                    MagneticOrientationFilter magneticOrientationFilter = this.compass.orientationFilter;
                    float[] values = sensorEvent.values;
                    long timestamp = sensorEvent.timestamp;
                    int displayRotation = this.compass.displayRotation;
                    long eventMillis = TimeUnit.NANOSECONDS.toMillis(timestamp);
                    // As in the gyroscope path, nothing happens until the heading stage has
                    // allocated rotationMatrixBuffer.
                    if (magneticOrientationFilter.rotationMatrixBuffer != null) {
                        // getQuaternionFromVector writes w, x, y, z in that order, so index 0
                        // becomes w and indices 1 to 3 become x, y and z of the quaternion object.
                        SensorManager.getQuaternionFromVector(magneticOrientationFilter.remapBuffer, values);
                        Quaternion quaternion = magneticOrientationFilter.tempOrientation2;
                        float[] remapBuffer = magneticOrientationFilter.remapBuffer;
                        float x = remapBuffer[1];
                        float y = remapBuffer[2];
                        float z = remapBuffer[3];
                        float w = remapBuffer[0];
                        quaternion.x = x;
                        quaternion.y = y;
                        quaternion.z = z;
                        quaternion.w = w;
                        if (magneticOrientationFilter.initialized) {
                            // previousOrientation receives conjugateAndMultiply of the previously
                            // stored quaternion and the new one. tempOrientation then keeps the
                            // new quaternion as the reference for the next event, and the smoothed
                            // orientation is multiplied by the result.
                            magneticOrientationFilter.previousOrientation.conjugateAndMultiply(magneticOrientationFilter.tempOrientation, quaternion);
                            magneticOrientationFilter.tempOrientation.set(magneticOrientationFilter.tempOrientation2);
                            Quaternion smoothedOrientation = magneticOrientationFilter.smoothedOrientation;
                            Quaternion quaternionMultiply = smoothedOrientation.multiply(smoothedOrientation, magneticOrientationFilter.previousOrientation);
                            float dot = quaternionMultiply.dot(quaternionMultiply);
                            float norm;
                            // Close to unit length the square root is approximated linearly.
                            if (Math.abs(1.0F - dot) < 0.0002F) {
                                // Near 1, sqrt(d) ≈ (d + 1) / 2; for d = 1.0001 this gives
                                // 1.00005, the same as the square root at float precision.
                                norm = (dot + 1.0F) / 2.0F;
                            } else {
                                norm = (float) Math.sqrt(dot);
                            }
                            // A zero-length product cannot be scaled, so it is replaced by the
                            // identity quaternion.
                            if (norm != 0.0F) {
                                float inverseNorm = 1.0F / norm;
                                quaternionMultiply.x *= inverseNorm;
                                quaternionMultiply.y *= inverseNorm;
                                quaternionMultiply.z *= inverseNorm;
                                quaternionMultiply.w = inverseNorm * quaternionMultiply.w;
                            } else {
                                quaternionMultiply.x = 0.0F;
                                quaternionMultiply.y = 0.0F;
                                quaternionMultiply.z = 0.0F;
                                quaternionMultiply.w = 1.0F;
                            }
                            // The matrix built from the raw rotation vector, not the smoothed
                            // quaternion, gives the angle passed to the accuracy model.
                            SensorManager.getRotationMatrixFromVector(magneticOrientationFilter.rotationMatrix, values);
                            magneticOrientationFilter.expectedFieldStrength = magneticOrientationFilter.getOrientationAngle(displayRotation, magneticOrientationFilter.rotationMatrix);
                            magneticOrientationFilter.accuracyModel.updateGyroHeading(magneticOrientationFilter.expectedFieldStrength, eventMillis);
                            if (eventMillis - magneticOrientationFilter.lastAccuracyTime > 1000L) {
                                magneticOrientationFilter.smoothedOrientation.toMatrix(magneticOrientationFilter.fusedRotationMatrix);
                                magneticOrientationFilter.getOrientationAngle(displayRotation, magneticOrientationFilter.fusedRotationMatrix);
                                magneticOrientationFilter.lastAccuracyTime = eventMillis;
                            }
                            magneticOrientationFilter.update(eventMillis);
                        } else {
                            // On the first game rotation sample, the fused matrix and smoothed
                            // orientation are seeded from the last magnetic rotation matrix. This
                            // quaternion is kept as the reference for the next delta.
                            System.arraycopy(magneticOrientationFilter.rotationMatrixBuffer, 0, magneticOrientationFilter.fusedRotationMatrix, 0, 9);
                            magneticOrientationFilter.smoothedOrientation.setFromMatrix(magneticOrientationFilter.fusedRotationMatrix);
                            magneticOrientationFilter.tempOrientation.set(magneticOrientationFilter.tempOrientation2);
                            magneticOrientationFilter.initialized = true;
                        }
                    }
                }
                return;
            } else {
                // Any other sensor ends up here, including gyroscope or game rotation events
                // excluded by the conditions above; it is logged and the event is discarded.
                CompassManager.logUnexpectedSensor(sensorEvent.sensor);
                return;
            }
            // Only orientation, magnetometer, accelerometer and valid rotation vector events reach
            // this point, and they continue only if isHeadingSensor accepts the sensor.
            if (this.compass.isHeadingSensor(sensorEvent.sensor)) {
                if (this.compass.orientationFilter != null) {
                    // lastSensorEventTime, in event milliseconds, is the time the fusion step
                    // below passes to the filter and compares with lastMagneticTime. It is
                    // refreshed only when a filter exists.
                    this.compass.lastSensorEventTime = TimeUnit.NANOSECONDS.toMillis(sensorEvent.timestamp);
                }
                CompassManager manager = this.compass;
                Sensor sensor = sensorEvent.sensor;
                synchronized (manager.lock) {
                    // status starts as cm.d and is overwritten with cm.a, cm.b or cm.c in the
                    // failure cases below.
                    int status = cm.d;
                    int sensorType;
                    float pitch;
                    float azimuth;
                    // For the legacy orientation sensor, azimuth, pitch and roll come straight
                    // from the copied values in degrees and are only adjusted for display
                    // rotation. No rotation matrix is built, so the fusion and remap steps are
                    // skipped.
                    if (sensor == manager.orientationSensor) {
                        sensorType = ck.b;
                        float[] orientationValues = manager.orientationValues;
                        azimuth = orientationValues[0];
                        pitch = orientationValues[1];
                        float roll = orientationValues[2];
                        // Adjust the legacy orientation readings to the current display rotation.
                        switch (manager.getDisplayRotation()) {
                            case 1:
                                // For rotation 1 with |pitch| ≤ 90, the negated roll becomes the
                                // pitch and the azimuth turns by 90°. Otherwise the roll is folded
                                // around 180° (roll 30 gives pitch −150), and
                                // orientationSensorFlipped decides the sign of the azimuth turn.
                                if (!(Math.abs(pitch) > 90.0F)) {
                                    pitch = -roll;
                                    azimuth += 90.0F;
                                    break;
                                }
                                azimuth += !manager.orientationSensorFlipped ? 90.0F : -90.0F;
                                pitch = -Math.signum(roll) * (180.0F - Math.abs(roll));
                                break;
                            case 2:
                                // Rotation 2 turns the azimuth by 180° and negates the pitch; an
                                // azimuth of 360 or more is wrapped once further down.
                                azimuth = 180.0F + azimuth;
                                pitch = -pitch;
                                break;
                            case 3:
                                // Rotation 3 mirrors rotation 1: the azimuth turns by −90° and,
                                // for |pitch| ≤ 90, the roll is used directly as pitch. Beyond
                                // that, the folded roll keeps its own sign (roll 30 gives 150).
                                if (!(Math.abs(pitch) > 90.0F)) {
                                    azimuth = -90.0F + azimuth;
                                    pitch = roll;
                                    break;
                                }
                                azimuth -= !manager.orientationSensorFlipped ? 90.0F : -90.0F;
                                pitch = Math.signum(roll) * (180.0F - Math.abs(roll));
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Matrix-based sensors record the wall-clock time of this orientation.
                        manager.lastOrientationTime = now;
                        if (sensor == manager.rotationVectorSensor) {
                            // For the rotation vector, the current values are snapshotted into
                            // lastRotationVectorValues and turned directly into a rotation matrix.
                            sensorType = ck.c;
                            float[] rotationVectorValues = manager.rotationVectorValues;
                            System.arraycopy(rotationVectorValues, 0, manager.lastRotationVectorValues, 0, rotationVectorValues.length);
                            SensorManager.getRotationMatrixFromVector(manager.rotationMatrix, manager.rotationVectorValues);
                        } else {
                            // For a magnetometer or accelerometer event, the filtered values are
                            // snapshotted, but the matrix is built from the latest raw
                            // accelerometer and magnetometer buffers. An event from either sensor
                            // therefore recomputes it with the other sensor's last sample.
                            sensorType = ck.a;
                            float[] filteredMagneticValues = manager.filteredMagneticValues;
                            System.arraycopy(filteredMagneticValues, 0, manager.lastFilteredMagneticValues, 0, filteredMagneticValues.length);
                            float[] filteredAccelerometerValues = manager.filteredAccelerometerValues;
                            System.arraycopy(filteredAccelerometerValues, 0, manager.lastFilteredAccelerometerValues, 0, filteredAccelerometerValues.length);
                            // When getRotationMatrix reports failure, only the sensor type and
                            // status cm.b are stored; heading and pitch keep their old values and
                            // listeners are not notified.
                            if (!SensorManager.getRotationMatrix(manager.rotationMatrix, null, manager.accelerometerValues, manager.magneticValues)) {
                                OrientationState failedState = manager.state;
                                int failedStatus = cm.b;
                                failedState.sensorType = sensorType;
                                failedState.status = failedStatus;
                                return;
                            }
                        }
                        ServerParameters serverParameters = manager.serverParameters;
                        // Fusion runs only when server parameters exist, enable it, and an
                        // orientation filter is present.
                        if (serverParameters != null && serverParameters.getLocationParameters().enableSensorFusion) {
                            MagneticOrientationFilter fusionFilter = manager.orientationFilter;
                            if (fusionFilter != null) {
                                // The filter's location is refreshed from the last known fix once
                                // more than LOCATION_REFRESH_INTERVAL_MS of elapsed realtime have
                                // passed, or when its referenceFieldStrength is NaN. While
                                // lastLocationRefreshTime is Long.MIN_VALUE, no refresh happens
                                // here.
                                if (fusionFilter != null && manager.lastLocationRefreshTime != Long.MIN_VALUE) {
                                    long elapsed = manager.state.clock.elapsedRealtime();
                                    if ((elapsed - manager.lastLocationRefreshTime > CompassManager.LOCATION_REFRESH_INTERVAL_MS
                                            || Float.isNaN(manager.orientationFilter.referenceFieldStrength))
                                            && manager.state.locationProvider.getLastLocation() != null) {
                                        manager.orientationFilter.setLocation(
                                                (float) manager.state.locationProvider.getLastLocation().getLatitude(),
                                                (float) manager.state.locationProvider.getLastLocation().getLongitude(),
                                                (float) manager.state.locationProvider.getLastLocation().getAltitude(),
                                                elapsed);
                                        manager.lastLocationRefreshTime = elapsed;
                                    }
                                }
                                OrientationFilter magneticFilter = manager.orientationFilter;
                                float[] rotationMatrix = manager.rotationMatrix;
                                long eventTime = manager.lastSensorEventTime;
                                int displayRotation = manager.displayRotation;
                                // Allocated on first use, the buffer then holds a copy of the
                                // latest non-fused rotation matrix. Its existence is what lets the
                                // gyroscope and game rotation paths start integrating.
                                if (magneticFilter.rotationMatrixBuffer == null) {
                                    magneticFilter.rotationMatrixBuffer = new float[9];
                                }
                                System.arraycopy(rotationMatrix, 0, magneticFilter.rotationMatrixBuffer, 0, 9);
                                magneticFilter.lastMagneticTime = eventTime;
                                magneticFilter.magneticOrientation.setFromMatrix(magneticFilter.rotationMatrixBuffer);
                                // With an accuracy model, the magnetic heading from this matrix is
                                // smoothed into the tracker; a NaN heading is ignored, and the
                                // first valid one seeds the tracker.
                                if (magneticFilter.accuracyModel != null) {
                                    magneticFilter.magneticHeading = magneticFilter.getOrientationAngle(displayRotation, magneticFilter.rotationMatrixBuffer);
                                    HeadingTracker headingTracker = magneticFilter.accuracyModel;
                                    float magneticHeading = magneticFilter.magneticHeading;
                                    long magneticTime = magneticFilter.lastMagneticTime;
                                    if (!Float.isNaN(magneticHeading)) {
                                        if (!Float.isNaN(headingTracker.magneticHeading)) {
                                            // The new heading is moved by 0.7 times the angle
                                            // difference to the tracked heading and then wrapped
                                            // into [−180, 180); for example, a sum of 190 becomes
                                            // −170.
                                            float smoothedHeading = magneticHeading
                                                    + GeometryUtil2.angleDifference(magneticHeading, headingTracker.magneticHeading) * 0.7F;
                                            while (smoothedHeading >= 180.0F) {
                                                smoothedHeading += -360.0F;
                                            }
                                            while (smoothedHeading < -180.0F) {
                                                smoothedHeading += 360.0F;
                                            }
                                            headingTracker.magneticHeading = smoothedHeading;
                                        } else {
                                            headingTracker.magneticHeading = magneticHeading;
                                        }
                                        headingTracker.lastMagneticHeadingTime = magneticTime;
                                        headingTracker.onSensorUpdate(Long.valueOf(magneticTime));
                                    }
                                }
                                // update receives the event time, which is the value just stored
                                // as lastMagneticTime.
                                magneticFilter.update(eventTime);
                                OrientationFilter activeFilter = manager.orientationFilter;
                                long sensorEventTime = manager.lastSensorEventTime;
                                // Use the fused orientation only while the magnetic fix is recent.
                                if (activeFilter.fusionActive
                                        && TimeUnit.MILLISECONDS.toSeconds(sensorEventTime - activeFilter.lastMagneticTime) <= 1L) {
                                    // The fused matrix overwrites manager.rotationMatrix, so the
                                    // remap and heading below come from the smoothed orientation
                                    // instead of the raw magnetic one. Because toSeconds
                                    // truncates, a magnetic fix up to just under two seconds old
                                    // still counts as recent.
                                    OrientationFilter fusedFilter = manager.orientationFilter;
                                    long fusedEventTime = manager.lastSensorEventTime;
                                    float[] fusedMatrix;
                                    if (fusedFilter.fusionActive) {
                                        if (TimeUnit.MILLISECONDS.toSeconds(fusedEventTime - fusedFilter.lastMagneticTime) <= 1L) {
                                            fusedFilter.smoothedOrientation.toMatrix(fusedFilter.fusedRotationMatrix);
                                            fusedMatrix = fusedFilter.fusedRotationMatrix;
                                        } else {
                                            fusedMatrix = null;
                                        }
                                    } else {
                                        fusedMatrix = null;
                                    }
                                    if (fusedMatrix != null) {
                                        System.arraycopy(fusedMatrix, 0, manager.rotationMatrix, 0, 9);
                                    }
                                    OrientationState fusionState = manager.state;
                                    OrientationFilter errorFilter = manager.orientationFilter;
                                    // A NaN headingError casts to 0 as an int; any other value is
                                    // truncated, so 12.8 becomes 12.
                                    int headingError = (int) (!Float.isNaN(errorFilter.headingError) ? errorFilter.headingError : Float.NaN);
                                    int lastReportedError = fusionState.lastReportedHeadingError;
                                    // Accuracy is reclassified and listeners are notified on the
                                    // first report, when the error has moved by more than 10 from
                                    // the last reported value (last 15, now 27 gives a change of
                                    // 12, so it is reported), or whenever classify returns 3.
                                    // headingError itself is updated every time.
                                    if (lastReportedError == Integer.MAX_VALUE || Math.abs(headingError - lastReportedError) > 10
                                            || AccuracyClassifier.classify(headingError) == 3) {
                                        fusionState.accuracy = AccuracyClassifier.classify(headingError);
                                        fusionState.notifyAccuracyChanged();
                                        fusionState.lastReportedHeadingError = headingError;
                                    }
                                    fusionState.headingError = headingError;
                                } else {
                                    // Without a recent fused fix, the error is marked unknown with
                                    // Integer.MAX_VALUE.
                                    manager.state.headingError = Integer.MAX_VALUE;
                                }
                            }
                        }
                        int axisX;
                        int axisY;
                        // Rotations 1, 2 and 3 map to axis pairs that turn the device frame by a
                        // quarter, a half and three quarters of a turn. Any other value, including
                        // 0, keeps the unchanged axes.
                        switch (manager.getDisplayRotation()) {
                            case 1:
                                axisX = SensorManager.AXIS_Y;
                                axisY = SensorManager.AXIS_MINUS_X;
                                break;
                            case 2:
                                axisX = SensorManager.AXIS_MINUS_X;
                                axisY = SensorManager.AXIS_MINUS_Y;
                                break;
                            case 3:
                                axisX = SensorManager.AXIS_MINUS_Y;
                                axisY = SensorManager.AXIS_X;
                                break;
                            default:
                                axisX = SensorManager.AXIS_X;
                                axisY = SensorManager.AXIS_Y;
                                break;
                        }
                        // A failed remap sets status cm.a, but the angles are still read from
                        // remappedRotationMatrix as it stands.
                        status = !SensorManager.remapCoordinateSystem(manager.rotationMatrix, axisX, axisY, manager.remappedRotationMatrix) ? cm.a : status;
                        float[] remapped = manager.remappedRotationMatrix;
                        // 57.295776 is 180/π and converts radians to degrees. Pitch is the negated
                        // atan2 of the third row's last two entries.
                        pitch = (float) -Math.atan2(remapped[7], remapped[8]) * 57.295776F;
                        float[] remappedMatrix = manager.remappedRotationMatrix;
                        // Azimuth is atan2 of entries 0 and 3 minus 90°. For example, entries 0
                        // and 1 give atan2(0, 1) = 0, so the azimuth is −90 and becomes 270 after
                        // wrapping.
                        azimuth = (float) Math.atan2(remappedMatrix[0], remappedMatrix[3]) * 57.295776F + -90.0F;
                    }
                    // isInvalidReading is checked against the rotation vector buffer, whichever
                    // sensor produced the event.
                    if (!Float.isNaN(azimuth) && !CompassManager.isInvalidReading(sensor, manager.rotationVectorValues)) {
                        // A single wrap into [0, 360): 370 becomes 10 and −30 becomes 330.
                        float normalizedAzimuth = azimuth >= 360.0F ? azimuth + -360.0F : azimuth < 0.0F ? azimuth + 360.0F : azimuth;
                        OrientationState headingState = manager.state;
                        long currentTime = headingState.clock.currentTimeMillis();
                        // The magnetic declination is refreshed from the last known location at most every interval.
                        if (currentTime - headingState.lastDeclinationTime > OrientationState.DECLINATION_UPDATE_INTERVAL_MS) {
                            // lastDeclinationTime starts at 0, so the first reading with a known
                            // location computes the declination. Until then it stays 0 and the
                            // heading is uncorrected.
                            Location location = headingState.locationProvider.getLastLocation();
                            if (location != null) {
                                headingState.lastDeclinationTime = currentTime;
                                headingState.declination = new GeomagneticField((float) location.getLatitude(),
                                        (float) location.getLongitude(), (float) location.getAltitude(), currentTime)
                                        .getDeclination();
                            }
                        }
                        // Magnetic azimuth plus declination gives the true heading, wrapped once;
                        // an azimuth of 355 with a declination of 10 gives 5.
                        float trueHeading = headingState.declination + normalizedAzimuth;
                        if (trueHeading >= 360.0F) {
                            trueHeading += -360.0F;
                        } else if (trueHeading < 0.0F) {
                            trueHeading += 360.0F;
                        }
                        // headingFilter smooths over wall-clock time, and listeners receive its
                        // output rather than the raw heading.
                        float filteredHeading = manager.headingFilter.filter(now, trueHeading);
                        manager.state.heading = filteredHeading;
                    } else {
                        // -1 is the no-heading sentinel that listeners see, together with status
                        // cm.a.
                        manager.state.heading = -1.0F;
                        status = cm.a;
                    }
                    // A NaN pitch stores the -1000 sentinel with status cm.c. A pitch equal to the
                    // sentinel also bypasses pitchFilter, so it is never blended with real
                    // pitches.
                    if (Float.isNaN(pitch)) {
                        manager.state.pitch = -1000.0F;
                        status = cm.c;
                    } else {
                        manager.state.pitch = pitch != -1000.0F ? manager.pitchFilter.filter(now, pitch) : pitch;
                    }
                    // Type and status are stored even when listeners end up not being notified.
                    OrientationState state = manager.state;
                    state.sensorType = sensorType;
                    state.status = status;
                    LastReportedOrientation lastReported = manager.lastReported;
                    float heading = state.heading;
                    float reportedPitch = state.pitch;
                    UpdateFrequency updateFrequency = manager.updateFrequency;
                    // Listeners are only notified when heading or pitch moved past the threshold.
                    boolean changed;
                    // Listeners are always notified on the first report, and whenever heading or
                    // pitch switches between a sentinel and a real value. Otherwise the threshold
                    // is 0.2° for update frequency ordinal 2 and 2° for any other.
                    if (lastReported.timestamp != Long.MIN_VALUE) {
                        if ((reportedPitch == -1000.0F) == (lastReported.pitch == -1000.0F)) {
                            if ((heading == -1.0F) == (lastReported.heading == -1.0F)) {
                                float threshold;
                                switch (updateFrequency.ordinal()) {
                                    case 2:
                                        threshold = 0.2F;
                                        break;
                                    default:
                                        threshold = 2.0F;
                                        break;
                                }
                                // The heading difference is wrapped so that crossing north counts
                                // as a small change: 359 after 1 gives 358, wrapped to −2, which
                                // does not notify at the 2° threshold.
                                float headingDelta = heading - lastReported.heading;
                                if (headingDelta >= 180.0F) {
                                    headingDelta += -360.0F;
                                } else if (headingDelta < -180.0F) {
                                    headingDelta += 360.0F;
                                }
                                float headingChange = Math.abs(headingDelta);
                                float pitchChange = Math.abs(reportedPitch - lastReported.pitch);
                                changed = headingChange > threshold || pitchChange > threshold;
                            } else {
                                changed = true;
                            }
                        } else {
                            changed = true;
                        }
                    } else {
                        changed = true;
                    }
                    // Only notified readings become the new reference, so a slow drift builds up
                    // until it crosses the threshold.
                    if (changed) {
                        lastReported.timestamp = now;
                        lastReported.heading = heading;
                        lastReported.pitch = reportedPitch;
                    }
                    if (changed) {
                        manager.state.notifyHeadingChanged();
                    }
                }
            }
        }
    }

    /**
     * Only accuracy changes of the uncalibrated magnetometer are reported. With fusion enabled and
     * a filter present, the sensor's own accuracy is replaced by the class of the manager's
     * heading error. Listeners are notified on every such call, without the threshold that heading
     * changes go through.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        synchronized (this.compass.lock) {
            if (sensor == this.compass.uncalibratedMagneticSensor) {
                if (this.compass.serverParameters.getLocationParameters().enableSensorFusion) {
                    if (this.compass.orientationFilter != null) {
                        accuracy = AccuracyClassifier.classify(this.compass.getHeadingError());
                    }
                }
                OrientationState state = this.compass.state;
                state.accuracy = accuracy;
                state.notifyAccuracyChanged();
            }
        }
    }
}
