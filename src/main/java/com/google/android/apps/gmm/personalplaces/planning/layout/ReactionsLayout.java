/*
 * Builds the declarative view tree for a PlanCard's reactions row: upvote and downvote pill
 * buttons, a spacer, and a facepile frame that holds the plan list when expanded. getLayout
 * assembles the tree with LayoutFactory. Each vote button comes from buildVoteButton, which takes
 * its pill background from buildSelectedState, and every size passes through dp. Bindings such as
 * viewModel().isExpanded() are evaluated against the bound PlanCard, and Evaluators.selectNode
 * picks one of two nodes from the result. Touches on the inner row go to LayoutTouchInterceptor,
 * which asks isTouchAllowed.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyTarget;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorModifier;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.CornerRadiusModifier;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StrokeModifier;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.entity.ReactionType;

import java.math.RoundingMode;

/**
 * Renders PlanCard reactions in a facepile (i.e. collapsed) and expanded form.
 */
public final class ReactionsLayout extends ViewModelBinder<PlanCard> {

  /**
   * 32dp; used as the vote pill's height, as the width of a pill with no votes, and as the base of
   * the corner radius in buildSelectedState, so changing it reshapes every pill.
   */
  private static final DimensionValue largePadding = dp(32);

  /**
   * 20dp; used as the width and height of each thumb icon, not as padding.
   */
  private static final DimensionValue mediumPadding = dp(20);

  /**
   * 12dp; used only as the top margin of the whole reactions row.
   */
  private static final DimensionValue smallPadding = dp(12);

  /**
   * 8dp; the bottom padding of the inner row that handles touches.
   */
  private static final DimensionValue tinyPadding = dp(8);

