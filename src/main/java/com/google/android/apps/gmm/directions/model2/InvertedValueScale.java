package com.google.android.apps.gmm.directions.model2;

/** Mirrors the mapping of {@link ValueScale}, so min maps to scale and max to zero. */
public final class InvertedValueScale extends ValueScale {
    @Override
    public final float mapValue(float value) {
        // Example: with min=0, max=10 and scale=100, a value of 2 gives 100 - 20 = 80.
        return this.scale - super.mapValue(value);
    }
}
