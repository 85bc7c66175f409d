/*
 * Public static suppliers that build the layouts for single cards, plus the helper that the enum
 * suppliers in this package call when a constant has no layout. Each field except
 * photosLayoutSupplier holds one of this package's supplier classes, whose a() returns a new
 * layout on every call. The supplier object is shared, but no layout instance is.
 */
package com.google.android.apps.gmm.util.cardui.templates;

import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.layouts.profileactivity.ProfileListLayout;
import com.google.android.apps.gmm.base.viewmodel.ProfileActivityViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardDetailViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardFooterViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardPhotoGalleryViewModel;
import com.google.android.apps.gmm.directions.model.DirectionsToggleHeaderModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStepModel;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStopModel;
import com.google.android.apps.gmm.place.summary.api.SummaryViewModel;
import com.google.android.apps.gmm.startpage.viewmodel.WrapperModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.common.a.cu;
import com.google.common.a.cv;

/**
 * Suppliers of the layouts used to display single cards.
 */
public final class CardLayouts {

  /**
   * Each supplier class implements the raw interface and returns Object from a(), so the view
   * model type in this field's declaration is never checked against the layout the supplier
   * builds. Callers see only the declared type.
   */
  public static final cu<ViewModelBinder<SummaryViewModel>> placeCardLayout =
      new ChipLayoutSupplier();

  public static final cu<ViewModelBinder<WrapperModel>> startPageLayout =
      new StartPageLayoutSupplier();

  public static final cu<ViewModelBinder<TwoLineItem>> profileActivityLayout =
      new NetworkErrorLayoutSupplier();

  public static final cu<ViewModelBinder<DirectionsToggleHeaderModel>> directionsLayout =
      new StationLayoutSupplier();

  public static final cu<ViewModelBinder<TransitStopModel>> transitSystemLayoutSupplier =
      new TransitSystemLayoutSupplier();

  public static final cu<ViewModelBinder<TransitStepModel>> transitAlertLayoutSupplier =
      new TransitSchematicLayoutSupplier();

  public static final cu<ViewModelBinder<CardPhotoGalleryViewModel>> stationCardLayoutSupplier =
      new MapLayoutSupplier();

  public static final cu<ViewModelBinder<CardFooterViewModel>> nearbyStationCardLayoutSupplier =
      new RatingLayoutSupplier();

  public static final cu<ViewModelBinder<CardDetailViewModel>> galleryCardLayoutSupplier =
      new GenericLayoutSupplier();

  public static final cu<ViewModelBinder<TextItem>> settingsCardLayoutSupplier =
      new ProfileCardLayoutSupplier();

  /**
   * The supplier classes are package-private, so code outside this package reaches these layouts
   * only through the public fields.
   */
  public static final cu<ViewModelBinder<ProfileActivityViewModel>> profileSummarySupplier =
      new ProfileActivityLayoutSupplier();

  /**
   * Built from a constructor reference to ProfileListLayout rather than from a named supplier
   * class, and declared with the same type as profileSummarySupplier.
   */
  public static final cu<ViewModelBinder<ProfileActivityViewModel>> photosLayoutSupplier =
      cv.a(ProfileListLayout::new);

  /**
   * Fails for a layout key that has no layout.
   *
   * @param clientLayout the layout key without a layout.
   * @throws IllegalArgumentException always.
   */
  static <V extends ViewModel> ViewModelBinder<V> noLayoutFor(Object clientLayout) {
    // The message ends with the key's toString, so an enum constant appears by its name, and a
    // null key gives "No layout for: null".
    throw new IllegalArgumentException("No layout for: " + clientLayout);
  }
}
