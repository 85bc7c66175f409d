/*
 * Tracks a gyro heading, a device heading and magnetometer readings, and turns their recent
 * history into quality metrics. onSensorUpdate accepts at most one sample per 500 timestamp units.
 * Each accepted sample appends the field strength and the wrapped heading changes since the
 * previous sample to three ten-entry FloatRingBuffers. computeQualityMetrics yields metrics only
 * once all three buffers are full and accuracy and strength are set, the same test as isReady. It
 * then derives the field-strength offset and spread, plus the correlation and squared differences
 * between gyro and device heading changes, and sets isReliable. Two static weight tables are built
 * once and shared by every instance.
 */
package com.google.android.apps.gmm.location.orientation;

import com.google.android.apps.gmm.map.geometry.angle.AngleUtil;

import e.a.a.a.f.av;

public final class HeadingTracker {
    /**
     * NaN until set; compared with 2.5 to score accuracy and to gate the negative-correlation
     * reset.
     */
    public float magnetometerAccuracy = Float.NaN;
    public float magneticFieldStrength = Float.NaN;
    /**
     * Long.MIN_VALUE marks a time never set; onSensorUpdate skips the matching sample while it
     * holds.
     */
    public long lastMagnetometerTime = Long.MIN_VALUE;
    /**
     * Reference strength that magneticFieldStrength is compared against; 45 with the no-argument
     * constructor.
     */
    public float idealMagneticField;
    public float gyroHeading = Float.NaN;
    private long lastGyroTime = Long.MIN_VALUE;
    public float deviceHeading = Float.NaN;
    public long lastDeviceTime = Long.MIN_VALUE;
    private long lastUpdateTime = Long.MIN_VALUE;
    /**
     * Headings captured at the last accepted onSensorUpdate. Deltas are taken against them, so the
     * first accepted update only records them.
     */
    public float previousGyroHeading = Float.NaN;
    public float previousDeviceHeading = Float.NaN;
    public final FloatRingBuffer gyroDeltas = new FloatRingBuffer();
    public final FloatRingBuffer deviceDeltas = new FloatRingBuffer();
    public final FloatRingBuffer fieldStrengths = new FloatRingBuffer();
    /**
     * Reset to true on each full computeQualityMetrics run and cleared only by the spread and
     * residual tests.
     */
    public boolean isReliable = true;
    public final av<QualityMetric> primaryWeights;
    public final av<QualityMetric> secondaryWeights;
    /**
     * The same object is returned by every computeQualityMetrics call, and clear() is called on it
     * at the start of each, so callers must read it before the next call.
     */
    private final av<QualityMetric> qualityValues = new av<>((byte) 0);
    /**
     * Shared by all instances through primaryWeights and secondaryWeights; filled in the static
     * block.
     */
    private static final av<QualityMetric> defaultWeights = new av<>((byte) 0);
    private static final av<QualityMetric> fallbackWeights = new av<>((byte) 0);

    public HeadingTracker(float ideal) {
        this.idealMagneticField = ideal;
        this.primaryWeights = defaultWeights;
        this.secondaryWeights = fallbackWeights;
    }

    public HeadingTracker() {
        this.idealMagneticField = 45.0f;
        this.primaryWeights = defaultWeights;
        this.secondaryWeights = fallbackWeights;
    }

    /**
     * NaN readings are ignored. The first reading is stored as is; later ones are shifted by 0.7
     * times AngleUtil.angleDifference of the new reading and the stored heading, then wrapped. The
     * time is recorded either way.
     */
    public final void updateGyroHeading(float heading, long timestamp) {
        if (!Float.isNaN(heading)) {
            if (!Float.isNaN(this.gyroHeading)) {
                float headingDelta = AngleUtil.angleDifference(heading, this.gyroHeading);
                heading += 0.7f * headingDelta;
                // Wrap into [-180, 180).
                while (heading >= 180.0f) {
                    heading -= 360.0f;
                }
                while (heading < -180.0f) {
                    heading += 360.0f;
                }
                this.gyroHeading = heading;
            } else {
                this.gyroHeading = heading;
            }
            this.lastGyroTime = timestamp;
        }
    }

    /**
     * True exactly when computeQualityMetrics will produce metrics rather than return early: all
     * three buffers hold 10 entries and both magnetometer values are set.
     */
    public final boolean isReady() {
        return this.gyroDeltas.size == 10 && this.deviceDeltas.size == 10 && this.fieldStrengths.size == 10 && !Float.isNaN(this.magnetometerAccuracy) && !Float.isNaN(this.magneticFieldStrength);
    }

