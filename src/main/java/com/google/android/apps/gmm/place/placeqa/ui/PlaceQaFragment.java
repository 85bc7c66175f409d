package com.google.android.apps.gmm.place.placeqa.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Base fragment for Place Question and Answer pages. Its view is bound from a {@link PlaceQaView}
 * whose state is saved and restored with the fragment, and it is handed to the popup listener
 * when the fragment resumes.
 */
public abstract class PlaceQaFragment<T extends PlaceQaView> extends BaseFragment {
  @Inject public PopupLifecycleListener dialogManager;
  @Inject public Binder2 binder;

  public T content;

  @Override
  public void b(@Nullable Bundle savedInstanceState) {
    // A new content object is created on every call, and saved state is applied to it before the
    // base class runs.
    content = createContent();
    if (savedInstanceState != null) {
      content.restoreState(savedInstanceState);
    }
    super.b(savedInstanceState);
  }

  @Override
  @Nullable
  public View a(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Binder2 binder = this.binder;
    // A pooled holder is reset before it is reused, so no state from a previous binding carries
    // over.
    ViewModelBinder<T> binding = createBinding();
    // Reuse a pooled holder when one is available, otherwise inflate a new one.
    ViewModelHolder viewModelHolder = binder.registry.take(binding);
    if (viewModelHolder != null) {
      binder.viewFactory.reset(null, viewModelHolder.properties.view, true);
    }
    ViewModelHolder holder;
    if (viewModelHolder == null) {
      ViewProperties properties = binder.inflater.inflate(binding, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.onHolderAttached(holder);
    } else {
      holder = viewModelHolder;
    }
    T model = content;
    // If content is null, the view is returned without a view model bound to it.
    if (model != null) {
      holder.setViewModel(model);
    }
    return holder.properties.view;
  }

  @Override
  public final void e() {
    super.e();
    // Hands this fragment's view to the popup listener as an overlay page.
    PageBuilder pageBuilder = new PageBuilder(this);
    View view = q();
    BottomSheetState state = pageBuilder.state;
    // overlayViewSet is always marked, but hasOverlayView is set only when the fragment already
    // has a view.
    state.overlayView = view;
    state.overlayViewSet = true;
    if (view != null) {
      state.hasOverlayView = true;
    }
    // No scrollable view is passed, although useScrollableView is still set to true.
    state.scrollableView = null;
    state.useScrollableView = true;
    dialogManager.removePopup(pageBuilder.build());
  }

  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    // This relies on content having been set in b; the base state is saved first.
    content.saveState(outState);
  }

  public abstract ViewModelBinder<T> createBinding();

  public abstract T createContent();
}
