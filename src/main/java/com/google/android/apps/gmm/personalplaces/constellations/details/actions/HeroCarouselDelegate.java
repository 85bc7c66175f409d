/*
 * Acts as the single item of a carousel and shows the hero image its HeroImageSection has already
 * chosen. It binds itself into a carousel item layout and reads the image and the flags from its
 * owner on every call. It reports no logging annotation, a zero row size, no recycle binding and
 * no divider.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.carousel.CarouselItemLayout;
import com.google.android.apps.gmm.base.viewmodel.item.FlagModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/**
 * Carousel delegate which shows the hero image chosen by its section.
 *
 */
final class HeroCarouselDelegate implements ListItemModel {
  /**
   * Keeps a reference to the owner, so later changes to the owner's imageModel are seen here.
   */
  HeroCarouselDelegate(HeroImageSection parent) {
    this.owner = parent;
  }

  private final HeroImageSection owner;

  @Override
  public void bind(BindingContext2 context) {
    // Each bind creates a fresh layout and adds one binding spec, bound to this object, to the
    // context.
    CarouselItemLayout carouselDelegate = new CarouselItemLayout();
    BindingSpec lb = LayoutFactory.create(carouselDelegate, this);
    context.bindings.add(lb);
  }

  @Override
  public Ue3LoggingParams getAnnotation() {
    return Ue3LoggingParams.EMPTY;
  }
  @Override
  public Dimension getRowLayout() {
    return new ZeroSizeProvider();
  }
  @Override
  @Nullable
  public TouchCallback<ListItemModel> getRecycleBinding() {
    return null;
  }
  /**
   * Throws rather than return null. getListModel creates this delegate only after its image lookup
   * succeeded, and that lookup stores imageModel first.
   */
  @Override
  public ImageModel getTitleView() {
    ImageModel result = owner.imageModel;
    if (result == null) throw new NullPointerException();
    return result;
  }
  @Nullable
  @Override
  public DrawableValue getDivider() {
    return null;
  }

  /**
   * The owner's flag model, which starts true.
   */
  @Override
  public FlagModel getFlags() {
    return owner.booleanModel;
  }
}
