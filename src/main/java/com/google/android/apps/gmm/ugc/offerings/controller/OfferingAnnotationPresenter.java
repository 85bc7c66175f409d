/*
 * Drives one card of a step-by-step offering annotation flow: a FlowState picks the current
 * offering and step, and each OfferingItemModel getter derives its text, flags or action from that
 * step. Until setState is called the state is FlowStates.EMPTY_STATE, and the step and offering
 * type then read as UNKNOWN. The name and price fields hold typed text, recommendation holds the
 * yes/no choice, and three listener fields report back: onChangeListener when a step is answered,
 * skipListener when it is skipped, and suggestListener for the name on the suggest step. The skip
 * and done paths also log events through the controller's logger.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.support.v4.app.s;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.util.KeyboardUtil;
import com.google.android.apps.gmm.ugc.offerings.data.FlowState;
import com.google.android.apps.gmm.ugc.offerings.data.Offering;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails2;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingStep;
import com.google.android.apps.gmm.ugc.offerings.layout.OfferingCardLayout;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingItemModel;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingsController;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.maps.offering.OfferingType;
import com.google.maps.offering.Recommendation;

/**
 * Logic and presentation model for the offering annotation view.
 */
public class OfferingAnnotationPresenter implements View.OnLayoutChangeListener, OfferingItemModel {
  private final s activity;
  private final OfferingsController controller;

  /**
   * Current flow position; changed only through setState, which also refreshes name, price and
   * recommendation.
   */
  private FlowState state;
  public String name;
  public String price;
  public Recommendation recommendation;
  /**
   * Listeners start as no-ops, so step actions that fire before the owner assigns real ones do
   * nothing.
   */
  public ChangeListener onChangeListener;
  public OfferingSubmitListener suggestListener;
  public SkipListener skipListener;

  @Override
  public final View.OnLayoutChangeListener getLayoutChangeListener() {
    return this;
  }

  public OfferingAnnotationPresenter(
      DefaultBase context, s activity,
      OfferingsController controller) {
    this.state = FlowStates.EMPTY_STATE;
    this.name = "";
    this.price = "";
    this.recommendation = Recommendation.UNKNOWN_RECOMMENDATION;
    this.onChangeListener = () -> {};
    this.suggestListener = NoOpOfferingListener.INSTANCE;
    this.skipListener = () -> {};
    this.activity = activity;
    this.controller = controller;
  }

  public final void setState(FlowState state) {
    this.state = state;
    // Name and price come from state.offering, falling back to Offering.DEFAULT when it is null,
    // while step, type and photo are read from state.offerings at offeringIndex.
    this.name = state.offering != null ? state.offering.name : Offering.DEFAULT.name;
    Recommendation rec = Recommendation.forNumber(
        (state.offering != null ? state.offering : Offering.DEFAULT).recommendationNumber);
    // A recommendation number with no matching enum value reads as UNKNOWN_RECOMMENDATION.
    this.recommendation = rec == null ? Recommendation.UNKNOWN_RECOMMENDATION : rec;
    this.price = state.offering != null ? state.offering.price : Offering.DEFAULT.price;
  }

  /**
   * Empty target called by the no-op submit listener.
   */
  static void noOp() {}

  @Override
  public final Boolean isSelected() {
    // True on both name steps; isExpanded narrows this to the suggest variant.
    OfferingStep step = getStepType();
    return step.equals(OfferingStep.OFFERING_NAME)
        || step.equals(OfferingStep.OFFERING_NAME_WITH_SUGGEST);
  }

  @Override
  public final Boolean isExpanded() {
    return getStepType().equals(OfferingStep.OFFERING_NAME_WITH_SUGGEST);
  }

  @Override
  public final Boolean isVisible() {
    return getStepType().equals(OfferingStep.OFFERING_RECOMMENDATION);
  }

  @Override
  public final Boolean isClickable() {
    return getStepType().equals(OfferingStep.OFFERING_PRICE);
  }

  @Override
  public final Boolean isLoading() {
    // True while the current step still lacks input: an empty name or price, or always on the
    // recommendation step, which has no text field. getEnterAnimation treats true as a skip.
    switch (getStepType()) {
      case OFFERING_NAME:
      case OFFERING_NAME_WITH_SUGGEST:
        return name.isEmpty();
      case OFFERING_RECOMMENDATION:
        return true;
      case OFFERING_PRICE:
        return price.isEmpty();
      case UNKNOWN:
      default:
        return false;
    }
  }

  @Override
  public final Boolean isFocusable() {
    // The reverse of isLoading for the text steps: true once name or price is non-empty.
    // getExitAnimation treats true as the step being done.
    switch (getStepType()) {
      case OFFERING_NAME:
      case OFFERING_NAME_WITH_SUGGEST:
        return !name.isEmpty();
      case OFFERING_PRICE:
        return !price.isEmpty();
      case OFFERING_RECOMMENDATION:
      case UNKNOWN:
      default:
        return false;
    }
  }

