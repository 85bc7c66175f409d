/*
 * Keeps the six notification properties as immutable values, checks them once for null, and gives
 * them value equality with any NotificationData. toBuilder copies them into a
 * NotificationDataBuilderImpl, whose build makes a new NotificationInfoValue, so every change goes
 * through a copy.
 */
package com.google.android.apps.gmm.notification.api.data;

import android.content.Intent;

import com.google.common.base.Optional;

import java.util.Arrays;

/** The value part of {@link NotificationInfoValue}: its six properties, compared by value. */
abstract class AbstractNotificationData extends NotificationData {
  private final Optional<String> tag;
  private final ComponentType componentType;
  private final Intent intent;
  private final Optional<String> titles;
  private final Optional<String> bodies;
  private final Optional<String> subtitles;

  AbstractNotificationData(Optional<String> tag, ComponentType componentType, Intent intent,
      Optional<String> titles, Optional<String> bodies, Optional<String> subtitles) {
    // Every property, absent ones included, must be a non-null reference: an unset string is
    // Optional.absent(), so the getters and equals below need no null checks.
    if (tag == null || componentType == null || intent == null || titles == null || bodies == null
        || subtitles == null) {
      throw new NullPointerException();
    }
    this.tag = tag;
    this.componentType = componentType;
    this.intent = intent;
    this.titles = titles;
    this.bodies = bodies;
    this.subtitles = subtitles;
  }

  @Override
  public Optional<String> getTag() {
    return tag;
  }

  @Override
  public ComponentType getComponentType() {
    return componentType;
  }

  @Override
  public Intent getIntent() {
    return intent;
  }

  @Override
  public Optional<String> getTitles() {
    return titles;
  }

  @Override
  public Optional<String> getBodies() {
    return bodies;
  }

  @Override
  public Optional<String> getSubtitles() {
    return subtitles;
  }

  @Override
  public NotificationDataBuilder toBuilder() {
    return new NotificationDataBuilderImpl(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against NotificationData, not this class, so any NotificationData whose six
    // getters return equal values is equal to this one.
    if (!(o instanceof NotificationData)) {
      return false;
    }
    NotificationData that = (NotificationData) o;
    return tag.equals(that.getTag()) && componentType.equals(that.getComponentType())
        && intent.equals(that.getIntent()) && titles.equals(that.getTitles())
        && bodies.equals(that.getBodies()) && subtitles.equals(that.getSubtitles());
  }

  @Override
  public int hashCode() {
    // Hashes the same six values that equals compares, so equal objects hash alike.
    return Arrays.hashCode(new Object[] {tag, componentType, intent, titles, bodies, subtitles});
  }
}
