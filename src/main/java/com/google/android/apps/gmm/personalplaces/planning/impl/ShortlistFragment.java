/*
 * Drives the shortlist plan card. resume starts the plan editor, binds viewModel into the
 * shortlist container, registers a SheetPosition handler, applies the active popup's state and
 * expands the card. stop reverses this: it unbinds, unregisters, resets state, collapses the card
 * and detaches every editor entry. setVisible, setItemClickListener and the SheetPosition handler
 * all send changes through applyState, which also moves the DelayedRefreshListener between
 * HomePanels. When the attached panel reports hidden, that listener later dismisses viewModel on
 * executor.
 */
package com.google.android.apps.gmm.personalplaces.planning.impl;

import android.view.View;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.SheetPosition;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.home.panel.HomePanel;
import com.google.android.apps.gmm.home.panel.HomePanelListener;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningEditor;
import com.google.android.apps.gmm.personalplaces.planning.editor.PlanningEditorEntry;
import com.google.android.apps.gmm.personalplaces.planning.layout.DirectAddPromoLayout;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistStates;
import com.google.android.apps.gmm.personalplaces.planning.view.BubbleLayoutHelper;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCardView;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.base.Objects;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.cg;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ShortlistFragment extends VeneerBase implements PlanningItemsView {

  public final BaseFragmentActivity navigator;
  private final ServerParameters configProvider;
  private final EventBus eventBus;
  private final PopupHost popupHost;
  public final PlanCardView viewModel;
  private final Binder2 viewBinder;
  public final cg executor;
  private final BubbleLayoutHelper bubbleLayoutHelper;
  private final PlanningEditor entryCache;

  @Nullable
  private ViewModelHolder<PlanCardView> shortlistView;
  @Nullable
  public
  ResultCallback<Place> selectedPlace;

  private boolean visible;
  private boolean expanded;

  @Nullable
  private
  HomePanel appliedFragment;

  /**
   * One listener instance per fragment, so removeListener in applyState detaches the same object
   * that addListener attached.
   */
  private final HomePanelListener visibilityListener = new DelayedRefreshListener(this);

  @Inject
  public ShortlistFragment(BaseFragmentActivity navigator, ServerParameters configProvider,
      EventBus eventBus, PopupHost popupHost, PlanCardView planCardView,
      cg executor, Binder2 viewBinder, BubbleLayoutHelper bubbleLayoutHelper,
      PlanningEditor planningEditor) {
    this.navigator = navigator;
    this.configProvider = configProvider;
    this.eventBus = eventBus;
    this.popupHost = popupHost;
    this.viewModel = planCardView;
    this.executor = executor;
    this.viewBinder = viewBinder;
    this.bubbleLayoutHelper = bubbleLayoutHelper;
    this.entryCache = planningEditor;
  }

  @Override
  public final void resume() {
    super.resume();
    entryCache.planEditor.start();
    View shortlistViewContainer = navigator.findViewById(R.id.shortlist_ui_container);
    ItemPresenter tag = (ItemPresenter) shortlistViewContainer.getTag(R.id.view_properties);
    // Reuses a holder from an ItemPresenter tagged on the container, or else binds a new
    // DirectAddPromoLayout into the container. If findViewById returns null, getTag throws
    // NullPointerException.
    this.shortlistView = tag != null ? tag.createHolder()
        : viewBinder.bindView(new DirectAddPromoLayout(bubbleLayoutHelper),
            shortlistViewContainer);
    shortlistView.setViewModel(viewModel);
    EventBus eventBus = this.eventBus;
    fn handlers = new gf<>();
    handlers.a(SheetPosition.class,
        new ShortlistEventHandler<>(SheetPosition.class, this, ThreadType.UI_THREAD));
    // stop unregisters using this same fragment object.
    eventBus.registerHandlers(this, (ge) handlers.a());
    BottomSheetState positionState = popupHost.getActivePopup();
    // With no active popup, state stays as it was until a SheetPosition event arrives.
    if (positionState != null) {
      navigator.fragmentStack.getCurrentFragment();
      applyState(positionState.homeState, (positionState.mapOptions == null ? MapViewOptions.createDefault()
              : positionState.mapOptions).animating, (positionState.mapOptions == null ? MapViewOptions.createDefault()
              : positionState.mapOptions).interactive,

          selectedPlace);
    }
    viewModel.expand();
  }

  @Override
  public final void stop() {
    super.stop();
    if (shortlistView != null) {
      shortlistView.setViewModel(null);
    }
    eventBus.unregister(this);
    // A null panel detaches visibilityListener from the previous panel, and the other arguments
    // clear the item callback. Visible and expanded are reset to false, and setChecked(false) is
    // called only if the card was visible.
    applyState(null, false, false, null);
    viewModel.collapse();
    PlanningEditor entryCache = this.entryCache;
    // Each entry's callback loses the shared entryListener before the map is cleared. A null
    // callback or listener throws before the clear is reached.
    for (PlanningEditorEntry entry : entryCache.entries.values()) {
      ResultCallback<Place> placeCallback = entry.placeCallback;
      Listener<Place> entryListener = entryCache.entryListener;
      if (placeCallback == null) {
        throw new NullPointerException();
      }
      if (entryListener == null) {
        throw new NullPointerException();
      }
      placeCallback.removeListener(entryListener);
    }
    entryCache.entries.clear();
    entryCache.planEditor.stop();
  }

  @Override
  public final boolean isEnabled() {
    return visible;
  }

  /**
   * Changes visible, expanded and appliedFragment only when the new value differs. Example:
   * visible is false and visibility is true, so setChecked(true) runs and visible becomes true; a
   * repeat call does nothing. Turning expanded on calls setSelected(false), while turning it off
   * calls nothing. setCallback runs on every call.
   */
  final void applyState(@Nullable HomePanel fragment,
      boolean visibility, boolean expanded, @Nullable
      ResultCallback<Place> itemSelectedListener) {
    if (visibility != this.visible) {
      viewModel.setChecked(visibility);
      this.visible = visibility;
    }

    if (expanded != this.expanded) {
      if (expanded) {
        viewModel.setSelected(false);
      }
      this.expanded = expanded;
    }

    viewModel.setCallback(itemSelectedListener);

    if (fragment != this.appliedFragment) {
      if (this.appliedFragment != null) {
        this.appliedFragment.removeListener(this.visibilityListener);
      }
      if (fragment != null) {
        fragment.addListener(this.visibilityListener);
      }
      this.appliedFragment = fragment;
    }
  }

  @Override
  public final void bindItem(View child, Place place, int index) {
    // Does nothing unless the server flag personalPlacesProvider is on. A dropped-pin place is
    // marked STATE_ERROR and a toast is shown. Any other place is bound only while resumed is
    // true.
    if (configProvider.getEnableFeatureParameters().personalPlacesProvider) {
      if (place.droppedPin) {
        viewModel.updateState(place, ShortlistStates.STATE_ERROR);
        Toast.makeText(navigator, R.string.ADD_PLACE_TO_SHORTLIST_FAILED_DROPPED_PIN,
            Toast.LENGTH_LONG).show();
      } else if (resumed.get()) {
        viewModel.bindView(child, place, index);
      }
    }
  }

  @Override
  public final void setVisible(boolean visible) {
    // Returns early when the value is unchanged. Otherwise it reapplies the current panel,
    // expanded flag and callback along with the new visibility.
    if (visible != this.visible) {
      navigator.fragmentStack.getCurrentFragment();
      applyState(appliedFragment, visible,
          expanded,
          selectedPlace);
    }
  }

  @Override
  public final void setItemClickListener(
      @Nullable ResultCallback<Place> listener) {
    // Objects.equal treats two nulls as equal, so setting null when the listener is already null
    // does nothing.
    if (!Objects.equal(selectedPlace, listener)) {
      selectedPlace = listener;
      navigator.fragmentStack.getCurrentFragment();
      applyState(appliedFragment, visible,
          expanded,
          selectedPlace);
    }
  }

  @Override
  public final void onAttach() {
    viewModel.select();
  }

  @Override
  public final void onDetach() {
    viewModel.setSelected(true);
  }

  @Override
  public final boolean isItemView(View view) {
    // True only while the view is attached to a window.
    return view.isAttachedToWindow();
  }
}
