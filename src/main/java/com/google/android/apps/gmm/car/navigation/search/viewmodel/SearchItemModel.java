package com.google.android.apps.gmm.car.navigation.search.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Java object containing the UI state needed to render a single item in a spinner.
 */
public interface SearchItemModel extends ViewModel {

  /** Returns if this item is enabled. */
  public Boolean isEnabled();

  /** Returns whether this item is to be displayed as selected. */
  public Boolean isSelected();

  /** Returns whether this model has an associated Icon. */
  public Boolean hasIcon();

  /** Returns the icon associated with this item. */
  public DrawableValue getIcon();

  /** Returns the title to be displayed for this item. */
  public String getTitle();

  /** Logging parameters. */
  public Ue3LoggingParams getUeParams();

  /** Return an {@link DefaultInstanceHolder} invoked when the user clicks on the item. */
  public DefaultInstanceHolder onClick();
}
