/*
 * Builds the declarative view tree for a contribution statistics screen. The tree is a vertical
 * page whose scrolling body stacks a header banner, a stats block, divider lines, a grey badge
 * list, a breakdown heading, a per-type list and a bottom spacer. getLayout assembles the tree
 * once from the helper builders. It passes them values read through a lazily created view model
 * proxy, which ties each node to the bound ContributionStatsViewModel. The isEnabled and
 * isExpanded flags decide which of the two stats blocks, dividers and summaries are toggled on.
 * The per-type list is filled later: populateLayoutListAdapter walks the bound model's per-type
 * stats and appends one child binding per entry to the binding context.
 */
package com.google.android.apps.gmm.ugc.contributionstats.layouts;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.badges.layout.BadgeListLayout;
import com.google.android.apps.gmm.badges.layout.BadgeSummaryLayout;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.common.layouts.LocalGuideBannerLayout;
import com.google.android.apps.gmm.ugc.common.layouts.UgcCardLayout;
import com.google.android.apps.gmm.ugc.contributionstats.viewmodel.ContributionStatsViewModel;
import com.google.android.apps.gmm.ugc.contributionstats.viewmodel.PerTypeStatsViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.ChildBinding;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ConstantLayoutSize;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Every builder method below reads the view model through the single proxy that viewModel()
 * returns, and attaches the returned values to nodes instead of using them directly.
 */
public class ContributionStatsLayout extends ViewModelBinder {

  /**
   * Every dimension in this file uses the same ternary. isMathematicalInteger returns true for a
   * whole-number literal such as 60.0, so the constant after the colon, here 15361, is what gets
   * built. The roundToInt branch would only run for a fractional literal, and every literal in
   * this file is a whole number.
   */
  public static final DimensionValue LARGE_ICON_SIZE = new DimensionValue(
      !DoubleMath.isMathematicalInteger(60.0)
          ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 15361);

  /**
   * Both placeholders are public so code outside this class can refer to them. Here TITLE_TEXT
   * goes on the stats block toggled by visibilityToggleGone(isEnabled), and SUBTITLE_TEXT on the
   * block toggled by visibilityToggleVisible(isEnabled).
   */
  public static final Placeholder TITLE_TEXT = new Placeholder();
  public static final Placeholder SUBTITLE_TEXT = new Placeholder();
  /**
   * Private, and only attached to the scroll view in getLayout.
   */
  private static final Placeholder HEADER_TEXT = new Placeholder();

  /**
   * Start and end margin shared by the banner, both stats blocks, the breakdown heading, the
   * per-type list and the bottom spacer, so all their edges line up; changing it moves all of them
   * together.
   */
  private static final Dimension SECTION_SPACING = new DimensionValue(
      !DoubleMath.isMathematicalInteger(27.0)
          ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 6913);

  /**
   * Together with BADGE_HEIGHT, this is the size of each badge cell, passed to BadgeListLayout in
   * buildBadgeView.
   */
  private static final Dimension BADGE_WIDTH = new DimensionValue(
      !DoubleMath.isMathematicalInteger(64.0)
          ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 16385);
  private static final Dimension BADGE_HEIGHT = new DimensionValue(
      !DoubleMath.isMathematicalInteger(80.0)
          ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 20481);

