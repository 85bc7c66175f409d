/*
 * Shows a ConsentDialogModel through the CurvularDialog base, pairing it with a new
 * ConsentDialogLayout and the given binder, and removes the window title before the base dialog
 * sets itself up.
 */
package com.google.android.apps.gmm.personalplaces.semanticlocation.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.google.android.apps.gmm.base.views.curvulardialog.CurvularDialog;
import com.google.android.libraries.curvular.Binder2;

/** Dialog asking for the user's consent to semantic location data usage. */
final class ConsentDialog extends CurvularDialog<ConsentDialogModel> {

  ConsentDialog(Context context, ConsentDialogModel model, Binder2 layoutBinder) {
    super(context, new ConsentDialogLayout(), model, layoutBinder);
  }

  @Override
  protected final void onCreate(@f.a.a_2 Bundle savedInstanceState) {
    // Android accepts window features only before the content view is set, so this request has to
    // come ahead of super.onCreate.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
  }
}
