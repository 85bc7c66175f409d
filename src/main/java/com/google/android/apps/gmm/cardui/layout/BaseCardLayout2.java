/*
 * Builds a declarative view tree for a place card from the CardInfoViewModel returned by
 * getViewModel(). The root group carries card-wide properties (logging params, action,
 * clickability, padding) followed by three children: a content group (title, a row of rating text,
 * stars, address and phone, then the website), a vertical divider, and a footer group. getLayout
 * is final, so subclasses change only the three abstract hooks it calls while assembling the
 * footer. Optional rows are switched by ConditionalNodes on the model's flags, and the navigation
 * icon and progress bar switch on the same isBookmarkable value.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.cardui.viewmodel.CardInfoViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/**
 * Card layout with a title, rating, address, phone and website, followed by a footer with a
 * navigation icon and a directions button.
 */
public abstract class BaseCardLayout2 extends ViewModelBinder<CardInfoViewModel> {

    /**
     * Hook called from getLayout; the returned node is placed among the footer's properties,
     * before the navigation icon, progress bar and directions button.
     */
    protected abstract Node getLeadingContent();

    /**
     * Hook whose node is appended as the last property of the footer's navigation icon, after the
     * fixed size and scale type.
     */
    protected abstract Node getNavigationButton();

    /**
     * Hook whose node is appended as the last property of the footer's single-line text view,
     * after its style, top margin, blue color and alignment.
     */
    protected abstract Node getDirectionsButton();

