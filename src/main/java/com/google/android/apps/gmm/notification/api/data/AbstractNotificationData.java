package com.google.android.apps.gmm.notification.api.data;

import android.content.Intent;

import com.google.common.a.bb;

import java.util.Arrays;

/** The value part of {@link NotificationInfoValue}: its six properties, compared by value. */
abstract class AbstractNotificationData extends NotificationData {
  private final bb<String> tag;
  private final ComponentType componentType;
  private final Intent intent;
  private final bb<String> titles;
  private final bb<String> bodies;
  private final bb<String> subtitles;

  AbstractNotificationData(bb<String> tag, ComponentType componentType, Intent intent,
      bb<String> titles, bb<String> bodies, bb<String> subtitles) {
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
  public bb<String> getTag() {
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
  public bb<String> getTitles() {
    return titles;
  }

  @Override
  public bb<String> getBodies() {
    return bodies;
  }

  @Override
  public bb<String> getSubtitles() {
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
    return Arrays.hashCode(new Object[] {tag, componentType, intent, titles, bodies, subtitles});
  }
}
