/*
 * Describes one notification action through abstract getters. Two static entry points return a
 * builder with exactly one of the two logging identifiers already set. forDataElementType stores
 * the event type itself, while forVed turns the event type's code into a string. Callers then fill
 * in the remaining properties and call build, which rejects an action carrying both identifiers or
 * neither.
 */
package com.google.android.apps.gmm.notification.dispatch.action.model;

import android.content.Intent;
import android.support.v4.app.cx;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.common.base.Optional;
import com.google.common.logging.LogEventType;
import com.google.common.logging.directions.b_2;
import com.google.common.logging.directions.c_2;

public abstract class GenericNotificationAction {

  public static GenericNotificationActionBuilder forDataElementType(LogEventType logEventType) {
    AutoValueGenericNotificationActionBuilder genericNotificationActionBuilder = new AutoValueGenericNotificationActionBuilder();
    // A null type throws NullPointerException before the builder is returned, so no half-set
    // builder escapes.
    if (logEventType == null) {
      throw new NullPointerException();
    }
    genericNotificationActionBuilder.dataElementType = Optional.of(logEventType);
    return genericNotificationActionBuilder;
  }

  public static GenericNotificationActionBuilder forVed(LogEventType logEventType) {
    String str;
    // A null logEventType fails here with NullPointerException. A code of 0 skips encoding and
    // stores an empty string, which still counts as a present ved.
    int number = logEventType.code;
    if (number == 0) {
      str = "";
    } else {
      // Any other code is placed into a freshly built message, which
      // ImpressionProtoCodec.encodeVisualElement turns into the ved string.
      c_2 newBuilder = (c_2) (bl) b_2.a.a(br.e, null);
      newBuilder.G();
      b_2 routeStep = (b_2) newBuilder.b_3;
      routeStep.b |= 8;
      routeStep.i = number;
      str = ImpressionProtoCodec.encodeVisualElement((b_2) (bk) newBuilder.L());
    }
    AutoValueGenericNotificationActionBuilder autoValueGenericNotificationActionBuilder = new AutoValueGenericNotificationActionBuilder();
    if (str == null) {
      throw new NullPointerException();
    }
    autoValueGenericNotificationActionBuilder.ved = Optional.of(str);
    return autoValueGenericNotificationActionBuilder;
  }

  public abstract ActionPosition getPosition();

  public abstract int getIcon();

  public abstract CharSequence getTitle();

  public abstract Optional<cx> getRemoteInputs();

  public abstract Intent getIntent();

  public abstract ComponentType getIntentType();

  public abstract boolean shouldDismissNotification();

  public abstract Optional<LogEventType> getDataElementType();

  public abstract Optional<String> getVed();
}