  @Override
  public final Boolean isChecked() {
    // False on both name steps; on other known steps, true once a name exists. Example: on the
    // price step with name "Soup" this gives true, and on UNKNOWN it gives false.
    OfferingStep stepType = getStepType();
    return stepType.equals(OfferingStep.OFFERING_NAME)
        || stepType.equals(OfferingStep.OFFERING_NAME_WITH_SUGGEST)
        ? false
        : !stepType.equals(OfferingStep.UNKNOWN) && !name.isEmpty();
  }

  @Override
  public final String getTitle() {
    switch (getStepType()) {
      case OFFERING_NAME:
      case OFFERING_NAME_WITH_SUGGEST:
        // Ordinals 1, 2 and 3 pick the dish, product and activity wording; any other ordinal gives
        // an empty title.
        switch (getOfferingType().ordinal()) {
          case 1:
            return activity.getString(R.string.OFFERING_ANNOTATION_WHATS_IN_THIS_PHOTO_DISH);
          case 2:
            return activity.getString(R.string.OFFERING_ANNOTATION_WHATS_IN_THIS_PHOTO_PRODUCT);
          case 3:
            return activity.getString(R.string.OFFERING_ANNOTATION_WHATS_IN_THIS_PHOTO_ACTIVITY);
          default:
            return "";
        }
      case OFFERING_RECOMMENDATION:
        return activity.getString(R.string.OFFERING_ANNOTATION_WOULD_YOU_RECOMMEND_IT);
      case OFFERING_PRICE:
        return activity.getString(R.string.OFFERING_ANNOTATION_HOW_MUCH_WAS_IT);
      case UNKNOWN:
      default:
        return "";
    }
  }

  @Override
  public final String getSubtitle() {
    switch (getStepType()) {
      case OFFERING_NAME:
      case OFFERING_NAME_WITH_SUGGEST:
        // Name steps get a skip label that depends on the offering type; every other step falls
        // back to the generic skip label.
        switch (getOfferingType().ordinal()) {
          case 1:
            return activity.getString(R.string.OFFERING_ANNOTATION_SKIP_DISH_BUTTON);
          case 2:
            return activity.getString(R.string.OFFERING_ANNOTATION_SKIP_PRODUCT_BUTTON);
          case 3:
            return activity.getString(R.string.OFFERING_ANNOTATION_SKIP_ACTIVITY_BUTTON);
          default:
            return "";
        }
      case OFFERING_RECOMMENDATION:
      case OFFERING_PRICE:
      case UNKNOWN:
      default:
        return activity.getString(R.string.OFFERING_ANNOTATION_SKIP_GENERIC_BUTTON);
    }
  }

  @Override
  public final String getHint() {
    return activity.getString(R.string.OFFERING_ANNOTATION_DONE_BUTTON);
  }

  @Override
  public final String getLabel() {
    return name;
  }

  @Override
  public final String getValue() {
    // Hint for the name field, chosen by offering type ordinal and empty for other ordinals;
    // unlike getTitle it does not depend on the step.
    switch (getOfferingType().ordinal()) {
      case 1:
        return activity.getString(R.string.OFFERING_ANNOTATION_NAME_DISH_HINT);
      case 2:
        return activity.getString(R.string.OFFERING_ANNOTATION_NAME_PRODUCT_HINT);
      case 3:
        return activity.getString(R.string.OFFERING_ANNOTATION_NAME_ACTIVITY_HINT);
      default:
        return "";
    }
  }

  @Override
  public final String getDescription() {
    return activity.getString(R.string.OFFERING_ANNOTATION_YES_BUTTON);
  }

  @Override
  public final String getContentText() {
    return activity.getString(R.string.OFFERING_ANNOTATION_NO_BUTTON);
  }

  @Override
  public final String getSecondaryText() {
    return activity.getString(R.string.OFFERING_ANNOTATION_DISH_PRICE_HINT);
  }

  @Override
  public final String getPrimaryText() {
    return price;
  }

  @Override
  public final ImageModel getIcon() {
    // EMPTY_STATE has no current offering, so the image gets a null URL and only the grey
    // background colour.
    String url =
        state.equals(FlowStates.EMPTY_STATE)
        ? null
        : state.offerings.get(state.offeringIndex).photoPath;
    FifeImageMode imageMode = FifeImageMode.FULLY_QUALIFIED;
    ColorValue2 bgColor = AndroidResource.cachedColor(R.color.qu_grey_200);
    return new ImageModel(url, imageMode, bgColor, 0);
  }

