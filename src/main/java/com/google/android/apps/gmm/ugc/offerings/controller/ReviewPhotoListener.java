/*
 * Keeps a ReviewController in step with its photo carousel. Any change to the items rebuilds the
 * review's photo URL list from all current carousel photos. A removed item is reported to the view
 * by its URL, and clearing sends the carousel's values to the view.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.ugc.offerings.carousel.impl.AbstractCarouselModel;
import com.google.android.apps.gmm.ugc.offerings.carousel.impl.CarouselListener;
import com.google.common.base.Function;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.gz;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ReviewPhotoListener implements CarouselListener {

  private final ReviewController controller;

  public ReviewPhotoListener(ReviewController controller) {
    this.controller = controller;
  }

  @Override
  public final void onItemsChanged() {
    ReviewController controller = this.controller;
    AbstractCarouselModel state = controller.photoState;
    if (state == null) {
      throw new NullPointerException();
    }
    // All current values are read, so the URL list is rebuilt in full on each change rather than
    // patched.
    List photos = state.getValues();
    cr iterable;
    if (photos instanceof cr) {
      iterable = (cr) photos;
    } else {
      iterable = new cs(photos, photos);
    }
    // Map the carousel photos to their URLs.
    Function toUrl = (Function<Photo, String>) Photo::getUrl;
    Iterable source = (Iterable) iterable.a.or(iterable);
    if (source == null) {
      throw new NullPointerException();
    }
    if (toUrl == null) {
      throw new NullPointerException();
    }
    cr urls = (cr) new gz(source, toUrl);
    // ImmutableList.copyOf throws on a null URL before setPhotoUrls is reached, so the review
    // keeps its previous URLs.
    controller.setPhotoUrls(ImmutableList.copyOf((Iterable) urls.a.or(urls)));
  }

  @Override
  public final void onItemRemoved(Object item) {
    Photo photo = (Photo) item;
    // Only the view is told; this method does not touch review.
    this.controller.view.removePhoto(photo.getUrl());
  }

  @Override
  public final void onCleared() {
    ReviewController controller = this.controller;
    ReviewView view = controller.view;
    AbstractCarouselModel state = controller.photoState;
    if (state == null) {
      throw new NullPointerException();
    }
    // Sends whatever values the carousel holds at the moment this is called.
    view.setPhotos(state.getValues());
  }
}
