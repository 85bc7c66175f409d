package com.google.android.apps.gmm.explore.visual.cluster;

import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.qm;

/*
 * A collection of photos together with the total number of photos and whether more photos are
 * available.
 */
public abstract class PhotosCollection {
  public abstract boolean isTotalNumberOfPhotosReliable();

  public abstract int getTotalNumberOfPhotos();

  public abstract en<Photo> getPhotos();

  public abstract boolean hasMorePhotos();

  /** Flattens the photos of the given elements and, recursively, of their child elements. */
  public static en<Photo> collectPhotos(en<Element> elements) {
    // Empty input gives an empty result. Recursion goes as deep as the element tree.
    eh builder = en.g();
    qm<Element> it = elements.iterator();
    while (it.hasNext()) {
      Element next = it.next();
      eh elementPhotos = en.g();
      // Own photo comes before descendants' photos. For A(p1) with child B(p2), then C with no
      // photo and child D(p3), the result is p1, p2, p3.
      if (next.getPhoto().isPresent()) {
        elementPhotos.b(next.getPhoto().get());
      }
      elementPhotos.a(collectPhotos(next.getChildElements()));
      builder.a((en) elementPhotos.a());
    }
    return (en) builder.a();
  }
}
