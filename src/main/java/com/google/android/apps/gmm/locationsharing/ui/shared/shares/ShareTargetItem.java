package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.TextSource;

/** The view model interface for a single share target. */
public interface ShareTargetItem extends ViewModel {

  /** Whether the share target is currently available. */
  Boolean isEnabled();

  /** Whether the item gets vertical padding in its layout. */
  Boolean isVisible();

  /** Handles the user selecting the share target. */
  DefaultInstanceHolder onSelect();

  /** Gets the label of the share target. */
  TextSource getLabel();

  /** Gets the icon of the share target. */
  DrawableValue getIcon();

  /** Gets the color of the label. */
  ColorValue2 getTextColor();

  /** Gets this element's UE3 logging parameters. */
  Ue3LoggingParams getUe3Params();
}
