/*
 * Holds thirteen injected providers for the parts that make up a constellation details screen, and
 * exposes them as public final fields so callers can fetch instances when they need them. The
 * constructor rejects any null provider, so every field of a built object is non-null. Nothing
 * here calls get() on a provider, so no provided object is created until a caller asks for one.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListDetailsFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListItemBinder;
import com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.PlaceListHelper;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * AutoFactory holder of the providers used for constellation details.
 */
public final class ConstellationDetailsFactory {

  /**
   * Callers invoke get() themselves. Whether each call yields a shared or a new instance depends
   * on how the provider is bound.
   */
  public final Provider<BaseFragmentActivity> fragment;
  public final Provider<ListTextFormatter> detailsBinding;
  public final Provider<ListDetailsFactory> dataModel;
  public final Provider<DetailsModelCacheFactory> viewModelFactory;
  public final Provider<PersonalPlacesManager> placesManager;
  public final Provider<PlaceListHelper> constellationsStore;
  public final Provider<DefaultBase> viewManager;
  public final Provider<HeroImageSectionFactory> heroImageFactory;
  public final Provider<SheetController> viewFactory;
  public final Provider<ListProgressHeaderFactory> carouselFactory;
  public final Provider<DetailsPresenterFactory> headerFactory;
  public final Provider<ServerParameters> networkClient;
  public final Provider<ListItemBinder> dataSource;


  /**
   * Injectable constructor; every provider must be non-null.
   */
  @Inject
  public ConstellationDetailsFactory(
      Provider<BaseFragmentActivity> fragment,
      Provider<ListTextFormatter> detailsBinding,
      Provider<ListDetailsFactory> dataModel,
      Provider<DetailsModelCacheFactory> viewModelFactory,
      Provider<PersonalPlacesManager> placesManager,
      Provider<PlaceListHelper> constellationsStore,
      Provider<DefaultBase> viewManager,
      Provider<HeroImageSectionFactory> heroImageFactory,
      Provider<SheetController> viewFactory,
      Provider<ListProgressHeaderFactory> carouselFactory,
      Provider<DetailsPresenterFactory> headerFactory,
      Provider<ServerParameters> networkClient,
      Provider<ListItemBinder> dataSource
      ) {
    // Arguments are checked in parameter order with their 1-based position. For example, a null
    // third provider throws with index 3 before any later field is assigned. The exception leaves
    // the constructor, so no partly built object escapes.
    this.fragment = checkNotNull(fragment, 1);
    this.detailsBinding = checkNotNull(detailsBinding, 2);
    this.dataModel = checkNotNull(dataModel, 3);
    this.viewModelFactory = checkNotNull(viewModelFactory, 4);
    this.placesManager = checkNotNull(placesManager, 5);
    this.constellationsStore = checkNotNull(constellationsStore, 6);
    this.viewManager = checkNotNull(viewManager, 7);
    this.heroImageFactory = checkNotNull(heroImageFactory, 8);
    this.viewFactory = checkNotNull(viewFactory, 9);
    this.carouselFactory = checkNotNull(carouselFactory, 10);
    this.headerFactory = checkNotNull(headerFactory, 11);
    this.networkClient = checkNotNull(networkClient, 12);
    this.dataSource = checkNotNull(dataSource, 13);
  }

  /**
   * Returns the reference unchanged when it is non-null, which lets each check sit inside an
   * assignment. On null it throws NullPointerException whose message ends with the index, e.g.
   * checkNotNull(null, 12) ends in "Argument index: 12". It is public and static, so other classes
   * can call it too.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
