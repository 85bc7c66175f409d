/*
 * Presents free navigation: it posts itself on the event bus when activated. On pause it registers
 * a connection-status handler for free-nav events on the UI thread and handles the fine-location
 * permission. The first pause asks for the permission through a callback object; later pauses act
 * directly on the current grant, ending navigation if it is denied or starting location updates if
 * it is granted. Its public status and lastToast fields are state shared with
 * ConnectionStatusUpdater, which writes them.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import android.support.v4.app.s;
import android.widget.Toast;

import com.google.android.apps.gmm.navigation.ui.common.MyLocationMonitor;
import com.google.android.apps.gmm.navigation.ui.common.NavigationCommon;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent2;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

public final class FreeNavPresenter2 extends NavigationCommon {
  public final s activity;
  private final EventBus eventBus;
  private final PermissionRequester permissionRequester;
  private final PermissionChecker permissionChecker;
  /**
   * Set on the first pause and never cleared, so each presenter asks for the permission at most
   * once.
   */
  private boolean permissionRequested = false;
  public final NavigationUiComponent2 permissionDeniedHandler;
  public final MyLocationMonitor permissionGrantedHandler;
  /**
   * Starts at OK, so an OK event before any loss changes nothing and shows no toast.
   */
  public ConnectionStatus status = ConnectionStatus.OK;
  /**
   * Null when no toast is pending; the updater cancels the pending toast before replacing it.
   */
  @f.a.a_2
  public Toast lastToast;

  @f.b.a_2
  public FreeNavPresenter2(
      s activity,
      EventBus eventBus,
      PermissionRequester permissionRequester,
      PermissionChecker permissionChecker,
      NavigationUiComponent2 permissionDeniedHandler,
      MyLocationMonitor permissionGrantedHandler) {
    // Every collaborator except permissionGrantedHandler is rejected when null.
    if (activity == null) {
      throw new NullPointerException();
    }
    this.activity = activity;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (permissionRequester == null) {
      throw new NullPointerException();
    }
    this.permissionRequester = permissionRequester;
    if (permissionChecker == null) {
      throw new NullPointerException();
    }
    this.permissionChecker = permissionChecker;
    if (permissionDeniedHandler == null) {
      throw new NullPointerException();
    }
    this.permissionDeniedHandler = permissionDeniedHandler;
    this.permissionGrantedHandler = permissionGrantedHandler;
  }

  @Override
  public final void onActivate() {
    this.eventBus.postQuietly(this);
  }

  @Override
  public final void onPause() {
    EventBus eventBus = this.eventBus;
    // The handler receives this presenter as its payload and casts it back to read and update
    // status and lastToast.
    fn typedSubscribers = new gf();
    typedSubscribers.a(FreeNavEvents.class,
        new ConnectionStatusUpdater(FreeNavEvents.class, this, ThreadType.UI_THREAD));
    eventBus.registerHandlers(this, (ge) typedSubscribers.a());
    // The grant is read on every pause, but only later pauses use it; the outcome of the first
    // pause comes from LocationPermissionCallback instead.
    boolean isPermissionGranted = this.permissionChecker.isPermissionGranted(
        "android.permission.ACCESS_FINE_LOCATION");
    // The permission is requested only the first time; later calls act on the current grant.
    if (!this.permissionRequested) {
      this.permissionRequested = true;
      this.permissionRequester.requestPermission(this.activity, new LocationPermissionCallback(this));
    } else {
      if (!isPermissionGranted) {
        this.permissionDeniedHandler.onNavigationEnd();
      } else {
        this.permissionGrantedHandler.registerMyLocationListener();
      }
    }
  }
}
