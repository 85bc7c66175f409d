package com.google.android.apps.gmm.map.camera;

/**
 * How the labels of one bucket are placed. Built by {@link LabelOptionsBuilder}.
 */
public abstract class LabelBucketOptions {
    public abstract int maxLabelsValue();

    public abstract boolean isPlaceOnlyWhenVisible();

    public abstract boolean isReserveWhenPlaced();

    public abstract boolean isDisableRankShuffling();

    public abstract int getInvariablePinSize();

    public abstract int getInvariableSoftMaxSize();
}
