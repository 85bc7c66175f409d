/*
 * Declares the edit share sheet's layout as a Curvular node tree bound to an EditSharesModel. The
 * tree is a scroll view holding a vertical white panel with a title, a subtitle, the shared
 * duration selector and a Save button. Model values are referenced through the proxy that
 * viewModel() creates from the view model type, rather than through a concrete model. Every size
 * goes through dp or sp, which pack a number and a unit code into the integer held by a
 * DimensionValue.
 */
package com.google.android.apps.gmm.locationsharing.ui.editshares;

import android.support.v4.widget.NestedScrollView;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.locationsharing.ui.shared.shares.DurationSelectorSpec;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * View for the bottom sheet.
 */
public class EditSharesView extends ViewModelBinder<EditSharesModel> {

  /**
   * Save's click is bound to onSave, which either removes the share or sends an updated one to the
   * listener.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Widths of -1 and heights of -2 are Android's MATCH_PARENT and WRAP_CONTENT, and orientation
    // 1 is vertical. The title's bottom margin is 16dp only when the subtitle is empty. Otherwise
    // it is 0, because the visible subtitle carries its own 24dp bottom margin. An empty subtitle
    // is gone, so exactly one of the two gaps separates the title from the selector. Start padding
    // uses the true card style and end padding the false one.
    return new ViewTypeNode(NestedScrollView.class, new Node[] {
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.frameLayout(new Node[] {
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.linearLayout(new Node[] {
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.paddingTop(dp(24.0)),
                LayoutFactory.paddingBottom(dp(16.0)),
                LayoutFactory.orientation(1),
                LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_white_1000)),
                LayoutFactory.paddingEnd(falseCardStyle()),
                LayoutFactory.paddingStart(trueCardStyle()),
                VisualElements.visualElement(EventCode.EDIT_SHARE_SHEET),
                LayoutFactory.textView(new Node[] {
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.layoutMarginStart(dp(24.0)),
                    Evaluators.ifElse(
                        Evaluators.isEmpty(viewModel().getSubtitle()),
                        LayoutFactory.layoutMarginBottom(dp(16.0)),
                        LayoutFactory.layoutMarginBottomPixels(0)),
                    LayoutFactory.layoutMarginEnd(dp(24.0)),
                    LayoutFactory.text(AndroidResource.string(R.string.EDIT_SHARE_SHEET_TITLE)),
                    LayoutFactory.textSize(sp(16.0)),
                    LayoutFactory.fontFamily(Typography.MEDIUM),
                    LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87))}),
                LayoutFactory.textView(new Node[] {
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.layoutMarginStart(dp(24.0)),
                    LayoutFactory.layoutMarginBottom(dp(24.0)),
                    LayoutFactory.layoutMarginEnd(dp(24.0)),
                    LayoutFactory.boundText(viewModel().getSubtitle()),
                    LayoutFactory.textSize(sp(14.0)),
                    LayoutFactory.fontFamily(Typography.REGULAR),
                    LayoutFactory.goneIf(Evaluators.isEmpty(viewModel().getSubtitle()))}),
                LayoutFactory.bindingWithSource(new DurationSelectorSpec(),
                                                viewModel().getShare(),
                                                new Node[0]),
                LayoutFactory.frameLayout(new Node[] {
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.paddingTop(dp(18.0)),
                    LayoutFactory.textView(new Node[] {
                        LayoutFactory.layoutWidth(-2),
                        LayoutFactory.layoutHeight(-2),
                        // end | center_vertical
                        LayoutFactory.layoutGravity(8388629),
                        LayoutFactory.padding(
                            dp(24.0),
                            dp(12.0),
                            dp(24.0),
                            dp(12.0)),
                        LayoutFactory.text(AndroidResource.string(R.string.SAVE)),
                        Typography.buttonStyle(),
                        LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_500)),
                        LayoutFactory.background(Typography.primaryTextProperty()),
                        VisualElements.visualElement(EventCode.EDIT_SHARE_SAVE_BUTTON),
                        VisualElements.onClick(viewModel().onSave())})}).with(new Node[0])
            }).with(new Node[0])
        })
    });
  }

  /** Lazily creates the proxy through which view model properties are referenced. */
  private EditSharesModel viewModel() {
    // Created on first use and cached in viewModelProxy, so every reference in a tree goes through
    // one proxy.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // A parameterized view model type is reduced to its raw class, because the factory takes a
      // Class.
      viewModelProxy = (EditSharesModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModelProxy;
  }

  /**
   * Each style is built once and kept in a static field of FullBleedCardStyle, so repeated layouts
   * reuse it; this false variant feeds end padding.
   */
  private static FullBleedCardStyle falseCardStyle() {
    if (FullBleedCardStyle.falseInstance == null) {
      FullBleedCardStyle.falseInstance = new FullBleedCardStyle(false);
    }
    return FullBleedCardStyle.falseInstance;
  }

  /**
   * Same caching for the true variant, which feeds start padding.
   */
  private static FullBleedCardStyle trueCardStyle() {
    if (FullBleedCardStyle.trueInstance == null) {
      FullBleedCardStyle.trueInstance = new FullBleedCardStyle(true);
    }
    return FullBleedCardStyle.trueInstance;
  }

  /**
   * Unit code 1 marks density-independent pixels; dp(24.0) packs to 24 << 8 | 1 = 6145.
   */
  private static DimensionValue dp(double value) {
    return dimension(value, 0x01);
  }

  /**
   * Unit code 2 marks scale-independent pixels; sp(16.0) packs to 16 << 8 | 2 = 4098.
   */
  private static DimensionValue sp(double value) {
    return dimension(value, 0x02);
  }

  /**
   * Packs a dimension: whole values are stored shifted by 8 bits, fractional values in 1/128
   * steps with the 0x10 flag; the low bits hold the unit (1 = dp, 2 = sp).
   */
  private static DimensionValue dimension(double value, int unit) {
    // Fractional example: 1.5 times 128 is 192, so dp(1.5) becomes 192 << 8 | 0x10 | 1 = 49169.
    // Whole values skip the scaling. The 0xffffff mask keeps 24 bits before the shift, and
    // HALF_EVEN sends an exact half step to the even neighbor.
    return new DimensionValue(!DoubleMath.isMathematicalInteger(value)
        ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 | unit
        : ((int) value & 0xffffff) << 8 | unit);
  }
}
