/*
 * Two-line item that shows a load-failure message based on the parent page's load state. Both
 * buttons are hidden, with null text and icons, no-op click handlers and empty logging params.
 * Visibility and text are read from the parent on every call, so the item follows the page's state
 * without being rebuilt.
 */
package com.google.android.apps.gmm.majorevents.hero;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/**
 * Load failure card.
 */
final class LoadFailureCard implements TwoLineItem {

  private final MajorEventPage parent;

  LoadFailureCard(
      MajorEventPage parent) {
    this.parent = parent;
  }

  @Override
  public Boolean isSecondaryButtonVisible() {
    return false;
  }

  @Override
  public DefaultInstanceHolder onSecondaryButtonClick() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isVisible() {
    // Compares the parent's current state field each time it is called, so any change the parent
    // makes shows on the next bind.
    return parent.state == LoadState.STATE_LOADING;
  }

  @Override
  @Nullable
  public CharSequence getText() {
    // The string is looked up from the parent's activity resources on every call rather than
    // cached.
    return parent.activity.getResources().getString(R.string.EVENT_LOAD_FAILURE);
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public Ue3LoggingParams getPrimaryButtonLoggingParams() {
    return Ue3LoggingParams.EMPTY;
  }

  @Override
  public CharSequence getPrimaryButtonText() {
    return null;
  }

  @Override
  public DrawableValue getPrimaryButtonIcon() {
    return null;
  }

  @Override
  @Nullable
  public CharSequence getSecondaryButtonText() {
    return null;
  }

  @Override
  public DrawableValue getSecondaryButtonIcon() {
    return null;
  }

  @Override
  public Boolean isPrimaryButtonVisible() {
    return false;
  }

  @Override
  public DefaultInstanceHolder onPrimaryButtonClick() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getSecondaryButtonLoggingParams() {
    return Ue3LoggingParams.EMPTY;
  }
}
