/*
 * Runnable that queries the photo store, maps each returned PhotoData to its Uri, and completes
 * resultFuture with what PhotoNotificationBuilder.buildFromUris builds from those URIs, the
 * photoUris given at construction, and the application's content resolver. All three inputs are
 * fixed by the constructor and read once at the start of run().
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import android.net.Uri;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.SqlExpression;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.settings.PhotoNotificationBuilder;

import java.util.Iterator;
import java.util.List;

/** Queries all stored photos and completes the result future with data built from their URIs. */
final class PhotoTakenUrisTask implements Runnable {
  private final PhotoTakenStore photoStore;
  private final com.google.common.util.a.cx resultFuture;
  private final Iterable photoUris;

  @Override
  public final void run() {
    PhotoTakenStore photoStore = this.photoStore;
    com.google.common.util.a.d_2 resultFuture = this.resultFuture;
    Iterable photoUris = this.photoUris;
    // Passes an empty expression list and both flags false; the result is used directly when
    // already a cr, otherwise wrapped in a cs.
    List<PhotoData> list = photoStore.queryPhotos(
        java.util.Arrays.asList(new SqlExpression[0]),
        false,
        false);
    com.google.common.c.cr immutableList;
    if (list instanceof com.google.common.c.cr) {
      immutableList = (com.google.common.c.cr) list;
    } else {
      immutableList = new com.google.common.c.cs(list, list);
    }
    // Supplies the per-row mapping from PhotoData to its Uri for the transform below.
    com.google.common.a.ao uriFunction = (com.google.common.a.ao<PhotoData, Uri>) PhotoData::getUri;
    Iterable photos = (Iterable) immutableList.a.a(immutableList);
    // Both transform inputs are null-checked first, so a null fails here rather than inside the
    // transform.
    if (photos == null) {
      throw new NullPointerException();
    }
    if (uriFunction == null) {
      throw new NullPointerException();
    }
    com.google.common.c.cr transformed = (com.google.common.c.cr) new com.google.common.c.gz(photos, uriFunction);
    Iterable transformedUris = (Iterable) transformed.a.a(transformed);
    com.google.common.c.gb uriList;
    // The URIs become a gb along one of four paths: a Collection is handed over whole; otherwise
    // zero elements give the shared constant, one element goes to ou, and two or more go through a
    // builder seeded with the first element and fed the rest of the iterator.
    if (transformedUris instanceof java.util.Collection) {
      uriList = com.google.common.c.gb.a((java.util.Collection) transformedUris);
    } else {
      Iterator iterator = transformedUris.iterator();
      if (iterator.hasNext()) {
        Object first = iterator.next();
        uriList = iterator.hasNext()
            ? (com.google.common.c.gb)
                ((com.google.common.c.gc) ((com.google.common.c.gc) new com.google.common.c.gc<>().b(first)).a(iterator)).a()
            : new com.google.common.c.ou<>(first);
      } else {
        uriList = com.google.common.c.ob.a;
      }
    }
    // photoUris is passed through untouched beside the queried URI list.
    resultFuture.b(PhotoNotificationBuilder.buildFromUris(
        uriList,
        photoUris,
        photoStore.application.getContentResolver()));
  }

  PhotoTakenUrisTask(PhotoTakenStore photoStore, com.google.common.util.a.cx resultFuture, Iterable photoUris) {
    this.photoStore = photoStore;
    this.resultFuture = resultFuture;
    this.photoUris = photoUris;
  }
}
