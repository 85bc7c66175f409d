package com.google.android.apps.gmm.explore.visual.lightbox.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import javax.annotation.Nullable;

/** The interface to the object containing the functionality of the lightbox card. */
public interface LightboxViewModel extends ViewModel {
  /**
   * True exactly when the place's sheet model reports the place as sponsored.
   */
  Boolean isSaveable();

  /**
   * False when there is no place or it cannot be saved; otherwise depends on whether the user has
   * places.
   */
  Boolean isEditable();

  /**
   * The shown implementation returns DefaultInstanceHolder.INSTANCE from every action handler.
   */
  DefaultInstanceHolder onClose();

  DefaultInstanceHolder onSave();

  DefaultInstanceHolder onRemove();

  /** Gets the icon drawable corresponding to the placelist the place is saved into. */
  @Nullable
  DrawableValue getIcon();

  /**
   * Each logging getter uses the place's default params with its own event code.
   */
  Ue3LoggingParams getSaveLoggingParams();

  Ue3LoggingParams getRemoveLoggingParams();

  Ue3LoggingParams getShareLoggingParams();
}
