/*
 * Mutable builder that collects the two LiveCameraOption settings and produces a
 * LiveCameraOptionImpl. The setters reject null at once, so a field stays null only when its
 * setter was never called. build checks for that case and names every missing property.
 */
package com.google.android.apps.gmm.photo.picker;

import com.google.android.apps.gmm.photo.media.PhotoFlowAction;

public final class LiveCameraOptionBuilderImpl extends LiveCameraOptionBuilder {
  private PhotoFlowAction afterUploadBehavior;
  private NextButtonBehavior nextButtonBehavior;

  @Override
  public final LiveCameraOptionBuilder setAfterUploadBehavior(PhotoFlowAction afterUploadBehavior) {
    if (afterUploadBehavior == null) {
      throw new NullPointerException("Null afterUploadBehavior");
    }
    this.afterUploadBehavior = afterUploadBehavior;
    return this;
  }

  @Override
  public final LiveCameraOptionBuilder setNextButtonBehavior(NextButtonBehavior nextButtonBehavior) {
    if (nextButtonBehavior == null) {
      throw new NullPointerException("Null nextButtonBehavior");
    }
    this.nextButtonBehavior = nextButtonBehavior;
    return this;
  }

  @Override
  public final LiveCameraOption build() {
    // Collects the names of unset properties, each with a leading space. With neither set, the
    // message reads "Missing required properties: afterUploadBehavior nextButtonBehavior"; with
    // only the button unset, it ends in " nextButtonBehavior".
    String missing = "";
    if (this.afterUploadBehavior == null) {
      missing = String.valueOf(missing).concat(" afterUploadBehavior");
    }
    if (this.nextButtonBehavior == null) {
      missing = String.valueOf(missing).concat(" nextButtonBehavior");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(String.valueOf("Missing required properties:").concat(missing));
    }
    // Reached only when both fields are non-null, which lets the value class dereference them
    // freely.
    return new LiveCameraOptionImpl(
        this.afterUploadBehavior,
        this.nextButtonBehavior);
  }
}
