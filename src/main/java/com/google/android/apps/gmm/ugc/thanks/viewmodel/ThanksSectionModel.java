package com.google.android.apps.gmm.ugc.thanks.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * A model for displaying a titled list of groups with a link.
 */
public abstract interface ThanksSectionModel extends ViewModel {
  CharSequence getTitle();
  /**
   * Each entry is a ThanksGroupModel with its own header and items.
   */
  List<ThanksGroupModel> getSections();
  String getLink();
}
