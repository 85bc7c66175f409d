/*
 * Builds a declarative layout tree for a post's offer marker: a frame sized to its content that
 * holds an icon view and a text tag, each with its own visibility rule read from a
 * PostOptionsModel. getLayout first fills the frame's properties, then the icon's ten and the
 * tag's fifteen, and passes each child array to imageViewBinder or textViewBinder. It then wraps
 * all five frame entries in frameLayoutBinder. Every read of the view model sits behind a null
 * guard that creates the model from getViewModelType, so the shared viewModel field is set before
 * any getter runs.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostOptionsModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds to PostOptionsModel, the same type the package resolver returns for this class.
 */
public class OfferTagLayout extends ViewModelBinder<PostOptionsModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Five slots: height, width and gravity, then the icon child at index 3 and the tag child at
    // index 4. An index left unset here would stay null in the array handed to frameLayoutBinder.
    Node[] properties = new Node[5];
    // -2 is the platform's WRAP_CONTENT value, reused below for the tag's own size.
    Integer wrapContent = -2;
    properties[0] = LayoutFactory.layoutHeight(wrapContent);
    properties[1] = LayoutFactory.layoutWidth(wrapContent);
    properties[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388661));
    Node[] iconProperties = new Node[10];
    // Resolve the view model proxy on first use.
    if (viewModel == null) {
      // getViewModelType may return a parameterized type, so only its raw class is passed to
      // ViewModelFactory.create.
      Type type = getViewModelType();
      viewModel = (PostOptionsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The offer flag is read into a local before the next guard, and it then feeds the icon's
    // visibility rule together with isExpired.
    Boolean offer = viewModel.isOffer();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostOptionsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon is shown through andPair of the offer flag and the negation of isExpired, which
    // mirrors the tag's rule at tagProperties index 0.
    iconProperties[0] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(offer, Evaluators.not(viewModel.isExpired())));
    // Dimensions are packed ints: value in the upper 24 bits, unit and fraction flag in the low byte.
    iconProperties[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    // Width repeats the 32 height: 32.0 is a whole number, so the ternary yields 8193, which is 32
    // shifted left by 8 with low byte 1. This gives a square icon.
    iconProperties[2] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    // A start margin of 16 packs to 4097 (16 × 256 + 1), and the tag below uses the same margin.
    iconProperties[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Padding of 4 packs to 1025 (4 × 256 + 1).
    iconProperties[4] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // One Boolean is shared by the icon and the tag, so both views are marked focusable.
    Boolean focusable = true;
    iconProperties[5] = LayoutFactory.focusable(focusable);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostOptionsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon view gets its own nested view model from getIconViewModel rather than the
    // PostOptionsModel itself.
    iconProperties[6] = LayoutFactory.viewModel(viewModel.getIconViewModel());
    iconProperties[7] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    // The icon sits on a filled oval in yellow600, while the tag below uses yellow900 on a rounded
    // rectangle.
    ColorValue2 iconBackground = AndroidResource.cachedColor(R.color.google_yellow600);
    iconProperties[8] = LayoutFactory.backgroundDrawable(
        DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]), iconBackground, Paint.Style.FILL, null));
    DefaultOptions options = DefaultOptions.DEFAULT;
    // The raw resource id appears both inside the argument array and as a separate argument,
    // paired each time with DefaultOptions.DEFAULT.
    iconProperties[9] = LayoutFactory.src(new IconDrawable(new Object[]{Integer.valueOf(R.raw.ic_mod_local_offer),
        options}, R.raw.ic_mod_local_offer, options));
    properties[3] = LayoutFactory.imageViewBinder(iconProperties);
    // Fifteen tag slots. Indexes 11 and 12 both set textAppearance: first a fixed theme style,
    // then the model's getTagAppearance.
    Node[] tagProperties = new Node[15];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostOptionsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean expired = viewModel.isExpired();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostOptionsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read as logical ands, the icon rule (offer and not expired) and this rule (expired and not
    // offer) can never both hold. Neither holds when both flags are true or both are false.
    tagProperties[0] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(expired, Evaluators.not(viewModel.isOffer())));
    tagProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    tagProperties[2] = LayoutFactory.layoutWidth(wrapContent);
    tagProperties[3] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Horizontal padding of 10 packs to 2561 (10 × 256 + 1), and the vertical padding of 2 below
    // packs to 513.
    tagProperties[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    tagProperties[5] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    tagProperties[6] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    tagProperties[7] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    tagProperties[8] = LayoutFactory.focusable(focusable);
    tagProperties[9] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    ColorValue2 tagBackground = AndroidResource.cachedColor(R.color.google_yellow900);
    // The rectangle's corner size is 4, packed as 1025, with all four true flags passed to
    // createShapeSpec.
    tagProperties[10] = LayoutFactory.backgroundDrawable(DrawableFactory.shapeDrawable(
        ShapeFactory.createShapeSpec(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), true, true,
            true, true),
        tagBackground, Paint.Style.FILL, null));
    tagProperties[11] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.mod_overline_text_appearance));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PostOptionsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    tagProperties[12] = LayoutFactory.textAppearance(viewModel.getTagAppearance());
    // Only the expired label is set as text, which fits the rule that shows the tag just for
    // expired posts that are not offers.
    tagProperties[13] = LayoutFactory.text(R.string.OFFER_POST_EXPIRED_TAG);
    tagProperties[14] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    properties[4] = LayoutFactory.textViewBinder(tagProperties);
    // The icon is added to the frame before the tag, so the tag is the later child.
    return LayoutFactory.frameLayoutBinder(properties);
  }
}
