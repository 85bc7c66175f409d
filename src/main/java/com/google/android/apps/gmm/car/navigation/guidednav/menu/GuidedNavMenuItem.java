package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * Represents an item of the guided navigation menu, shown with {@link GuidedNavMenuItemLayout}.
 */
public interface GuidedNavMenuItem extends di {

  /**
   * GuidedNavMenuItemLayout reads each getter when it builds a row. Position and enabled state
   * come back boxed.
   */
  public String getTitle();
  public ag getIcon();
  public dk getClickAction();
  /**
   * The row passes this value straight to UE3_PARAMS.
   */
  @f.a.a_2 public Ue3LoggingParams getVisualElement();
  public Integer getPosition();
  public Boolean isEnabled();
}
