package com.google.android.apps.gmm.navigation.service.alert.model;

import com.google.android.apps.gmm.map.route.model.GuidanceStep;
import java.util.Objects;

/**
 * What an alert says or plays: its type, the guidance step it is about, its text, an audio file
 * or audio resource to play instead of speech, and the resource id of a tone (-1 for none).
 */
public final class AlertMessage {
  public final AlertType type;
  @f.a.a_2 public final GuidanceStep step;
  public final String text;
  @f.a.a_2 public final String uri;
  @f.a.a_2 public final Integer audioResId;
  public final int resourceId;

  public AlertMessage(AlertType type, @f.a.a_2 GuidanceStep step, String text,
      @f.a.a_2 String uri, @f.a.a_2 Integer audioResId, int resourceId) {
    this.type = type;
    this.step = step;
    this.text = text;
    this.uri = uri;
    this.audioResId = audioResId;
    this.resourceId = resourceId;
  }

  /** Messages are equal when they say and play the same; the step is compared by its callers. */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof AlertMessage)) {
      return false;
    }
    AlertMessage that = (AlertMessage) other;
    return type == that.type && Objects.equals(text, that.text) && Objects.equals(uri, that.uri)
        && Objects.equals(audioResId, that.audioResId) && resourceId == that.resourceId;
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, text, uri, audioResId, resourceId);
  }

  @Override
  public String toString() {
    return "AlertMessage[" + type + ", " + text + "]";
  }
}
