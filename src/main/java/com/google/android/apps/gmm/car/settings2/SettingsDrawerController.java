/*
 * Controls the car settings drawer as one item of a host stack, keeping a nested stack of settings
 * pages inside it. show builds a fresh inner stack and pushes the main page, which holds traffic
 * and satellite toggles and a button that opens the mute settings page. attach and detach install
 * and remove the back key interceptor and the inner stack's listener, and destroy releases the
 * inner stack. getState keeps back presses inside the drawer while a sub-page is on top, and
 * dismissStack empties the host stack in one held-back batch. The helper runnables reach back into
 * its public fields.
 */
package com.google.android.apps.gmm.car.settings2;

import com.google.android.apps.gmm.ai.api.VisualElementTracker;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.car.base.CarBaseController;
import com.google.android.apps.gmm.car.base.api.KeyEventHost;
import com.google.android.apps.gmm.car.base.api.KeyInterceptor;
import com.google.android.apps.gmm.car.base.api.UiFactory;
import com.google.android.apps.gmm.car.input.focus.FocusStateListener;
import com.google.android.apps.gmm.car.state.CarModeHolder;
import com.google.android.apps.gmm.car.settings.impl.MuteToggleModel;
import com.google.android.apps.gmm.car.settings.impl.SettingsButtonModel;
import com.google.android.apps.gmm.car.settings.viewmodel.ListItem;
import com.google.android.apps.gmm.car.uikit.StackController;
import com.google.android.apps.gmm.car.uikit.ViewStackImpl;
import com.google.android.apps.gmm.car.uikit.back.BackResult;
import com.google.android.apps.gmm.car.uikit.exec.UiExecutor;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarUiController;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.stack.StackFactory;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.layers.api.LayersController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertHandler;
import com.google.android.apps.gmm.shared.prefs.PrefKey;
import com.google.android.apps.gmm.shared.prefs.Preferences;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

/** SettingsDrawerController is responsible for the drawer which holds the layer (map mode) toggles. */
public final class SettingsDrawerController implements CarListItem {
  /**
   * Inner stack controller. It is null before show and after destroy, and MuteSettingsOpener
   * pushes onto it.
   */
  public StackController drawer;
  public final ViewFactory viewFactory;
  public final CarScreenRouter containerHolder;
  /**
   * Outer stack that holds this drawer; the back and dismiss actions act on it rather than on the
   * inner stack.
   */
  public final StackController drawerHost;
  public final AlertHandler alertHandler;
  public final FocusStateListener viewAccess;
  private final KeyInterceptor keyInterceptor;
  private final StackFactory stackFactory;
  private final UiExecutor uiExecutor;
  private final KeyEventHost keyEventHost;
  private final Preferences prefs;
  private final LayersController layersController;
  private final VisualElementTracker visualElementTracker;
  private final VisualElementRef loggingParams;
  /**
   * Stack of settings pages behind drawer; its last entry is the page on top.
   */
  private ViewStackImpl presenterStack;
  /**
   * The first page pushed by show; getState compares the top entry against it by identity.
   */
  private CarListItem mainPresenter;

