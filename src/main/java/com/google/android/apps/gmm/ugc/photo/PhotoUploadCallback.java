/*
 * Hands loaded photos on to a PhotoUploadTask. The constructor stores the photo collections,
 * account, entry point, session token and an executor, and onPhotosLoaded wraps the loaded photos
 * together with all of them, plus this callback, in one task. The task is posted through the
 * owning UgcPhotoController's executor on the UI thread, while this object's own executor is only
 * passed into the task.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.accounts.Account;

import com.google.android.apps.gmm.photo.media.ImportListener;
import com.google.android.apps.gmm.photo.media.ImportPhoto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.maps.common.EntryPoint;
import com.google.common.c.ih;
import com.google.common.c.ln;
import com.google.common.util.a.cx;

import java.util.List;

final class PhotoUploadCallback implements ImportListener {

  public final UgcPhotoController owner;
  private final ln photos;
  private final ih photoIds;
  private final Account account;
  private final EntryPoint entryPoint;
  private final String sessionToken;
  private final cx executor;

  PhotoUploadCallback(UgcPhotoController owner,
      ln photos,
      ih photoIdMap,
      Account account, EntryPoint entryPoint,
      String sessionToken, cx executor) {
    this.owner = owner;
    this.photos = photos;
    this.photoIds = photoIdMap;
    this.account = account;
    this.entryPoint = entryPoint;
    this.sessionToken = sessionToken;
    this.executor = executor;
  }

  @Override
  public final void onPhotosLoaded(final List<ImportPhoto> importPhotos) {
    owner.executor.execute(
      new PhotoUploadTask(this, importPhotos, photos,
          photoIds, account, entryPoint, sessionToken,
          executor), ThreadType.UI_THREAD);
  }

}
