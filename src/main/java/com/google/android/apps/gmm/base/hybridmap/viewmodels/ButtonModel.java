/*
 * Exposes a button's text and icon for binding to a view.
 */
package com.google.android.apps.gmm.base.hybridmap.viewmodels;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Interface for button models.
 */
public interface ButtonModel extends ViewModel {
  CharSequence getText();
  ImageModel getIcon();
}
