/*
 * Keeps the car screen's layout mode, navigation mode and camera mode, plus a fixed table of which
 * layout modes may follow each one. The set, clear and reset methods change a mode only under
 * their guard rules, then call notifyListeners, which checks for the UI thread and tells each
 * registered listener. Navigation and camera modes each act as a single slot: a non-default value
 * can only replace the default. All fields are public, so direct assignment skips the guards and
 * the notification.
 */
package com.google.android.apps.gmm.car.base;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.c.el;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.gb;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * Used as place to hold all possible data regarding car screen state.
 */
public class ScreenStateManager {

  /**
   * A HashSet, so adding the same listener twice keeps one entry, and the order of notification is
   * not defined.
   */
  public final Set<StateListener> listeners;
  /** Allowed screen mode transitions, keyed by the current screen mode. */
  public final ev<ContentLayoutMode, gb<ContentLayoutMode>> transitions;
  public ContentLayoutMode screenMode;
  public NavigationMode navigationMode;
  public CameraMode cameraMode;

  public ScreenStateManager() {
    this.listeners = new HashSet<>();
    // NORMAL may go to DRAWER_OPEN, DEMAND_SPACE or FULL_SCREEN; DRAWER_OPEN may go to
    // DRAWER_CLOSING, DEMAND_SPACE or FULL_SCREEN; FULL_SCREEN, DRAWER_CLOSING and DEMAND_SPACE
    // may only go back to NORMAL.
    this.transitions =
        new ex()
            .a(
                ContentLayoutMode.NORMAL,
                el.a(
                    EnumSet.of(
                        ContentLayoutMode.DRAWER_OPEN,
                        new ContentLayoutMode[] {
                          ContentLayoutMode.DEMAND_SPACE, ContentLayoutMode.FULL_SCREEN
                        })))
            .a(
                ContentLayoutMode.FULL_SCREEN,
                el.a(EnumSet.of(ContentLayoutMode.NORMAL, new ContentLayoutMode[0])))
            .a(
                ContentLayoutMode.DRAWER_OPEN,
                el.a(
                    EnumSet.of(
                        ContentLayoutMode.DRAWER_CLOSING,
                        new ContentLayoutMode[] {
                          ContentLayoutMode.DEMAND_SPACE, ContentLayoutMode.FULL_SCREEN
                        })))
            .a(
                ContentLayoutMode.DRAWER_CLOSING,
                el.a(EnumSet.of(ContentLayoutMode.NORMAL, new ContentLayoutMode[0])))
            .a(
                ContentLayoutMode.DEMAND_SPACE,
                el.a(EnumSet.of(ContentLayoutMode.NORMAL, new ContentLayoutMode[0])))
            .a();
    this.screenMode = ContentLayoutMode.NORMAL;
    this.navigationMode = NavigationMode.NONE;
    this.cameraMode = CameraMode.NORMAL;
  }

  /**
   * Acts only when the caller names the current mode and the table lets that mode return to
   * NORMAL. Example: with the current mode DEMAND_SPACE and the argument DEMAND_SPACE, the mode
   * becomes NORMAL and listeners are notified once; a current DRAWER_OPEN is left alone because
   * its set lacks NORMAL.
   */
  public final void resetScreenMode(ContentLayoutMode screenMode) {
    if ((this.screenMode == screenMode) && (this.transitions.get(this.screenMode).contains(ContentLayoutMode.NORMAL))) {
      this.screenMode = ContentLayoutMode.NORMAL;
      notifyListeners();
    }
  }

  public final void setNavigationMode(NavigationMode navigationMode) {
    // A second non-NONE mode never replaces a first one, and the call is dropped silently; NONE is
    // always accepted.
    if ((navigationMode != NavigationMode.NONE) && (this.navigationMode != NavigationMode.NONE)) {
      return;
    }
    if (navigationMode != this.navigationMode) {
      this.navigationMode = navigationMode;
      notifyListeners();
    }
  }

  public final void clearNavigationMode(NavigationMode navigationMode) {
    if (navigationMode == NavigationMode.NONE) {
      throw new IllegalArgumentException();
    }
    // Only the mode the caller names is cleared, so clearing a mode that another caller has
    // already replaced does nothing.
    if (this.navigationMode == navigationMode) {
      setNavigationMode(NavigationMode.NONE);
    }
  }

  public final void setCameraMode(CameraMode cameraMode) {
    // This follows the same single-slot rule as the navigation mode, with NORMAL as the empty
    // value.
    if ((cameraMode != CameraMode.NORMAL) && (this.cameraMode != CameraMode.NORMAL)) {
      return;
    }
    if (cameraMode != this.cameraMode) {
      this.cameraMode = cameraMode;
      notifyListeners();
    }
  }

  public final void clearCameraMode(CameraMode cameraMode) {
    if (cameraMode == CameraMode.NORMAL) {
      throw new IllegalArgumentException();
    }
    if (this.cameraMode == cameraMode) {
      setCameraMode(CameraMode.NORMAL);
    }
  }

  public final void notifyListeners() {
    // Listeners run synchronously on the calling thread, which must be the UI thread; a listener
    // that changes the set during this loop makes the HashSet iteration fail.
    ThreadType.UI_THREAD.verifyOnThread(true);
    for (StateListener stateListener : this.listeners) {
      stateListener.onChanged();
    }
  }

  @Override
  public final String toString() {
    // Each field is appended as a new az node. The node is linked after the current tail through
    // helper.a.b and made the new tail. It is then given its value in c and its label in a.
    ay helper = new ay(getClass().getSimpleName());
    String screenModeName = "screenMode:";
    ContentLayoutMode screenMode = this.screenMode;
    az screenModeHolder = new az();
    helper.a.b = screenModeHolder;
    helper.a = screenModeHolder;
    screenModeHolder.c = screenMode;
    screenModeHolder.a = screenModeName;
    String navigationModeName = "navigationMode:";
    NavigationMode navigationMode = this.navigationMode;
    az navigationModeHolder = new az();
    helper.a.b = navigationModeHolder;
    helper.a = navigationModeHolder;
    navigationModeHolder.c = navigationMode;
    navigationModeHolder.a = navigationModeName;
    String cameraModeName = "cameraMode:";
    CameraMode cameraMode = this.cameraMode;
    az cameraModeHolder = new az();
    helper.a.b = cameraModeHolder;
    helper.a = cameraModeHolder;
    cameraModeHolder.c = cameraMode;
    cameraModeHolder.a = cameraModeName;
    return helper.toString();
  }
}
