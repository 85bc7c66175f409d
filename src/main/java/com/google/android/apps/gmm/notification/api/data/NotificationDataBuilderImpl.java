package com.google.android.apps.gmm.notification.api.data;

import android.content.Intent;

import com.google.common.a.bb;

/**
 * Builder of {@link NotificationInfoValue}. Component type and intent are required; the four
 * optional strings start absent.
 */
public final class NotificationDataBuilderImpl extends NotificationDataBuilder {
  private bb<String> tag = absent();
  private ComponentType componentType;
  private Intent intent;
  private bb<String> titles = absent();
  private bb<String> bodies = absent();
  private bb<String> subtitles = absent();

  public NotificationDataBuilderImpl() {}

  NotificationDataBuilderImpl(NotificationData data) {
    this.tag = data.getTag();
    this.componentType = data.getComponentType();
    this.intent = data.getIntent();
    this.titles = data.getTitles();
    this.bodies = data.getBodies();
    this.subtitles = data.getSubtitles();
  }

  @SuppressWarnings("unchecked")
  private static bb<String> absent() {
    return (bb<String>) (bb) com.google.common.a.a_2.a;
  }

  private static <T> T checked(T value, String name) {
    if (value == null) {
      throw new NullPointerException("Null " + name);
    }
    return value;
  }

  @Override
  public NotificationData build() {
    String missing = "";
    if (componentType == null) {
      missing = missing.concat(" componentType");
    }
    if (intent == null) {
      missing = missing.concat(" intent");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new NotificationInfoValue(tag, componentType, intent, titles, bodies, subtitles);
  }

  @Override
  public NotificationDataBuilder setTag(bb<String> tag) {
    this.tag = checked(tag, "tag");
    return this;
  }

  @Override
  public NotificationDataBuilder setComponentType(ComponentType componentType) {
    this.componentType = checked(componentType, "componentType");
    return this;
  }

  @Override
  public NotificationDataBuilder setIntent(Intent intent) {
    this.intent = checked(intent, "intent");
    return this;
  }

  @Override
  public NotificationDataBuilder setTitles(bb<String> titles) {
    this.titles = checked(titles, "titles");
    return this;
  }

  @Override
  public NotificationDataBuilder setBodies(bb<String> bodies) {
    this.bodies = checked(bodies, "bodies");
    return this;
  }

  @Override
  public NotificationDataBuilder setSubtitles(bb<String> subtitles) {
    this.subtitles = checked(subtitles, "subtitles");
    return this;
  }
}
