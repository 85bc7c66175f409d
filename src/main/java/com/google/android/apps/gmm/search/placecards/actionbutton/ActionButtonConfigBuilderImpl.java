/*
 * Collects action button settings in nullable boxed fields and turns them into an
 * ActionButtonConfigImpl. Each setter stores its value and returns this; build() then lists every
 * required field still null and throws IllegalStateException naming them, or else unboxes the
 * values into the immutable config. The two disable methods can only store false, and nothing else
 * writes those fields. So a config that builds always has start navigation and add stop turned
 * off, and building fails unless both disable methods were called.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

final class ActionButtonConfigBuilderImpl extends ActionButtonConfigBuilder {

  /**
   * Boxed so that null marks a property that was never set; build() treats null as missing.
   */
  private Boolean showCall;

  private Boolean showDirections;

  private Boolean showStartNavigation;

  private Boolean showAddStop;

  private Boolean showSave;

  private Boolean showShare;

  private Boolean showBook;

  private Boolean showAddParking;

  private Integer bookLayoutType;

  private Integer directionsLayoutType;

  /**
   * Optional: build() never checks it, so it may still be null in the built config.
   */
  private Runnable bookButtonClickHandler;

  @Override
  public ActionButtonConfigBuilder setShowCall(boolean showCall) {
    this.showCall = showCall;
    return this;
  }

  @Override
  public ActionButtonConfigBuilder setShowDirections(boolean showDirections) {
    this.showDirections = showDirections;
    return this;
  }

  // The argument is ignored; start navigation is always turned off.
  @Override
  public ActionButtonConfigBuilder disableStartNavigation(boolean disableStartNavigation) {
    this.showStartNavigation = false;
    return this;
  }

  @Override
  public ActionButtonConfigBuilder disableAddStop() {
    // Like disableStartNavigation, this can only set the flag to false.
    this.showAddStop = false;
    return this;
  }

  @Override
  public ActionButtonConfigBuilder setShowSave(boolean showSave) {
    this.showSave = showSave;
    return this;
  }

  @Override
  public ActionButtonConfigBuilder setShowShare(boolean showShare) {
    this.showShare = showShare;
    return this;
  }

  @Override
  public ActionButtonConfigBuilder setShowBook(boolean showBook) {
    this.showBook = showBook;
    return this;
  }

  @Override
  public ActionButtonConfigBuilder setShowAddParking(boolean showAddParking) {
    this.showAddParking = showAddParking;
    return this;
  }

  @Override
  public ActionButtonConfigBuilder setBookLayoutType(int bookLayoutType) {
    this.bookLayoutType = bookLayoutType;
    return this;
  }

  @Override
  public ActionButtonConfigBuilder setDirectionsLayoutType(int directionsLayoutType) {
    this.directionsLayoutType = directionsLayoutType;
    return this;
  }

  @Override
  public ActionButtonConfigBuilder setBookButtonClickHandler(
      @f.a.a_2 Runnable bookButtonClickHandler) {
    this.bookButtonClickHandler = bookButtonClickHandler;
    return this;
  }

  @Override
  public ActionButtonConfig build() {
    // Names of unset properties are appended in field order, each with a leading space. For
    // example, with only showCall and showSave unset, the message becomes "Missing required
    // properties: showCall showSave".
    String missing = "";
    if (this.showCall == null) {
      missing = String.valueOf(missing).concat(" showCall");
    }
    if (this.showDirections == null) {
      missing = String.valueOf(missing).concat(" showDirections");
    }
    if (this.showStartNavigation == null) {
      missing = String.valueOf(missing).concat(" showStartNavigation");
    }
    if (this.showAddStop == null) {
      missing = String.valueOf(missing).concat(" showAddStop");
    }
    if (this.showSave == null) {
      missing = String.valueOf(missing).concat(" showSave");
    }
    if (this.showShare == null) {
      missing = String.valueOf(missing).concat(" showShare");
    }
    if (this.showBook == null) {
      missing = String.valueOf(missing).concat(" showBook");
    }
    if (this.showAddParking == null) {
      missing = String.valueOf(missing).concat(" showAddParking");
    }
    if (this.bookLayoutType == null) {
      missing = String.valueOf(missing).concat(" bookLayoutType");
    }
    if (this.directionsLayoutType == null) {
      missing = String.valueOf(missing).concat(" directionsLayoutType");
    }
    // Any unset property stops the build here, so no config is created with part of its values.
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
    }
    // Reaching here means no boxed field is null, so unboxing into the constructor's primitive
    // parameters cannot throw.
    return new ActionButtonConfigImpl(
        this.showCall,
        this.showDirections,
        this.showStartNavigation,
        this.showAddStop,
        this.showSave,
        this.showShare,
        this.showBook,
        this.showAddParking,
        this.bookLayoutType,
        this.directionsLayoutType,
        this.bookButtonClickHandler);
  }
}
