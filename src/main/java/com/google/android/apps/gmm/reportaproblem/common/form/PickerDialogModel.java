/*
 * Backs a picker dialog with picker columns, a selected badge row and positive and negative button
 * bindings; because the model is itself the cancel listener, cancelling the dialog calls onCancel
 * here.
 */
package com.google.android.apps.gmm.reportaproblem.common.form;

import android.content.DialogInterface;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * Model for a Numeric Picker Dialog style.
 */
public interface PickerDialogModel extends DialogInterface.OnCancelListener, ViewModel {

  // Dialog content.
  List<? extends PickerItemModel> getChoices();

  BadgeRow getSelectedChoice();

  // Buttons
  DefaultInstanceHolder getPositiveBinding();

  DefaultInstanceHolder getNegativeBinding();
}
