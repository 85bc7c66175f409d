/*
 * Builds the node tree for the guided-navigation header bound to SummaryViewModel, using the
 * curvular LayoutFactory and Evaluators. The root frame holds a top row that may be omitted, an
 * ArrowViewPager of HeaderPageLayout pages, a footer strip, fab and mic slots in the top-end
 * corner, assistant logo and assistant mic frames, and an included SecondaryHeaderLayout.
 * createLayout reads every binding input from cachedViewModel, and each access first creates that
 * instance if it is missing. The private helpers showsOnlySummary and isFabHidden read it the same
 * way and feed the mic, fab, logo and assistant conditions. topEndContainer gives the fab and one
 * mic placement a shared corner frame. Dimension constants are prepared once in the static block,
 * and their order matters there because later specs reuse earlier ones.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.styles.AppStyleConfig;
import com.google.android.apps.gmm.base.styles.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.animation.AnimationBuilder;
import com.google.android.apps.gmm.base.views.animation.ViewAnimation;
import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;
import com.google.android.apps.gmm.navigation.ui.assistant.layout.AssistantLogoLayout;
import com.google.android.apps.gmm.navigation.ui.assistant.layout.AssistantMicLayout;
import com.google.android.apps.gmm.navigation.ui.common.layouts.MicButtonLayout;
import com.google.android.apps.gmm.navigation.ui.common.layouts.NavigationFabLayout;
import com.google.android.apps.gmm.navigation.ui.common.viewmodels.MicViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.SummaryViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.FontFamily;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.nodes.ModelFunction;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.collect.ObjectArrays;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder for SummaryViewModel whose one overridden hook is createLayout. The static dimension
 * specs, drawable mappings and animation settings are shared by every instance, while the view
 * model instance lives in the inherited cachedViewModel field.
 */
public class NavigationHeaderLayout extends ViewModelBinder<SummaryViewModel> {

