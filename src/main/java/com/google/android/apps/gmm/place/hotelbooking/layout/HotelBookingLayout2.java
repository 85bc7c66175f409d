/*
 * Builds the declarative layout tree for one hotel booking card from a HotelBookingModel: an outer
 * vertical column that holds a clickable card body and a divider. getLayout fills Node arrays from
 * the innermost views outward and wraps each finished array in a layout binder, so a parent array
 * takes its child only after the child is complete. Every model value is read from one proxy view
 * model, created on first use and kept in cachedViewModel, and passed to LayoutFactory and
 * Evaluators calls. Subclasses shape the card through six abstract hooks and four hooks that
 * default to Node.NONE.
 */
package com.google.android.apps.gmm.place.hotelbooking.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.RippleFactory;
import com.google.android.apps.gmm.base.style.TextStyles;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.hotels.tips.HotelSubtitleProvider;
import com.google.android.apps.gmm.hotels.tips.HotelTipView;
import com.google.android.apps.gmm.place.hotelbooking.model.HotelBookingModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.ConditionalProperty;
import com.google.android.libraries.curvular.node.LayoutBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

import javax.annotation.Nullable;

public abstract class HotelBookingLayout2 extends ViewModelBinder<HotelBookingModel> {
  // 15dp, packed as a complex dimension value.
  public static final DimensionValue SPACING =
      new DimensionValue(
          !DoubleMath.isMathematicalInteger(15.0)
              ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 3841);

  /**
   * Static helper, so it needs no view model: it yields a wrap-content (-2) text view in grey600
   * with alignment 5. The subtitle may be null and is handed as is to LayoutFactory.text.
   */
  protected static PropertyNode subtitleLayout(@Nullable CharSequence subtitle) {
    return LayoutFactory.textViewBinder(
        LayoutFactory.textColor(AndroidResource.color(R.color.quantum_grey600)),
        LayoutFactory.layoutWidth(Integer.valueOf(-2)),
        LayoutFactory.textAlignment(Integer.valueOf(5)),
        LayoutFactory.text(subtitle));
  }

