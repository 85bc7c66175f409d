/*
 * Builds the declarative view tree for a question card whose values come from a QuestionViewModel.
 * A header spacer, the card itself and a circular icon badge sit together in one outer relative
 * layout. Each part is assembled from LayoutFactory property nodes whose values are expressions on
 * a view model proxy obtained through viewModel(), so visibility, text, logging parameters and
 * click handlers follow the model. Nodes that others are positioned against are built first and
 * referenced through viewKeyOf, which gives each node one stable key. Sizes go through dimension,
 * which packs a number and a unit code into a DimensionValue.
 */
package com.google.android.apps.gmm.place.riddler.layout;

import android.os.Build;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.place.riddler.viewmodel.QuestionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleVerb;
import com.google.android.libraries.curvular.ViewKey;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionRanges;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ScaledSize;
import com.google.android.libraries.curvular.drawable.ScreenWidth;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class RiddlerCardLayout extends ViewModelBinder<QuestionViewModel> {

    /**
     * Public keys handed to imageBinding, each on exactly one view: TITLE_STYLE marks the content
     * column; SUBTITLE_STYLE, BODY_STYLE and CAPTION_STYLE mark its parts; FOOTER_STYLE marks the
     * haven't-been-here footer; ICON_STYLE marks the answers area; ENABLED_BUTTON_STYLE marks the
     * icon badge; SECONDARY_TEXT_STYLE and BUTTON_STYLE mark the two rows built by buildActionRow.
     */
    public static final ViewKey ENABLED_BUTTON_STYLE = new ViewKey();
    public static final ViewKey TITLE_STYLE = new ViewKey();
    public static final ViewKey ICON_STYLE = new ViewKey();
    public static final ViewKey BODY_STYLE = new ViewKey();
    public static final ViewKey SUBTITLE_STYLE = new ViewKey();
    public static final ViewKey CAPTION_STYLE = new ViewKey();
    public static final ViewKey SECONDARY_TEXT_STYLE = new ViewKey();
    public static final ViewKey BUTTON_STYLE = new ViewKey();
    public static final ViewKey FOOTER_STYLE = new ViewKey();

    /**
     * Builds the tree bottom-up, because viewKeyOf needs the node object itself, so any node that
     * a later Rule refers to must already exist as a local. The locals are then placed into their
     * parents: the card's inner relative layout lists haventBeenHere, noThanks, answers and
     * content in that order, and the outer layout holds the spacer, the card and the badge.
     */
    @Override
    protected final PropertyNode getLayout() {
      // Shown only when the orientation is portrait and at least one of the haven't-been-here,
      // answer and follow-up prompts is visible. It is as tall as the fab size, and both the card
      // and the icon badge take a rule against its key, so both are placed relative to it.
      PropertyNode headerSpacer = LayoutFactory.viewBinder(
        LayoutFactory
          .visibilityToggleVisible(Evaluators.and(
            Evaluators.anyOf(new Boolean[] {
              viewModel().isHaventBeenHereVisible(),
              viewModel().isAnswerPromptVisible(),
              viewModel().isFollowUpPromptVisible()}),
            IS_PORTRAIT)),
        LayoutFactory
          .relativeLayoutRules(
            new Rule(RuleVerb.of(10), null)),
        LayoutFactory
          .layoutHeight((Sizeable) Dimensions.fabSize()));

      // Holds, in order: a divider one unit high; a subtitle limited to two lines; a relative
      // layout with the two overlapping action rows; and body text limited to three lines. The
      // body's bottom margin is chosen at bind time. It is 14 when the device is not a tablet, is
      // in landscape and shows an answer or follow-up prompt; otherwise it is 24, so a phone in
      // portrait gets 24. Below SDK 21 the subtitle also gets a -4 bottom padding in the same unit
      // code as its 4-unit extra line spacing.
      PropertyNode contentNode = LayoutFactory.linearLayoutBinder(
          LayoutFactory.orientation(1),
          LayoutFactory.layoutHeight(-2),
          LayoutFactory.layoutWidth(-1),
          LayoutFactory.accessibilityTraversalAfter(viewModel().getContentTraversalAfter()),
          LayoutFactory.imageBinding(TITLE_STYLE),
          LayoutFactory.viewBinder(
            LayoutFactory.layoutHeight((Sizeable) dimension(1.0, 1)),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.backgroundColor(872415231)),
          LayoutFactory.textViewBinder(
            LayoutFactory.layoutMarginTop(dimension(31.0, 1)),
            LayoutFactory.paddingStart(dimension(40.0, 1)),
            LayoutFactory.paddingEnd(dimension(40.0, 1)),
            LayoutFactory.imageBinding(SUBTITLE_STYLE),
            LayoutFactory.imageBinding(viewModel().getSubtitleText()),
            LayoutFactory.textAlignment(4),
            Typography.body2Style(),
            LayoutFactory.lineSpacingExtra(dimension(4.0, 2)),
            Build.VERSION.SDK_INT >= 21
            ? Node.NONE
            : LayoutFactory.paddingBottom(dimension(-4.0, 2)),
            LayoutFactory.maxLines(2),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_white_alpha_66))),
          LayoutFactory.relativeLayoutBinder(
            LayoutFactory.accessibilityTraversalAfter(viewModel().getActionRowTraversalAfter()),
            LayoutFactory.contentDescription(viewModel().getActionRowContentDescription()),
            LayoutFactory.imageBinding(CAPTION_STYLE),
            buildActionRow(false, SECONDARY_TEXT_STYLE),
            buildActionRow(true, BUTTON_STYLE)),
          LayoutFactory.textViewBinder(
            LayoutFactory.layoutMarginTop(dimension(14.0, 1)),
            Evaluators.selectNode(
              Evaluators
                .allOf(new Boolean[] {
                  IS_NOT_TABLET,
                  IS_LANDSCAPE,
                  Evaluators.or(viewModel().isAnswerPromptVisible(), viewModel().isFollowUpPromptVisible())}),
              LayoutFactory.layoutMarginBottom(dimension(14.0, 1)),
              LayoutFactory.layoutMarginBottom(dimension(24.0, 1))),
            LayoutFactory.paddingStart(dimension(16.0, 1)),
            LayoutFactory.paddingEnd(dimension(16.0, 1)),
            LayoutFactory.imageBinding(BODY_STYLE),
            LayoutFactory.imageBinding(viewModel().getBodyText()),
            LayoutFactory.textAlignment(4),
            Typography.subheadStyle(),
            LayoutFactory.maxLines(3),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000))));

      // Takes a rule pointing at contentNode's key and is at least 101 units tall. Its inner views
      // come from a RiddlerLayout2 bound to this same view model proxy, so both layouts read one
      // model.
      PropertyNode answersNode = LayoutFactory.frameLayoutBinder(
          LayoutFactory.layoutHeight(-2),
          LayoutFactory.minHeight(dimension(101.0, 1)),
          LayoutFactory.layoutWidth(-1),
          LayoutFactory
            .relativeLayoutRules(
              new Rule(RuleVerb.of(3), viewKeyOf(contentNode))),
          LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
          LayoutFactory.imageBinding(ICON_STYLE),
          LayoutFactory.bindingWithSource(new RiddlerLayout2(), viewModel()));

      // Visibility follows isHaventBeenHereVisible, clicks go to onHaventBeenHereClicked, and the
      // footer carries its own logging parameters under UE3_PARAMS. Its minimum height equals the
      // fab size used by the spacer.
      PropertyNode haventBeenHereNode = LayoutFactory
          .textViewBinder(
            LayoutFactory
              .visibilityToggleVisible(viewModel().isHaventBeenHereVisible()),
            LayoutFactory
              .layoutHeight(-2),
            LayoutFactory
              .text(R.string.RIDDLER_HAVENT_BEEN_HERE),
            Evaluators
              .createExpression(ViewPropertyKey.UE3_PARAMS, viewModel().getHaventBeenHereLoggingParams(),
                NoOpBindingListener.noOpListener),
            LayoutFactory
              .allCaps(true),
            LayoutFactory
              .minHeight(Dimensions.fabSize()),
            LayoutFactory
              .textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
            LayoutFactory
              .gravity(17),
            LayoutFactory
              .layoutWidth(-1),
            LayoutFactory
              .relativeLayoutRules(
                new Rule(RuleVerb.of(3), viewKeyOf(answersNode))),
            LayoutFactory
              .onClick(viewModel().onHaventBeenHereClicked()),
            LayoutFactory
              .imageBinding(FOOTER_STYLE));

      // Gone when the haven't-been-here footer is visible or when neither the answer nor the
      // follow-up prompt is visible. It therefore appears only alongside a prompt and never
      // together with that footer, which takes the same rule against answersNode's key.
      PropertyNode noThanksNode = LayoutFactory
          .textViewBinder(
            LayoutFactory
              .visibilityToggleGone(Evaluators.or(
                viewModel().isHaventBeenHereVisible(),
                Evaluators.not(Evaluators.or(viewModel().isAnswerPromptVisible(), viewModel().isFollowUpPromptVisible())))),
            LayoutFactory
              .layoutHeight(-2),
            LayoutFactory
              .text(R.string.NO_THANKS),
            LayoutFactory
              .allCaps(true),
            LayoutFactory
              .minHeight(Dimensions.fabSize()),
            LayoutFactory
              .textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
            LayoutFactory
              .gravity(17),
            LayoutFactory
              .layoutWidth(-1),
            LayoutFactory
              .relativeLayoutRules(
                new Rule(RuleVerb.of(3), viewKeyOf(answersNode))),
            LayoutFactory
              .onClick(viewModel().onNoThanksClicked()));

      // The card takes 80% of the width, kept between 238 and 420.
      ScreenWidth screenWidth = new ScreenWidth();
      // Example: a scaled width of 288 lies inside the clamp and is kept as is; 480 is cut to 420,
      // and 200 is raised to 238.
      Float widthFraction = 0.8F;
      // The CardView gets a corner radius of 2, elevation 0 and a transparent background, all set
      // through CompatProperty expressions, plus card-level logging parameters. Its content is one
      // relative layout holding the two footers, the answers area and the content column, whose
      // rules refer to each other's keys.
      PropertyNode cardNode = LayoutFactory.linearLayoutBinder(
        LayoutFactory
          .layoutHeight(-2),
        LayoutFactory
          .layoutWidth(-2),
        LayoutFactory
          .relativeLayoutRules(
            new Rule(RuleVerb.of(3), viewKeyOf(headerSpacer)),
            new Rule(RuleVerb.of(14), null)),
        LayoutFactory
          .gravity(1),
        new ViewTypeNode(
          CardView.class,
          LayoutFactory
            .layoutHeight(-2),
          LayoutFactory
            .layoutWidth((Sizeable) DimensionRanges.clamp(
              new ScaledSize(new Object[] {screenWidth, widthFraction}, screenWidth, widthFraction),
              dimension(238.0, 1),
              dimension(420.0, 1))),
          LayoutFactory
            .layoutMarginTop(dimension(20.0, 1)),
          Evaluators
            .createExpression(
              CompatProperty.CARD_CORNER_RADIUS, dimension(2.0, 1),
              NoOpBindingListener.noOpListener),
          Evaluators
            .createExpression(
              CompatProperty.CARD_ELEVATION, dimension(0.0, 1),
              NoOpBindingListener.noOpListener),
          Evaluators.createExpression(
            CompatProperty.CARD_BACKGROUND_COLOR,
            AndroidResource.cachedColor(android.R.color.transparent),
            NoOpBindingListener.noOpListener),
          Evaluators
            .createExpression(
              ViewPropertyKey.UE3_PARAMS, viewModel().getCardLoggingParams(),
              NoOpBindingListener.noOpListener),
          LayoutFactory.relativeLayoutBinder(
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.gravity(17),
            haventBeenHereNode,
            noThanksNode,
            answersNode,
            contentNode)));

      // The outer layout takes its translation, rotation, background color and accessibility order
      // from the model and does not clip its children. The badge after the card is a
      // CircularMaskedLinearLayout holding a 40 by 40 image from getIcon. It carries the same pair
      // of rules as the card, so both are placed against the spacer in the same way.
      return LayoutFactory.relativeLayoutBinder(
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-2),
        LayoutFactory.translationX((Number) viewModel().getTranslationX()),
        LayoutFactory.rotation(viewModel().getRotation()),
        LayoutFactory.clipChildren(false),
        LayoutFactory.backgroundColor(viewModel().getBackgroundColor()),
        LayoutFactory.accessibilityTraversalAfter(viewModel().getCardTraversalAfter()),
        headerSpacer,
        cardNode,
        CircularMaskedLinearLayout.newFactory(
          LayoutFactory.imageBinding(ENABLED_BUTTON_STYLE),
          LayoutFactory.layoutHeight(-2),
          LayoutFactory.layoutWidth(-2),
          LayoutFactory
            .relativeLayoutRules(
              new Rule(RuleVerb.of(3), viewKeyOf(headerSpacer)),
              new Rule(RuleVerb.of(14), null)),
          LayoutFactory.imageViewBinder(
            LayoutFactory
              .layoutHeight((Sizeable) dimension(40.0, 1)),
            LayoutFactory
              .layoutWidth((Sizeable) dimension(40.0, 1)),
            LayoutFactory
              .scaleType(ImageView.ScaleType.CENTER_INSIDE),
            LayoutFactory
              .backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
            LayoutFactory
              .src(viewModel().getIcon()))));
    }

    /**
     * Builds one caption row of the action row. getLayout calls this twice inside one relative
     * layout, once with enabled false and once with true, and both rows take the same pair of
     * rules, so they occupy the same place. The enabled flag both feeds the visibility expression
     * and decides which extra properties are added.
     */
    private final PropertyNode buildActionRow(Boolean enabled, ViewKey dependentRule) {
      // Gone only when enabled is true and the model reports the action row as not shown, so the
      // row built with enabled false is never hidden by this toggle. Both rows show
      // getActionRowText. Below SDK 21 each also gets a -2 bottom padding, matching its 2-unit
      // extra line spacing.
      PropertyNode actionRowNode = LayoutFactory.textViewBinder(
        LayoutFactory
          .visibilityToggleGone(Evaluators.and(enabled, Evaluators.not(viewModel().isActionRowShown()))),
        LayoutFactory
          .relativeLayoutRules(
            new Rule(
              RuleVerb.of(10),
              null),
            new Rule(
              RuleVerb.of(14),
              null)),
        LayoutFactory
          .layoutMarginTop(dimension(6.0, 1)),
        LayoutFactory
          .paddingStart(dimension(40.0, 1)),
        LayoutFactory
          .paddingEnd(dimension(40.0, 1)),
        LayoutFactory
          .imageBinding(dependentRule),
        LayoutFactory
          .imageBinding(viewModel().getActionRowText()),
        LayoutFactory
          .textAlignment(4),
        Typography.captionStyle(),
        LayoutFactory
          .lineSpacingExtra(dimension(2.0, 2)),
        Build.VERSION.SDK_INT >= 21
        ? Node.NONE
        : LayoutFactory.paddingBottom(dimension(-2.0, 2)),
        LayoutFactory
          .ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory
          .textColor(AndroidResource.cachedColor(R.color.qu_white_alpha_66)));

      // The disabled row gets a model-driven alpha and a one-line limit; the enabled row instead
      // shows getActionRowHint.
      if (!enabled) {
        actionRowNode.add(
          LayoutFactory
            .alpha((Number) viewModel().getActionRowAlpha()));
        actionRowNode.add(
          LayoutFactory
            .maxLines(1));
      } else {
        actionRowNode.add(
          LayoutFactory
            .hint(viewModel().getActionRowHint()));
      }
      return actionRowNode;
    }

    /** Returns the bound view model, creating its proxy on first use. */
    private QuestionViewModel viewModel() {
      // Only the first call creates the proxy; every later call returns the cached one, so all
      // expressions in getLayout and buildActionRow refer to one proxy object.
      if (cachedViewModel == null) {
        Type type = getViewModelType();
        // A parameterized view model type is reduced to its raw class, because the proxy factory
        // is given a Class.
        cachedViewModel = (QuestionViewModel) ViewModelProxies.create(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      return (QuestionViewModel) cachedViewModel;
    }

    /** Returns the key of the given node, generating one if the node has none. */
    private static ViewKey viewKeyOf(PropertyNode node) {
      // A key already present among the node's properties wins. Otherwise a key is generated once
      // and stored on the node, so repeated lookups of the same node give the same key. Examples
      // are the two rules against headerSpacer and the two against answersNode.
      ViewKey key = PropertyContainer.findStyle(node.properties, node.propertyCount);
      if (key == null) {
        if (node.generatedKey == null) {
          node.generatedKey = node.generateKey();
        }
        key = node.generatedKey;
      }
      return key;
    }

    /**
     * Packs a value into the fixed-point form of DimensionValue: whole values are shifted left by 8
     * bits, fractional ones are stored in 1/128 steps and flagged with 0x10; the low bits hold the unit.
     */
    private static DimensionValue dimension(double value, int unit) {
      // Examples: dimension(31.0, 1) is whole, giving 31 << 8 | 1 = 7937. dimension(-4.0, 2) gives
      // -1024 | 2 = -1022, which keeps the sign in the high bits. A fractional 0.5 with unit 1
      // would round 64.0 to 64, then give 64 << 8 | 0x10 | 1 = 16401. The 24-bit mask keeps the
      // shifted result within 32 bits.
      return new DimensionValue(!DoubleMath.isMathematicalInteger(value)
          ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10 | unit
          : (int) value << 8 | unit);
    }
  }
