/*
 * Supplies the hero image area of a list's details screen. It looks up an image only when asked
 * and keeps the result in imageModel. The list's own image URL from its proto data comes first.
 * Failing that, it takes a photo from the cached details of the places in places, searched front
 * to back and then back to front. hasImage, hasNoImage, hasPhoto and getListModel all run this
 * lookup, and the carousel is built only once an image exists. The padding setters store values
 * for the matching getters, and the background depends on whether the list is marked as the user's
 * own.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.app.Activity;
import android.content.res.Resources;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.containers.BooleanViewModel;
import com.google.android.apps.gmm.base.containers.ContainerViewModel;
import com.google.android.apps.gmm.base.pager.PagerViewModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListModel;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListDetailsPresenter;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceIdentifier;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.apps.gmm.shared.display.AppFlags;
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
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ImageSource;
import com.google.maps.proto.ListEntity;
import com.google.maps.proto.ListImage;
import com.google.maps.proto.ListInfo;
import com.google.maps.proto.ListProperties;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Implementation of HeroImageModel for Constellation Details which points to
 * the first place in the constellation.
 *
 */
public final class HeroImageSection implements HeroImageModel {
  /**
   * Background drawable for own user lists.
   */
  private static final DrawableValue ownListBackground;

  static {
    // Built once when the class loads and shared by all instances. The same applies to the
    // editorial background below.
    DefaultOptions options = DefaultOptions.DEFAULT;
    ownListBackground = new IconDrawable(new Object[]{R.raw.own_list, options},
        R.raw.own_list, options);
  }

  /**
   * Background drawable for editorial lists.
   */
  private static final DrawableValue editorialListBackground;

  static {
    DefaultOptions options = DefaultOptions.DEFAULT;
    editorialListBackground = new IconDrawable(
        new Object[]{R.raw.editorial_list, options}, R.raw.editorial_list,
        options
    );
  }

  HeroImageSection(Activity activity, DefaultBase viewManager, @Nullable
      PlaceList2 place, @Nullable PlaceListMetadata metadata, ListDetailsPresenter placePresenter) {
    this.activity = activity;
    this.viewManager = viewManager;
    this.place = place;
    constellationDetails = placePresenter;
    // The flag model starts true before it is handed to the carousel delegate through getFlags.
    booleanModel = new BooleanViewModel();
    booleanModel.value = true;
    CurvularViews.unbind(booleanModel);
  }

  private final DefaultBase viewManager;
  private final Activity activity;
  @Nullable
  private final PlaceList2 place;
  private final ListDetailsPresenter constellationDetails;
  public final BooleanViewModel booleanModel;

  /**
   * The carousel is stored here once built. It stays null until an image is found, and because it
   * is public it can also be set from outside.
   */
  @Nullable
  public ListModel listModel;

  /**
   * Holds the image once one is found. While it is null, every lookup starts over, so an image
   * that arrives later in the cached details can still be picked up.
   */
  @Nullable
  public ImageModel imageModel;

  /**
   * Feature ids in list order. It starts empty, so until a caller assigns it only the list's own
   * image can be found.
   */
  public ImmutableList<FeatureId> places = ImmutableList.of();

  private float topPadding;
  @Override
  public void setTopPadding(float paramFloat) {
    topPadding = paramFloat;
  }
  private float bottomPadding;
  @Override
  public void setBottomPadding(float paramFloat) {
    bottomPadding = paramFloat;
  }
  private float startPadding;
  @Override
  public void setStartPadding(float paramFloat) {
    startPadding = paramFloat;
  }

  @Override
  public Boolean hasNoImage() {
    return getFirstAttribution() == null;
  }

  /**
   * A missing list yields the own-list background. Otherwise info and properties fall back to
   * their default instances when absent, and only a set ownList flag keeps the own-list
   * background; for example, a list with no properties at all gets the editorial one.
   */
  @Override
  public DrawableValue getListBackground() {
    if (place != null) {
      ListInfo info = place.listData.getProto(
          (dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null), ListEntity.DEFAULT_INSTANCE).info;
      ListProperties properties = (info == null ? ListInfo.DEFAULT_INSTANCE : info).properties;
      if (!(properties == null ? ListProperties.DEFAULT_INSTANCE : properties).ownList) {
        return editorialListBackground;
      }
    }
    return ownListBackground;
  }

  @Override
  public Boolean hasImage() {
    return getFirstAttribution() != null;
  }

  /**
   * Worked values: a screen measured at 600 dp wide gets 1.5, and one at 400 dp gets 2.
   */
  @Override
  public Float getAspectRatio() {
    Resources resources = activity.getResources();
    float heightRatio;

    // Wide screens use a smaller height ratio.
    heightRatio = (HeroImageTouchHelper.measure(resources.getDisplayMetrics())
      .widthDp >= 590) ? 1.5f : 2f;

    // Wide but short screens get a relaxed height ratio.
    AppFlags flags = AppFlags.fromConfiguration(resources.getConfiguration());
    // This check runs last, so a screen flagged wide but not tall gets 4.0 whatever its measured
    // width.
    if (!flags.isTall && flags.isWide) {
      heightRatio = 4.0f;
    }

    return heightRatio;
  }

