/*
 * Builds the home-screen widget's view tree as one vertical linear layout that fills its parent on
 * a grey background. The root holds two children in order. The first is a full-width, wrap-content
 * section bound to AppWidgetSearchLayout with the proxy view model's search model. The second is a
 * SuggestionCardLayout bound to the proxy view model's list model. The proxy view model is created
 * once from this layout's view model type and then shared by both bindings.
 */
package com.google.android.apps.gmm.directions.appwidget.layout;

import com.google.android.apps.gmm.directions.appwidget.model.WidgetModel;
import com.google.android.apps.gmm.suggest.layout.SuggestionCardLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Template for the GMM home-screen suggest widget. */
public class AppWidgetLayout extends ViewModelBinder<WidgetModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] rootProperties = new Node[6];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT sizes, and orientation 1 is
    // LinearLayout.VERTICAL, so the search section sits above the card.
    Integer matchParent = -1;
    rootProperties[0] = LayoutFactory.layoutWidth(matchParent);
    rootProperties[1] = LayoutFactory.layoutHeight(matchParent);
    rootProperties[2] = LayoutFactory.backgroundDrawable(
        (DrawableValue) AndroidResource.cachedColor(R.color.quantum_grey200));
    rootProperties[3] = LayoutFactory.orientation(Integer.valueOf(1));
    Node[] searchProperties = new Node[3];
    searchProperties[0] = LayoutFactory.layoutWidth(matchParent);
    searchProperties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    AppWidgetSearchLayout searchLayout = new AppWidgetSearchLayout();
    // The proxy view model is created lazily from this layout's view model type.
    if (proxyViewModel == null) {
      // ViewModelFactory.create takes a Class, so a parameterized type such as Foo<Bar> is reduced
      // to its raw type Foo first.
      Type type = getViewModelType();
      proxyViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    searchProperties[2] =
        LayoutFactory.bindingWithSource(searchLayout, proxyViewModel.getSearchModel(), new Node[0]);
    rootProperties[4] = LayoutFactory.linearLayoutBinder(searchProperties);
    SuggestionCardLayout cardLayout = new SuggestionCardLayout();
    if (proxyViewModel == null) {
      Type type = getViewModelType();
      proxyViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    rootProperties[5] =
        LayoutFactory.bindingWithSource(cardLayout, proxyViewModel.getListModel(), new Node[0]);
    return LayoutFactory.linearLayoutBinder(rootProperties);
  }
}
