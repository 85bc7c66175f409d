package com.google.android.apps.gmm.locationsharing.ui.editshares;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;

/**
 * Bottom sheet dialog of the edit shares screen.
 */
final class EditSharesDialog extends BottomSheetDialog {

  private final SubscriberChain owner;

  EditSharesDialog(SubscriberChain owner,
                   Context context) {
    super(context);
    this.owner = owner;
  }

  /**
   * Informs the model before the default back handling.
   */
  @Override
  public final void onBackPressed() {
    // The model must be set before back is pressed; otherwise this throws and the default back
    // handling never runs.
    EditSharesModel editSharesModel = this.owner.model;
    if (editSharesModel == null) {
      throw new NullPointerException();
    }
    editSharesModel.isDismissable();
    super.onBackPressed();
  }
}
