/*
 * Builds the declarative view tree for an expanded navigation prompt card and binds it to an
 * ExpandedPromptModel. getLayout nests node arrays into a root frame holding a shadow frame, a
 * header frame with the confirmation layout, and a rounded card that contains the tutorial, a
 * headline, a row of action icons and the step layout. Every model value is read through the one
 * proxy returned by promptModel. visibilityFunction, backed by isPromptShown, switches the card
 * and the shadow pieces on or off. populateLayoutListAdapter supplies one icon binding per action
 * for the dynamic row.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.views.linear.RoundedFrameLayout;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.ExpandedPromptModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptActionModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptTextModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.nodes.ChildLayoutNode;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.IfThenElseProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Extends ViewModelBinder, which supplies viewModelProxy and getViewModelType to promptModel.
 */
public class NavigationPromptLayout4 extends ViewModelBinder {
    /**
     * Top margin shared by the header frame and the card; 5.0 is whole, so the else branch gives
     * 1281, which is 5 << 8 | 1.
     */
    private static final Dimension marginSpec;
    /**
     * Holds 32 (8193 = 32 << 8 | 1) and is used as the body's end padding.
     */
    private static final DimensionValue backgroundSpec;
    /**
     * Also 32; it is the body's bottom margin and is added to the step's bottom margin when no
     * tutorial is shown.
     */
    private static final DimensionValue borderSpec;
    /**
     * Resolves to isPromptShown for the bound model, so it yields true only when a header model
     * exists and reports itself dismissible.
     */
    private final ValueProvider<ExpandedPromptModel, Boolean> visibilityFunction;

