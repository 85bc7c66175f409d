/*
 * Mutable builder that gathers an action's properties and turns them into an
 * AutoValueGenericNotificationAction. Setters reject null for required object properties at once
 * and return this for chaining. buildInternal then reports every still-unset required property in
 * one exception. dataElementType and ved are public fields so the static factories on
 * GenericNotificationAction and NotificationActionFactory.createFromProto can preset them.
 * GenericNotificationActionBuilder.build later checks that exactly one of them is present.
 */
package com.google.android.apps.gmm.notification.dispatch.action.model;

import android.content.Intent;
import android.support.v4.app.cx;

import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.common.base.Optional;
import com.google.common.logging.LogEventType;

public final class AutoValueGenericNotificationActionBuilder extends GenericNotificationActionBuilder {

  private ActionPosition position;

  /**
   * Boxed so that null means the icon was never set; an int would default to 0 and hide a missing
   * call.
   */
  private Integer icon;

  private CharSequence title;

  /**
   * The optional properties start absent, so an action with no remote input, data element type or
   * ved still passes buildInternal.
   */
  private Optional<cx> remoteInputs = (Optional<cx>) (Optional) Optional.absent();

  private Intent intent;

  private ComponentType intentType;

  private Boolean shouldDismissNotification;

  public Optional<LogEventType> dataElementType = (Optional<LogEventType>) (Optional) Optional.absent();

  public Optional<String> ved = (Optional<String>) (Optional) Optional.absent();

  @Override
  public final GenericNotificationActionBuilder setPosition(ActionPosition actionPosition) {
    if (actionPosition == null) {
      throw new NullPointerException("Null genericNotificationActionPosition");
    }
    this.position = actionPosition;
    return this;
  }

  @Override
  public final GenericNotificationActionBuilder setIcon(int i) {
    this.icon = i;
    return this;
  }

  @Override
  public final GenericNotificationActionBuilder setTitle(CharSequence charSequence) {
    if (charSequence == null) {
      throw new NullPointerException("Null title");
    }
    this.title = charSequence;
    return this;
  }

  @Override
  public final GenericNotificationActionBuilder setRemoteInput(cx remoteInput) {
    // Optional.of rejects null, so passing null throws NullPointerException, and nothing resets
    // this to absent.
    this.remoteInputs = Optional.of(remoteInput);
    return this;
  }

  @Override
  public final GenericNotificationActionBuilder setIntent(Intent intent) {
    if (intent == null) {
      throw new NullPointerException("Null intent");
    }
    this.intent = intent;
    return this;
  }

  @Override
  public final GenericNotificationActionBuilder setIntentType(ComponentType componentType) {
    if (componentType == null) {
      throw new NullPointerException("Null intentType");
    }
    this.intentType = componentType;
    return this;
  }

  @Override
  public final GenericNotificationActionBuilder setShouldDismissNotification(boolean z) {
    this.shouldDismissNotification = Boolean.valueOf(z);
    return this;
  }

  @Override
  final GenericNotificationAction buildInternal() {
    // Each unset required property appends its name with a leading space. For example, with only
    // position and title set the string becomes " icon intent intentType
    // shouldDismissNotification". The exception then reads "Missing required properties: icon
    // intent intentType shouldDismissNotification".
    String concat = position == null ? "".concat(" genericNotificationActionPosition") : "";
    if (icon == null) {
      concat = String.valueOf(concat).concat(" icon");
    }
    if (title == null) {
      concat = String.valueOf(concat).concat(" title");
    }
    if (intent == null) {
      concat = String.valueOf(concat).concat(" intent");
    }
    if (intentType == null) {
      concat = String.valueOf(concat).concat(" intentType");
    }
    if (shouldDismissNotification == null) {
      concat = String.valueOf(concat).concat(" shouldDismissNotification");
    }
    if (concat.isEmpty()) {
      return new AutoValueGenericNotificationAction(position, icon.intValue(), title, remoteInputs, intent, intentType, shouldDismissNotification.booleanValue(), dataElementType, ved);
    }
    String valueOf = String.valueOf(concat);
    throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
  }
}