    public final av<QualityMetric> computeQualityMetrics() {
        float magnetometerAccuracyMetric;
        float correlation;
        double sum;
        float rmsDiff;
        av<QualityMetric> local = this.qualityValues;
        local.clear();
        // Same gate as isReady; before it passes, the cleared object is returned with no metrics
        // added.
        if (Float.isNaN(this.magnetometerAccuracy) || Float.isNaN(this.magneticFieldStrength) || this.gyroDeltas.size != 10 || this.deviceDeltas.size != 10 || this.fieldStrengths.size != 10) {
            return local;
        }
        // Reliability is judged afresh on each full run; only the spread test and the residual
        // test below can clear it.
        this.isReliable = true;
        // Accuracy maps to a two-level score: below 2.5 gives 3, anything else gives 1.
        local.a(QualityMetric.DEVICE_MAGNETOMETER_ACCURACY, this.magnetometerAccuracy < 2.5f ? 3.0f : 1.0f);
        // Example with ideal 45: strength 40 gives 5, doubled to 10, so weaker-than-ideal fields
        // count double; strength 50 gives -5, magnitude 5.
        float magnetometerMetric = this.idealMagneticField - this.magneticFieldStrength;
        if (magnetometerMetric > 0.0f) {
            magnetometerMetric += magnetometerMetric;
        }
        float magnitude = Math.abs(magnetometerMetric);
        local.a(QualityMetric.MAGNETIC_FIELD_STRENGTH_DIFF_FROM_IDEAL_MICROT, magnitude);
        FloatRingBuffer fieldStrengths = this.fieldStrengths;
        if (fieldStrengths.size == 0) {
            magnetometerAccuracyMetric = 0.0f;
        } else {
            // Population standard deviation (divides by n) of the field strengths, computed in
            // double.
            double mean = 0.0d;
            if (fieldStrengths.size != 0) {
                double sum2 = 0.0d;
                for (int i = 0; i < fieldStrengths.size; i++) {
                    sum2 += (double) fieldStrengths.values[i];
                }
                mean = sum2 / ((double) fieldStrengths.size);
            }
            double variance = 0.0d;
            int i2 = 0;
            while (true) {
                if (i2 >= fieldStrengths.size) {
                    break;
                }
                float magnetometerAccuracyMetric2 = fieldStrengths.values[i2];
                variance += (((double) magnetometerAccuracyMetric2) - mean) * (((double) magnetometerAccuracyMetric2) - mean);
                i2++;
            }
            magnetometerAccuracyMetric = (float) Math.sqrt(variance / ((double) fieldStrengths.size));
        }
        local.a(QualityMetric.MAGNETIC_FIELD_STRENGTH_DEVIATION, magnetometerAccuracyMetric);
        // Product of spread and offset magnitude; e.g. 2 and 10 give 20.
        local.a(QualityMetric.CROSS_BETWEEN_MAG_STRENGTH_DIFF_AND_MAG_STRENGTH_DEVIATION, magnetometerAccuracyMetric * magnitude);
        FloatRingBuffer deviceDeltas = this.deviceDeltas;
        // Same population standard deviation, applied here to the device heading changes and then
        // to the gyro heading changes.
        if (deviceDeltas.size != 0) {
            double mean2 = 0.0d;
            if (deviceDeltas.size != 0) {
                double sum3 = 0.0d;
                for (int i3 = 0; i3 < deviceDeltas.size; i3++) {
                    sum3 += (double) deviceDeltas.values[i3];
                }
                mean2 = sum3 / ((double) deviceDeltas.size);
            }
            double variance2 = 0.0d;
            int i4 = 0;
            while (true) {
                if (i4 >= deviceDeltas.size) {
                    break;
                }
                float f = deviceDeltas.values[i4];
                variance2 += (((double) f) - mean2) * (((double) f) - mean2);
                i4++;
            }
            sum = variance2 / ((double) deviceDeltas.size);
        } else {
            sum = 0.0d;
        }
        double deviceDeltasStdDev = Math.sqrt(sum);
        FloatRingBuffer gyroDeltas = this.gyroDeltas;
        if (gyroDeltas.size != 0) {
            double mean3 = 0.0d;
            if (gyroDeltas.size != 0) {
                double sum4 = 0.0d;
                for (int i5 = 0; i5 < gyroDeltas.size; i5++) {
                    sum4 += (double) gyroDeltas.values[i5];
                }
                mean3 = sum4 / ((double) gyroDeltas.size);
            }
            double variance3 = 0.0d;
            int i6 = 0;
            while (true) {
                if (i6 >= gyroDeltas.size) {
                    break;
                }
                float f2 = gyroDeltas.values[i6];
                variance3 += (((double) f2) - mean3) * (((double) f2) - mean3);
                i6++;
            }
            sum = variance3 / ((double) gyroDeltas.size);
        } else {
            sum = 0.0d;
        }
        double gyroDeltasStdDev = Math.sqrt(sum);
        // Little device movement (std dev under 3) combined with a gyro spread under 5 or over 300
        // marks the data unreliable.
        if (deviceDeltasStdDev < 3.0d && (gyroDeltasStdDev < 5.0d || gyroDeltasStdDev > 300.0d)) {
            this.isReliable = false;
        }
        // Pearson correlation between the gyro and device heading deltas.
        if (gyroDeltas.size != deviceDeltas.size || gyroDeltas.size < 2) {
            correlation = Float.NaN;
        } else {
            // Identical sequences yield 1 directly, skipping the sums, whose denominator would be
            // zero when both sequences are constant.
            boolean identical = true;
            if (gyroDeltas.size == deviceDeltas.size) {
                for (int i7 = 0; i7 < gyroDeltas.size; i7++) {
                    float f3 = gyroDeltas.size > i7 ? gyroDeltas.values[i7] : Float.NaN;
                    float f4 = deviceDeltas.size > i7 ? deviceDeltas.values[i7] : Float.NaN;
                    if (f3 != f4) {
                        identical = false;
                    }
                }
            }
            if (identical) {
                correlation = 1.0f;
            } else {
                // Single-pass Pearson formula in float: (nΣxy − ΣxΣy) / sqrt((nΣy² − (Σy)²)(nΣx² −
                // (Σx)²)), with x the gyro deltas and y the device deltas.
                int n = gyroDeltas.size;
                float gyroValue = 0.0f;
                float gyroSquared = 0.0f;
                float deviceValue = 0.0f;
                float value2 = 0.0f;
                float combined = 0.0f;
                for (int i8 = 0; i8 < n; i8++) {
                    float correlation3 = gyroDeltas.size > i8 ? gyroDeltas.values[i8] : Float.NaN;
                    gyroValue += correlation3;
                    gyroSquared += correlation3 * correlation3;
                    float correlation4 = deviceDeltas.size > i8 ? deviceDeltas.values[i8] : Float.NaN;
                    deviceValue += correlation4;
                    value2 += correlation4 * correlation4;
                    float correlation5 = gyroDeltas.size > i8 ? gyroDeltas.values[i8] : Float.NaN;
                    float correlation6 = deviceDeltas.size > i8 ? deviceDeltas.values[i8] : Float.NaN;
                    combined += correlation5 * correlation6;
                }
                float correlation7 = (float) (((combined * ((float) n)) - (gyroValue * deviceValue)) / Math.sqrt(((value2 * ((float) n)) - (deviceValue * deviceValue)) * ((gyroSquared * ((float) n)) - (gyroValue * gyroValue))));
                // If one sequence is constant, both numerator and denominator are 0, so the result
                // is NaN, which is mapped to 0.
                if (Float.isNaN(correlation7)) {
                    correlation7 = 0.0f;
                }
                correlation = correlation7;
            }
        }
        // Square root of the summed squared wrapped differences over all pairs, with the sum not
        // divided by the count. For example, ten pairs each differing by 10 give sqrt(1000) ≈
        // 31.6.
        if (gyroDeltas.size == deviceDeltas.size) {
            double diff = 0.0d;
            for (int i9 = 0; i9 < gyroDeltas.size; i9++) {
                float f5 = i9 < gyroDeltas.size ? gyroDeltas.values[i9] : Float.NaN;
                float f6 = deviceDeltas.size > i9 ? deviceDeltas.values[i9] : Float.NaN;
                float delta = f5 - f6;
                // Wrap into [-180, 180).
                while (delta >= 180.0f) {
                    delta -= 360.0f;
                }
                while (delta < -180.0f) {
                    delta += 360.0f;
                }
                diff = Math.pow((double) delta, 2.0d) + diff;
            }
            rmsDiff = (float) Math.sqrt(diff);
        } else {
            rmsDiff = 0.0f;
        }
        // The residual (1 − correlation) * rmsDiff is floored at e, so its log is at least 1. The
        // log passes 5.2 once the residual exceeds about 181; e.g. correlation 0 and rmsDiff 200
        // give ln 200 ≈ 5.30, which marks the data unreliable.
        double logResidual = Math.log(Math.max((1.0f - correlation) * rmsDiff, 2.718281828459045d));
        if (logResidual > 5.199999809265137d) {
            this.isReliable = false;
        }
        // A correlation below -0.4 is zeroed when the field offset magnitude is under 30 or the
        // accuracy is exactly 2.5.
        if (correlation < -0.4f && magnitude < 30.0f) {
            correlation = 0.0f;
        } else if (correlation < -0.4f && magnitude < 30.0f) {
            correlation = 0.0f;
        } else if (correlation < -0.4f && this.magnetometerAccuracy == 2.5f) {
            correlation = 0.0f;
        }
        local.a(QualityMetric.CORRELATION_BETWEEN_DEVICE_AND_GYRO_ORIENTATION_CHANGES, correlation);
        local.a(QualityMetric.RMS_DIFF_BETWEEN_DEVICE_AND_GYRO_ORIENTATION_CHANGES, rmsDiff);
        // Recomputes the floored log residual with the possibly zeroed correlation, so it can
        // differ from logResidual above.
        local.a(QualityMetric.CROSS_BETWEEN_ORIENTATION_CORRELATION_AND_ORIENTATION_RMS_DIFF,
                (float) Math.log(Math.max(rmsDiff * (1.0f - correlation), 2.718281828459045d)));
        return local;
    }

