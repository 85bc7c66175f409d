/*
 * Extends PaddingModel with getCarousel, which returns the LocalStreamCarouselModel to render.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.localstream.library.ui.PaddingModel;

/** Carousel holder. */
public interface LocalStreamCarouselHolder extends PaddingModel {

    LocalStreamCarouselModel getCarousel();
}
