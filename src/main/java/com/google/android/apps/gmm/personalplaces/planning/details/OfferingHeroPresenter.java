/*
 * Backs the hero area of an offering's details with a carousel whose image comes from the plan's
 * hero photo. As a shortlist listener it keeps the latest PlanningList in state, and when the hero
 * photo URL changes it rebuilds the shared heroImage and unbinds itself. getActiveImage lazily
 * builds a pager around an OfferingCarouselItem, which reads heroImage and carouselConfig back
 * from this presenter. Heights and scroll position are stored as the host sets them. The hero
 * reports itself as non-empty, not expandable and not enabled.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.containers.BooleanViewModel;
import com.google.android.apps.gmm.base.containers.ContainerViewModel;
import com.google.android.apps.gmm.base.pager.PagerViewModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistListener;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.proto.shortlist.Photo;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * View model for the hero image of an offering.
 */
public final class OfferingHeroPresenter
    implements ShortlistListener,
        HeroImageModel {

  private final BaseFragmentActivity fragment;
  private final DefaultBase viewFactory;
  /**
   * Starts as PlanningList.EMPTY, so the first update always has an old state to compare against.
   */
  public PlanningList state = PlanningList.EMPTY;

  /**
   * Shared with OfferingCarouselItem, which fills it lazily while it is null.
   */
  @Nullable public ImageModel heroImage;
  public final BooleanViewModel carouselConfig;

  @Nullable private ListModel carousel;

  private float scrollPosition;
  private float heroMinHeight;
  private float heroMaxHeight;

  @Inject
  public OfferingHeroPresenter(
      DefaultBase viewFactory, PlanSharingManager planSharingManager, BaseFragmentActivity fragment) {
    this.viewFactory = viewFactory;
    this.fragment = fragment;
    // Set to true before use and handed to the carousel item as its flags.
    carouselConfig = new BooleanViewModel();
    carouselConfig.value = true;
    CurvularViews.unbind(carouselConfig);
  }

  @Override
  public void onShortlistUpdated(PlanningList state) {
    PlanningList oldState = this.state;
    this.state = state;

    // Old and new photos both fall back to the default instance's url, so going from no photo to
    // no photo does not rebuild the image.
    Photo oldPhoto = oldState.getProto().heroPhoto;
    String oldUrl = (oldPhoto == null ? Photo.DEFAULT_INSTANCE : oldPhoto).url;
    Photo newPhoto = this.state.getProto().heroPhoto;
    if (!oldUrl.equals((newPhoto == null ? Photo.DEFAULT_INSTANCE : newPhoto).url)) {
      Photo photo = this.state.getProto().heroPhoto;
      String imageUrl = (photo == null ? Photo.DEFAULT_INSTANCE : photo).url;
      FifeImageMode sizing = FifeImageMode.FIFE_MERGE;
      IconDrawable defaultImage = new IconDrawable(
          new Object[] {R.raw.offering_details_placeholder_dish, DefaultOptions.DEFAULT},
          R.raw.offering_details_placeholder_dish, DefaultOptions.DEFAULT);
      int limit = 250;
      heroImage = new ImageModel(imageUrl /* url */, sizing /* fifeMode */, defaultImage, limit);
      // Reached only when the URL changed; an unchanged URL leaves the cached image and bindings
      // alone.
      CurvularViews.unbind(this);
    }
  }

  @Override
  public void onShortlistFutureReady(Optional planningList) {
    // An absent value is treated as PlanningList.EMPTY, which still goes through the URL
    // comparison.
    this.onShortlistUpdated((PlanningList) planningList.or(PlanningList.EMPTY));
  }


  @Override
  public Boolean isEmpty() {
    return false;
  }

  @Override
  public Boolean hasImage() {
    return true;
  }

  @Override
  public Boolean hasPhoto() {
    return hasImage();
  }

  @Override
  public Float getHeroHeight() {
    Resources resources = fragment.getResources();
    AppFlags flags = AppFlags.fromConfiguration(resources.getConfiguration());
    boolean wideScreen = flags.wideScreen;
    boolean isLandscape = flags.landscape;
    // Landscape on a non-wide screen returns 4.0; otherwise a display at least 590 dp wide gives
    // 1.5 and a narrower one gives 2.0. For example, a 600 dp wide portrait screen returns 1.5.
    float portraitRatio =
        HeroImageTouchHelper.getDisplaySize(resources.getDisplayMetrics()).widthDp >= 590
            ? 1.5f
            : 2.0f;
    return !wideScreen && isLandscape
        ? 4.0f
        : portraitRatio;
  }

  @Override
  public Boolean isHeroEnabled() {
    return false;
  }

  @Override
  public void setExpanded(boolean expanded) {}

  @Override
  public void setHeroMinHeight(float minHeight) {
    // Min and max heights are stored as given and returned by the matching getters; both start at
    // 0.
    heroMinHeight = minHeight;
  }

  @Override
  public void setHeroMaxHeight(float maxHeight) {
    heroMaxHeight = maxHeight;
  }

  @Override
  public Float getHeroMinHeight() {
    return heroMinHeight;
  }

  @Override
  public Float getHeroMaxHeight() {
    return heroMaxHeight;
  }

  @Override
  public void setScrollPosition(float scrollPosition) {
    this.scrollPosition = scrollPosition;
  }

  @Override
  public Float getScrollPosition() {
    return scrollPosition;
  }

  @Override
  public Boolean isExpandable() {
    return false;
  }

  @Nullable
  @Override
  public DrawableValue getDefaultImage() {
    return null;
  }

  @Nullable
  @Override
  public ListModel getActiveImage() {
    // Built on the first call and cached afterwards. The pager is given a single
    // ContainerViewModel that wraps an OfferingCarouselItem for this presenter.
    return carousel == null
        ? carousel =
            new PagerViewModel(
                en.a(new ContainerViewModel(new OfferingCarouselItem(this))),
                aq.sy,
                viewFactory,
                null,
                null)
        : carousel;
  }

  /* Sets the background color of the hero area */
  @Override
  public ColorValue2 getBackgroundColor() {
    return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
  }

  @Override
  public List<ListItemModel> getAttributions() {
    return en.c();
  }

  @Override
  public BindingSpec getBindingSpec() {
    return null;
  }

  @Nullable
  @Override
  public BindingSpec<? extends ViewModel> getDefaultBindingSpec() {
    return null;
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {}
}
