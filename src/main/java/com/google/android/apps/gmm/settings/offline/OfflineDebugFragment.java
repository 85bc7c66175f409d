/*
 * A debug screen that shows stored location areas over a map. e() locks the screen orientation,
 * binds a holder for OfflineDebugLayout to the injected OfflineDebugModel, and hands a page config
 * built around that view to mapController.removePopup. Each sheet change loads location entries
 * for the current time in seconds and passes them, on ax.INSTANCE, to a DebugLocationCallback that
 * redraws the overlays. f() reverses e(): it clears the overlays, detaches the view model and
 * restores the saved orientation.
 */
package com.google.android.apps.gmm.settings.offline;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.location.storage.api.LocationEntryStore;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.util.ScreenOrientationLock;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.concurrent.TimeUnit;

/** Debug screen that shows stored location areas on a map. */
public class OfflineDebugFragment extends BaseFragment implements SheetChangeListener {

  /**
   * Set in e() and read in f(), so f() relies on e() having run first.
   */
  private ViewModelHolder<OfflineDebugViewModel> viewHandle;

  @f.b.a_2
  public Clock clock;

  @f.a.a_2
  @f.b.a_2
  public LocationEntryStore locationService;

  @f.b.a_2
  public Binder2 viewFactory;

  @f.b.a_2
  public PopupLifecycleListener mapController;

  @f.b.a_2
  public OfflineDebugModel model;

  @f.b.a_2
  public ScreenOrientationLock orientationLock;

  @Override
  protected final void inject() {
    ((OfflineDebugFragmentComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
  }

  @Override
  public final void e() {
    super.e();
    ScreenOrientationLock orientationLock = this.orientationLock;
    // The original orientation is saved only when not already locked, so a repeated e() never
    // overwrites it with the locked value. f() restores it and clears the flag.
    if (!orientationLock.locked) {
      orientationLock.savedOrientation = orientationLock.activity.getRequestedOrientation();
      orientationLock.locked = true;
    }
    // Orientation 7 is requested on every e() call, even when the lock was already held.
    orientationLock.activity.setRequestedOrientation(7);

    Binder2 viewFactory = this.viewFactory;
    OfflineDebugLayout layout = new OfflineDebugLayout();
    // A recycled holder for this layout is attached again; otherwise a new view is inflated and
    // linked to a new holder.
    ViewModelHolder holder = viewFactory.recycledHolders.take(layout);
    if (holder != null) {
      viewFactory.viewAttacher.attach(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = viewFactory.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setViewHolder(holder);
    }
    this.viewHandle = holder;
    this.viewHandle.setViewModel(model);

    PopupLifecycleListener mapController = this.mapController;
    PageBuilder pageBuilder = new PageBuilder(this);
    View view = this.viewHandle.properties.view;
    BottomSheetState overlayConfig = pageBuilder.config;
    overlayConfig.overlayView = view;
    overlayConfig.useOverlayView = true;
    // overlayVisible is set only when a view exists, while overlayView and useOverlayView are set
    // either way.
    if (view != null) {
      overlayConfig.overlayVisible = true;
    }
    BottomSheetState config = pageBuilder.config;
    config.hasPeek = true;
    config.statusBar = null;
    config.allowPop = true;
    // Makes this fragment the config's SheetChangeListener, so onSheetChanged below receives the
    // sheet's state changes.
    config.stateListener = this;
    mapController.removePopup(pageBuilder.build());
  }

  @Override
  public final void f() {
    super.f();
    // Overlays are removed from the map before the view model is detached, using the same model
    // instance e() bound.
    model.clearOverlays();
    viewHandle.setViewModel((OfflineDebugViewModel) null);
    ScreenOrientationLock orientationLock = this.orientationLock;
    if (orientationLock.locked) {
      orientationLock.locked = false;
      orientationLock.activity.setRequestedOrientation(orientationLock.savedOrientation);
    }
  }

  @Override
  public final void onSheetChanged(BottomSheetState state) {
    // Milliseconds are truncated to whole seconds, so 12 345 ms becomes 12 s.
    long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    LocationEntryStore locationService = this.locationService;
    // A missing store throws here, before any load starts.
    if (locationService == null) {
      throw new NullPointerException();
    }
    cc records = locationService.loadSince(nowSeconds);
    DebugLocationCallback callback = new DebugLocationCallback(this);
    ax executor = ax.INSTANCE;
    // Every sheet change starts a new load with a new callback. Each callback clears and redraws,
    // so the map shows whichever load finishes last.
    records.a(new bl<>(records, callback), executor);
  }
}
