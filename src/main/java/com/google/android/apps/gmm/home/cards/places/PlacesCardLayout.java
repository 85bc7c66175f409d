/*
 * Builds the view tree of the places home card. The card frame comes from
 * HomeCardLayouts2.buildCard and holds two children: a UE3 logging-params node taken from the view
 * model's getCardStyle, and an ExploreTabsLayout bound to the model's getState result. The view
 * model is created lazily from the type this binder resolves, which ViewModelTypeResolverImpl maps
 * to PlacesCardViewModel. It is cached in cachedViewModel, and every later read in getLayout
 * shares that one instance.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModuleModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreTabsLayout;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PlacesCardLayout extends ViewModelBinder<PlacesCardViewModel> {
   @Override
    protected final PropertyNode getLayout() {
        // Lazily creates the view model from the resolved type; for a parameterized type only its
        // raw class is passed to the factory. The later copies of this check find the field
        // already set and skip creation, so all three reads see the same instance.
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (PlacesCardViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CardViewModel cardViewModel = this.cachedViewModel;
        // Two children, in the order buildCard receives them: index 0 holds the logging params and
        // index 1 holds the tabs layout.
        Node[] nodeArr = new Node[2];
        if (this.cachedViewModel == null) {
            Type type2 = this.resolveViewModelType();
            this.cachedViewModel = (PlacesCardViewModel) ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        CardViewModel cardViewModel2 = this.cachedViewModel;
        Node ue3Node = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cardViewModel2.getCardStyle(), NoOpBindingListener.noOpListener);
        nodeArr[0] = ue3Node;
        ExploreTabsLayout exploreTabsLayout = new ExploreTabsLayout();
        if (this.cachedViewModel == null) {
            Type type3 = this.resolveViewModelType();
            this.cachedViewModel = (PlacesCardViewModel) ViewModelFactory.create(type3 instanceof ParameterizedType ? (Class) ((ParameterizedType) type3).getRawType() : (Class) type3);
        }
        ExploreLibraryModuleModel exploreLibraryModuleModel = this.cachedViewModel.getState();
        // No extra property nodes are applied to the tabs binding, so it only receives its source
        // model.
        Node[] childNodes = new Node[0];
        nodeArr[1] = LayoutFactory.bindingWithSource(exploreTabsLayout, exploreLibraryModuleModel, childNodes);
        return HomeCardLayouts2.buildCard(cardViewModel, nodeArr);
    }
}
