/*
 * Focus callback that ignores every change; TextFieldLayouts shares one instance across its input
 * fields.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import android.view.View;

import com.google.android.libraries.curvular.c_2;

final class NoOpFocusListener implements c_2 {
  @Override
  public final void a(View view, boolean hasFocus) {}
}
