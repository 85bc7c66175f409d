/*
 * Collects the fields of a region's state one setter at a time and turns them into an immutable
 * SubscriberChain in build. Each field is boxed or a reference so that null means not yet set, and
 * every setter returns this for chaining. build fails with an IllegalStateException naming each
 * unset required field, so callers must call a setter for each of them first, and payload is the
 * only field that may stay null.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.data.Payload;
import com.google.au.proto.EntryRecord;
import f.meta.RuntimeMarker;

final class OfflineRegionStateBuilder extends RegionStatusBuilder {
    private Boolean currentTripNotificationShown;
    /**
     * Accepts null from setDetails, but getDetails and build both treat null as not set.
     */
    private SerializableProto<EntryRecord> descriptorInternal;
    private Long estimatedSizeInBytes;
    private Long expirationTimeMs;
    private Boolean expiringSoonNotificationShown;
    /**
     * Read only by build; unlike status and name it has no getter here.
     */
    private FailureReason failureReason;
    private Boolean inProcess;
    /**
     * Assigned only by clearDetails, so build fails on this field unless clearDetails was called.
     */
    private Long lastUsedMsSinceEpoch;
    private String name;
    private Long numEstimatedBytesDownloaded;
    private Long numEstimatedBytesProcessed;
    private Integer numFilesDownloaded;
    private Integer numFilesProcessed;
    private Long onDiskSizeInBytes;
    private Boolean overrideWifiOnly;
    /**
     * The one field build does not check; it may stay null and is passed through as is.
     */
    private Payload payload;
    private Boolean processingFailed;
    private RegionStatus status;
    private Integer totalNumFiles;
    private Boolean upcomingTripNotificationShown;

    @Override
    final RegionStatusBuilder setDetails(SerializableProto<EntryRecord> descriptorInternal) {
        this.descriptorInternal = descriptorInternal;
        return this;
    }

    @Override
    final SerializableProto<EntryRecord> getDetails() {
        // Throws instead of returning null so a caller cannot read the details before setting
        // them.
        if (this.descriptorInternal != null) {
            return this.descriptorInternal;
        }
        throw new IllegalStateException("Property \"descriptorInternal\" has not been set");
    }

    @Override
    public final RegionStatusBuilder setStatus(RegionStatus status) {
        // A null status is rejected at once rather than showing up later as a missing property in
        // build.
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        return this;
    }

    /**
     * Throws IllegalStateException until setStatus has been called.
     */
    @Override
    public final RegionStatus getStatus() {
        if (this.status != null) {
            return this.status;
        }
        throw new IllegalStateException("Property \"status\" has not been set");
    }

    @Override
    public final RegionStatusBuilder setFailureReason(FailureReason failureReason) {
        if (failureReason == null) {
            throw new NullPointerException("Null failureReason");
        }
        this.failureReason = failureReason;
        return this;
    }

    @Override
    public final RegionStatusBuilder setDownloadedBytes(long expirationTimeMs) {
        // This setter stores its argument in expirationTimeMs, and build passes it in that field's
        // place.
        this.expirationTimeMs = Long.valueOf(expirationTimeMs);
        return this;
    }

    @Override
    public final RegionStatusBuilder setStatusText(String name) {
        // Null is rejected here; the value stored is the name field that build requires.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        return this;
    }

    @Override
    public final RegionStatusBuilder setTotalBytes(long estimatedSizeInBytes) {
        // Stored in estimatedSizeInBytes.
        this.estimatedSizeInBytes = Long.valueOf(estimatedSizeInBytes);
        return this;
    }

    @Override
    public final RegionStatusBuilder setUpdatedBytes(long numEstimatedBytesDownloaded) {
        // Stored in numEstimatedBytesDownloaded.
        this.numEstimatedBytesDownloaded = Long.valueOf(numEstimatedBytesDownloaded);
        return this;
    }

    @Override
    public final RegionStatusBuilder setNumInProcessRegions(int numFilesDownloaded) {
        // Stored in numFilesDownloaded.
        this.numFilesDownloaded = Integer.valueOf(numFilesDownloaded);
        return this;
    }

    @Override
    public final RegionStatusBuilder setProgressBytes(long numEstimatedBytesProcessed) {
        // Stored in numEstimatedBytesProcessed.
        this.numEstimatedBytesProcessed = Long.valueOf(numEstimatedBytesProcessed);
        return this;
    }

    @Override
    public final RegionStatusBuilder setTotalNumRegionsDownloading(int numFilesProcessed) {
        // Stored in numFilesProcessed.
        this.numFilesProcessed = Integer.valueOf(numFilesProcessed);
        return this;
    }

    @Override
    public final RegionStatusBuilder setTotalNumRegionsUpdating(int totalNumFiles) {
        // Stored in totalNumFiles.
        this.totalNumFiles = Integer.valueOf(totalNumFiles);
        return this;
    }

    @Override
    public final RegionStatusBuilder setLastUpdateTime(long onDiskSizeInBytes) {
        // Stored in onDiskSizeInBytes.
        this.onDiskSizeInBytes = Long.valueOf(onDiskSizeInBytes);
        return this;
    }

    @Override
    public final RegionStatusBuilder setOverridingWifiOnly(boolean overrideWifiOnly) {
        this.overrideWifiOnly = Boolean.valueOf(overrideWifiOnly);
        return this;
    }

    @Override
    public final RegionStatusBuilder setUpdatePending(boolean expiringSoonNotificationShown) {
        // Stored in expiringSoonNotificationShown.
        this.expiringSoonNotificationShown = Boolean.valueOf(expiringSoonNotificationShown);
        return this;
    }

    @Override
    public final RegionStatusBuilder setCancellingUpdate(boolean upcomingTripNotificationShown) {
        // Stored in upcomingTripNotificationShown.
        this.upcomingTripNotificationShown = Boolean.valueOf(upcomingTripNotificationShown);
        return this;
    }

    @Override
    public final RegionStatusBuilder setRecommended(boolean currentTripNotificationShown) {
        // Stored in currentTripNotificationShown.
        this.currentTripNotificationShown = Boolean.valueOf(currentTripNotificationShown);
        return this;
    }

    @Override
    public final RegionStatusBuilder setActive(boolean processingFailed) {
        // Stored in processingFailed.
        this.processingFailed = Boolean.valueOf(processingFailed);
        return this;
    }

    @Override
    public final RegionStatusBuilder setPaused(boolean inProcess) {
        // Stored in inProcess.
        this.inProcess = Boolean.valueOf(inProcess);
        return this;
    }

    @Override
    public final RegionStatusBuilder clearDetails() {
        // Sets lastUsedMsSinceEpoch to zero, which is enough to satisfy build's check for that
        // field.
        this.lastUsedMsSinceEpoch = Long.valueOf(0);
        return this;
    }

    @Override
    public final RegionStatusBuilder setPayload(@RuntimeMarker Payload payload) {
        // No null check; a null payload is allowed through build.
        this.payload = payload;
        return this;
    }

    @Override
    final ChartState build() {
        // Collects the names of unset fields, each preceded by a space; it stays empty only when
        // every required field is set.
        String str = "";
        if (this.descriptorInternal == null) {
            str = String.valueOf(str).concat(" descriptorInternal");
        }
        if (this.status == null) {
            str = String.valueOf(str).concat(" status");
        }
        if (this.failureReason == null) {
            str = String.valueOf(str).concat(" failureReason");
        }
        if (this.expirationTimeMs == null) {
            str = String.valueOf(str).concat(" expirationTimeMs");
        }
        if (this.name == null) {
            str = String.valueOf(str).concat(" name");
        }
        if (this.estimatedSizeInBytes == null) {
            str = String.valueOf(str).concat(" estimatedSizeInBytes");
        }
        if (this.numEstimatedBytesDownloaded == null) {
            str = String.valueOf(str).concat(" numEstimatedBytesDownloaded");
        }
        if (this.numFilesDownloaded == null) {
            str = String.valueOf(str).concat(" numFilesDownloaded");
        }
        if (this.numEstimatedBytesProcessed == null) {
            str = String.valueOf(str).concat(" numEstimatedBytesProcessed");
        }
        if (this.numFilesProcessed == null) {
            str = String.valueOf(str).concat(" numFilesProcessed");
        }
        if (this.totalNumFiles == null) {
            str = String.valueOf(str).concat(" totalNumFiles");
        }
        if (this.onDiskSizeInBytes == null) {
            str = String.valueOf(str).concat(" onDiskSizeInBytes");
        }
        if (this.overrideWifiOnly == null) {
            str = String.valueOf(str).concat(" overrideWifiOnly");
        }
        if (this.expiringSoonNotificationShown == null) {
            str = String.valueOf(str).concat(" expiringSoonNotificationShown");
        }
        if (this.upcomingTripNotificationShown == null) {
            str = String.valueOf(str).concat(" upcomingTripNotificationShown");
        }
        if (this.currentTripNotificationShown == null) {
            str = String.valueOf(str).concat(" currentTripNotificationShown");
        }
        if (this.processingFailed == null) {
            str = String.valueOf(str).concat(" processingFailed");
        }
        if (this.inProcess == null) {
            str = String.valueOf(str).concat(" inProcess");
        }
        if (this.lastUsedMsSinceEpoch == null) {
            str = String.valueOf(str).concat(" lastUsedMsSinceEpoch");
        }
        // Every checked field is non-null here, so unboxing with longValue, intValue and
        // booleanValue cannot throw.
        if (str.isEmpty()) {
            return new SubscriberChain(this.descriptorInternal, this.status, this.failureReason, this.expirationTimeMs.longValue(), this.name, this.estimatedSizeInBytes.longValue(), this.numEstimatedBytesDownloaded.longValue(), this.numFilesDownloaded.intValue(), this.numEstimatedBytesProcessed.longValue(), this.numFilesProcessed.intValue(), this.totalNumFiles.intValue(), this.onDiskSizeInBytes.longValue(), this.overrideWifiOnly.booleanValue(), this.expiringSoonNotificationShown.booleanValue(), this.upcomingTripNotificationShown.booleanValue(), this.currentTripNotificationShown.booleanValue(), this.processingFailed.booleanValue(), this.inProcess.booleanValue(), this.lastUsedMsSinceEpoch.longValue(), this.payload);
        }
        String prefix = "Missing required properties:";
        String missing = String.valueOf(str);
        // Example: if only status and name are unset, the message is "Missing required properties:
        // status name", with names in declaration order.
        throw new IllegalStateException(missing.length() != 0 ? prefix.concat(missing) : new String(prefix));
    }
}
