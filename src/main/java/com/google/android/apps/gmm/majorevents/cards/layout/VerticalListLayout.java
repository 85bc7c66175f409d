package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardKind;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardLayoutSpec;
import com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;
import com.google.maps.fuel.personalPlacesHelper;

import java.math.RoundingMode;

public class VerticalListLayout extends BaseMajorEventCardLayout {

  /**
   * 8 is integral, so the literal 2049, which is 8 << 8 | 1, is used. The field is static and
   * shared by all instances as the top and bottom padding.
   */
  private static final Dimension cardPadding =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(8.0)
              ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 2049);
  /**
   * Passed to super and also kept here, because createItem reads it for each item.
   */
  private final boolean compactMode;

  public VerticalListLayout(
      CardLayoutSpec cardLayout, personalPlacesHelper profile, boolean compactMode) {
    super(cardLayout, profile, compactMode);
    this.compactMode = compactMode;
  }

  @Override
  protected final PropertyNode buildContent() {
    // The last node passes numberPickerBinder a LayoutBinding of this layout with index 0.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.paddingTop(cardPadding),
        LayoutFactory.paddingBottom(cardPadding),
        LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
  }

  @Override
  protected final BindingContext2 createItem(int position, ViewModel moduleModel, Context context) {
    // The cast means a model that is not a MajorEventCard throws ClassCastException. The position
    // argument is not used.
    MajorEventCard card = (MajorEventCard) moduleModel;
    // A new sub-card layout is created on each call. Compact mode uses MajorEventCardLayout2 with
    // VERTICAL_LIST_SUB_CARD from CardLayoutType; otherwise it uses MajorEventCardLayout3 with the
    // constant of that name from CardLayoutType2.
    ViewModelBinder subCardLayout =
        compactMode
            ? new MajorEventCardLayout2(CardKind.SUB_CARD, CardLayoutType.VERTICAL_LIST_SUB_CARD)
            : new MajorEventCardLayout3(CardKind.SUB_CARD, CardLayoutType2.VERTICAL_LIST_SUB_CARD);
    BindingContext2 itemsWithDivider = new BindingContext2();
    // Every item of the card is bound with the same sub-card layout, and a new DividerLayout is
    // passed in for the separators between items.
    DividerUtils.addAllWithDividers(
        itemsWithDivider, card.getItems(), subCardLayout, new DividerLayout());
    return itemsWithDivider;
  }
}
