/*
 * Lays out a start page as a card list and fills that list with child bindings. getLayout builds
 * the list container and adds centering side padding only for wide layouts on tablets. It uses the
 * page background when the card list is full width and a grey day/night color otherwise.
 * populateLayoutListAdapter_READONLY_ adds the container's items when there are any and otherwise
 * binds the card list through the registry. It then always binds the card list's view model and
 * appends at most one card or item child through addCardChildren.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.layouts.CardListItemLayout;
import com.google.android.apps.gmm.base.layouts.ListItemLayout;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.cardui.layout.CardListLayout5;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.startpage.viewmodel.CardInfoModel;
import com.google.android.apps.gmm.startpage.viewmodel.ContainerModel;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageModel;
import com.google.android.apps.gmm.util.cardui.CardComponent;
import com.google.android.apps.gmm.util.cardui.CardListLayout2;
import com.google.android.apps.gmm.util.cardui.Registry;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;

public class StartPageCardLayout2 extends ViewModelBinder {
  /**
   * sharedCache is public and static, so every instance tags its root with the same placeholder
   * id. The padding provider is also shared by all instances. It recomputes its value from the
   * context on each resolve, so it holds no per-screen state.
   */
  public static final Placeholder sharedCache = new Placeholder(); private static final ValueProvider<StartPageModel, Dimension> screenWidthPadding = new ScreenWidthPaddingFactory(); 
 public StartPageCardLayout2() {}
 
  @Override protected final PropertyNode getLayout() {
    // Start and end padding use the same provider, so the column stays centered. On phones, or
    // when the layout isn't wide, both are 0 pixels. The root carries two ids, the resource id and
    // the shared placeholder. The card list is bound to the attached-to-window property with a
    // no-op listener.
    return CardListLayout2.createLayoutSpec(new LayoutBinding(this, 0), Evaluators.ifElse(Evaluators.and((((StartPageModel) resolveViewModel()).isWideLayout()), IS_TABLET), LayoutFactory.paddingStart(screenWidthPadding), (LayoutFactory.paddingStartPixels(0))), Evaluators.ifElse(Evaluators.and((((StartPageModel) resolveViewModel()).isWideLayout()), IS_TABLET), LayoutFactory.paddingEnd(screenWidthPadding), (LayoutFactory.paddingEndPixels(0))), LayoutFactory.id(R.id.odelay_page_layout_root), LayoutFactory.id((sharedCache)), Evaluators.ifElse((((StartPageModel) resolveViewModel()).getCardList().isFullWidth()), (DayNightPalettes.pageBackground()), (LayoutFactory.backgroundColor((new DayNightColor(AndroidResource.color(R.color.qu_grey_200), AndroidResource.color(R.color.qu_grey_800)))))), (Evaluators.bind(CompatProperty.ON_VIEW_ATTACHED_TO_WINDOW, (((StartPageModel) resolveViewModel()).getCardList()), NoOpBindingListener.NONE)));
  }
 
  /**
   * Full-width card lists get FillCardLayout for cards or ListItemLayout for items. Other lists
   * get WrapWidthCardLayout or CardListItemLayout. If the page has neither a card nor an item,
   * nothing is added.
   */
  public static void addCardChildren(final StartPageModel viewModel, final BindingContext2 bindingContext) {
     // The card takes precedence: when both a card and an item are set, only the card is added.
     CardInfoModel cardViewModel = viewModel.getCard();ExtendedItem itemViewModel = viewModel.getItem();if (cardViewModel != null) {
      if (((viewModel.getCardList().isFullWidth()))) {
        FillCardLayout layout = new FillCardLayout();
        if (cardViewModel == null) {
          throw new NullPointerException(((("Null viewModel provided"))));
        }
        bindingContext.specs.add(LayoutFactory.createSpec(layout, cardViewModel));
        
      } else {
        WrapWidthCardLayout layout = new WrapWidthCardLayout();
        if (cardViewModel == null) {
          throw new NullPointerException(((("Null viewModel provided"))));
        }
        bindingContext.specs.add(LayoutFactory.createSpec(layout, cardViewModel));
        
      }
   } else { if (itemViewModel != null) {
      if (((viewModel.getCardList().isFullWidth()))) {
        ListItemLayout layout = new ListItemLayout();
        if (itemViewModel == null) {
          throw new NullPointerException(((("Null viewModel provided"))));
        }
        bindingContext.specs.add(LayoutFactory.createSpec(layout, itemViewModel));
        
      } else {
        CardListItemLayout layout = new CardListItemLayout();
        if (itemViewModel == null) {
          throw new NullPointerException(((("Null viewModel provided"))));
        }
        bindingContext.specs.add(LayoutFactory.createSpec(layout, itemViewModel));
        
       }  }
  }
  }
 
  @Override protected final void populateLayoutListAdapter_READONLY_(int type, ViewModel viewModel, Context context, BindingContext2 cellListBindingContext) {
     // Container items take priority. An empty container is handled like a missing one and falls
     // back to the registry-driven card list, so the two sources are never both added.
     StartPageModel page = (StartPageModel)viewModel;Registry registry = (ComponentFinder.findComponent(CardComponent.class,context).getCardRegistry());ContainerModel container = page.getContainer();if ((container != null) && !(container.getItems().isEmpty())) {
    cellListBindingContext.addAll((container.getItems()));
    
    
  } else { CardListLayout5.bindCardList(registry, page.getCardList(), cellListBindingContext);
    }
   // These run whether or not the container supplied items, so the card list's view model and then
   // the card or item child are added after the entries above.
   CardListLayout5.bindCardViewModel(page.getCardList(), cellListBindingContext);StartPageCardLayout2.addCardChildren(page, cellListBindingContext);
  }
}
