/*
 * Lays out a shortlistable stream entry as a vertical stack: the item's card, a horizontal
 * divider, and a place snippet, all wrapped in a frame that can start a drag on long press. The
 * boolean given at construction selects whether the card is drawn in its shortlisted form. The
 * card and snippet options are built anew each time the layout is produced.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.localstream.model.LocalStreamDetailsModel;
import com.google.android.apps.gmm.personalplaces.planning.library.ShortlistableFrameLayout;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * {@link ViewModelBinder} that wraps a card and a place snippet in a {@link
 * ShortlistableFrameLayout}.
 */
public class ShortlistCardLayout extends ViewModelBinder<LocalStreamDetailsModel> {

  /**
   * Copied into the card options by buildCardLayout.
   */
  private final boolean shortlisted;

  public ShortlistCardLayout(boolean shortlisted) {
    super(shortlisted);
    this.shortlisted = shortlisted;
  }

  /**
   * Every flag is first set to false. Then shortlisted is set again from the field and showDetails
   * is set to true, so those two calls come last.
   */
  public LayoutOptions buildCardLayout() {
    return new CardLayoutBuilder()
        .setShortlisted(false)
        .setShowHeader(false)
        .setShowSubtitle(false)
        .setShowDetails(false)
        .setShowFooter(false)
        .setShortlisted(shortlisted)
        .setShowDetails(true)
        .build();
  }

  /**
   * Same pattern as the card options: maxLines is set to 3 and then 2, and showImage to false and
   * then true, while the title stays hidden.
   */
  public static SnippetConfig buildShortlistSpec() {
    return new AutoHeadlineOptionsBuilder()
        .setMaxLines(3)
        .setShowImage(false)
        .setShowTitle(false)
        .setMaxLines(2)
        .setShowImage(true)
        .build();
  }

  @Override
  protected final PropertyNode getLayout() {
    // The drag action is attached only when the view model reports shortlisting as enabled;
    // otherwise null is passed. Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, and
    // orientation 1 is vertical. Each 16dp value resolves to 4097, which is (16 << 8) | 1, because
    // 16.0 is a whole number.
    return ShortlistableFrameLayout.buildShortlistable(
        Evaluators.conditional(
            getTemplateView().isShortlistEnabled(),
            ShortlistableFrameLayout.longPressWithDragAction(getTemplateView().getDragAction()),
            ShortlistableFrameLayout.longPressWithDragAction(null)),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.orientation(1),
            LayoutFactory.bindingWithSourceAndDefault(
                new LocalStreamLayout2(buildCardLayout()), getTemplateView().getCard()),
            DividerViews.horizontalDivider(
                // 16dp as a packed complex dimension value
                LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))),
            LayoutFactory.bindingWithSource(
                new PlaceSnippetImageBinder(buildShortlistSpec()), getTemplateView(),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097))
            )));
  }
}
