/*
 * Builds a constellation place card on top of PlacecardLayout by supplying two sections. The
 * trailing section holds only the view model's action chips. The summary row binds the model's
 * layout state to a list adapter of PlaceCardSectionLayout over headerSection. Both sections are
 * frame layouts whose first two children set width and height, and the remaining children carry
 * the content.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.layout;

import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationPlaceCardModel;
import com.google.android.apps.gmm.search.layouts.PlaceCardSectionLayout;
import com.google.android.apps.gmm.search.placecards.layouts.ActionChipsLayout;
import com.google.android.apps.gmm.search.placecards.layouts.PlacecardLayout;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.libraries.curvular.LayoutDsl;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Place card layout for a constellation in the details view.
 */
public class ConstellationDetailsLayout4
    extends PlacecardLayout<ConstellationPlaceCardModel> {
  @Override
  protected final Node emptyTrailingSection() {
    Node[] children = new Node[3];
    // -2 is wrap_content and -1 is match_parent, so the chips take only their own width but the
    // full height of the trailing slot.
    children[0] = LayoutDsl.layoutWidth(Integer.valueOf(-2));
    children[1] = LayoutDsl.layoutHeight(Integer.valueOf(-1));
    children[2] = LayoutDsl.include(new ActionChipsLayout(), getViewModel().getActionChips());
    return LayoutDsl.frameLayoutBinder(children);
  }

  @Override
  protected final PropertyNode buildSummaryRow(PlaceCardBaseModel model) {
    Node[] children = new Node[4];
    children[0] = LayoutDsl.layoutWidth(Integer.valueOf(-1));
    children[1] = LayoutDsl.layoutHeight(Integer.valueOf(-2));
    // 3dp, packed as whole dp (dp << 8 | 1) or as fractional dp (dp * 128 << 8 | 0x11).
    children[2] = LayoutDsl.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769));
    // Because 3.0 is whole, the padding above resolves to 3 << 8 | 1 = 769. The section list sits
    // in a row that fills the full width (-1) and wraps its height (-2).
    children[3] = LayoutDsl.listAdapterBinding(new PlaceCardSectionLayout(headerSection, false),
        model.getLayoutState(), new Node[0]);
    return LayoutDsl.frameLayoutBinder(children);
  }
}
