/*
 * Builds the navigate-up button as a clickable frame layout. A click runs the view model's
 * onNavigateUp, and the frame carries a cached content-description string, UE3 logging params and
 * a centred, tinted back-arrow image. getLayout resolves the view model, builds the logging params
 * with only clientLeafVe set, reports an error if the params fail a validity check, and then
 * assembles the node tree. Two static OrientedDimen constants supply the image's padding.
 */
package com.google.android.apps.gmm.directions.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * This class will generate the layout for the navigate-up (back) button.
 */
public class NavigationBarLayout extends ViewModelBinder<DirectionsCardModel2> {

  /**
   * Applied to the back-arrow image as its oriented padding. The first and third entries share one
   * expression, and the second and fourth share another.
   */
  private static final OrientedDimen cardPadding =
      new OrientedDimen(
          new DimensionValue(!a_2.a(12.0)
              ? (a_2.a(1536.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17
              : 3073),
          new DimensionValue(!a_2.a(8.0)
              ? (a_2.a(1024.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17
              : 2049),
          new DimensionValue(!a_2.a(12.0)
              ? (a_2.a(1536.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17
              : 3073),
          new DimensionValue(!a_2.a(8.0)
              ? (a_2.a(1024.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17
              : 2049));

  /**
   * Shares its first and third entries with cardPadding but uses a different expression for the
   * second and fourth. It is applied only through orientedPaddingEnd, after cardPadding.
   */
  private static final OrientedDimen chipPadding =
      new OrientedDimen(
          new DimensionValue(!a_2.a(12.0)
              ? (a_2.a(1536.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17
              : 3073),
          new DimensionValue(!a_2.a(4.0)
              ? (a_2.a(512.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17
              : 1025),
          new DimensionValue(!a_2.a(12.0)
              ? (a_2.a(1536.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17
              : 3073),
          new DimensionValue(!a_2.a(4.0)
              ? (a_2.a(512.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17
              : 1025));

  @Override
  public final PropertyNode getLayout() {
    // Resolve the view model lazily from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      // The raw class is taken from a ParameterizedType because ViewModelFactory.create takes a
      // Class. The created model is stored, so later calls reuse it.
      viewModel = (DirectionsCardModel2) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    aq eventType = aq.p;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // Only clientLeafVe is set on the builder. serverEi and serverVed keep whatever defaults the
    // builder has, and the check below tests exactly these three fields.
    builder.clientLeafVe = eventType;
    Ue3LoggingParams params = builder.build();
    // The error is only reported, not thrown, so the layout below is still built and bound with
    // these same params.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    // The UE3 params are bound under ViewPropertyKey.UE3_PARAMS with a no-op listener. The image
    // uses DirectionsEditTextLayout.xLargePadding for both height and width, so it is square. Its
    // start and end margins repeat the expression used for cardPadding's first entry, and scale
    // type CENTER keeps the tinted icon at its own size within that box.
    return LayoutFactory
        .frameLayoutBinder(
            LayoutFactory.onClick(viewModel.onNavigateUp()),
            LayoutFactory.buttonBinder(Typography.dividerProperty()),
            LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.NAVIGATE_UP)),
            Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS,
                params,
                NoOpBindingListener.noOpListener),
            LayoutFactory
                .imageViewBinder(
                    LayoutFactory.height(DirectionsEditTextLayout.xLargePadding),
                    LayoutFactory.width(DirectionsEditTextLayout.xLargePadding),
                    LayoutFactory.layoutMarginEnd(
                        new DimensionValue(!a_2.a(12.0)
                            ? (a_2.a(1536.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff)
                              << 8 | 17
                            : 3073)),
                    LayoutFactory.layoutMarginStart(
                        new DimensionValue(!a_2.a(12.0)
                            ? (a_2.a(1536.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff)
                              << 8 | 17
                            : 3073)),
                    LayoutFactory.orientedPadding(cardPadding),
                    LayoutFactory.orientedPaddingEnd(chipPadding),
                    LayoutFactory.scaleType(ImageView.ScaleType.CENTER),
                    LayoutFactory.src(
                        AndroidResource.tintedDrawable(
                            R.drawable.ic_qu_appbar_back,
                            AndroidResource.cachedColor(R.color.qu_grey_white_1000)))));
  }
}
