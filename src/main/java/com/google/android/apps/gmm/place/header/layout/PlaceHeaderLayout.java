/*
 * Builds the declarative view tree for a place header card from a PlaceHeaderModel, using
 * LayoutFactory nodes rather than XML. getLayout calls buildContent twice, once for the expanded
 * and once for the collapsed form. It puts both inside a view switcher whose shown child follows
 * the model's expanded flag, then adds an ads strip below the switcher. buildContent lays out a
 * horizontal row of a weighted text column, a thumbnail binding and, for the collapsed form only,
 * a footer that is visible in landscape; bikeWarning and buildTrailingIcon supply sub-rows it
 * embeds. The builder methods share the inherited viewModel field and create it through
 * ViewModelFactory from resolveViewModelType when it is still null, so whichever method runs first
 * sets it up.
 */
package com.google.android.apps.gmm.place.header.layout;

import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.footer.FooterPlainLayout;
import com.google.android.apps.gmm.base.views.linear.ClippingLinearLayout;
import com.google.android.apps.gmm.gsashared.common.views.badge.layout.BadgeLayout;
import com.google.android.apps.gmm.offline.resources.OfflineResources;
import com.google.android.apps.gmm.place.ads.layout.PlaceAdLayout;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderModel;
import com.google.android.apps.gmm.place.layout.common.StyleKeys;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.NodeIdentifier;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewPredicate;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.NodeIdentifiers;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.value.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.value.DimensionReference;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.value.IconValue;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder for PlaceHeaderModel whose whole output is a Node tree. The class declares no fields; the
 * only mutable state it touches is the inherited viewModel field, which each builder method fills
 * in lazily before reading.
 */
