/*
 * Lays out the details row of the report screen. It is a labeled row with no icon and a grey label
 * taken from getText(), and its vertical body holds a spinner followed by a thin underline. The
 * spinner's background, background color and selected position are all bound to the same
 * ReportSubtitleModel proxy. ReportMainLayout supplies that model through getDetails(), and
 * ViewModelTypeResolverImpl maps this class to it. The row is tagged with
 * ReportMainModel.subtitleStyle and gets a tiny top margin.
 */
package com.google.android.apps.gmm.reportmissingroad.layout;

import static com.google.android.libraries.curvular.LayoutFactory.backgroundBinding;
import static com.google.android.libraries.curvular.LayoutFactory.backgroundColor;
import static com.google.android.libraries.curvular.LayoutFactory.backgroundDrawable;
import static com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.imageBinding;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginEnd;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginStart;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginTop;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.linearLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.minHeight;
import static com.google.android.libraries.curvular.LayoutFactory.orientation;
import static com.google.android.libraries.curvular.LayoutFactory.paddingTop;
import static com.google.android.libraries.curvular.LayoutFactory.selection;
import static com.google.android.libraries.curvular.LayoutFactory.spinnerBinder;
import static com.google.android.libraries.curvular.LayoutFactory.viewBinder;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.layouts.form.LabeledRowLayout;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportMainModel;
import com.google.android.apps.gmm.reportmissingroad.viewmodel.ReportSubtitleModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Decorator for a spinner to provide standard layout (hint + spinner) */
public class ReportSubtitleLayout extends ViewModelBinder<ReportSubtitleModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Each dimension literal here is a whole number (4, -12, 4 and 1), so isMathematicalInteger is
    // true and the constant in the false branch is used, for example 1025 for the 4dp top padding;
    // the rounding branch is only reached for fractional sizes. The -12dp top margin pulls the
    // underline frame up so it overlaps the bottom of the spinner rather than sitting below it.
    // The 1dp-high view inside that frame, filled with qu_black_alpha_54, draws the line itself.
    // minHeight keeps the body at least fabSize tall even when the spinner is shorter.
    return LabeledRowLayout.buildLabeledRow(
    		/*drawable=*/null,
            /*labelColor=*/AndroidResource.resource(R.color.qu_grey_700),
            /*label=*/viewModel().getText(),
            linearLayoutBinder(new Node[] {
                orientation(LinearLayout.VERTICAL),
                layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                layoutMarginStart(Dimensions.defaultPaddings()),
                layoutMarginEnd(Dimensions.smallSize()),
                // 4dp, packed as a complex dimension
                paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                minHeight(Dimensions.fabSize()),
                spinnerBinder(new Node[] {
                    backgroundBinding(viewModel().getLayout()),
                    backgroundColor(viewModel().resolveViewModelType()),
                    selection(viewModel().getSelectedPosition())}),
                frameLayoutBinder(
                    layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                    // -12dp
                    layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(-12.0)
                        ? (DoubleMath.roundToInt(-1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -3071)),
                    // 4dp
                    layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                    viewBinder(layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
                        // 1dp
                        layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                            ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
                        backgroundDrawable((DrawableValue) AndroidResource.resource(R.color.qu_black_alpha_54))))}),
            imageBinding(ReportMainModel.subtitleStyle),
            layoutMarginTop(Dimensions.tinySize()));
  }

  /** Lazily creates the proxy view model the layout is built against. */
  private ReportSubtitleModel viewModel() {
    // The proxy is created on the first call and kept in viewModel, so the label, the spinner
    // bindings and the selection all read from one instance. A parameterized type is reduced to
    // its raw class because the proxy factory is given a Class.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ReportSubtitleModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (ReportSubtitleModel) viewModel;
  }
}
