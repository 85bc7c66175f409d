package com.google.android.apps.gmm.search.placecards.actionbutton;

/** Which action buttons a place card shows, and how the book and directions buttons are laid out. */
public abstract class ActionButtonConfig {
  /**
   * A builder with call, directions, save and share shown, book and add-parking hidden, layout
   * type 0 for both laid-out buttons, and start navigation and add stop off, as the builder can
   * only turn those two off.
   */
  public static ActionButtonConfigBuilder builder() {
    return new ActionButtonConfigBuilderImpl()
        .setShowCall(true)
        .setShowDirections(true)
        .disableStartNavigation(true)
        .disableAddStop()
        .setShowSave(true)
        .setShowShare(true)
        .setShowBook(false)
        .setShowAddParking(false)
        .setBookLayoutType(0)
        .setDirectionsLayoutType(0);
  }

  public abstract boolean isShowCall();

  public abstract boolean isShowDirections();

  public abstract boolean isShowStartNavigation();

  public abstract boolean isShowAddStop();

  public abstract boolean isShowSave();

  public abstract boolean isShowShare();

  public abstract boolean isShowBook();

  public abstract boolean isShowAddParking();

  public abstract int getBookLayoutType();

  public abstract int getDirectionsLayoutType();

  @f.a.a_2 public abstract Runnable getBookButtonClickHandler();
}

