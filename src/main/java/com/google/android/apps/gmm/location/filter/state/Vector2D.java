/*
 * Mutable pair of doubles with an in-place product by a covariance matrix and value-based
 * equality.
 */
package com.google.android.apps.gmm.location.filter.state;

import java.util.Arrays;

public final class Vector2D {
    public double x = 0.0d;
    public double y = 0.0d;

    public Vector2D() {
    }

    public Vector2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final void transform(CovarianceMatrix t) {
        // nx holds the new x so that y is computed from the old x: x=1, y=2 with entries 3, 4, 5,
        // 6 give x=11, y=17.
        double nx = (this.x * t.varianceAlong) + (this.y * t.covarianceAlongAcross);
        this.y = (this.x * t.covarianceAcrossAlong) + (this.y * t.varianceAcross);
        this.x = nx;
    }

    @Override
    public final boolean equals(@f.a.a_2 Object obj) {
        // Compares both coordinates with ==.
        return (obj instanceof Vector2D) && this.x == ((Vector2D) obj).x && this.y == ((Vector2D) obj).y;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Double.valueOf(this.x), Double.valueOf(this.y)});
    }

    @Override
    public final String toString() {
        return String.format("[%s, %s]", Double.valueOf(this.x), Double.valueOf(this.y));
    }
}
