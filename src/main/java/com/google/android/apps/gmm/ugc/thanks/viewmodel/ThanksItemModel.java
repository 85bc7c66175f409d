package com.google.android.apps.gmm.ugc.thanks.viewmodel;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * A generic model for rendering a single item.
 */
public abstract interface ThanksItemModel extends ViewModel {
  String getLabel();
  String getValue();
  @f.a.a_2
  ag getAction();
}
