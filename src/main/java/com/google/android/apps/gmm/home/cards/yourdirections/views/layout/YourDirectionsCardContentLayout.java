/*
 * Builds the view tree for one card entry: a vertical, horizontally centred column with a 56 dp
 * circular icon frame above a caption of at most three lines. Every bound value is read through
 * getViewModel, which creates its proxy on first use. These values are the click state and action,
 * logging params, accessibility mode, content description, icon, icon background and label.
 * getLayout and getViewModel therefore work as a pair, and the subclass
 * YourDirectionsCompactLayout reuses the whole tree by calling super.getLayout.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.home.cards.yourdirections.views.model.CardViewModel;
import com.google.android.libraries.curvular.BindingOption;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Its type argument CardViewModel is the same type the resolver assigns to it, which fits the
 * casts made on every getViewModel result.
 */
public class YourDirectionsCardContentLayout extends ViewModelBinder<CardViewModel>  {
  /**
   * -2 is Android's WRAP_CONTENT, orientation 1 is vertical, gravity 1 is centre-horizontal and 17
   * is centre. Every dimension literal is a whole number, so each ternary takes its literal
   * branch: 56 dp gives 56 * 256 + 1 = 14337, 48 dp gives 12289, 4 dp gives 1025 and 2 dp gives
   * 513. The 56 dp box centres a wrap-sized frame with a 4 dp margin, and that frame holds a 48 dp
   * CENTER_INSIDE image inside a circular mask. The importantForAccessibility value depends on the
   * negated label: 4 hides the view and its children from accessibility services, and 0 leaves the
   * choice automatic.
   */
  @Override
  protected PropertyNode getLayout()
  {
    // Dimensions are packed as (dp << 8) | 1 when whole, otherwise as (round(dp * 128) << 8) | 0x11.
    return LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(Integer.valueOf(-2)),
            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
            LayoutFactory.orientation(Integer.valueOf(1)),
            LayoutFactory.gravity(Integer.valueOf(1)),
            LayoutFactory.clickable(((CardViewModel) getViewModel()).isClickable()),
            LayoutFactory.onClick(((CardViewModel) getViewModel()).getClickAction()),
            Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, ((CardViewModel) getViewModel()).getLoggingParams(),
                    BindingOption.DEFAULT),
            LayoutFactory.background(Typography.hintTextProperty()),
            Evaluators.selectExpression(Evaluators.not(((CardViewModel) getViewModel()).getLabel()),
                    LayoutFactory.importantForAccessibility(Integer.valueOf(4)),
                    LayoutFactory.importantForAccessibility(Integer.valueOf(0))),
            LayoutFactory.contentDescription(((CardViewModel) getViewModel()).getContentDescription()),
            LayoutFactory.linearLayoutBinder(LayoutFactory.background(Integer.valueOf(0)),
                    LayoutFactory.height(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
                    LayoutFactory.width(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
                    LayoutFactory.layoutGravity(Integer.valueOf(17)),
                    LayoutFactory.frameLayoutBinder(
                            LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                            LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                            LayoutFactory.layoutGravity(Integer.valueOf(17)),
                            LayoutFactory.layoutMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                            CircularMaskedLinearLayout.newFactory(
                                LayoutFactory.imageViewBinder(
                                        Typography.enabledStyle(),
                                        LayoutFactory.src(((CardViewModel) getViewModel()).getIcon()))
                                    .addAll(
                                        LayoutFactory.height(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                                                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                                        LayoutFactory.width(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                                                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                                        LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE),
                                        LayoutFactory.backgroundBinding(((CardViewModel) getViewModel()).getIconBackground())
                                    )
                            )
                    )
            ),
            LayoutFactory.textViewBinder(LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                    LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                    LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                    LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                    LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                    LayoutFactory.gravity(Integer.valueOf(1)),
                    LayoutFactory.textAlignment(Integer.valueOf(4)),
                    LayoutFactory.includeFontPadding(Boolean.valueOf(false)),
                    LayoutFactory.maxLines(Integer.valueOf(3)),
                    LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                    Typography.captionStyle(),
                    Typography.black54Color(),
                    LayoutFactory.fontFamily(Typography.regularTypeface),
                    LayoutFactory.text(((CardViewModel) getViewModel()).getLabel())));
  }

  // Lazily creates the view model proxy that the layout template is built against.
  private CardViewModel getViewModel() {
    // The field is null only before the first call. After that, every call, including the many
    // made inside one getLayout pass, returns the same proxy.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // A ParameterizedType is not a Class, so casting it directly would throw ClassCastException.
      // Its raw type is used instead; for example, List<String> becomes List.class.
      viewModelProxy = (CardViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModelProxy;
  }
}
