/*
 * Background job behind PhotoBridge.getFuture that turns picked photos into data URLs for the web
 * page. It first replaces the bridge's shared reportData photo list with the pick, then loads each
 * photo's bitmap from photoStore. Each bitmap is JPEG-compressed at quality 70 and Base64-encoded
 * with flag 2 (NO_WRAP). The future is completed with a map holding the "photos" list and the
 * pick's "label".
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoPickResult;
import com.google.android.apps.gmm.reportaproblem.common.model.AddressComponentList;
import com.google.common.util.concurrent.SettableFuture;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class LoadPhotosTask implements Runnable {

  private final PhotoBridge owner;
  private final PhotoPickResult photoSource;
  private final SettableFuture resultFuture;

  LoadPhotosTask(PhotoBridge owner, PhotoPickResult photoSource, SettableFuture resultFuture) {
    this.owner = owner;
    this.photoSource = photoSource;
    this.resultFuture = resultFuture;
  }

  @Override
  public void run() {
    List<Photo> photos = this.photoSource.getPhotos();

    AddressComponentList reportData = this.owner.reportData;
    // reportData is updated before any loading, so photos that later fail to load still stay in it
    // and are passed to the next picker flow by ShowLabelTask.
    reportData.photos.clear();
    reportData.photos.addAll(photos);

    ArrayList<String> resultString = new ArrayList<>();

    for (Photo photo : photos) {
      try {
        Bitmap bitmap = this.owner.photoStore.loadBitmap(Uri.parse(photo.getUrl()));
        if (bitmap == null) {
          throw new NullPointerException();
        } else {
          ByteArrayOutputStream bmpStream = new ByteArrayOutputStream();
          bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bmpStream);
          String imageData = Base64.encodeToString(bmpStream.toByteArray(), 2);
          String urlValue = String.valueOf(imageData);
          // Example: encoded text T becomes "data:image/jpeg;base64,T"; an empty encoding leaves
          // the prefix alone.
          resultString.add(urlValue.length() != 0 ? "data:image/jpeg;base64,".concat(urlValue) : new String("data:image/jpeg;base64,"));
        }
      } catch (IOException f) {
        // A photo that fails to load is left out of the result.
      }
    }

    // The "photos" list can be shorter than reportData.photos, because photos that threw
    // IOException were skipped.
    HashMap<String, Object> photoResult = new HashMap<>();
    photoResult.put("photos", resultString);
    photoResult.put("label", this.photoSource.getLabel());
    this.resultFuture.set(photoResult);
  }
}