    /**
     * Each group is built as a Node array whose size must match exactly the number of slots
     * filled, and array order sets the order of properties and children. To add a child or
     * property, grow the array and shift the later indices.
     */
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[12];
        nodes[0] = LayoutFactory.orientation(0);
        nodes[1] = LayoutFactory.layoutWidth(-1);
        nodes[2] = LayoutFactory.layoutHeight(-2);
        nodes[3] = LayoutFactory.focusable(true);
        // The model's logging params are bound to the root view through the UE3_PARAMS property,
        // so the whole card, not a single row, carries them.
        Ue3LoggingParams loggingParams = getViewModel().getLoggingParams();
        nodes[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        nodes[5] = LayoutFactory.resolveValue(getViewModel().getAction(ViewModelFactory.placeholderArgument()));
        // Whether the card is clickable follows isShareable(), not whether an action is present.
        nodes[6] = LayoutFactory.clickable(getViewModel().isShareable());
        nodes[7] = LayoutFactory.padding(Typography.cardPadding());
        nodes[8] = LayoutFactory.gravity(16);

        // Title row
        Node[] titleNodes = new Node[7];
        titleNodes[0] = LayoutFactory.id(R.id.title);
        titleNodes[1] = LayoutFactory.textAlignment(5);
        titleNodes[2] = Typography.titleMediumStyle();
        titleNodes[3] = Typography.black87Color();
        titleNodes[4] = LayoutFactory.includeFontPadding(false);
        // Packed dimension value; fractional sizes are rounded to 1/128 steps
        int titleTextSize = !a_2.a(18.0)
                ? (a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610;
        // Worked value: if the fallback branch is taken, 4610 = (18 << 8) | 0x12. Otherwise
        // a_2.a(2304.0) (2304 = 18 × 128) is masked to 24 bits so the shift by 8 stays within an
        // int, then tagged 0x12. This is the only dimension here tagged 0x12; all others use 0x11.
        titleNodes[5] = LayoutFactory.textSize(new DimensionValue(titleTextSize));
        titleNodes[6] = LayoutFactory.text(getViewModel().getTitle());
        PropertyNode titleView = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, titleNodes);

        // Subtitle row
        Node[] subtitleNodes = new Node[7];
        subtitleNodes[0] = LayoutFactory.importantForAccessibility(2);
        // The subtitle text and the star view are both gated on hasRating(), so they appear or
        // disappear together.
        subtitleNodes[1] = new ConditionalNode(getViewModel().hasRating(), true, new Node[0]);
        subtitleNodes[2] = LayoutFactory.textAlignment(5);
        int subtitlePaddingEnd = !a_2.a(4.0)
                ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        // Same packing as the title size with tag 0x11: fallback 1025 = (4 << 8) | 0x11, and 512 =
        // 4 × 128.
        subtitleNodes[3] = LayoutFactory.paddingEnd(new DimensionValue(subtitlePaddingEnd));
        subtitleNodes[4] = Typography.body1Style();
        subtitleNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_orange_800));
        subtitleNodes[6] = LayoutFactory.text(getViewModel().getRatingText());
        PropertyNode subtitleView = LayoutFactory.textViewBinder(subtitleNodes);

        // Rating row

        Node[] ratingNodes = new Node[4];
        ratingNodes[0] = new ConditionalNode(getViewModel().hasRating(), true, new Node[0]);
        ratingNodes[1] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES, FiveStarProperties2.DEFAULT, NoOpBindingListener.noOpListener);
        // The star view gets the default FiveStarProperties2 styling, and its filled count comes
        // from getRating().
        ratingNodes[2] = Evaluators.createExpression(FiveStarProperties.FIVE_STAR_COUNT, getViewModel().getRating(), NoOpBindingListener.noOpListener);
        int ratingMarginEnd = !a_2.a(4.0)
                ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        ratingNodes[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(ratingMarginEnd));
        ViewTypeNode rating = new ViewTypeNode(FiveStarView.class, ratingNodes);

        // Address
        Node[] addressNodes = new Node[5];
        // The address row is gated on hasAddress(); its style and color match the phone and
        // website rows.
        addressNodes[0] = new ConditionalNode(getViewModel().hasAddress(), true, new Node[0]);
        addressNodes[1] = LayoutFactory.textAlignment(5);
        addressNodes[2] = Typography.body1Style();
        addressNodes[3] = Typography.black54Color();
        addressNodes[4] = LayoutFactory.text(getViewModel().getAddress());
        PropertyNode address = LayoutFactory.textViewBinder(addressNodes);

        // Phone
        Node[] phoneNodes = new Node[5];
        // The phone row is gated on hasPhone().
        phoneNodes[0] = new ConditionalNode(getViewModel().hasPhone(), true, new Node[0]);
        phoneNodes[1] = LayoutFactory.textAlignment(5);
        phoneNodes[2] = Typography.body1Style();
        phoneNodes[3] = Typography.black54Color();
        phoneNodes[4] = LayoutFactory.text(getViewModel().getPhone());
        PropertyNode phone = LayoutFactory.textViewBinder(phoneNodes);

        // Website
        Node[] websiteNodes = new Node[6];
        websiteNodes[0] = new ConditionalNode(Evaluators.isEmpty(getViewModel().getWebsite()), true, new Node[0]);
        int websiteMarginTop = !a_2.a(2.0)
                ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        // Fallback 513 = (2 << 8) | 0x11, with 256 = 2 × 128.
        websiteNodes[1] = LayoutFactory.layoutMarginTop(new DimensionValue(websiteMarginTop));
        websiteNodes[2] = LayoutFactory.textAlignment(5);
        websiteNodes[3] = Typography.body1Style();
        websiteNodes[4] = Typography.black54Color();
        websiteNodes[5] = LayoutFactory.text(getViewModel().getWebsite());
        PropertyNode website = LayoutFactory.textViewBinder(websiteNodes);

        // Contents

        Node[] contentNodes = new Node[11];
        contentNodes[0] = LayoutFactory.orientation(1);
        // Width 0 together with weight 1 lets this group take the width left over after the
        // fixed-width footer.
        contentNodes[1] = LayoutFactory.layoutWidth(0);
        contentNodes[2] = LayoutFactory.layoutWeight(1.0f);
        contentNodes[3] = LayoutFactory.layoutHeight(-2);
        contentNodes[4] = LayoutFactory.drawablePadding(Dimensions.tinySize());
        int contentMarginEnd = !a_2.a(20.0)
                ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        // Fallback 5121 = (20 << 8) | 0x11, with 2560 = 20 × 128.
        contentNodes[5] = LayoutFactory.layoutMarginEnd(new DimensionValue(contentMarginEnd));
        contentNodes[6] = LayoutFactory.paddingTop(Dimensions.tinySize());
        contentNodes[7] = LayoutFactory.paddingBottom(Dimensions.tinySize());
        // Children of the content group, in order: title, the stats row and the website line.
        contentNodes[8] = titleView;
        // One group holds rating text, stars, address and phone, so they share its 4-unit top
        // margin (fallback 1025) and gravity.
        Node[] statsContainerNodes = new Node[8];
        statsContainerNodes[0] = LayoutFactory.layoutHeight(-2);
        statsContainerNodes[1] = LayoutFactory.layoutWidth(-1);
        statsContainerNodes[2] = LayoutFactory.gravity(16);
        int statsMarginTop = !a_2.a(4.0)
                ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        statsContainerNodes[3] = LayoutFactory.layoutMarginTop(new DimensionValue(statsMarginTop));
        statsContainerNodes[4] = subtitleView;
        statsContainerNodes[5] = rating;
        statsContainerNodes[6] = address;
        statsContainerNodes[7] = phone;
        contentNodes[9] = LayoutFactory.linearLayoutBinder(statsContainerNodes);
        contentNodes[10] = website;
        // The content group fills root slot 9 and must stay ahead of the divider and footer for
        // them to follow it.
        nodes[9] = LayoutFactory.linearLayoutBinder(contentNodes);

        // Divider

        Node[] dividerNodes = new Node[2];
        int dividerMarginTop = !a_2.a(21.0)
                ? (a_2.a(2688.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5377;
        // Top and bottom margins are both 21 units: fallback 5377 = (21 << 8) | 0x11, with 2688 =
        // 21 × 128.
        dividerNodes[0] = LayoutFactory.layoutMarginTop(new DimensionValue(dividerMarginTop));
        int dividerMarginBottom = !a_2.a(21.0)
                ? (a_2.a(2688.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5377;
        dividerNodes[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(dividerMarginBottom));
        nodes[10] = LayoutFactory.styledGroup(R.layout.viewbinder_verticaldivider_internal, dividerNodes);

        // Footer

        Node[] footerNodes = new Node[11];
        footerNodes[0] = LayoutFactory.orientation(1);
        footerNodes[1] = LayoutFactory.gravity(17);
        footerNodes[2] = LayoutFactory.padding(Typography.cardPadding());
        int footerWidth = !a_2.a(100.0)
                ? (a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601;
        // The footer's width is fixed at 100 units: fallback 25601 = (100 << 8) | 0x11, with 12800
        // = 100 × 128.
        footerNodes[3] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(footerWidth));
        footerNodes[4] = LayoutFactory.layoutHeight(-1);
        footerNodes[5] = LayoutFactory.layoutMarginTop(Dimensions.tinySize());
        footerNodes[6] = LayoutFactory.layoutMarginBottom(Dimensions.tinySize());
        // The subclass's leading content is added after the footer's own layout properties, so it
        // can add to them.
        footerNodes[7] = getLeadingContent();
        // Navigation icon
        Node[] navigationNodes = new Node[5];
        // The icon's visibility is toggled by isBookmarkable(), while the progress bar below is
        // gated on its negation, so the two swap on the same flag.
        navigationNodes[0] = LayoutFactory.visibilityToggleGone(getViewModel().isBookmarkable());
        int navigationWidth = !a_2.a(24.0)
                ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
        // Icon and progress bar are both 24 × 24 units: fallback 6145 = (24 << 8) | 0x11, with
        // 3072 = 24 × 128.
        navigationNodes[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(navigationWidth));
        int navigationHeight = !a_2.a(24.0)
                ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
        navigationNodes[2] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(navigationHeight));
        navigationNodes[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        navigationNodes[4] = getNavigationButton();
        footerNodes[8] = LayoutFactory.imageViewBinder(navigationNodes);
        // Progress bar, shown in place of the navigation icon.
        Node[] progressBarNodes = new Node[3];
        progressBarNodes[0] = new ConditionalNode(Evaluators.not(getViewModel().isBookmarkable()), true, new Node[0]);
        int progressBarWidth = !a_2.a(24.0)
                ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
        progressBarNodes[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(progressBarWidth));
        int progressBarHeight = !a_2.a(24.0)
                ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
        progressBarNodes[2] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(progressBarHeight));
        // The progress bar uses the same 24-unit size as the icon, so swapping the two does not
        // move the directions button.
        footerNodes[9] = LayoutFactory.styledGroup(R.layout.viewbinder_gmmprogressbar_internal, progressBarNodes);
        Node[] directionsNodes = new Node[5];
        directionsNodes[0] = Typography.body1Style();
        int directionsMarginTop = !a_2.a(7.0)
                ? (a_2.a(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793;
        // Fallback 1793 = (7 << 8) | 0x11, with 896 = 7 × 128.
        directionsNodes[1] = LayoutFactory.layoutMarginTop(new DimensionValue(directionsMarginTop));
        directionsNodes[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
        directionsNodes[3] = LayoutFactory.textAlignment(4);
        directionsNodes[4] = getDirectionsButton();
        // The directions text reuses the single-line text layout also used for the title.
        footerNodes[10] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, directionsNodes);
        nodes[11] = LayoutFactory.linearLayoutBinder(footerNodes);
        // The root receives its 9 properties plus content, divider and footer in slots 9–11.
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
