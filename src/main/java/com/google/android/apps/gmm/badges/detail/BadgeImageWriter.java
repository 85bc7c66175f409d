/*
 * Runs in the background to save a bitmap as a PNG in a photos folder under the activity's cache
 * directory. It always completes the given future, with the file-provider URI on success or
 * Uri.EMPTY on an IOException.
 */
package com.google.android.apps.gmm.badges.detail;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class BadgeImageWriter implements Runnable {
  private final BadgeImageCapturer owner;
  private final String baseName;
  private final Bitmap bitmap;
  private final SettableFuture<Uri> resultFuture;

  BadgeImageWriter(
      BadgeImageCapturer owner,
      String baseName,
      Bitmap bitmap,
      SettableFuture<Uri> resultFuture) {
    this.owner = owner;
    this.baseName = baseName;
    this.bitmap = bitmap;
    this.resultFuture = resultFuture;
  }

  @Override
  public final void run() {
    Uri sharedUri = Uri.EMPTY;
    try {
      File cacheDir = owner.activity.getCacheDir();
      File photosFolder = new File(cacheDir, "photos");
      // noinspection ResultOfMethodCallIgnored
      photosFolder.mkdirs();
      // The name is baseName plus the current clock millis, so baseName "badge" at 1234 ms gives
      // "badge1234.png". Each capture gets a new file rather than overwriting an earlier one.
      String filename = baseName + owner.clock.currentTimeMillis() + ".png";
      String filepath = photosFolder + "/" + filename;
      FileOutputStream fos = new FileOutputStream(filepath, false);
      bitmap.compress(Bitmap.CompressFormat.PNG, 100 /* quality */, fos);
      fos.close();
      // The file-provider authority is the package name, so it must match the provider declared
      // for that authority.
      sharedUri = FileProvider.getUriForFile(
          owner.activity, owner.activity.getPackageName(), new File(photosFolder, filename));
    } catch (IOException e) {
      // The empty URI is delivered when writing fails.
      e.printStackTrace();
    } finally {
      // Setting the future in finally completes waiters even when an exception escapes the try
      // block.
      resultFuture.set(sharedUri);
    }
  }
}
