/*
 * Holds a fixed set of seventeen settings for photo actions as an immutable value: fourteen
 * booleans, an optional caption-edit state, a mute-icon behavior and an optional video end
 * position in milliseconds. The package-private constructor stores each argument as given, and the
 * getters return them unchanged. equals compares against any PhotoActionsValue through its
 * getters. hashCode walks the same seventeen fields in the same order, so two values that compare
 * equal also hash alike.
 */
package com.google.android.apps.gmm.photo.media;

@SuppressWarnings("all")
final class PhotoActions extends PhotoActionsValue {

  /**
   * Guava Optional, so an absent caption-edit state is an explicit value rather than null; equals
   * and hashCode call methods on this field directly.
   */
  private final com.google.common.base.Optional<CaptionEditState> enableCaptionEdit;
  private final boolean shouldDisplayPhotoCountAsTitle;
  private final boolean enableDelete;
  private final boolean enableDoneButton;
  private final boolean enableDisassociate;
  private final boolean enableReceiptActions;
  private final boolean enableMarkAsReceipt;
  private final boolean enableRap;
  private final boolean enablePhotoEdit;
  private final boolean enableShowIconsForCaptionAndEditPhoto;
  private final boolean allowUploadIfEnabled;
  /**
   * Compared and hashed through its own equals and hashCode, like the two Optional fields.
   */
  private final MuteIconBehavior muteIconBehavior;
  /**
   * Present only when a video end position is supplied; the value is a count of milliseconds held
   * as a boxed Long inside the Optional.
   */
  private final com.google.common.base.Optional<Long> videoEndPositionInMillis;
  private final boolean enableSelection;
  private final boolean enableThumbsUp;
  private final boolean enableThumbsDown;
  private final boolean shouldShowPlaceNameInFooter;

  /**
   * Arguments map one to one onto the fields in declaration order. Callers must pass them in
   * exactly this sequence, because many adjacent parameters are booleans and a swap would still
   * compile.
   */
  PhotoActions(
      com.google.common.base.Optional<CaptionEditState> enableCaptionEdit,
      boolean shouldDisplayPhotoCountAsTitle,
      boolean enableDelete,
      boolean enableDoneButton,
      boolean enableDisassociate,
      boolean enableReceiptActions,
      boolean enableMarkAsReceipt,
      boolean enableRap,
      boolean enablePhotoEdit,
      boolean enableShowIconsForCaptionAndEditPhoto,
      boolean allowUploadIfEnabled,
      MuteIconBehavior muteIconBehavior,
      com.google.common.base.Optional<Long> videoEndPositionInMillis,
      boolean enableSelection,
      boolean enableThumbsUp,
      boolean enableThumbsDown,
      boolean shouldShowPlaceNameInFooter) {
    this.enableCaptionEdit = enableCaptionEdit;
    this.shouldDisplayPhotoCountAsTitle = shouldDisplayPhotoCountAsTitle;
    this.enableDelete = enableDelete;
    this.enableDoneButton = enableDoneButton;
    this.enableDisassociate = enableDisassociate;
    this.enableReceiptActions = enableReceiptActions;
    this.enableMarkAsReceipt = enableMarkAsReceipt;
    this.enableRap = enableRap;
    this.enablePhotoEdit = enablePhotoEdit;
    this.enableShowIconsForCaptionAndEditPhoto = enableShowIconsForCaptionAndEditPhoto;
    this.allowUploadIfEnabled = allowUploadIfEnabled;
    this.muteIconBehavior = muteIconBehavior;
    this.videoEndPositionInMillis = videoEndPositionInMillis;
    this.enableSelection = enableSelection;
    this.enableThumbsUp = enableThumbsUp;
    this.enableThumbsDown = enableThumbsDown;
    this.shouldShowPlaceNameInFooter = shouldShowPlaceNameInFooter;
  }

  /**
   * Each getter below returns its field unchanged; equals reads another instance only through
   * these getters, never through its fields.
   */
  @Override
  public com.google.common.base.Optional<CaptionEditState> getEnableCaptionEdit() {
    return enableCaptionEdit;
  }

  @Override
  public boolean getShouldDisplayPhotoCountAsTitle() {
    return shouldDisplayPhotoCountAsTitle;
  }

  @Override
  public boolean getEnableDelete() {
    return enableDelete;
  }

  @Override
  public boolean getEnableDoneButton() {
    return enableDoneButton;
  }

  @Override
  public boolean getEnableDisassociate() {
    return enableDisassociate;
  }
  
  @Override
  public boolean getEnableReceiptActions() {
      return enableReceiptActions;
  }
  
  @Override
  public boolean getEnableMarkAsReceipt() {
      return enableMarkAsReceipt;
  }

  @Override
  public boolean getEnableRap() {
    return enableRap;
  }

  @Override
  public boolean getEnablePhotoEdit() {
    return enablePhotoEdit;
  }

  @Override
  public boolean getEnableShowIconsForCaptionAndEditPhoto() {
    return enableShowIconsForCaptionAndEditPhoto;
  }

  @Override
  public boolean getAllowUploadIfEnabled() {
    return allowUploadIfEnabled;
  }

  @Override
  public MuteIconBehavior getMuteIconBehavior() {
    return muteIconBehavior;
  }

