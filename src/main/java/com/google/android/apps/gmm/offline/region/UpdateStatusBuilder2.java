/*
 * Concrete builder for UpdateStatus. Each property is held in a boxed field, so null means "not
 * yet set". Ten properties are required, while singleRegionName and failureReason may stay null.
 * build gathers the name of every missing required property into one message and throws
 * IllegalStateException, so a caller sees all omissions at once. Only when nothing is missing does
 * it unbox the fields into an UpdateStatusValue.
 */
package com.google.android.apps.gmm.offline.region;

import com.google.maps.gmm.proto3.DownloadError;
import javax.annotation.Nullable;

final class UpdateStatusBuilder2 extends UpdateStatusBuilder {
  private Integer numInProcessRegions;
  private String singleRegionName;
  private Integer totalNumRegionsDownloading;
  private Integer totalNumRegionsUpdating;
  /**
   * This class has no setter for this field; only clearNumInProcessRegionsFailed writes it, with
   * 0. build requires it, so that clear call must happen before build.
   */
  private Integer numInProcessRegionsFailed;
  private Integer numInProcessRegionsCompleteButNotYetActive;
  /**
   * May stay null: build does not require it and passes it through unchanged.
   */
  private DownloadError failureReason;
  private Integer percentComplete;
  private Boolean overridingWifiOnly;
  private Boolean updatePending;
  private UpdatePolicy updateType;
  private Boolean cancellingUpdate;

  @Override
  public final UpdateStatusBuilder setNumInProcessRegions(int value) {
    this.numInProcessRegions = value;
    return this;
  }

  @Override
  public final UpdateStatusBuilder setSingleRegionName(@Nullable String value) {
    this.singleRegionName = value;
    return this;
  }

  @Override
  public final UpdateStatusBuilder setTotalNumRegionsDownloading(int value) {
    this.totalNumRegionsDownloading = value;
    return this;
  }

  @Override
  public final UpdateStatusBuilder setTotalNumRegionsUpdating(int value) {
    this.totalNumRegionsUpdating = value;
    return this;
  }

  @Override
  public final UpdateStatusBuilder clearNumInProcessRegionsFailed() {
    this.numInProcessRegionsFailed = 0;
    return this;
  }

  @Override
  public final UpdateStatusBuilder clearNumInProcessRegionsCompleteButNotYetActive() {
    this.numInProcessRegionsCompleteButNotYetActive = 0;
    return this;
  }

  @Override
  public final UpdateStatusBuilder clearFailureReason() {
    this.failureReason = null;
    return this;
  }

  @Override
  public final UpdateStatusBuilder setPercentComplete(int value) {
    this.percentComplete = value;
    return this;
  }

  @Override
  public final UpdateStatusBuilder setOverridingWifiOnly(boolean value) {
    this.overridingWifiOnly = value;
    return this;
  }

  @Override
  public final UpdateStatusBuilder setUpdatePending(boolean value) {
    this.updatePending = value;
    return this;
  }

  /**
   * Rejects null at once with NullPointerException, whereas setSingleRegionName accepts null.
   */
  @Override
  public final UpdateStatusBuilder setUpdateType(UpdatePolicy value) {
    if (value == null) {
      throw new NullPointerException("Null updateType");
    }
    this.updateType = value;
    return this;
  }

  @Override
  public final UpdateStatusBuilder setCancellingUpdate(boolean value) {
    this.cancellingUpdate = value;
    return this;
  }

  @Override
  public final UpdateStatus build() {
    // Starts empty, and each missing property appends a space and its name. For example, missing
    // percentComplete and updateType gives " percentComplete updateType".
    String str = "";
    if (this.numInProcessRegions == null) {
      str = String.valueOf(str).concat(" numInProcessRegions");
    }
    if (this.totalNumRegionsDownloading == null) {
      str = String.valueOf(str).concat(" totalNumRegionsDownloading");
    }
    if (this.totalNumRegionsUpdating == null) {
      str = String.valueOf(str).concat(" totalNumRegionsUpdating");
    }
    if (this.numInProcessRegionsFailed == null) {
      str = String.valueOf(str).concat(" numInProcessRegionsFailed");
    }
    if (this.numInProcessRegionsCompleteButNotYetActive == null) {
      str = String.valueOf(str).concat(" numInProcessRegionsCompleteButNotYetActive");
    }
    if (this.percentComplete == null) {
      str = String.valueOf(str).concat(" percentComplete");
    }
    if (this.overridingWifiOnly == null) {
      str = String.valueOf(str).concat(" overridingWifiOnly");
    }
    if (this.updatePending == null) {
      str = String.valueOf(str).concat(" updatePending");
    }
    if (this.updateType == null) {
      str = String.valueOf(str).concat(" updateType");
    }
    if (this.cancellingUpdate == null) {
      str = String.valueOf(str).concat(" cancellingUpdate");
    }
    // An empty string means all ten required fields are set, so the intValue and booleanValue
    // calls below cannot meet null.
    if (str.isEmpty()) {
      return new UpdateStatusValue(this.numInProcessRegions.intValue(), this.singleRegionName,
          this.totalNumRegionsDownloading.intValue(), this.totalNumRegionsUpdating.intValue(),
          this.numInProcessRegionsFailed.intValue(), this.numInProcessRegionsCompleteButNotYetActive.intValue(),
          this.failureReason, this.percentComplete.intValue(), this.overridingWifiOnly.booleanValue(),
          this.updatePending.booleanValue(), this.updateType, this.cancellingUpdate.booleanValue());
    }
    // str is non-empty here, so the message reads, for example, "Missing required properties:
    // percentComplete updateType".
    throw new IllegalStateException(String.valueOf(str).length() != 0 ?
        "Missing required properties:".concat(str) :
        new String("Missing required properties:"));
  }
}