public final class PlaceHeaderLayout extends ViewModelBinder<PlaceHeaderModel> {
    /**
     * Returns a vertical LinearLayout holding the header switcher and then the ads section. Both
     * header variants are built first because the switcher properties need their node identifiers
     * to name the displayed child, and the same two node instances are later added as the
     * switcher's children.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Built with expanded = true; this node becomes switcher child index 11 in the array and
        // is the child shown while the model reports expanded.
        PropertyNode expandedLayout = buildContent(true);
        // Built with expanded = false; it has a fixed 88 dp height, single-line titles and the
        // collapsed-only badge, progress bar, offline icon and footer.
        PropertyNode collapsedLayout = buildContent(false);
        // Three entries: the orientation property, then the switcher, then the ads section.
        // LinearLayout stacks children in array order, so this order puts the ads below the
        // header.
        Node[] rootChildren = new Node[3];
        Integer one = 1;
        // In LinearLayout terms 1 is VERTICAL; the same boxed value is reused for the ads section
        // orientation below.
        rootChildren[0] = LayoutFactory.orientation(one);
        // Thirteen entries: eleven switcher properties at indices 0 to 10, followed by the
        // expanded and collapsed variants at 11 and 12 as the switcher's two children.
        Node[] switcherProperties = new Node[13];
        // Places this card before the persistent footer secondary button in the accessibility
        // traversal order, so screen readers reach the header first.
        switcherProperties[0] = LayoutFactory.accessibilityTraversalBefore(R.id.persistent_footer_secondary_button);
        switcherProperties[1] = LayoutFactory.applyStyle(StyleKeys.cardStyle);
        // On first use viewModel may still be null. resolveViewModelType returns
        // PlaceHeaderModel.class, a plain Class and not a ParameterizedType, so the raw-type
        // branch is skipped and ViewModelFactory.create receives PlaceHeaderModel.class directly.
        // The identical guard recurs before reads of the field in every builder method, so no read
        // depends on call order.
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A single click listener covers the whole switcher, so taps on either variant reach the
        // same model handler.
        switcherProperties[2] = LayoutFactory.onClick(viewModel.getClickListener());
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The logging target is attached under the UE3_PARAMS key with a no-op binding listener,
        // so the parameters are stored on the view without any callback when they change.
        Ue3LoggingParams loggingParams = viewModel.getLoggingTarget();
        switcherProperties[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
                NoOpBindingListener.noOpListener);
        // -1 and -2 are the platform MATCH_PARENT and WRAP_CONTENT values: the card spans the
        // parent's width and its height follows its content.
        switcherProperties[4] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        switcherProperties[5] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        Boolean falseValue = false;
        // With measureAllChildren false, a FrameLayout-based switcher measures only children that
        // are not GONE, so the card height follows the shown variant (88 dp collapsed,
        // wrap-content expanded) rather than the taller of the two.
        switcherProperties[6] = LayoutFactory.measureAllChildren(falseValue);
        // Suppresses the fade on the first display; only later switches between expanded and
        // collapsed are animated.
        switcherProperties[7] = LayoutFactory.animateFirstView(falseValue);
        // The fade pair is grouped as one CompositeProperty: the incoming variant goes from alpha
        // 0 to 1 while the outgoing one goes from 1 to 0, both over 300 ms with the same
        // interpolator, so they cross-fade over the same span.
        Node[] animations = new Node[2];
        Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
        fadeIn.setDuration(300L);
        fadeIn.setInterpolator(MotionInterpolators.standard);
        animations[0] = LayoutFactory.inAnimation(fadeIn);
        Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
        fadeOut.setDuration(300L);
        fadeOut.setInterpolator(MotionInterpolators.standard);
        animations[1] = LayoutFactory.outAnimation(fadeOut);
        switcherProperties[8] = new CompositeProperty(animations);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Decides which variant is displayed; it feeds the select at index 9 below.
        Boolean expanded = viewModel.isExpanded();
        // Looks for an identifier already carried by the node's properties or children. If there
        // is none, one is created and cached on the node's identifier field, so a later lookup on
        // the same node gets the same value. displayedChild needs this identifier to name the
        // child.
        NodeIdentifier expandedId = NodeIdentifiers.find(expandedLayout.properties, expandedLayout.children);
        if (expandedId == null) {
            if (expandedLayout.identifier == null) {
                expandedLayout.identifier = expandedLayout.createIdentifier();
            }
            expandedId = expandedLayout.identifier;
        }
        // The true branch of the select below: show the expanded variant.
        Property showExpanded = LayoutFactory.displayedChild(expandedId);
        // Same identifier resolution as for the expanded node, applied to the collapsed variant.
        NodeIdentifier collapsedId = NodeIdentifiers.find(collapsedLayout.properties, collapsedLayout.children);
        if (collapsedId == null) {
            if (collapsedLayout.identifier == null) {
                collapsedLayout.identifier = collapsedLayout.createIdentifier();
            }
            collapsedId = collapsedLayout.identifier;
        }
        // Chooses the displayed child from the expanded flag: true shows expandedLayout, false
        // shows collapsedLayout. Both targets refer to nodes added at indices 11 and 12, and would
        // point at nothing if other instances were added there.
        switcherProperties[9] = Evaluators.select(expanded, showExpanded, LayoutFactory.displayedChild(collapsedId));
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Ties the switcher's visibility toggle to isCollapsible, separately from which variant is
        // shown.
        switcherProperties[10] = LayoutFactory.visibilityToggle(viewModel.isCollapsible());
        // The variants are added after all switcher properties, with the expanded node first,
        // matching the identifiers resolved above.
        switcherProperties[11] = expandedLayout;
        switcherProperties[12] = collapsedLayout;
        rootChildren[1] = LayoutFactory.viewSwitcher(switcherProperties);
        // Six entries: visibility, top margin, orientation, divider, ad binding, divider.
        Node[] adsSection = new Node[6];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasAdContent = viewModel.hasAdContent();
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // True when there is real ad content or a placeholder to reserve space for.
        Boolean showsAds = Evaluators.or(hasAdContent, viewModel.hasAdPlaceholder());
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean expandedForAds = viewModel.isExpanded();
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The expression is showsAds AND NOT (expanded OR NOT highlighted), which is the same as
        // showsAds AND not expanded AND highlighted. Example: ad content, collapsed, highlighted
        // gives visible; the same with expanded true gives hidden; a placeholder only, collapsed,
        // not highlighted also gives hidden.
        adsSection[0] = LayoutFactory.visible(Evaluators.and(showsAds,
                Evaluators.not(Evaluators.or(expandedForAds, Evaluators.not(viewModel.isHighlighted())))));
        // A tinySize gap separates the ads from the switcher above it.
        adsSection[1] = LayoutFactory.layoutMarginTop(Dimensions.tinySize());
        adsSection[2] = LayoutFactory.orientation(one);
        // Dividers before and after the ad frame it; both are built with the same false argument.
        adsSection[3] = DefaultDividerLayout.buildDividerLayout(falseValue);
        PlaceAdLayout adLayout = new PlaceAdLayout();
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // PlaceAdLayout is bound to the model's ads model with no extra properties, so the ad
        // content comes from that sub-model and not from this header.
        adsSection[4] = LayoutFactory.bindingWithSource(adLayout, viewModel.getAdsModel(), new Node[0]);
        adsSection[5] = DefaultDividerLayout.buildDividerLayout(falseValue);
        rootChildren[2] = LayoutFactory.linearLayout(adsSection);
        // Wraps orientation, switcher and ads section into the root vertical layout that getLayout
        // returns.
        return LayoutFactory.linearLayout(rootChildren);
    }

    /**
     * Builds one header variant. The expanded argument is a plain build-time boolean, so branches
     * on it choose fixed nodes and use Node.NONE to leave a slot empty. Model flags go through
     * visible, gone, Evaluators and ConditionalNode instead. The result is a vertical wrapper
     * styled expandedHeader or collapsedHeader that holds a horizontal container.
     */
    private final PropertyNode buildContent(boolean expanded) {
        // A single Property object is used in two places: as the text column's top padding and as
        // the thumbnail's default top padding, which keeps the title and the thumbnail aligned to
        // the same divider margin.
        Property topPadding = LayoutFactory.paddingTop(PlaceHeaderLayoutUtil.dividerMargin);
        // No orientation is set on this container, so a LinearLayout's default horizontal
        // orientation places the text column, the thumbnail and the footer side by side.
        Node[] containerChildren = new Node[7];
        containerChildren[0] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        Integer matchParent = -1;
        containerChildren[1] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        containerChildren[2] = LayoutFactory.layoutHeight(wrapContent);
        // This comes after the wrap-content height at index 2. The expanded form repeats
        // wrap-content; the collapsed form sets a fixed 88 dp height so both collapsed headers
        // line up regardless of text length.
        containerChildren[3] = expanded ? LayoutFactory.layoutHeight(wrapContent)
                : LayoutFactory.height((Dimension) DimensionValue.fromDp(88.0));
        // Eleven entries. Width 0 with weight 1 makes the column take whatever width the thumbnail
        // and footer leave, and orientation 1 stacks rows vertically.
        Node[] columnChildren = new Node[11];
        columnChildren[0] = LayoutFactory.layoutHeight(wrapContent);
        Integer zero = 0;
        columnChildren[1] = LayoutFactory.layoutWidth(zero);
        Float fullWeight = 1.0F;
        columnChildren[2] = LayoutFactory.layoutWeight(fullWeight);
        Integer one = 1;
        columnChildren[3] = LayoutFactory.orientation(one);
        columnChildren[4] = topPadding;
        Property bottomPadding;
        // Expanded bottom padding is dividerMargin minus tinySize, computed by DifferenceFloatSpec
        // from the two operands. The collapsed form uses zero because the fixed 88 dp height
        // already bounds it.
        if (expanded) {
            DimensionValue dividerMargin = PlaceHeaderLayoutUtil.dividerMargin;
            DimensionReference iconSize = Dimensions.tinySize();
            bottomPadding = LayoutFactory.paddingBottom(
                    new DifferenceFloatSpec(new Object[]{dividerMargin, iconSize}, dividerMargin, iconSize));
        } else {
            bottomPadding = LayoutFactory.paddingBottom(DimensionValue.fromDp(0.0));
        }
        columnChildren[5] = bottomPadding;
        // An empty array; passing it to addAll below adds nothing to the title row.
        Node[] noExtraProperties = new Node[0];
        // Horizontal row (orientation 0) holding the collapsed offline icon followed by the
        // alternate title.
        Node[] titleRowChildren = new Node[4];
        titleRowChildren[0] = LayoutFactory.layoutHeight(wrapContent);
        titleRowChildren[1] = LayoutFactory.orientation(zero);
        Node offlineIcon;
        // The offline icon only appears in the collapsed form; the expanded form shows offline
        // state through the limited-info row further down.
        if (expanded) {
            offlineIcon = Node.NONE;
        } else {
            Node[] offlineIconProperties = new Node[6];
            if (viewModel == null) {
                Type type = resolveViewModelType();
                viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            // The icon appears only while the model reports the place as offline.
            offlineIconProperties[0] = LayoutFactory.visible(viewModel.isOffline());
            // Layout gravity 16 is CENTER_VERTICAL, which centres the icon against the title line.
            offlineIconProperties[1] = LayoutFactory.layoutGravity(Integer.valueOf(16));
            // Whole values use the compact encoding; other values are stored as rounded fixed-point.
            DimensionValue iconWidth;
            // 20.0 is a whole number, so isMathematicalInteger is true and the compact constant
            // 5121 is the value actually built; width and height below use the same constant,
            // giving a square icon.
            iconWidth = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
            offlineIconProperties[2] = LayoutFactory.width((Dimension) iconWidth);
            DimensionValue iconHeight;
            iconHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
            offlineIconProperties[3] = LayoutFactory.height((Dimension) iconHeight);
            // tinySize end margin keeps the icon from touching the title text.
            offlineIconProperties[4] = LayoutFactory.marginEnd(Dimensions.tinySize());
            ColorValue2 iconColor = AndroidResource.color(R.color.qu_grey_600);
            // The shared offline icon is tinted grey 600; the limited-info row below uses the same
            // icon and tint.
            offlineIconProperties[5] = LayoutFactory.imageDrawable(AndroidResource.tinted(OfflineResources.offlineIcon, iconColor));
            offlineIcon = LayoutFactory.imageView(offlineIconProperties);
        }
        titleRowChildren[2] = offlineIcon;
        Node[] alternateTitleProperties = new Node[7];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This title sits next to the offline icon and shows the same getTitle text as the
        // standalone title below. The model's isAlternateTitleVisible and isTitleVisible flags
        // decide which of the two TextViews is shown.
        alternateTitleProperties[0] = LayoutFactory.visible(viewModel.isAlternateTitleVisible());
        // 5 is View.TEXT_ALIGNMENT_VIEW_START, so text aligns to the start edge in both
        // left-to-right and right-to-left locales.
        Integer viewStartAlignment = 5;
        alternateTitleProperties[1] = LayoutFactory.textAlignment(viewStartAlignment);
        alternateTitleProperties[2] = Typography.largeSheetTitleStyle();
        alternateTitleProperties[3] = Typography.black87Color();
        // Collapsed titles are cut to one line with an ellipsis so they fit the fixed height;
        // expanded titles wrap freely.
        alternateTitleProperties[4] = expanded ? Node.NONE : Typography.singleLineEllipsisStyle();
        DimensionValue lineSpacing;
        // 3.0 is whole, so the constant 770 is used. The subtitle and main title repeat this
        // expression for the same extra line spacing.
        lineSpacing = new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770);
        alternateTitleProperties[5] = LayoutFactory.lineSpacingExtra(lineSpacing, false);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        alternateTitleProperties[6] = LayoutFactory.text(viewModel.getTitle());
        titleRowChildren[3] = LayoutFactory.textView(alternateTitleProperties);
        // addAll with the empty array leaves the row unchanged; the cast restores the PropertyNode
        // type that the column slot expects.
        columnChildren[6] = (PropertyNode) LayoutFactory.linearLayout(titleRowChildren).addAll(noExtraProperties);
        Node subtitleView;
        // The subtitle exists only in the expanded form, and even there it is shown only while
        // isSubtitleVisible is true.
        if (expanded) {
            Node[] subtitleProperties = new Node[6];
            if (viewModel == null) {
                Type type = resolveViewModelType();
                viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            subtitleProperties[0] = LayoutFactory.visible(viewModel.isSubtitleVisible());
            subtitleProperties[1] = LayoutFactory.textAlignment(viewStartAlignment);
            subtitleProperties[2] = Typography.body2Style();
            subtitleProperties[3] = Typography.black54Color();
            subtitleProperties[4] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                    ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770), false);
            if (viewModel == null) {
                Type type = resolveViewModelType();
                viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            subtitleProperties[5] = LayoutFactory.text(viewModel.getSubtitle());
            subtitleView = LayoutFactory.textView(subtitleProperties);
        } else {
            subtitleView = Node.NONE;
        }
        columnChildren[7] = subtitleView;
        Node[] titleProperties = new Node[8];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The main title carries the id title_textbox, so code that looks up that id finds this
        // view in whichever variant is attached.
        titleProperties[0] = LayoutFactory.visible(viewModel.isTitleVisible());
        titleProperties[1] = LayoutFactory.textAlignment(viewStartAlignment);
        titleProperties[2] = LayoutFactory.id(Integer.valueOf(R.id.title_textbox));
        titleProperties[3] = Typography.largeSheetTitleStyle();
        titleProperties[4] = Typography.black87Color();
        titleProperties[5] = expanded ? Node.NONE : Typography.singleLineEllipsisStyle();
        titleProperties[6] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770), false);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[7] = LayoutFactory.text(viewModel.getTitle());
        columnChildren[8] = LayoutFactory.textView(titleProperties);
        // Sixteen details entries. The whole block is GONE while isShowingWarning is true, and the
        // warning TextView at column index 10 is visible under the same flag, so the two swap
        // places.
        Node[] detailsChildren = new Node[16];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        detailsChildren[0] = LayoutFactory.gone(viewModel.isShowingWarning());
        detailsChildren[1] = LayoutFactory.layoutHeight(wrapContent);
        detailsChildren[2] = LayoutFactory.orientation(one);
        Node[] ratingDividerProperties = new Node[3];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Read first so it can be combined with the category flag below.
        Boolean ratingRowVisible = viewModel.isRatingRowVisible();
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The spacer is GONE only when the rating row is visible and there is no category.
        // Example: rating shown with no category removes the spacer; rating hidden keeps it, so
        // the category row still gets a gap above it.
        ratingDividerProperties[0] = LayoutFactory.gone(Evaluators.and(ratingRowVisible, Evaluators.not(viewModel.hasCategory())));
        ratingDividerProperties[1] = LayoutFactory.layoutWidth(matchParent);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasCategory = viewModel.hasCategory();
        DimensionValue smallGap;
        // 4.0 is whole, so the constant 1025 is used. The select below gives the spacer this
        // height when a category exists, and tinySize otherwise.
        smallGap = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
        ratingDividerProperties[2] = Evaluators.select(hasCategory, LayoutFactory.height((Dimension) smallGap),
                LayoutFactory.height((Dimension) Dimensions.tinySize()));
        detailsChildren[3] = LayoutFactory.view(ratingDividerProperties);
        // Collapsed only. The bar is GONE when not loading or already loaded, so it shows only
        // while loading and not yet loaded. Example: loading true and loaded false shows it;
        // loading true and loaded true hides it.
        detailsChildren[4] = expanded ? Node.NONE
                : LayoutFactory.progressBar(LayoutFactory.gone(Evaluators.or(Evaluators.not(getViewModel().isLoading()),
                getViewModel().isLoaded())), Typography.centerVertical());
        // 8.0 and 32.0 are whole, so the constants 2049 and 8193 are used for the badge's top
        // padding and height.
        DimensionValue badgeTopPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
        DimensionValue badgeHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
        // tinySize is kept in a local because the rating bindings, separator and score text all
        // reuse it for padding.
        DimensionReference spacing = Dimensions.tinySize();
        // Seven entries, placed in a ClippingLinearLayout: visibility, gravity, height, badge,
        // rating, secondary rating, then the personal score group.
        Node[] ratingRowChildren = new Node[7];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ratingRowChildren[0] = LayoutFactory.visible(viewModel.isRatingRowVisible());
        // 16 is CENTER_VERTICAL, reused below for the rating row, the score group, the score text
        // and the category row.
        Integer centerVertical = 16;
        ratingRowChildren[1] = LayoutFactory.gravity(centerVertical);
        ratingRowChildren[2] = LayoutFactory.layoutHeight(wrapContent);
        Node badge;
        // The badge is collapsed-only and appears when hasBadge is true. Gravity 17 is CENTER, and
        // the elevation constant 513 comes from the whole value 2.0.
        if (expanded) {
            badge = Node.NONE;
        } else {
            Node[] badgeProperties = new Node[7];
            if (viewModel == null) {
                Type type = resolveViewModelType();
                viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            badgeProperties[0] = LayoutFactory.visible(viewModel.hasBadge());
            badgeProperties[1] = LayoutFactory.paddingTop(badgeTopPadding);
            badgeProperties[2] = LayoutFactory.height((Dimension) badgeHeight);
            badgeProperties[3] = LayoutFactory.marginEnd(Dimensions.tinySize());
            badgeProperties[4] = LayoutFactory.gravity(Integer.valueOf(17));
            badgeProperties[5] = LayoutFactory.elevation(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
            BadgeLayout badgeLayout = new BadgeLayout();
            if (viewModel == null) {
                Type type = resolveViewModelType();
                viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            // BadgeLayout is bound to the model's badge sub-model, so the badge content is
            // produced by that layout.
            badgeProperties[6] = LayoutFactory.bindingWithSource(badgeLayout, viewModel.getBadgeModel(), new Node[0]);
            badge = LayoutFactory.linearLayout(badgeProperties);
        }
        ratingRowChildren[3] = badge;
        // The utility supplies rating binders that depend on the variant. Both the primary and the
        // secondary binder take the same getRating source.
        ViewModelBinder ratingLayout = PlaceHeaderLayoutUtil.createRatingLayout(expanded);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Each rating binding gets top padding. Only the expanded form adds bottom padding,
        // because the collapsed height is fixed.
        ratingRowChildren[4] = LayoutFactory.bindingWithSource(ratingLayout, viewModel.getRating(), new Node[0])
                .addAll(LayoutFactory.paddingTop(spacing), expanded ? LayoutFactory.paddingBottom(spacing) : Node.NONE);
        ViewModelBinder secondaryRatingLayout = PlaceHeaderLayoutUtil.createSecondaryRatingLayout(expanded);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ratingRowChildren[5] = LayoutFactory.bindingWithSource(secondaryRatingLayout, viewModel.getRating(), new Node[0])
                .addAll(LayoutFactory.paddingTop(spacing), expanded ? LayoutFactory.paddingBottom(spacing) : Node.NONE);
        // Six entries: condition, height, width, gravity, separator, score button.
        Node[] personalScoreChildren = new Node[6];
        ConditionalNode personalScoreCondition;
        // The two variants gate the score group on different flags. Collapsed builds its
        // ConditionalNode from the negated hasPersonalScore, so the group depends on a score being
        // present. Expanded uses the negated isPersonalScoreEnabled, so the group can show while
        // the score is still undefined or updating.
        if (!expanded) {
            if (viewModel == null) {
                Type type = resolveViewModelType();
                viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            Boolean hasPersonalScore = viewModel.hasPersonalScore();
            Node[] conditionChildren = new Node[0];
            Boolean missingPersonalScore = Evaluators.not(hasPersonalScore);
            personalScoreCondition = new ConditionalNode(missingPersonalScore, true, conditionChildren);
        } else {
            if (viewModel == null) {
                Type type = resolveViewModelType();
                viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            Boolean scoreEnabled = viewModel.isPersonalScoreEnabled();
            Node[] conditionChildren = new Node[0];
            Boolean scoreDisabled = Evaluators.not(scoreEnabled);
            personalScoreCondition = new ConditionalNode(scoreDisabled, true, conditionChildren);
        }
        personalScoreChildren[0] = personalScoreCondition;
        // Match-parent height with centre gravity lets the group line up vertically with the
        // taller rating bindings beside it.
        personalScoreChildren[1] = LayoutFactory.layoutHeight(matchParent);
        personalScoreChildren[2] = LayoutFactory.layoutWidth(wrapContent);
        personalScoreChildren[3] = LayoutFactory.gravity(centerVertical);
        Node[] separatorProperties = new Node[6];
        // Middle-dot separator between the ratings and the score. In the collapsed form it gets
        // the same top padding as the score text at index 1 below, so the two stay on one
        // baseline.
        separatorProperties[0] = expanded ? Node.NONE : LayoutFactory.paddingTop(spacing);
        separatorProperties[1] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2));
        separatorProperties[2] = LayoutFactory.textColor(AndroidResource.color(R.color.mod_grey650));
        Boolean falseValue = false;
        separatorProperties[3] = LayoutFactory.includeFontPadding(falseValue);
        separatorProperties[4] = LayoutFactory.singleLine(Boolean.valueOf(true));
        separatorProperties[5] = LayoutFactory.text(" \u00b7 ");
        personalScoreChildren[4] = LayoutFactory.textView(separatorProperties);
        // Horizontal score button. Its minimum height is fabSize, which gives the expanded,
        // clickable form a larger touch target.
        Node[] scoreButtonChildren = new Node[8];
        scoreButtonChildren[0] = LayoutFactory.orientation(zero);
        scoreButtonChildren[1] = LayoutFactory.minHeight(Dimensions.fabSize());
        scoreButtonChildren[2] = LayoutFactory.layoutWidth(wrapContent);
        scoreButtonChildren[3] = LayoutFactory.gravity(centerVertical);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Score-specific logging params, attached the same way as the card-level ones.
        Ue3LoggingParams scoreLoggingParams = viewModel.getPersonalScoreLoggingParams();
        scoreButtonChildren[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, scoreLoggingParams,
                NoOpBindingListener.noOpListener);
        Node scoreClick;
        // Only the expanded score is clickable on its own.
        if (!expanded) {
            scoreClick = Node.NONE;
        } else {
            if (viewModel == null) {
                Type type = resolveViewModelType();
                viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            scoreClick = LayoutFactory.clickHandler(viewModel.getPersonalScoreClickListener());
        }
        scoreButtonChildren[5] = scoreClick;
        Node[] scoreIconProperties = new Node[5];
        DefaultOptions iconOptions = DefaultOptions.DEFAULT;
        // The score circle comes from a raw resource with default picture options and is wrapped
        // in LargeScreenDrawable before being set on the ImageView.
        IconDrawable scoreCircle = new IconDrawable(new Object[]{R.raw.personal_score_circle,
                iconOptions}, R.raw.personal_score_circle, iconOptions);
        scoreIconProperties[0] = LayoutFactory.imageDrawable(new LargeScreenDrawable(new Object[]{scoreCircle}, scoreCircle));
        // Layout gravity 80 is BOTTOM; in the collapsed form it lowers the circle toward the text
        // baseline.
        scoreIconProperties[1] = !expanded ? LayoutFactory.layoutGravity(Integer.valueOf(80)) : Node.NONE;
        // The margin uses 4.0 and the size uses 14.0; both are whole, so the constants 1026 and
        // 3586 are used and the circle is square.
        scoreIconProperties[2] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1026));
        scoreIconProperties[3] = LayoutFactory.width((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        scoreIconProperties[4] = LayoutFactory.height((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        scoreButtonChildren[6] = LayoutFactory.imageView(scoreIconProperties);
        Node[] scoreTextProperties = new Node[11];
        scoreTextProperties[0] = LayoutFactory.applyStyle(StyleKeys.personalScoreText);
        scoreTextProperties[1] = expanded ? Node.NONE : LayoutFactory.paddingTop(spacing);
        scoreTextProperties[2] = LayoutFactory.layoutWidth(wrapContent);
        // Collapsed text uses Body2 in grey 650 to match the separator; expanded text uses
        // Subtitle2 in blue 600.
        scoreTextProperties[3] = !expanded ? LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2))
                : LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Subtitle2));
        scoreTextProperties[4] = expanded ? LayoutFactory.textColor(AndroidResource.color(R.color.google_blue600))
                : LayoutFactory.textColor(AndroidResource.color(R.color.mod_grey650));
        scoreTextProperties[5] = LayoutFactory.gravity(centerVertical);
        // Runs before each draw. It reads the bound model from the view_properties tag and, when
        // the view is a TextView and the model is a PlaceHeaderModel, checks the laid-out line
        // count. Returning true lets the draw go ahead in every case.
        scoreTextProperties[6] = LayoutFactory.onPreDraw((ViewPredicate) view -> {
            ViewProperties tag = (ViewProperties) view.getTag(R.id.view_properties);
            ViewModel model;
            if (tag != null) {
                model = tag.viewModel;
            } else {
                model = null;
            }
            // A wrapped score label falls back to the short text on a single line.
            if (view instanceof TextView && model instanceof PlaceHeaderModel) {
                TextView textView = (TextView) view;
                // Example: the long expanded label wraps to 2 lines, so it is replaced by the
                // short format of the same score and held to one line. On the next pass the line
                // count is 1 and nothing changes. If the short text still wraps, maxLines 1
                // together with the END ellipsize cuts it.
                if (textView.getLineCount() > 1) {
                    textView.setText(view.getContext()
                            .getString(R.string.PERSONAL_SCORE_SHORT,
                            ((PlaceHeaderModel) model).getPersonalScore()));
                    textView.setMaxLines(1);
                }
            }
            return true;
        });
        scoreTextProperties[7] = LayoutFactory.includeFontPadding(falseValue);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Two lines are allowed while a score exists, so the pre-draw check can see wrapping;
        // otherwise one line.
        scoreTextProperties[8] = Evaluators.select(viewModel.hasPersonalScore(), LayoutFactory.maxLines(Integer.valueOf(2)),
                LayoutFactory.maxLines(one));
        scoreTextProperties[9] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        Property scoreText;
        // Collapsed form: always the short format, with the current score as its only argument.
        if (!expanded) {
            Integer shortScore = R.string.PERSONAL_SCORE_SHORT;
            Object[] formatArgs = new Object[1];
            if (viewModel == null) {
                Type type = resolveViewModelType();
                viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            formatArgs[0] = viewModel.getPersonalScore();
            scoreText = LayoutFactory.text(shortScore, formatArgs);
        } else {
            if (viewModel == null) {
                Type type = resolveViewModelType();
                viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            // Expanded form: the updating text wins; otherwise the long format when a score
            // exists; otherwise the undefined text. Example: updating false and hasScore false
            // shows PERSONAL_SCORE_UNDEFINED.
            Boolean updating = viewModel.isPersonalScoreUpdating();
            Property updatingText = LayoutFactory.textResource(R.string.PERSONAL_SCORE_UPDATING);
            if (viewModel == null) {
                Type type = resolveViewModelType();
                viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            Boolean hasScore = viewModel.hasPersonalScore();
            Integer longScore = R.string.PERSONAL_SCORE_LONG;
            Object[] formatArgs = new Object[1];
            if (viewModel == null) {
                Type type = resolveViewModelType();
                viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            formatArgs[0] = viewModel.getPersonalScore();
            // The nested select encodes that precedence: updating first, then score present, then
            // undefined.
            scoreText = Evaluators.select(updating, updatingText, Evaluators.select(hasScore,
                    LayoutFactory.text(longScore, formatArgs),
                    LayoutFactory.textResource(Integer.valueOf(R.string.PERSONAL_SCORE_UNDEFINED))));
        }
        // The rating row is created as a ClippingLinearLayout through a ViewTypeNode below, rather
        // than a plain linearLayout.
        Class<ClippingLinearLayout> clippingLayoutClass = ClippingLinearLayout.class;
        scoreTextProperties[10] = scoreText;
        scoreButtonChildren[7] = LayoutFactory.textView(scoreTextProperties);
        personalScoreChildren[5] = LayoutFactory.linearLayout(scoreButtonChildren);
        // The finished score group becomes the last child of the rating row.
        ratingRowChildren[6] = LayoutFactory.linearLayout(personalScoreChildren);
        detailsChildren[5] = new ViewTypeNode(clippingLayoutClass, ratingRowChildren);
        Node[] categoryRowChildren = new Node[6];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The category row is shown only when the model has a category.
        categoryRowChildren[0] = LayoutFactory.visible(viewModel.hasCategory());
        categoryRowChildren[1] = LayoutFactory.layoutWidth(matchParent);
        categoryRowChildren[2] = LayoutFactory.layoutHeight(wrapContent);
        categoryRowChildren[3] = LayoutFactory.gravity(centerVertical);
        Node[] categoryIconProperties = new Node[6];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Icon resource 0 is Android's "no resource" id, so a zero icon hides the ImageView. Both
        // sides are boxed, so equal compares Integer values.
        categoryIconProperties[0] = LayoutFactory.gone(Evaluators.equal((Object) viewModel.getCategoryIcon(), (Object) zero));
        categoryIconProperties[1] = LayoutFactory.tint(AndroidResource.color(R.color.qu_grey_700));
        // Zero weight keeps the icon at its own size while the frame beside it takes weight 1.
        Float noWeight = 0.0F;
        categoryIconProperties[2] = LayoutFactory.layoutWeight(noWeight);
        categoryIconProperties[3] = Typography.centerVertical();
        categoryIconProperties[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        categoryIconProperties[5] = LayoutFactory.imageResource(viewModel.getCategoryIcon());
        categoryRowChildren[4] = LayoutFactory.imageView(categoryIconProperties);
        Node[] categoryFrameChildren = new Node[2];
        categoryFrameChildren[0] = LayoutFactory.layoutWeight(fullWeight);
        Node[] categoryTextRowChildren = new Node[6];
        categoryTextRowChildren[0] = LayoutFactory.layoutWeight(fullWeight);
        categoryTextRowChildren[1] = LayoutFactory.layoutWidth(wrapContent);
        categoryTextRowChildren[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388611));
        categoryTextRowChildren[3] = LayoutFactory.gravity(centerVertical);
        Node[] categoryTextProperties = new Node[7];
        categoryTextProperties[0] = LayoutFactory.layoutWeight(fullWeight);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Uses the same zero test to add a tinySize start margin only when the icon is present;
        // with no icon the margin is 0 px so the text sits flush with the title.
        categoryTextProperties[1] = Evaluators.select(Evaluators.not(Evaluators.equal((Object) viewModel.getCategoryIcon(), (Object) zero)),
                LayoutFactory.marginStart(Dimensions.tinySize()), LayoutFactory.marginStartPixels(zero));
        categoryTextProperties[2] = Typography.body1Style();
        Node[] lineProperties = new Node[3];
        // Collapsed: one line, singleLine and END ellipsis. Expanded: Integer.MAX_VALUE lines and
        // a null ellipsize, so the text wraps without truncation.
        lineProperties[0] = LayoutFactory.maxLines(Integer.valueOf(!expanded ? 1 : Integer.MAX_VALUE));
        Boolean collapsed = !expanded;
        lineProperties[1] = LayoutFactory.singleLine(collapsed);
        lineProperties[2] = LayoutFactory.ellipsize(!expanded ? TextUtils.TruncateAt.END : null);
        categoryTextProperties[3] = new CompositeProperty(lineProperties);
        categoryTextProperties[4] = LayoutFactory.includeFontPadding(falseValue);
        categoryTextProperties[5] = Typography.black87Color();
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        categoryTextProperties[6] = LayoutFactory.text(viewModel.getCategory());
        categoryTextRowChildren[4] = LayoutFactory.textView(categoryTextProperties);
        // Trailing icon tint is grey 700 in the collapsed form and grey-white 1000 in the expanded
        // one. Zero weight and an end margin keep it after the weighted text.
        categoryTextRowChildren[5] = buildTrailingIcon(!expanded ? AndroidResource.color(R.color.qu_grey_700)
                : AndroidResource.color(R.color.qu_grey_white_1000))
                .addAll(LayoutFactory.layoutWeight(noWeight), LayoutFactory.marginEnd(Dimensions.tinySize()));
        categoryFrameChildren[1] = LayoutFactory.linearLayout(categoryTextRowChildren);
        // A FrameLayout with weight 1 holds the text row, so the category text and trailing icon
        // share the space left after the icon.
        categoryRowChildren[5] = LayoutFactory.frameLayout(categoryFrameChildren);
        detailsChildren[6] = LayoutFactory.linearLayout(categoryRowChildren);
        Node[] categoryDividerProperties = new Node[3];
        // The build-time flag is boxed so it can be combined with model flags in Evaluators.and;
        // in the collapsed form each of these dividers evaluates to hidden.
        Boolean expandedValue = expanded;
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Divider under the category, shown only for the expanded form with a category.
        categoryDividerProperties[0] = LayoutFactory.visible(Evaluators.and(expandedValue, viewModel.hasCategory()));
        categoryDividerProperties[1] = LayoutFactory.height((Dimension) Dimensions.tinySize());
        categoryDividerProperties[2] = LayoutFactory.layoutWidth(matchParent);
        detailsChildren[7] = LayoutFactory.view(categoryDividerProperties);
        Node loadingRow;
        // Expanded-only row: a small progress bar plus OFFLINE_DETAILS_LOADING text, visible while
        // isLoadingOfflineDetails is true.
        if (expanded) {
            Node[] loadingRowChildren = new Node[4];
            if (viewModel == null) {
                Type type = resolveViewModelType();
                viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            loadingRowChildren[0] = LayoutFactory.visible(viewModel.isLoadingOfflineDetails());
            Integer rowGravity = 16;
            loadingRowChildren[1] = LayoutFactory.gravity(rowGravity);
            // 16.0 is whole, so width and height both use the constant 4097, giving a square
            // spinner in the AppCompat progress style.
            loadingRowChildren[2] = LayoutFactory.progressBar(LayoutFactory.width((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                    LayoutFactory.height((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                    LayoutFactory.style(R.style.Widget_AppCompat_ProgressBar));
            loadingRowChildren[3] = LayoutFactory.textView(LayoutFactory.marginStart(Dimensions.tinySize()), Typography.black54Color(),
                    Typography.singleLineEllipsisStyle(), LayoutFactory.gravity(rowGravity),
                    LayoutFactory.textResource(Integer.valueOf(R.string.OFFLINE_DETAILS_LOADING)));
            loadingRow = LayoutFactory.linearLayout(loadingRowChildren);
        } else {
            loadingRow = Node.NONE;
        }
        detailsChildren[8] = loadingRow;
        Node[] loadingDividerProperties = new Node[3];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Divider under the loading row, expanded and loading only.
        loadingDividerProperties[0] = LayoutFactory.visible(Evaluators.and(expandedValue, viewModel.isLoadingOfflineDetails()));
        loadingDividerProperties[1] = LayoutFactory.height((Dimension) Dimensions.tinySize());
        loadingDividerProperties[2] = LayoutFactory.layoutWidth(matchParent);
        detailsChildren[9] = LayoutFactory.view(loadingDividerProperties);
        Node limitedInfoRow;
        // Expanded-only row showing the offline icon and OFFLINE_PLACE_STATE_LIMITED_INFO, visible
        // when hasLimitedOfflineInfo is true.
        if (expanded) {
            Node[] limitedInfoChildren = new Node[4];
            if (viewModel == null) {
                Type type = resolveViewModelType();
                viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            limitedInfoChildren[0] = LayoutFactory.visible(viewModel.hasLimitedOfflineInfo());
            Integer rowGravity = 16;
            limitedInfoChildren[1] = LayoutFactory.gravity(rowGravity);
            Node[] limitedInfoIconProperties = new Node[3];
            // Both sizes use the whole value 20.0, so the constant 5121 is the same as for the
            // collapsed offline icon. The end margin comes from -1.0, giving the constant -255,
            // which pulls the text slightly toward the icon.
            limitedInfoIconProperties[0] = LayoutFactory.size((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
            limitedInfoIconProperties[1] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(-1.0)
                    ? (DoubleMath.roundToInt(-128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -255));
            ColorValue2 iconColor = AndroidResource.color(R.color.qu_grey_600);
            limitedInfoIconProperties[2] = LayoutFactory.imageDrawable(AndroidResource.tinted(OfflineResources.offlineIcon, iconColor));
            limitedInfoChildren[2] = LayoutFactory.imageView(limitedInfoIconProperties);
            limitedInfoChildren[3] = LayoutFactory.textView(LayoutFactory.marginStart(Dimensions.tinySize()), Typography.black54Color(),
                    Typography.singleLineEllipsisStyle(), LayoutFactory.gravity(rowGravity),
                    LayoutFactory.textResource(Integer.valueOf(R.string.OFFLINE_PLACE_STATE_LIMITED_INFO)));
            limitedInfoRow = LayoutFactory.linearLayout(limitedInfoChildren);
        } else {
            limitedInfoRow = Node.NONE;
        }
        detailsChildren[10] = limitedInfoRow;
        Node[] limitedInfoDividerProperties = new Node[3];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Divider under the limited-info row, expanded and limited-info only.
        limitedInfoDividerProperties[0] = LayoutFactory.visible(Evaluators.and(expandedValue, viewModel.hasLimitedOfflineInfo()));
        limitedInfoDividerProperties[1] = LayoutFactory.height((Dimension) Dimensions.tinySize());
        limitedInfoDividerProperties[2] = LayoutFactory.layoutWidth(matchParent);
        detailsChildren[11] = LayoutFactory.view(limitedInfoDividerProperties);
        // The detail row from bikeWarning appears only in the expanded form.
        detailsChildren[12] = expanded ? bikeWarning() : Node.NONE;
        Node[] noticeProperties = new Node[6];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The notice is gated on hasNotice through a ConditionalNode built from its negation, the
        // same pattern used for the score group.
        Boolean hasNotice = viewModel.hasNotice();
        Node[] noticeConditionChildren = new Node[0];
        Boolean noNotice = Evaluators.not(hasNotice);
        noticeProperties[0] = new ConditionalNode(noNotice, true, noticeConditionChildren);
        noticeProperties[1] = Typography.body1Style();
        noticeProperties[2] = LayoutFactory.textAlignment(viewStartAlignment);
        // Orange 800 text held to one line sets the notice apart from the black 54 detail text.
        noticeProperties[3] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_orange_800));
        noticeProperties[4] = LayoutFactory.maxLines(one);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        noticeProperties[5] = LayoutFactory.text(viewModel.getNotice());
        detailsChildren[13] = LayoutFactory.textView(noticeProperties);
        detailsChildren[14] = Node.NONE;
        Node[] bottomDividerProperties = new Node[3];
        // The bottom divider needs all three: expanded form, a details row or notice, and no
        // hidesBottomDivider. Example: expanded with a notice and hidesBottomDivider false shows
        // it; setting hidesBottomDivider true hides it.
        Boolean[] bottomDividerConditions = new Boolean[3];
        bottomDividerConditions[0] = expandedValue;
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasDetailsRow = viewModel.hasDetailsRow();
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        bottomDividerConditions[1] = Evaluators.or(hasDetailsRow, viewModel.hasNotice());
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        bottomDividerConditions[2] = Evaluators.not(viewModel.hidesBottomDivider());
        bottomDividerProperties[0] = LayoutFactory.visible(Evaluators.allOf(bottomDividerConditions));
        bottomDividerProperties[1] = LayoutFactory.height((Dimension) Dimensions.tinySize());
        bottomDividerProperties[2] = LayoutFactory.layoutWidth(matchParent);
        detailsChildren[15] = LayoutFactory.view(bottomDividerProperties);
        columnChildren[9] = LayoutFactory.linearLayout(detailsChildren);
        // Eleven entries for the warning line, shown in place of the details block under the same
        // isShowingWarning flag.
        Node[] warningProperties = new Node[11];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        warningProperties[0] = LayoutFactory.visible(viewModel.isShowingWarning());
        // 4.0 and 8.0 are whole, so the top and bottom margins use the constants 1025 and 2049.
        warningProperties[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        warningProperties[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        warningProperties[3] = LayoutFactory.includeFontPadding(falseValue);
        // A change-history icon tinted red 500, with 4 dp padding, leads the single-line caption,
        // which uses the same red for its text.
        warningProperties[4] = LayoutFactory.drawableStart(AndroidResource.tintedDrawable(R.drawable.quantum_ic_change_history_black_24,
                AndroidResource.color(R.color.qu_google_red_500)));
        warningProperties[5] = LayoutFactory.drawablePadding(DimensionValue.fromDp(4.0));
        warningProperties[6] = Typography.singleLineEllipsisStyle();
        // The warning text is read through getViewModel() rather than the lazily created field.
        warningProperties[7] = LayoutFactory.text(getViewModel().getWarningText());
        warningProperties[8] = Typography.captionStyle();
        warningProperties[9] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_red_500));
        warningProperties[10] = LayoutFactory.gravity(centerVertical);
        columnChildren[10] = LayoutFactory.textView(warningProperties);
        containerChildren[4] = LayoutFactory.linearLayout(columnChildren);
        // Expanded binds BikeWarningLayout and collapsed binds BasePlaceHeaderLayout to the same
        // thumbnail source. In collapsed landscape the thumbnail gets zero top padding and is
        // centred vertically; otherwise it reuses topPadding with gravity 48 (TOP). It is GONE
        // when the thumbnail is null or reports not available.
        containerChildren[5] = LayoutFactory.bindingWithSource(expanded ? new BikeWarningLayout() : new BasePlaceHeaderLayout(),
                getViewModel().getThumbnail(), LayoutFactory.marginEnd(Dimensions.defaultPaddings()),
                Evaluators.select(Evaluators.and(collapsed, ViewModelBinder.IS_LANDSCAPE),
                        LayoutFactory.paddingTop(DimensionValue.fromDp(0.0)), topPadding),
                Evaluators.select(Evaluators.and(collapsed, ViewModelBinder.IS_LANDSCAPE),
                        LayoutFactory.layoutGravity(centerVertical), LayoutFactory.layoutGravity(Integer.valueOf(48))),
                LayoutFactory.gone(Evaluators.or(Evaluators.isNull(getViewModel().getThumbnail()),
                        Evaluators.not(getViewModel().getThumbnail().isAvailable()))));
        // Collapsed only: the footer is bound to getFooterModel, placed at END|CENTER_VERTICAL
        // (8388629) and shown only in landscape, where the fixed-height row has horizontal room.
        containerChildren[6] = expanded ? Node.NONE
                : LayoutFactory.linearLayout(LayoutFactory.layoutGravity(Integer.valueOf(8388629)),
                LayoutFactory.visible(ViewModelBinder.IS_LANDSCAPE),
                LayoutFactory.bindingWithSource(new FooterPlainLayout(), getViewModel().getFooterModel(), new Node[0]));
        // Packs the padding, column, thumbnail and footer into the horizontal container.
        PropertyNode container = LayoutFactory.linearLayout(containerChildren);
        // The outer vertical wrapper carries the variant style, so the two variants differ in
        // styling as well as structure.
        return LayoutFactory.linearLayout(LayoutFactory.applyStyle(expanded ? StyleKeys.expandedHeader
                : StyleKeys.collapsedHeader), LayoutFactory.orientation(one), LayoutFactory.layoutHeight(wrapContent), container);
    }

    /**
     * Builds the expanded detail row: primary detail, a middle-dot separator, the wheelchair icon,
     * secondary detail and a trailing icon. The row is gated on hasDetailsRow, and each piece has
     * its own visibility condition.
     */
    private final PropertyNode bikeWarning() {
        Node[] rowChildren = new Node[8];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Gates the whole row: a ConditionalNode is built from the negated hasDetailsRow flag.
        Boolean hasDetailsRow = viewModel.hasDetailsRow();
        Node[] rowConditionChildren = new Node[0];
        Boolean noDetailsRow = Evaluators.not(hasDetailsRow);
        rowChildren[0] = new ConditionalNode(noDetailsRow, true, rowConditionChildren);
        // -1 is MATCH_PARENT and gravity 16 is CENTER_VERTICAL, so the mixed text and icons share
        // one centre line.
        rowChildren[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        rowChildren[2] = LayoutFactory.gravity(Integer.valueOf(16));
        Node[] primaryDetailProperties = new Node[7];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The primary detail allows up to two lines with an END ellipsis, unlike the single-line
        // pieces after it.
        primaryDetailProperties[0] = LayoutFactory.visible(viewModel.hasPrimaryDetail());
        primaryDetailProperties[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        primaryDetailProperties[2] = Typography.body1Style();
        primaryDetailProperties[3] = Typography.black54Color();
        primaryDetailProperties[4] = LayoutFactory.maxLines(Integer.valueOf(2));
        primaryDetailProperties[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        primaryDetailProperties[6] = LayoutFactory.text(viewModel.getPrimaryDetail());
        rowChildren[3] = LayoutFactory.textView(primaryDetailProperties);
        Node[] separatorProperties = new Node[5];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean wheelchairAccessible = viewModel.isWheelchairAccessible();
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The separator needs both a wheelchair-accessible place and a primary detail; without the
        // primary detail there is nothing before the icon to separate.
        Boolean showsSeparator = Evaluators.and(wheelchairAccessible, viewModel.hasPrimaryDetail());
        Node[] separatorConditionChildren = new Node[0];
        Boolean hidesSeparator = Evaluators.not(showsSeparator);
        separatorProperties[0] = new ConditionalNode(hidesSeparator, true, separatorConditionChildren);
        separatorProperties[1] = Typography.singleLineEllipsisStyle();
        separatorProperties[2] = Typography.body1Style();
        separatorProperties[3] = Typography.black54Color();
        separatorProperties[4] = LayoutFactory.text(" \u00b7 ");
        rowChildren[4] = LayoutFactory.textView(separatorProperties);
        Node[] wheelchairIconProperties = new Node[6];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean accessible = viewModel.isWheelchairAccessible();
        Node[] iconConditionChildren = new Node[0];
        Boolean notAccessible = Evaluators.not(accessible);
        // The icon is gated on accessibility. It carries a spoken description and a visual element
        // for logging, and its start margin comes from the whole value -2.0, giving the constant
        // -511, which tucks it toward the separator.
        wheelchairIconProperties[0] = new ConditionalNode(notAccessible, true, iconConditionChildren);
        wheelchairIconProperties[1] = LayoutFactory.contentDescription(AndroidResource.string(R.string.ACCESSIBILITY_WHEELCHAIR_ACCESSIBLE));
        wheelchairIconProperties[2] = VisualElements.fromEventCode(EventCode.OP);
        wheelchairIconProperties[3] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(-2.0)
                ? (DoubleMath.roundToInt(-256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -511));
        wheelchairIconProperties[4] = LayoutFactory.tint(AndroidResource.color(R.color.qu_grey_700));
        wheelchairIconProperties[5] = LayoutFactory.imageResource(R.drawable.quantum_ic_accessible_white_18);
        rowChildren[5] = LayoutFactory.imageView(wheelchairIconProperties);
        Node[] secondaryDetailProperties = new Node[5];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Secondary detail is gated on a null test rather than a boolean flag, so a non-null value
        // counts as present.
        Boolean noSecondaryDetail = Evaluators.isNull(viewModel.getSecondaryDetail());
        Node[] secondaryConditionChildren = new Node[0];
        secondaryDetailProperties[0] = new ConditionalNode(noSecondaryDetail, true, secondaryConditionChildren);
        secondaryDetailProperties[1] = Typography.singleLineEllipsisStyle();
        secondaryDetailProperties[2] = Typography.body1Style();
        secondaryDetailProperties[3] = Typography.black54Color();
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondaryDetailProperties[4] = LayoutFactory.text(viewModel.getSecondaryDetail());
        rowChildren[6] = LayoutFactory.textView(secondaryDetailProperties);
        // The trailing icon here uses black alpha 54, to match the black 54 detail text.
        rowChildren[7] = buildTrailingIcon(AndroidResource.color(R.color.qu_black_alpha_54));
        return LayoutFactory.linearLayout(rowChildren);
    }

    /**
     * Builds the trailing icon button through the shared utility, with body1 text style, the
     * model's icon and description, and enabled fixed to TRUE. The extra property hides it when
     * hidesTrailingIcon is true or the description is null.
     */
    private final PropertyNode buildTrailingIcon(ColorValue color) {
        CompositeProperty textStyle = Typography.body1Style();
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        IconValue icon = viewModel.getTrailingIcon();
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        String description = viewModel.getTrailingIconDescription();
        Boolean enabled = Boolean.TRUE;
        Node[] extraProperties = new Node[1];
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hidesIcon = viewModel.hidesTrailingIcon();
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (PlaceHeaderModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Example: a non-null description with hidesTrailingIcon false keeps the button; a null
        // description removes it even when hidesTrailingIcon is false.
        extraProperties[0] = LayoutFactory.gone(Evaluators.or(hidesIcon, Evaluators.isNull(viewModel.getTrailingIconDescription())));
        return PlaceHeaderLayoutUtil.createIconButton(color, textStyle, icon, description, enabled, extraProperties);
    }

    /**
     * Supplies the type the lazy-init guards pass to ViewModelFactory.create. It is a plain Class,
     * so their ParameterizedType branch is not taken.
     */
    @Override
    protected final Type resolveViewModelType() {
        return PlaceHeaderModel.class;
    }
}
