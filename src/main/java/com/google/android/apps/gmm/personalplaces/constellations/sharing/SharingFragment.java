/*
 * Hosts the sharing-options screen for one place list. b restores the list's holder from saved
 * state or from k and builds a SharingController as the view model. a inflates or reuses a
 * SharingOptionsLayout and binds it to that model, and e() hands the resulting view to
 * fragmentController as a sheet's content. b must run before a, because a throws when no model
 * exists. e(Bundle) writes the holder back under the key b reads, so the same list comes back when
 * the fragment is recreated.
 */
package com.google.android.apps.gmm.personalplaces.constellations.sharing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.cache.FragmentLaunchManager;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.constellations.sharing.api.SharingViewModel;
import com.google.android.apps.gmm.personalplaces.constellations.sharing.impl.SharingController;
import com.google.android.apps.gmm.personalplaces.constellations.sharing.impl.SharingFactory;
import com.google.android.apps.gmm.personalplaces.constellations.sharing.layout.SharingOptionsLayout;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.cz;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class SharingFragment extends BaseFragment {

  /**
   * Holder of the list being shared; restored in b and written back in e(Bundle) under
   * "arg_my_maps_map".
   */
  @Nullable private ResultCallback<PlaceList2> mapsHolder;
  @Inject public FragmentLaunchManager fragmentLauncher;
  @Inject public SharingFactory factory;
  @Nullable private SharingViewModel model;

  @Override
  @SuppressWarnings("unchecked")
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    // A saved state, when present, takes priority over k, so a recreated fragment reads the holder
    // it stored itself in e(Bundle).
    Bundle args = savedInstanceState != null ? savedInstanceState : k;
    try {
      ResultCallback<PlaceList2> holder = (ResultCallback<PlaceList2>) fragmentLauncher.restore(
          PlaceList2.class, args, "arg_my_maps_map");
      // A missing holder, or a holder that yields no list, fails here at once instead of leaving
      // model null for a later call to a.
      if (holder == null) {
        throw new NullPointerException();
      }
      mapsHolder = holder;
      PlaceList2 placeList = mapsHolder.get();
      if (placeList == null) {
        throw new NullPointerException();
      }
      SharingFactory sharingFactory = factory;
      // Each dependency passes through checkNotNull with its argument index, so a null from any
      // provider raises a NullPointerException naming a position from 1 to 8; this fragment is
      // index 7 and becomes the controller's host fragment.
      model = new SharingController(
          SharingFactory.checkNotNull(sharingFactory.hostProvider.get(), 1),
          SharingFactory.checkNotNull(sharingFactory.executorProvider.get(), 2),
          SharingFactory.checkNotNull(sharingFactory.toastProvider.get(), 3),
          SharingFactory.checkNotNull(sharingFactory.placesServiceProvider.get(), 4),
          SharingFactory.checkNotNull(sharingFactory.constellationsProvider.get(), 5),
          SharingFactory.checkNotNull(sharingFactory.ueLoggerProvider.get(), 6),
          SharingFactory.checkNotNull(this, 7),
          SharingFactory.checkNotNull(placeList, 8));
    } catch (IOException exception) {
      // An IOException from restore is rethrown unchecked with its cause, after the cause is
      // passed to cz.a; a missing cause becomes a NullPointerException instead.
      Throwable cause = exception.getCause();
      if (cause == null) {
        throw new NullPointerException();
      }
      cz.a(cause);
      cause = exception.getCause();
      if (cause == null) {
        throw new NullPointerException();
      }
      throw new RuntimeException(cause);
    }
  }

  @Override
  @Nullable
  public final View a(LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
    SharingOptionsLayout layout = new SharingOptionsLayout();
    // A reusable holder for this layout is detached from its old parent before reuse; a fresh view
    // is inflated and linked to a new holder only when none is found.
    ViewModelHolder holder = viewBinder.registry.findReusable(layout);
    if (holder != null) {
      viewBinder.viewFactory.reparent(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = viewBinder.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder(properties);
      properties.setHolder(holder);
    }
    SharingViewModel viewModel = model;
    // Binding needs the model created in b, so calling a before b fails here.
    if (viewModel == null) {
      throw new NullPointerException();
    }
    holder.bind(viewModel);
    return holder.properties.view;
  }

  @Inject public PopupLifecycleListener fragmentController;
  @Inject public Binder2 viewBinder;

  @Override
  public final void e() {
    super.e();

    // The view from q() becomes the sheet content and the header is explicitly set to none;
    // hasContentView stays unset when q() returns null.
    PageBuilder pageBuilder = new PageBuilder();
    View view = q();
    BottomSheetState state = pageBuilder.state;
    state.contentView = view;
    state.contentViewSet = true;
    if (view != null) {
      state.hasContentView = true;
    }
    state = pageBuilder.state;
    state.headerView = null;
    state.headerViewSet = true;

    fragmentController.apply(pageBuilder.build());
  }

  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    // Stores the holder under the same key that b restores from.
    fragmentLauncher.save(outState, "arg_my_maps_map", mapsHolder);
  }

}