    /**
     * Updates closer than 500 to the last accepted one are dropped entirely, including the
     * previous-heading snapshot.
     */
    public final void onSensorUpdate(Long timestamp) {
        if (this.lastUpdateTime == Long.MIN_VALUE || timestamp.longValue() - this.lastUpdateTime >= 500) {
            // Field strength is sampled only once a magnetometer time has been recorded.
            if (!(this.lastMagnetometerTime == Long.MIN_VALUE || Float.isNaN(this.magneticFieldStrength))) {
                this.fieldStrengths.add(this.magneticFieldStrength);
            }
            // Gyro change since the last accepted update, wrapped into [-180, 180); e.g. 170 after
            // -170 gives 340, wrapped to -20.
            if (!(this.lastGyroTime == Long.MIN_VALUE || Float.isNaN(this.gyroHeading) || Float.isNaN(this.previousGyroHeading))) {
                FloatRingBuffer floatRingBuffer = this.gyroDeltas;
                float value = this.gyroHeading - this.previousGyroHeading;
                while (value >= 180.0f) {
                    value -= 360.0f;
                }
                while (value < -180.0f) {
                    value += 360.0f;
                }
                floatRingBuffer.add(value);
            }
            // A device heading older than 500 adds a fixed 1.0. Otherwise, a never-set or NaN
            // heading adds nothing, and a fresh pair adds its wrapped delta.
            if (this.lastDeviceTime == Long.MIN_VALUE || timestamp.longValue() - this.lastDeviceTime > 500 || Float.isNaN(this.deviceHeading) || Float.isNaN(this.previousDeviceHeading)) {
                if (this.lastDeviceTime != Long.MIN_VALUE && timestamp.longValue() - this.lastDeviceTime > 500) {
                    this.deviceDeltas.add(1.0f);
                }
            } else {
                FloatRingBuffer floatRingBuffer2 = this.deviceDeltas;
                float value2 = this.deviceHeading - this.previousDeviceHeading;
                while (value2 >= 180.0f) {
                    value2 -= 360.0f;
                }
                while (value2 < -180.0f) {
                    value2 += 360.0f;
                }
                floatRingBuffer2.add(value2);
            }
            // Snapshots are taken on every accepted update, even NaN ones, so a NaN here blocks
            // the next delta.
            this.previousGyroHeading = this.gyroHeading;
            this.previousDeviceHeading = this.deviceHeading;
            this.lastUpdateTime = timestamp.longValue();
        }
    }

