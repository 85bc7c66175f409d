/*
 * Lays out the malls place page as a GmmRecyclerView. Through populateLayoutListAdapter, it feeds
 * the recycler the indoor map minimap card when there is a map to show. getLayout binds the
 * recycler's attach-to-window callback to the page model's carousel listener. The list adapter
 * step decides, per page model, whether an IndoorMapMinimapLayout binding is added.
 */
package com.google.android.apps.gmm.place.malls.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.place.malls.model.MallsPageModel;
import com.google.android.apps.gmm.place.minimap.viewmodel.MinimapViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Extends the raw ViewModelBinder, so cachedViewModel is a plain ViewModel and must be cast to
 * MallsPageModel before use.
 */
public class MallsPageLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        LayoutBinding binding = new LayoutBinding(this, 0);
        Node[] nodes = new Node[3];
        nodes[0] = LayoutFactory.layoutWidth(-1);
        nodes[1] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // Created lazily from the resolved type; ViewModelTypeResolverImpl returns MallsPageModel
        // for this class.
        if (this.cachedViewModel == null) {
            Type resolvedViewModelType = resolveViewModelType();
            Class viewModelClass = resolvedViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolvedViewModelType).getRawType() : (Class) resolvedViewModelType;
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelClass);
        }
        // When the recycler view attaches to a window, the page model's carousel listener is run;
        // for MallsPagePresenter that is its MallsModelChangeListener.
        nodes[2] = Evaluators.createExpression(CompatProperty.ON_VIEW_ATTACHED_TO_WINDOW, ((MallsPageModel) this.cachedViewModel).getCarousel(), NoOpBindingListener.noOpListener);
        return GmmRecyclerView.createView(binding, nodes);
    }

    @Override
    protected final void populateLayoutListAdapter(int intValue, ViewModel viewModelHolder, Context context, BindingContext2 bindingContext2) {
        MallsPageModel pageModelHolder = (MallsPageModel) viewModelHolder;
        // The minimap card is added only when isPhotoVisible is true, which for
        // MallMinimapPresenter means a non-empty indoor map path; otherwise nothing is added, and
        // intValue and context play no part.
        if (pageModelHolder.getMinimap().isPhotoVisible()) {
            IndoorMapMinimapLayout componentLayout = new IndoorMapMinimapLayout();
            MinimapViewModel viewModel = pageModelHolder.getMinimap();
            if (viewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            // Each call appends one binding of a new minimap layout to its view model;
            // bindingContext2 is shared, so repeated calls add more entries.
            BindingSpec binding = LayoutFactory.viewBinding(componentLayout, viewModel);
            bindingContext2.bindings.add(binding);
        }
    }
}
