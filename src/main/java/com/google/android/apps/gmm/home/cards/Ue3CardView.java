/*
 * Binds an invisible 1 × 1 Space view whose only job is to carry UE3 logging params. Those params
 * are the ones given at construction, with visibility set to VISIBILITY_REPRESSED_COUNTERFACTUAL.
 */
package com.google.android.apps.gmm.home.cards;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.VisibilityState;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** View that has no visual aspects and only serves as a marker for UE3 logging. */
public final class Ue3CardView<VM extends ViewModel> extends ViewModelBinder<VM> {

  /**
   * Kept so that getLayout can derive its params from them on every call.
   */
  private final Ue3LoggingParams ue3Params;

  /**
   * The same params go to the superclass and to the field.
   */
  public Ue3CardView(Ue3LoggingParams rootUe3Params) {
    super(rootUe3Params);
    ue3Params = rootUe3Params;
  }

  @Override
  protected final PropertyNode getLayout() {
    // The builder starts from the constructor's params; only the visibility state is changed
    // before build.
    ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(ue3Params);
    VisibilityState veType = VisibilityState.VISIBILITY_REPRESSED_COUNTERFACTUAL;
    builder.visibility.set(veType);
    Ue3LoggingParams params = builder.build();
    // If serverEi and serverVed both pass the bf.a check and clientLeafVe is null, a message is
    // logged. The layout is still built with these params.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // 1.0 is integral, so each size is 256 = 1 << 8 with a zero tag, the same tag HomeCardInsets
    // uses for pixel widths. INVISIBLE keeps the view in layout while it draws nothing, where GONE
    // would remove it from layout.
    return LayoutFactory.spaceBinder(
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.noOpListener),
        LayoutFactory.layoutHeight(
            (Sizeable)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(1.0)
                        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN)
                                & 0x00FF_FFFF)
                            << 8
                            | 0x0000_0010
                        : 256)),
        LayoutFactory.layoutWidth(
            (Sizeable)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(1.0)
                        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN)
                                & 0x00FF_FFFF)
                            << 8
                            | 0x0000_0010
                        : 256)),
        LayoutFactory.visibility(View.INVISIBLE));
  }
}