  @Override
  protected final PropertyNode getLayout() {
    // Outer column with six slots: slots 0 to 3 hold full width, wrap height, orientation 1 and
    // the model's visibility, slot 4 holds the card body and slot 5 the divider.
    Node[] nodeArray = new Node[6];
    nodeArray[0] = LayoutFactory.layoutWidth(-1);
    nodeArray[1] = LayoutFactory.layoutHeight(-2);
    nodeArray[2] = LayoutFactory.orientation(1);
    // The view model is created lazily from the binder's type argument.
    if (this.cachedViewModel == null) {
      // getViewModelType can return a parameterized type such as Model<T>, and only its raw Class
      // can go to ViewModelProxies.create. Each later copy of this block finds cachedViewModel
      // already set and skips creation, so one proxy serves the whole build.
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    nodeArray[3] = LayoutFactory.visibility(this.cachedViewModel.getVisibility());
    // Card body, a vertical linear layout whose eleven slots are all filled. They hold full width,
    // a fabSize minimum height, a ripple background, the model's click handler and logging params,
    // the subclass card properties, padding and gravity 16. The header row goes in slot 9 and the
    // details section in slot 10.
    Node[] nodeArray2 = new Node[11];
    nodeArray2[0] = LayoutFactory.layoutWidth(-1);
    nodeArray2[1] = LayoutFactory.minHeight(Dimensions.fabSize());
    nodeArray2[2] = LayoutFactory.backgroundDrawable(RippleFactory.createRipple());
    nodeArray2[3] = LayoutFactory.orientation(1);
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    nodeArray2[4] = LayoutFactory.resolveValue(this.cachedViewModel.getClickHandler());
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    Ue3LoggingParams loggingParams = this.cachedViewModel.getLoggingParams();
    nodeArray2[5] =
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.INSTANCE);
    nodeArray2[6] = cardProperties();
    Dimension horizontalSpacing = Dimensions.mediumSize();
    DimensionValue verticalSpacing = Dimensions.tinySize();
    // Padding is a DifferenceFloatSpec over mediumSize and tinySize, and its Object[] carries the
    // same two operands in the same order.
    nodeArray2[7] =
        LayoutFactory.padding(
            new DifferenceFloatSpec(
                new Object[] {horizontalSpacing, verticalSpacing},
                horizontalSpacing,
                verticalSpacing));
    nodeArray2[8] = LayoutFactory.gravity(Integer.valueOf(16));
    // Header row: after width and height, slots 2 to 5 hold the image, the title, the price and
    // the chevron.
    Node[] nodeArray3 = new Node[6];
    nodeArray3[0] = LayoutFactory.layoutWidth(-1);
    nodeArray3[1] = LayoutFactory.layoutHeight(-2);
    Node[] nodeArray4 = new Node[5];
    // 2.0 is a whole number, so the literal 513 = 2 << 8 | 1 is used, with the same packing as
    // SPACING.
    nodeArray4[0] =
        LayoutFactory.elevation(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(2.0)
                    ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 513));
    nodeArray4[1] = LayoutFactory.layoutMarginBottom((Sizeable) Dimensions.tinySize());
    nodeArray4[2] = LayoutFactory.layoutMargin((Sizeable) Dimensions.tinySize());
    nodeArray4[3] = LayoutFactory.imageSource(Dimensions.mediumSize());
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    nodeArray4[4] = WebImageView.imageUrl(this.cachedViewModel.getImageUrl());
    nodeArray3[2] = WebImageView.webImageView(nodeArray4);
    Node[] nodeArray5 = new Node[7];
    nodeArray5[0] = LayoutFactory.layoutWidth(-2);
    Dimension titleInnerSpacing = Dimensions.tinySize();
    Dimension titleHorizontalSpacing = Dimensions.mediumSize();
    // The title's value nests one DifferenceFloatSpec (tinySize, mediumSize) inside another with
    // tinySize. Its operand order is the reverse of the card padding above.
    DifferenceFloatSpec titleSpacing =
        new DifferenceFloatSpec(
            new Object[] {titleInnerSpacing, titleHorizontalSpacing},
            titleInnerSpacing,
            titleHorizontalSpacing);
    Dimension titleIconSpacing = Dimensions.tinySize();
    nodeArray5[1] =
        LayoutFactory.imageSource(
            new DifferenceFloatSpec(
                new Object[] {titleSpacing, titleIconSpacing}, titleSpacing, titleIconSpacing));
    nodeArray5[2] = LayoutFactory.textAlignment(5);
    nodeArray5[3] = LayoutFactory.lineSpacingMultiplier(Float.valueOf(1.0f));
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    nodeArray5[4] = LayoutFactory.text(this.cachedViewModel.getTitle());
    nodeArray5[5] = TextStyles.bodyTextStyle();
    // titleTextProperties goes in the last title slot, after the shared title properties.
    nodeArray5[6] = titleTextProperties();
    nodeArray3[3] = LayoutFactory.textViewBinder(nodeArray5);
    Node[] nodeArray6 = new Node[7];
    nodeArray6[0] = LayoutFactory.layoutWidth(-2);
    nodeArray6[1] = LayoutFactory.imageSource(SPACING);
    nodeArray6[2] = TextStyles.bodyTextStyle();
    nodeArray6[3] = LayoutFactory.textAlignment(6);
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    nodeArray6[4] = LayoutFactory.text(this.cachedViewModel.getPriceText());
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The price colour depends on isHighlighted: a highlighted hotel shows its price in googblue,
    // any other in quantum_black_text. priceTextProperties then fills the last slot.
    nodeArray6[5] =
        Evaluators.selectExpression(
            this.cachedViewModel.isHighlighted(),
            LayoutFactory.textColor(AndroidResource.color(R.color.quantum_googblue)),
            LayoutFactory.textColor(AndroidResource.color(R.color.quantum_black_text)));
    nodeArray6[6] = priceTextProperties();
    nodeArray3[4] = LayoutFactory.textViewBinder(nodeArray6);
    Node[] nodeArray7 = new Node[5];
    nodeArray7[0] = LayoutFactory.layoutMargin((Sizeable) Dimensions.tinySize());
    nodeArray7[1] = LayoutFactory.layoutMarginBottom((Sizeable) Dimensions.fabSize());
    nodeArray7[2] =
        LayoutFactory.src(
            AndroidResource.tintedDrawable(
                R.drawable.quantum_ic_chevron_right_black_24,
                AndroidResource.color(R.color.quantum_grey600)));
    nodeArray7[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Only the chevron's visibility comes from the model; the tinted chevron_right icon and the
    // CENTER scale type are fixed.
    nodeArray7[4] = LayoutFactory.visibility(this.cachedViewModel.getChevronVisibility());
    nodeArray3[5] = LayoutFactory.imageViewBinder(nodeArray7);
    nodeArray2[9] = LayoutFactory.linearLayoutBinder(nodeArray3);
    Node[] nodeArray8 = new Node[7];
    // The details section's ConditionalNode uses anyOf over three terms: no rates, not
    // highlighted, and the subclass's detailsVisibilityCondition. For a highlighted hotel with
    // rates the first two are false, so the result equals detailsVisibilityCondition. Without
    // rates it is true whatever the subclass returns.
    Boolean[] detailsConditions = new Boolean[3];
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    detailsConditions[0] = Evaluators.not(this.cachedViewModel.hasRates());
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    detailsConditions[1] = Evaluators.not(this.cachedViewModel.isHighlighted());
    detailsConditions[2] = detailsVisibilityCondition();
    Boolean detailsCondition = Evaluators.anyOf(detailsConditions);
    nodeArray8[0] = new ConditionalNode(detailsCondition, true, new Node[0]);
    nodeArray8[1] = LayoutFactory.layoutHeight(-2);
    nodeArray8[2] = LayoutFactory.layoutWidth(-1);
    nodeArray8[3] = LayoutFactory.imageSource(Dimensions.tinySize());
    Node[] nodeArray9 = new Node[7];
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    Boolean noRates = Evaluators.not(this.cachedViewModel.hasRates());
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The inner column uses only the first two terms. A highlighted hotel with rates therefore
    // gives false here, whatever detailsVisibilityCondition returns.
    Boolean innerCondition =
        Evaluators.either(noRates, Evaluators.not(this.cachedViewModel.isHighlighted()));
    nodeArray9[0] = new ConditionalNode(innerCondition, true, new Node[0]);
    nodeArray9[1] = LayoutFactory.layoutWidth(-2);
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // selectExpression picks a line spacing multiplier of 1.0 when the model has a subtitle and
    // 3.0 when it has none.
    nodeArray9[2] =
        Evaluators.selectExpression(
            this.cachedViewModel.hasSubtitle(),
            LayoutFactory.lineSpacingMultiplier(Float.valueOf(1.0f)),
            LayoutFactory.lineSpacingMultiplier(Float.valueOf(3.0f)));
    nodeArray9[3] = LayoutFactory.orientation(1);
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // conditional(hasRates) is applied to a height set from not(hasRates) together with
    // conditionalContentProperties, so a subclass can add properties under the same rates
    // condition.
    ConditionalProperty ratesConditional = conditional(this.cachedViewModel.hasRates());
    Node[] conditionalNodes = new Node[2];
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    conditionalNodes[0] =
        LayoutFactory.layoutHeight(Evaluators.not(this.cachedViewModel.hasRates()));
    conditionalNodes[1] = conditionalContentProperties();
    nodeArray9[4] = ratesConditional.apply(conditionalNodes);
    nodeArray9[5] = innerLayoutProperties();
    Node[] tipNodes = new Node[2];
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    Boolean highlighted = this.cachedViewModel.isHighlighted();
    Boolean notHighlighted = Evaluators.not(highlighted);
    // The tip view's ConditionalNode is keyed on not isHighlighted, the same term used in both
    // conditions above. All of the tip's content comes from tipBinding.
    tipNodes[0] = new ConditionalNode(notHighlighted, true, new Node[0]);
    tipNodes[1] = tipBinding();
    nodeArray9[6] = LayoutFactory.viewBinder(tipNodes);
    nodeArray8[4] = LayoutFactory.linearLayoutBinder(nodeArray9);
    Node[] subtitleNodes = new Node[6];
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    Boolean subtitleShown = this.cachedViewModel.hasSubtitle();
    Boolean noSubtitle = Evaluators.not(subtitleShown);
    // The subtitle view's ConditionalNode is keyed on not hasSubtitle, the same flag that chooses
    // the 1.0 or 3.0 spacing in the inner column. It gets wrap width, SPACING, alignment 6 and a
    // fabSize top margin before subtitleBinding.
    subtitleNodes[0] = new ConditionalNode(noSubtitle, true, new Node[0]);
    subtitleNodes[1] = LayoutFactory.layoutWidth(-2);
    subtitleNodes[2] = LayoutFactory.imageSource(SPACING);
    subtitleNodes[3] = LayoutFactory.textAlignment(6);
    subtitleNodes[4] = LayoutFactory.layoutMarginTop(Dimensions.fabSize());
    subtitleNodes[5] = subtitleBinding();
    nodeArray8[5] = LayoutFactory.viewBinder(subtitleNodes);
    // detailsProperties fills the final details slot, after all shared details properties.
    nodeArray8[6] = detailsProperties();
    nodeArray2[10] = LayoutFactory.linearLayoutBinder(nodeArray8);
    nodeArray[4] = LayoutFactory.linearLayoutBinder(nodeArray2);
    Node[] dividerNodes = new Node[2];
    if (this.cachedViewModel == null) {
      Type type = getViewModelType();
      this.cachedViewModel =
          (HotelBookingModel)
              ViewModelProxies.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The divider's height comes from the model and is passed with dividerProperties to
    // DividerViews.withDivider, whose result fills the outer column's last slot.
    dividerNodes[0] = LayoutFactory.layoutHeight(this.cachedViewModel.getDividerHeight());
    dividerNodes[1] = dividerProperties();
    nodeArray[5] = DividerViews.withDivider(dividerNodes);
    return LayoutFactory.linearLayoutBinder(nodeArray);
  }

  protected abstract Node titleTextProperties();

  protected abstract CompositeProperty priceTextProperties();

  /**
   * The hooks with bodies return Node.NONE, so a subclass may leave them as they are. The abstract
   * hooks have no default and must be supplied.
   */
  protected Node detailsProperties() {
    return Node.NONE;
  }

  /**
   * Its result joins the anyOf for the details section. It settles that condition only when the
   * hotel is highlighted and has rates.
   */
  protected abstract Boolean detailsVisibilityCondition();

  protected Node dividerProperties() {
    return Node.NONE;
  }

  /**
   * Bound into the tip view, which carries a ConditionalNode on not isHighlighted.
   */
  protected abstract LayoutBinding<ViewModel, HotelTipView> tipBinding();

  protected Node conditionalContentProperties() {
    return Node.NONE;
  }

  /**
   * Bound into the subtitle view, which carries a ConditionalNode on not hasSubtitle.
   */
  protected abstract LayoutBinding<ViewModel, HotelSubtitleProvider> subtitleBinding();

  protected Node innerLayoutProperties() {
    return Node.NONE;
  }

  /**
   * Placed in the card body after the click handler and logging params and before padding.
   */
  protected abstract CompositeProperty cardProperties();
}
