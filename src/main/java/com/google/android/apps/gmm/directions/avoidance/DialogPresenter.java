/*
 * Opens a dialog that shows one selected directions entry, in a StationDoneButtonLayout view taken
 * from the clicked view's binder cache or newly created. Each presenter keeps at most one dialog.
 * callWithView closes any earlier one first, and the DismissDialogRunnable passed into
 * DialogActionModel closes it from inside and clears both fields. On close, DialogDismissListener
 * clears the holder's model.
 */
package com.google.android.apps.gmm.directions.avoidance;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.model.DirectionsGroupModel;
import com.google.android.apps.gmm.directions.station.layout.StationDoneButtonLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewSpec;

import java.util.Collections;

/**
 * Displays a dialog with a view for the selected elements.
 */
public final class DialogPresenter implements ViewModelViewCallback {

  /**
   * Null when no dialog is open; set by callWithView and cleared by DismissDialogRunnable or by
   * the next callWithView.
   */
  @f.a.a_2
  public Dialog dialog;

  @f.a.a_2
  public DirectionsGroupModel dialogModel;

  @Override
  public final void callWithView(ViewModel viewModel, View currentView) {
    // The view model must be a DirectionsEntryModel, or this cast throws ClassCastException.
    DirectionsEntryModel destinationModel = (DirectionsEntryModel) viewModel;
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
      dialogModel = null;
    }

    // The clicked view must carry ViewProperties under R.id.view_properties; its spec's binder is
    // created on first use and then kept on the spec.
    ViewSpec spec = ((ViewProperties) currentView.getTag(R.id.view_properties)).spec;
    if (spec.binder == null) {
      spec.binder = spec.createBinder();
    }
    Binder2 binder = spec.binder;
    StationDoneButtonLayout dialogSpec = new StationDoneButtonLayout();
    ViewModelHolder holder = binder.holderCache.take(dialogSpec);
    // A cached holder's view is detached from the recycler before it becomes the dialog's content.
    if (holder != null) {
      binder.viewRecycler.detach(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties properties = binder.viewFactory.create(dialogSpec, null, true, true, null);
      ViewModelHolder newHolder = new ViewModelHolder<>(properties);
      properties.onHolderAttached(newHolder);
      holder = newHolder;
    }

    View contentView = holder.properties.view;
    final Runnable dismissAction = new DismissDialogRunnable(this);
    dialogModel = new DialogActionModel(
        Collections.singletonList(destinationModel), dismissAction);
    holder.setViewModel(dialogModel);

    dialog = new Dialog(currentView.getContext(),
        android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    // Android requires features to be requested before setContentView; in the other order this
    // call throws.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(contentView);
    dialog.setOnDismissListener(new DialogDismissListener(holder));
    dialog.show();
  }
}
