/*
 * Lays out the view-more item at the end of the station carousel as a titled card whose action is
 * the view model's more-stations action, logged with NEARBY_STATIONS_VIEW_MORE. Its start margin
 * is the shared padding plus spacing16 minus a smaller fixed spacing, and its end margin is the
 * padding alone.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.nodes.LayoutNode;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ViewMoreButtonLayout extends ViewModelBinder<StationCardViewModel> {

  /**
   * A fixed dimension shared by the start and end margins, created once for all instances.
   */
  private static final Dimension padding =
      new DimensionValue(!com.google.common.o.a_2.a((double) 16) ? 17 | ((com.google.common.o.a_2.a((double) 2048, RoundingMode.HALF_EVEN) & 16777215) << 8) : 4097);

  @Override
  protected final LayoutNode getLayout() {
    CharSequence text = Evaluators.resolveString(Integer.valueOf(R.string.NEARBY_STATIONS_VIEW_MORE_BUTTON));
    // The view model is created from the binder's type argument on first use and then cached; a
    // parameterized type contributes only its raw class.
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      this.cachedViewModel = (StationCardViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // In StationCardModel this call opens nearby stations when the activity is resumed, so it runs
    // whenever this layout is built.
    DefaultInstanceHolder action = this.cachedViewModel.getMoreStationsAction();
    EventCode eventCode = EventCode.NEARBY_STATIONS_VIEW_MORE;
    Dimension[] startParts = new Dimension[2];
    startParts[0] = padding;
    Dimension spacing = StationDimens.spacing16;
    DimensionValue smallSpacing =
        new DimensionValue(!com.google.common.o.a_2.a((double) 2) ? 17 | ((com.google.common.o.a_2.a((double) 256, RoundingMode.HALF_EVEN) & 16777215) << 8) : 513);
    startParts[1] = new DifferenceFloatSpec(new Object[] {spacing, smallSpacing}, spacing, smallSpacing);
    return CardLayouts.buildTitledCard(
        text,
        action,
        eventCode,
        new Node[] {
            LayoutFactory.layoutMarginStart(new SumFloatSpec(startParts, startParts)),
            LayoutFactory.layoutMarginEnd(padding)
        });
  }
}