    // Packed dimension values: whole numbers are stored shifted by 8 bits,
    // fractional ones are scaled by 128 and carry a marker flag.
    static {
        // Each isMathematicalInteger test here is on a whole literal, so the fractional branch is
        // not taken; every inline DimensionValue below follows the same pattern.
        marginSpec = new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281);
        backgroundSpec = new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
        borderSpec = new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
    }

    /**
     * Uses the shared, stateless PromptVisibilityFunction singleton.
     */
    public NavigationPromptLayout4() {
        this.visibilityFunction = PromptVisibilityFunction.instance;
    }

    // Lazily creates the proxy for the bound view model type.
    private ExpandedPromptModel promptModel() {
        // The proxy is created once and then reused; a parameterized view model type is reduced to
        // its raw class before it is passed to createProxy.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return (ExpandedPromptModel) viewModelProxy;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Root frame has full width (-1 is MATCH_PARENT), wrapped height (-2 is WRAP_CONTENT) and
        // a visibility listener, followed by three children in array order: the shadow frame, the
        // header frame and the card.
        Node[] rootNodes = new Node[6];
        Integer matchParent = -1;
        rootNodes[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        rootNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // When the model asks for visibility callbacks, its own listener is bound; otherwise the
        // no-op PromptVisibilityListener is used, so one listener is set in either case.
        Boolean listenForVisibility = promptModel().shouldListenForVisibility();
        rootNodes[2] = Evaluators.ifElse(listenForVisibility,
                LayoutFactory.visibilityListener(promptModel().getVisibilityListener()),
                LayoutFactory.visibilityListener(PromptVisibilityListener.instance));

        Node[] shadowNodes = new Node[4];
        shadowNodes[0] = LayoutFactory.layoutWidth(matchParent);
        shadowNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        Node[] shadowWrapperNodes = new Node[1];
        // The shadow wrapper and the rounded-corner shadow image take opposite branches of
        // visibilityFunction: when it yields true the image shows and the wrapper is gone, and the
        // reverse happens when it yields false.
        shadowWrapperNodes[0] = new IfThenElseProperty<>(this.visibilityFunction, LayoutFactory.visibilityGone, LayoutFactory.visibilityVisible);
        shadowNodes[2] = ViewBindings.aboveShadow(shadowWrapperNodes);
        Node[] shadowImageNodes = new Node[3];
        shadowImageNodes[0] = new IfThenElseProperty<>(this.visibilityFunction, LayoutFactory.visibilityVisible, LayoutFactory.visibilityGone);
        shadowImageNodes[1] = LayoutFactory.layoutWidth(matchParent);
        shadowImageNodes[2] = LayoutFactory.imageResource(R.drawable.nav_prompt_above_shadow_rounded_corners);
        shadowNodes[3] = LayoutFactory.imageView(shadowImageNodes);
        rootNodes[3] = LayoutFactory.frameLayout(shadowNodes);

        Node[] headerNodes = new Node[3];
        Boolean headerMissing = Evaluators.isNull(promptModel().getHeaderModel());
        Node[] noNodes = new Node[0];
        headerNodes[0] = new ConditionalNode(headerMissing, true, noNodes);
        // The header frame uses the same marginSpec top margin as the card and includes the
        // confirmation layout bound to the header model.
        headerNodes[1] = LayoutFactory.marginTop(NavigationPromptLayout4.marginSpec);
        NavigationPromptConfirmationLayout confirmationLayout = new NavigationPromptConfirmationLayout();
        headerNodes[2] = LayoutFactory.include(confirmationLayout, promptModel().getHeaderModel(), new Node[0]);
        rootNodes[4] = LayoutFactory.frameLayout(headerNodes);

        Node[] cardNodes = new Node[12];
        cardNodes[0] = LayoutFactory.id(Integer.valueOf(R.id.navigation_prompt));
        // The card is visible only while visibilityFunction yields true, that is, while a
        // dismissible header exists.
        cardNodes[1] = new IfThenElseProperty<>(this.visibilityFunction, LayoutFactory.visibilityVisible, LayoutFactory.visibilityGone);
        cardNodes[2] = LayoutFactory.layoutWidth(matchParent);
        cardNodes[3] = LayoutFactory.layoutHeight(wrapContent);
        cardNodes[4] = LayoutFactory.marginTop(NavigationPromptLayout4.marginSpec);
        // Corner radius 8; the whole-number branch yields 2049, which is 8 << 8 | 1.
        cardNodes[5] = RoundedFrameLayout.cornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        Ue3LoggingParams loggingParams = promptModel().getLoggingParams();
        // Attaches the model's logging params to the card under UE3_PARAMS.
        cardNodes[6] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        cardNodes[7] = DayNightPalettes.cardBackground();
        cardNodes[8] = LayoutFactory.clipChildren(Boolean.valueOf(true));
        cardNodes[9] = LayoutFactory.clickable(Boolean.valueOf(false));

        // Vertical content column (1 is LinearLayout.VERTICAL) with the tutorial include first and
        // the body second.
        Node[] contentNodes = new Node[5];
        contentNodes[0] = LayoutFactory.layoutWidth(matchParent);
        contentNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        Integer vertical = 1;
        contentNodes[2] = LayoutFactory.orientation(vertical);
        ReportIncidentPromptTutorialLayout tutorialLayout = new ReportIncidentPromptTutorialLayout();
        contentNodes[3] = LayoutFactory.include(tutorialLayout, promptModel().getTutorialModel(), new Node[0]);

        Node[] bodyNodes = new Node[11];
        // The body's top margin depends on the tutorial: 12 (3073) when it is shown and 24 (6145)
        // otherwise, so the gap above the headline is halved under a tutorial.
        bodyNodes[0] = Evaluators.ifElse(promptModel().getTutorialModel().isShown(),
                LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
        // Start padding and end padding (backgroundSpec) are both 32, which gives equal horizontal
        // insets.
        bodyNodes[1] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        bodyNodes[2] = LayoutFactory.paddingEnd(NavigationPromptLayout4.backgroundSpec);
        bodyNodes[3] = LayoutFactory.marginBottom(NavigationPromptLayout4.borderSpec);
        // The shared FullBleedCardStyle instances are created on first use and reused by later
        // layouts; plainStyle sets the top padding and filledStyle the bottom padding.
        if (FullBleedCardStyle.plainStyle == null) {
            FullBleedCardStyle.plainStyle = new FullBleedCardStyle(false);
        }
        bodyNodes[4] = LayoutFactory.paddingTop(FullBleedCardStyle.plainStyle);
        if (FullBleedCardStyle.filledStyle == null) {
            FullBleedCardStyle.filledStyle = new FullBleedCardStyle(true);
        }
        bodyNodes[5] = LayoutFactory.paddingBottom(FullBleedCardStyle.filledStyle);
        bodyNodes[6] = LayoutFactory.layoutWidth(matchParent);
        bodyNodes[7] = LayoutFactory.layoutHeight(wrapContent);
        bodyNodes[8] = LayoutFactory.orientation(vertical);

        Node[] headerTextNodes = new Node[10];
        headerTextNodes[0] = LayoutFactory.layoutWidth(wrapContent);
        headerTextNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // The Integer 1 held in vertical is reused here as the gravity value and again below as
        // the maxLines limit.
        headerTextNodes[2] = LayoutFactory.gravity(vertical);
        headerTextNodes[3] = Typography.headlineStyle();
        ColorValue2 dayColor = AndroidResource.cachedColor(R.color.qu_black_alpha_87);
        ColorValue2 nightColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        headerTextNodes[4] = LayoutFactory.textColor(new DayNightColor(dayColor, nightColor));
        // The headline is limited to one line that ends in an ellipsis; this limit comes from
        // maxLines, and singleLine is left off.
        headerTextNodes[5] = LayoutFactory.maxLines(vertical);
        headerTextNodes[6] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        headerTextNodes[7] = LayoutFactory.singleLine(Boolean.valueOf(false));
        headerTextNodes[8] = LayoutFactory.textAlignment(4);
        headerTextNodes[9] = LayoutFactory.text(promptModel().getHeaderText());
        bodyNodes[9] = LayoutFactory.textView(headerTextNodes);
        // Horizontal action row (orientation 0 is LinearLayout.HORIZONTAL) placed 16 below the
        // headline; its children come from a LayoutBinding on this binder with index 0, and
        // populateLayoutListAdapter fills it with one icon layout per action.
        bodyNodes[10] = LayoutFactory.linearLayout(LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.orientation(Integer.valueOf(0)),
                LayoutFactory.gravity(Integer.valueOf(16)),
                LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.clickable(Boolean.valueOf(false)),
                LayoutFactory.dynamicChildren(new LayoutBinding(this, 0)));
        contentNodes[4] = LayoutFactory.linearLayout(bodyNodes);
        cardNodes[10] = LayoutFactory.linearLayout(contentNodes);

        // The step layout is included as the card's last child, and withProperties overrides its
        // margins.
        StepPromptLayout stepLayout = new StepPromptLayout();
        ChildLayoutNode stepNode = LayoutFactory.include(stepLayout, promptModel().getStepModel(), new Node[0]);
        Node[] stepNodes = new Node[2];
        // Step top margin is 0 (packed as 1, which is 0 << 8 | 1) under a tutorial and 12
        // otherwise.
        stepNodes[0] = Evaluators.ifElse(promptModel().getTutorialModel().isShown(),
                LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
        Boolean tutorialShown = promptModel().getTutorialModel().isShown();
        if (FullBleedCardStyle.filledStyle == null) {
            FullBleedCardStyle.filledStyle = new FullBleedCardStyle(true);
        }
        Property2 filledMargin = LayoutFactory.marginBottom(FullBleedCardStyle.filledStyle);
        Dimension[] margins = new Dimension[2];
        if (FullBleedCardStyle.filledStyle == null) {
            FullBleedCardStyle.filledStyle = new FullBleedCardStyle(true);
        }
        margins[0] = FullBleedCardStyle.filledStyle;
        margins[1] = NavigationPromptLayout4.borderSpec;
        // Step bottom margin is filledStyle alone under a tutorial; otherwise SumFloatSpec adds
        // filledStyle and borderSpec (32).
        stepNodes[1] = Evaluators.ifElse(tutorialShown, filledMargin,
                LayoutFactory.marginBottom(new SumFloatSpec(margins, margins)));
        cardNodes[11] = stepNode.withProperties(stepNodes);
        rootNodes[5] = RoundedFrameLayout.roundedFrameLayout(cardNodes);
        return LayoutFactory.frameLayout(rootNodes);
    }

    @Override
    protected final void populateLayoutListAdapter(int index, ViewModel viewModelBuilder, Context context, BindingContext2 adapter) {
        for (PromptActionModel action : ((ExpandedPromptModel) viewModelBuilder).getActions()) {
            NavigationPromptIconLayout iconLayout = new NavigationPromptIconLayout();
            if (action == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec binding = LayoutFactory.createBinding(iconLayout, action);
            adapter.bindings.add(binding);
        }
    }

    /**
     * Empty body; PromptVisibilityListener calls it, so visibility changes reported to that
     * listener have no effect.
     */
    static final void doNothing() {
    }

    /**
     * Returns true only when a header model is present and isDismissible is true; a null header
     * yields false. Example: a header that is present but not dismissible gives false, which hides
     * the card and the shadow image and shows the shadow wrapper.
     */
    static final Boolean isPromptShown(ExpandedPromptModel model) {
        boolean dismissible = false;
        if (model.getHeaderModel() != null) {
            PromptTextModel header = model.getHeaderModel();
            if (header == null) {
                throw new NullPointerException();
            }
            if (header.isDismissible()) {
                dismissible = true;
            }
        }
        return dismissible;
    }
}
