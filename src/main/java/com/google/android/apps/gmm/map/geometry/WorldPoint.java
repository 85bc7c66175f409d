package com.google.android.apps.gmm.map.geometry;

import java.io.Serializable;
import java.util.Locale;

/**
 * Mutable point in the world coordinate space.
 */
public final class WorldPoint implements Serializable, Comparable {
    /**
     * A full turn of longitude spans 2^30 units, so x runs over [-2^29, 2^29) for -180 to 180
     * degrees. y uses the same scale in Mercator projection.
     */
    public int x;
    public int y;
    public int z;

    public WorldPoint() {}

    /**
     * Creates a new {@code WorldPoint} with given values for {@code x} and {@code y}.
     *
     * @param x the x value for the new point
     * @param y the y value for the new point
     */
    public WorldPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Creates a new {@code WorldPoint} with given values for {@code x}, {@code y}, and {@code z}.
     *
     * @param x the x value for the new point
     * @param y the y value for the new point
     * @param z the z value for the new point
     */
    public WorldPoint(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public WorldPoint(WorldPoint other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }

    public static WorldPoint fromLatLng(float lat, float lng) {
        double latRad = 3.1415927f * lat / 180.0f;
        return new WorldPoint((int) (lng * Math.sin(latRad)), (int) (lng * Math.cos(latRad)));
    }

    /**
     * Inverse Mercator: lat = 2 * atan(exp(y * 2π / 2^30)) - π/2, and 57.29577951308232 is 180/π.
     * For example, y 0 gives 0.
     */
    public final int getLatitudeE6() {
        // Half the latitude in radians, from the Mercator y coordinate.
        double halfLat = Math.atan(Math.exp(y * 5.8516723170686385e-09)) + -0.7853981633974483;
        // For example, a latitude of 37.5 degrees returns 37500000.
        return (int) Math.round((halfLat + halfLat) * 57.29577951308232 * 1E06);
    }

    public final int getLatitudeE7() {
        double halfLat = Math.atan(Math.exp(y * 5.8516723170686385e-09)) + -0.7853981633974483;
        return (int) Math.round((halfLat + halfLat) * 57.29577951308232 * 1E07);
    }

    /**
     * 5.36870912E08 is 2^29. The result grows as 1 / cos(latitude), so it is smallest at the
     * equator. Latitude is turned into degrees and back into radians before the cosine.
     */
    public final double getMetersPerPixel() {
        double halfLat = Math.atan(Math.exp(y * 5.8516723170686385e-09)) + -0.7853981633974483;
        return 5.36870912E08 / (Math.cos((halfLat + halfLat) * 57.29577951308232 * 0.017453292519943295)
                * 2.0015115070354454E07);
    }

    /**
     * Sets x and y from a latitude and longitude in degrees; y is clamped to the int range and z
     * is reset to 0.
     */
    public final void setFromLatLng(double lat, double lng) {
        // 1.708913188941079E08 is 2^30 / (2π), so x = lng * 2^30 / 360. For example, lng 90 gives
        // 268435456 and lng 180 gives 536870912.
        long mx = Math.round(lng * 0.017453292519943295 * 1.708913188941079E08);
        long my = Math.round(Math.log(Math.tan(0.017453292519943295 * lat * 0.5 + 0.7853981633974483))
                * 1.708913188941079E08);
        // Near ±90 degrees the log-tan term exceeds the int range, so y is clamped before the
        // cast.
        my = Math.min(Math.max(my, Integer.MIN_VALUE), Integer.MAX_VALUE);
        this.x = (int) mx;
        this.y = (int) my;
        this.z = 0;
    }

    /** The name that most callers give {@link #setFromLatLng}. */
    public final void setLatLng(double lat, double lng) {
        setFromLatLng(lat, lng);
    }

    public final float getMagnitude() {
        // Products are taken in float so that large coordinates do not overflow int.
        return (float) Math.sqrt(x * (float) x + y * (float) y + z * (float) z);
    }

    public final float distanceSquaredTo(WorldPoint p) {
        float diffX = x - p.x;
        float diffY = y - p.y;
        float diffZ = z - p.z;
        return (diffX * diffX) + (diffY * diffY) + (diffZ * diffZ);
    }

    /**
     * dest may be a or b, because each component reads only its own inputs before writing.
     */
    public static void addInto(WorldPoint a, WorldPoint b, WorldPoint dest) {
        dest.x = a.x + b.x;
        dest.y = a.y + b.y;
        dest.z = a.z + b.z;
    }

    /** Writes a scaled by the factor into dest, which may be a itself. */
    public static void scale(WorldPoint a, float factor, WorldPoint dest) {
        dest.x = (int) (a.x * factor);
        dest.y = (int) (a.y * factor);
        dest.z = (int) (a.z * factor);
    }

    public final WorldPoint plus(WorldPoint other) {
        return new WorldPoint(x + other.x, y + other.y, z + other.z);
    }

    public final WorldPoint addInPlace(WorldPoint other) {
        x += other.x;
        y += other.y;
        z += other.z;
        return this;
    }

    /**
     * dest may be a or b, because each component reads only its own inputs before writing.
     */
    public static void subtractInto(WorldPoint a, WorldPoint b, WorldPoint dest) {
        dest.x = a.x - b.x;
        dest.y = a.y - b.y;
        dest.z = a.z - b.z;
    }

    public final WorldPoint minus(WorldPoint b) {
        return new WorldPoint(x - b.x, y - b.y, z - b.z);
    }

    public final WorldPoint scaleInPlace(float scale) {
        // Compound assignment truncates each float product toward zero. For example, 5 scaled by
        // 0.5 becomes 2.
        x *= scale;
        y *= scale;
        z *= scale;
        return this;
    }

    /**
     * A zero-length v gives 0/0 = NaN, which casts to 0, so dest becomes (0, 0, 0).
     */
    public static void normalizeInto(WorldPoint v, float magnitude, WorldPoint dest) {
        float length = v.getMagnitude();
        dest.x = (int) (v.x * magnitude / length);
        dest.y = (int) (v.y * magnitude / length);
        dest.z = (int) (v.z * magnitude / length);
    }

    /**
     * Assumes a flat (2D) geometry, and returns the heading from a to b in degrees, measured from
     * the positive y-axis towards the positive x-axis; thus, if A = (0, 0) and B is some point with
     * positive x, the value returned will be 90 degrees.
     *
     * @return A value ranging between 0.0 and 360.0
     */
    public static double headingBetween(WorldPoint a, WorldPoint b) {
        WorldPoint bMinusA = b.minus(a);
        // atan2(x, y) rather than (y, x) measures the angle from +y toward +x. For example, b - a
        // = (0, -5) gives 180.
        double heading = Math.atan2(bMinusA.x, bMinusA.y) * 57.29577951308232;
        if (heading < 0.0) {
            heading += 360.0;
        }
        return heading;
    }

    public final WorldPoint rotateInPlace(double degrees) {
        double cosTheta = Math.cos(degrees);
        double sinTheta = Math.sin(degrees);
        double newX = x;
        double newY = y;
        x = (int) Math.round((newX * cosTheta) - (newY * sinTheta));
        y = (int) Math.round((newY * cosTheta) + (newX * sinTheta));
        return this;
    }

    public static float dot(WorldPoint a, WorldPoint b) {
        return (a.x * (float) b.x) + (a.y * (float) b.y) + (a.z * (float) b.z);
    }

    /**
     * Linearly interpolates between a and b by t and stores the result in dest.
     */
    public static void lerpInto(WorldPoint a, WorldPoint b, float t, WorldPoint dest) {
        // The offset is truncated toward zero before a is added, and t outside 0 to 1
        // extrapolates. For example, a.x 0, b.x 3 and t 0.5 give 1.
        dest.x = (int) ((b.x - a.x) * t) + a.x;
        dest.y = (int) ((b.y - a.y) * t) + a.y;
        dest.z = (int) ((b.z - a.z) * t) + a.z;
    }

    /**
     * Computes the parametric position of point on a line segment. If the closest point on the line
     * to point is a, this returns 0.0. If the closest point on the line is b, this returns 1.0. If
     * the closest point is the same distance between a and b, this returns 0.5.
     */
    public static float projectRatio(WorldPoint a, WorldPoint b, WorldPoint point) {
        float dx = b.x - a.x;
        float dy = b.y - a.y;
        float dz = b.z - a.z;
        float mag = (dx * dx) + (dy * dy) + (dz * dz);
        float dx2 = point.x - a.x;
        float dy2 = point.y - a.y;
        float dz2 = point.z - a.z;
        // The result is not clamped: points beyond a give negative values, and points beyond b
        // give values above 1. If a equals b, mag is 0 and the result is NaN.
        return ((dx * dx2) + (dy * dy2) + (dz * dz2)) / mag;
    }

    public static void closestPointOnSegment(WorldPoint a, WorldPoint b, WorldPoint point,
            boolean clamp, WorldPoint dest) {
        // When a equals b, t is NaN and both comparisons are false. lerpInto then casts NaN to 0,
        // so dest equals a.
        float t = projectRatio(a, b, point);
        if (!clamp) {
            lerpInto(a, b, t, dest);
        } else if (t <= 0.0f) {
            dest.x = a.x;
            dest.y = a.y;
            dest.z = a.z;
        } else if (t >= 1.0f) {
            dest.x = b.x;
            dest.y = b.y;
            dest.z = b.z;
        } else {
            lerpInto(a, b, t, dest);
        }
    }

    public final void wrapAndClampInto(WorldPoint dest) {
        int wrappedX = x;
        // 1 << 30 is one full turn of x. These loops bring x into [-2^29, 2^29); for example, 2^29
        // becomes -2^29.
        while (wrappedX < -536870912) {
            wrappedX += (1 << 30);
        }
        while (wrappedX >= 536870912) {
            wrappedX -= (1 << 30);
        }
        dest.x = wrappedX;
        // y is clamped to [-2^29, 2^29 - 1], not wrapped.
        dest.y = y < -536870912 ? -536870912 :
                (y < 536870912 ? y : 536870911);
        dest.z = z;
    }

    public final void wrapXInto(WorldPoint dest) {
        int wrappedX = x;
        while (wrappedX < -536870912) {
            wrappedX += (1 << 30);
        }
        while (wrappedX >= 536870912) {
            wrappedX -= (1 << 30);
        }
        dest.x = wrappedX;
        dest.y = y;
        dest.z = z;
    }

    public final WorldPoint nearestEquivalentPoint(WorldPoint ref) {
        // A point more than 2^29 away from ref is shifted one turn toward it, and the shifted copy
        // has z 0. Otherwise this point itself is returned, so changing the result changes this
        // point.
        int difference = x - ref.x;
        if (difference > 536870912) {
            return new WorldPoint(x - (1 << 30), y);
        } else if (difference < -536870912) {
            return new WorldPoint(x + (1 << 30), y);
        } else {
            return this;
        }
    }

    public final void clampInto(WorldPoint dest) {
        dest.x = x < -536870912 ? -536870912 :
                (x < 536870912 ? x : 536870911);
        dest.y = y < -536870912 ? -536870912 :
                (y < 536870912 ? y : 536870911);
        dest.z = z;
    }

    @Override
    public final String toString() {
        return new StringBuilder(37).append("(").append(x).append(",").append(y).append(",")
                .append(z).append(")").toString();
    }

    public static double xToLongitude(int x) {
        // 5.8516723170686385e-09 is 2π / 2^30, so x 2^29 gives exactly 180, which the strict >
        // check keeps as 180.
        double lng = x * 5.8516723170686385e-09 * 57.29577951308232;
        while (lng > 180.0) {
            lng -= 360.0;
        }
        while (lng < -180.0) {
            lng += 360.0;
        }
        return lng;
    }

    /** The name that some callers give {@link #xToLongitude}. */
    public static double toLongitude(int x) {
        return xToLongitude(x);
    }

    public final LatLng2 toLatLng() {
        double halfLat = Math.atan(Math.exp(y * 5.8516723170686385e-09)) + -0.7853981633974483;
        return new LatLng2((halfLat + halfLat) * 57.29577951308232, xToLongitude(x));
    }

    public final String toLatLngString() {
        // Locale.US keeps '.' as the decimal mark, so the comma stays the only separator, matching
        // LatLngParser's split on ",". %f prints six decimals.
        Locale locale = Locale.US;
        Object[] objArr = new Object[2];
        double halfLat = Math.atan(Math.exp(y * 5.8516723170686385e-09)) + -0.7853981633974483;
        objArr[0] = (halfLat + halfLat) * 57.29577951308232;
        objArr[1] = xToLongitude(x);
        return String.format(locale, "%f,%f", objArr);
    }

    @Override
    public final boolean equals(@f.meta.Nullable Object o) {
        // null and objects of other types give false.
        if (o instanceof WorldPoint) {
            WorldPoint wp = (WorldPoint) o;
            return (x == wp.x && y == wp.y && z == wp.z);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes x, y and z through subtract, XOR and shift rounds, and the step order changes the
        // result. Only the three fields are read, so equal points hash alike.
        int a = x, b = y, c = z;
        a -= b;
        a -= c;
        a ^= c >> 13;
        b -= c;
        b -= a;
        b ^= a << 8;
        c -= a;
        c -= b;
        c ^= b >> 13;
        a -= b;
        a -= c;
        a ^= c >> 12;
        b -= c;
        b -= a;
        b ^= a << 16;
        c -= a;
        c -= b;
        c ^= b >> 5;
        a -= b;
        a -= c;
        a ^= c >> 3;
        b -= c;
        b -= a;
        b ^= a << 10;
        c -= a;
        c -= b;
        c ^= b >> 15;
        return c;
    }

    @Override
    public final int compareTo(Object o) {
        WorldPoint other = (WorldPoint) o;
        // Orders by x, then y, then z. The result is zero exactly when equals is true, and a
        // non-WorldPoint argument throws ClassCastException.
        return x == other.x ? (y == other.y ? z - other.z : y - other.y) : x - other.x;
    }
}
