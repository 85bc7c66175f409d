/*
 * Holds injected providers for the photo cache, the photo factory and the reminder task factory,
 * and checks each one for null when constructed.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PhotoTaskFactory {

  public final Provider<PhotoCache> photoManagerProvider;
  public final Provider<PhotoFactory> photoFactoryProvider;
  public final Provider<ReminderTaskFactory> moderationProvider;

  @Inject
  public PhotoTaskFactory(
      Provider<PhotoCache> photoManagerProvider,
      Provider<PhotoFactory> photoFactoryProvider,
      Provider<ReminderTaskFactory> moderationProvider) {
    // Each argument's 1-based position goes into the error, so a null photoFactoryProvider reports
    // index 2.
    this.photoManagerProvider = checkNotNull(photoManagerProvider, 1);
    this.photoFactoryProvider = checkNotNull(photoFactoryProvider, 2);
    this.moderationProvider = checkNotNull(moderationProvider, 3);
  }

  /**
   * Returns reference unchanged when it is non-null; otherwise throws a NullPointerException whose
   * message ends with argumentIndex, e.g. "Argument index: 3".
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
