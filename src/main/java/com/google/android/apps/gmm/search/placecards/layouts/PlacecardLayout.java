/*
 * Builds the declarative view tree for a place card and fills its two list-backed rows. getLayout
 * puts three parts in a root frame: a long-press callback, a relative-layout card, and an overlay
 * hook. The card holds a hero carousel frame, a status row and a vertical body. The body carries
 * the title row, a compact-mode label, one of ten section layouts picked by the model's
 * getPadding() value, an event list, a summary list and an ads frame, and a content layout is
 * anchored below the body. Every model read first creates the inherited viewModel from the generic
 * type if it is still null. populateLayoutListAdapter supplies list rows for the indices 0 and 1
 * that buildSummaryRow and buildActionRow register through ListItemProvider.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ads.whythisad.layout.WhyThisAdLayout2;
import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdHeader;
import com.google.android.apps.gmm.ads.whythisad.view.AdInfoAppendableTextViewLayout;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.offline.resources.OfflineResources;
import com.google.android.apps.gmm.personalplaces.planning.library.ShortlistableFrameLayout;
import com.google.android.apps.gmm.place.ads.layout.PlaceAdLayout;
import com.google.android.apps.gmm.place.evinfo.evport.EvInfoLayoutMode1;
import com.google.android.apps.gmm.place.evinfo.evport.EvInfoViewModel;
import com.google.android.apps.gmm.place.header.layout.HeadlineLayout;
import com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel;
import com.google.android.apps.gmm.place.heroimage.layout.HeroCarouselLayout2;
import com.google.android.apps.gmm.search.layouts.PlaceCardLayouts;
import com.google.android.apps.gmm.search.layouts.SearchResultImageLayout;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardAdsModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ChildBinding;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutRule;
import com.google.android.libraries.curvular.ListItemProvider;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.nodes.LayoutBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * The viewModel field read throughout is inherited from ViewModelBinder and is never declared
 * here; V fixes the model to a PlaceCardBaseModel subtype, and every read casts it back to that
 * base type.
 */
public class PlacecardLayout<V extends PlaceCardBaseModel> extends ViewModelBinder<V> {

    /**
     * One helper instance, handed to every section layout built in getLayout.
     */
    public static final PlaceCardLayouts layoutHelper = new PlaceCardLayouts();
    /**
     * The hero frame is tagged with this placeholder, and both the body's relative rules and the
     * status row's rules name it as their anchor; it is public so other code can anchor to the
     * hero frame too.
     */
    public static final Placeholder rightKey;
    /**
     * Tags the body column so that getContentLayout can position its linear layout relative to the
     * body.
     */
    private static final Placeholder leftKey;

    static {
        rightKey = new Placeholder();
        leftKey = new Placeholder();
    }