  @Override
  public com.google.common.base.Optional<Long> getVideoEndPositionInMillis() {
    return videoEndPositionInMillis;
  }

  @Override
  public boolean getEnableSelection() {
    return enableSelection;
  }

  @Override
  public boolean getEnableThumbsUp() {
    return enableThumbsUp;
  }
  
  @Override
  public boolean getEnableThumbsDown() {
    return enableThumbsDown;
  }
  
  @Override
  public boolean getShouldShowPlaceNameInFooter() {
    return shouldShowPlaceNameInFooter;
  }

  /**
   * Prints every field in declaration order as name=value pairs separated by commas. Optional
   * values print through their own toString.
   */
  @Override
  public String toString() {
    return "PhotoActions{"
        + "enableCaptionEdit=" + enableCaptionEdit + ", "
        + "shouldDisplayPhotoCountAsTitle=" + shouldDisplayPhotoCountAsTitle + ", "
        + "enableDelete=" + enableDelete + ", "
        + "enableDoneButton=" + enableDoneButton + ", "
        + "enableDisassociate=" + enableDisassociate + ", "
        + "enableReceiptActions=" + enableReceiptActions + ", "
        + "enableMarkAsReceipt=" + enableMarkAsReceipt + ", "
        + "enableRap=" + enableRap + ", "
        + "enablePhotoEdit=" + enablePhotoEdit + ", "
        + "enableShowIconsForCaptionAndEditPhoto=" + enableShowIconsForCaptionAndEditPhoto + ", "
        + "allowUploadIfEnabled=" + allowUploadIfEnabled + ", "
        + "muteIconBehavior=" + muteIconBehavior + ", "
        + "videoEndPositionInMillis=" + videoEndPositionInMillis + ", "
        + "enableSelection=" + enableSelection + ", "
        + "enableThumbsUp=" + enableThumbsUp + ", "
        + "enableThumbsDown=" + enableThumbsDown + ", "
        + "shouldShowPlaceNameInFooter=" + shouldShowPlaceNameInFooter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity case returns true before any field is read.
    if (o == this) {
      return true;
    }
    // Any PhotoActionsValue qualifies, not only this class, so another implementation with the
    // same getter results compares equal. A null argument fails instanceof and falls through to
    // false.
    if (o instanceof PhotoActionsValue) {
      PhotoActionsValue that = (PhotoActionsValue) o;
      // Object fields use equals and booleans use ==. The && chain stops at the first mismatch, so
      // later getters are not called once a difference is found.
      return (this.enableCaptionEdit.equals(that.getEnableCaptionEdit()))
          && (this.shouldDisplayPhotoCountAsTitle == that.getShouldDisplayPhotoCountAsTitle())
          && (this.enableDelete == that.getEnableDelete())
          && (this.enableDoneButton == that.getEnableDoneButton())
          && (this.enableDisassociate == that.getEnableDisassociate())
          && (this.enableReceiptActions == that.getEnableReceiptActions())
          && (this.enableMarkAsReceipt == that.getEnableMarkAsReceipt())
          && (this.enableRap == that.getEnableRap())
          && (this.enablePhotoEdit == that.getEnablePhotoEdit())
          && (this.enableShowIconsForCaptionAndEditPhoto
              == that.getEnableShowIconsForCaptionAndEditPhoto())
          && (this.allowUploadIfEnabled == that.getAllowUploadIfEnabled())
          && (this.muteIconBehavior.equals(that.getMuteIconBehavior()))
          && (this.videoEndPositionInMillis.equals(that.getVideoEndPositionInMillis()))
          && (this.enableSelection == that.getEnableSelection())
          && (this.enableThumbsUp == that.getEnableThumbsUp())
          && (this.enableThumbsDown == that.getEnableThumbsDown())
          && (this.shouldShowPlaceNameInFooter == that.getShouldShowPlaceNameInFooter());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in one field's hash,
    // following field declaration order. With all-default inputs the value grows through int
    // overflow, which wraps without error.
    int h = 1;
    h *= 1000003;
    h ^= this.enableCaptionEdit.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    // Flipping any single flag therefore changes that step's input.
    h ^= this.shouldDisplayPhotoCountAsTitle ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enableDelete ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enableDoneButton ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enableDisassociate ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enableReceiptActions ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enableMarkAsReceipt ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enableRap ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enablePhotoEdit ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enableShowIconsForCaptionAndEditPhoto ? 1231 : 1237;
    h *= 1000003;
    h ^= this.allowUploadIfEnabled ? 1231 : 1237;
    h *= 1000003;
    // Object fields contribute their own hashCode, which keeps hashing consistent with the equals
    // checks above.
    h ^= this.muteIconBehavior.hashCode();
    h *= 1000003;
    h ^= this.videoEndPositionInMillis.hashCode();
    h *= 1000003;
    h ^= this.enableSelection ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enableThumbsUp ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enableThumbsDown ? 1231 : 1237;
    h *= 1000003;
    h ^= this.shouldShowPlaceNameInFooter ? 1231 : 1237;
    // Swapping the order of any two steps would change the result for most inputs. The order must
    // stay the same as the equals comparison to keep the field list aligned.
    return h;
  }

}
