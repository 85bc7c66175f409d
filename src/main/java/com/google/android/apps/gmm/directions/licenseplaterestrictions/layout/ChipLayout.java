/*
 * Builds a declarative layout for a day picker: a wrap-content, vertically centered frame styled
 * as an assistive chip that holds a spinner. The spinner's adapter, item-selected listener and
 * selected position are all bound from one DaySpinnerModel proxy, which viewModel() creates once
 * and caches. A fixed UE3 logging expression tags the spinner.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.DaySpinnerModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.g.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ChipLayout extends ViewModelBinder<DaySpinnerModel> {

  /** {@inheritDoc} */
  @Override
  protected final PropertyNode getLayout() {
    // Sizes -2 and -1 are Android's WRAP_CONTENT and MATCH_PARENT, and gravity 16 is
    // CENTER_VERTICAL. Because 10.0 is a mathematical integer, the tint ternary always takes its
    // second branch and gives 2561 (10 × 256 + 1). The spinner's start and end padding are set to
    // zero.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(-2)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.gravity(Integer.valueOf(16)),
        LayoutFactory.tint(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2561)),
        ChipComponentFactory.assistiveChipWithColors(null, null, null, Boolean.valueOf(true),
            Boolean.valueOf(false)),
        LayoutFactory.spinnerBinder(
            LayoutFactory.layoutWidth(Integer.valueOf(-2)),
            LayoutFactory.layoutHeight(Integer.valueOf(-1)),
            LayoutFactory.adapter(viewModel().getSpinnerAdapter()),
            ChipComponentFactory.getChipTextAppearance(),
            LayoutFactory.paddingStart(Integer.valueOf(0)),
            LayoutFactory.paddingEnd(Integer.valueOf(0)),
            LayoutFactory.onItemSelected(viewModel().getOnItemSelectedListener()),
            LayoutFactory.selection(viewModel().getSelectedPosition()),
            Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                buildUe3Params(),
                NoOpBindingListener.noOpListener)));
  }

  /** Lazily creates the view model proxy that the bindings are built against. */
  private DaySpinnerModel viewModel() {
    // The proxy is built on the first call and reused afterwards, so every binding in getLayout
    // reads the same instance.
    if (cachedViewModel == null) {
      // A parameterized view model type is reduced to its raw class, because
      // ViewModelFactory.create is given a Class.
      Type type = getViewModelType();
      cachedViewModel = (DaySpinnerModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return cachedViewModel;
  }

  /** Builds the spinner's UE3 params, reporting params that identify nothing. */
  private static Ue3LoggingParams buildUe3Params() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.LICENSE_PLATE_DAY_CHIP;
    Ue3LoggingParams params = paramsBuilder.build();
    // Params count as invalid only when server EI, server VED and the client leaf VE are all
    // absent. The error is only logged and the params are still returned, so building the layout
    // does not fail here.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
