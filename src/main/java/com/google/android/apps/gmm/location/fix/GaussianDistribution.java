/*
 * Models a normal distribution by mean and positive sigma. Instances give an exact density; a
 * static method gives an approximate cumulative probability. The CDF is a logistic function of an
 * odd fifth-order polynomial in the standardized value, using coefficients fixed once in the
 * static block, and it clamps beyond six sigmas. Equality and hashing both follow Double.compare
 * semantics, so they stay consistent.
 */
package com.google.android.apps.gmm.location.fix;

import com.google.common.a.ay;
import com.google.common.a.az;

import java.util.Arrays;

public class GaussianDistribution {
    private static final double NEGATIVE_SQRT_PI = -Math.sqrt(3.141592653589793d);
    public static final double SQRT_TWO_PI = Math.sqrt(6.283185307179586d);
    // Coefficients of the logistic approximation of the normal CDF.
    private static final double LINEAR_COEFFICIENT;
    private static final double CUBIC_COEFFICIENT;
    private static final double QUINTIC_COEFFICIENT;
    public final double mean;
    public final double sigma;

    public GaussianDistribution(double mean, double sigma) {
        // Rejects zero, negatives and NaN, since NaN > 0 is false; pdf divides by sigma.
        if (sigma > 0.0d) {
            this.mean = mean;
            this.sigma = sigma;
            return;
        }
        throw new IllegalArgumentException(String.valueOf("Gaussian sigmas must be positive"));
    }

    static {
        // Scaling by -sqrt(pi) makes the linear term about -1.596 and the cubic term about
        // -0.0733. The exponent therefore falls as z rises, and the result climbs toward 1.
        double scale = NEGATIVE_SQRT_PI;
        LINEAR_COEFFICIENT = (4.0d * scale) / (Math.sqrt(2.0d) * 3.141592653589793d);
        CUBIC_COEFFICIENT = scale * 0.0413572909814d;
        QUINTIC_COEFFICIENT = scale * -3.32628259277E-4d;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Double.valueOf(this.mean), Double.valueOf(this.sigma)});
    }

    @Override
    public final boolean equals(@f.a.a_2 Object obj) {
        boolean z = false;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the Double hash values used in hashCode.
        if ((obj instanceof GaussianDistribution) && Double.compare(this.mean, ((GaussianDistribution) obj).mean) == 0 && Double.compare(this.sigma, ((GaussianDistribution) obj).sigma) == 0) {
            z = true;
        }
        return z;
    }

    public final double pdf(double x) {
        double mean = this.mean;
        // e.g. mean 0 and sigma 1 give 1/sqrt(2 pi), about 0.3989, at x = 0, and about 0.2420 at x
        // = 1.
        return (1.0d / (this.sigma * SQRT_TWO_PI)) * Math.exp(-((mean - x) * (mean - x)) / ((this.sigma * 2.0d) * this.sigma));
    }

    public static double cdf(double x, double mean, double sigma) {
        // The caller supplies mean and sigma, and sigma is not checked here. Past six sigmas the
        // result is exactly 0 or 1; e.g. z = 0 gives exp(0) = 1, so 1/(1+1) = 0.5.
        double z = (x - mean) / sigma;
        if (z < -6.0d) {
            return 0.0d;
        }
        if (!(z > 6.0d)) {
            return 1.0d / (Math.exp((z * LINEAR_COEFFICIENT) + ((z * z * z) * CUBIC_COEFFICIENT + QUINTIC_COEFFICIENT * (z * z * z * z * z))) + 1.0d);
        }
        return 1.0d;
    }

    @Override
    public final String toString() {
        // Appends entries named mean and sigma. Each is linked after the entry held in helper.a,
        // which then becomes the new tail.
        ay helper = new ay(GaussianDistribution.class.getSimpleName());
        String meanText = String.valueOf(this.mean);
        az meanEntry = new az();
        helper.a.b = meanEntry;
        helper.a = meanEntry;
        meanEntry.c = meanText;
        meanEntry.a = "mean";
        String sigmaText = String.valueOf(this.sigma);
        az sigmaEntry = new az();
        helper.a.b = sigmaEntry;
        helper.a = sigmaEntry;
        sigmaEntry.c = sigmaText;
        sigmaEntry.a = "sigma";
        return helper.toString();
    }
}