  /**
   * Returns a full-width (-1, MATCH_PARENT), wrap-content-height (-2) horizontal row. The upvote
   * button gets 8dp padding, a paddingEnd computed by DifferenceFloatSpec from the 48dp button
   * size and the 32dp pill height, and nodes for visibility (voting enabled and visible), content
   * description and UE3 params. The downvote button gets the same nodes except the padding. The
   * spacer is 16dp wide when there are downvotes and 0dp otherwise. The facepile frame has a
   * 48x48dp minimum and is important for accessibility (1) only when expanded; otherwise its
   * minimum is 0dp and it is excluded (2).
   */
  @Override
  protected final PropertyNode getLayout() {
    // Matches the vote buttons' 48dp minimum touch target; used here only to derive the upvote
    // button's end padding.
    DimensionValue buttonSize = dp(48);
    // Built once per layout build and attached to the facepile frame as its UE3 params; only
    // clientLeafVe is set.
    ParamsBuilder2 facepileParamsBuilder = Ue3LoggingParams.builder();
    facepileParamsBuilder.clientLeafVe = EventCode.REACTIONS_FACEPILE;
    Ue3LoggingParams facepileParams = facepileParamsBuilder.build();
    // The params count as invalid only when server EI, server VED and the leaf VE are all absent,
    // so this branch runs only if build() leaves clientLeafVe null.
    if (Strings.isNullOrEmpty(facepileParams.serverEi)
        && Strings.isNullOrEmpty(facepileParams.serverVed)
        && facepileParams.clientLeafVe == null) {
      // Reporting does not stop the build; the facepile frame still receives these params.
      ErrorReporter.report("Attempted to build invalid UE3 params.");
    }
    // @formatter:off
    return LayoutFactory.linearLayout(LayoutFactory.orientation(LinearLayout.HORIZONTAL),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutMarginTop(smallPadding),
        LayoutFactory.linearLayout(LayoutFactory.onTouch(LayoutTouchInterceptor.INSTANCE),
            LayoutFactory.paddingBottom(tinyPadding),
            LayoutFactory.layoutGravity(Gravity.CENTER_VERTICAL),
            LayoutFactory.gravity(Gravity.CENTER_VERTICAL),

            // Vote buttons
            buildVoteButton(ReactionType.UPVOTE,
                AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_thumb_up_black_24,
                    AndroidResource.cachedColor(R.color.google_blue600)),
                    LayoutFactory.onClick(viewModel().getVoteHandlers().upvoteHandler()),
                    LayoutFactory.padding(dp(8)),
                    LayoutFactory.paddingEnd(new DifferenceFloatSpec(
                        new Object[] {buttonSize, ReactionsLayout.largePadding},
                        buttonSize,
                        ReactionsLayout.largePadding)),
                    LayoutFactory.visible(Evaluators.and(viewModel().isVotingEnabled(),
                        viewModel().isVotingVisible())),
                    LayoutFactory.contentDescription(
                        (CharSequence) viewModel().getVoteContentDescription(ReactionType.UPVOTE)),
                    Evaluators.property(ViewPropertyKey.UE3_PARAMS,
                        viewModel().getVoteUe3Params(ReactionType.UPVOTE), PropertyTarget.VIEW)),

            buildVoteButton(ReactionType.DOWNVOTE,
                AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_thumb_down_black_24,
                    AndroidResource.cachedColor(R.color.google_blue600)),
                    LayoutFactory.onClick(viewModel().getVoteHandlers().downvoteHandler()),
                    LayoutFactory.visible(Evaluators.and(viewModel().isVotingEnabled(),
                        viewModel().isVotingVisible())),
                LayoutFactory.contentDescription(
                    (CharSequence) viewModel().getVoteContentDescription(ReactionType.DOWNVOTE)),
                Evaluators.property(ViewPropertyKey.UE3_PARAMS,
                    viewModel().getVoteUe3Params(ReactionType.DOWNVOTE), PropertyTarget.VIEW)),

            // Spacer preceding PlanList
            LayoutFactory.space(
                Evaluators.selectNode(viewModel().hasVotes(ReactionType.DOWNVOTE),
                    LayoutFactory.width((Sizeable) dp(16)),
                    LayoutFactory.width((Sizeable) dp(0))
                )),

            // Facepile layout
            LayoutFactory.frameLayout(
                Evaluators.selectNode(viewModel().isExpanded(),
                    LayoutFactory.minWidth(dp(48)),
                    LayoutFactory.minWidth(dp(0))),
                Evaluators.selectNode(viewModel().isExpanded(),
                    LayoutFactory.minHeight(dp(48)),
                    LayoutFactory.minHeight(dp(0))),
                LayoutFactory.enabled(viewModel().isFacepileEnabled()),
                Evaluators.selectNode(viewModel().isExpanded(),
                    LayoutFactory.importantForAccessibility(1),
                    LayoutFactory.importantForAccessibility(2)),
                LayoutFactory.contentDescriptionFormat(
                    R.string.REACTIONS_FACEPILE_CONTENT_DESCRIPTION,
                    new Object[] {viewModel().getReactorsDescription()}),
                // VisualElement
                Evaluators.property(ViewPropertyKey.UE3_PARAMS, facepileParams,
                    PropertyTarget.VIEW),
                // Plan list, visible only when expanded
                LayoutFactory.include(new PlanListLayout(true),
                    viewModel().getPlanList(),
                    LayoutFactory.displayed(viewModel().isExpanded()),
                    LayoutFactory.layoutGravity(Gravity.CENTER_VERTICAL))
            )
        )
    );
    // @formatter:on
  }

  /**
   * Builds one vote button. An outer wrap-content frame with a 48dp minimum touch target is
   * enabled by isVoteEnabled(vote) and animated by AnimatedLayoutTransition. It wraps a 32dp-high
   * pill, which aligns to the frame's end for UPVOTE and to its start for DOWNVOTE. With votes,
   * the pill wraps its content with 12dp start and 8dp end padding; without votes, it is a fixed
   * 32dp square with no padding. The icon moves 1dp down for DOWNVOTE and 1dp up for UPVOTE. The
   * count label is shown only when there are votes, in blue700 when selected and grey800
   * otherwise. countProperty goes on the icon ImageView, and extraNodes are appended to the outer
   * frame by with().
   */
  private final PropertyNode buildVoteButton(
      ReactionType vote, DrawableValue thumbIcon, Property<PlanCard> countProperty,
      Node... extraNodes) {
    // @formatter:off
    return LayoutFactory.frameLayout(

        LayoutFactory.minHeight(dp(48)),
        LayoutFactory.minWidth(dp(48)),
        LayoutFactory.layoutWidth(-2),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.enabled(viewModel().isVoteEnabled(vote)),
        LayoutFactory.clickable(true),
        LayoutFactory.layoutTransition(new AnimatedLayoutTransition()),
        LayoutFactory.frameLayout(
            Evaluators.selectNode(Evaluators.equal(ReactionType.UPVOTE, vote),
                LayoutFactory.layoutGravity(Gravity.END | Gravity.CENTER_VERTICAL),
                LayoutFactory.layoutGravity(Gravity.START | Gravity.CENTER_VERTICAL)),
            Evaluators.selectNode(viewModel().isVoteSelected(vote),
                // Selected state background
                buildSelectedState(AndroidResource.cachedColor(R.color.google_blue50),
                    AndroidResource.cachedColor(R.color.google_blue100)),
                // Unselected state background
                buildSelectedState(AndroidResource.cachedColor(R.color.google_transparent),
                    AndroidResource.cachedColor(R.color.google_grey300))),
            LayoutFactory.height((Sizeable) largePadding),
            Evaluators.selectNode(viewModel().hasVotes(vote),
                // Active button dimension
                new CompositeProperty(new Node[] {
                    LayoutFactory.layoutWidth(-2),
                    // Active button padding.
                    LayoutFactory.paddingStart(dp(12)),
                    LayoutFactory.paddingEnd(dp(8))}),
                // Inactive button dimension
                new CompositeProperty(new Node[] {
                    LayoutFactory.width((Sizeable) largePadding),
                    // Inactive buttons aren't offset by padding.
                    LayoutFactory.paddingStart(dp(0)),
                    LayoutFactory.paddingEnd(dp(0))})
            ),
            // vvv Vote button content
            LayoutFactory.linearLayout(
                LayoutFactory.layoutGravity(Gravity.CENTER_VERTICAL),
                LayoutFactory.gravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL),
                LayoutFactory.background(Typography.hintTextProperty()),
                LayoutFactory.imageView(
                    // Shifts the icon by 1dp, in opposite directions for the two vote types.
                    Evaluators.selectNode(Evaluators.equal(ReactionType.DOWNVOTE, vote),
                        LayoutFactory.layoutMarginTop(dp(1)),
                        LayoutFactory.layoutMarginTop(dp(-1))),
                    LayoutFactory.imageDrawable(thumbIcon),
                    LayoutFactory.size((Sizeable) mediumPadding), countProperty),
                // Vote button count label vvv
                LayoutFactory.textView(
                    LayoutFactory.visible(viewModel().hasVotes(vote)),
                    LayoutFactory.layoutMarginStart(dp(4)),
                    LayoutFactory.textAppearance(
                        AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
                    LayoutFactory.text(viewModel().getVoteCount(vote)),
                    Evaluators.selectNode(viewModel().isVoteSelected(vote),
                        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue700)),
                        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey800)))
                )) // ^^^ Vote button content
        ) // ^^^ Button container
    ).with(extraNodes);
    // @formatter:on
  }

  /**
   * Returns a pill background: a rectangular GradientDrawable filled with fillColor and outlined
   * by a 0.5dp line in strokeColor. buildVoteButton passes blue50/blue100 for a selected vote and
   * transparent/grey300 otherwise.
   */
  private static Property<ViewModel> buildSelectedState(
      ColorValue2 fillColor, ColorValue2 strokeColor) {
    // Half of the 32dp pill height gives a 16dp radius, so the pill's ends are fully rounded and a
    // 32dp-wide button with no votes is drawn as a circle.
    Float radiusScale = 0.5f;
    ScaledFloatSpec cornerRadius = new ScaledFloatSpec(
        new Object[] {ReactionsLayout.largePadding, radiusScale},
        ReactionsLayout.largePadding, radiusScale);
    // 0.5 is not a whole number, so dp encodes it through its 1/128 branch.
    DimensionValue strokeWidth = dp(0.5);
    return LayoutFactory.background(new GradientDrawableSpec(new GradientModifier[] {
        new CornerRadiusModifier(new Object[] {cornerRadius}, cornerRadius),
        new ShapeModifier(new Object[] {GradientDrawable.RECTANGLE}, GradientDrawable.RECTANGLE),
        new ColorModifier(new Object[] {fillColor}, fillColor),
        new StrokeModifier(new Object[] {strokeWidth, strokeColor}, strokeWidth, strokeColor)
    }));
  }

  // Encodes a dp value for DimensionValue: whole numbers directly, other values in 1/128 steps.
  private static DimensionValue dp(double value) {
    // Example: dp(32) takes the whole-number branch, giving 32 << 8 | 1 = 8193. dp(0.5) gives 0.5
    // * 128 = 64, then 64 << 8 | 0x11 = 16401. The 0xffffff mask keeps only the low 24 bits before
    // the shift, so dp(-1) becomes 0xffffff << 8 | 1 rather than a sign-extended value.
    return new DimensionValue(!DoubleMath.isMathematicalInteger(value)
        ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) value & 0xffffff) << 8 | 1);
  }

  /**
   * LayoutTouchInterceptor calls this on each touch of the inner row; it returns a constant true,
   * so the interceptor's answer never changes.
   */
  static final boolean isTouchAllowed() {
    return true;
  }
}
