/*
 * Describes one transit guidance notification as an immutable AutoValue value. It gathers the
 * state, style, icon and intent suppliers, two content components, the text and the display flags.
 * This is the type that ErrorContentFactory returns from createViewModel. AutoValue's generated
 * equals and hashCode cover every property, so supplier equality, such as IntentSupplier's
 * filterEquals comparison, decides whether two models are equal.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.directions.notification.NotificationComponent;
import com.google.android.apps.gmm.transit.go.state.ActionData;
import com.google.android.apps.gmm.transit.go.trip.TransitPresentation;
import com.google.auto.value.AutoValue;
import com.google.common.base.Supplier;

import javax.annotation.Nullable;

/**
 * View model for a transit guidance notification.
 */
@AutoValue
public abstract class NotificationViewModel {

  public abstract TransitPresentation getStyle();

  public abstract ActionData getState();

  /**
   * The drawable is produced on demand through the supplier. ErrorContentFactory supplies a
   * memoized one so the drawable is loaded only once.
   */
  public abstract Supplier<Drawable> getIconSupplier();

  public abstract int getIconDimension();

  public abstract int getColor();

  public abstract Supplier<Intent> getIntentSupplier();

  /**
   * This and the tap intent supplier are the only nullable properties. AutoValue rejects null for
   * every other reference property when the model is built.
   */
  @Nullable
  public abstract Supplier<Intent> getSecondaryIntentSupplier();

  @Nullable
  public abstract Supplier<Intent> getTapIntentSupplier();

  public abstract NotificationComponent getPrimaryContent();

  public abstract NotificationComponent getSecondaryContent();

  public abstract CharSequence getText();

  public abstract boolean isExpanded();

  public abstract boolean isActionable();

  public abstract boolean isDismissible();

  public abstract int getPriority();

  public abstract boolean isVisible();
}
