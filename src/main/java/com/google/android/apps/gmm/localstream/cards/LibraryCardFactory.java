/*
 * Creates LibraryCardModel instances. The constructor keeps one Activity provider. Each create
 * call takes an Activity from it and null-checks that Activity and the five caller arguments
 * before passing them on in the same order. A null value throws a NullPointerException naming its
 * index: 1 for the activity, 2 to 6 for the arguments.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.common.logging.EventCode;
import com.google.maps.gmm.proto.AnnotationValue;
import javax.inject.Inject;
import javax.inject.Provider;

public final class LibraryCardFactory {
  private final Provider<Activity> activityProvider;

  @Inject
  public LibraryCardFactory(Provider<Activity> activityProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
  }

  public final LibraryCardModel create(
      CharSequence label,
      AnnotationValue value,
      CardController notifier,
      CardData item,
      EventCode eventCode) {
    return new LibraryCardModel(
        checkNotNull(activityProvider.get(), 1),
        checkNotNull(label, 2),
        checkNotNull(value, 3),
        checkNotNull(notifier, 4),
        checkNotNull(item, 5),
        checkNotNull(eventCode, 6));
  }

  private static <T> T checkNotNull(T t, int i) {
    if (t == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(i)
              .toString());
    }
    return t;
  }
}
