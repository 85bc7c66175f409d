/*
 * Holds the two click callbacks of a UDC dialog and runs them from the button handlers. The title,
 * body and main button text must come from a subclass, and all logging params default to null.
 */
package com.google.android.apps.gmm.place.udc;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

/** Base implementation of {@link UdcViewModel}; subclasses supply the texts. */
public class DefaultUdcViewModel implements UdcViewModel {
  @Nullable
  public Runnable primaryClick;
  @Nullable
  public Runnable secondaryClick;

  @Override
  public DefaultInstanceHolder onMainButtonClicked() {
    // With no action set, the click does nothing but still returns the shared instance.
    if (primaryClick != null) {
      primaryClick.run();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder onCancelClicked() {
    if (secondaryClick != null) {
      secondaryClick.run();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isTitleVisible() {
    // Calls getTitle, so this throws unless a subclass overrides it. An empty or null title hides
    // the title.
    return !TextUtils.isEmpty(getTitle());
  }

  @Override
  public CharSequence getTitle() {
    throw new UnsupportedOperationException("Unsupported operation, must be overridden.");
  }

  @Override
  public CharSequence getBody() {
    throw new UnsupportedOperationException("Unsupported operation, must be overridden.");
  }

  @Override
  public CharSequence getMainButtonText() {
    throw new UnsupportedOperationException("Unsupported operation, must be overridden.");
  }

  @Override
  public final void setMainButtonAction(Runnable callback) {
    // Replaces any earlier callback. Passing null makes the click a no-op.
    primaryClick = callback;
  }

  @Override
  public final void setCancelAction(Runnable callback) {
    secondaryClick = callback;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getDialogUe3Params() {
    return null;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getMainButtonUe3Params() {
    return null;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getCancelButtonUe3Params() {
    return null;
  }
}