    static {
        // Per-metric weights: defaultWeights sets all seven metrics, while fallbackWeights sets
        // only the four magnetometer-based ones.
        defaultWeights.a(QualityMetric.DEVICE_MAGNETOMETER_ACCURACY, 6.26f);
        defaultWeights.a(QualityMetric.MAGNETIC_FIELD_STRENGTH_DIFF_FROM_IDEAL_MICROT, 0.87f);
        defaultWeights.a(QualityMetric.MAGNETIC_FIELD_STRENGTH_DEVIATION, 1.32f);
        defaultWeights.a(QualityMetric.CORRELATION_BETWEEN_DEVICE_AND_GYRO_ORIENTATION_CHANGES, -15.25f);
        defaultWeights.a(QualityMetric.RMS_DIFF_BETWEEN_DEVICE_AND_GYRO_ORIENTATION_CHANGES, 0.02f);
        defaultWeights.a(QualityMetric.CROSS_BETWEEN_ORIENTATION_CORRELATION_AND_ORIENTATION_RMS_DIFF, 15.77f);
        defaultWeights.a(QualityMetric.CROSS_BETWEEN_MAG_STRENGTH_DIFF_AND_MAG_STRENGTH_DEVIATION, 0.02f);
        fallbackWeights.a(QualityMetric.DEVICE_MAGNETOMETER_ACCURACY, 6.26f);
        fallbackWeights.a(QualityMetric.MAGNETIC_FIELD_STRENGTH_DIFF_FROM_IDEAL_MICROT, 1.6f);
        fallbackWeights.a(QualityMetric.MAGNETIC_FIELD_STRENGTH_DEVIATION, 3.2f);
        fallbackWeights.a(QualityMetric.CROSS_BETWEEN_MAG_STRENGTH_DIFF_AND_MAG_STRENGTH_DEVIATION, 0.1f);
    }
}
