/*
 * Builds the lightbox footer as a curvular layout tree bound to a PhotoPageSpec. The tree is a
 * horizontal, end-aligned row that calls onFooterClick() for the whole row area, and it holds a
 * one-line footer text followed by a round expand icon. LightboxOverlayLayout embeds it with
 * bindingWithSource and passes in its own PhotoPageSpec. The overlay shows it only when
 * isFooterTextVisible() is true and getVideoControls() is null.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.math.RoundingMode;

/**
 * Binder for PhotoPageSpec whose single method builds the layout. Every view-model read goes
 * through the cachedViewModel field that it inherits.
 */
public class LightboxFooterLayout extends ViewModelBinder<com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec> {

  /**
   * Each property that reads the view model uses the same lazy step. If cachedViewModel is null,
   * ViewModelFactory.create builds it once from the class of resolveViewModelType() and stores it.
   * When that type is a ParameterizedType, its raw class is used instead. Later reads reuse the
   * stored instance, so onFooterClick(), isFooterTextVisible() and getFooterText() are all invoked
   * on one object.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The margin and icon sizes pass whole numbers (32.0 and 31.0) to isMathematicalInteger, so
    // the negated test is false and each ternary yields its literal (8193 or 7937); the rounding
    // branch is never taken. The icon's width and height use the same value, so the oval
    // background is drawn as a circle behind the tinted expand icon. CENTER_INSIDE keeps the icon
    // within those bounds without enlarging it. maxLines 1 with ellipsize END cuts long footer
    // text to one line, and paddingEnd keeps that text off the icon.
    return LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.orientation(Integer.valueOf
        (LinearLayout.HORIZONTAL)), LayoutFactory.layoutWidth(Integer
        .valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)), LayoutFactory.layoutHeight(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
        LayoutFactory.layoutGravity(Integer.valueOf(Gravity.CENTER_VERTICAL)), LayoutFactory
            .gravity(Integer.valueOf(Gravity.END)), LayoutFactory
            .onClick((cachedViewModel != null ? cachedViewModel
                : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                    com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                        .create((resolveViewModelType() instanceof ParameterizedType) ? ((Class) ((ParameterizedType)
                            resolveViewModelType()).getRawType()) : ((Class) (resolveViewModelType()))))).onFooterClick()),
        LayoutFactory.textViewBinder(
            new Node[]{LayoutFactory.layoutHeight(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)), LayoutFactory
                .layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                    ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193)),
                LayoutFactory.gravity(Integer.valueOf(Gravity.CENTER_VERTICAL)),
                LayoutFactory.visibilityToggleVisible((cachedViewModel != null ? cachedViewModel
                    : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                        com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                            .create((resolveViewModelType() instanceof ParameterizedType)
                                ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                                : ((Class) (resolveViewModelType()))))).isFooterTextVisible()),
                LayoutFactory.text((cachedViewModel != null ? cachedViewModel
                    : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                        com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                            .create((resolveViewModelType() instanceof ParameterizedType)
                                ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                                : ((Class) (resolveViewModelType()))))).getFooterText()),
                LayoutFactory.paddingEnd(Dimensions.tinySize()), LayoutFactory.maxLines(Integer.valueOf(1)), LayoutFactory
                    .ellipsize(TextUtils.TruncateAt.END), LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style
                    .TextAppearance_GoogleMaterial_SubtitleAlt2)), LayoutFactory.textColor(AndroidResource.cachedColor(R.color
                    .qu_grey_white_1000))}),
        LayoutFactory.imageViewBinder(new Node[]{LayoutFactory.layoutWidthDimension((Sizeable) new DimensionValue(
            !DoubleMath.isMathematicalInteger(31.0)
                ? (DoubleMath.roundToInt(3968.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7937)),
            LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(31.0)
                ? (DoubleMath.roundToInt(3968.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7937)),
            LayoutFactory.backgroundDrawable(DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]),
                AndroidResource.cachedColor(R.color.mod_black_aplha40), Paint.Style.FILL, null)),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE), LayoutFactory.src(
                AndroidResource.tintedDrawable(R.drawable.quantum_ic_expand_less_black_24,
                    AndroidResource.cachedColor(R.color.qu_grey_white_1000)))})});
  }
}
