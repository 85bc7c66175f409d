/*
 * Builds a declarative place card view tree bound to a HybridMapModel and fills its two dynamic
 * slots with child layouts chosen from the model's content. getLayout returns one nested tree with
 * several parts: a title block with rating, stars, review count, separator and secondary text; an
 * action button that swaps its icon for a progress bar while loading; a label row; a centered
 * content slot; a divider; and a read-more button. The tree holds two LayoutBinding placeholders
 * numbered 0 and 1. populateLayoutListAdapter receives those numbers as its index and appends the
 * matching child bindings to the binding context. Both methods read the same model getters, so a
 * change to a getter's meaning affects both.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.ButtonModel;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.HybridMapModel;
import com.google.android.apps.gmm.base.hybridmap.viewmodels.LabelModel;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.linear.EllipsizingListLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.reflect.ViewModelFactory;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

/**
 * Layout for {@link HybridMapModel}.
 */
public class PlaceCardLayout extends ViewModelBinder {
  /**
   * Builds the whole card in a single expression after making sure a model instance exists. The
   * action frame is clickable only when isEnabled, isActionVisible and not isActionLoading are all
   * true. Its icon is gone when the action is hidden or loading, and its progress bar is visible
   * only while loading, so the two swap places. The label row is gone only when the label list is
   * empty and there is no leading label. Two weighted spacer views sit on either side of the
   * slot-1 frame and split its column's leftover space between them.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Lazily instantiates the view model from the binder's type argument.
    if (cachedViewModel == null) {
      // The declared view model type may be generic, so a plain Class cast is not enough here.
      Type type = getViewModelType();
      // For a parameterized type such as Foo<Bar>, the raw Foo class is used. Otherwise the type
      // is cast straight to Class. Once cachedViewModel is set, later calls skip this block and
      // reuse the same instance.
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The three emptiness flags build on each other so that the rating row can check them as one
    // group instead of repeating the getters.
    Boolean ratingTextEmpty = Evaluators.isEmpty(((HybridMapModel) cachedViewModel).getRatingText());
    // True only when the rating text and the review count text are both empty. It feeds the rule
    // for showing the bullet separator.
    Boolean ratingAndReviewsEmpty = Evaluators.and(ratingTextEmpty,
        Evaluators.isEmpty(((HybridMapModel) cachedViewModel).getReviewCountText()));
    // True only when rating, review count and secondary text are all empty. In that case the star
    // view and the separator switch from the gone toggle to a fixed visibility value. Example:
    // rating "4.5", no reviews and secondary "Cafe" leave both flags false, so the separator
    // shows. With no rating or reviews but secondary "Cafe", ratingAndReviewsEmpty is true and the
    // separator is gone. With all three empty, detailsEmpty picks the fixed visibility branch.
    Boolean detailsEmpty = Evaluators.and(ratingAndReviewsEmpty,
        Evaluators.isEmpty(((HybridMapModel) cachedViewModel).getSecondaryText()));
    // Dimensions are packed as (value << 8) | unit, with a fixed-point form for non-integral values.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)),
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.layoutHeight(Integer.valueOf(0)),
            LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
            LayoutFactory.orientation(Integer.valueOf(1)),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.orientation(Integer.valueOf(0)),
                LayoutFactory.gravity(Integer.valueOf(48)),
                LayoutFactory.linearLayoutBinder(
                    LayoutFactory.layoutWidth(Integer.valueOf(0)),
                    LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                    LayoutFactory.layoutWeight(Float.valueOf(1.0f)),
                    LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                    LayoutFactory.orientation(Integer.valueOf(1)),
                    LayoutFactory.textViewBinder(
                        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                        Typography.titleMediumStyle(),
                        LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098)),
                        LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                            ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769), false),
                        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
                        LayoutFactory.maxLines(Integer.valueOf(1)),
                        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                        LayoutFactory.textAlignment(Integer.valueOf(5)),
                        LayoutFactory.text(((HybridMapModel) cachedViewModel).getTitle())),
                    LayoutFactory.linearLayoutBinder(
                        LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                        LayoutFactory.orientation(Integer.valueOf(0)),
                        LayoutFactory.gravity(Integer.valueOf(16)),
                        LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal,
                            new Node[] {
                                LayoutFactory.visibilityToggleGone(
                                    Evaluators.isEmpty(((HybridMapModel) cachedViewModel).getRatingText())),
                                LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                                Typography.body2Style(),
                                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                                LayoutFactory.textColor(AndroidResource.cachedColor(
                                    R.color.qu_orange_800)),
                                LayoutFactory.textAlignment(Integer.valueOf(5)),
                                LayoutFactory.text(((HybridMapModel) cachedViewModel).getRatingText())}),
                        new ViewTypeNode(
                            FiveStarView.class,
                            new Node[] {
                                Evaluators.ifElse(detailsEmpty,
                                    LayoutFactory.visibility(Integer.valueOf(4)),
                                    LayoutFactory.visibilityToggleGone(
                                        Evaluators.isEmpty(((HybridMapModel) cachedViewModel).getRatingText()))),
                                LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                                    ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                                Evaluators.createExpression(
                                    FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES,
                                    FiveStarProperties2.DEFAULT,
                                    NoOpBindingListener.INSTANCE),
                                Evaluators.createExpression(
                                    FiveStarProperties.FIVE_STAR_COUNT,
                                    ((HybridMapModel) cachedViewModel).getRating(),
                                    NoOpBindingListener.INSTANCE)}),
                        LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal,
                            new Node[] {
                                LayoutFactory.visibilityToggleGone(
                                    Evaluators.isEmpty(
                                        ((HybridMapModel) cachedViewModel).getReviewCountText())),
                                Typography.captionStyle(),
                                LayoutFactory.textColor(AndroidResource.cachedColor(
                                    R.color.qu_black_alpha_54)),
                                LayoutFactory.textAlignment(Integer.valueOf(5)),
                                LayoutFactory.text(((HybridMapModel) cachedViewModel).getReviewCountText())}),
                        LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal,
                            new Node[] {
                                Evaluators.ifElse(detailsEmpty,
                                    LayoutFactory.visibility(Integer.valueOf(4)),
                                    LayoutFactory.visibilityToggleGone(
                                        Evaluators.or(ratingAndReviewsEmpty, Evaluators.isEmpty(
                                            ((HybridMapModel) cachedViewModel).getSecondaryText())))),
                                Typography.body1Style(),
                                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                                LayoutFactory.textColor(AndroidResource.cachedColor(
                                    R.color.qu_black_alpha_54)),
                                LayoutFactory.textAlignment(Integer.valueOf(5)),
                                LayoutFactory.text("  \u2022  ")}),
                        LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal,
                            new Node[] {
                                LayoutFactory.visibilityToggleGone(
                                    Evaluators.isEmpty(
                                        ((HybridMapModel) cachedViewModel).getSecondaryText())),
                                Typography.body1Style(),
                                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074)),
                                LayoutFactory.textColor(AndroidResource.cachedColor(
                                    R.color.qu_black_alpha_54)),
                                LayoutFactory.textAlignment(Integer.valueOf(5)),
                                LayoutFactory.text(
                                    ((HybridMapModel) cachedViewModel).getSecondaryText())}))),
                LayoutFactory.frameLayoutBinder(
                    LayoutFactory.fixedWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                    LayoutFactory.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                    LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                    LayoutFactory.background(Typography.primaryTextProperty()),
                    LayoutFactory.visibilityToggleB(((HybridMapModel) cachedViewModel).isActionVisible()),
                    LayoutFactory.backgroundBinding(((HybridMapModel) cachedViewModel).getActionBackgroundTint()),
                    LayoutFactory.backgroundDrawable(((HybridMapModel) cachedViewModel).getActionBackground()),
                    LayoutFactory.onClick(((HybridMapModel) cachedViewModel).onActionClick()),
                    LayoutFactory.clickable(Evaluators.and(new Boolean[] {
                        ((HybridMapModel) cachedViewModel).isEnabled(),
                        ((HybridMapModel) cachedViewModel).isActionVisible(),
                        Evaluators.not(((HybridMapModel) cachedViewModel).isActionLoading())})),
                    ViewBindings.bindVeWithLogging(((HybridMapModel) cachedViewModel).getLoggingParams(),
                        EventCode.PLACE_CARD_ACTION_BUTTON),
                    LayoutFactory.imageViewBinder(
                        LayoutFactory.visibilityToggleGone(
                            Evaluators.or(
                                Evaluators.not(((HybridMapModel) cachedViewModel).isActionVisible()),
                                ((HybridMapModel) cachedViewModel).isActionLoading())),
                        LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                        LayoutFactory.layoutGravity(Integer.valueOf(17)),
                        LayoutFactory.src(((HybridMapModel) cachedViewModel).getActionIcon())),
                    LayoutFactory.styledGroup(R.layout.viewbinder_gmmprogressbar_internal,
                        new Node[] {
                            LayoutFactory.visibilityToggleVisible(
                                ((HybridMapModel) cachedViewModel).isActionLoading()),
                            LayoutFactory.fixedWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                            LayoutFactory.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
                            LayoutFactory.layoutGravity(Integer.valueOf(17))}))),
            new ViewTypeNode(
                EllipsizingListLayout.class,
                new Node[] {
                    LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                    LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                    LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
                    LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                    LayoutFactory.orientation(Integer.valueOf(0)),
                    LayoutFactory.gravity(Integer.valueOf(48)),
                    LayoutFactory.visibilityToggleGone(Evaluators.and(Evaluators.isEmptyList(
                        ((HybridMapModel) cachedViewModel).getLabels()), Evaluators.isNull(
                            ((HybridMapModel) cachedViewModel).getLeadingLabel()))),
                    LayoutFactory.numberPickerBinder(
                        new LayoutBinding(this, 0))}),
            LayoutFactory.viewBinder(
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.layoutWeight(Float.valueOf(1.0f))),
            LayoutFactory.frameLayoutBinder(
                LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                    ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                    ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.numberPickerBinder(
                    new LayoutBinding(this, 1))),
            LayoutFactory.viewBinder(
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                    ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.layoutWeight(Float.valueOf(1.0f)))),
        DividerViews.horizontalDivider(
            LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
            LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))),
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.fixedHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
            LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            LayoutFactory.background(Typography.primaryTextProperty()),
            ViewBindings.bindVeWithLogging(((HybridMapModel) cachedViewModel).getLoggingParams(),
                EventCode.PLACE_CARD_READ_MORE_BUTTON),
            LayoutFactory.onClick(((HybridMapModel) cachedViewModel).onReadMoreClick()),
            LayoutFactory.clickable(((HybridMapModel) cachedViewModel).isEnabled()),
            LayoutFactory.textViewBinder(
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                LayoutFactory.layoutGravity(Integer.valueOf(17)),
                LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                    ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                    ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                Typography.subhead2Style(),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(13.0)
                    ? (DoubleMath.roundToInt(1664.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330)),
                LayoutFactory.textResource(AndroidResource.cachedString(
                    R.string.ROVER_PLACE_CARD_READ_MORE)))));
  }

  /**
   * Fills the dynamic slots that getLayout marks with LayoutBinding. Index 0 is the one inside the
   * EllipsizingListLayout label row, and index 1 is the frame between the two spacers. Each call
   * only appends view bindings to bindingContext.bindings and never removes any. Any index other
   * than 0 or 1 adds nothing.
   */
  @Override
  protected final void populateLayoutListAdapter(int index, ViewModel dataModel, Context context,
      BindingContext2 bindingContext) {
    // A dataModel that is not a HybridMapModel fails here with a ClassCastException before any
    // binding is added.
    HybridMapModel viewModel = (HybridMapModel) dataModel;
    // There is no default branch, so unknown indexes fall through silently.
    switch (index) {
      case 0:
        // Both values are read once so that the branch test and the loops see the same label data.
        LabelModel leadingLabel = viewModel.getLeadingLabel();
        List<LabelModel> labels = viewModel.getLabels();
        // The layout for each label depends on whether a leading label exists. Example: labels [A,
        // B] with leading L give A and B as trailing-bullet bindings, then L as a bulleted
        // binding, for three bindings in all.
        if (leadingLabel != null) {
          // Every regular label uses TrailingBulletTextLayout in this branch.
          for (LabelModel label : labels) {
            // A null entry stops the loop with a NullPointerException. Bindings already appended
            // for earlier labels stay in the list.
            if (label == null) {
              throw new NullPointerException("Null viewModel provided");
            }
            // Each label becomes its own binding, in list order.
            bindingContext.bindings.add(LayoutFactory.viewBinding(new TrailingBulletTextLayout(), label));
          }
          if (leadingLabel == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          // The leading label is appended after all the regular labels, not before them.
          bindingContext.bindings.add(LayoutFactory.viewBinding(new BulletedTextLayout(), leadingLabel));
        } else {
          // With no leading label, an empty list adds no bindings, and the row is then gone
          // according to getLayout's visibility rule.
          for (int i = 0; i < labels.size(); i++) {
            // Only index 0 gets a plain BulletedTextLayout, and every later label gets
            // LeadingBulletTextLayout. The shared variable type shows that LeadingBulletTextLayout
            // is a BulletedTextLayout. Example: [A, B, C] gives A bulleted, then B and C with
            // leading bullets.
            BulletedTextLayout layout = (i == 0) ? new BulletedTextLayout() : new LeadingBulletTextLayout();
            LabelModel label = labels.get(i);
            // As in the other branch, a null label aborts the call after the earlier labels have
            // been bound.
            if (label == null) {
              throw new NullPointerException("Null viewModel provided");
            }
            // Order in bindings follows label order.
            bindingContext.bindings.add(LayoutFactory.viewBinding(layout, label));
          }
        }
        // Ends case 0 so that the slot-1 logic never runs for the label row.
        break;
      // Picks exactly one binding for slot 1 by priority: image URL, then item text, then the
      // first button, then the fallback place info layout. A higher-priority match hides every
      // later one. Example: an empty image URL with item text "x" and two buttons binds only the
      // item layout.
      case 1:
        // TextUtils.isEmpty counts null as empty, so a null URL falls through to the next case.
        // getImage() itself is dereferenced, so it must return a non-null object.
        if (!TextUtils.isEmpty(viewModel.getImage().getUrl())) {
          if (viewModel == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          // The image layout receives the whole model rather than the image object.
          bindingContext.bindings.add(
              LayoutFactory.viewBinding(new HybridMapImageCompactLayout(), viewModel));
        } else if (!TextUtils.isEmpty(viewModel.getItemText())) {
          if (viewModel == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          // The item layout also receives the whole model.
          bindingContext.bindings.add(
              LayoutFactory.viewBinding(new HybridMapItemCompactLayout(), viewModel));
        } else if (!viewModel.getButtons().isEmpty()) {
          // Reached only when the image URL and the item text are both empty and at least one
          // button exists.
          HybridMapTextSingleLineLayout layout = new HybridMapTextSingleLineLayout();
          // Only the first button is shown. The cast means every list entry reaching this point
          // must be a ButtonModel.
          ButtonModel button = (ButtonModel) viewModel.getButtons().get(0);
          // A null first button throws before anything is appended for this slot.
          if (button == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          // The single-line text layout is bound to the button, not to the place model.
          bindingContext.bindings.add(LayoutFactory.viewBinding(layout, button));
        } else {
          if (viewModel == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          // Fallback when there is no image, no item text and no buttons, so the slot is never
          // left empty.
          bindingContext.bindings.add(
              LayoutFactory.viewBinding(
                  new UnwrappedPlaceInfoLayout(), viewModel));
        }
        // Ends case 1. Because there is no default, no other index produces bindings.
        break;
    }
  }
}
