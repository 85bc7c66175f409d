/*
 * Builds a horizontal row for the personal score line: a " · " separator, a small circle icon and
 * a score label formatted from the DetailsModel score. UE3 params are bound to the row, and a set
 * of hidden properties is tied to the model having no score. An onPreDraw callback checks the
 * laid-out label before each draw. It swaps in a short label when the full one wraps, and hides
 * the row if the short one wraps too or the score is zero. The callback finds the label through
 * the view key set on it, so that key links the two parts.
 */
package com.google.android.apps.gmm.search.layouts;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.bindings.drawables.CachedDrawable;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ParentScopeMatcher;
import com.google.android.libraries.curvular.ViewCallback;
import com.google.android.libraries.curvular.ViewKey;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.base.Predicate;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class PersonalScoreSubtitleLayout extends ViewModelBinder<DetailsModel> {
  /**
   * Supplies the shared textStyles applied to both the separator and the score label.
   */
  private final PlaceCardLayouts model;

  public PersonalScoreSubtitleLayout(final PlaceCardLayouts model) {
    this.model = model;
  }

  @Override
  protected final ViewNode getLayout() {
    // The eight slots hold the hidden-state condition, UE3 params, gravity, separator, visibility,
    // pre-draw callback, circle and score label, in that order.
    Node[] rowProperties = new Node[8];
    // The view model is a lazily created proxy that records the bindings.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // hasScore drives the hidden-state conditional through Evaluators.not.
    Boolean hasScore = cachedViewModel.hasPersonalScore();
    Node[] hiddenProperties = new Node[2];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams hiddenUe3Params = cachedViewModel.getPersonalScoreUe3Params();
    hiddenProperties[0] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, hiddenUe3Params,
        NoOpBindingListener.noOpListener);
    // 8 is View.GONE. Together with the UE3 binding it forms the property set used when the score
    // is absent.
    hiddenProperties[1] = LayoutFactory.visibility(8);
    Boolean noScore = Evaluators.not(hasScore);
    // The hidden properties are attached under the condition that noScore is true.
    rowProperties[0] = new ConditionalNode(noScore, true, hiddenProperties);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = cachedViewModel.getPersonalScoreUe3Params();
    // The same params are also bound unconditionally, so the row carries them whether or not a
    // score exists.
    rowProperties[1] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.noOpListener);
    Integer gravity = 16;
    rowProperties[2] = LayoutFactory.gravity(gravity);
    PlaceCardLayouts model = this.model;
    Boolean always = true;
    Node[] separatorProperties = new Node[4];
    Node[] noProperties = new Node[0];
    // never is not(true), so this conditional pairs a condition that does not hold with an empty
    // property list.
    Boolean never = Evaluators.not(always);
    separatorProperties[0] = new ConditionalNode(never, true, noProperties);
    Integer alignment = 5;
    separatorProperties[1] = LayoutFactory.textAlignment(alignment);
    separatorProperties[2] = model.textStyles;
    // The separator text is a middle dot with a space on each side.
    separatorProperties[3] = LayoutFactory.text(" \u00b7 ");
    rowProperties[3] = LayoutFactory.textViewBinder(separatorProperties);
    // 0 is View.VISIBLE. The row starts visible, and the pre-draw callback may hide it.
    rowProperties[4] = LayoutFactory.visibility(0);
    // Switches the score label to its short text when it wraps, and hides the row
    // if the short text wraps as well or the score is zero.
    rowProperties[5] = LayoutFactory.onPreDraw((ViewCallback) view -> {
      // The view model comes from the R.id.view_properties tag. With no tag it stays null, and the
      // instanceof check below then skips all work.
      ViewProperties properties = (ViewProperties) view.getTag(R.id.view_properties);
      ViewModel viewModel;
      if (properties != null) {
        viewModel = properties.viewModel;
      } else {
        viewModel = null;
      }
      ViewKey scoreKey = DetailsModel.NO_OP_BINDINGS;
      // Matches the properties of the view keyed DetailsModel.NO_OP_BINDINGS, which is the score
      // label set at scoreProperties[0].
      Predicate matcher = new ParentScopeMatcher(scoreKey);
      // This view's own properties are tried first. findMatching searches from the view only when
      // they are absent or don't match.
      ViewProperties matched = (ViewProperties) view.getTag(R.id.view_properties);
      if (matched != null) {
        if (!matcher.apply(matched)) {
          matched = ViewProperties.findMatching(matched.view, matcher);
        }
      } else {
        matched = ViewProperties.findMatching(view, matcher);
      }
      View target;
      if (matched != null) {
        target = matched.view;
      } else {
        target = null;
      }
      // The callback needs both a TextView target and a DetailsModel. Otherwise it changes nothing
      // and still returns true.
      if (target instanceof TextView && viewModel instanceof DetailsModel) {
        TextView scoreView = (TextView) target;
        // Worked case: the full label wraps to 2 lines, so the short text is set. On the next
        // pre-draw, a short text that fits on 1 line leaves the row to the score check. A short
        // text that also takes 2 lines now equals the short text, so the row is set to GONE.
        if (scoreView.getLineCount() > 1) {
          CharSequence text = scoreView.getText();
          DetailsModel details = (DetailsModel) viewModel;
          if (text.equals(details.getShortPersonalScoreText())) {
            view.setVisibility(8);
            // Returning true lets the current draw go ahead. The zero-score check is skipped
            // because the row is already hidden.
            return true;
          }
          scoreView.setText(details.getShortPersonalScoreText());
        }
        // The score must not be null, since intValue is called on it. A score of 0 hides the row,
        // and any other value shows it.
        if (((DetailsModel) viewModel).getPersonalScore().intValue() == 0) {
          view.setVisibility(8);
        } else {
          view.setVisibility(0);
        }
      }
      return true;
    });
    Node[] circleProperties = new Node[4];
    DefaultOptions options = DefaultOptions.DEFAULT;
    // The circle icon is built from a raw resource with default picture options and wrapped in a
    // CachedDrawable.
    IconDrawable circle = new IconDrawable(new Object[]{R.raw.personal_score_circle,
        options}, R.raw.personal_score_circle, options);
    circleProperties[0] = LayoutFactory.imageDrawable(new CachedDrawable(new Object[]{circle},
        circle));
    // Packed dimensions: whole values use the short form, others the fixed-point form.
    circleProperties[1] = LayoutFactory.layoutWidthDimen((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    // 14.0 is whole, so width and height both take 3586, which is 14 shifted left by 8, plus 2.
    // These dimensions use tag 0x12 in the fixed-point branch, where the other layouts use 0x11.
    circleProperties[2] = LayoutFactory.layoutHeightDimen((Dimension) new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
    // 3.0 likewise yields 770, which is 3 shifted left by 8, plus 2.
    circleProperties[3] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
        ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 770));
    rowProperties[6] = LayoutFactory.imageViewBinder(circleProperties);
    Node[] scoreProperties = new Node[7];
    // The pre-draw callback's ParentScopeMatcher looks for this key. Changing one without the
    // other leaves the callback without a target.
    scoreProperties[0] = LayoutFactory.viewKey(DetailsModel.NO_OP_BINDINGS);
    Integer scoreText = R.string.PERSONAL_SCORE_CAT_SEARCH;
    Object[] formatArgs = new Object[1];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DetailsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The score is the only format argument for the PERSONAL_SCORE_CAT_SEARCH string.
    formatArgs[0] = cachedViewModel.getPersonalScore();
    scoreProperties[1] = LayoutFactory.text(scoreText, formatArgs);
    scoreProperties[2] = LayoutFactory.gravity(gravity);
    scoreProperties[3] = LayoutFactory.textAlignment(alignment);
    scoreProperties[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // maxLines 2 with an end ellipsis lets the label reach 2 lines, which the pre-draw callback
    // treats as wrapped.
    scoreProperties[5] = LayoutFactory.maxLines(Integer.valueOf(2));
    scoreProperties[6] = this.model.textStyles;
    // The label is the row's last child, after the separator and the circle.
    rowProperties[7] = LayoutFactory.textViewBinder(scoreProperties);
    return LayoutFactory.linearLayoutBinder(rowProperties);
  }
}
