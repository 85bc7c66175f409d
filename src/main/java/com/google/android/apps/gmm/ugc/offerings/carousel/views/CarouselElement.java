/*
 * Renders a carousel of CarouselItems in a RecyclerView and decides, for each bound CarouselModel,
 * which child views it holds. getLayout() describes the RecyclerView itself, sized from
 * CarouselProperties, and points its adapter binding back at this binder. addViews() fills the
 * binding list with one of two things. If there are no items, it adds a single placeholder.
 * Otherwise it adds one CarouselItemBinder per item, followed by an add-photo button unless the
 * carousel is read-only. Every child binder receives the same CarouselProperties instance, and the
 * placeholder and the button are both bound to the model's default action.
 */
package com.google.android.apps.gmm.ugc.offerings.carousel.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselAction;
import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselItem;
import com.google.android.apps.gmm.ugc.offerings.carousel.viewmodel.CarouselModel;
import com.google.android.apps.gmm.ugc.offerings.layout.spacing.OfferingsLayouts;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;

public final class CarouselElement extends ViewModelBinder {
  private final CarouselProperties properties;

  public CarouselElement(CarouselProperties viewModel) {
    super(viewModel);
    this.properties = viewModel;
  }

  @Override
  protected final com.google.android.libraries.curvular.node.PropertyNode getLayout() {
    Class<RecyclerView> clazz = RecyclerView.class;
    Node[] arrayOfNodes = new Node[7];
    // The height is whatever the caller configured; CarouselPropertiesBuilderImpl.build() refuses
    // to produce properties without one.
    arrayOfNodes[0] = LayoutFactory.layoutHeight((Sizeable) properties.getHeight());
    arrayOfNodes[1] = LayoutFactory.layoutWidth(-1);
    arrayOfNodes[2] = LayoutFactory.scrollbars(Boolean.valueOf(false));
    VerticalLinearLayoutManagerProvider verticalLinearLayoutManagerProviderProxy =
        new VerticalLinearLayoutManagerProvider();
    arrayOfNodes[3] = Evaluators.createExpression(
        CompatProperty.LAYOUT_MANAGER, verticalLinearLayoutManagerProviderProxy, NoOpBindingListener.noOpListener);
    // The adapter binding is a LayoutBinding on this binder, at index 0.
    arrayOfNodes[4] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
    // With clipToPadding off, children may draw into the RecyclerView's padding instead of being
    // clipped at its edge.
    arrayOfNodes[5] = LayoutFactory.clipToPadding(Boolean.valueOf(false));
    arrayOfNodes[6] = OfferingsLayouts.createStateStyle();
    return new ViewTypeNode(clazz, arrayOfNodes);
  }

  @Override
  protected final void addViews(int position,
                                ViewModel viewModel,
                                Context context,
                                BindingContext2 bindingContext) {
    CarouselModel carouselModel = (CarouselModel) viewModel;
    CarouselAction defaultAction;
    BindingSpec localizedView;

    // An empty item list yields only the placeholder and no add-photo button. The placeholder
    // shows its own add-photos chip unless the carousel is read-only.
    if (carouselModel.getItems().isEmpty()) {
      PlaceholderElement placeholderViewModelBinder = new PlaceholderElement(properties);
      defaultAction = carouselModel.getDefaultAction();
      // A default action is required whenever a placeholder or add-photo button is added; a null
      // one fails immediately with a NullPointerException.
      if (defaultAction == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      localizedView = LayoutFactory.viewBinding(placeholderViewModelBinder, defaultAction);
      bindingContext.bindings.add(localizedView);
    } else {
      for (CarouselItem carouselItem : carouselModel.getItems()) {
        BindingSpec localizedView1;

        // Each item's value is passed to its CarouselItemBinder. A null value aborts the whole
        // addViews call, so items bound earlier in the loop stay in the list without the rest.
        Object value = carouselItem.getValue();
        if (value == null) {
          throw new NullPointerException();
        }
        CarouselItemBinder carouselItemBinder = new CarouselItemBinder(properties, value);
        if (carouselItem == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        localizedView1 = LayoutFactory.viewBinding(carouselItemBinder, carouselItem);
        bindingContext.bindings.add(localizedView1);
      }
      // The add-photo button is appended after all item bindings, so it ends the list, and it is
      // added only for editable carousels.
      if (!properties.isReadOnly()) {
        AddPhotoButtonElement addPhotoButtonViewModelBinder =
            new AddPhotoButtonElement(properties);
        defaultAction = carouselModel.getDefaultAction();
        if (defaultAction == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        localizedView = LayoutFactory.viewBinding(addPhotoButtonViewModelBinder, defaultAction);
        bindingContext.bindings.add(localizedView);
      }
    }
  }
}