    @Override
    public PropertyNode getLayout() {
        // Three root slots: long-press handling, the relative-layout card, and the overlay
        // returned by emptyOverlay.
        Node[] root = new Node[3];
        // Lazily create the view model instance for the bound model type.
        if (this.viewModel == null) {
            // getModelType may return a ParameterizedType when V is itself generic, so the raw
            // type is taken to give ViewModelFactory a plain Class.
            Type type = getModelType();
            this.viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The custom binder from the model is attached through a long-press callback on the outer
        // shortlistable frame.
        root[0] = ShortlistableFrameLayout.longPressWithCallback(
                ((PlaceCardBaseModel) this.viewModel).getCustomBinder());
        Node[] card = new Node[11];
        card[0] = LayoutFactory.imageBinding(DetailsModel.DEFAULT_BINDINGS);
        // The values -1 and -2 are the Android layout parameters for match-parent and
        // wrap-content, and they are reused for the rest of getLayout.
        Integer matchParent = -1;
        card[1] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        card[2] = LayoutFactory.layoutHeight(wrapContent);
        card[3] = LayoutFactory.backgroundDrawable((ColorValue) AndroidResource.cachedColor(R.color.google_white));
        // The check at the top of getLayout has already created the model, so this and the later
        // identical checks in getLayout do nothing; they only take effect when a helper containing
        // one is called on its own before any model exists.
        if (this.viewModel == null) {
            Type type = getModelType();
            this.viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        card[4] = LayoutFactory.onAttachStateChange(((PlaceCardBaseModel) this.viewModel).getAttachListener());
        if (this.viewModel == null) {
            Type type = getModelType();
            this.viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's annotation is bound as the UE3 logging parameters, and the no-op listener
        // means nothing extra runs when the binding is evaluated.
        Ue3LoggingParams loggingParams = ((PlaceCardBaseModel) this.viewModel).getAnnotation();
        card[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
                NoOpBindingListener.noOpListener);
        if (this.viewModel == null) {
            Type type = getModelType();
            this.viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        card[6] = LayoutFactory.resolveValue(((PlaceCardBaseModel) this.viewModel).getTextStyle());
        // The hero frame has five slots: its placeholder tag, full width, padding from the model's
        // getLayout(), a readiness condition and the carousel binding.
        Node[] hero = new Node[5];
        hero[0] = LayoutFactory.imageBinding(PlacecardLayout.rightKey);
        hero[1] = LayoutFactory.layoutWidth(matchParent);
        if (this.viewModel == null) {
            Type type = getModelType();
            this.viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        hero[2] = LayoutFactory.padding(((PlaceCardBaseModel) this.viewModel).getLayout());
        if (this.viewModel == null) {
            Type type = getModelType();
            this.viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean ready = ((PlaceCardBaseModel) this.viewModel).isReady();
        Node[] noReadyChildren = new Node[0];
        // The condition attached to the hero frame is the negation of isReady(), given with an
        // empty child array.
        Boolean notReady = Evaluators.not(ready);
        hero[3] = new ConditionalNode(notReady, true, noReadyChildren);
        HeroCarouselLayout2 heroLayout = new HeroCarouselLayout2();
        if (this.viewModel == null) {
            Type type = getModelType();
            this.viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The carousel gets the hero image model as its data source and no extra property nodes.
        hero[4] = LayoutFactory.bindingWithSource(heroLayout,
                ((PlaceCardBaseModel) this.viewModel).getHeroImageModel(), new Node[0]);
        card[7] = LayoutFactory.frameLayoutBinder(hero);
        // The status row sits between the hero frame and the body in the card's child order, and
        // buildStatusRow positions it relative to rightKey.
        card[8] = buildStatusRow();
        Node[] body = new Node[12];
        body[0] = LayoutFactory.imageBinding(leftKey);
        body[1] = LayoutFactory.layoutWidth(matchParent);
        body[2] = LayoutFactory.layoutHeight(wrapContent);
        Rule[] bodyRules = new Rule[2];
        Placeholder bodyAnchor = PlacecardLayout.rightKey;
        // This rule names rightKey, which ties the body's position to the hero frame; the second
        // rule carries no anchor.
        bodyRules[0] = new Rule(AttributeIds.forRule(3), bodyAnchor);
        bodyRules[1] = new Rule(AttributeIds.forRule(20), null);
        body[3] = LayoutFactory.relativeLayoutRules(bodyRules);
        body[4] = LayoutFactory.paddingStart(Dimensions.mediumSize());
        body[5] = LayoutFactory.paddingEnd(Dimensions.mediumSize());
        // The literal 12.0 is a whole number, so isMathematicalInteger is true and the constant
        // 3073 is what reaches DimensionValue as the top padding.
        body[6] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        Integer one = 1;
        body[7] = LayoutFactory.orientation(one);
        // The row uses orientation 0, while the body and the inner column use 1, so the column and
        // the trailing section sit side by side inside a body that stacks vertically.
        Node[] headerRow = new Node[5];
        Integer zero = 0;
        headerRow[0] = LayoutFactory.orientation(zero);
        headerRow[1] = LayoutFactory.layoutHeight(wrapContent);
        headerRow[2] = LayoutFactory.layoutWidth(matchParent);
        Node[] column = new Node[8];
        column[0] = LayoutFactory.orientation(one);
        column[1] = LayoutFactory.layoutHeight(wrapContent);
        // Zero width with weight 1 lets the column take all width in the row that the trailing
        // section does not use.
        column[2] = LayoutFactory.layoutWidth(zero);
        Float fullWeight = 1.0F;
        column[3] = LayoutFactory.layoutWeight(fullWeight);
        if (this.viewModel == null) {
            Type type = getModelType();
            this.viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PlaceCardBaseModel model = (PlaceCardBaseModel) this.viewModel;
        Node[] titleRow = new Node[5];
        titleRow[0] = LayoutFactory.layoutWidth(matchParent);
        Node[] expandIcon = new Node[6];
        // The icon's visibility follows isExpanded().
        expandIcon[0] = LayoutFactory.visibilityToggleVisible(model.isExpanded());
        Integer centerVertical = 16;
        expandIcon[1] = LayoutFactory.layoutGravity(centerVertical);
        // Both literals, 20.0 for the margin and 15.0 for the height, are whole numbers, so the
        // constants 5121 and 3841 are used.
        expandIcon[2] = LayoutFactory.layoutMargin((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        expandIcon[3] = LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(15.0)
                ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
        expandIcon[4] = LayoutFactory.layoutMarginEnd(Dimensions.tinySize());
        ColorResource iconTint = AndroidResource.cachedColor(R.color.mod_grey650);
        // The offline icon is tinted with the grey colour resource in src-in mode.
        expandIcon[5] = LayoutFactory.src(AndroidResource.tintedDrawableSrcIn(OfflineResources.icon, iconTint));
        titleRow[1] = LayoutFactory.imageViewBinder(expandIcon);
        // This title instance is the plain variant; a second one is built separately for the ad
        // variant because each variant needs its own node.
        PropertyContainer title = buildTitle(model);
        Node[] plainTitle = new Node[3];
        plainTitle[0] = LayoutFactory.layoutWidth(zero);
        plainTitle[1] = LayoutFactory.layoutWeight(fullWeight);
        // The condition is true when a why-this-ad header exists and the header is live; the plain
        // title gets this condition.
        Boolean adInfoShown = Evaluators.and(
                Evaluators.not(Evaluators.isNull(model.getHeaderModel().getWhyThisAd())),
                model.getHeaderModel().isLive());
        Node[] noPlainTitleChildren = new Node[0];
        plainTitle[2] = new ConditionalNode(adInfoShown, true, noPlainTitleChildren);
        titleRow[2] = title.with(plainTitle);
        Node[] adTitle = new Node[5];
        // This is the exact logical complement of adInfoShown (null header or not live), so for
        // any header state exactly one of the two title variants has a true condition.
        Boolean adInfoHidden = Evaluators.or(Evaluators.isNull(model.getHeaderModel().getWhyThisAd()),
                Evaluators.not(model.getHeaderModel().isLive()));
        Node[] noAdTitleChildren = new Node[0];
        adTitle[0] = new ConditionalNode(adInfoHidden, true, noAdTitleChildren);
        adTitle[1] = LayoutFactory.layoutWidth(zero);
        adTitle[2] = LayoutFactory.layoutWeight(fullWeight);
        adTitle[3] = buildTitle(model);
        WhyThisAdLayout2 whyThisAdLayout = new WhyThisAdLayout2();
        WhyThisAdHeader whyThisAd = model.getHeaderModel().getWhyThisAd();
        Node[] adInfo = new Node[2];
        adInfo[0] = LayoutFactory.visibilityToggleVisible(model.getHeaderModel().isLive());
        // The -13.0 literal is whole, so the constant -3327 is used, and the negative top margin
        // pulls the ad info up against the title.
        DimensionValue adInfoMarginTop = new DimensionValue(!DoubleMath.isMathematicalInteger(-13.0)
                ? (DoubleMath.roundToInt(-1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -3327);
        Class<AdInfoAppendableTextViewLayout> adTitleClass = AdInfoAppendableTextViewLayout.class;
        adInfo[1] = LayoutFactory.layoutMarginTop(adInfoMarginTop);
        // The why-this-ad layout is bound to the header's why-this-ad model; the adInfo nodes make
        // it visible only while the header is live and apply the negative margin.
        adTitle[4] = LayoutFactory.bindingWithSourceAndDefault(whyThisAdLayout, whyThisAd, adInfo);
        // The ad title is wrapped in an AdInfoAppendableTextViewLayout view type.
        titleRow[3] = new ViewTypeNode(adTitleClass, adTitle);
        BikeHeaderModel headerData = model.getHeaderData();
        // The headline is hidden (gone) when the bike header data is null or reports itself not
        // visible; otherwise it is centred vertically.
        titleRow[4] = LayoutFactory.bindingWithSource(new HeadlineLayout(), headerData,
                LayoutFactory.layoutGravity(centerVertical),
                LayoutFactory.imageDrawable(Dimensions.mediumSize()),
                LayoutFactory.visibilityToggleGone(Evaluators.or(Evaluators.isNull(headerData),
                        Evaluators.not(headerData.isVisible()))));
        column[4] = LayoutFactory.linearLayoutBinder(titleRow);
        // This frame has a fixed height (87.0 is whole, so the constant 22273 is used) and shows a
        // label-styled text view.
        PropertyContainer compactLabel = LayoutFactory.frameLayoutBinder(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(87.0)
                        ? (DoubleMath.roundToInt(11136.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22273)),
                LayoutFactory.padding(Dimensions.mediumSize()),
                LayoutFactory.styledTextView(Typography.labelStyle(),
                        LayoutFactory.layoutGravity(Integer.valueOf(8388627))));
        Node[] compactLabelVisibility = new Node[1];
        if (this.viewModel == null) {
            Type type = getModelType();
            this.viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label is visible only in compact mode, while the sections frame, the ads frame and
        // the summary row are turned off in compact mode, so the label stands in for them.
        compactLabelVisibility[0] = LayoutFactory.visibilityToggleVisible(
                ((PlaceCardBaseModel) this.viewModel).isCompactMode());
        column[5] = compactLabel.with(compactLabelVisibility);
        // Each section gets a distinct type from 0 to 9, with every value used once and
        // ChipsRowLayout used for both 3 and 4. At most one section's match test is true for a
        // given getPadding() value; for example, 5 matches only the actions layout, and a value
        // outside 0–9 matches none.
        PropertyContainer sections = LayoutFactory.frameLayoutBinder(
                section(new PlaceCardStandardLayout(layoutHelper), zero),
                section(new ChipsRowLayout(layoutHelper), Integer.valueOf(3)),
                section(new PlaceCardActionsLayout(layoutHelper), Integer.valueOf(5)),
                section(new ChipsRowLayout(layoutHelper), Integer.valueOf(4)),
                section(new PlaceCardStatusLayout(layoutHelper), Integer.valueOf(2)),
                section(new PlaceCardDetailsLayout(layoutHelper), Integer.valueOf(9)),
                section(new PlaceCardSimpleLayout(layoutHelper), one),
                section(new PlaceCardTruncatedTextLayout(layoutHelper), Integer.valueOf(8)),
                section(new PlaceCardSimpleLayout2(layoutHelper), Integer.valueOf(6)),
                section(new PlaceCardAddressLayout(layoutHelper), Integer.valueOf(7)));
        Node[] sectionsVisibility = new Node[1];
        if (this.viewModel == null) {
            Type type = getModelType();
            this.viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        sectionsVisibility[0] = LayoutFactory.visibilityToggleGone(
                ((PlaceCardBaseModel) this.viewModel).isCompactMode());
        column[6] = sections.with(sectionsVisibility);
        // The footer, trailing and overlay hooks return Node.NONE here, so a subclass can insert
        // content by overriding them without rebuilding getLayout.
        column[7] = emptyFooterSection();
        headerRow[3] = LayoutFactory.linearLayoutBinder(column);
        headerRow[4] = emptyTrailingSection();
        body[8] = LayoutFactory.linearLayoutBinder(headerRow);
        if (this.viewModel == null) {
            Type type = getModelType();
            this.viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model passed here is the one already created above, and buildActionRow reads it
        // again through its own checks.
        body[9] = buildActionRow((PlaceCardBaseModel) this.viewModel);
        if (this.viewModel == null) {
            Type type = getModelType();
            this.viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        body[10] = buildSummaryRow((PlaceCardBaseModel) this.viewModel);
        if (this.viewModel == null) {
            Type type = getModelType();
            this.viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PlaceCardBaseModel adsSource = (PlaceCardBaseModel) this.viewModel;
        PlaceCardAdsModel actionsModel = adsSource.getActionsModel();
        // The top padding uses the constant 2049 (8.0 is whole) when an actions model exists and
        // is visible, and 1 (0.0) otherwise.
        PropertyContainer adsFrame = LayoutFactory.frameLayoutBinder(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent),
                Evaluators.conditional(
                        Evaluators.and(Evaluators.not(Evaluators.isNull(actionsModel)), actionsModel.isVisible()),
                        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))),
                DefaultDividerLayout.buildDividerLayout(Boolean.valueOf(false))
                        .with(new Node[]{LayoutFactory.visibilityToggleGone(Evaluators.or(
                                Evaluators.isNull(actionsModel), Evaluators.not(actionsModel.isVisible())))}),
                LayoutFactory.bindingWithSourceAndDefault(new PlaceAdLayout(false, 8), adsSource.getAdsCard()));
        Node[] adsFrameVisibility = new Node[1];
        if (this.viewModel == null) {
            Type type = getModelType();
            this.viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        adsFrameVisibility[0] = LayoutFactory.visibilityToggleGone(
                ((PlaceCardBaseModel) this.viewModel).isCompactMode());
        body[11] = adsFrame.with(adsFrameVisibility);
        card[9] = LayoutFactory.linearLayoutBinder(body);
        // The content layout is added last and is positioned below the body through leftKey.
        card[10] = getContentLayout();
        root[1] = LayoutFactory.relativeLayoutBinder(card);
        root[2] = emptyOverlay();
        return ShortlistableFrameLayout.createLayout(root);
    }

    /**
     * Hook used as the second child of the header row; the default adds nothing beside the column.
     */
    public Node emptyTrailingSection() {
        return Node.NONE;
    }

    /**
     * A full-width linear layout whose rules name leftKey, placing it relative to the body; its
     * only content is the emptyHeaderSection hook.
     */
    public PropertyNode getContentLayout() {
        Node[] nodes = new Node[4];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        Rule[] rules = new Rule[2];
        Placeholder anchor = PlacecardLayout.leftKey;
        rules[0] = new Rule(AttributeIds.forRule(3), anchor);
        rules[1] = new Rule(AttributeIds.forRule(20), null);
        nodes[2] = LayoutFactory.relativeLayoutRules(rules);
        nodes[3] = emptyHeaderSection();
        return LayoutFactory.linearLayoutBinder(nodes);
    }

    /**
     * Hook that gives getContentLayout its content; with the default Node.NONE the content layout
     * is empty.
     */
    public Node emptyHeaderSection() {
        return Node.NONE;
    }

    /**
     * Hook that gives the root frame its third child, drawn after the card.
     */
    protected Node emptyOverlay() {
        return Node.NONE;
    }

    /**
     * Hook placed at the end of the title column, after the sections frame.
     */
    public Node emptyFooterSection() {
        return Node.NONE;
    }

    /**
     * A frame holding a vertical list whose rows come from populateLayoutListAdapter index 0.
     */
    public PropertyNode buildSummaryRow(PlaceCardBaseModel model) {
        Node[] nodes = new Node[5];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // The literal 6.0 is whole, so the top padding is the constant 1537; buildActionRow uses
        // the same value.
        nodes[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        // The condition is true when the card is compact or not loading, and it is attached with
        // an empty child array.
        Boolean hidden = Evaluators.or(model.isCompactMode(), Evaluators.not(model.isLoading()));
        Node[] noChildren = new Node[0];
        nodes[3] = new ConditionalNode(hidden, true, noChildren);
        // The index 0 given to ListItemProvider routes row creation to case 0 of
        // populateLayoutListAdapter.
        nodes[4] = LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.listAdapter(new ListItemProvider(this, 0)));
        return LayoutFactory.frameLayoutBinder(nodes);
    }

    /**
     * A vertical list of EV info rows, filled through populateLayoutListAdapter index 1, with a
     * condition that tests whether the header's event list is null.
     */
    public PropertyNode buildActionRow(PlaceCardBaseModel model) {
        Node[] nodes = new Node[7];
        Boolean noEvents = Evaluators.isNull(model.getHeaderModel().getEvents());
        Node[] noChildren = new Node[0];
        nodes[0] = new ConditionalNode(noEvents, true, noChildren);
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodes[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        nodes[3] = LayoutFactory.orientation(Integer.valueOf(1));
        // This method is public and may run outside getLayout, so it creates the model itself
        // before the first read.
        if (viewModel == null) {
            Type type = getModelType();
            viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Unlike the card, which uses getAnnotation(), this row logs with the primary-action
        // parameters.
        Ue3LoggingParams loggingParams = ((PlaceCardBaseModel) viewModel).getPrimaryAction();
        nodes[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
                NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = getModelType();
            viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[5] = LayoutFactory.resolveValue(((PlaceCardBaseModel) viewModel).getTextStyle());
        nodes[6] = LayoutFactory.listAdapter(new ListItemProvider(this, 1));
        return LayoutFactory.linearLayoutBinder(nodes);
    }

    /**
     * Binds one section layout to the card's model and attaches a condition that is true when
     * getPadding() differs from sectionType, so only the section whose type equals the padding
     * value passes the test.
     */
    private final LayoutBinding<ViewModel, PlaceCardBaseModel> section(
            ViewModelBinder<PlaceCardBaseModel> layout, Integer sectionType) {
        if (viewModel == null) {
            Type type = getModelType();
            viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PropertyContainer binding = LayoutFactory.bindingWithSource(layout,
                (PlaceCardBaseModel) viewModel, new Node[0]);
        Node[] visibility = new Node[1];
        if (viewModel == null) {
            Type type = getModelType();
            viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The comparison goes through Evaluators.isEqual on boxed objects, so an Integer padding
        // of 5 matches sectionType 5 by value, not by reference.
        Boolean matches = Evaluators.isEqual((Object) ((PlaceCardBaseModel) viewModel).getPadding(),
                (Object) sectionType);
        Node[] noChildren = new Node[0];
        Boolean notMatching = Evaluators.not(matches);
        visibility[0] = new ConditionalNode(notMatching, true, noChildren);
        return (LayoutBinding) binding.with(visibility);
    }

    /**
     * Each call builds a new title text view with the id R.id.title; maxLines comes from
     * getSectionCount(), the text from the header's getUrl(), and overflow is ellipsized at the
     * end.
     */
    private static PropertyNode buildTitle(PlaceCardBaseModel model) {
        return LayoutFactory.textViewBinder(
                LayoutFactory.id(Integer.valueOf(R.id.title)),
                LayoutFactory.textAlignment(Integer.valueOf(5)),
                LayoutFactory.textAppearance(
                        AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6)),
                LayoutFactory.maxLines(model.getSectionCount()),
                LayoutFactory.includeFontPadding(Boolean.valueOf(false)),
                LayoutFactory.lineSpacingPadding(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514),
                        false),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                LayoutFactory.text(model.getHeaderModel().getUrl()));
    }

    /**
     * A wrap-content frame whose rules name rightKey, so it sits relative to the hero frame, and
     * which holds a CardLayout bound to the model.
     */
    public Node buildStatusRow() {
        Node[] nodes = new Node[4];
        Integer wrapContent = -2;
        nodes[0] = LayoutFactory.layoutWidth(wrapContent);
        nodes[1] = LayoutFactory.layoutHeight(wrapContent);
        Rule[] rules = new Rule[2];
        Placeholder anchor = PlacecardLayout.rightKey;
        rules[0] = new Rule(AttributeIds.forRule(8), anchor);
        rules[1] = new Rule(AttributeIds.forRule(21), null);
        nodes[2] = LayoutFactory.relativeLayoutRules(rules);
        CardLayout cardLayout = new CardLayout();
        // The card layout's condition compares getHintTextProperty() with this value, so only a
        // hint property equal to 1 makes the not-matching test false.
        Integer hintType = 1;
        if (viewModel == null) {
            Type type = getModelType();
            viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PropertyContainer binding = LayoutFactory.bindingWithSource(cardLayout,
                (PlaceCardBaseModel) viewModel, new Node[0]);
        Node[] visibility = new Node[1];
        if (viewModel == null) {
            Type type = getModelType();
            viewModel = (V) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean matches = Evaluators.isEqual((Object) ((PlaceCardBaseModel) viewModel).getHintTextProperty(),
                (Object) hintType);
        Node[] noChildren = new Node[0];
        Boolean notMatching = Evaluators.not(matches);
        visibility[0] = new ConditionalNode(notMatching, true, noChildren);
        nodes[3] = binding.with(visibility);
        return LayoutFactory.frameLayoutBinder(nodes);
    }

    @Override
    public void populateLayoutListAdapter(int i, V model, Context context, BindingContext2 bindingContext) {
        switch (i) {
            case 0:
                // Adds a single image-list binding in body1 style, with the model's getSections()
                // as its data.
                bindingContext.add(new SearchResultImageLayout(Typography.body1Style()),
                        model.getSections());
                break;
            case 1:
                {
                    // A null event list adds no children, and an empty one adds none either,
                    // because the loop body never runs.
                    List events = model.getHeaderModel().getEvents();
                    if (events != null) {
                        for (int j = 0; j < events.size(); j++) {
                            EvInfoLayoutMode1 evInfoLayout = new EvInfoLayoutMode1();
                            EvInfoViewModel evInfo = (EvInfoViewModel) events.get(j);
                            // A null element throws and stops the loop, but the children already
                            // added for earlier elements stay in bindingContext.children.
                            if (evInfo == null) {
                                throw new NullPointerException(String.valueOf("Null viewModel provided"));
                            }
                            // Each event gets its own EvInfoLayoutMode1 instance, and the rows are
                            // appended in list order.
                            ChildBinding child = LayoutFactory.viewBinding(evInfoLayout, evInfo);
                            bindingContext.children.add(child);
                        }
                    }
                    break;
                }
            default:
                break;
        }
    }
}
