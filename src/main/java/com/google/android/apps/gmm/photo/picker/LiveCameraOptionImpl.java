/*
 * Immutable holder for the two live camera settings, with value-based equality, hash and text
 * form. It is created only through the builder, which ensures both fields are non-null. That is
 * why equals and hashCode dereference them without checks.
 */
package com.google.android.apps.gmm.photo.picker;

import com.google.android.apps.gmm.photo.media.PhotoFlowAction;

final class LiveCameraOptionImpl extends LiveCameraOption {
  private final PhotoFlowAction afterUploadBehavior;
  private final NextButtonBehavior nextButtonBehavior;

  LiveCameraOptionImpl(
      PhotoFlowAction afterUploadBehavior,
      NextButtonBehavior nextButtonBehavior) {
    this.afterUploadBehavior = afterUploadBehavior;
    this.nextButtonBehavior = nextButtonBehavior;
  }

  @Override
  public final PhotoFlowAction getAfterUploadBehavior() {
    return afterUploadBehavior;
  }

  @Override
  public final NextButtonBehavior getNextButtonBehavior() {
    return nextButtonBehavior;
  }

  @Override
  public final String toString() {
      String afterUpload = String.valueOf(afterUploadBehavior);
      String nextButton = String.valueOf(nextButtonBehavior);
    // 59 is the length of the fixed text: 17 for "LiveCameraOption{", 20 for
    // "afterUploadBehavior=", 2 for ", ", 19 for "nextButtonBehavior=" and 1 for "}". Adding both
    // value strings presizes the buffer exactly; the capacity is only a hint and does not change
    // the output.
    return new StringBuilder(59 + String.valueOf(afterUpload).length() + String.valueOf(nextButton).length()).append("LiveCameraOption{").append("afterUploadBehavior=").append(afterUpload).append(", ").append("nextButtonBehavior=").append(nextButton).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any LiveCameraOption through its getters, not only with this implementation.
    if (o instanceof LiveCameraOption) {
      LiveCameraOption that = (LiveCameraOption) o;
      return (this.afterUploadBehavior.equals(that.getAfterUploadBehavior()))
           && (this.nextButtonBehavior.equals(that.getNextButtonBehavior()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds in each field with multiply-by-1000003-then-xor over the same fields that equals
    // compares, so equal options hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.afterUploadBehavior.hashCode();
    h *= 1000003;
    h ^= this.nextButtonBehavior.hashCode();
    return h;
  }
}
