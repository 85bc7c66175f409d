/*
 * Builds a prompt as a vertical column. At the top is a scrolling content area that takes the
 * leftover height, then a block of action buttons, then any extra nodes the caller passes. The
 * content holds an optional centred view, a header, a title row and a second title row with no
 * text; the buttons come from PromptItem entries. Sizes are packed DimensionValue codes, for
 * example 14 dp as (14 << 8) | 1 = 3585 and 36 dp as 9217.
 */
package com.google.android.apps.gmm.base.layouts.prompt;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.ArrayList;

import javax.annotation.Nullable;

public final class PromptLayouts {
    public static PropertyNode buildPromptLayout(
            CharSequence headerText,
            @Nullable PropertyNode showAllViews,
            CharSequence titleText,
            @Nullable ArrayList<PromptItem> items,
            Node... nodes) {

        // Five root properties: vertical orientation, full width, wrap height, 16 dp top padding
        // (4097) and the day/night primary text tint.
        Node[] rootNodes = new Node[5];
        rootNodes[0] = LayoutFactory.orientation(1);
        rootNodes[1] = LayoutFactory.layoutWidth(-1);
        rootNodes[2] = LayoutFactory.layoutHeight(-2);
        // Packed dp values: whole numbers as (dp << 8) | 0x01, others in 1/128 dp as (units << 8) | 0x11.
        DimensionValue dimensionValue = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? ((DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097);
        rootNodes[3] = LayoutFactory.paddingTop(dimensionValue);
        rootNodes[4] = DayNightPalettes.primaryTextTint();
        PropertyNode rootLayout = LayoutFactory.linearLayoutBinder(rootNodes);

        // Height 0 with weight 1 makes the scroll area fill whatever height the button container
        // and extra nodes leave. This keeps the buttons outside the scrolling part.
        PropertyContainer scrollView = LayoutFactory.scrollViewBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(0), LayoutFactory.layoutWeight(1.0f));
        rootLayout.add(scrollView);

        // Content padding is 16 dp at the bottom (4097) and 24 dp at start and end (6145).
        PropertyContainer contentLayout = LayoutFactory.linearLayoutBinder(
                LayoutFactory.orientation(1),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ? ((DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 4097)),
                LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? ((DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6145)),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? ((DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6145))
        );
        scrollView.add(contentLayout);

        // showAllViews gets centre-horizontal layout gravity (1) and 14 dp top and bottom margins.
        // It goes first in the content, above the header.
        if (showAllViews != null) {
            PropertyNode adjustedShowAllView = (PropertyNode) showAllViews.add(LayoutFactory.layoutGravity(1))
                    .add(LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0) ? ((DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3585)));
            contentLayout.add(adjustedShowAllView.add(LayoutFactory.marginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0) ? ((DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3585))));
        }

        PropertyNode headerView = LayoutFactory.textViewBinder(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                Typography.titleMediumStyle(),
                LayoutFactory.textColor(DayNightPalettes.lightTextColor()),
                LayoutFactory.text(headerText)
        );
        contentLayout.add(headerView);

        PropertyNode titleView = buildTitleRow(titleText);
        contentLayout.add(titleView);

        // buildTitleRow(null) adds a second row with no text; its height comes from
        // Evaluators.heightFor(null).
        PropertyNode showAllView = buildTitleRow(null);
        contentLayout.add(showAllView);

        // The button container is added to the root, not to the scroll view. It is vertical, with
        // 24 dp side padding and a 14 dp top margin.
        PropertyContainer itemContainer = LayoutFactory.linearLayoutBinder(
                LayoutFactory.orientation(1),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? ((DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6145)),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0) ? ((DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 6145)),
                LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0) ? ((DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3585))
        );

        // A null list leaves the container empty, but it is still added to the root with its
        // padding and margin.
        if (items != null) {
            int itemCount = items.size();
            for (int i = 0; i < itemCount; i++) {
                PromptItem item = items.get(i);
                // Each button is full width and at least 36 dp tall and wide (9217). Gravity
                // 8388629 is END (8388613) | CENTER_VERTICAL (16), so the text sits at the end and
                // vertically centred. Buttons are all caps and clickable. item.style is the click
                // handler, and item.items is added as one more property.
                PropertyNode itemView = LayoutFactory.textViewBinder(
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.minHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(36.0) ? ((DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 9217)),
                        LayoutFactory.gravity(8388629),
                        LayoutFactory.minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(36.0) ? ((DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 9217)),
                        LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0) ? ((DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3585)),
                        Typography.buttonStyle(),
                        item.items,
                        DayNightPalettes.cardIconTint(),
                        LayoutFactory.allCaps(true),
                        LayoutFactory.clickable(true),
                        LayoutFactory.onClick(item.style),
                        LayoutFactory.text(item.title)
                );
                itemContainer.add(itemView);
            }
        }
        rootLayout.add(itemContainer);

        // The caller's extra nodes go last, below the buttons.
        rootLayout.add(nodes);
        return rootLayout;
    }

    /**
     * Builds a full-width body-style row in the dark text colour with a 14 dp top margin. Its
     * height is given twice: first from Evaluators.heightFor(title), then as wrap content.
     */
    private static PropertyNode buildTitleRow(@Nullable CharSequence title) {
        return LayoutFactory.textViewBinder(
                LayoutFactory.layoutHeight(Evaluators.heightFor(title)),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0) ? ((DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 3585)),
                Typography.body1Style(),
                LayoutFactory.textColor(DayNightPalettes.darkTextColor()),
                LayoutFactory.text(title)
        );
    }
}
