package com.google.android.apps.gmm.car.base;

/**
 * The car host's window as the car screens use it: the title bar and its buttons, the map
 * controls, the content area and input focus, the microphone, and the screen stack.
 */
public interface CarBaseController {
  void setTitle(CharSequence title);

  void showBackButton();

  void showMenuButton();

  void setBackgroundColor(int color);

  void enableAutoDayNight();

  void disableAutoDayNight();

  void showControls();

  void hideControls();

  /** Claims the content area for the calling screen; released by releaseContentArea. */
  void acquireContentArea();

  void releaseContentArea();

  void acquireInputFocus();

  void releaseInputFocus();

  boolean isTouchMode();

  boolean isMicEnabled();

  void onMicButtonClicked();

  void dismissCurrentScreen();
}
