/*
 * Creates ListCardModel instances, taking the activity from an injected provider.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.maps.gmm.proto.AnnotationValue;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/** Specialized factory for list models. */
public final class ListCardFactory {
  /** App activity. */
  private final Provider<Activity> activityProvider;

  @Inject
  public ListCardFactory(Provider<Activity> activity) {
    // A null provider fails here with argument index 1.
    this.activityProvider = checkNotNull(activity, 1);
  }

  public final ListCardModel create(
      CharSequence title,
      AnnotationValue value,
      CardController parent,
      @Nullable List<ImageModel> content) {
    // Every argument except content must be non-null, and null content is passed through. The
    // indexes in the error message run 1 to 4 in argument order, with the activity counted as 1.
    return new ListCardModel(
        checkNotNull(activityProvider.get(), 1),
        checkNotNull(title, 2),
        checkNotNull(value, 3),
        checkNotNull(parent, 4),
        content);
  }

  /**
   * Throws NullPointerException naming the argument index when the reference is null; otherwise
   * returns it.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
