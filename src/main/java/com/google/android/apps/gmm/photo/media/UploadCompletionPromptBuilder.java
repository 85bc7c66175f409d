/*
 * Collects ten required values for an upload prompt: one after-upload action, six strings and
 * three ints. It then builds an UploadPromptImpl from them. Each setter returns the builder for
 * chaining. The string and action setters reject null, so a null field at build time always means
 * that setter was never called. build reports every unset field at once rather than stopping at
 * the first.
 */
package com.google.android.apps.gmm.photo.media;

@SuppressWarnings("all")
final class UploadCompletionPromptBuilder extends UploadPromptBuilder {
  /**
   * Fields start as null and stay null until their setter runs; build treats null as "not set".
   */
  private PhotoFlowAction afterUploadBehavior;
  private String callToAction;
  private String callToActionPlaceName;
  private String callToActionDescription;
  private String primaryActionButtonText;
  private String secondaryActionButtonText;
  private String chooseAnotherPlaceButtonText;
  /**
   * The three int values are held as boxed Integer so null can mean unset. A real value of 0 is
   * therefore a valid set value and passes the check in build.
   */
  private Integer illustrationResId;
  private Integer illustrationFillerResId;
  private Integer illustrationStatusBarColor;

  @Override
  public UploadPromptBuilder setAfterUploadBehavior(PhotoFlowAction afterUploadBehavior) {
    // Each reference setter throws before assigning, so a rejected call leaves any earlier value
    // for that field in place.
    if (afterUploadBehavior == null) {
      throw new NullPointerException("Null afterUploadBehavior");
    }
    this.afterUploadBehavior = afterUploadBehavior;
    return this;
  }

  @Override
  public UploadPromptBuilder setCallToAction(String callToAction) {
    if (callToAction == null) {
      throw new NullPointerException("Null callToAction");
    }
    this.callToAction = callToAction;
    return this;
  }

  @Override
  public UploadPromptBuilder setCallToActionPlaceName(String callToActionPlaceName) {
    if (callToActionPlaceName == null) {
      throw new NullPointerException("Null callToActionPlaceName");
    }
    this.callToActionPlaceName = callToActionPlaceName;
    return this;
  }

  @Override
  public UploadPromptBuilder setCallToActionDescription(String callToActionDescription) {
    if (callToActionDescription == null) {
      throw new NullPointerException("Null callToActionDescription");
    }
    this.callToActionDescription = callToActionDescription;
    return this;
  }

  @Override
  public UploadPromptBuilder setPrimaryActionButtonText(String primaryActionButtonText) {
    if (primaryActionButtonText == null) {
      throw new NullPointerException("Null primaryActionButtonText");
    }
    this.primaryActionButtonText = primaryActionButtonText;
    return this;
  }

  @Override
  public UploadPromptBuilder setSecondaryActionButtonText(String secondaryActionButtonText) {
    if (secondaryActionButtonText == null) {
      throw new NullPointerException("Null secondaryActionButtonText");
    }
    this.secondaryActionButtonText = secondaryActionButtonText;
    return this;
  }

  @Override
  public UploadPromptBuilder setChooseAnotherPlaceButtonText(String chooseAnotherPlaceButtonText) {
    if (chooseAnotherPlaceButtonText == null) {
      throw new NullPointerException("Null chooseAnotherPlaceButtonText");
    }
    this.chooseAnotherPlaceButtonText = chooseAnotherPlaceButtonText;
    return this;
  }

  /**
   * An int parameter cannot be null, so the int setters need no check; the value is boxed on
   * assignment.
   */
  @Override
  public UploadPromptBuilder setIllustrationResId(int illustrationResId) {
    this.illustrationResId = illustrationResId;
    return this;
  }

  @Override
  public UploadPromptBuilder setIllustrationFillerResId(int illustrationFillerResId) {
    this.illustrationFillerResId = illustrationFillerResId;
    return this;
  }

  @Override
  public UploadPromptBuilder setIllustrationStatusBarColor(int illustrationStatusBarColor) {
    this.illustrationStatusBarColor = illustrationStatusBarColor;
    return this;
  }

  @Override
  public UploadPrompt build() {
    // Each unset field appends its name with a leading space, in declaration order. With only
    // callToAction and illustrationResId unset, the message is "Missing required properties:
    // callToAction illustrationResId".
    String missing = "";
    if (this.afterUploadBehavior == null) {
      missing += " afterUploadBehavior";
    }
    if (this.callToAction == null) {
      missing += " callToAction";
    }
    if (this.callToActionPlaceName == null) {
      missing += " callToActionPlaceName";
    }
    if (this.callToActionDescription == null) {
      missing += " callToActionDescription";
    }
    if (this.primaryActionButtonText == null) {
      missing += " primaryActionButtonText";
    }
    if (this.secondaryActionButtonText == null) {
      missing += " secondaryActionButtonText";
    }
    if (this.chooseAnotherPlaceButtonText == null) {
      missing += " chooseAnotherPlaceButtonText";
    }
    if (this.illustrationResId == null) {
      missing += " illustrationResId";
    }
    if (this.illustrationFillerResId == null) {
      missing += " illustrationFillerResId";
    }
    if (this.illustrationStatusBarColor == null) {
      missing += " illustrationStatusBarColor";
    }
    // An empty list means all ten fields are set, so construction below receives no null.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Arguments are passed in field declaration order, which must match the UploadPromptImpl
    // constructor's parameter order. The three Integer values are passed as they are stored.
    return new UploadPromptImpl(
        this.afterUploadBehavior,
        this.callToAction,
        this.callToActionPlaceName,
        this.callToActionDescription,
        this.primaryActionButtonText,
        this.secondaryActionButtonText,
        this.chooseAnotherPlaceButtonText,
        this.illustrationResId,
        this.illustrationFillerResId,
        this.illustrationStatusBarColor);
  }

}