  @Override
  public Float getTopPadding() {
    return topPadding;
  }

  @Override
  public Float getBottomPadding() {
    return bottomPadding;
  }

  @Override
  public Float getStartPadding() {
    return startPadding;
  }

  @Override
  public void setExpanded(boolean isExpandedMode) {
  }

  @Override
  @Nullable
  public ListModel getListModel() {
    // The carousel is built at most once: a pager holding one container with a delegate for this
    // section. If no image exists yet, this returns null and tries again on the next call.
    if (listModel == null &&
        getFirstAttribution() != null) {
      ListModel mods = new PagerViewModel(
          ImmutableList.of(
              new ContainerViewModel(new HeroCarouselDelegate(this))),
              EventCode.HERO_IMAGE_CAROUSEL,
              viewManager,
              null,
              null
              );
      listModel = mods;
    }
    return listModel;
  }

  /**
   * Returns the list's own image if it has one, otherwise the first available
   * photo of the places.
   */
  @Nullable
  private ImageModel getFirstAttribution() {
    // A cached image skips the whole search.
    if (imageModel == null) {
      ListImage geo = null;
      if (place != null) {
        ListInfo info = place.listData.getProto(
            (dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null), ListEntity.DEFAULT_INSTANCE).info;
        // The list image is read only when this masked bit of bitField0 is set. An absent image
        // then becomes the default instance.
        if (((info == null ? ListInfo.DEFAULT_INSTANCE : info).bitField0 & 0x10) == 16) {
          ListInfo imageInfo = place.listData.getProto(
              (dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null), ListEntity.DEFAULT_INSTANCE).info;
          geo = (imageInfo == null ? ListInfo.DEFAULT_INSTANCE : imageInfo).image;
          if (geo == null) {
            geo = ListImage.DEFAULT_INSTANCE;
          }
        }
      }
      // An image without a URL in its source falls through to the place photos below.
      if (geo != null) {
        ImageSource source = geo.source;
        if ((source == null ? ImageSource.DEFAULT_INSTANCE : source) != null) {
          ImageSource urlSource = geo.source;
          if (!Strings.isNullOrEmpty(
              (urlSource == null ? ImageSource.DEFAULT_INSTANCE : urlSource).url)) {
            ImageSource imageSource = geo.source;
            // The URL is used as fully qualified, with the list background passed alongside, and
            // the result is cached before it is returned.
            this.imageModel = (new ImageModel(
                (imageSource == null ? ImageSource.DEFAULT_INSTANCE : imageSource).url,
                FifeImageMode.FULLY_QUALIFIED,
                getListBackground(),
                0
            ));
            return this.imageModel;
          }
        }
      }
      // Only the first place that has cached details is used, and its item at index 2 is taken;
      // the loop breaks even if that item is missing. Example: with places [A, B, C], where A has
      // no details and B has two items, index 2 is out of range, so the result is null and C is
      // not checked in this pass.
      for (FeatureId fid : places) {
        DetailsModel model = constellationDetails.selectionController.detailsByPlace.get(
            new PlaceIdentifier(fid, null));
        if (model != null) {
          this.imageModel = getHeroImage(model, 2);
          if (imageModel != null) {
            return this.imageModel;
          }
          break;
        }
      }
      // Only the last place with cached details is used, with its item at index 0. Continuing the
      // example, if C has one item, its image is returned. This pass overwrites imageModel even
      // when it finds nothing.
      for (FeatureId fid : places.reverse()) {
        DetailsModel model = constellationDetails.selectionController.detailsByPlace.get(
            new PlaceIdentifier(fid, null));
        if (model != null) {
          this.imageModel = getHeroImage(model, 0);
          if (imageModel != null) {
            return this.imageModel;
          }
          break;
        }
      }
      // No image was found. imageModel is left null, so the next call searches again.
      return null;
    }
    return imageModel;
  }

  /**
   * Returns null when the index is past the end of the list, e.g. index 2 with two items.
   * Otherwise it returns that item's image.
   */
  @Nullable
  private static ImageModel getHeroImage(DetailsModel model, int index) {
    return index >= model.getHeroImage().getItems().size() ?
        null :
          model.getHeroImage().getItems().get(index).getTitleView();
  }

  @Override
  @Nullable
  public BindingSpec<? extends ViewModel> getBindingSpec() {
    return null;
  }

  @Override
  public Boolean isCollapsible() {
    return false;
  }

  @Override
  public Boolean isLoading() {
    return false;
  }

  @Override
  public BindingSpec getBinding() {
    return null;
  }

  /**
   * A fixed color resource, the same for every list.
   */
  @Override
  public ColorValue2 getBackgroundColor() {
    return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
  }

  @Override
  public List<ListItemModel> getItems() {
    return ImmutableList.of();
  }

  /**
   * Same as hasImage, so it also triggers the lookup.
   */
  @Override
  public Boolean hasPhoto() {
    return hasImage();
  }
}
