/*
 * Callback that passes the bound view to PhotoCardModel.attachView; the instanceof check makes it
 * ignore a null model and models of any other type.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.view.View;

import com.google.android.libraries.curvular.di;

final class PhotoCardBindCallback
  extends com.google.android.libraries.curvular.ak
{
  PhotoCardBindCallback() {}
  
  @Override
  public final void a(View view, @f.a.a_2 di viewModel, boolean backwards)
  {
    if ((viewModel instanceof PhotoCardModel)) {
      ((PhotoCardModel)viewModel).attachView(view);
    }
  }
}
