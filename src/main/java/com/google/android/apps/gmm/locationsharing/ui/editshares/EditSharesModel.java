/*
 * View-model contract for the edit share sheet: a duration selector, a subtitle that the
 * implementation may leave null, a save action and a dismiss check.
 */
package com.google.android.apps.gmm.locationsharing.ui.editshares;

import com.google.android.apps.gmm.locationsharing.ui.shared.shares.DurationSelectorModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Model for the update share bottom sheet.
 */
public interface EditSharesModel extends ViewModel {

  DurationSelectorModel getShare();

  @f.a.a_2
  CharSequence getSubtitle();

  DefaultInstanceHolder onSave();

  boolean isDismissable();
}