  public SettingsDrawerController(
      ViewFactory viewFactory,
      CarScreenRouter containerHolder,
      StackController drawerHost,
      UiFactory uiFactory,
      StackFactory stackFactory,
      UiExecutor uiExecutor,
      KeyEventHost keyEventHost,
      Preferences prefs,
      LayersController layersController,
      CarBaseController carBaseController,
      AlertHandler alertHandler,
      VisualElementTracker visualElementTracker,
      FocusStateListener viewAccess,
      boolean devmenu) {
    // The interceptor keeps a reference to this controller and reads drawerHost only when a key
    // arrives, after construction.
    keyInterceptor = new BackKeyInterceptor(this);
    // Car mode must be on, else IllegalStateException is thrown. Every reference argument is then
    // checked in order, including uiFactory and carBaseController, and the first null throws
    // NullPointerException.
    if (!CarModeHolder.isCarModeEnabled()) {
      throw new IllegalStateException();
    } else if (viewFactory == null) {
      throw new NullPointerException();
    } else {
      this.viewFactory = viewFactory;
      if (containerHolder == null) {
        throw new NullPointerException();
      } else {
        this.containerHolder = containerHolder;
        if (drawerHost == null) {
          throw new NullPointerException();
        } else {
          this.drawerHost = drawerHost;
          if (uiFactory == null) {
            throw new NullPointerException();
          } else if (stackFactory == null) {
            throw new NullPointerException();
          } else {
            this.stackFactory = stackFactory;
            if (uiExecutor == null) {
              throw new NullPointerException();
            } else {
              this.uiExecutor = uiExecutor;
              if (keyEventHost == null) {
                throw new NullPointerException();
              } else {
                this.keyEventHost = keyEventHost;
                if (prefs == null) {
                  throw new NullPointerException();
                } else {
                  this.prefs = prefs;
                  if (layersController == null) {
                    throw new NullPointerException();
                  } else {
                    this.layersController = layersController;
                    if (carBaseController == null) {
                      throw new NullPointerException();
                    } else if (alertHandler == null) {
                      throw new NullPointerException();
                    } else {
                      this.alertHandler = alertHandler;
                      if (visualElementTracker == null) {
                        throw new NullPointerException();
                      } else {
                        this.visualElementTracker = visualElementTracker;
                        if (viewAccess == null) {
                          throw new NullPointerException();
                        } else {
                          this.viewAccess = viewAccess;
                          // devmenu only selects which visual element is logged on each attach.
                          loggingParams =
                              new VisualElementRef(
                                  devmenu ? aq.eJ : aq.fJ);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void show() {
    // Each show makes a new inner stack, so nothing pushed before an earlier destroy carries over.
    presenterStack = new ViewStackImpl(stackFactory, uiExecutor);
    drawer = new StackController(presenterStack, uiExecutor);
    ImmutableList.Builder<ListItem> viewModelList = ImmutableList.builder();
    // Items of kind 1 are layer toggles tied to a preference key, here traffic and then satellite;
    // kind 2 is a button.
    viewModelList.add(
        new ListItem(
            1,
            new MuteToggleModel(
                layersController,
                LayerType.TRAFFIC,
                prefs,
                PrefKey.CAR_TRAFFIC_ENABLED,
                aq.gN,
                visualElementTracker,
                R.string.CAR_DRAWER_TRAFFIC)));
    viewModelList.add(
        new ListItem(
            1,
            new MuteToggleModel(
                layersController,
                LayerType.SATELLITE,
                prefs,
                PrefKey.CAR_SATELLITE_ENABLED,
                aq.gM,
                visualElementTracker,
                R.string.CAR_DRAWER_SATELLITE)));
    viewModelList.add(
        new ListItem(
            2,
            new SettingsButtonModel(R.string.MENU_MUTE_SETTINGS, new MuteSettingsOpener(this))));
    // The main page has no back button (false). Its back action presses back on the host stack and
    // its dismiss action empties the host stack.
    mainPresenter =
        new SettingsPresenter(
            viewFactory,
            containerHolder,
            viewAccess,
            new BackNavigationRunnable(this),
            this::dismissStack,
            R.string.CAR_SETTINGS_TITLE,
            false,
            viewModelList.build());
    if (mainPresenter == null) {
      throw new NullPointerException();
    }
    // Pushed onto the newly created stack, so it becomes the bottom entry that getState compares
    // against.
    drawer.stack.push(mainPresenter);
  }

  /** Pops every screen off the host's stack while its updates are held back. */
  final void dismissStack() {
    StackController host = drawerHost;
    // Raising suppressCount before the loop and calling resume after it holds back host updates
    // while entries are popped one at a time.
    host.updates.suppressCount++;
    // Keeps popping until handleBack returns anything other than HANDLED.
    while (CarUiHelper.handleBack(host.stack) == BackResult.HANDLED) {}
    host.updates.resume();
  }

  @Override
  @Nullable
  public CarUiController attach() {
    // An impression is logged on every attach, not just the first.
    visualElementTracker.logImpression(loggingParams);
    // Undone by clearKeyInterceptor in detach. presenterStack must already exist, so show has to
    // run before attach.
    keyEventHost.setKeyInterceptor(keyInterceptor);
    return presenterStack.attachListener();
  }

  @Override
  public void detach() {
    keyEventHost.clearKeyInterceptor();
    presenterStack.detachListener();
  }

  @Override
  public void destroy() {
    // After destroy, both attach and getState need another show first, because both read
    // presenterStack.
    drawer.release();
    drawer = null;
    presenterStack = null;
  }

  @Override
  public int getState() {
    // While the main page is on top, NOT_HANDLED leaves back to the host; otherwise the result
    // comes from CarUiHelper.advance on the inner stack, for example after MuteSettingsOpener has
    // pushed its page.
    return (CarListItem) presenterStack.entries.getLast() == mainPresenter
        ? BackResult.NOT_HANDLED : CarUiHelper.advance(presenterStack);
  }
}
