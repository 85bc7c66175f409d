/*
 * Builds the declarative view tree for a review task card bound to a RatingCardModel: a column
 * with a task header, a description and a horizontal rating row. The row holds a five-star view, a
 * styled text view bound to the same rating, a weighted spacer and a completion icon. Every model
 * value is read through one lazily created view-model proxy, and each guard checks that shared
 * field first, so whichever read comes first creates it. The enabled and completed states decide
 * which widgets are conditional, which star properties apply and the icon's padding, and both
 * rating widgets carry their own UE3 logging params.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarViewBinder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.RatingCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReviewTaskLayout extends ViewModelBinder<RatingCardModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Seven root children: width, height, minimum height and orientation, then the header, the
    // description and the rating row, filled in that order.
    Node[] rootNodes = new Node[7];
    // The -1 and -2 values are reused below, for the rating row width and the completion icon
    // size.
    Integer matchParent = -1;
    rootNodes[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    rootNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    rootNodes[2] = LayoutFactory.minHeight(TaskLayouts.ICON_SIZE);
    rootNodes[3] = LayoutFactory.orientation(Integer.valueOf(1));
    rootNodes[4] = TaskLayouts.buildTaskLayout(
        AndroidResource.cachedDrawable(R.drawable.quantum_ic_rate_review_black_24),
        Evaluators.resolveString(Integer.valueOf(R.string.UGC_TASKS_ADD_REVIEW_TITLE)));
    // The description is indented by ICON_SIZE on both sides, the same value used as the card's
    // minimum height.
    rootNodes[5] = TaskLayouts.buildTitleLayout(
        Evaluators.resolveString(Integer.valueOf(R.string.UGC_TASKS_ADD_REVIEW_DESCRIPTION)),
        LayoutFactory.paddingStart(TaskLayouts.ICON_SIZE),
        LayoutFactory.paddingEnd(TaskLayouts.ICON_SIZE));
    // Rating row children: width, height, orientation, the star view, the text view, a weight-1
    // spacer and the completion icon.
    Node[] ratingRowNodes = new Node[7];
    ratingRowNodes[0] = LayoutFactory.layoutWidth(matchParent);
    ratingRowNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    ratingRowNodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
    // Eight star-view properties, wrapped into a FiveStarView node once all of them are set.
    Node[] starNodes = new Node[8];
    // The view-model proxy is created lazily from the binder's type argument.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This is negated again below, so the star view's condition follows isEnabled itself, while
    // the text view's condition in its own slot 0 is the negation; the two widgets are gated on
    // opposite enabled states.
    Boolean notEnabled = Evaluators.not(viewModelProxy.isEnabled());
    Node[] noStarNodes = new Node[0];
    Boolean starCondition = Evaluators.not(notEnabled);
    starNodes[0] = new ConditionalNode(starCondition, true, noStarNodes);
    // The 0.7 weight is shared by the star and text views; the spacer takes weight 1.
    Float rowWeight = 0.7F;
    starNodes[1] = LayoutFactory.layoutWeight(rowWeight);
    starNodes[2] = LayoutFactory.height((Sizeable) Dimensions.fabSize());
    // Dimensions in dp are packed into an int: whole values as (value << 8) | 1,
    // other values as fixed-point with the 0x11 flags.
    starNodes[3] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's rating drives the star count; the text view reads getRating again for its own
    // count.
    Float starRating = viewModelProxy.getRating();
    starNodes[4] = Evaluators.createExpression(
        FiveStarProperties.FIVE_STAR_COUNT,
        starRating,
        NoOpBindingListener.noOpListener);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean completed = viewModelProxy.isCompleted();
    // The read-only variant is derived from DEFAULT by turning editing off, and DEFAULT itself is
    // the other choice.
    FiveStarProperties2 readOnlyProperties = FiveStarProperties2.DEFAULT.toBuilder()
        .setEditable(false).build();
    Property2 readOnlyExpression = Evaluators.createExpression(
        FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES,
        readOnlyProperties,
        NoOpBindingListener.noOpListener);
    FiveStarProperties2 defaultProperties = FiveStarProperties2.DEFAULT;
    // isCompleted selects between the read-only properties and the unmodified DEFAULT properties.
    starNodes[5] = Evaluators.selectExpression(completed, readOnlyExpression,
        Evaluators.createExpression(
            FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES,
            defaultProperties,
            NoOpBindingListener.noOpListener));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Rating changes from the star view are routed to the model's onRatingChanged.
    starNodes[6] = FiveStarViewBinder.ratingListener(
        viewModelProxy.onRatingChanged(ViewModelFactory.anyValue()));
    // Each rating widget gets its own UE3 params with a distinct client leaf event code, so star
    // and text interactions are told apart in logging.
    EventCode starsEventCode = EventCode.UGC_TASKS_REVIEW_STARS;
    ParamsBuilder2 starsParamsBuilder = Ue3LoggingParams.builder();
    starsParamsBuilder.clientLeafVe = starsEventCode;
    Ue3LoggingParams starsParams = starsParamsBuilder.build();
    // This validity check only logs a warning; the params are attached either way.
    if (Strings.isNullOrEmpty(starsParams.serverEi) && Strings.isNullOrEmpty(starsParams.serverVed)
        && starsParams.clientLeafVe == null) {
      Logger.logWarning("Attempted to build invalid UE3 params.");
    }
    Class<FiveStarView> viewClass = FiveStarView.class;
    starNodes[7] = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS,
        starsParams,
        NoOpBindingListener.noOpListener);
    // The star view joins the row only after all eight properties, including its logging params,
    // are set.
    ratingRowNodes[3] = new ViewTypeNode(viewClass, starNodes);
    // Thirteen properties for the text widget, applied through a styled group built from an
    // internal five-star text layout resource.
    Node[] textNodes = new Node[13];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean textCondition = Evaluators.not(viewModelProxy.isEnabled());
    Node[] noTextNodes = new Node[0];
    textNodes[0] = new ConditionalNode(textCondition, true, noTextNodes);
    textNodes[1] = LayoutFactory.layoutWeight(rowWeight);
    textNodes[2] = LayoutFactory.textSize(Dimensions.fabSize());
    textNodes[3] = LayoutFactory.gravity(Integer.valueOf(8388627));
    textNodes[4] = Typography.black87Color();
    textNodes[5] = Typography.body1Style();
    // 5 is whole, giving (5 << 8) | 1 = 1281, a 5dp gap between the text and its compound
    // drawable; the true flag is passed through unchanged.
    textNodes[6] = LayoutFactory.compoundDrawablePadding(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281), true);
    textNodes[7] = LayoutFactory.textColor(Typography.primaryTextProperty());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Enabled follows isEnabled directly, unlike the condition in slot 0, which uses its negation.
    textNodes[8] = LayoutFactory.enabled(viewModelProxy.isEnabled());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Float textRating = viewModelProxy.getRating();
    textNodes[9] = Evaluators.createExpression(
        ViewPropertyKey.FIVE_STAR_COUNT,
        textRating,
        NoOpBindingListener.noOpListener);
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The text is activated while the task is not completed; clicks go to onReviewClicked.
    textNodes[10] = LayoutFactory.activated(Evaluators.not(viewModelProxy.isCompleted()));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textNodes[11] = LayoutFactory.onClick(viewModelProxy.onReviewClicked());
    EventCode textEventCode = EventCode.UGC_TASKS_REVIEW_STARS_TEXT;
    ParamsBuilder2 textParamsBuilder = Ue3LoggingParams.builder();
    textParamsBuilder.clientLeafVe = textEventCode;
    Ue3LoggingParams textParams = textParamsBuilder.build();
    // Same check as for the stars: invalid params only produce a warning.
    if (Strings.isNullOrEmpty(textParams.serverEi) && Strings.isNullOrEmpty(textParams.serverVed)
        && textParams.clientLeafVe == null) {
      Logger.logWarning("Attempted to build invalid UE3 params.");
    }
    textNodes[12] = Evaluators.createExpression(
        ViewPropertyKey.UE3_PARAMS,
        textParams,
        NoOpBindingListener.noOpListener);
    ratingRowNodes[4] = LayoutFactory.styledGroup(R.layout.viewbinder_fivestartextview_internal, textNodes);
    // The spacer, weight 1, shares the remaining row width with the two 0.7-weighted views and
    // sits between them and the completion icon.
    ratingRowNodes[5] = LayoutFactory.view(new Node[]{LayoutFactory.layoutWeight(Float.valueOf(1.0F))});
    Node[] completedIconNodes = new Node[8];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean iconCompleted = viewModelProxy.isCompleted();
    Node[] noIconNodes = new Node[0];
    // The icon's condition is the negation of isCompleted, the same state that selects the star
    // properties.
    Boolean iconCondition = Evaluators.not(iconCompleted);
    completedIconNodes[0] = new ConditionalNode(iconCondition, true, noIconNodes);
    completedIconNodes[1] = LayoutFactory.layoutWidth(wrapContent);
    completedIconNodes[2] = LayoutFactory.layoutHeight(wrapContent);
    completedIconNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388629));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The negated enabled state chooses between 0dp bottom padding, packed as (0 << 8) | 1 = 1,
    // and 40dp, packed as (40 << 8) | 1 = 10241.
    completedIconNodes[4] = Evaluators.selectNode(Evaluators.not(viewModelProxy.isEnabled()),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
            ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)));
    completedIconNodes[5] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    completedIconNodes[6] = LayoutFactory.imageResource(R.drawable.ic_complete);
    // The content description gives the icon a spoken completed label for accessibility.
    completedIconNodes[7] = LayoutFactory.contentDescription(
        AndroidResource.cachedString(R.string.UGC_TASKS_ACCESSIBILITY_COMPLETED));
    ratingRowNodes[6] = LayoutFactory.imageView(completedIconNodes);
    // The rating row becomes the last root child, after the header and the description.
    rootNodes[6] = LayoutFactory.linearLayout(ratingRowNodes);
    return LayoutFactory.linearLayout(rootNodes);
  }
}
