package com.google.android.apps.gmm.locationsharing.ui.avatars;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

/** Basic view model interface that represents an individual avatar. */
public interface AvatarViewModel extends di {

  public ag getIcon();

  /**
   * Boxed return types; the implementations shown never return null.
   */
  public Boolean isSelected();

  /** Tells whether an avatar represents the user. */
  public Boolean isMyAvatar();

  /** Text for the content description property for accessibility. */
  public String getAccessibilityText();

  /** Scaling factor depending on avatar state. */
  public Float getScale();

  /** Called when an avatar is tapped. */
  public dk onClick();

  /** Params for UE3 logging. */
  public Ue3LoggingParams getUe3Params();
}
