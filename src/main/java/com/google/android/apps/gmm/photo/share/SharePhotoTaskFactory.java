package com.google.android.apps.gmm.photo.share;

import android.content.Intent;

import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.photo.media.PhotoCache;

/**
 * A factory class that creates {@link SharePhotoTask}s for incoming share intents.
 */
public final class SharePhotoTaskFactory implements IntentHandlerFactory {

  private final f.b.b_2<PhotoCache> uploaderProvider;

  @f.b.a_2
  public SharePhotoTaskFactory(f.b.b_2<PhotoCache> uploaderProvider) {
    this.uploaderProvider = requireNonNull(uploaderProvider, 1);
  }

  @Override
  public final IntentHandler createHandler(Intent intent, @f.a.a_2 String url) {
    return new SharePhotoTask(
        requireNonNull(intent, 1),
        url,
        requireNonNull(uploaderProvider.a(), 3));
  }

  /** Throws if an argument that is not marked nullable is null. */
  private static <T> T requireNonNull(T obj, int position) {
    if (obj == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + position);
    }
    return obj;
  }
}
