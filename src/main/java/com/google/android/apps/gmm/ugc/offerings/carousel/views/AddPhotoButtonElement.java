/*
 * Builds the add-photo tile that follows the carousel items: a linear layout whose background
 * binding carries the click handler, holding an assistive chip with a blue add-photo icon and an
 * upload-photo caption in the same blue. getLayout() fills a fixed eleven-slot node array and
 * passes it to the linear layout binder. The click handler comes from a proxy created lazily from
 * the view model type, and the carousel properties decide whether item padding is added.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.views;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselAction;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * CarouselElement binds this element to the carousel's default CarouselAction, so the click
 * handler resolved below comes from that action.
 */
final class AddPhotoButtonElement extends ViewModelBinder<CarouselAction> {
  /**
   * Only isUseItemPadding() is read here, because CarouselElement checks isReadOnly() before
   * creating this element.
   */
  private final CarouselProperties properties;

  AddPhotoButtonElement(CarouselProperties viewModel) {
    super(viewModel);
    this.properties = viewModel;
  }

  @Override
  protected final PropertyNode getLayout() {
    Node[] arrayOfNodes = new Node[11];
    arrayOfNodes[0] = LayoutFactory.layoutWidth(-2);
    arrayOfNodes[1] = LayoutFactory.layoutHeight(-1);
    arrayOfNodes[2] = LayoutFactory.gravity(17);
    arrayOfNodes[3] = LayoutFactory.orientation(1);
    // The proxy is created once and kept in the inherited field, so later layout builds reuse it.
    // A parameterized type is reduced to its raw class because createProxy is given a Class, and a
    // ParameterizedType cannot be cast to one.
    if (proxyViewModel == null) {
      Type type = getViewModelType();
      proxyViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    arrayOfNodes[4] = LayoutFactory.backgroundKeepPadding(proxyViewModel.onClick());
    arrayOfNodes[5] = VisualElements.of(EventCode.HI);
    // Dimensions are packed in TypedValue complex format (dp, or sp for the text size).
    arrayOfNodes[6] = properties.isUseItemPadding()
        ? OfferingsLayouts.createVisibilityStyle(new DimensionValue(
            !com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 5121))
        : Node.NONE;
    // Each dimension uses the packed form only when the one-argument a_2.a check on its value is
    // false, and the listed constant otherwise. Masking to 24 bits before the 8-bit left shift
    // keeps the result within an int and leaves the low byte for the unit bits. The two-argument
    // value is 128 times the first, e.g. 16.0 and 2048.0. Slot 6 above holds Node.NONE when item
    // padding is off, so all eleven slots stay filled.
    arrayOfNodes[7] = LayoutFactory.paddingStart(new DimensionValue(
        !com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4097));
    arrayOfNodes[8] = LayoutFactory.paddingEnd(new DimensionValue(
        !com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 6145));
    DefaultOptions localDefaultOptions =
        DefaultOptions.DEFAULT;
    // The chip icon is tinted google_blue600, the same colour as the caption in slot 10.
    arrayOfNodes[9] = ChipComponentFactory.assistiveChipWithColors(
        AndroidResource.tintedDrawable(
            new IconDrawable(
                new Object[] { Integer.valueOf(R.raw.ic_mod_add_photo), localDefaultOptions },
                R.raw.ic_mod_add_photo,
                localDefaultOptions),
            AndroidResource.cachedColor(R.color.google_blue600)),
        null,
        null,
        Boolean.valueOf(true),
        Boolean.valueOf(false),
        ChipComponentFactory.defaultChipStyle());
    // The caption is wrap-sized. Its text size uses 1536.0 (12 × 128) with unit bits 0x12, where
    // the other dimensions use 0x11.
    arrayOfNodes[10] = LayoutFactory.textViewBinder(
        LayoutFactory.layoutWidth(-2),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutMarginTop(new DimensionValue(
            !com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049)),
        LayoutFactory.text(Integer.valueOf(R.string.UPLOAD_PHOTO)),
        LayoutFactory.textAppearance(
            AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle2)),
        LayoutFactory.textSize(
            new DimensionValue(
                !com.google.common.o.a_2.a(12.0)
                    ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                    : 3074)),
        LayoutFactory.textColor(
            AndroidResource.cachedColor(R.color.google_blue600)));
    return LayoutFactory.linearLayoutBinder(arrayOfNodes);
  }
}
