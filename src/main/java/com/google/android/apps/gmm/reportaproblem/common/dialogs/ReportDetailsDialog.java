/*
 * Dialog that binds a PickerDialogModel to OpeningDateDialogLayout through the given Binder2, with
 * the window title bar removed.
 */
package com.google.android.apps.gmm.reportaproblem.common.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.google.android.apps.gmm.base.views.curvulardialog.CurvularDialog;
import com.google.android.apps.gmm.reportaproblem.common.form.PickerDialogModel;
import com.google.android.apps.gmm.reportaproblem.common.layouts.OpeningDateDialogLayout;
import com.google.android.libraries.curvular.Binder2;

/** Dialog showing a {@link PickerDialogModel}, without a title bar. */
public final class ReportDetailsDialog extends CurvularDialog<PickerDialogModel> {

  public ReportDetailsDialog(
      Context context, Binder2 binder, PickerDialogModel model) {
    super(context, new OpeningDateDialogLayout(), model, binder);
  }

  @Override
  protected final void onCreate(@f.a.a_2 Bundle savedInstanceState) {
    // Android only accepts window feature requests before content is added to the window, so this
    // call comes before super.onCreate.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
  }
}
