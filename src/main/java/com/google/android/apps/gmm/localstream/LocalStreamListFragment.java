/*
 * Shows a bottom-sheet page built around one MutedPlacesPage model, which is bound to both a
 * header view and a list view. All the work happens in e(): it creates the model from the injected
 * factory and asks it to refresh its muted places. It then binds the model to views obtained or
 * inflated through viewRenderer and hands the page to sheetManager. f() clears the list binding,
 * getContentView exposes the list view, and a back press returns to the map through
 * navigationController.
 */
package com.google.android.apps.gmm.localstream;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.cards.MutedPlacesPage;
import com.google.android.apps.gmm.localstream.cards.PlaceListItemFactory;
import com.google.android.apps.gmm.localstream.layout.HeaderBinder;
import com.google.android.apps.gmm.localstream.layout.MutedPlacesPageLayout;
import com.google.android.apps.gmm.localstream.model.ButtonModel;
import com.google.android.apps.gmm.localstream.model.ListModel;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

/** Fragment that renders a {@link MutedPlacesPage} into a header and a list view. */
public final class LocalStreamListFragment extends BaseFragment
    {

  @f.b.a_2 public PlaceListItemFactory dataModule;
  @f.b.a_2 public LocalStreamModel navigationController;
  @f.b.a_2 public PopupLifecycleListener sheetManager;
  @f.b.a_2 public Binder2 viewRenderer;
  /**
   * Set in e(); bound to the same MutedPlacesPage as the list.
   */
  private ViewModelHolder<ButtonModel> headerHolder;
  /**
   * Null until e() first runs, a case getContentView handles by returning null.
   */
  private ViewModelHolder<ListModel> listHolder;
  public LocalStreamListFragment() {}

  @Override
  protected final void injectDependencies() {
    ((LocalStreamListFragmentComponent) FragmentInjectUtil.findFragmentComponent(this))
        .inject(LocalStreamListFragment.this);
  }

  @Override
  public final void e() {
    super.e();
    PlaceListItemFactory dataModule = this.dataModule;
    // A new page model is built on every e() call, so nothing from an earlier pass is reused.
    // Argument 7 is this fragment, and each argument passes through checkNotNull together with its
    // position.
    MutedPlacesPage mutedPlacesPage = new MutedPlacesPage(
        PlaceListItemFactory.checkNotNull(dataModule.firstArgProvider.a(), 1),
        PlaceListItemFactory.checkNotNull(dataModule.secondArgProvider.a(), 2),
        PlaceListItemFactory.checkNotNull(dataModule.thirdArgProvider.a(), 3),
        PlaceListItemFactory.checkNotNull(dataModule.fourthArgProvider.a(), 4),
        PlaceListItemFactory.checkNotNull(dataModule.fifthArgProvider.a(), 5),
        PlaceListItemFactory.checkNotNull(dataModule.sixthArgProvider.a(), 6),
        PlaceListItemFactory.checkNotNull(this, 7));

    // The refresh is requested before either view is bound to the page.
    mutedPlacesPage.refreshMutedPlaces();

    Binder2 binder = viewRenderer;

    HeaderBinder layout = new HeaderBinder();

    // Reuses a registered holder when one exists and prepares its view again; otherwise a new view
    // is inflated and attached. The list block below repeats this for MutedPlacesPageLayout.
    ViewModelHolder holder = binder.registry.obtain(layout);

    if (holder != null) {
      binder.viewFactory.prepare(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder(properties);
      properties.onHolderAttached(holder);
    }
    headerHolder = holder;
    // The header and the list share one model instance, so both show the same page.
    headerHolder.setViewModel(mutedPlacesPage);

    Binder2 binder_2 = viewRenderer;

    MutedPlacesPageLayout layout_2 = new MutedPlacesPageLayout();

    ViewModelHolder holder_2 = binder_2.registry.obtain(layout_2);
    if (holder_2 != null) {
      binder_2.viewFactory.prepare(null, holder_2.properties.view, true);
    }
    if (holder_2 == null) {
      ViewProperties properties_2 = binder_2.inflater.inflate(layout_2, null, true, true, null);
      holder_2 = new ViewModelHolder(properties_2);
      properties_2.onHolderAttached(holder_2);
    }

    listHolder = holder_2;
    listHolder.setViewModel(mutedPlacesPage);
    PopupLifecycleListener sheetManager = this.sheetManager;
    PageBuilder pageBuilder = new PageBuilder(this);
    View view = headerHolder.properties.view;
    BottomSheetState bottomSheetState = pageBuilder.state;
    bottomSheetState.headerView = view;
    // The peek height here is STATE_IDLE, where LocalStreamFragment2 uses STATE_CANCELLED.
    bottomSheetState.peekHeight = AnimationStates.STATE_IDLE;
    View view_2 = listHolder.properties.view;
    BottomSheetState bottomSheetState_2 = pageBuilder.state;
    bottomSheetState_2.overlayView = view_2;
    bottomSheetState_2.hasStateChanged = true;
    // Scrolling is enabled only when the list view exists.
    if (view_2 != null) {
      bottomSheetState_2.isScrollable = true;
    }
    BottomSheetState bottomSheetState_3 = pageBuilder.state;
    bottomSheetState_3.statusBarView = null;
    bottomSheetState_3.isAnimating = true;
    // isVisible is not set on this page before it goes to removePopup.
    sheetManager.removePopup(pageBuilder.build());
  }

  @Override
  public final void f() {
    super.f();
    // Only the list binding is cleared; headerHolder keeps its model until the next e() binds a
    // new page.
    listHolder.setViewModel(null);
  }

  @Override
  @f.a.a_2
  public final View getContentView() {
    ViewModelHolder<ListModel> listHolder = this.listHolder;
    return listHolder != null ? listHolder.properties.view : null;
  }

  @Override
  public final boolean onBackPressed() {
    // Passes refresh set to true, so when the model is a LocalStreamManager, an existing
    // LocalStreamFragment2 refreshes its cards. The method returns true in every case.
    navigationController.showMapWithLayers(true);
    return true;
  }
}
