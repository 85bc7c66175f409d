/*
 * Binds a `SectionItemModel` to one form row: an optional icon beside a title and optional
 * subtitle, with a horizontal divider underneath. `getLayout` builds the node tree by calling
 * model getters on a proxy from `model()`, not on a real model instance. The icon and subtitle
 * switch to gone when their model values are empty, and the outer row also resolves the model's
 * action. The proxy is created on the first `model()` call and reused for every later getter call
 * in the same tree.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import static com.google.android.apps.gmm.base.layout.divider.Dividers.horizontalDivider;
import static com.google.android.apps.gmm.base.components.Dimensions.fabSize;
import static com.google.android.apps.gmm.base.components.Dimensions.mediumSize;
import static com.google.android.apps.gmm.base.style.TextStyles.captionStyle;
import static com.google.android.apps.gmm.base.style.TextStyles.subheadStyle;
import static com.google.android.libraries.curvular.Properties.layoutGravity;
import static com.google.android.libraries.curvular.Properties.layoutHeight;
import static com.google.android.libraries.curvular.Properties.layoutWidth;
import static com.google.android.libraries.curvular.Properties.linearLayoutBinder;
import static com.google.android.libraries.curvular.Properties.minHeight;
import static com.google.android.libraries.curvular.Properties.orientation;
import static com.google.android.libraries.curvular.Properties.paddingBottom;
import static com.google.android.libraries.curvular.Properties.paddingEnd;
import static com.google.android.libraries.curvular.Properties.paddingStart;
import static com.google.android.libraries.curvular.Properties.paddingTop;
import static com.google.android.libraries.curvular.Properties.resolveValue;
import static com.google.android.libraries.curvular.Properties.text;
import static com.google.android.libraries.curvular.Properties.textAlignment;
import static com.google.android.libraries.curvular.Properties.textColor;
import static com.google.android.libraries.curvular.Properties.textViewBinder;
import static com.google.android.libraries.curvular.Properties.visibilityToggleGone;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.reportaproblem.common.form.SectionItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Package-private binder; `viewModel` and `getModelType()` are inherited from `ViewModelBinder`,
 * not declared here.
 */
class ReportProblemItemLayout extends ViewModelBinder<SectionItemModel> {

  /** Returns the view model proxy, creating it from the bound model type on first use. */
  private SectionItemModel model() {
    // Lazy creation: only the first call builds the proxy, and later calls return the stored
    // instance.
    if (viewModel == null) {
      // The bound model type may be generic, in which case it comes back as a `ParameterizedType`
      // rather than a `Class`.
      Type type = getModelType();
      // `ProxyFactory.create` takes a `Class`, so a generic type such as `Foo<Bar>` is reduced to
      // its raw class `Foo`. The result is then cast to `SectionItemModel`.
      viewModel = (SectionItemModel) ProxyFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModel;
  }

  /**
   * Declared final so subclasses cannot replace the row structure. The numeric arguments follow
   * Android constants: orientation 1 is vertical and 0 is horizontal, width/height -1 is
   * match_parent and -2 is wrap_content, gravity 16 centres vertically, and text alignment 5
   * aligns to the view's start.
   */
  @Override
  protected final PropertyNode getLayout() {
    // For each padding `Dimension`, `isMathematicalInteger` is true for 20.0 and 16.0, so the
    // ternary always yields the literal constant (5121 or 4097) and the rounding branch never
    // runs. `minHeight(fabSize())` keeps the row at least that tall even when the subtitle is
    // gone.
    return linearLayoutBinder(
        orientation(1),
        layoutWidth(-1),
        layoutHeight(-2),
        minHeight(fabSize()),
        resolveValue(model().getAction()),
        linearLayoutBinder(
            orientation(0),
            layoutGravity(16),
            layoutHeight(-2),
            // 20dp
            paddingStart(new Dimension(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            paddingTop(mediumSize()),
            paddingBottom(mediumSize()),
            // 20dp
            paddingEnd(new Dimension(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            WebImageView.binder(model().getIcon(),
                layoutGravity(16),
                layoutWidth(-2),
                // 16dp
                paddingEnd(new Dimension(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                visibilityToggleGone(Evaluators.isEmpty(model().getIcon()))
            ),
            linearLayoutBinder(
                layoutWidth(-1),
                layoutHeight(-2),
                orientation(1),
                textViewBinder(
                    textAlignment(5),
                    subheadStyle(),
                    text(model().getTitle())),
                textViewBinder(
                    visibilityToggleGone(Evaluators.isEmpty(model().getSubtitle())),
                    textAlignment(5),
                    captionStyle(),
                    textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54)),
                    text(model().getSubtitle())
                )
            )
        ),
        horizontalDivider()
    );
  }
}
