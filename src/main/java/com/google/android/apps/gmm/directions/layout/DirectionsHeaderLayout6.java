/*
 * Builds a vertical card layout that stacks a header node from createLayout above a street-view
 * image. getLayout first builds the header, then makes sure a RouteSummaryModel exists, creating
 * one from the binder's declared type when none is set. It then reads the model's selection state
 * to configure the image. Two fixed dimensions size and inset the image.
 */
package com.google.android.apps.gmm.directions.layout;

import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.model.RouteSummaryModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DirectionsHeaderLayout6 extends DirectionsCardLayout {

  /**
   * Despite its name, this value sets the image's height. textSpacing supplies the image's bottom,
   * start and end margins.
   */
  private static final Dimension bottomSpacing =
      new DimensionValue(!a_2.a(180.0)
          ? (a_2.a(23040.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17
          : 46081);

  private static final Dimension textSpacing =
      new DimensionValue(!a_2.a(16.0)
          ? (a_2.a(2048.0, java.math.RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17
          : 4097);

  @Override
  public final PropertyNode getLayout() {
    // The header is built before the view model is resolved below, so this call does not read this
    // method's model.
    PropertyNode header = createLayout(false, false, false, false, aq.FN);
    // Resolve the view model lazily from the binder's type argument.
    if (viewModel == null) {
      Type type = getViewModelType();
      // A ParameterizedType is reduced to its raw class because ViewModelFactory.create takes a
      // Class, while a plain Class passes through unchanged. The result stays in viewModel, so
      // later calls skip creation.
      viewModel = (RouteSummaryModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Width -1 is Android's MATCH_PARENT and height -2 is WRAP_CONTENT, so the card fills its
    // parent's width and grows to fit the header plus the image and its margins.
    return LayoutFactory
        .linearLayoutBinder(
            LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2),
            DayNightPalettes.cardIconTint(), LayoutFactory.orientation(LinearLayout.VERTICAL),
            header,
            createStreetViewImage(((RouteSummaryModel) viewModel).isSelected(), 5, 0).withProperties(
                LayoutFactory.layoutWidth(-1), LayoutFactory.height(bottomSpacing),
                LayoutFactory.layoutMarginBottom(textSpacing),
                LayoutFactory.layoutMarginStart(textSpacing),
                LayoutFactory.layoutMarginEnd(textSpacing)));
  }
}
