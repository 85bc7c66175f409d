/*
 * Builds the list-item model for one place in a carousel, preparing logging parameters, a header
 * image and an optional panorama arrow from the place entity, then binding itself to a carousel
 * item layout. Taps reach the item's UrlOpener through a chain. While expanded is true, the
 * recycle binding returns a CarouselTouchListener that feeds each touch to the gesture detector,
 * and the detector's CarouselGestureListener opens the place on a confirmed single tap. While
 * expanded is false, no touch callback is returned, so taps are not routed this way. Only expanded
 * can change after construction.
 */
package com.google.android.apps.gmm.base.hybridmap.details;

import android.app.Activity;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.containers.BooleanViewModel;
import com.google.android.apps.gmm.base.layouts.carousel.CarouselItemLayout;
import com.google.android.apps.gmm.base.viewmodel.item.FlagModel;
import com.google.android.apps.gmm.base.viewmodel.list.ListItemModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.photo.CrawledImageMode;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.gmm.util.webimageview.WebImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.PlaceEntity2;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.fuel.HeaderInfo;
import com.google.maps.fuel.PhotoDetails;
import com.google.maps.fuel.PhotoSource;
import com.google.maps.fuel.SessionInfo;
import com.google.protobuf.Internal;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * List item for a place in the carousel.
 */
public final class CarouselController extends GestureDetector.SimpleOnGestureListener
    implements ListItemModel {

  /** The gesture callback. */
  private final GestureDetector.SimpleOnGestureListener gestureListener =
      new CarouselGestureListener(this);

  /** The data model. */
  public final PlaceEntity2 data;

  /** The item listener. */
  public final UrlOpener listener;

  /** The event logger. */
  public final EventLogger eventBus;

  /** The gesture detector. */
  public final GestureDetectorCompat gestureDetector;

  /** The flag model. */
  public final BooleanViewModel loggingHelper;

  /** The arrow icon shown for panoramas. */
  @Nullable
  private final DrawableValue arrowIcon;

  /** The image. */
  private final ImageModel headerLabel;

  /** The logging parameters. */
  private final Ue3LoggingParams ue3Params;

  /** Whether touch events are passed to the gesture detector. */
  public boolean expanded = false;

  /**
   * The activity is used only to create the gesture detector, and index is recorded as the item's
   * position in the logging parameters.
   */
  public CarouselController(Activity activity, PlaceEntity2 data, int index, UrlOpener listener,
      EventLogger eventBus) {
    this.data = data;
    this.listener = listener;
    this.eventBus = eventBus;
    // The detector delivers gestures to gestureListener, whose field initializer runs before this
    // constructor body, so it is already set here.
    gestureDetector = new GestureDetectorCompat(activity, gestureListener);
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = data.title;
    builder.eventRef = data.subtitle;
    builder.positions.add(index);
    builder.clientLeafVe = EventCode.CAROUSEL_ITEM;
    Ue3LoggingParams params = builder.build();
    // clientLeafVe was just set to CAROUSEL_ITEM, so this check can only fire if that constant is
    // null. It only logs a message, and the params are kept either way.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
    loggingHelper = new BooleanViewModel();

    SessionInfo session = data.session;
    // Each missing level of session, header and details falls back to the proto's default
    // instance, so the source check below runs on default details instead of dereferencing null.
    HeaderInfo header = (session == null ? SessionInfo.DEFAULT_INSTANCE : session).header;
    PhotoDetails details = (header == null ? HeaderInfo.DEFAULT_INSTANCE : header).details;
    if (details == null) {
      details = PhotoDetails.DEFAULT_INSTANCE;
    }
    WebImageMode mode;
    // Wraps the raw source list in a converting view so the enum value CRAWLED can be searched
    // for. Any crawled source selects CrawledImageMode; otherwise the fully qualified FIFE mode is
    // used.
    if (new Internal.ListAdapter<>(details.sources, PhotoDetails.SOURCES_CONVERTER)
        .contains(PhotoSource.CRAWLED)) {
      mode = new CrawledImageMode(data);
    } else {
      mode = FifeImageMode.FULLY_QUALIFIED;
    }
    // The image URL is taken from data.locale, with no placeholder, zero fade duration and null
    // loading options. The image listener keeps a reference to this controller.
    this.headerLabel = new ImageModel(data.locale, mode, null, 0, new CarouselImageListener(this), null);
    // The arrow is set only for panoramas and is exposed through getDivider, which returns null
    // for other places.
    this.arrowIcon = PhotoProtoConverter.isPanorama(data)
        ? AndroidResource.cachedDrawable(R.drawable.ic_sv_arrow) : null;
  }

  @Override
  public void bind(BindingContext2 output) {
    BindingSpec view = LayoutFactory.viewBinding(new CarouselItemLayout(), this);
    output.bindings.add(view);
  }

  @Override
  public ImageModel getTitleView() {
    return headerLabel;
  }

  @Override
  public FlagModel getFlags() {
    // Returns the BooleanViewModel created in the constructor as the item's flags.
    return loggingHelper;
  }

  @Override
  @Nullable
  public TouchCallback<ListItemModel> getRecycleBinding() {
    // Creates a new touch callback on each call while expanded. Returning null turns off
    // forwarding, so the gesture detector then sees no events and taps open nothing.
    return expanded ? new CarouselTouchListener(this) : null;
  }

  @Override
  public Dimension getRowLayout() {
    // isMathematicalInteger(0.0) is true, so the condition is false and the dimension value is
    // always 1.
    return new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
  }

  @Override
  public Ue3LoggingParams getAnnotation() {
    // Every call returns the same params instance built in the constructor.
    return ue3Params;
  }

  @Override
  @Nullable
  public DrawableValue getDivider() {
    return arrowIcon;
  }
}
