/*
 * Fills three sections of the PlacecardLayout base for a PlaceCardDetailModel. The trailing
 * section combines header, text and trailing sub-layouts. The header section holds chips, with
 * padding that depends on footer visibility, and the overlay section holds a corner menu. Every
 * section reads the shared viewModel field, creating it from the binder's generic type whenever it
 * is still null. Model values such as getMinWidth, the card marker, isFooterVisible and
 * getPlaceCardModel are turned into Evaluators conditions for the nodes. Header and text bind to
 * the whole model, while the trailing and chips layouts bind to getPlaceCardModel.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import android.view.Gravity;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.overflowmenu.OverflowMenu;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardDetailModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorModifier;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Place card layout with trailing, header and overlay sections.
 */
public class PlaceCardMenuLayout extends PlacecardLayout<PlaceCardDetailModel>  {

  /**
   * Returns a wrap-size frame with END gravity whose children are, in order, header, text and
   * trailing. The header and text conditions both test a minimum width of 1 but check different
   * marker values. The header's is not(min width 1 and marker 1), and the text's is not(min width
   * 1 and marker 0).
   */
  @Override
  protected final Node emptyTrailingSection() {
    PlaceCardHeaderLayout headerLayout = new PlaceCardHeaderLayout();
    // Each of these checks creates a model only while viewModel is null; once it is set, every
    // later read in the method uses the same instance.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The header layout is bound to the whole detail model with no extra nodes; its conditional is
    // added below.
    PropertyContainer headerBinding =
        LayoutFactory.bindingWithSource(headerLayout, viewModel, new Node[0]);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // minWidth is read once here; the text and trailing conditions below call getMinWidth again.
    Integer minWidth = viewModel.getMinWidth();
    Boolean singleWidth = Evaluators.equalsValues(minWidth, 1);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean singleWidthWithMarker = Evaluators.andPair(singleWidth,
        Evaluators.equalsValues(viewModel.getCardModel().getMarker(), 1));
    Node headerNode = headerBinding.add(
        new ConditionalNode(Evaluators.not(singleWidthWithMarker), true, new Node[0]));

    PlaceCardTextLayout textLayout = new PlaceCardTextLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The text layout gets a start padding of 1025, which is 4 << 8 | 0x01 because 4.0 is
    // integral.
    PropertyContainer textBinding =
        LayoutFactory.bindingWithSource(textLayout, viewModel, new Node[0]);
    // Packed dimension: integral values use flag 0x01, fractional ones 1/128 steps with flag 0x11.
    Node textPadding = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This comparison feeds the text's conditional together with a marker equal to 0, the mirror
    // of the header's marker-1 test.
    Boolean singleWidthForText = Evaluators.equalsValues(viewModel.getMinWidth(), 1);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean singleWidthWithoutMarker = Evaluators.andPair(singleWidthForText,
        Evaluators.equalsValues(viewModel.getCardModel().getMarker(), 0));
    Node textNode = textBinding.addAll(new Node[] {
        textPadding,
        new ConditionalNode(Evaluators.not(singleWidthWithoutMarker), true, new Node[0])});

    // The trailing frame's gone toggle gets the OR of three entries: footer visible, place card
    // model empty, and min width equal to 1. For example, a model with min width 1 and a hidden
    // footer still sets the third entry, so the OR is true.
    Boolean[] goneConditions = new Boolean[3];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    goneConditions[0] = viewModel.isFooterVisible();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    goneConditions[1] = Evaluators.isEmpty(viewModel.getPlaceCardModel());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    goneConditions[2] = Evaluators.equalsValues(viewModel.getMinWidth(), 1);
    Node trailingVisibility = LayoutFactory.visibilityToggleGone(Evaluators.or(goneConditions));
    // Unlike header and text, the trailing layout's source is getPlaceCardModel rather than the
    // whole model.
    PlaceCardTrailingLayout trailingLayout = new PlaceCardTrailingLayout();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The trailing frame wraps its width and matches the parent's height, with the visibility
    // toggle applied before the binding.
    Node trailingNode = LayoutFactory.frameLayoutBinder(
        trailingVisibility,
        LayoutFactory.layoutWidth(-2),
        LayoutFactory.layoutHeight(-1),
        LayoutFactory.bindingWithSource(
            trailingLayout,
            viewModel.getPlaceCardModel(),
            new Node[0]));

    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.layoutWidth(-2),
        LayoutFactory.gravity(Gravity.END),
        headerNode,
        textNode,
        trailingNode);
  }

  /**
   * Returns a full-width frame with 16 inset start and end padding that holds the chips row. Its
   * top and bottom padding is picked by selectNode from a compact set and a default set.
   */
  @Override
  public final Node emptyHeaderSection() {
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean footerHidden = Evaluators.not(viewModel.isFooterVisible());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // compactPadding is true when the footer is hidden or the place card model is empty. The
    // compact set uses paddingTop 1, which is 0 << 8 | 0x01 since 0.0 is integral, and
    // paddingBottom inset16.
    Boolean compactPadding = Evaluators.orPair(
        footerHidden,
        Evaluators.isEmpty(viewModel.getPlaceCardModel()));
    // Packed dimension: integral values use flag 0x01, fractional ones 1/128 steps with flag 0x11.
    CompositeProperty compactPaddingProperties = new CompositeProperty(new Node[] {
        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        LayoutFactory.paddingBottom(ModSpacing.createInset16())});
    // The default set builds top padding as a DifferenceFloatSpec of 8 (2049) and 6 (1537), and
    // bottom padding as one of inset16 and 6 (1537).
    DimensionValue topSpacing = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    DimensionValue topInset = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
    Node defaultPaddingTop = LayoutFactory.paddingTop(
        new DifferenceFloatSpec(new Object[] {topSpacing, topInset}, topSpacing, topInset));
    DimensionValue bottomSpacing = ModSpacing.createInset16();
    DimensionValue bottomInset = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
        ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
    Node defaultPaddingBottom = LayoutFactory.paddingBottom(
        new DifferenceFloatSpec(new Object[] {bottomSpacing, bottomInset}, bottomSpacing, bottomInset));
    // selectNode takes compactPaddingProperties when compactPadding holds and the default top and
    // bottom pair otherwise.
    Node padding = Evaluators.selectNode(
        compactPadding,
        compactPaddingProperties,
        new CompositeProperty(new Node[] {defaultPaddingTop, defaultPaddingBottom}));

    // Chips are bound to getPlaceCardModel, and PlaceCardChipsLayout is given false. Their gone
    // toggle uses the same footer-hidden-or-empty test as compactPadding, so compact padding and
    // the chips' gone condition always coincide.
    PlaceCardChipsLayout chipsLayout = new PlaceCardChipsLayout(false);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    PropertyContainer chipsBinding = LayoutFactory.bindingWithSource(
        chipsLayout,
        viewModel.getPlaceCardModel(),
        new Node[0]);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean chipsFooterHidden = Evaluators.not(viewModel.isFooterVisible());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Node chipsNode = chipsBinding.addAll(new Node[] {
        LayoutFactory.visibilityToggleGone(
            Evaluators.orPair(
                chipsFooterHidden,
                Evaluators.isEmpty(viewModel.getPlaceCardModel())))});

    // Padding start and end are added before the selected padding node, and the chips row is the
    // only child.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.paddingStart(ModSpacing.createInset16()),
        LayoutFactory.paddingEnd(ModSpacing.createInset16()),
        padding,
        chipsNode);
  }

  /**
   * Returns a wrap-size frame with END layout gravity and 16 inset end and top margins. Its
   * background is a gradient spec colored mod_black_aplha40, and it holds an OverflowMenu built
   * from the model's overlay with a google_white tint.
   */
  @Override
  protected final Node emptyOverlay() {
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The gone toggle receives the OR of an empty overlay and a false isHeaderVisible.
    Boolean overlayEmpty = Evaluators.isEmpty(viewModel.getOverlay());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Node overlayVisibility = LayoutFactory.visibilityToggleGone(
        Evaluators.orPair(
            overlayEmpty,
            Evaluators.not(viewModel.isHeaderVisible())));
    Node overlayGravity = LayoutFactory.layoutGravity(Gravity.END);
    Node overlayWidth = LayoutFactory.layoutWidth(-2);
    Node overlayHeight = LayoutFactory.layoutHeight(-2);
    Node overlayMarginEnd = LayoutFactory.layoutMarginEnd(ModSpacing.createInset16());
    Node overlayMarginTop = LayoutFactory.layoutMarginTop(ModSpacing.createInset16());
    // The background spec combines a shape modifier and a color modifier; the color is passed both
    // in the args array and as the value.
    ColorValue2 backgroundColor = AndroidResource.cachedColor(R.color.mod_black_aplha40);
    GradientModifier[] backgroundModifiers = new GradientModifier[] {
        new ShapeModifier(new Object[] {1}, 1),
        new ColorModifier(new Object[] {backgroundColor}, backgroundColor)};
    Node background = LayoutFactory.backgroundDrawable(new GradientDrawableSpec(backgroundModifiers));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (PlaceCardDetailModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The overlay is fetched again for OverflowMenu. A null overlay throws NullPointerException
    // before the frame is built, whatever the visibility condition above says.
    OverflowMenu2 overlay = viewModel.getOverlay();
    if (overlay == null) {
      throw new NullPointerException();
    }
    return LayoutFactory.frameLayoutBinder(
        overlayVisibility,
        overlayGravity,
        overlayWidth,
        overlayHeight,
        overlayMarginEnd,
        overlayMarginTop,
        background,
        OverflowMenu.createFromProperties(
            overlay,
            LayoutFactory.tint(AndroidResource.cachedColor(R.color.google_white))));
  }

}
