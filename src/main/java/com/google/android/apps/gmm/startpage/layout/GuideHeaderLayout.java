/*
 * Lays out the guide page and fills its list from a StartPageModel. getLayout defines the root:
 * its id, an attach-to-window binding to the model's card container, an image binding through the
 * shared placeholder, and the page background. populateLayoutListAdapter then appends child
 * bindings in a fixed order: the header image card, the cards, the container's own view model, and
 * the remaining card children.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;

import com.google.android.apps.gmm.cardui.viewmodel.CardActionsViewModel;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageCardModel;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageModel;
import com.google.android.apps.gmm.util.cardui.CardComponent;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;
import com.google.android.apps.gmm.util.cardui.CardList;
import com.google.android.apps.gmm.util.cardui.CardListLayout2;
import com.google.android.apps.gmm.cardui.layout.CardListLayout5;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * <p>Represents the layout of the guide page.</p>
 */
public class GuideHeaderLayout extends ViewModelBinder {
  
  private static final String LOG_TAG = GuideHeaderLayout.class.getSimpleName();

  /**
   * Static, so every instance of this layout binds its image through the same placeholder object.
   */
  public static final Placeholder viewBinder = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    LayoutBinding layoutBinding = new LayoutBinding(this, 0);
    Node[] nodeArr = new Node[4];
    nodeArr[0] = LayoutFactory.id(Integer.valueOf(R.id.guide_page_layout_root));
    // Created lazily as in the other layouts. The cast below to StartPageModel matches the type
    // that ViewModelTypeResolverImpl maps this layout to.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory
          .create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CardActionsViewModel cardActions = ((StartPageModel) cachedViewModel).getCardContainer();
    nodeArr[1] = Evaluators.bindProperty(CompatProperty.ON_VIEW_ATTACHED_TO_WINDOW, cardActions, NoOpBindingListener.noOpListener);
    nodeArr[2] = LayoutFactory.imageBinding(viewBinder);
    nodeArr[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.page_background));
    return CardListLayout2.createLayoutSpec(layoutBinding, nodeArr);
  }

  /**
   * The model's titled card, if present, becomes the first binding and is shown with
   * ImageCardLayout; a missing title only logs a warning and the rest still binds. Card bindings
   * use the registry found through the context's CardComponent and are skipped with a warning when
   * the card list is null. The container view model and the card children are added on every call,
   * so a model without title or cards still yields those two.
   */
  @Override
  protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    StartPageModel startPageModel = (StartPageModel) viewModel;
    StartPageCardModel cardModel = (StartPageCardModel) startPageModel.getTitled();
    if (cardModel != null) {

      ImageCardLayout imageCardLayout = new ImageCardLayout();
      if (cardModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec spec = LayoutFactory.viewBinding(imageCardLayout, cardModel);
      bindingContext.bindings.add(spec);
    }else {
        Logger.logWarning("Guide header hasn't been initialized.");
    }
    // The registry is looked up again on every call, through the component reachable from the
    // given context.
    CardLayoutRegistry cardRegistry = ComponentFinder.findComponent(CardComponent.class, context).getCardRegistry();
    CardList cards = startPageModel.getCardContainer().getCards();
    if (cards != null) {
        CardListLayout2.bindCards(cardRegistry, cards, bindingContext);
    }else {
        Logger.logWarning("Card list view model shouldn't be null.");
    }
    CardListLayout5.bindCardViewModel(startPageModel.getCardContainer(), bindingContext);
    StartPageCardLayout2.addCardChildren(startPageModel, bindingContext);
  }
}
