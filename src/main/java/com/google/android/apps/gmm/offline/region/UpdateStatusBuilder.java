/*
 * Declares the fluent builder that UpdateStatus.create drives: each setter or clear method records
 * one property of the status and returns a builder so the calls can be chained, and build returns
 * the finished UpdateStatus. create calls every setter at least once before build, and the three
 * clear methods take no value.
 */
package com.google.android.apps.gmm.offline.region;

import f.meta.RuntimeMarker;

public abstract class UpdateStatusBuilder {

    public abstract UpdateStatusBuilder setNumInProcessRegions(int i);

    /**
     * Nullable; create calls it only when exactly one region was counted.
     */
    public abstract UpdateStatusBuilder setSingleRegionName(@RuntimeMarker String str);

    public abstract UpdateStatusBuilder setTotalNumRegionsDownloading(int i);

    public abstract UpdateStatusBuilder setTotalNumRegionsUpdating(int i);

    /**
     * Takes no argument, unlike the setters; create calls it so that no failure reason is carried
     * into the built status.
     */
    public abstract UpdateStatusBuilder clearFailureReason();

    public abstract UpdateStatusBuilder clearNumInProcessRegionsFailed();

    public abstract UpdateStatusBuilder setPercentComplete(int i);

    public abstract UpdateStatusBuilder setOverridingWifiOnly(boolean z);

    public abstract UpdateStatusBuilder setUpdatePending(boolean z);

    public abstract UpdateStatusBuilder setUpdateType(UpdatePolicy updatePolicy);

    public abstract UpdateStatusBuilder setCancellingUpdate(boolean z);

    /**
     * Ends the chain and returns the UpdateStatus that create returns to its caller.
     */
    public abstract UpdateStatus build();

    public abstract UpdateStatusBuilder clearNumInProcessRegionsCompleteButNotYetActive();
}