    // Dimension values are packed as (value << 8) | unit flags.
    private static final Dimension OVERLAP = new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
            ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);

    /**
     * Top margin of the secondary header in summary mode on portrait or tablet. It is a
     * SumFloatSpec of HeaderPageLayout.PORTRAIT_HEIGHT and an 8-unit value. Because 8.0 is a whole
     * number, isMathematicalInteger returns true and the packed constant 2049 = (8 << 8) | 1 is
     * the value used.
     */
    private static final Dimension PORTRAIT_TOP_MARGIN;

    /**
     * Landscape counterpart of PORTRAIT_TOP_MARGIN, built from HeaderPageLayout.LANDSCAPE_HEIGHT
     * and the same 8-unit value (2049).
     */
    private static final Dimension LANDSCAPE_TOP_MARGIN;

    /**
     * Top margin of the secondary header outside summary mode on portrait or tablet: a
     * DifferenceFloatSpec of PORTRAIT_HEIGHT and OVERLAP. OVERLAP resolves to 8193 = (32 << 8) |
     * 1, because 32.0 is a whole number.
     */
    private static final Dimension PORTRAIT_OVERLAP_MARGIN;

    /**
     * Landscape counterpart of PORTRAIT_OVERLAP_MARGIN, pairing LANDSCAPE_HEIGHT with the same
     * OVERLAP value.
     */
    private static final Dimension LANDSCAPE_OVERLAP_MARGIN;

    /**
     * Width given to every frame built by topEndContainer. It resolves to 22529 = (88 << 8) | 1,
     * since 88.0 is a whole number.
     */
    private static final Dimension CONTAINER_WIDTH;

    /**
     * Maps the view model to a ViewAnimation. It is attached to the top row through
     * ViewAnimation.bind, so that row's animation follows the model rather than a fixed setting.
     */
    private static final ModelFunction<SummaryViewModel, ViewAnimation> ANIMATION_FUNCTION;

    /**
     * Maps the view model to the drawable behind the whole top row, applied with
     * backgroundBinding.
     */
    private static final ModelFunction<SummaryViewModel, DrawableValue> HEADER_BACKGROUND;

    /**
     * Same kind of model-to-drawable mapping, applied as the background of the 48-unit inner row
     * that holds the icon and the header text.
     */
    private static final ModelFunction<SummaryViewModel, DrawableValue> ROW_BACKGROUND;

    /**
     * Public animation settings, assembled in the static block: the standard motion interpolator
     * and a duration of 100.
     */
    public static final AnimationBuilder HEADER_ANIMATION;

    static {
        // Static initializers run in textual order. This block can read OVERLAP only because
        // OVERLAP's declaration and initializer come before it; Java rejects reading a static
        // field by its simple name ahead of its declaration. The two margin-part arrays each pair
        // a header height with an 8-unit gap, height first.
        Dimension[] portraitMarginParts = {HeaderPageLayout.PORTRAIT_HEIGHT,
                new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)};
        // Both constructor arguments are the same two-element array, so the spec receives the
        // portrait height followed by the 8-unit gap.
        PORTRAIT_TOP_MARGIN = new SumFloatSpec(portraitMarginParts, portraitMarginParts);
        Dimension[] landscapeMarginParts = {HeaderPageLayout.LANDSCAPE_HEIGHT,
                new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)};
        LANDSCAPE_TOP_MARGIN = new SumFloatSpec(landscapeMarginParts, landscapeMarginParts);
        // The local aliases let the Object[] and the two separate constructor arguments carry the
        // same pair in the same order: height first, OVERLAP second.
        Dimension portraitHeight = HeaderPageLayout.PORTRAIT_HEIGHT;
        Dimension portraitOverlap = OVERLAP;
        // Uses the same height and OVERLAP pair as the landscape overlap margin, so the two
        // margins differ only in which header height they start from.
        PORTRAIT_OVERLAP_MARGIN = new DifferenceFloatSpec(new Object[]{portraitHeight, portraitOverlap}, portraitHeight, portraitOverlap);
        Dimension landscapeHeight = HeaderPageLayout.LANDSCAPE_HEIGHT;
        Dimension landscapeOverlap = OVERLAP;
        LANDSCAPE_OVERLAP_MARGIN = new DifferenceFloatSpec(new Object[]{landscapeHeight, landscapeOverlap}, landscapeHeight, landscapeOverlap);
        // 22529 is the packed form of 88, computed as (88 << 8) | 1.
        CONTAINER_WIDTH = new DimensionValue(!DoubleMath.isMathematicalInteger(88.0)
                ? (DoubleMath.roundToInt(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529);
        // The three model functions are single shared instances created once here. Every binder
        // instance binds the same objects.
        ANIMATION_FUNCTION = new ElevationStyleProvider();
        HEADER_BACKGROUND = new GreenColorProvider();
        ROW_BACKGROUND = new GreenStyleProvider();
        // AnimationBuilder is configured through its public fields. The interpolator and the
        // duration are the only settings made before it is published as HEADER_ANIMATION.
        AnimationBuilder animation = new AnimationBuilder();
        animation.interpolator = MotionInterpolators.STANDARD;
        animation.duration = 100;
        HEADER_ANIMATION = animation;
    }

    /**
     * Assembles the root frame from 14 nodes. Attribute nodes come first, then one child per slot,
     * in a fixed order: top row, pager, footer, fab corner, mic frame, top-end mic corner,
     * assistant logo, assistant mic, and secondary header. Most choices between portrait and
     * landscape, summary and normal, or compact and full fab are left to Evaluators and
     * selectExpression, so they follow the bound model. The collapsed check on the top row is the
     * exception: it is decided in Java while the tree is built.
     */
    @Override
    protected final PropertyNode createLayout() {
        // Every index from 0 to 13 is assigned below. The array length must grow together with any
        // new slot, or frameLayout would receive a null entry.
        Node[] headerAttributes = new Node[14];
        // Creates the view model on first use from the binder's declared type argument. When that
        // type is parameterized, such as Foo<Bar>, the raw class Foo is passed to
        // ViewModelFactory.create. Each later repetition of this check finds the field set and
        // does nothing, so all getters below read the same instance.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When the model reports itself hidden, importantForAccessibility is set to 4, Android's
        // NO_HIDE_DESCENDANTS, which also hides every child from accessibility services. Otherwise
        // it is 0, AUTO.
        headerAttributes[0] = Evaluators.selectExpression(cachedViewModel.isHiddenFromAccessibility(),
                LayoutFactory.importantForAccessibility(Integer.valueOf(4)),
                LayoutFactory.importantForAccessibility(Integer.valueOf(0)));
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout sizes. They are boxed once
        // here and reused by the nested rows, pager and footer.
        Integer matchParent = -1;
        headerAttributes[1] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        headerAttributes[2] = LayoutFactory.layoutHeight(wrapContent);
        Boolean no = false;
        // clipChildren false lets children that extend past the header frame's bounds still draw.
        // The same Boolean false is reused later for clickable, focusable and arrowsEnabled.
        headerAttributes[3] = LayoutFactory.clipChildren(no);
        headerAttributes[4] = LayoutFactory.id(Integer.valueOf(R.id.navigation_header));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Node topNode;
        // This if is evaluated in Java on the value isCollapsed returns while the tree is built.
        // If it is true, slot 5 becomes Node.EMPTY and none of the row's nodes are created. If it
        // is false, an 11-node horizontal row is built.
        if (cachedViewModel.isCollapsed()) {
            topNode = Node.EMPTY;
        } else {
            Node[] topNodes = new Node[11];
            if (cachedViewModel == null) {
                Type type = getViewModelType();
                cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            // rowCondition is the Boolean or of "not collapsed" and "expanded", given to the
            // ConditionalNode that leads the row's node list.
            Boolean notCollapsed = Evaluators.not(cachedViewModel.isCollapsed());
            if (cachedViewModel == null) {
                Type type = getViewModelType();
                cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            Boolean rowCondition = Evaluators.or(notCollapsed, cachedViewModel.isExpanded());
            Node[] noRowChildren = new Node[0];
            topNodes[0] = new ConditionalNode(rowCondition, true, noRowChildren);
            topNodes[1] = LayoutFactory.layoutWidth(matchParent);
            topNodes[2] = LayoutFactory.layoutHeight(wrapContent);
            // On portrait or tablet, the end padding is a plain 10 pixels. Otherwise it is a
            // SumFloatSpec of the full-bleed card style, 64 (16385 = (64 << 8) | 1) and 10 (2561 =
            // (10 << 8) | 1).
            Boolean paddingPortraitOrTablet = Evaluators.or(ViewModelBinder.IS_PORTRAIT, ViewModelBinder.IS_TABLET);
            Property paddingEndPixels = LayoutFactory.paddingEndPixels(Integer.valueOf(10));
            Dimension[] paddingEndParts = new Dimension[3];
            // FullBleedCardStyle.instance is a shared object, created on first need with the
            // argument true, that is used here as a Dimension. Every use in this file repeats this
            // null check before reading it.
            if (FullBleedCardStyle.instance == null) {
                FullBleedCardStyle.instance = new FullBleedCardStyle(true);
            }
            paddingEndParts[0] = FullBleedCardStyle.instance;
            paddingEndParts[1] = new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                    ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);
            paddingEndParts[2] = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);
            topNodes[3] = Evaluators.selectExpression(paddingPortraitOrTablet, paddingEndPixels,
                    LayoutFactory.paddingEnd(new SumFloatSpec(paddingEndParts, paddingEndParts)));
            // The row's top margin is a DifferenceFloatSpec of the header height for the current
            // orientation and a 48-unit value (12289 = (48 << 8) | 1). Portrait and tablet use
            // PORTRAIT_HEIGHT, and landscape phones use LANDSCAPE_HEIGHT.
            Boolean marginPortraitOrTablet = Evaluators.or(ViewModelBinder.IS_PORTRAIT, ViewModelBinder.IS_TABLET);
            Dimension portraitHeight = HeaderPageLayout.PORTRAIT_HEIGHT;
            DimensionValue portraitRowHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
            Property marginPortrait = LayoutFactory.layoutMarginTop(new DifferenceFloatSpec(new Object[]{portraitHeight,
                    portraitRowHeight}, portraitHeight, portraitRowHeight));
            Dimension landscapeHeight = HeaderPageLayout.LANDSCAPE_HEIGHT;
            DimensionValue landscapeRowHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
            topNodes[4] = Evaluators.selectExpression(marginPortraitOrTablet, marginPortrait,
                    LayoutFactory.layoutMarginTop(new DifferenceFloatSpec(new Object[]{landscapeHeight,
                    landscapeRowHeight}, landscapeHeight, landscapeRowHeight)));
            // 8388613 is Android's Gravity.END, which places the row's content at the end edge in
            // both left-to-right and right-to-left layouts.
            topNodes[5] = LayoutFactory.gravity(Integer.valueOf(8388613));
            topNodes[6] = LayoutFactory.backgroundBinding(HEADER_BACKGROUND);
            if (cachedViewModel == null) {
                Type type = getViewModelType();
                cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            // The click listener comes from the model. importantForAccessibility 2 is Android's
            // NO, so the row itself is not announced, though its children still can be.
            topNodes[7] = LayoutFactory.onClick(cachedViewModel.getHeaderClickListener());
            topNodes[8] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
            topNodes[9] = ViewAnimation.bind(ANIMATION_FUNCTION);
            // The inner row is 48 units high, the same value paired with the header height in the
            // outer top margin. It has 10-unit start and end padding, and it holds an icon
            // followed by the header text.
            Node[] innerNodes = new Node[7];
            innerNodes[0] = LayoutFactory.layoutWidth(wrapContent);
            innerNodes[1] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
            innerNodes[2] = LayoutFactory.backgroundBinding(ROW_BACKGROUND);
            innerNodes[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
            innerNodes[4] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
            // The icon is neither clickable nor focusable, so taps and focus pass to the outer row
            // that carries the header click listener.
            innerNodes[5] = LayoutFactory.imageView(LayoutFactory.layoutWidth(wrapContent),
                    LayoutFactory.clickable(no), LayoutFactory.focusable(no));
            Node[] textNodes = new Node[7];
            textNodes[0] = LayoutFactory.layoutWidth(wrapContent);
            textNodes[1] = LayoutFactory.layoutHeight(matchParent);
            // 8388627 is Gravity.START | Gravity.CENTER_VERTICAL: the text sits at the start edge
            // and is centered in the row's full height. It also has 5 units of end padding (1281 =
            // (5 << 8) | 1).
            textNodes[2] = LayoutFactory.gravity(Integer.valueOf(8388627));
            textNodes[3] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                    ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
            if (cachedViewModel == null) {
                Type type = getViewModelType();
                cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            textNodes[4] = LayoutFactory.text(cachedViewModel.getHeaderText());
            // Text sizes are packed with 0x12 instead of 0x11, so 14 becomes 3586 = (14 << 8) | 2.
            // The low bits therefore mark a different unit from the layout dimensions.
            textNodes[5] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                    ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
            textNodes[6] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000));
            innerNodes[6] = LayoutFactory.textView(textNodes);
            topNodes[10] = LayoutFactory.linearLayout(innerNodes);
            topNode = LayoutFactory.linearLayout(topNodes);
        }
        headerAttributes[5] = topNode;
        // The pager's visibility follows isExpanded. Placing this node in its own array lets
        // concat put it ahead of the seven pager nodes.
        Node[] pagerVisibility = new Node[1];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pagerVisibility[0] = LayoutFactory.visible(cachedViewModel.isExpanded());
        Node[] pagerNodes = new Node[7];
        pagerNodes[0] = LayoutFactory.layoutWidth(matchParent);
        // Pager height on portrait or tablet is PORTRAIT_HEIGHT plus 51 units (13057 = (51 << 8) |
        // 1). Otherwise it is HeaderPageLayout.COMPACT_HEIGHT plus 3 units (769 = (3 << 8) | 1).
        Boolean pagerPortraitOrTablet = Evaluators.or(ViewModelBinder.IS_PORTRAIT, ViewModelBinder.IS_TABLET);
        Dimension[] portraitPagerHeightParts = {HeaderPageLayout.PORTRAIT_HEIGHT,
                new DimensionValue(!DoubleMath.isMathematicalInteger(51.0)
                ? (DoubleMath.roundToInt(6528.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13057)};
        Property portraitPagerHeight = LayoutFactory.layoutHeightDimension((Sizeable) new SumFloatSpec(portraitPagerHeightParts,
                portraitPagerHeightParts));
        Dimension[] compactPagerHeightParts = {HeaderPageLayout.COMPACT_HEIGHT,
                new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)};
        pagerNodes[1] = Evaluators.selectExpression(pagerPortraitOrTablet, portraitPagerHeight,
                LayoutFactory.layoutHeightDimension((Sizeable) new SumFloatSpec(compactPagerHeightParts,
                compactPagerHeightParts)));
        // Each page is laid out with HeaderPageLayout. The page list, selected index and
        // page-change listener all come from the model. The pager's arrows are turned off.
        pagerNodes[2] = ArrowViewPager.pageLayout(new HeaderPageLayout());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pagerNodes[3] = ArrowViewPager.pages(((SummaryViewModel) cachedViewModel).getPages());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pagerNodes[4] = ArrowViewPager.selectedPage(cachedViewModel.getSelectedPage());
        pagerNodes[5] = ArrowViewPager.arrowsEnabled(no);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        pagerNodes[6] = ArrowViewPager.onPageChange(cachedViewModel.getPageChangeListener());
        headerAttributes[6] = ArrowViewPager.arrowViewPager(ObjectArrays.concat(pagerVisibility, pagerNodes, Node.class));
        // Built ahead of the footer node list so it can be placed in the footer text view's slot.
        // Portrait or tablet uses PORTRAIT_HEIGHT, and landscape uses LANDSCAPE_HEIGHT.
        Property footerHeight = Evaluators.selectExpression(Evaluators.or(ViewModelBinder.IS_PORTRAIT, ViewModelBinder.IS_TABLET),
                LayoutFactory.layoutHeightDimension((Sizeable) HeaderPageLayout.PORTRAIT_HEIGHT),
                LayoutFactory.layoutHeightDimension((Sizeable) HeaderPageLayout.LANDSCAPE_HEIGHT));
        Node[] noFooterChildren = new Node[0];
        // The footer is a vertical linear layout (orientation 1). Its selected state follows
        // isExpanded. It holds the footer text view followed by a 3-unit shadow strip.
        Node[] footerNodes = new Node[6];
        footerNodes[0] = LayoutFactory.layoutWidth(matchParent);
        footerNodes[1] = LayoutFactory.layoutWidth(wrapContent);
        footerNodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        footerNodes[3] = LayoutFactory.selected(cachedViewModel.isExpanded());
        Node[] footerTextNodes = new Node[11];
        footerTextNodes[0] = LayoutFactory.layoutWidth(matchParent);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // In summary mode the footer text gets 64 units of end padding (16385). Otherwise it gets
        // 0, which packs to 1 = (0 << 8) | 1.
        footerTextNodes[1] = Evaluators.selectExpression(cachedViewModel.isInSummaryMode(),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        footerTextNodes[2] = footerHeight;
        // 17 is Android's Gravity.CENTER, so the footer text is centered both ways within its
        // height.
        footerTextNodes[3] = LayoutFactory.gravity(Integer.valueOf(17));
        footerTextNodes[4] = LayoutFactory.clickable(Boolean.valueOf(true));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The footer background switches between two grey color resources according to isDimmed.
        footerTextNodes[5] = Evaluators.selectExpression(cachedViewModel.isDimmed(),
                LayoutFactory.background(AndroidResource.color(R.color.qu_grey_600)),
                LayoutFactory.background(AndroidResource.color(R.color.qu_grey_500)));
        // AppStyleConfig.instance is a shared object, created on first need with the argument
        // false, that is used as a Dimension for bottom padding and top margins. Every use repeats
        // this null check.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        footerTextNodes[6] = LayoutFactory.paddingBottom(AppStyleConfig.instance);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        footerTextNodes[7] = LayoutFactory.text(cachedViewModel.getFooterText());
        // The footer text is 27 units in the text-size unit, 6914 = (27 << 8) | 2, in a bold
        // typeface.
        footerTextNodes[8] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(27.0)
                ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 6914));
        footerTextNodes[9] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_grey_white_1000));
        footerTextNodes[10] = LayoutFactory.typeface(FontFamily.BOLD);
        footerNodes[4] = LayoutFactory.textView(footerTextNodes);
        // The shadow strip under the footer text is 3 units high (769) and uses the
        // qu_shadow_opacity12 drawable as its background.
        footerNodes[5] = LayoutFactory.view(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
                LayoutFactory.backgroundResource(Integer.valueOf(R.drawable.qu_shadow_opacity12)));
        // Concatenating with an empty array only copies footerNodes into a new array of Node.
        headerAttributes[7] = LayoutFactory.linearLayout(ObjectArrays.concat(noFooterChildren, footerNodes,
                Node.class));
        // The fab slot's ConditionalNode uses the negation of showsOnlySummary. Both the click
        // listener and the included NavigationFabLayout read getFabViewModel.
        Node[] fabNodes = new Node[3];
        Boolean summaryOnly = showsOnlySummary();
        Node[] noFabChildren = new Node[0];
        Boolean fabCondition = Evaluators.not(summaryOnly);
        fabNodes[0] = new ConditionalNode(fabCondition, true, noFabChildren);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        fabNodes[1] = LayoutFactory.onClick(cachedViewModel.getFabViewModel().getClickListener());
        NavigationFabLayout fabLayout = new NavigationFabLayout();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        fabNodes[2] = LayoutFactory.include(fabLayout, cachedViewModel.getFabViewModel(),
                new Node[0]);
        // topEndContainer appends its own gravity, size and margin nodes after these three. That
        // places the fab in the top-end corner frame.
        headerAttributes[8] = topEndContainer(fabNodes);
        // The first mic placement is a frame at the end edge. Its condition is false only when
        // three things all hold: the header shows only the summary, the fab is hidden, and the
        // header is not collapsed.
        Node[] micNodes = new Node[6];
        Boolean[] micConditions = new Boolean[3];
        micConditions[0] = showsOnlySummary();
        micConditions[1] = isFabHidden();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        micConditions[2] = Evaluators.not(cachedViewModel.isCollapsed());
        Boolean allMicConditions = Evaluators.and(micConditions);
        Node[] noMicChildren = new Node[0];
        Boolean micCondition = Evaluators.not(allMicConditions);
        micNodes[0] = new ConditionalNode(micCondition, true, noMicChildren);
        // MicButtonLayout is constructed with the byte 0, the same argument used for the top-end
        // mic placement below.
        MicButtonLayout micLayout = new MicButtonLayout((byte) 0);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        micNodes[1] = LayoutFactory.include(micLayout, cachedViewModel.getMicViewModel(),
                new Node[0]);
        // endGravity (Gravity.END) is reused by the mic, assistant logo and assistant mic frames.
        Integer endGravity = 8388613;
        micNodes[2] = LayoutFactory.layoutGravity(endGravity);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The minimum width is 56 units (14337 = (56 << 8) | 1) when the fab is compact, and 64
        // units (16385) otherwise. The same choice is repeated for the assistant logo and
        // assistant mic.
        micNodes[3] = Evaluators.selectExpression(cachedViewModel.isFabCompact(),
                LayoutFactory.minWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
                LayoutFactory.minWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)));
        // The end margin combines the full-bleed card style with FabSpecs.spacing(), so this frame
        // lines up with the fab spacing rather than only the card edge.
        Dimension[] micEndMarginParts = new Dimension[2];
        if (FullBleedCardStyle.instance == null) {
            FullBleedCardStyle.instance = new FullBleedCardStyle(true);
        }
        micEndMarginParts[0] = FullBleedCardStyle.instance;
        micEndMarginParts[1] = FabSpecs.spacing();
        micNodes[4] = LayoutFactory.layoutMarginEnd(new SumFloatSpec(micEndMarginParts, micEndMarginParts));
        // The top margin on portrait or tablet is AppStyleConfig plus 16 units (4097 = (16 << 8) |
        // 1). On landscape it is AppStyleConfig alone.
        Boolean micPortraitOrTablet = Evaluators.or(ViewModelBinder.IS_PORTRAIT, ViewModelBinder.IS_TABLET);
        Dimension[] micTopMarginParts = new Dimension[2];
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        micTopMarginParts[0] = AppStyleConfig.instance;
        micTopMarginParts[1] = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
        Property micPortraitMargin = LayoutFactory.layoutMarginTop(new SumFloatSpec(micTopMarginParts,
                micTopMarginParts));
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        micNodes[5] = Evaluators.selectExpression(micPortraitOrTablet, micPortraitMargin, LayoutFactory.layoutMarginTop(AppStyleConfig.instance));
        headerAttributes[9] = LayoutFactory.frameLayout(micNodes);
        // This placement's conditions match the mic frame's except that isFabHidden is negated, so
        // the two conditions are never false at the same time. Example: summary mode, both
        // assistant models null, fab visible, not collapsed. Here micCondition = not(true && false
        // && true) = true, while topEndMicCondition = not(true && true && true) = false.
        Node[] topEndMicNodes = new Node[2];
        Boolean[] topEndMicConditions = new Boolean[3];
        topEndMicConditions[0] = showsOnlySummary();
        topEndMicConditions[1] = Evaluators.not(isFabHidden());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        topEndMicConditions[2] = Evaluators.not(cachedViewModel.isCollapsed());
        Boolean allTopEndMicConditions = Evaluators.and(topEndMicConditions);
        Node[] noTopEndMicChildren = new Node[0];
        Boolean topEndMicCondition = Evaluators.not(allTopEndMicConditions);
        topEndMicNodes[0] = new ConditionalNode(topEndMicCondition, true, noTopEndMicChildren);
        MicButtonLayout topEndMicLayout = new MicButtonLayout((byte) 0);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        MicViewModel micViewModel = cachedViewModel.getMicViewModel();
        Node[] micOffset = new Node[1];
        Boolean portrait = ViewModelBinder.IS_PORTRAIT;
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The mic is shifted down by 4 units (1025 = (4 << 8) | 1) only when the device is in
        // portrait and the fab is compact. Otherwise the shift is 0. Unlike most selects in this
        // layout, tablet is not part of this test.
        micOffset[0] = Evaluators.selectExpression(Evaluators.and(portrait, cachedViewModel.isFabCompact()),
                LayoutFactory.translationY(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                LayoutFactory.translationY(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
        // The translation node is passed as an extra node to include, so it applies to the
        // included mic layout within the corner container.
        topEndMicNodes[1] = LayoutFactory.include(topEndMicLayout, micViewModel, micOffset);
        headerAttributes[10] = topEndContainer(topEndMicNodes);
        // The assistant logo frame's condition is an or of not-summary-mode, showsOnlySummary, and
        // a null logo model. Because showsOnlySummary already requires a null logo model, the or
        // is false exactly when summary mode is on and the logo model is non-null. For example,
        // with summary true and a logo present, all three terms are false.
        Node[] logoNodes = new Node[6];
        Boolean[] logoConditions = new Boolean[3];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        logoConditions[0] = Evaluators.not(cachedViewModel.isInSummaryMode());
        logoConditions[1] = showsOnlySummary();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        logoConditions[2] = Evaluators.isNull(cachedViewModel.getAssistantLogoViewModel());
        Boolean logoCondition = Evaluators.or(logoConditions);
        Node[] noLogoChildren = new Node[0];
        logoNodes[0] = new ConditionalNode(logoCondition, true, noLogoChildren);
        AssistantLogoLayout logoLayout = new AssistantLogoLayout();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The logo frame uses the same end gravity, compact-dependent minimum width, end margin
        // and orientation-dependent top margin as the mic frame.
        logoNodes[1] = LayoutFactory.include(logoLayout, cachedViewModel.getAssistantLogoViewModel(),
                new Node[0]);
        logoNodes[2] = LayoutFactory.layoutGravity(endGravity);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        logoNodes[3] = Evaluators.selectExpression(cachedViewModel.isFabCompact(),
                LayoutFactory.minWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
                LayoutFactory.minWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)));
        Dimension[] logoEndMarginParts = new Dimension[2];
        if (FullBleedCardStyle.instance == null) {
            FullBleedCardStyle.instance = new FullBleedCardStyle(true);
        }
        logoEndMarginParts[0] = FullBleedCardStyle.instance;
        logoEndMarginParts[1] = FabSpecs.spacing();
        logoNodes[4] = LayoutFactory.layoutMarginEnd(new SumFloatSpec(logoEndMarginParts, logoEndMarginParts));
        Boolean logoPortraitOrTablet = Evaluators.or(ViewModelBinder.IS_PORTRAIT, ViewModelBinder.IS_TABLET);
        Dimension[] logoTopMarginParts = new Dimension[2];
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        logoTopMarginParts[0] = AppStyleConfig.instance;
        logoTopMarginParts[1] = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
        Property logoPortraitMargin = LayoutFactory.layoutMarginTop(new SumFloatSpec(logoTopMarginParts,
                logoTopMarginParts));
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        logoNodes[5] = Evaluators.selectExpression(logoPortraitOrTablet, logoPortraitMargin, LayoutFactory.layoutMarginTop(AppStyleConfig.instance));
        headerAttributes[11] = LayoutFactory.frameLayout(logoNodes);
        // Follows the same logic as the assistant logo frame with getAssistantMicViewModel in
        // place of the logo model. Its condition is false exactly when summary mode is on and an
        // assistant mic model exists.
        Node[] assistantMicNodes = new Node[6];
        Boolean[] assistantMicConditions = new Boolean[3];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        assistantMicConditions[0] = Evaluators.not(cachedViewModel.isInSummaryMode());
        assistantMicConditions[1] = showsOnlySummary();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        assistantMicConditions[2] = Evaluators.isNull(cachedViewModel.getAssistantMicViewModel());
        Boolean assistantMicCondition = Evaluators.or(assistantMicConditions);
        Node[] noAssistantMicChildren = new Node[0];
        assistantMicNodes[0] = new ConditionalNode(assistantMicCondition, true, noAssistantMicChildren);
        AssistantMicLayout assistantMicLayout = new AssistantMicLayout();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        assistantMicNodes[1] = LayoutFactory.include(assistantMicLayout, cachedViewModel.getAssistantMicViewModel(),
                new Node[0]);
        assistantMicNodes[2] = LayoutFactory.layoutGravity(endGravity);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        assistantMicNodes[3] = Evaluators.selectExpression(cachedViewModel.isFabCompact(),
                LayoutFactory.minWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
                LayoutFactory.minWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
                ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)));
        Dimension[] assistantMicEndMarginParts = new Dimension[2];
        if (FullBleedCardStyle.instance == null) {
            FullBleedCardStyle.instance = new FullBleedCardStyle(true);
        }
        assistantMicEndMarginParts[0] = FullBleedCardStyle.instance;
        assistantMicEndMarginParts[1] = FabSpecs.spacing();
        assistantMicNodes[4] = LayoutFactory.layoutMarginEnd(new SumFloatSpec(assistantMicEndMarginParts, assistantMicEndMarginParts));
        Boolean assistantMicPortraitOrTablet = Evaluators.or(ViewModelBinder.IS_PORTRAIT, ViewModelBinder.IS_TABLET);
        Dimension[] assistantMicTopMarginParts = new Dimension[2];
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        assistantMicTopMarginParts[0] = AppStyleConfig.instance;
        assistantMicTopMarginParts[1] = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
        Property assistantMicPortraitMargin = LayoutFactory.layoutMarginTop(new SumFloatSpec(assistantMicTopMarginParts,
                assistantMicTopMarginParts));
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        assistantMicNodes[5] = Evaluators.selectExpression(assistantMicPortraitOrTablet, assistantMicPortraitMargin, LayoutFactory.layoutMarginTop(AppStyleConfig.instance));
        headerAttributes[12] = LayoutFactory.frameLayout(assistantMicNodes);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // summaryMode and collapsed are read once and drive the nested select for the secondary
        // header's top margin.
        Boolean summaryMode = cachedViewModel.isInSummaryMode();
        Boolean secondaryPortraitOrTablet = Evaluators.or(ViewModelBinder.IS_PORTRAIT, ViewModelBinder.IS_TABLET);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean collapsed = cachedViewModel.isCollapsed();
        Dimension[] collapsedMarginParts = {PORTRAIT_TOP_MARGIN,
                new DimensionValue(!DoubleMath.isMathematicalInteger(45.0)
                ? (DoubleMath.roundToInt(5760.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11521)};
        // Trace of the nested select. In summary mode on portrait or tablet, a collapsed header
        // gives PORTRAIT_TOP_MARGIN plus 45 units (11521 = (45 << 8) | 1), otherwise
        // PORTRAIT_TOP_MARGIN. In summary mode on landscape, the margin is LANDSCAPE_TOP_MARGIN.
        // Outside summary mode, the overlap margins are used, chosen by orientation.
        Property secondaryMargin = Evaluators.selectExpression(summaryMode,
                Evaluators.selectExpression(secondaryPortraitOrTablet,
                Evaluators.selectExpression(collapsed,
                LayoutFactory.layoutMarginTop(new SumFloatSpec(collapsedMarginParts, collapsedMarginParts)),
                LayoutFactory.layoutMarginTop(PORTRAIT_TOP_MARGIN)), LayoutFactory.layoutMarginTop(LANDSCAPE_TOP_MARGIN)),
                Evaluators.selectExpression(Evaluators.or(ViewModelBinder.IS_PORTRAIT, ViewModelBinder.IS_TABLET), LayoutFactory.layoutMarginTop(PORTRAIT_OVERLAP_MARGIN),
                LayoutFactory.layoutMarginTop(LANDSCAPE_OVERLAP_MARGIN)));
        Node[] secondaryNodes = new Node[3];
        secondaryNodes[0] = secondaryMargin;
        secondaryNodes[1] = LayoutFactory.clipChildren(no);
        // The secondary header is included with its own model from getSecondaryHeaderViewModel,
        // inside a frame that does not clip its children.
        SecondaryHeaderLayout secondaryLayout = new SecondaryHeaderLayout();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondaryNodes[2] = LayoutFactory.include(secondaryLayout, cachedViewModel.getSecondaryHeaderViewModel(),
                new Node[0]);
        headerAttributes[13] = LayoutFactory.frameLayout(secondaryNodes);
        // All 14 nodes are set by this point, and the root is returned as a frame layout.
        return LayoutFactory.frameLayout(headerAttributes);
    }

    /**
     * Returns a Boolean that is false only when summary mode is on and the fab model reports
     * visible. Every other combination yields true, including any case where summary mode is off.
     */
    private final Boolean isFabHidden() {
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean summaryMode = cachedViewModel.isInSummaryMode();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return Evaluators.not(Evaluators.and(summaryMode, cachedViewModel.getFabViewModel().isVisible()));
    }

    /**
     * Returns true only when summary mode is on and both the assistant logo model and the
     * assistant mic model are null. If either assistant model is present, the result is false even
     * in summary mode.
     */
    private final Boolean showsOnlySummary() {
        Boolean[] conditions = new Boolean[3];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        conditions[0] = cachedViewModel.isInSummaryMode();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        conditions[1] = Evaluators.isNull(cachedViewModel.getAssistantLogoViewModel());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        conditions[2] = Evaluators.isNull(cachedViewModel.getAssistantMicViewModel());
        return Evaluators.and(conditions);
    }

    /**
     * Wraps the given children in a frame anchored to the top-end corner. Its height is a
     * DifferenceFloatSpec of the orientation's header height and AppStyleConfig, which is also the
     * value used for its top margin. Its width is CONTAINER_WIDTH, and its end margin is the
     * full-bleed card style.
     */
    private static PropertyNode topEndContainer(Node... children) {
        Node[] containerNodes = new Node[7];
        // 8388661 is Android's Gravity.TOP | Gravity.END, which pins the container to the top
        // corner on the end side.
        containerNodes[0] = LayoutFactory.layoutGravity(Integer.valueOf(8388661));
        containerNodes[1] = LayoutFactory.clipChildren(Boolean.valueOf(false));
        Boolean portraitOrTablet = Evaluators.or(ViewModelBinder.IS_PORTRAIT, ViewModelBinder.IS_TABLET);
        Dimension portraitHeight = HeaderPageLayout.PORTRAIT_HEIGHT;
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        AppStyleConfig portraitTopMargin = AppStyleConfig.instance;
        // On portrait or tablet the height pairs PORTRAIT_HEIGHT with the AppStyleConfig instance.
        // On landscape it pairs LANDSCAPE_HEIGHT with the same instance, read again after the null
        // check.
        Property portraitContainerHeight = LayoutFactory.layoutHeightDimension((Sizeable) new DifferenceFloatSpec(new Object[]{portraitHeight,
                portraitTopMargin}, portraitHeight, portraitTopMargin));
        Dimension landscapeHeight = HeaderPageLayout.LANDSCAPE_HEIGHT;
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        AppStyleConfig landscapeTopMargin = AppStyleConfig.instance;
        containerNodes[2] = Evaluators.selectExpression(portraitOrTablet, portraitContainerHeight,
                LayoutFactory.layoutHeightDimension((Sizeable) new DifferenceFloatSpec(new Object[]{landscapeHeight,
                landscapeTopMargin}, landscapeHeight, landscapeTopMargin)));
        containerNodes[3] = LayoutFactory.layoutWidthDimension((Sizeable) CONTAINER_WIDTH);
        if (FullBleedCardStyle.instance == null) {
            FullBleedCardStyle.instance = new FullBleedCardStyle(true);
        }
        containerNodes[4] = LayoutFactory.layoutMarginEnd(FullBleedCardStyle.instance);
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(false);
        }
        containerNodes[5] = LayoutFactory.layoutMarginTop(AppStyleConfig.instance);
        // translationZ is fixed at 0, so the corner container adds no elevation of its own.
        containerNodes[6] = LayoutFactory.translationZ(Integer.valueOf(0));
        // The caller's children come first in the combined array, followed by the seven container
        // nodes. This keeps a ConditionalNode passed as the first child at the front of the list.
        return LayoutFactory.frameLayout(ObjectArrays.concat(children, containerNodes, Node.class));
    }
}
