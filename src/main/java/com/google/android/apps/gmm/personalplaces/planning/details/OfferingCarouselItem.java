/*
 * Supplies one carousel page showing an offering's hero photo, reading everything from the
 * OfferingHeroPresenter it wraps. Padding is a zero dimension, there is no divider or recycle
 * binding, the annotation is empty, and the flags come from the presenter's shared carousel
 * config. The hero ImageModel is built lazily and stored back on the presenter, so this item and
 * the presenter share one cached image until the presenter replaces it.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.layouts.carousel.CarouselItemLayout;
import com.google.android.apps.gmm.base.viewmodel.item.FlagModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.proto.shortlist.Photo;

import javax.annotation.Nullable;

/**
 * Carousel item showing the hero image of an offering.
 */
final class OfferingCarouselItem implements ListItemModel {
  private final OfferingHeroPresenter presenter;

  OfferingCarouselItem(OfferingHeroPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Dimension getRowLayout() {
    return new ZeroPaddingProvider();
  }

  @Nullable
  @Override
  public DrawableValue getDivider() {
    return null;
  }

  @Override
  public @Nullable TouchCallback<ListItemModel> getRecycleBinding() {
    return null;
  }

  @Override
  public Ue3LoggingParams getAnnotation() {
    return Ue3LoggingParams.EMPTY;
  }

  /* Hero Image Model */
  @Override
  public ImageModel getTitleView() {
    // Builds the image only when the presenter holds none. A missing heroPhoto falls back to the
    // url of Photo.DEFAULT_INSTANCE, so a model is still built, with the placeholder dish icon as
    // its default image.
    if (presenter.heroImage == null) {
      Photo photo = presenter.state.getProto().heroPhoto;
      String imageUrl = (photo == null ? Photo.DEFAULT_INSTANCE : photo).url;
      FifeImageMode sizing = FifeImageMode.FIFE_MERGE;
      IconDrawable defaultImage = new IconDrawable(
          new Object[] {R.raw.offering_details_placeholder_dish, DefaultOptions.DEFAULT},
          R.raw.offering_details_placeholder_dish, DefaultOptions.DEFAULT);
      // Passed as the last ImageModel argument, the same value OfferingHeroPresenter uses when it
      // rebuilds the image.
      int limit = 250;
      presenter.heroImage =
          new ImageModel(imageUrl /* url */, sizing /* fifeMode */, defaultImage, limit);
    }
    return presenter.heroImage;
  }

  @Override
  public FlagModel getFlags() {
    return presenter.carouselConfig;
  }

  @Override
  public void bind(BindingContext2 context) {
    // Binds this item itself as the view model of a CarouselItemLayout.
    BindingSpec spec = LayoutFactory.create(new CarouselItemLayout(), this /* view model */);
    context.bindings.add(spec);
  }

}
