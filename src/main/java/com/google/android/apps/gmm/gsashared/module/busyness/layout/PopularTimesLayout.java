/*
 * Builds the declarative Curvular layout for the popular-times row: a vertically centred title
 * text beside a spinner. The spinner's paddings and selection are bound from a lazily created
 * view-model proxy, and a logging expression is attached to the spinner. A shared accessibility
 * delegate keeps the spinner from announcing selection events.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.layout;

import android.view.View;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.gsashared.common.logging.GsaLoggingParamsKey;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.common.text2.TextStyles;
import com.google.android.apps.gmm.gsashared.common.spinner.SpinnerModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PopularTimesLayout extends ViewModelBinder<SpinnerModel> {
  /**
   * One stateless delegate instance is shared by every spinner this binder creates.
   */
  private static final View.AccessibilityDelegate accessibilityDelegate =
      new NoAccessibilityEventDelegate();

  /**
   * The outer row uses -2 (wrap_content) for both dimensions, and the title text view uses -1
   * (match_parent) for its height.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The spinner's minimum height is the floating-action-button size.
    return LayoutFactory.linearLayoutBinder(new Node[] {
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.layoutWidth(Integer.valueOf(-2)),
        LayoutFactory.textViewBinder(new Node[] {
            LayoutFactory.layoutHeight(Integer.valueOf(-1)),
            LayoutFactory.gravity(Integer.valueOf(16)),
            TextStyles.truncatedTextStyle(),
            new CompositeProperty(new Node[] {
                LayoutFactory.textAppearance(R.style.quantum_text_subhead_black),
            }),
            LayoutFactory.text(R.string.BUSYNESS_POPULAR_TIMES),
        }),
        LayoutFactory.spinnerBinder(new Node[] {
            LayoutFactory.accessibilityDelegate(accessibilityDelegate),
            LayoutFactory.minHeight(Dimensions.fabSize()),
            LayoutFactory.layoutWidth(Integer.valueOf(-2)),
            // 0dp, packed as a complex dimension value.
            LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1)),
            LayoutFactory.padding(binding().getStartPadding()),
            LayoutFactory.padding(binding().getEndPadding()),
            LayoutFactory.selection(binding().getSelection()),
            Evaluators.createExpression(GsaLoggingParamsKey.GSA_SHARED_LOGGING_PARAMS,
                loggingParams(),
                NoOpBindingListener.noOpListener),
        }),
    });
  }

  /** Lazily creates the binding proxy for the bound view model type. */
  private ViewModel binding() {
    if (cachedBinding == null) {
      Type type = getViewModelType();
      // A generic view-model type arrives as a ParameterizedType, so its raw class is taken; a
      // plain type is cast to Class directly.
      cachedBinding = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return cachedBinding;
  }

  /**
   * Each call builds a new params object whose only field set is the visual element type of the
   * popular-times spinner.
   */
  private static LoggingParams loggingParams() {
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.visualElementType = EventCode.POPULAR_TIMES_SPINNER;
    return new LoggingParams(builder);
  }
}
