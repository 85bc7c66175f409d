/*
 * Immutable value holding all nine properties of one notification action, built by
 * AutoValueGenericNotificationActionBuilder.buildInternal once its required-field checks pass.
 * Getters hand back the stored references. equals, hashCode and toString each cover all nine
 * fields, so two separately built actions with the same values compare equal and hash alike.
 */
package com.google.android.apps.gmm.notification.dispatch.action.model;

import android.content.Intent;
import android.support.v4.app.cx;

import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.common.base.Optional;
import com.google.common.logging.LogEventType;

final class AutoValueGenericNotificationAction extends GenericNotificationAction {

  private final ActionPosition position;

  private final int icon;

  private final CharSequence title;

  private final Optional<cx> remoteInputs;

  private final Intent intent;

  private final ComponentType intentType;

  private final boolean shouldDismissNotification;

  private final Optional<LogEventType> dataElementType;

  private final Optional<String> ved;

  /**
   * No null checks happen here. Non-null fields rely on the builder's setter checks. The three
   * Optionals must be absent rather than null, since equals and hashCode call methods on them.
   */
  AutoValueGenericNotificationAction(
      ActionPosition genericNotificationActionPosition,
      int icon,
      CharSequence title,
      Optional<cx> remoteInput,
      Intent intent,
      ComponentType intentType,
      boolean shouldDismissNotification,
      Optional<LogEventType> dataElementType,
      Optional<String> ved) {
    this.position = genericNotificationActionPosition;
    this.icon = icon;
    this.title = title;
    this.remoteInputs = remoteInput;
    this.intent = intent;
    this.intentType = intentType;
    this.shouldDismissNotification = shouldDismissNotification;
    this.dataElementType = dataElementType;
    this.ved = ved;
  }

  @Override
  public final ActionPosition getPosition() {
    return position;
  }

  @Override
  public final int getIcon() {
    return icon;
  }

  @Override
  public final CharSequence getTitle() {
    return title;
  }

  @Override
  public final Optional<cx> getRemoteInputs() {
    return remoteInputs;
  }

  @Override
  public final Intent getIntent() {
    return intent;
  }

  @Override
  public final ComponentType getIntentType() {
    return intentType;
  }

  @Override
  public final boolean shouldDismissNotification() {
    return shouldDismissNotification;
  }

  @Override
  public final Optional<LogEventType> getDataElementType() {
    return dataElementType;
  }

  @Override
  public final Optional<String> getVed() {
    return ved;
  }

  @Override
  public final String toString() {
    // Each field becomes text through String.valueOf first, so the lengths are known before the
    // builder is sized.
    String valueOf = String.valueOf(position);
    int i = icon;
    String valueOf2 = String.valueOf(title);
    String valueOf3 = String.valueOf(remoteInputs);
    String valueOf4 = String.valueOf(intent);
    String valueOf5 = String.valueOf(intentType);
    boolean z = shouldDismissNotification;
    String valueOf6 = String.valueOf(dataElementType);
    String valueOf7 = String.valueOf(ved);
    // The literal labels total 164 characters. Adding 11 for the widest int and 5 for "false"
    // gives 180. This is only an initial capacity, so a low estimate just makes the builder grow.
    StringBuilder sb = new StringBuilder(valueOf.length() + 180 + valueOf2.length() + valueOf3.length() + valueOf4.length() + valueOf5.length() + valueOf6.length() + valueOf7.length());
    sb.append("GenericNotificationAction{genericNotificationActionPosition=");
    sb.append(valueOf);
    sb.append(", icon=");
    sb.append(i);
    sb.append(", title=");
    sb.append(valueOf2);
    sb.append(", remoteInput=");
    sb.append(valueOf3);
    sb.append(", intent=");
    sb.append(valueOf4);
    sb.append(", intentType=");
    sb.append(valueOf5);
    sb.append(", shouldDismissNotification=");
    sb.append(z);
    sb.append(", dataElementType=");
    sb.append(valueOf6);
    sb.append(", ved=");
    sb.append(valueOf7);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any GenericNotificationAction is accepted and compared through its getters, so equality
    // holds across implementations with equal values. The Optionals compare by content, while the
    // icon and flag compare by value.
    if (obj instanceof GenericNotificationAction) {
      GenericNotificationAction genericNotificationAction = (GenericNotificationAction) obj;
      return position.equals(genericNotificationAction.getPosition()) && icon == genericNotificationAction.getIcon() && title.equals(genericNotificationAction.getTitle()) && remoteInputs.equals(genericNotificationAction.getRemoteInputs()) && intent.equals(genericNotificationAction.getIntent()) && intentType.equals(genericNotificationAction.getIntentType()) && shouldDismissNotification == genericNotificationAction.shouldDismissNotification() && dataElementType.equals(genericNotificationAction.getDataElementType()) && ved.equals(genericNotificationAction.getVed());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Fields are folded in the same order as equals: XOR in the field's hash, multiply by 1000003,
    // repeat. The flag contributes 1231 for true and 1237 for false, matching Boolean.hashCode, so
    // equal actions hash equally.
    return ((((((((((((((((position.hashCode() ^ 1000003) * 1000003) ^ icon) * 1000003) ^ title.hashCode()) * 1000003) ^ remoteInputs.hashCode()) * 1000003) ^ intent.hashCode()) * 1000003) ^ intentType.hashCode()) * 1000003) ^ (!shouldDismissNotification ? 1237 : 1231)) * 1000003) ^ dataElementType.hashCode()) * 1000003) ^ ved.hashCode();
  }
}
