/*
 * Base builder for GenericNotificationAction. Subclasses supply the setters and buildInternal, and
 * the final build method adds a check on the two logging identifiers. build always runs
 * buildInternal first, so a missing required property surfaces as that method's
 * IllegalStateException before the identifier rule is checked.
 */
package com.google.android.apps.gmm.notification.dispatch.action.model;

import android.content.Intent;
import android.support.v4.app.cx;

import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.common.base.Preconditions;

public abstract class GenericNotificationActionBuilder {

  public final GenericNotificationAction build() {
    GenericNotificationAction buildInternal = buildInternal();
    // True only when exactly one of dataElementType and ved is present.
    boolean z = true;
    if (!buildInternal.getDataElementType().isPresent() || buildInternal.getVed().isPresent()) {
      if (!buildInternal.getDataElementType().isPresent()) {
        if (!buildInternal.getVed().isPresent()) {
          z = false;
        }
      } else {
        z = false;
      }
    }
    // Throws IllegalArgumentException when both identifiers or neither are set. An example is a
    // builder created directly with new and never given a dataElementType or ved. The message
    // shows both Optionals.
    Preconditions.checkArgument(z, "Exactly one of either dataElementType or ved should be null, and the other non-null, but dataElementType is %s and ved is %s", buildInternal.getDataElementType(), buildInternal.getVed());
    return buildInternal;
  }

  abstract GenericNotificationAction buildInternal();

  public abstract GenericNotificationActionBuilder setIcon(int i);

  public abstract GenericNotificationActionBuilder setIntent(Intent intent);

  public abstract GenericNotificationActionBuilder setIntentType(ComponentType componentType);

  public abstract GenericNotificationActionBuilder setPosition(ActionPosition actionPosition);

  public abstract GenericNotificationActionBuilder setRemoteInput(cx remoteInput);

  public abstract GenericNotificationActionBuilder setShouldDismissNotification(boolean z);

  public abstract GenericNotificationActionBuilder setTitle(CharSequence charSequence);
}