  @Override
  public final DefaultInstanceHolder getEnterAnimation() {
    // Acts as the skip action and fires only when isLoading reports no input. On name steps it
    // logs the skip event keyed by offering type, and on other steps the one keyed by step; an
    // unmapped key logs nothing, but skipListener is still called.
    if (isLoading()) {
      OfferingStep stepType = getStepType();
      OfferingType offeringType = getOfferingType();
      switch (stepType) {
        case OFFERING_NAME:
        case OFFERING_NAME_WITH_SUGGEST:
          if (OfferingsController.SKIP_EVENTS_BY_OFFERING_TYPE.containsKey(offeringType)) {
            controller.logger.log(OfferingsController.SKIP_EVENTS_BY_OFFERING_TYPE.get(offeringType));
          }
          break;
        default:
          if (OfferingsController.SKIP_EVENTS_BY_STEP.containsKey(stepType)) {
            controller.logger.log(OfferingsController.SKIP_EVENTS_BY_STEP.get(stepType));
          }
          break;
      }
      skipListener.onSkip();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getExitAnimation() {
    // Acts as the done action and runs only when isFocusable reports input, so the recommendation
    // and UNKNOWN steps never get here. It logs the step's done event if one is mapped, then
    // notifies onChangeListener.
    if (isFocusable()) {
      OfferingStep stepType = getStepType();
      if (OfferingsController.DONE_EVENTS_BY_STEP.containsKey(stepType)) {
        controller.logger.log(OfferingsController.DONE_EVENTS_BY_STEP.get(stepType));
      }
      onChangeListener.onChange();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getActionForTitle(CharSequence title) {
    // Only the plain name step takes typed text; the suggest variant keeps its current name.
    if (getStepType() == OfferingStep.OFFERING_NAME) {
      boolean wasEmpty = name.isEmpty();
      name = title.toString();
      // Unbinds only when the text may cross between empty and non-empty, because isLoading,
      // isFocusable and isChecked depend on that. Example: typing "a" into an empty field unbinds,
      // typing "ab" after "a" does not, and clearing to "" does.
      if (wasEmpty || title.length() == 0) {
        CurvularViews.unbind(this);
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getShowAction() {
    // Sends the current type and name to suggestListener, with the offering's details or
    // OfferingDetails2.DEFAULT when those are null; other steps do nothing.
    if (getStepType() == OfferingStep.OFFERING_NAME_WITH_SUGGEST) {
      OfferingSubmitListener listener = suggestListener;
      OfferingType offeringType = getOfferingType();
      String offeringName = name;
      // Result unused.
      state.equals(FlowStates.EMPTY_STATE);
      OfferingDetails2 offeringDetails = state.offerings.get(state.offeringIndex).details;
      listener.onSubmit(
          offeringType,
          offeringName,
          offeringDetails != null ? offeringDetails : OfferingDetails2.DEFAULT);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getContentDescriptionFor(CharSequence price) {
    // Same pattern as getActionForTitle, applied to the price text on the price step.
    if (Boolean.valueOf(getStepType() == OfferingStep.OFFERING_PRICE).booleanValue()) {
      boolean wasEmpty = this.price.isEmpty();
      this.price = price.toString();
      if (wasEmpty || price.length() == 0) {
        CurvularViews.unbind(this);
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getHideAction() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getClickAction() {
    // Records a yes answer on the recommendation step and reports it; getDismissAction records the
    // no answer the same way.
    if (Boolean.valueOf(getStepType() == OfferingStep.OFFERING_RECOMMENDATION).booleanValue()) {
      recommendation = Recommendation.RECOMMEND;
      onChangeListener.onChange();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getDismissAction() {
    if (Boolean.valueOf(getStepType() == OfferingStep.OFFERING_RECOMMENDATION).booleanValue()) {
      recommendation = Recommendation.NOT_RECOMMEND;
      onChangeListener.onChange();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {
    // When a view is bound and the keyboard is shown, scrolls the card's NestedScrollView to its
    // bottom. Example: content 1200 px tall in an 800 px viewport scrolls to y = 400.
    View parent = CurvularViews.getFirstView(this);
    if (parent != null && KeyboardUtil.isKeyboardShown(activity)) {
      NestedScrollView scroll =
          CurvularViews.findViewOfType(
              parent, OfferingCardLayout.rootBinding, NestedScrollView.class);
      int bottomPosition = scroll.getChildAt(0).getHeight();
      scroll.scrollTo(0, bottomPosition - scroll.getHeight());
    }
  }

  private OfferingStep getStepType() {
    // Reads the step number at stepIndex from the current offering's step list. Every step-driven
    // getter goes through here, so in EMPTY_STATE they all see UNKNOWN.
    if (state.equals(FlowStates.EMPTY_STATE)) {
      return OfferingStep.UNKNOWN;
    }
    // Step numbers with no matching step read as UNKNOWN.
    OfferingStep step = OfferingStep.forNumber(
        state.offerings.get(state.offeringIndex).steps.getInt(state.stepIndex));
    return step == null ? OfferingStep.UNKNOWN : step;
  }

  private OfferingType getOfferingType() {
    // Uses the same EMPTY_STATE guard and unknown-number fallback as getStepType, applied to the
    // offering's type number.
    if(state.equals(FlowStates.EMPTY_STATE)) {
      return OfferingType.UNKNOWN_OFFERING_TYPE;
    } else {
      OfferingType type = OfferingType.forNumber(state.offerings.get(state.offeringIndex).offeringTypeNumber);
      return type == null ? OfferingType.UNKNOWN_OFFERING_TYPE : type;
    }
  }
}
