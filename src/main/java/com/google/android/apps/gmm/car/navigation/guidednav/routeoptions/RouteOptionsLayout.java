/*
 * Declares the route options card as a curvular node tree: a CardView with a fixed background
 * style holding a LinearLayout with the avoid-options section and a done button. The done button's
 * background, focusability, visual element and logging params come from the view model and
 * doneButtonParams. resolveViewModel lazily creates one view model from the declared type, and
 * ViewModelTypeResolverImpl maps this class to RouteOptionsViewModel.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeoptions;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.routeoptions.layout.AvoidOptionsLayout;
import com.google.android.apps.gmm.car.routeoptions.viewmodel.RouteOptionsViewModel;
import com.google.android.apps.gmm.car.binding.CarBindings;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.ViewSpec;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Card layout with the route options and a done button.
 */
public class RouteOptionsLayout extends ViewModelBinder<RouteOptionsViewModel> {
  /**
   * Static, so the ids are generated once per class load and every instance of this layout shares
   * them; this one identifies the card root.
   */
  private static final int titleTypeId = IdGenerator.generateId();
  /**
   * Identifies the done button frame inside the card.
   */
  private static final int contentTypeId = IdGenerator.generateId();

  @Override
  protected final PropertyNode createNode() {
    // The inner LinearLayout binds AvoidOptionsLayout to the same view model, then adds the done
    // frame; isDoneEnabled picks between two day/night ripple backgrounds, the first when it is
    // true, and also sets whether the frame is focusable. The frame then holds an empty spacer and
    // the all-caps DONE label tagged with doneButtonParams for logging.
    Node[] cardProperties = {
        LayoutFactory.id(Integer.valueOf(titleTypeId)),
        LayoutFactory.layoutWidth((Sizeable) CarSizes.tallCompactCardStyle),
        LayoutFactory.layoutHeightSpec(Integer.valueOf(-2)),
        LayoutFactory.layoutMarginStart(CarSizes.iconSize96Dp),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.id(Integer.valueOf(CarViewIds.viewIdFirst)),
            LayoutFactory.orientation(Integer.valueOf(1)),
            LayoutFactory.layoutHeightSpec(Integer.valueOf(-2)),
            LayoutFactory.bindingWithSource(new AvoidOptionsLayout(),
                resolveViewModel(), new Node[0]),
            LayoutFactory.frameLayoutBinder(
                LayoutFactory.id(Integer.valueOf(contentTypeId)),
                LayoutFactory.layoutWidthSpec(Integer.valueOf(-1)),
                LayoutFactory.layoutHeight((Sizeable) CarSizes.compactCardStyle),
                Evaluators.selectExpression(
                    resolveViewModel().isDoneEnabled(),
                    LayoutFactory.onPreDrawApply(
                        new DayNightDrawable(
                            CarIcons.rippleBackground(null, -1384273465, true, false),
                            CarIcons.rippleBackground(null, -1375731713, true, false))),
                    LayoutFactory.onPreDrawApply(
                        new DayNightDrawable(
                            CarIcons.rippleBackground(null, 385875968, true, false),
                            CarIcons.rippleBackground(null, 671088639, true, false)))),
                LayoutFactory.focusable(resolveViewModel().isDoneEnabled()),
                VisualElements.bind(resolveViewModel().getVisualElement()),
                CarBindings.emptyLayout(
                    LayoutFactory.layoutMarginStart(CarSizes.size80Dp)),
                LayoutFactory.textViewBinder(
                    LayoutFactory.layoutWidthSpec(Integer.valueOf(-2)),
                    LayoutFactory.layoutHeightSpec(Integer.valueOf(-2)),
                    LayoutFactory.layoutGravity(Integer.valueOf(8388627)),
                    LayoutFactory.layoutMarginStart(CarSizes.size80Dp),
                    LayoutFactory.layoutMarginEnd(CarSizes.iconInset16Dp),
                    LayoutFactory.duplicateParentStateEnabled(true),
                    TextStyles.createTextStyle(CarStyles.tealGradientStyle,
                        CarSizes.size26Dp),
                    LayoutFactory.text(R.string.DONE),
                    LayoutFactory.allCaps(true),
                    Evaluators.withProperty(
                        ViewPropertyKey.UE3_PARAMS, doneButtonParams(),
                        NoOpBindingListener.INSTANCE))))
    };
    // The root is a CardView whose background color comes from CarStyles.yellowStyle, with
    // cardProperties supplying its id, size, margin and child.
    return new ViewSpec(CardView.class, new Node[] {
        Evaluators.withProperty(
            CompatProperty.CARD_BACKGROUND_COLOR, CarStyles.yellowStyle,
            NoOpBindingListener.INSTANCE)})
        .build(cardProperties);
  }

  /** Returns the view model, creating it from the declared view model type on first use. */
  private RouteOptionsViewModel resolveViewModel() {
    // Created on first call only, so every resolveViewModel call in createNode shares one view
    // model object.
    if (viewModel == null) {
      Type type = getViewModelType();
      // A parameterized type is reduced to its raw class, so Holder<Item> becomes Holder.class; a
      // type that is neither a Class nor parameterized fails the cast with ClassCastException.
      viewModel = (RouteOptionsViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return viewModel;
  }

  /** Builds the UE3 logging parameters of the done button. */
  private static Ue3LoggingParams doneButtonParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // Marks the logged element as the route options done button.
    builder.clientLeafVe = EventCode.CAR_ROUTE_OPTIONS_DONE;
    Ue3LoggingParams params = builder.build();
    // Only logs when all three identifiers are missing, and still returns the params instead of
    // throwing.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