  /**
   * Children of the inner vertical layout render top to bottom in argument order, so moving an
   * argument moves that section on screen. The outer layout uses width -1 and height -2, the
   * values of Android's MATCH_PARENT and WRAP_CONTENT. Its only child is the scroll view, whose
   * layoutWeight of 1 takes the height left over.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The banner is toggled gone when getHeaderInfo is null. The two buildStatsContent calls carry
    // opposite isEnabled toggles, so they show in complementary states of that flag. The upper
    // divider needs both isExpanded and isEnabled. The badge list and the lower divider need only
    // isEnabled.
    return
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(1),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.backgroundColor(
                AndroidResource.cachedColor(
                    R.color.qu_grey_white_1000)),
            LayoutFactory.scrollViewBinder(
                LayoutFactory.imageBinding(HEADER_TEXT),
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
                LayoutFactory.linearLayoutBinder(
                    LayoutFactory.orientation(1),
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.bindingWithSource(
                        new LocalGuideBannerLayout(),
                        viewModel().getHeaderInfo(),
                        LayoutFactory.visibilityToggleGone(
                            Evaluators.isNull(viewModel().getHeaderInfo())),
                        LayoutFactory.layoutMarginStart(SECTION_SPACING),
                        LayoutFactory.layoutMarginEnd(SECTION_SPACING),
                        LayoutFactory.layoutMarginTop(new DimensionValue(
                            !DoubleMath.isMathematicalInteger(30.0)
                                ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 7681))),
                    buildStatsContent(
                        LayoutFactory.visibilityToggleVisible(viewModel().isEnabled()),
                        LayoutFactory.layoutMarginStart(SECTION_SPACING),
                        LayoutFactory.layoutMarginEnd(SECTION_SPACING),
                        LayoutFactory.imageBinding(SUBTITLE_TEXT)),
                    buildBadgeFrame(
                        LayoutFactory.visibilityToggleVisible(
                            Evaluators.andPair(viewModel().isExpanded(), viewModel().isEnabled()))),
                    // Badge list
                    LayoutFactory.frameLayoutBinder(
                        LayoutFactory.visibilityToggleVisible(viewModel().isEnabled()),
                        LayoutFactory.layoutWidthSizeable(ConstantLayoutSize.MATCH_PARENT),
                        LayoutFactory.layoutHeightSize(ConstantLayoutSize.WRAP_CONTENT),
                        LayoutFactory.paddingTop(new DimensionValue(
                            !DoubleMath.isMathematicalInteger(19.0)
                                ? (DoubleMath.roundToInt(2432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 4865)),
                        LayoutFactory.paddingBottom(new DimensionValue(
                            !DoubleMath.isMathematicalInteger(31.0)
                                ? (DoubleMath.roundToInt(3968.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 7937)),
                        LayoutFactory.background(
                            (DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_100)),
                        buildBadgeView()),
                    buildBadgeFrame(
                        LayoutFactory.visibilityToggleVisible(viewModel().isEnabled()),
                        LayoutFactory.layoutMarginBottom(new DimensionValue(
                            !DoubleMath.isMathematicalInteger(20.0)
                                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 5121))),
                    buildStatsContent(
                        LayoutFactory.visibilityToggleGone(viewModel().isEnabled()),
                        LayoutFactory.layoutMarginStart(SECTION_SPACING),
                        LayoutFactory.layoutMarginEnd(SECTION_SPACING),
                        LayoutFactory.imageBinding(ContributionStatsLayout.TITLE_TEXT)),
                    buildTitleRow(
                        AndroidResource.cachedString(
                            R.string.CONTRIBUTION_STATS_BREAKDOWN_SECTION_TITLE),
                        LayoutFactory.layoutMarginStart(SECTION_SPACING),
                        LayoutFactory.layoutMarginEnd(SECTION_SPACING),
                        LayoutFactory.layoutMarginBottom(new DimensionValue(
                            !DoubleMath.isMathematicalInteger(10.0)
                                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 2561))),
                    // Per-type stats, filled by populateLayoutListAdapter
                    LayoutFactory.linearLayoutBinder(
                        LayoutFactory.orientation(1),
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutHeight(-2),
                        LayoutFactory.layoutMarginStart(SECTION_SPACING),
                        LayoutFactory.layoutMarginEnd(SECTION_SPACING),
                        LayoutFactory.listAdapter(
                            new LayoutBinding(this, 0))),
                    LayoutFactory.viewBinder(
                        LayoutFactory.layoutWidth(-1),
                        LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(
                            !DoubleMath.isMathematicalInteger(30.0)
                                ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 7681)),
                        LayoutFactory.layoutMarginStart(SECTION_SPACING),
                        LayoutFactory.layoutMarginEnd(SECTION_SPACING)))));
  }

  /**
   * Builds one stats block. The extraNodes are appended after the fixed children through addAll,
   * which is how each caller adds its own visibility toggle, margins and placeholder. The badge
   * summary is bound to getBadgeSpec and toggled visible on isExpanded && isEnabled. The level row
   * that follows is toggled gone on !isExpanded || isEnabled, so it can only appear when the model
   * is expanded and not enabled.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private PropertyNode buildStatsContent(Node... extraNodes) {
    // For the level row's top padding, Evaluators.conditional picks the first value (20) when
    // getHeaderInfo is null and the second (30) otherwise. The row holds, in order: an 18 by 18
    // web image that is gone when getHeaderView is null, the prefix title, a " · " separator, and
    // the description. After the row come the action card, visible when expanded; a spacer; the
    // title text, gone when getTitle is null; and a clickable learn-more row that runs getFooter
    // and is logged as CONTRIBUTION_STATS_LEARN_MORE.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(1),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.bindingWithSource(
            new BadgeSummaryLayout(),
            viewModel().getBadgeSpec(),
            LayoutFactory.visibilityToggleVisible(
                Evaluators.andPair(
                    viewModel().isExpanded(),
                    viewModel().isEnabled())),
            LayoutFactory.layoutMarginTop(new DimensionValue(
                !DoubleMath.isMathematicalInteger(40.0)
                    ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 10241))),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.visibilityToggleGone(
                Evaluators.orPair(
                    Evaluators.not(viewModel().isExpanded()),
                    viewModel().isEnabled())),
            LayoutFactory.orientation(0),
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            Evaluators.conditional(
                Evaluators.isNull(viewModel().getHeaderInfo()),
                LayoutFactory.paddingTop(new DimensionValue(
                    !DoubleMath.isMathematicalInteger(20.0)
                        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 5121)),
                LayoutFactory.paddingTop(new DimensionValue(
                    !DoubleMath.isMathematicalInteger(30.0)
                        ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 7681))),
            LayoutFactory.gravity(16),

            WebImageView.create(
                LayoutFactory.visibilityToggleGone(
                    Evaluators.isNull(viewModel().getHeaderView())),
                LayoutFactory.layoutMarginEnd(new DimensionValue(
                    !DoubleMath.isMathematicalInteger(10.0)
                        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 2561)),
                LayoutFactory.layoutWidthSizeable((Sizeable) new DimensionValue(
                    !DoubleMath.isMathematicalInteger(18.0)
                        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 4609)),
                LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(
                    !DoubleMath.isMathematicalInteger(18.0)
                        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                        : 4609)),
                WebImageView.imageUrl(viewModel().getHeaderView())),

            buildTitleRow(
                AndroidResource.cachedString(R.string.LOCAL_GUIDE_PREFIX)),

            LayoutFactory.textViewBinder(
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutHeight(-2),
                Typography.subtitleStyle(),
                LayoutFactory.textValue(" \u00b7 "),
                LayoutFactory.textColor(
                    AndroidResource.cachedColor(
                        R.color.stats_page_title_text))),

            LayoutFactory.textViewBinder(
                LayoutFactory.layoutWidth(-2),
                LayoutFactory.layoutHeight(-2),
                Typography.subheadStyle(),
                LayoutFactory.textStyle(0),
                LayoutFactory.textColor(
                    AndroidResource.cachedColor(
                        R.color.qu_black_alpha_87)),
                LayoutFactory.textValue(
                    viewModel().getDescription()))),

        LayoutFactory.bindingWithSource(
            new UgcCardLayout(),
            viewModel().getAction(),
            LayoutFactory.visibilityToggleVisible(
                viewModel().isExpanded()),
            LayoutFactory.paddingTop(new DimensionValue(
                !DoubleMath.isMathematicalInteger(30.0)
                    ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 7681))),

        LayoutFactory.viewBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(
                !DoubleMath.isMathematicalInteger(20.0)
                    ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 5121))),

        LayoutFactory.textViewBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.visibilityToggleGone(
                Evaluators.isNull(viewModel().getTitle())),
            Typography.body1Style(),
            LayoutFactory.textColor(
                AndroidResource.cachedColor(
                    R.color.qu_black_alpha_54)),
            LayoutFactory.textSize(new DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0)
                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                    : 3074)),
            LayoutFactory.lineSpacingPadding(new DimensionValue(
                !DoubleMath.isMathematicalInteger(3.0)
                    ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 769), false),
            LayoutFactory.textValue(
                viewModel().getTitle())),

        // "Learn more" row
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.paddingTop(new DimensionValue(
                !DoubleMath.isMathematicalInteger(12.0)
                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 3073)),
            LayoutFactory.paddingBottom(new DimensionValue(
                !DoubleMath.isMathematicalInteger(24.0)
                    ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 6145)),
            LayoutFactory.clickable(
                Boolean.valueOf(true)),
            LayoutFactory.onClick(viewModel().getFooter()),
            Typography.iconColorAttribute(),
            ue3Params(EventCode.CONTRIBUTION_STATS_LEARN_MORE),
            LayoutFactory.textViewBinder(
                LayoutFactory.gravityAll(16),
                LayoutFactory.text(
                    AndroidResource.cachedString(R.string.LOCAL_GUIDE_LEARN_MORE)),
                Typography.body1Style(),
                LayoutFactory.textStyle(1),
                LayoutFactory.textColor(
                    AndroidResource.cachedColor(
                        R.color.stats_page_learn_about_points_text)))))
        .addAll(extraNodes);
  }

  /**
   * Builds a wrap-content text view in subtitle style with a fixed colour and text size that shows
   * title. The extraNodes, such as margins, are appended after the fixed properties. It is used
   * for the breakdown heading with margins and, with no extra nodes, for the prefix in the level
   * row.
   */
  @SuppressWarnings("rawtypes")
  private static PropertyNode buildTitleRow(TextSource title, Node... extraNodes) {
    return LayoutFactory.textViewBinder(
        LayoutFactory.layoutWidth(-2),
        LayoutFactory.layoutHeight(-2),
        Typography.subtitleStyle(),
        LayoutFactory.textColor(
            AndroidResource.cachedColor(
                R.color.qu_black_alpha_87)),
        LayoutFactory.textSize(new DimensionValue(
            !DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
                : 3586)),
        LayoutFactory.text(title))
        .addAll(extraNodes);
  }

