/*
 * Describes, as a curvular property tree, a vertical block bound to a TransitStepModel. The block
 * holds a horizontal row with the title and a chevron image, then a subtitle below the row. The
 * model's click handler, background and logging params are bound on the outer layout, so taps
 * anywhere in the block reach the handler. The chevron's visibility is also bound to that click
 * handler. Every value is read through viewModel(), which creates the model the first time it is
 * needed.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitTextStyles;
import com.google.android.apps.gmm.directions.transitdetails.viewmodel.TransitStepModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of a "more departures" button.
 */
public class MoreDeparturesLayout extends ViewModelBinder<TransitStepModel> {
  // Dimensions are packed as (dp << 8 | 0x01) for whole values and
  // (round(dp * 128) << 8 | 0x11) otherwise.
  @Override
  protected final PropertyNode getLayout() {
    // Each dp literal here is whole, so isMathematicalInteger is true and the packed constant
    // branch is always taken: 20 dp gives (20 << 8) | 1 = 5121, 15 gives 3841, 10 gives 2561 and 6
    // gives 1537. The title's weight of 1 with wrap_content width lets it take the row's leftover
    // width. The chevron's weight of 0 keeps its fixed 20 by 15 dp size at the end of the row.
    return LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(LinearLayout.VERTICAL)
        , LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT)
        , LayoutFactory.onClick(viewModel().getClickHandler())
        , LayoutFactory.backgroundKeepPadding(viewModel().getBackground())
        , Bindings.expression(ViewPropertyKey.UE3_PARAMS, viewModel().getLoggingParams(),
            NoOpBindingListener.NO_OP_LISTENER)
        , LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(LinearLayout.HORIZONTAL)
            , LayoutFactory.textViewBinder(LayoutFactory.gravity(Gravity.START)
                , LayoutFactory.layoutWidth(LayoutParams.WRAP_CONTENT), LayoutFactory.layoutWeight(1.0f)
                , LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START)
                , TransitTextStyles.largeTitleStyle()
                , LayoutFactory.lineSpacingExtra(
                    AndroidResource.cachedDimen(R.dimen.directions_transitdetail_line_spacing))
                , LayoutFactory.text(viewModel().getTitle()))
            , LayoutFactory.imageViewBinder(LayoutFactory.visibleWhen(viewModel().getClickHandler())
                , LayoutFactory.layoutWeight(0.0f)
                , LayoutFactory.width(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121))
                , LayoutFactory.height(new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                    ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841))
                , LayoutFactory.layoutGravity(Gravity.CENTER_VERTICAL)
                , LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561))
                , LayoutFactory.contentDescription(
                    AndroidResource.cachedString(R.string.MORE_DEPARTURES_BUTTON))
                , LayoutFactory.src(TravelModeIcons.RIGHT_CHEVRON)))
        , LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(LayoutParams.WRAP_CONTENT)
            , LayoutFactory.layoutHeight(LayoutParams.WRAP_CONTENT)
            , LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START)
            , LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537))
            , TransitTextStyles.mediumTextStyle()
            , LayoutFactory.contentText(viewModel().getSubtitle()))
    );
  }

  // Creates the view model on first use.
  private TransitStepModel viewModel() {
    // The viewModel field is inherited, so every viewModel() call made while building the tree
    // reads the same instance once it exists.
    if (viewModel == null) {
      // ViewModelTypeResolverImpl in this package maps MoreDeparturesLayout to
      // TransitStepModel.class, which is a plain Class.
      Type type = getViewModelType();
      // A ParameterizedType is reduced to its raw class because create takes a Class. The cast
      // throws ClassCastException if the created object is not a TransitStepModel.
      viewModel = (TransitStepModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModel;
  }
}
