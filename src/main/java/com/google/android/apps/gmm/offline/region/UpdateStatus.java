/*
 * Derives an immutable UpdateStatus from a Route2 message and a wifi-override flag. create counts
 * regions as downloading or updating from each region's state, reads several flags, a percentage
 * and an update policy from route2.extra, and passes them through an UpdateStatusBuilder chain to
 * build. A null route2 gives zero counts, false flags, zero percent, AUTOMATIC and no region name.
 * The abstract getters are the values that the builder's result exposes.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.maps.gmm.proto3.DownloadError;
import com.google.maps.gmm.proto3.Level2;
import com.google.maps.gmm.proto3.ModeType;
import com.google.maps.gmm.proto3.OfflineRegionStatus;
import com.google.maps.gmm.proto3.RegionState;
import com.google.maps.gmm.proto3.Route2;
import com.google.maps.gmm.proto3.Timing;
import com.google.maps.gmm.proto3.Unit;
import f.meta.RuntimeMarker;

import java.util.Iterator;

public abstract class UpdateStatus {

    public static UpdateStatus create(@RuntimeMarker Route2 route2, boolean overridingWifiOnly) {
        int totalNumRegionsDownloading = 0;
        String singleRegionName = null;
        int totalNumRegionsUpdating = 0;
        if (route2 != null) {
            Iterator<OfflineRegionStatus> it = route2.annotations.iterator();
            // Counts downloading and updating regions and remembers the last region name seen.
            while (true) {
                // Holds the downloading count as it was before this region, so each branch can add
                // one to it or leave it unchanged.
                int i = totalNumRegionsDownloading;
                if (!it.hasNext()) {
                    totalNumRegionsDownloading = i;
                    break;
                }
                OfflineRegionStatus offlineRegionStatus = it.next();
                // An unknown state number gives null from forNumber, which is mapped to EMPTY so
                // the switch always has an ordinal.
                RegionState regionState = RegionState.forNumber(offlineRegionStatus.priority);
                if (regionState == null) {
                    regionState = RegionState.EMPTY;
                }
                switch (regionState.ordinal()) {
                    case 0:
                        // For these ordinals a region counts only while isUpdating is true;
                        // otherwise it is skipped and the name is left as is.
                        if (offlineRegionStatus.isUpdating) {
                            totalNumRegionsDownloading = i + 1;
                            singleRegionName = offlineRegionStatus.name;
                            break;
                        }
                        break;
                    case 1:
                        if (offlineRegionStatus.isUpdating) {
                            totalNumRegionsUpdating++;
                            singleRegionName = offlineRegionStatus.name;
                            break;
                        }
                        break;
                    case 2:
                    case 3:
                    case 4:
                        if (offlineRegionStatus.isUpdating) {
                            totalNumRegionsDownloading = i + 1;
                            singleRegionName = offlineRegionStatus.name;
                            break;
                        }
                        break;
                    case 5:
                    case 6:
                        // Ordinals 5 and 6 count every region whatever isUpdating says, and always
                        // take its name.
                        if (offlineRegionStatus.hasError) {
                            totalNumRegionsDownloading = i + 1;
                        } else {
                            // These three steps add one to the updating count and leave the
                            // downloading count at i; with i = 2 and 3 updating, the result is
                            // updating 4 and downloading 2.
                            totalNumRegionsDownloading = totalNumRegionsUpdating + 1;
                            totalNumRegionsUpdating = totalNumRegionsDownloading;
                            totalNumRegionsDownloading = i;
                        }
                        singleRegionName = offlineRegionStatus.name;
                        break;
                }
            }
        } else {
            totalNumRegionsDownloading = 0;
        }
        boolean updatePending = false;
        if (route2 != null) {
            // Each block re-reads route2.extra and uses DEFAULT_INSTANCE when it is null, so a
            // missing Timing never throws.
            Timing timing = route2.extra;
            if (timing == null) {
                timing = Timing.DEFAULT_INSTANCE;
            }
            // A zero from forNumber is replaced with UNIT_ONE, so updatePending is true only when
            // the unit is exactly UNIT_THREE.
            int unit = Unit.forNumber(timing.index);
            if (unit == 0) {
                unit = Unit.UNIT_ONE;
            }
            if (unit == Unit.UNIT_THREE) {
                updatePending = true;
            }
        }
        boolean inProcess = false;
        if (route2 != null) {
            Timing timing = route2.extra;
            if (timing == null) {
                timing = Timing.DEFAULT_INSTANCE;
            }
            // Same zero-to-default rule; inProcess is true only for MODE_TWO and later becomes 2
            // in-process regions, otherwise 0.
            int mode = ModeType.forNumber(timing.width);
            if (mode == 0) {
                mode = ModeType.MODE_ONE;
            }
            if (mode == ModeType.MODE_TWO) {
                inProcess = true;
            }
        }
        int percentComplete = 0;
        if (route2 != null) {
            Timing timing = route2.extra;
            if (timing == null) {
                timing = Timing.DEFAULT_INSTANCE;
            }
            // Copied straight from timing.level with no range check.
            percentComplete = timing.level;
        }
        boolean cancellingUpdate = false;
        if (route2 != null) {
            Timing timing = route2.extra;
            if (timing == null) {
                timing = Timing.DEFAULT_INSTANCE;
            }
            int mode = ModeType.forNumber(timing.width);
            if (mode == 0) {
                mode = ModeType.MODE_ONE;
            }
            // cancellingUpdate reads the same width field as inProcess but tests for MODE_FOUR, so
            // at most one of them is true.
            if (mode == ModeType.MODE_FOUR) {
                cancellingUpdate = true;
            }
        }
        // The chain first calls each setter with 0, false or AUTOMATIC, then calls the setters
        // again with the values computed above; overridingWifiOnly comes straight from the caller.
        UpdateStatusBuilder builder = new UpdateStatusBuilder2().setNumInProcessRegions(0).setTotalNumRegionsDownloading(0).setTotalNumRegionsUpdating(0).clearFailureReason().clearNumInProcessRegionsCompleteButNotYetActive().setPercentComplete(0).setUpdatePending(false).setOverridingWifiOnly(false).setUpdateType(UpdatePolicy.AUTOMATIC).setCancellingUpdate(false).setOverridingWifiOnly(overridingWifiOnly).setUpdatePending(updatePending).setNumInProcessRegions(inProcess ? 2 : 0).setTotalNumRegionsDownloading(totalNumRegionsDownloading).setTotalNumRegionsUpdating(totalNumRegionsUpdating).clearNumInProcessRegionsFailed().setPercentComplete(percentComplete);
        UpdatePolicy updatePolicy = UpdatePolicy.AUTOMATIC;
        if (route2 != null) {
            Timing timing = route2.extra;
            if (timing == null) {
                timing = Timing.DEFAULT_INSTANCE;
            }
            int level = Level2.forNumber(timing.height);
            if (level == 0) {
                level = Level2.LEVEL_ONE;
            }
            // The switch uses the level number minus one: 0 gives AUTOMATIC, 2 gives DYNAMIC and
            // any other value gives MANUAL, so level 3 maps to DYNAMIC and level 2 to MANUAL.
            switch (level - 1) {
                case 0:
                    updatePolicy = UpdatePolicy.AUTOMATIC;
                    break;
                case 2:
                    updatePolicy = UpdatePolicy.DYNAMIC;
                    break;
                default:
                    updatePolicy = UpdatePolicy.MANUAL;
                    break;
            }
        }
        // singleRegionName is set only when exactly one region was counted.
        UpdateStatusBuilder updatedBuilder = builder.setUpdateType(updatePolicy).setCancellingUpdate(cancellingUpdate).clearFailureReason().clearNumInProcessRegionsCompleteButNotYetActive();
        // Each branch that assigns singleRegionName also adds to a count, so when the sum is one
        // the name belongs to the single counted region.
        if (totalNumRegionsDownloading + totalNumRegionsUpdating == 1) {
            updatedBuilder.setSingleRegionName(singleRegionName);
        }
        return updatedBuilder.build();
    }

    /**
     * Either 0 or 2 as set by create.
     */
    public abstract int getNumInProcessRegions();

    /**
     * Null unless exactly one region was counted.
     */
    @RuntimeMarker
    public abstract String getSingleRegionName();

    public abstract int getTotalNumRegionsDownloading();

    public abstract int getTotalNumRegionsUpdating();

    public abstract int getNumInProcessRegionsFailed();

    public abstract int getNumInProcessRegionsCompleteButNotYetActive();

    /**
     * create only clears this, so the value is whatever the builder holds after
     * clearFailureReason.
     */
    @RuntimeMarker
    public abstract DownloadError getFailureReason();

    /**
     * Raw Timing level from route2, or 0 without one.
     */
    public abstract int getPercentComplete();

    public abstract boolean isOverridingWifiOnly();

    public abstract boolean isUpdatePending();

    public abstract UpdatePolicy getUpdateType();

    public abstract boolean isCancellingUpdate();
}
