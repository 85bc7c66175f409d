/*
 * Groups several components so their child views render as one flat sequence, in array order,
 * inside whatever container buildViews creates. Equality, hash and string form are all derived
 * element by element from the component array.
 */
package com.google.android.apps.gmm.directions.notification;

import android.content.Context;
import android.widget.RemoteViews;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class CompositeComponent extends NotificationComponent {

  private final NotificationComponent[] components;

  public CompositeComponent(Context context, NotificationComponent[] components) {
    super(context);
    this.components = components;
  }

  @Override
  protected final List<RemoteViews> buildChildViews(NotificationStyle type) {
    ImmutableList.Builder<RemoteViews> resultBuilder = ImmutableList.builder();
    for (NotificationComponent component : this.components) {
      // Calls each child's buildChildViews rather than buildViews, so the children share this
      // composite's single container instead of nesting containers. Every child gets the same
      // style.
      resultBuilder.addAll(component.buildChildViews(type));
    }
    return resultBuilder.build();
  }

  @Override
  public final boolean equals(Object obj) {
    return this == obj
        || (obj != null && getClass() == obj.getClass()
        && Arrays.equals(this.components, ((CompositeComponent) obj).components));
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(this.components);
  }

  @Override
  public final String toString() {
    StringBuilder textBuilder = new StringBuilder();
    for (NotificationComponent component : this.components) {
      textBuilder.append(component.toString());
    }
    return textBuilder.toString();
  }
}
