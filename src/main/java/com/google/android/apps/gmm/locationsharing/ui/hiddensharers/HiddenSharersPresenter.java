/*
 * Presenter that owns the hidden sharers list's lifecycle. The constructor obtains the binding
 * slot for HiddenSharersListLayout and creates the HiddenSharersPresenter2 logic, wiring a
 * PresenterListener back to this presenter. onStart attaches the logic's change and event
 * listeners, binds it into the slot and hands the resulting view to the popup lifecycle listener;
 * onPause reverses those registrations and unbinds. The fragment field is set in onCreate and
 * cleared in onDestroy, and PresenterListener reads it to pop the fragment.
 */
package com.google.android.apps.gmm.locationsharing.ui.hiddensharers;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.gmm.base.events.UiEvent;
import com.google.android.apps.gmm.base.fragments.PresenterFragment;
import com.google.android.apps.gmm.base.fragments.PresenterLifecycle;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.locationsharing.cache.SharingManager;
import com.google.android.apps.gmm.locationsharing.intent.LocationSharingLauncher;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/**
 * Presenter for the hidden sharers list.
 */
public final class HiddenSharersPresenter implements PresenterLifecycle {

  /**
   * Logic for the popup.
   */
  private final HiddenSharersPresenter2 viewModel;

  /**
   * Listens for dismiss callback.
   */
  private final HiddenSharersCallbacks listener = new PresenterListener(this);

  /**
   * Receives the page state built when the presenter starts.
   */
  private final PopupLifecycleListener popupLifecycleListener;

  /**
   * For swapping out Fragments from the stack.
   */
  public final FragmentStack fragmentHelper;

  /**
   * Holds the bound list layout.
   */
  private final dg<HiddenSharersModel2> headerSlot;

  /**
   * The attached Fragment.
   */
  @f.a.a_2
  public HiddenSharersFragment fragment;

  @f.b.a_2
  public HiddenSharersPresenter(
      PopupLifecycleListener popupLifecycleListener,
      dh binder,
      FragmentStack fragmentHelper,
      SharingManager sharerParams,
      Resources resources,
      LocationSharingLauncher intents,
      com.google.android.libraries.view.toast.g_2 toastManager,
      ServerParameters serverParameters,
      EventBus clock,
      AccountManager2 accounts) {
    this.popupLifecycleListener = popupLifecycleListener;
    this.fragmentHelper = fragmentHelper;

    HiddenSharersListLayout packet = new HiddenSharersListLayout();
    // Reuses a slot from binder.d when one is returned for this layout, passing its view to
    // binder.c; otherwise a new cy is created by binder.b, wrapped in a fresh dg and registered
    // back on that cy. Either branch leaves a non-null slot in headerSlot.
    dg<HiddenSharersModel2> header = binder.d.a(packet);
    if (header != null) {
      binder.c.a(null, header.a.g, true);
    }
    if (header == null) {
      cy properties = binder.b.a(packet, null, true, true, null);
      header = new dg<>(properties);
      properties.a(header);
    }
    this.headerSlot = header;

    // this.listener was set by its field initializer before this body runs, so the logic receives
    // a ready PresenterListener.
    this.viewModel =
        new HiddenSharersPresenter2(
            sharerParams,
            resources,
            clock,
            this.listener,
            intents,
            toastManager,
            serverParameters,
            accounts);
  }

  @Override
  public final void onCreate(
      PresenterFragment fragment, @f.a.a_2 Bundle bundle) {
    this.fragment = (HiddenSharersFragment) fragment;
  }

  @Override
  public final void onViewCreated() {}

  @Override
  public final void onResume() {}

  @Override
  public final void onPause(PresenterFragment fragment) {
    // Undoes the three registrations made in onStart: unbind the slot, drop the change listener,
    // unregister the event handler, so starts and pauses are expected to alternate.
    this.headerSlot.a((HiddenSharersModel2) null);
    HiddenSharersPresenter2 viewModel = this.viewModel;
    viewModel.changeSource.removeListener(viewModel.changeListener);
    viewModel.eventBus.unregister(viewModel.eventHandler);
  }

  @Override
  public final void onSaveState(Bundle bundle) {}

  @Override
  public final void onStart(PresenterFragment fragment) {
    HiddenSharersFragment hiddenSharersFragment = (HiddenSharersFragment) fragment;
    HiddenSharersPresenter2 viewModel = this.viewModel;
    viewModel.changeSource.addListener(viewModel.changeListener);
    EventBus eventBus = viewModel.eventBus;
    HiddenSharersEventHandler eventHandler = viewModel.eventHandler;
    // Subscribes the handler to UiEvent only, through a HiddenSharersEventSubscription created
    // with ThreadType.UI_THREAD.
    fn subscriptions = new gf<>();
    subscriptions.a(
        UiEvent.class,
        new HiddenSharersEventSubscription(UiEvent.class, eventHandler, ThreadType.UI_THREAD));
    eventBus.register(eventHandler, (ge) subscriptions.a());
    // Binding happens before the slot's view is read from headerSlot.a.g below.
    this.headerSlot.a(this.viewModel);

    PageBuilder pageBuilder = new PageBuilder(hiddenSharersFragment);
    pageBuilder.state.statusBarView = null;
    pageBuilder.state.isAnimating = true;
    View headerView = this.headerSlot.a.g;
    pageBuilder.state.overlayView = headerView;
    pageBuilder.state.hasStateChanged = true;
    // Marks the page scrollable only when the slot actually produced a view; a null view leaves
    // isScrollable untouched.
    if (headerView != null) {
      pageBuilder.state.isScrollable = true;
    }
    this.popupLifecycleListener.removePopup(pageBuilder.build());
  }

  @Override
  public final void onStop() {}

  @Override
  public final void onActivityResult() {}

  @Override
  public final void onFinish() {}

  @Override
  public final boolean onBackPressed() {
    // Always returns false; the presenter performs no back handling of its own.
    return false;
  }

  @Override
  public final void onDestroy() {
    // Clearing the reference turns later PresenterListener callbacks into no-ops.
    this.fragment = null;
  }
}
