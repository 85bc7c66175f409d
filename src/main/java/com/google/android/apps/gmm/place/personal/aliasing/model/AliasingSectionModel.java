package com.google.android.apps.gmm.place.personal.aliasing.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * A view model for Alias section, including its header and options.
 */
public interface AliasingSectionModel extends ViewModel {
  /** The header title. */
  String getTitle();

  /** Whether to show the section. */
  Boolean isShown();

  /** Whether the section is expanded. */
  Boolean isExpanded();

  /** The icon of the section. */
  DefaultInstanceHolder getIcon();

  /** The header view model. */
  ImageModel getHeader();

  /** Option view models. */
  List<AliasingOptionModel> getOptions();
}
