package com.google.android.apps.gmm.ugc.thanks.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * A generic model for displaying a group of items.
 */
public abstract interface ThanksGroupModel extends ViewModel {
  String getHeader();
  /**
   * Each entry is a ThanksItemModel with a label, a value and an optional action.
   */
  List<ThanksItemModel> getItems();
}
