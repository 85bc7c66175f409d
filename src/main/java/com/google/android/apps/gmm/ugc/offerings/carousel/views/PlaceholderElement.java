/*
 * Builds the full-size placeholder shown when a carousel has no items: a frame layout that fills
 * its parent, with start and end margins derived from the full-bleed card styles. It holds a
 * center-cropped placeholder dish image under a scrim style. Editable carousels also get an
 * add-photos chip, whose click handler comes from a lazily created proxy and whose clicks carry
 * UE3 logging params. Read-only carousels get Node.NONE in that slot instead.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.views;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselAction;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionHandler;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.NegatedFloatSpec;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class PlaceholderElement extends ViewModelBinder<CarouselAction> {
  private final CarouselProperties properties;

  PlaceholderElement(CarouselProperties viewModel) {
    super(viewModel);
    this.properties = viewModel;
  }

  @Override
  protected final PropertyNode getLayout() {
    Node[] arrayOfNodes = new Node[7];
    arrayOfNodes[0] = LayoutFactory.layoutWidth(-1);
    arrayOfNodes[1] = LayoutFactory.layoutHeight(-1);
    // Both shared style instances are created on first use and stored in static fields, so later
    // placeholders reuse them. The start margin comes from the style without bleed and the end
    // margin from the style with bleed.
    if (FullBleedCardStyle.WITHOUT_BLEED == null) {
      FullBleedCardStyle.WITHOUT_BLEED = new FullBleedCardStyle(false);
    }
    FullBleedCardStyle fullBleedCardStyle = FullBleedCardStyle.WITHOUT_BLEED;

    arrayOfNodes[2] =
        LayoutFactory.layoutMarginStart(new NegatedFloatSpec(new Object[] {fullBleedCardStyle}, fullBleedCardStyle));

    if (FullBleedCardStyle.WITH_BLEED == null) {
      FullBleedCardStyle.WITH_BLEED = new FullBleedCardStyle(true);
    }
    fullBleedCardStyle = FullBleedCardStyle.WITH_BLEED;
    arrayOfNodes[3] =
        LayoutFactory.layoutMarginEnd(new NegatedFloatSpec(new Object[] {fullBleedCardStyle}, fullBleedCardStyle));
    // The inner image nodes hold the placeholder drawable, center-cropped so that it fills the
    // image view while keeping its aspect ratio.
    Node[] arrayOfNodes1 = new Node[2];
    DefaultOptions localDefaultOptions =
        DefaultOptions.DEFAULT;
    arrayOfNodes1[0] =
        LayoutFactory.src(
            new IconDrawable(
                new Object[] {Integer.valueOf(R.raw.offering_details_placeholder_dish), localDefaultOptions},
                R.raw.offering_details_placeholder_dish,
                localDefaultOptions));
    arrayOfNodes1[1] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
    arrayOfNodes[4] = LayoutFactory.imageViewBinder(arrayOfNodes1);
    arrayOfNodes[5] = OfferingsLayouts.createScrimStyle();
    // Slot 6 is filled on both branches, with Node.NONE for read-only carousels, so the frame
    // binder receives all seven entries.
    if (properties.isReadOnly()) {
      arrayOfNodes[6] = Node.NONE;
    } else {
      DefaultOptions chipDefaultOptions = DefaultOptions.DEFAULT;
      // The icon is tinted white here, while the add-photo tile in AddPhotoButtonElement uses
      // blue.
      DrawableValue chipIcon =
          AndroidResource.tintedDrawable(
              new IconDrawable(
                  new Object[] {Integer.valueOf(R.raw.ic_mod_add_photo), chipDefaultOptions},
                  R.raw.ic_mod_add_photo,
                  chipDefaultOptions),
              AndroidResource.cachedColor(R.color.google_white));
      StringResourceSpec chipLabel = AndroidResource.cachedString(R.string.ADD_PHOTOS_BUTTON);
      // The proxy is created lazily as in AddPhotoButtonElement: built once and cached in the
      // inherited field, with a parameterized type reduced to its raw Class for createProxy.
      if (proxyViewModel == null) {
        Type type = getViewModelType();
        proxyViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      ActionHandler clickHandler = proxyViewModel.onClick();
      EventCode eventCode = EventCode.HI;
      // Only the client leaf event is set on the builder; no server fields are supplied.
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = eventCode;
      Ue3LoggingParams loggingParams = paramsBuilder.build();
      // This check only logs an error. Whatever it finds, the chip is still built with these
      // params.
      if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
          && loggingParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      arrayOfNodes[6] =
          OfferingsLayouts.createChip(
              chipIcon,
              chipLabel,
              clickHandler,
              loggingParams,
              LayoutFactory.layoutGravity(Integer.valueOf(17)));
    }
    return LayoutFactory.frameLayoutBinder(arrayOfNodes);
  }
}
