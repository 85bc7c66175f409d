/*
 * Holds distance units and an integer value. equals accepts any RoundedDistance2 whose getUnits
 * and getValue match, and hashCode mixes both fields.
 */
package com.google.android.apps.gmm.shared.util.time;

final class RoundedDistance extends RoundedDistance2 {
    private final DistanceUnits units;
    private final int valueE3;

    RoundedDistance(DistanceUnits units, int valueE3) {
        // Null units are rejected here so that equals and hashCode can dereference them.
        if (units == null) {
            throw new NullPointerException("Null units");
        }
        this.units = units;
        this.valueE3 = valueE3;
    }

    @Override
    public final DistanceUnits getUnits() {
        return this.units;
    }

    @Override
    public final int getValue() {
        return this.valueE3;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.units);
        int i = this.valueE3;
        // 44 covers the 33 fixed characters plus up to 11 for a signed int such as -2147483648.
        return new StringBuilder((String.valueOf(valueOf).length() + 44)).append("RoundedDistance{units=").append(valueOf).append(", valueE3=").append(i).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RoundedDistance2) {
            RoundedDistance2 roundedDistance = (RoundedDistance2) obj;
            if (this.units.equals(roundedDistance.getUnits()) && this.valueE3 == roundedDistance.getValue()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in after multiplying by the constant 1000003.
        return ((this.units.hashCode() ^ 1000003) * 1000003) ^ this.valueE3;
    }
}
