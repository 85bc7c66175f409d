package com.google.android.apps.gmm.photo.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.au.proto.EntryIntentType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides functionality for taking photos that external apps have tried to share with Maps and
 * starting an upload process.
 */
public class SharePhotoTask extends IntentHandler {

  private final PhotoCache uploader;

  public SharePhotoTask(Intent intent, @f.a.a_2 String url, PhotoCache uploader) {
    super(intent, url);
    this.uploader = uploader;
  }

  /** Starts uploading the photos. */
  @Override
  public final void handle() {
    List<Uri> uris = getPhotoUris(this.intent);
    if (!uris.isEmpty()) {
      Bundle extras = this.intent.getExtras();
      LatLng2 location = null;
      String latKey = "latitude", lngKey = "longitude";
      if (extras.containsKey(latKey) && extras.containsKey(lngKey)) {
        double lat = extras.getDouble(latKey, Double.NaN), lng = extras.getDouble(lngKey, Double.NaN);
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
          location = new LatLng2(lat, lng);
        }
      }
      uploader.upload(uris, location, this.url);
    }
  }

  /** Inspects the intent and attempts to find URIs of photos we want to upload. */
  static List<Uri> getPhotoUris(Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle != null) {
      eh uriBuilder = en.g();

      // Search for a collection of images.
      ArrayList<Uri> imageList = bundle.getParcelableArrayList(Intent.EXTRA_STREAM);
      if (imageList != null) {
        int imageListSize = imageList.size();
        for (int i = 0; i < imageListSize; i++) {
          Uri uri = imageList.get(i);
          if (isOutsideDataDirectory(uri)) {
            uriBuilder.b(uri);
          }
        }
        return (en) uriBuilder.a();
      }

      // Search for a single streamed image.
      Uri uri = (Uri) bundle.getParcelable(Intent.EXTRA_STREAM);
      if (uri != null && isOutsideDataDirectory(uri)) {
        return (en) ((eo) uriBuilder.b(uri)).a();
      }
      bundle.get(Intent.EXTRA_STREAM);
    }
    return en.c();
  }

  /** Checks that the file's canonical path is outside the device's data directory. */
  private static boolean isOutsideDataDirectory(Uri uri) {
    File file = new File(uri.getPath());
    try {
      return !file.getCanonicalPath().startsWith(Environment.getDataDirectory().toString());
    } catch (IOException ignore) {
      return false;
    }
  }

  @Override
  public final boolean isReady() {
    return false;
  }

  @Override
  public final EntryIntentType getVeType() {
    return EntryIntentType.EIT_PHOTO_SHARE;
  }
}
