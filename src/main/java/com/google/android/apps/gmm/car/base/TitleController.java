/*
 * Drives the car screen's title and theme through the host controller, on the main thread. A title
 * that replaces an empty one is held in pendingTitle and shown by TitleDelayRunnable only if it is
 * still pending after 200 ms. Clearing and non-delayed sets apply at once and cancel that
 * runnable. Screen-mode changes arrive through TitleStateListener, which refreshes the title and
 * theme, and onStop removes that listener and the pending runnable. The theme combines a
 * persistent night flag, a temporary override and a stored setting.
 */
package com.google.android.apps.gmm.car.base;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Controller for the title shown on the car screen.
 */
public class TitleController implements TitleView {

  /** Time that a new title must be present before showing it on the screen (in milliseconds). */
  private static final long TITLE_DELAY_MS = 200;

  private final PreferenceStore settings;
  private final CarContextHolder callbacks;

  /** Handler for running delayed actions. */
  private final Handler handler;

  private final StateListener drawerListener;
  private final CarBaseController host;
  private final ScreenStateManager screenStateManager;
  private final Runnable delayedTitleUpdate;

  /** Default title for this class. */
  private final String initialTitle;

  private boolean nightMode;
  /**
   * While temporaryMode is true, temporaryNightMode wins over nightMode in updateTheme.
   */
  private boolean temporaryMode;
  private boolean temporaryNightMode;

  public String currentTitle;
  /**
   * pendingTitle and titleDelayed are shared with TitleDelayRunnable. titleDelayed marks a delayed
   * post that has not yet been applied or cancelled by an immediate set.
   */
  public String pendingTitle;
  public boolean titleDelayed;

  public TitleController(String defaultTitle, CarBaseController host, PreferenceStore settings,
      CarContextHolder callbacks, ScreenStateManager screenStateManager) {
    // Bound to the main looper so delayed title updates run on the UI thread, which
    // TitleDelayRunnable checks.
    handler = new Handler(Looper.getMainLooper());
    delayedTitleUpdate = new TitleDelayRunnable(this);
    drawerListener = new TitleStateListener(this);
    if (defaultTitle == null) {
      throw new NullPointerException();
    }
    this.initialTitle = defaultTitle;
    if (host == null) {
      throw new NullPointerException();
    }
    this.host = host;
    if (settings == null) {
      throw new NullPointerException();
    }
    this.settings = settings;
    if (callbacks == null) {
      throw new NullPointerException();
    }
    this.callbacks = callbacks;
    if (screenStateManager == null) {
      throw new NullPointerException();
    }
    this.screenStateManager = screenStateManager;

    // Must be constructed on the UI thread. The listener is registered before the first refresh,
    // so later mode changes reach this controller.
    ThreadType.UI_THREAD.checkThread(true);
    screenStateManager.listeners.add(drawerListener);
    currentTitle = defaultTitle;
    host.showControls();
    refreshTitleView();
    updateTheme();
    callbacks.updateSearchState();
  }

  @Override
  public final void onStop() {
    // Cancels any delayed title first, so it is not applied after stop.
    handler.removeCallbacks(delayedTitleUpdate);
    ThreadType.UI_THREAD.checkThread(true);
    screenStateManager.listeners.remove(drawerListener);
  }

  @Override
  public final void clearTitle() {
    setTitleInternal("", false);
  }

  @Override
  public final void showBack() {
    host.showBackButton();
  }

  @Override
  public final void showMenu() {
    host.showMenuButton();
  }

  @Override
  public final void setTitle(String title) {
    // Empty titles throw here; clearTitle is the path to an empty title, and it skips the delay.
    if (!(!title.isEmpty())) {
      throw new IllegalStateException(
          String.valueOf("Empty title parameter is invalid, use setEmptyContentTitle() instead."));
    }

    setTitleInternal(title, true);
  }

  /**
   * Sets the content title for the current screen.
   *
   * @param title the title to set
   * @param delay if true, setting the title may be delayed to avoid flashing content title
   */
  private void setTitleInternal(String title, boolean delay) {
    ThreadType.UI_THREAD.checkThread(true);
    // The delay applies only when going from an empty title to a non-empty one. For example,
    // current "" with new "Home" waits 200 ms. A second call inside that window only replaces
    // pendingTitle without posting again, so the last title wins when the timer fires. Any other
    // change, including non-empty to non-empty, applies immediately.
    if (delay && currentTitle.isEmpty() && !title.isEmpty()) {
      pendingTitle = title;
      if (!titleDelayed) {
        // Set title after a delay if this title persists.
        titleDelayed = true;
        handler.postDelayed(delayedTitleUpdate, TITLE_DELAY_MS);
      }
    } else {
      // Set title immediately and abort delayed update if in progress.
      handler.removeCallbacks(delayedTitleUpdate);
      currentTitle = title;
      titleDelayed = false;
      pendingTitle = "";
      refreshTitleView();
    }
  }

  @Override
  public final void restoreTitle() {
    setTitleInternal(initialTitle, true);
  }

  @Override
  public final void setTitleVisible(boolean visible) {
    // Whatever the argument, sets the initial title without the delay.
    setTitleInternal(initialTitle, false);
  }

  @Override
  public final void setNightMode(boolean nightModePref) {
    nightMode = nightModePref;
    updateTheme();
  }

  @Override
  public final void setDrawerOpen(boolean isOpen) {
    if (isOpen) {
      host.hideControls();
    } else {
      host.showControls();
    }
    // Search state is recomputed after the controls change, whichever way the drawer moves.
    callbacks.updateSearchState();
  }

  @Override
  public final void setTemporaryMode(boolean temporaryNightModePref) {
    temporaryMode = true;
    temporaryNightMode = temporaryNightModePref;
    updateTheme();
  }

  @Override
  public final void endTemporaryMode() {
    temporaryMode = false;
    updateTheme();
  }

  final void updateTheme() {
    // The carSatellite setting (default false) keeps auto day/night off outside DEMAND_SPACE; it
    // is not consulted when night is chosen.
    boolean alwaysDay = settings.getBoolean(SettingKey.carSatellite, false);
    boolean useNightMode = false;

    // Temporary mode overrides the stored night flag in both directions; for example, nightMode
    // true with a temporary day gives day.
    if (temporaryMode) {
      useNightMode = temporaryNightMode;
    } else if (nightMode) {
      useNightMode = true;
    }

    if (useNightMode) {
      host.disableAutoDayNight();
      host.setBackgroundColor(-16023485);
    } else {
      if (alwaysDay && screenStateManager.screenMode != ContentLayoutMode.DEMAND_SPACE) {
        host.disableAutoDayNight();
      } else {
        host.enableAutoDayNight();
      }
      host.setBackgroundColor(-15753896);
    }
  }

  final void refreshTitleView() {
    // Skipped while the drawer is open, so currentTitle may differ from the shown title until a
    // later refresh.
    if (screenStateManager.screenMode != ContentLayoutMode.DRAWER_OPEN) {
      if (currentTitle.isEmpty()) {
        // An empty title is shown as a single space instead.
        host.setTitle(" ");
      } else {
        host.setTitle(currentTitle);
      }
    }
  }
}
