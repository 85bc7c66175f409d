/*
 * Casts the bound view model to DetailModel and calls getSubtitleBinding on it, ignoring both the
 * view and the returned binding.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import android.view.View;

import com.google.android.apps.gmm.reportaproblem.common.form.DetailModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

final class DialogDismissBinder implements dm<di> {
  DialogDismissBinder() {
  }

  @Override
  public final void a(di viewModel, View view) {
    ((DetailModel) viewModel).getSubtitleBinding();
  }
}
