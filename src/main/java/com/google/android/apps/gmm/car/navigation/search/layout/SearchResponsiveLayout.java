/*
 * Describes the expandable search card for CardLayoutSpec. It supplies SearchResultsLayoutBinder
 * as the collapsed style, SearchResultLayout as the expanded style, SearchResultLayout.cardStyle
 * as padding, and a height function. The static initializer builds the shared responsive dimension
 * first and then the ResponsiveOffsetProvider, whose a() reads that dimension back as its default
 * height.
 */
package com.google.android.apps.gmm.car.navigation.search.layout;

import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchCardModel;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchPlaceCardModel;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchPlaceModel;
import com.google.android.apps.gmm.car.views.expandable.CardLayoutSpec;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.drawable.aw;

import java.math.RoundingMode;

/**
 * Generates a card layout with {@link SearchResultLayout} and
 * {@link SearchResultsLayoutBinder}.
 */
public class SearchResponsiveLayout
    extends CardLayoutSpec<SearchPlaceCardModel, SearchPlaceModel, SearchCardModel> {

  /** Card size that grows in steps at the 370, 400, 445 and 640 breakpoints. */
  public static final aw dimension;

  /**
   * One instance is shared by every card. It holds no per-card state, because its a() works only
   * from the model and context it is given.
   */
  private static final ad<di, Integer> offsetProvider;

  static {
    // The base value is paired with 370. Each later FlexDimensionNode takes the previous chain as
    // its tail, so once 640 is added the chain runs 640, 445, 400 from the head.
    ResponsiveDimension responsive = new ResponsiveDimension(Alignment.SCREEN,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(258.0)
            ? (com.google.common.o.a_2.a(33024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 66049), 370);
    com.google.android.libraries.curvular.j.a_2 size400 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(288.0)
        ? (com.google.common.o.a_2.a(36864.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 73729);
    responsive.breakpoints = new FlexDimensionNode(size400, 400, responsive.breakpoints);
    com.google.android.libraries.curvular.j.a_2 size445 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(328.0)
        ? (com.google.common.o.a_2.a(41984.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 83969);
    responsive.breakpoints = new FlexDimensionNode(size445, 445, responsive.breakpoints);
    com.google.android.libraries.curvular.j.a_2 size640 = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(344.0)
        ? (com.google.common.o.a_2.a(44032.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 88065);
    responsive.breakpoints = new FlexDimensionNode(size640, 640, responsive.breakpoints);
    dimension = responsive;
    // Created after dimension is assigned; the provider reads SearchResponsiveLayout.dimension
    // only when its a() runs, not in its constructor.
    offsetProvider = new ResponsiveOffsetProvider();
  }

  /**
   * The collapsed and expanded styles are new objects on every call, while the height function and
   * padding return shared static values.
   */
  @Override
  protected final bs getCollapsedStyle() {
    return new SearchResultsLayoutBinder();
  }

  @Override
  protected final bs getExpandedStyle() {
    return new SearchResultLayout();
  }

  @Override
  protected final ad<di, Integer> getHeightFunction() {
    return offsetProvider;
  }

  @Override
  protected final aw getPaddingProvider() {
    return SearchResultLayout.cardStyle;
  }
}
