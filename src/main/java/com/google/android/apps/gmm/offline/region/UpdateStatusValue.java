/*
 * Immutable UpdateStatus holding the twelve values passed to its constructor, each returned
 * unchanged by the matching getter. equals accepts any UpdateStatus and compares all twelve values
 * through its getters, and hashCode mixes the same twelve values in constructor order.
 * singleRegionName and failureReason may be null; updateType may not, because equals and hashCode
 * call methods on it.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.maps.gmm.proto3.DownloadError;
import f.meta.RuntimeMarker;

final class UpdateStatusValue extends UpdateStatus {
    private final boolean cancellingUpdate;
    private final DownloadError failureReason;
    private final int numInProcessRegions;
    private final int numInProcessRegionsCompleteButNotYetActive;
    private final int numInProcessRegionsFailed;
    private final boolean overridingWifiOnly;
    private final int percentComplete;
    /**
     * Nullable; compared and hashed null-safely, with null hashing as 0.
     */
    private final String singleRegionName;
    private final int totalNumRegionsDownloading;
    private final int totalNumRegionsUpdating;
    private final boolean updatePending;
    /**
     * equals and hashCode dereference this without a null check, so it must be non-null.
     */
    private final UpdatePolicy updateType;

    /**
     * Parameters follow the getter order, which is also the order used by toString, equals and
     * hashCode.
     */
    UpdateStatusValue(int numInProcessRegions, @RuntimeMarker String str, int totalNumRegionsDownloading, int totalNumRegionsUpdating, int numInProcessRegionsFailed, int numInProcessRegionsCompleteButNotYetActive, @RuntimeMarker DownloadError downloadError, int percentComplete, boolean overridingWifiOnly, boolean updatePending, UpdatePolicy updatePolicy, boolean cancellingUpdate) {
        this.numInProcessRegions = numInProcessRegions;
        this.singleRegionName = str;
        this.totalNumRegionsDownloading = totalNumRegionsDownloading;
        this.totalNumRegionsUpdating = totalNumRegionsUpdating;
        this.numInProcessRegionsFailed = numInProcessRegionsFailed;
        this.numInProcessRegionsCompleteButNotYetActive = numInProcessRegionsCompleteButNotYetActive;
        this.failureReason = downloadError;
        this.percentComplete = percentComplete;
        this.overridingWifiOnly = overridingWifiOnly;
        this.updatePending = updatePending;
        this.updateType = updatePolicy;
        this.cancellingUpdate = cancellingUpdate;
    }

    @Override
    public final int getNumInProcessRegions() {
        return this.numInProcessRegions;
    }

    @Override
    @RuntimeMarker
    public final String getSingleRegionName() {
        return this.singleRegionName;
    }

    @Override
    public final int getTotalNumRegionsDownloading() {
        return this.totalNumRegionsDownloading;
    }

    @Override
    public final int getTotalNumRegionsUpdating() {
        return this.totalNumRegionsUpdating;
    }

    @Override
    public final int getNumInProcessRegionsFailed() {
        return this.numInProcessRegionsFailed;
    }

    @Override
    public final int getNumInProcessRegionsCompleteButNotYetActive() {
        return this.numInProcessRegionsCompleteButNotYetActive;
    }

    @Override
    @RuntimeMarker
    public final DownloadError getFailureReason() {
        return this.failureReason;
    }

    @Override
    public final int getPercentComplete() {
        return this.percentComplete;
    }

    @Override
    public final boolean isOverridingWifiOnly() {
        return this.overridingWifiOnly;
    }

    @Override
    public final boolean isUpdatePending() {
        return this.updatePending;
    }

    @Override
    public final UpdatePolicy getUpdateType() {
        return this.updateType;
    }

    @Override
    public final boolean isCancellingUpdate() {
        return this.cancellingUpdate;
    }

    @Override
    public final String toString() {
        int numInProcessRegions = this.numInProcessRegions;
        String str = this.singleRegionName;
        int totalNumRegionsDownloading = this.totalNumRegionsDownloading;
        int totalNumRegionsUpdating = this.totalNumRegionsUpdating;
        int numInProcessRegionsFailed = this.numInProcessRegionsFailed;
        int numInProcessRegionsCompleteButNotYetActive = this.numInProcessRegionsCompleteButNotYetActive;
        String failureReasonText = String.valueOf(this.failureReason);
        int percentComplete = this.percentComplete;
        boolean overridingWifiOnly = this.overridingWifiOnly;
        boolean updatePending = this.updatePending;
        String updateTypeText = String.valueOf(this.updateType);
        boolean cancellingUpdate = this.cancellingUpdate;
        // The constant 365 allows for the literal labels and the ints and booleans; only the three
        // text values are measured, so the capacity is an estimate and the builder grows if
        // needed.
        return new StringBuilder(((String.valueOf(str).length() + 365) + String.valueOf(failureReasonText).length()) + String.valueOf(updateTypeText).length()).append("UpdateStatus{numInProcessRegions=").append(numInProcessRegions).append(", singleRegionName=").append(str).append(", totalNumRegionsDownloading=").append(totalNumRegionsDownloading).append(", totalNumRegionsUpdating=").append(totalNumRegionsUpdating).append(", numInProcessRegionsFailed=").append(numInProcessRegionsFailed).append(", numInProcessRegionsCompleteButNotYetActive=").append(numInProcessRegionsCompleteButNotYetActive).append(", failureReason=").append(failureReasonText).append(", percentComplete=").append(percentComplete).append(", overridingWifiOnly=").append(overridingWifiOnly).append(", updatePending=").append(updatePending).append(", updateType=").append(updateTypeText).append(", cancellingUpdate=").append(cancellingUpdate).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UpdateStatus) {
            UpdateStatus updateStatus = (UpdateStatus) obj;
            // The cheap int check runs first; a mismatch returns false before any string or enum
            // comparison.
            if (this.numInProcessRegions != updateStatus.getNumInProcessRegions()) {
                return false;
            }
            // singleRegionName and then failureReason are compared null-safely, so two statuses
            // with both names null can still be equal.
            if (this.singleRegionName == null ? updateStatus.getSingleRegionName() == null : this.singleRegionName.equals(updateStatus.getSingleRegionName())) {
                if (this.totalNumRegionsDownloading == updateStatus.getTotalNumRegionsDownloading() && this.totalNumRegionsUpdating == updateStatus.getTotalNumRegionsUpdating() && this.numInProcessRegionsFailed == updateStatus.getNumInProcessRegionsFailed() && this.numInProcessRegionsCompleteButNotYetActive == updateStatus.getNumInProcessRegionsCompleteButNotYetActive()) {
                    if (this.failureReason == null ? updateStatus.getFailureReason() == null : this.failureReason.equals(updateStatus.getFailureReason())) {
                        // The remaining values are checked together, and updateType uses equals so
                        // it must be non-null here.
                        if (this.percentComplete != updateStatus.getPercentComplete() || this.overridingWifiOnly != updateStatus.isOverridingWifiOnly() || this.updatePending != updateStatus.isUpdatePending() || !this.updateType.equals(updateStatus.getUpdateType()) || this.cancellingUpdate != updateStatus.isCancellingUpdate()) {
                            return false;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Mixes the first six values in constructor order with the multiplier 1000003, counting a
        // null singleRegionName as 0.
        int hashCode = (((((((((((this.numInProcessRegions ^ 1000003) * 1000003) ^ (this.singleRegionName == null ? 0 : this.singleRegionName.hashCode())) * 1000003) ^ this.totalNumRegionsDownloading) * 1000003) ^ this.totalNumRegionsUpdating) * 1000003) ^ this.numInProcessRegionsFailed) * 1000003) ^ this.numInProcessRegionsCompleteButNotYetActive) * 1000003;
        if (this.failureReason != null) {
            i = this.failureReason.hashCode();
        }
        // Continues the same scheme for the last six values: a null failureReason counts as 0, and
        // 1231 or 1237 stand for true or false.
        return (((((((((((hashCode ^ i) * 1000003) ^ this.percentComplete) * 1000003) ^ (this.overridingWifiOnly ? 1231 : 1237)) * 1000003) ^ (this.updatePending ? 1231 : 1237)) * 1000003) ^ this.updateType.hashCode()) * 1000003) ^ (this.cancellingUpdate ? 1231 : 1237));
    }
}
