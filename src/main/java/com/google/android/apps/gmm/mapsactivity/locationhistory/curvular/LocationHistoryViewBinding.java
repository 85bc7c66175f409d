/*
 * Builds the location history toolbar layout as a Curvular node tree: a root linear layout that
 * holds an AppBarLayout with a toolbar inside, followed by a below-shadow view. The toolbar's
 * title, navigation icon, navigation click and menu items are all read from a MenuViewModel proxy
 * that resolveViewModel creates once and then reuses. Menu items are bound as an expression under
 * MenuElement.MENU_ITEMS, which MenuBinder consumes to fill the toolbar's menu.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.curvular;

import android.support.design.widget.AppBarLayout;
import android.view.ViewGroup.LayoutParams;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.ToolbarBindings;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/** Handwritten view binding for the location history toolbar. */
public class LocationHistoryViewBinding extends ViewModelBinder<MenuViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Each attribute array is sized exactly to its slots, and the last slot of the root and app
    // bar arrays is filled only after their children are built, so the tree is assembled
    // bottom-up.
    Node[] rootAttributes = new Node[5];
    rootAttributes[0] = LayoutFactory.orientation(Integer.valueOf(1));
    Integer matchParent = LayoutParams.MATCH_PARENT;
    rootAttributes[1] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = LayoutParams.WRAP_CONTENT;
    rootAttributes[2] = LayoutFactory.layoutHeight(wrapContent);

    Node[] appBarAttributes = new Node[4];
    appBarAttributes[0] = LayoutFactory.fitsSystemWindows(Boolean.valueOf(true));
    appBarAttributes[1] = LayoutFactory.layoutWidth(matchParent);
    appBarAttributes[2] = LayoutFactory.layoutHeight(wrapContent);

    Node[] toolbarAttributes = new Node[7];
    // The shared style config is created on first use with false and then reused by every later
    // layout build.
    if (AppStyleConfig.sharedInstance == null) {
      AppStyleConfig.sharedInstance = new AppStyleConfig(false);
    }
    toolbarAttributes[0] = LayoutFactory.textColor(AppStyleConfig.sharedInstance);
    toolbarAttributes[1] = LayoutFactory.layoutWidth(matchParent);
    toolbarAttributes[2] = LayoutFactory.layoutHeight(wrapContent);
    toolbarAttributes[3] = ToolbarBindings.title(resolveViewModel().getTitle());
    toolbarAttributes[4] = ToolbarBindings.navigationIcon(resolveViewModel().getIcon());
    toolbarAttributes[5] =
        ToolbarBindings.navigationOnClickListener(resolveViewModel().getClickAction());
    // The list is passed as the expression value with a no-op listener; the MENU_ITEMS token
    // routes it to whichever event handler accepts that token.
    List<ActionButtonModel> menuItems = resolveViewModel().getMenuItems();
    toolbarAttributes[6] = Evaluators.expression(
        MenuElement.MENU_ITEMS,
        menuItems,
        NoOpBindingListener.noOpListener);

    appBarAttributes[3] = ToolbarBindings.createToolbar(toolbarAttributes);
    rootAttributes[3] = new ViewTypeNode(AppBarLayout.class, appBarAttributes);
    rootAttributes[4] = BelowShadowLayout.buildTree();
    return LayoutFactory.linearLayoutBinder(rootAttributes);
  }

  /** Creates the view model proxy on first use. */
  private MenuViewModel resolveViewModel() {
    // The proxy is created once and cached in viewModelProxy; for a parameterized view model type
    // only the raw class is passed to the factory. The cast below needs this binding's view model
    // type to resolve to MenuViewModel, which is the mapping ViewModelTypeResolverImpl gives.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (MenuViewModel) viewModelProxy;
  }
}
