/*
 * Builds the places card's layout and its list rows from a PlacesCardModel4. getLayout assembles a
 * card from a title, a vertical carousel of places, a footer of place tags, the expanded flag and
 * card-level UE3 params, reading each through getBoundViewModel, which creates the model once from
 * the binder's type argument. populateLayoutListAdapter appends the rows for one model in a fixed
 * order. computeWidth scales the home card layout width by 0.8, and widthSource exposes that
 * through PlacesWidthSource.
 */
package com.google.android.apps.gmm.home.cards.places;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.PropertyMode;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.reflect.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlacesCardViewBinder extends ViewModelBinder {

  /**
   * Shared provider that resolves to computeWidth for whatever context it is given.
   */
  public static final ValueProvider<ViewModel, Integer> widthSource = PlacesWidthSource.instance;

  @Override
  protected final PropertyNode getLayout() {
    // The recycler wraps its content in height (-2) and matches its parent in width (-1), has no
    // item animator so item changes are not animated, and has nested scrolling off so it does not
    // take part in its parent's nested scrolling. Its 1dp padding, like the background's width,
    // takes the constant branch because 1.0 is a whole number. Its UE3 params come from
    // getUe3Params, while getCardUe3Params, the last argument, applies to the card as a whole.
    return CardLayouts.buildCardWithContent(
        (CardViewModel) getBoundViewModel(),
        CardLayouts.buildTextCard(
            ((PlacesCardModel4) getBoundViewModel()).getTitle(),
            new ConditionalNode(
                Evaluators.isEmpty3(((PlacesCardModel4) getBoundViewModel()).getTitle()),
                true)),
        GmmRecyclerView.createView(
            new LayoutBinding(this, 0),
            LayoutFactory.viewId(
                Integer.valueOf(R.id.activity_sets_carousel)),
            Evaluators.createExpression(
                ViewPropertyKey.UE3_PARAMS,
                ((PlacesCardModel4) getBoundViewModel()).getUe3Params(),
                PropertyMode.DEFAULT),
            LayoutFactory.onAttachStateChange(
                ((PlacesCardModel4) getBoundViewModel()).getAttachListener()),
            Evaluators.createExpression(
                CompatProperty.ITEM_ANIMATOR,
                null,
                PropertyMode.DEFAULT),
            LayoutFactory.height(
                Integer.valueOf(-2)),
            LayoutFactory.width(
                Integer.valueOf(-1)),
            // 1dp, packed as a complex dimension value.
            LayoutFactory.padding(new DimensionValue(
                !DoubleMath.isMathematicalInteger(1.0)
                    ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                    : 257)),
            LayoutFactory.nestedScrollingEnabled(
                Boolean.valueOf(false)),
            Evaluators.createExpression(
                CompatProperty.LAYOUT_MANAGER,
                new VerticalLinearLayoutManagerProvider(),
                PropertyMode.DEFAULT)),
        LayoutFactory.frameLayoutBinder(
            LayoutFactory.width(
                Integer.valueOf(-1)),
            LayoutFactory.height(
                Integer.valueOf(-2)),
            LayoutFactory.bindingWithSource(
                new PlaceTagListBinder(),
                ((PlacesCardModel4) getBoundViewModel()).getFooter())),
        ((PlacesCardModel4) getBoundViewModel()).isExpanded(),
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS,
            ((PlacesCardModel4) getBoundViewModel()).getCardUe3Params(),
            PropertyMode.DEFAULT));
  }

  // Creates the view model from the binder's type argument on first use.
  private ViewModel getBoundViewModel() {
    // Only the first call creates the model; later calls return the cached one, so every getter in
    // getLayout reads the same instance.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      // A parameterized type such as Foo<Bar> is reduced to its raw class Foo, since only a class
      // can be instantiated.
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (ViewModel) this.viewModel;
  }

  @Override
  protected final void populateLayoutListAdapter(
      int position, ViewModel viewModel, Context context, BindingContext2 data) {
    PlacesCardModel4 viewModel2 = (PlacesCardModel4) viewModel;
    // Fails with a clear message before any binding is added, so a null model leaves the row data
    // unchanged.
    if (viewModel2 == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    // Order sets row order: a property container, the place rows from PlacesCardLayoutBinder,
    // PlacesCardLayout3, then another property container.
    data.bindings.add(
        LayoutFactory.viewBinding(
            new PropertyContainer(),
            viewModel2));
    data.addBindings(
        new PlacesCardLayoutBinder(),
        viewModel2.getPlaces());
    data.bindings.add(
        LayoutFactory.viewBinding(
            new PlacesCardLayout3(),
            viewModel2));
    data.bindings.add(
        LayoutFactory.viewBinding(
            new PropertyContainer(),
            viewModel2));
  }

  static final Integer computeWidth(Context context) {
    Dimension layoutWidth = HomeCardLayouts.createLayout(context, true);
    // The layout width is scaled by this factor, so a 400-pixel layout width would resolve to
    // about 320 pixels.
    Float wideScreenFactor = Float.valueOf(0.8f);
    ScaledFloatSpec scaledWidth =
        new ScaledFloatSpec(new Object[] {layoutWidth, wideScreenFactor}, layoutWidth,
            wideScreenFactor);
    return scaledWidth.resolvePixels(context);
  }

  public PlacesCardViewBinder() {
  }
}
