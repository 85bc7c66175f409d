/*
 * Collects six label-bucket options in nullable boxed fields and, in build, turns them into an
 * immutable LabelBucketOptionsValue. Each setter stores its argument and returns this, so calls
 * chain in any order, and a later call for the same option overwrites the earlier one. The boxed
 * types let build tell an unset option from a zero or false one.
 */
package com.google.android.apps.gmm.map.camera;

public final class LabelBucketOptionsBuilderImpl extends LabelOptionsBuilder {
    private Integer maxLabelsValue;
    private Boolean placeOnlyWhenVisibleFlag;
    private Boolean reserveWhenPlacedFlag;
    private Boolean placeOnlyWhenVisibleValue;
    private Integer invariablePinSizeValue;
    private Integer invariableSoftMaxSizeValue;

    @Override
    public final LabelOptionsBuilder setWidth(final int maxLabelsValue) {
        this.maxLabelsValue = maxLabelsValue;
        return this;
    }

    @Override
    public final LabelOptionsBuilder setVisible(final boolean placeOnlyWhenVisibleFlag) {
        this.placeOnlyWhenVisibleFlag = placeOnlyWhenVisibleFlag;
        return this;
    }

    @Override
    public final LabelOptionsBuilder setClickable(final boolean reserveWhenPlacedFlag) {
        this.reserveWhenPlacedFlag = reserveWhenPlacedFlag;
        return this;
    }

    @Override
    public final LabelOptionsBuilder setEnabled(final boolean placeOnlyWhenVisibleValue) {
        this.placeOnlyWhenVisibleValue = placeOnlyWhenVisibleValue;
        return this;
    }

    @Override
    public final LabelOptionsBuilder setHeight(final int invariablePinSizeValue) {
        this.invariablePinSizeValue = invariablePinSizeValue;
        return this;
    }

    @Override
    public final LabelOptionsBuilder setDepth(final int invariableSoftMaxSizeValue) {
        this.invariableSoftMaxSizeValue = invariableSoftMaxSizeValue;
        return this;
    }

    @Override
    public final LabelBucketOptions build() {
        // Each unset option appends a space and its name, so with only maxLabels and
        // reserveWhenPlaced unset the message reads "Missing required properties: maxLabels
        // reserveWhenPlaced".
        String missing = "";
        if (this.maxLabelsValue == null) {
            missing = String.valueOf(missing).concat(" maxLabels");
        }
        if (this.placeOnlyWhenVisibleFlag == null) {
            missing = String.valueOf(missing).concat(" placeOnlyWhenVisible");
        }
        if (this.reserveWhenPlacedFlag == null) {
            missing = String.valueOf(missing).concat(" reserveWhenPlaced");
        }
        if (this.placeOnlyWhenVisibleValue == null) {
            missing = String.valueOf(missing).concat(" disableRankShuffling");
        }
        if (this.invariablePinSizeValue == null) {
            missing = String.valueOf(missing).concat(" invariablePinSize");
        }
        if (this.invariableSoftMaxSizeValue == null) {
            missing = String.valueOf(missing).concat(" invariableSoftMaxSize");
        }
        // All six are checked first, so the constructor call below never unboxes a null.
        if (!missing.isEmpty()) {
            final String missingList = missing;
            throw new IllegalStateException((missingList.length() == 0) ? new String("Missing required properties:") : "Missing required properties:".concat(missingList));
        }
        return new LabelBucketOptionsValue(this.maxLabelsValue, this.placeOnlyWhenVisibleFlag, this.reserveWhenPlacedFlag, this.placeOnlyWhenVisibleValue, this.invariablePinSizeValue, this.invariableSoftMaxSizeValue);
    }
}
