/*
 * Builds the constellation details screen: a full-size frame holding a hero image under a
 * full-size recycler list whose rows this binder supplies. getLayout creates the page proxy once
 * and builds the view tree from the proxy's getters. populateLayoutListAdapter then adds the list
 * rows from the real page, in a fixed order.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationDetailsModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationDetailsPage;
import com.google.android.apps.gmm.place.heroimage.layout.HeroImageLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ConstellationDetailsLayout2 extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    // Lazily creates the proxy view model the layout is bound against.
    if (viewModelProxy == null) {
      // A ParameterizedType is reduced to its raw class because the factory takes a Class; a plain
      // type is cast directly.
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // A FrameLayout draws later children on top, so the recycler list, which also fills the frame
    // (-1 is match-parent), is drawn over the hero image. clipChildren(false) on both lets
    // children draw past their bounds. The page's overlay is merged in as the list's scroll
    // listener, with the no-op listener as the fallback.
    return LayoutFactory.frameLayoutBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-1), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)), LayoutFactory.bindingWithSourceAndDefault(new HeroImageLayout(), ((ConstellationDetailsPage) viewModelProxy).getHeroImageModel()), LayoutFactory.clipChildren(false), GmmRecyclerView.createView(new LayoutBinding(this, 0), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_grey100)), LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-1), LayoutFactory.clipChildren(false), Evaluators.mergeNodes(CompatProperty.ON_SCROLL_LISTENER, ((ConstellationDetailsPage) viewModelProxy).getOverlay(), NoOpBindingListener.noOpListener)));
  }

  @Override
  protected final void populateLayoutListAdapter(int viewType, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    ConstellationDetailsPage page = (ConstellationDetailsPage)viewModel;
    ConstellationDetailsModel details = page.getDetails();
    // A page with no details fails here with a NullPointerException before any row is added, so
    // bindingContext is left untouched.
    if (details == null) {
      throw new NullPointerException();
    }
    if (details == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    bindingContext.specs.add(LayoutFactory.viewBinding(new ConstellationDetailsLayout3(), details));
    if (page == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    bindingContext.specs.add(LayoutFactory.viewBinding(new ViewMapButtonLayout(), page));
    bindingContext.bindLayout(new ConstellationDetailsLayout(), page.getPlaces());
    // The trailing spacer is added only once the page reports it is loaded; before that, the list
    // ends with the places binding.
    if (page.isLoaded()) {
      if (page == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      bindingContext.specs.add(LayoutFactory.viewBinding(new SpacerLayout(), page));
    }

  }
}
