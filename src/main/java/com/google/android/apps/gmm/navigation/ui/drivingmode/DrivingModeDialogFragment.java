/*
 * Shows the sheet built by DrivingModeRenderer inside a dialog. onCreateView gets a view holder
 * for that layout and binds the FreeNavSheetModel that the subclass returns from createViewModel.
 * It reuses a pooled holder from the injected factory when there is one and inflates a new one
 * otherwise. onDestroyView clears the model and drops the holder, so the holder is held only
 * between those two callbacks.
 */
package com.google.android.apps.gmm.navigation.ui.drivingmode;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.dialog.TitledDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.navigation.ui.drivingmode.model.FreeNavSheetModel;
import com.google.android.apps.gmm.navigation.ui.drivingmode.view.DrivingModeRenderer;
import com.google.android.libraries.curvular.ViewHolderFactory;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.UiElementValue;

import javax.annotation.Nullable;
import javax.inject.Inject;

public abstract class DrivingModeDialogFragment extends ManagedDialogFragment {
  /**
   * Set in onCreateView and cleared in onDestroyView, so it is null outside that span.
   */
  @Nullable
  private ViewModelHolder<FreeNavSheetModel> presenter;
  @Inject
  public ViewHolderFactory presenterFactory;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    return new TitledDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewHolderFactory binder = this.presenterFactory;
    DrivingModeRenderer renderer = new DrivingModeRenderer();
    // Reuse a pooled view for this layout if there is one, otherwise inflate a new one.
    ViewModelHolder holder = binder.viewPool.get(renderer);
    // A pooled view goes through the attacher before reuse, and a newly inflated view skips this
    // step.
    if (holder != null) {
      binder.viewAttacher.attach(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = binder.inflater.inflate(renderer, null, true, true, null);
      holder = new ViewModelHolder<>(properties);
      // Links the properties back to the holder that owns them, so each refers to the other.
      properties.setHolder(holder);
    }
    this.presenter = holder;
    // A fresh model is requested each time the view is created.
    FreeNavSheetModel freeNavSheetModel = createViewModel();
    this.presenter.setViewModel(freeNavSheetModel);
    return this.presenter.properties.view;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Dereferences presenter, so onCreateView must have run first; the model is detached before
    // the holder reference is dropped.
    this.presenter.setViewModel((FreeNavSheetModel) null);
    this.presenter = null;
  }

  @Override
  public UiElementValue getLoggingContext() {
    return getUiElementValue();
  }

  public abstract FreeNavSheetModel createViewModel();
}
