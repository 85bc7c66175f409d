/*
 * Singleton callback that casts the bound view model to PhotoCardModel and dismisses it through
 * PhotoCardBuilder.dismiss; a model of any other type throws ClassCastException.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.view.View;

import com.google.android.libraries.curvular.di;

final class DismissActionListener
  implements com.google.android.libraries.curvular.an<di>
{
  public static final com.google.android.libraries.curvular.an instance = new DismissActionListener();
  
  private DismissActionListener() {}
  
  @Override
  public final void a(View view, di viewModel)
  {
    PhotoCardBuilder.dismiss((PhotoCardModel)viewModel);
  }
}