  /** A one-pixel-high divider line. */
  private static PropertyNode buildBadgeFrame(Node... extraNodes) {
    // addAll appends the callers' nodes after the width, height and colour. This is how the upper
    // divider gets its expanded-and-enabled toggle and the lower one gets its isEnabled toggle
    // plus a bottom margin.
    return LayoutFactory.viewBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(
            !DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 257)),
        LayoutFactory.backgroundColor(
            AndroidResource.cachedColor(
                R.color.qu_black_alpha_12)))
        .addAll(extraNodes);
  }

  /**
   * Binds a BadgeListLayout to getBadge through bindingWithSourceAndDefault and tags it with
   * CONTRIBUTION_STATS_BADGES logging params. The layout receives the fixed badge width and height
   * and a dimension built from the 0.0 literal, which by the same ternary becomes the constant 1.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private Node buildBadgeView() {
    return LayoutFactory.bindingWithSourceAndDefault(
        new BadgeListLayout(
            false,
            true,
            BADGE_WIDTH,
            BADGE_HEIGHT,
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 1)),
        viewModel().getBadge(),

        ue3Params(EventCode.CONTRIBUTION_STATS_BADGES));
  }

  /** Builds the UE3 logging property for the given visual element type. */
  private static Node ue3Params(EventCode veType) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // Only clientLeafVe is set, so the built params carry no server EI or VED values.
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // The check asks for at least one of serverEi, serverVed or clientLeafVe. Since clientLeafVe
    // was just assigned, the error is logged only when veType is null, and the params are returned
    // in either case.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return Evaluators.property(ViewPropertyKey.UE3_PARAMS, params, BindingMode.CONSTANT);
  }

  /** Lazily creates the view model proxy used while building the layout. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  private ContributionStatsViewModel viewModel() {
    // The proxy is created on the first call and reused afterwards, so every viewModel() call made
    // while getLayout and its helpers build the tree works on the same object.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      // When getViewModelType returns a parameterized type such as Foo<Bar>, its raw class Foo is
      // handed to ViewModelFactory; a plain class type is handed over as is.
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The cast expects the factory's proxy to implement ContributionStatsViewModel; any other type
    // throws ClassCastException here.
    return (ContributionStatsViewModel) viewModelProxy;
  }

  /**
   * Fills the list whose adapter getLayout declares with new LayoutBinding(this, 0). It casts the
   * bound model, so binding a different model type throws ClassCastException. Bindings are
   * appended to viewModelContext.bindings in the order getPerTypeStats yields them, so an empty
   * collection leaves the list with no rows.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int layoutId, ViewModel viewModel, Context context, BindingContext2 viewModelContext) {
    for (PerTypeStatsViewModel vm : ((ContributionStatsViewModel) viewModel)
        .getPerTypeStats()) {
      // Each entry gets its own PerTypeStatsLayout instance; rows never share a layout object.
      PerTypeStatsLayout layout = new PerTypeStatsLayout();
      // A null entry stops the loop with NullPointerException. Bindings already added for earlier
      // entries stay in the context. For example, with three entries where the second is null, one
      // binding has been added when the exception is thrown.
      if (vm == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ChildBinding binding = LayoutFactory.viewBinding(layout, vm);
      viewModelContext.bindings.add(binding);
    }
  }
}
