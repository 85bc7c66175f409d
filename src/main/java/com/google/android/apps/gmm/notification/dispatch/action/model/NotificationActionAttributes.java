/*
 * Abstract read-only description of an action shown inside a custom or remote notification view,
 * passed as varargs to NotificationActionFactory.setCustomView and setRemoteViews. Its ved and tag
 * accessors are marked as possibly returning null.
 */
package com.google.android.apps.gmm.notification.dispatch.action.model;

import android.content.Intent;

import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;

import javax.annotation.Nullable;

public abstract class NotificationActionAttributes {

  public abstract Intent getIntent();

  public abstract ComponentType getIntentType();

  public abstract int getIcon();

  public abstract EventCode getElementType();

  public abstract boolean shouldDismissNotification();

  @Nullable
  public abstract LogEventType getVed();

  @Nullable
  public abstract String getTag();
}
