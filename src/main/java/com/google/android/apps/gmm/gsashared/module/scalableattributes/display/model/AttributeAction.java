package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Interface for a view to render an action when clicked.
 */
public interface AttributeAction extends ViewModel {

  /**
   * Runs the action this view represents.
   */
  DefaultInstanceHolder runAction();
}
