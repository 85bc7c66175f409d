/*
 * Lays out two link-colored buttons side by side for a SubtitleItem view model. getLayout lazily
 * creates the view model through loadViewModel and reads both texts, flags and click handlers. It
 * hands each set to buildRow, which adds them after the styling the two buttons share. The buttons
 * sit in a margined row inside a full-width container with a fixed height.
 */
package com.google.android.apps.gmm.base.layouts.footer;

import static com.google.android.apps.gmm.base.theme.Styles.body1Style;
import static com.google.android.apps.gmm.base.theme.Styles.primaryTextProperty;
import static com.google.android.libraries.curvular.LayoutFactory.background;
import static com.google.android.libraries.curvular.LayoutFactory.buttonBinder;
import static com.google.android.libraries.curvular.LayoutFactory.enabled;
import static com.google.android.libraries.curvular.LayoutFactory.height;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.linearLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.margin;
import static com.google.android.libraries.curvular.LayoutFactory.onClick;
import static com.google.android.libraries.curvular.LayoutFactory.relativeLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.text;
import static com.google.android.libraries.curvular.LayoutFactory.textAlignment;
import static com.google.android.libraries.curvular.LayoutFactory.textColor;
import static com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor;

import com.google.android.apps.gmm.base.cardmodel.SubtitleItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * This widget inflates a view to display two clickable text links
 * side by side, each taking an equal share of the width.
 */
public class FooterWithDualLinks extends ViewModelBinder<SubtitleItem> {
  /**
   * Reads all six values before building the tree; the first of these calls creates the view model
   * proxy and the rest reuse it.
   */
  @Override
  protected final PropertyNode getLayout() {
    CharSequence firstText = loadViewModel().getFirstText();
    CharSequence secondText = loadViewModel().getSecondText();
    // Both flags are bound through enabled() on their buttons rather than through a visibility
    // toggle.
    Boolean firstButtonViewVisible = loadViewModel().getFirstButtonViewVisible();
    Boolean secondVisible = loadViewModel().getSecondVisible();
    DefaultInstanceHolder firstOnClick = loadViewModel().getFirstOnClick();
    DefaultInstanceHolder secondOnClick = loadViewModel().getSecondOnClick();
    // As in the other footers, isMathematicalInteger(48.0) is true, so the height comes from the
    // constant 12290 and the other branch is never taken. The two buildRow results become the
    // inner layout's children in order: the first link, then the second.
    return relativeLayoutBinder(
        layoutWidth(-1),
        height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 12290)),
        linearLayoutBinder(
            layoutWidth(-1),
            layoutHeight(-2),
            margin(new OrientedDimen(
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                    ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
            buildRow(
                enabled(firstButtonViewVisible),
                text(firstText),
                onClick(firstOnClick)),
            buildRow(
                enabled(secondVisible),
                text(secondText),
                onClick(secondOnClick))));
  }

  /**
   * Each row gets width 0 with weight 1, so the LinearLayout splits the available width evenly
   * between the two; for example, with 300 px free each gets 150 px. The shared styling comes
   * first, and plus appends the caller's enabled, text and onClick nodes after it.
   */
  private static PropertyNode buildRow(Node... additionalNodes) {
    return buttonBinder(
        layoutWidth(0),
        layoutWeight(1.0F),
        background(primaryTextProperty()),
        body1Style(),
        textAlignment(2),
        textColor(cachedColor(R.color.qu_google_blue_500)))
    .plus(additionalNodes);
  }

  /**
   * Creates the view model on first use.
   */
  private SubtitleItem loadViewModel() {
    // Creates the proxy once, on the first call, from the raw class of the view model type when
    // that type is parameterized; later calls return the same object.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (SubtitleItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModel;
  }
}
