/*
 * Immutable holder of six label-bucket options, produced by LabelBucketOptionsBuilderImpl.build
 * once all six are set. Accessors return the stored fields, and equals, hashCode and toString each
 * cover exactly those six fields, so instances with equal fields compare equal and hash alike.
 */
package com.google.android.apps.gmm.map.camera;

final class LabelBucketOptionsValue extends LabelBucketOptions {
    private final int maxLabels;
    private final boolean placeOnlyWhenVisible;
    private final boolean reserveWhenPlaced;
    private final boolean disableRankShuffling;
    private final int invariablePinSize;
    private final int invariableSoftMaxSize;
    
    /**
     * Package-private, so code outside this package cannot construct it; the builder passes it
     * values that are already unboxed and checked.
     */
    LabelBucketOptionsValue(final int maxLabels, final boolean placeOnlyWhenVisible, final boolean reserveWhenPlaced, final boolean disableRankShuffling, final int invariablePinSize, final int invariableSoftMaxSize) {
        this.maxLabels = maxLabels;
        this.placeOnlyWhenVisible = placeOnlyWhenVisible;
        this.reserveWhenPlaced = reserveWhenPlaced;
        this.disableRankShuffling = disableRankShuffling;
        this.invariablePinSize = invariablePinSize;
        this.invariableSoftMaxSize = invariableSoftMaxSize;
    }
    
    @Override
    public final int maxLabelsValue() {
        return this.maxLabels;
    }
    
    @Override
    public final boolean isPlaceOnlyWhenVisible() {
        return this.placeOnlyWhenVisible;
    }
    
    @Override
    public final boolean isReserveWhenPlaced() {
        return this.reserveWhenPlaced;
    }
    
    @Override
    public final boolean isDisableRankShuffling() {
        return this.disableRankShuffling;
    }
    
    @Override
    public final int getInvariablePinSize() {
        return this.invariablePinSize;
    }
    
    @Override
    public final int getInvariableSoftMaxSize() {
        return this.invariableSoftMaxSize;
    }
    
    @Override
    public final String toString() {
        final int maxLabels = this.maxLabels;
        final boolean placeOnlyWhenVisible = this.placeOnlyWhenVisible;
        final boolean reserveWhenPlaced = this.reserveWhenPlaced;
        final boolean disableRankShuffling = this.disableRankShuffling;
        final int invariablePinSize = this.invariablePinSize;
        final int invariableSoftMaxSize = this.invariableSoftMaxSize;
        // The capacity of 188 is only an initial size hint; the StringBuilder grows if the
        // formatted values run longer.
        return new StringBuilder(188).append("LabelBucketOptions{maxLabels=").append(maxLabels).append(", placeOnlyWhenVisible=").append(placeOnlyWhenVisible).append(", reserveWhenPlaced=").append(reserveWhenPlaced).append(", disableRankShuffling=").append(disableRankShuffling).append(", invariablePinSize=").append(invariablePinSize).append(", invariableSoftMaxSize=").append(invariableSoftMaxSize).append("}").toString();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // b starts true and is cleared by any mismatched field or by an argument that is not a
        // LabelBucketOptions.
        boolean b = true;
        if (o == this) {
            return b;
        }
        // Matches any LabelBucketOptions, not just this class, by comparing through its accessors;
        // null fails instanceof and yields false.
        if (o instanceof LabelBucketOptions) {
            final LabelBucketOptions labelBucketOptions = (LabelBucketOptions)o;
            if (this.maxLabels != labelBucketOptions.maxLabelsValue() || this.placeOnlyWhenVisible != labelBucketOptions.isPlaceOnlyWhenVisible() || this.reserveWhenPlaced != labelBucketOptions.isReserveWhenPlaced() || this.disableRankShuffling != labelBucketOptions.isDisableRankShuffling() || this.invariablePinSize != labelBucketOptions.getInvariablePinSize() || this.invariableSoftMaxSize != labelBucketOptions.getInvariableSoftMaxSize()) {
                b = false;
            }
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in the next field, with
        // booleans counting as 1231 or 1237 as in Boolean.hashCode; the seed 0xF4243 equals
        // 1000003. For maxLabels 0 the first value is 1000003, and any overflow wraps in int
        // arithmetic.
        final int n = this.maxLabels ^ 0xF4243;
        final int n2 = (this.placeOnlyWhenVisible ? 1231 : 1237) ^ n * 1000003;
        final int n3 = (this.reserveWhenPlaced ? 1231 : 1237) ^ n2 * 1000003;
        final int n4 = (this.disableRankShuffling ? 1231 : 1237) ^ n3 * 1000003;
        return (n4 * 1000003 ^ this.invariablePinSize) * 1000003 ^ this.invariableSoftMaxSize;
    }
}
