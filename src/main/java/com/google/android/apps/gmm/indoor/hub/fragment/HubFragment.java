/*
 * Shows a place's indoor hub inside a bottom-sheet page. b() restores a HubState and builds a
 * HubViewModel, a() obtains a view holder for the toolbar layout, e() binds the model and hands
 * the page to dialogManager, and f() unbinds again. The calls must run in that order, because e()
 * throws if either viewHolder or model is still null.
 */
package com.google.android.apps.gmm.indoor.hub.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.indoor.hub.layout.HubToolbarLayout;
import com.google.android.apps.gmm.indoor.hub.model.HubModel;
import com.google.android.apps.gmm.indoor.hub.viewmodel.HubViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.h.c_2;

import java.io.IOException;

/**
 * Fragment that shows the indoor hub of a {@link Place}.
 */
public class HubFragment extends BaseFragment {

  /**
   * Deserializes the HubState from the bundle in b().
   */
  @f.b.a_2
  public ClockProvider stateStore;

  /**
   * Receives the page built in e().
   */
  @f.b.a_2
  public PopupLifecycleListener dialogManager;

  /**
   * Supplies cached holders and inflates new ones in a().
   */
  @f.b.a_2
  public dh viewBinder;

  private static final c_2 logger =
    c_2.a("com/google/android/apps/gmm/indoor/hub/a/a");

  /**
   * Null until b() restores it successfully.
   */
  private HubState state;

  /**
   * Set in a() and read in e() and f().
   */
  private dg<HubModel> viewHolder;

  /**
   * Built in b() from the restored place.
   */
  private HubModel model;

  @Override
  public final void b(@f.a.a_2 Bundle bundle) {
    super.b(bundle);
    // With no saved instance state, the bundle held in k is read instead.
    if (bundle == null) {
      bundle = k;
    }
    try {
      ClockProvider clockProvider = stateStore;
      // A missing bundle is raised as a NullPointerException so that it takes the same logged path
      // as a failed deserialization.
      if (bundle == null) {
        throw new NullPointerException();
      }
      // The state is stored under the key "key-state".
      HubState hubState = clockProvider.getSerializable(HubState.class, bundle, "key-state");
      if (hubState == null) {
        throw new NullPointerException();
      }
      this.state = hubState;
    } catch (IOException ex) {
      Logger.logMessage("Could not deserialize state: %s", ex);
    } catch (NullPointerException ex) {
      Logger.logMessage("Could not deserialize state: %s", ex);
    }
    HubState state = this.state;
    if (state == null) {
      throw new NullPointerException();
    }
    Place place = state.place;
    BaseFragmentActivity hostActivity = this.hostActivity;
    if (hostActivity == null) {
      throw new NullPointerException();
    }
    // The fragment and activity are passed on so that the model's back listener can check the
    // fragment and navigate.
    this.model = new HubViewModel(place, hostActivity, this);

  }

  @Override
  @f.a.a_2
  public final View a(LayoutInflater inflater,
      @f.a.a_2 ViewGroup group,
      @f.a.a_2 Bundle bundle) {

    dh binder = viewBinder;
    HubToolbarLayout toolbarLayout = new HubToolbarLayout();
    // Reuse a cached holder for this layout if there is one, otherwise inflate a new one.
    dg holder = binder.d.a(toolbarLayout);
    if (holder != null) {
      // A reused holder's view is first passed to binder.c.
      binder.c.a(null, holder.a.g, true);
    }
    if (holder == null) {
      cy inflated = binder.b.a(toolbarLayout, null, true, true, null);
      holder = new dg<>(inflated);
      // Links the new inflated tree to its holder.
      inflated.a(holder);
    }
    this.viewHolder = holder;

    // No view is returned here; the holder's view becomes the page header in e().
    return null;
  }

  @Override
  public final void e() {
    super.e();

    dg<HubModel> viewModelHolder = this.viewHolder;
    if (viewModelHolder == null) {
      throw new NullPointerException();
    }
    HubModel model = this.model;
    if (model == null) {
      throw new NullPointerException();
    }
    // Binds the model to the holder before the holder's view is used as the header.
    viewModelHolder.a(model);

    PageBuilder pageBuilder = new PageBuilder();
    BottomSheetState bottomSheetState = pageBuilder.state;
    bottomSheetState.statusBarView = null;
    bottomSheetState.isAnimating = true;
    bottomSheetState.overlayView = null;
    bottomSheetState.hasStateChanged = true;
    if (false) {
      bottomSheetState.isScrollable = true;
    }
    View view = this.viewHolder.a.g;
    bottomSheetState.headerView = view;
    bottomSheetState.peekHeight = AnimationStates.STATE_IDLE;
    bottomSheetState.hasShadow = false;
    bottomSheetState.isVisible = false;
    // This fragment is set as the sheet's delegate.
    bottomSheetState.sheetDelegate = this;
    dialogManager.removePopup(pageBuilder.build());

  }
  
  @Override
  public final void f() {
    dg<HubModel> viewModelHolder = this.viewHolder;
    if (viewModelHolder == null) {
      throw new NullPointerException();
    }
    // Clears the binding before super.f(), so a holder that a() may later reuse no longer refers
    // to this fragment's model.
    viewModelHolder.a((HubModel) null);
    super.f();
  }


}
