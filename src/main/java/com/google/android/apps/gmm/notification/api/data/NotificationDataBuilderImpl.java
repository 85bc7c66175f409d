/*
 * Gathers the six properties of a NotificationData, either from scratch or copied from an existing
 * one by toBuilder, and checks them in two stages. Each setter rejects null at once with a
 * NullPointerException that names the property. build then requires component type and intent and
 * reports every missing one in a single IllegalStateException.
 */
package com.google.android.apps.gmm.notification.api.data;

import android.content.Intent;

import com.google.common.base.Optional;

/**
 * Builder of {@link NotificationInfoValue}. Component type and intent are required; the four
 * optional strings start absent.
 */
public final class NotificationDataBuilderImpl extends NotificationDataBuilder {
  private Optional<String> tag = absent();
  private ComponentType componentType;
  private Intent intent;
  private Optional<String> titles = absent();
  private Optional<String> bodies = absent();
  private Optional<String> subtitles = absent();

  public NotificationDataBuilderImpl() {}

  /**
   * Copies the six values as they are, so a builder made by toBuilder already has component type
   * and intent and can build with no further setters.
   */
  NotificationDataBuilderImpl(NotificationData data) {
    this.tag = data.getTag();
    this.componentType = data.getComponentType();
    this.intent = data.getIntent();
    this.titles = data.getTitles();
    this.bodies = data.getBodies();
    this.subtitles = data.getSubtitles();
  }

  @SuppressWarnings("unchecked")
  private static Optional<String> absent() {
    // The raw cast only fits Optional.absent() to Optional<String>; the optional strings therefore
    // start absent, not null.
    return (Optional<String>) (Optional) Optional.absent();
  }

  private static <T> T checked(T value, String name) {
    if (value == null) {
      throw new NullPointerException("Null " + name);
    }
    return value;
  }

  @Override
  public NotificationData build() {
    // With both required parts unset, the message is "Missing required properties: componentType
    // intent".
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
    // The optional strings pass through unchanged; the constructor checks all six again for null.
    return new NotificationInfoValue(tag, componentType, intent, titles, bodies, subtitles);
  }

  @Override
  public NotificationDataBuilder setTag(Optional<String> tag) {
    // Absent clears an earlier tag; null throws.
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
  public NotificationDataBuilder setTitles(Optional<String> titles) {
    this.titles = checked(titles, "titles");
    return this;
  }

  @Override
  public NotificationDataBuilder setBodies(Optional<String> bodies) {
    this.bodies = checked(bodies, "bodies");
    return this;
  }

  @Override
  public NotificationDataBuilder setSubtitles(Optional<String> subtitles) {
    this.subtitles = checked(subtitles, "subtitles");
    return this;
  }
}
