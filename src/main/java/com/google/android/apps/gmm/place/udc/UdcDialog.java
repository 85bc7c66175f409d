/*
 * Shows a UdcViewModel in a dialog built from UdcLayout, with no window title bar.
 */
package com.google.android.apps.gmm.place.udc;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.google.android.apps.gmm.base.views.curvulardialog.CurvularDialog;
import com.google.android.libraries.curvular.Binder2;

import javax.annotation.Nullable;

/** Dialog for presenting the UDC. */
public final class UdcDialog extends CurvularDialog<UdcViewModel> {

  public UdcDialog(Context context, Binder2 binder, UdcViewModel viewModel) {
    super(context, new UdcLayout(), viewModel, binder);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Called before super.onCreate, because Android rejects window feature requests once content
    // has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
  }
}
