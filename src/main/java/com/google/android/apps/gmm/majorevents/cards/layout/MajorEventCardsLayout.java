/*
 * Specializes the base card layout with a content block that shows the card's items. With several
 * items they appear in a horizontal scrolling row; with exactly one, the first item sits alone in
 * a frame. The static factories pick header and item binders from isLargeText.
 * createLayoutListAdapter builds the row's children, putting a spacer between each pair of item
 * bindings. SingleItemPredicate, evaluated against the bound card, decides which of the two
 * containers is visible.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static com.google.android.libraries.curvular.LayoutFactory.backgroundColor;
import static com.google.android.libraries.curvular.LayoutFactory.clipChildren;
import static com.google.android.libraries.curvular.LayoutFactory.clipToPadding;
import static com.google.android.libraries.curvular.LayoutFactory.frameLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.horizontalScrollViewBinder;
import static com.google.android.libraries.curvular.LayoutFactory.id;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginEnd;
import static com.google.android.libraries.curvular.LayoutFactory.layoutMarginStart;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.linearLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.listAdapter;
import static com.google.android.libraries.curvular.LayoutFactory.paddingBottom;
import static com.google.android.libraries.curvular.LayoutFactory.paddingTop;
import static com.google.android.libraries.curvular.LayoutFactory.saveEnabled;
import static com.google.android.libraries.curvular.LayoutFactory.scrollbars;
import static com.google.android.libraries.curvular.LayoutFactory.subLayout;
import static com.google.android.libraries.curvular.LayoutFactory.viewBinding;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardLayout;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardLayoutSpec;
import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.apps.gmm.majorevents.cards.model.MajorEventCard;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.IfThenElseProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;
import com.google.maps.fuel.personalPlacesHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MajorEventCardsLayout extends BaseMajorEventCardLayout {

  /**
   * Spec for the large-text ImageCardLayout used by createCardLayout, both as header and as item.
   */
  private static final CardLayoutSpec fullWidthModel = new CardLayout(
      CardLayout.mediumWidth,
      CardLayout.largeWidth,
      null, null,
      null, 3);

  // Packed dimension value; the low byte holds the unit.
  private static final CardLayoutSpec carouselSubModel = new CardLayout(
      new DimensionValue(!DoubleMath.isMathematicalInteger(279.0)
          ? (DoubleMath.roundToInt(35712.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 71425), null,
      null,
      null, null, 2);

  /**
   * Every dimension is null here; used for the large-text carousel header binder.
   */
  private static final CardLayoutSpec carouselModel = new CardLayout(
      null,
      null,
      null,
      null,
      null, 2);

  public static final CardLayoutSpec PLACEHOLDER_MODEL = new ElevatedCardLayout();

  /**
   * Generated once per layout instance and set as the scroll view's id.
   */
  private final Integer layoutId = IdGenerator.generateId();

  /**
   * Binds the first item when the card has exactly one.
   */
  private final ViewModelBinder<CardDetails> headerLayout;

  /**
   * Binds every item in the scrolling row.
   */
  private final ViewModelBinder<CardDetails> itemLayout;

  /**
   * Header and item are separate instances of the same binder type, so a lone item looks the same
   * as one in the row.
   */
  public static MajorEventCardsLayout createCardLayout(
      CardLayoutSpec model, personalPlacesHelper imageAlignment, boolean isLargeText) {
    return new MajorEventCardsLayout(
        model,
        imageAlignment,
        isLargeText,
        isLargeText
            ? new ImageCardLayout(fullWidthModel, false)
            : new PaddedCardLayout(),
        isLargeText
            ? new ImageCardLayout(fullWidthModel, false)
            : new PaddedCardLayout());
  }

  /**
   * Header and item differ: large text uses carouselModel for the header and carouselSubModel for
   * items, otherwise CarouselSubCardLayout gets true for the header and false for items.
   */
  public static MajorEventCardsLayout createCarouselLayout(
      CardLayoutSpec model, personalPlacesHelper imageAlignment, boolean isLargeText) {
    return new MajorEventCardsLayout(
        model,
        imageAlignment,
        isLargeText,
        isLargeText
            ? new MajorEventCardLayout2(carouselModel, CardLayoutType.CAROUSEL_SUB_CARD)
            : new CarouselSubCardLayout(true),
        isLargeText
            ? new MajorEventCardLayout2(carouselSubModel, CardLayoutType.CAROUSEL_SUB_CARD)
            : new CarouselSubCardLayout(false));
  }

  /**
   * Both binders also go to the superclass as content specs.
   */
  private MajorEventCardsLayout(
      CardLayoutSpec model,
      personalPlacesHelper imageAlignment,
      Boolean isLargeText,
      ViewModelBinder<CardDetails> headerLayout,
      ViewModelBinder<CardDetails> itemLayout) {
    super(model, imageAlignment, isLargeText, headerLayout, itemLayout);
    this.headerLayout = headerLayout;
    this.itemLayout = itemLayout;
  }

  /**
   * Both containers are always built; the two IfThenElseProperty nodes swap the predicate's
   * outcomes, so exactly one of them is visible for a given card.
   */
  @Override
  protected final PropertyNode buildContent() {
    DimensionValue dimension = new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 3585);
    // Lazily creates the view-model proxy from the bound type.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (MajorEventCard) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // If the proxy returns null here, building the layout fails before any node exists.
    CardDetails firstItem = viewModelProxy.getItem(0);
    if (firstItem == null) {
      throw new NullPointerException();
    }
    return frameLayoutBinder(
        layoutMarginStart(dimension),
        layoutMarginEnd(dimension),
        layoutWidth(MATCH_PARENT),
        layoutHeight(WRAP_CONTENT),
        paddingTop(CardStyles.cornerRadius),
        paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049)),
        clipChildren(false),
        clipToPadding(false),
        horizontalScrollViewBinder(
            new IfThenElseProperty<>(
                SingleItemPredicate.INSTANCE, LayoutFactory.visibilityGone, LayoutFactory.visibilityVisible),
            id(layoutId),
            saveEnabled(false),
            backgroundColor(viewModelProxy.getBackgroundColor()),
            scrollbars(false),
            clipChildren(false),
            clipToPadding(false),
            linearLayoutBinder(
                layoutWidth(MATCH_PARENT),
                layoutHeight(WRAP_CONTENT),
                clipChildren(false),
                clipToPadding(false),
                listAdapter(new LayoutBinding(this, 0)))),
        frameLayoutBinder(
            new IfThenElseProperty<>(
                SingleItemPredicate.INSTANCE, LayoutFactory.visibilityVisible, LayoutFactory.visibilityGone),
            layoutWidth(MATCH_PARENT),
            layoutHeight(WRAP_CONTENT),
            clipChildren(false),
            clipToPadding(false),
            subLayout(headerLayout, firstItem, new Node[0])));
  }

  @Override
  protected final BindingContext2 createLayoutListAdapter(
      int index, ViewModel baseModel, Context context) {
    // Children alternate item and spacer, with no spacer before the first item. For 3 items this
    // gives item, spacer, item, spacer, item, which is 5 children; an empty item list gives none.
    MajorEventCard model = (MajorEventCard) baseModel;
    BindingContext2 context2 = new BindingContext2();
    boolean first = true;
    for (CardDetails cardData : model.getItems()) {
      if (!first) {
        DimensionValue dimension = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1025);
        BindingSpec spacerBinding =
            viewBinding(new SpacerPairLayout(), SpacerPairLayout.ofLeading(dimension));
        context2.children.add(spacerBinding);
      }
      // These checks run per item after any spacer is added, so a null item throws with the
      // children list partly filled.
      if (itemLayout == null) {
        throw new NullPointerException("Null layout provided");
      }
      if (cardData == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      BindingSpec binding = viewBinding(itemLayout, cardData);
      context2.children.add(binding);
      first = false;
    }
    return context2;
  }

  /**
   * True only for exactly one non-null item. A list holding a single null item gives false, so the
   * scrolling row is shown instead.
   */
  static final Boolean isSingleViewModel(MajorEventCard baseVm) {
    return baseVm.getItems().size() == 1 && baseVm.getItem(0) != null;
  }

}
