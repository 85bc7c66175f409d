package com.google.android.apps.gmm.car.base;

/**
 * Interface for a view that wants to be able to specify and show a title.
 */
public interface TitleView {

  /** Releases any resources held by the controller. */
  void onStop();

  /**
   * Sets the title to show to the user.
   *
   * @param title
   *          the text to show, must not be empty. Use setEmptyContentTitle if the title should be
   *          empty.
   */
  void setTitle(String title);

  /**
   * Clears the title.
   */
  void clearTitle();

  /**
   * Returns the title to the default that was set in the constructor.
   */
  void restoreTitle();

  void setTitleVisible(boolean visible);

  /**
   * Switches to temporary mode and sets the night mode flag used while in that mode.
   */
  void setTemporaryMode(boolean temporaryNightMode);

  /**
   * Ends temporary mode.
   */
  void endTemporaryMode();

  /** Sets the night mode flag. */
  void setNightMode(boolean nightModePref);

  /**
   * Asks the host to show its menu button.
   */
  void showMenu();

  /**
   * Asks the host to show its back button.
   */
  void showBack();

  /**
   * @param isOpen Whether the drawer is open.
   */
  void setDrawerOpen(boolean isOpen);
}
