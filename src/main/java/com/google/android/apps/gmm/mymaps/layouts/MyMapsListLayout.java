/*
 * Builds the My Maps list screen: a full-size vertical container with impression logging, a
 * toolbar, and a recycler view backed by ChildBindings on this binder. bindChildren adds layout
 * bindings to the binding context in a fixed order. First come a shadow, the main MyMaps layout,
 * an action bar bound to the header model and a hairline divider. Then each feature follows, with
 * dividers between features and, for a selected feature, its items and detail. createLayout reads
 * the model through a proxy created on first use and cast to MyMapsModel.
 */
package com.google.android.apps.gmm.mymaps.layouts;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.actionbar.ActionButtonContainerSpec;
import com.google.android.apps.gmm.base.layouts.divider.HairlineDividerLayout;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.viewmodels.actionbar.ActionBarViewModel;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.mymaps.viewmodel.FeatureModel;
import com.google.android.apps.gmm.mymaps.viewmodel.MyMapsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ChildBindings;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ExpressionScope;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The binder is raw, so the proxy and the bound model are cast to MyMapsModel, and the view model
 * type must implement it for those casts to succeed.
 */
public class MyMapsListLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode createLayout() {
        Node[] propertyNodeArr = new Node[7];
        propertyNodeArr[0] = LayoutFactory.orientation(Integer.valueOf(1));
        // The proxy is created once from the raw view model class, and the second check before the
        // toolbar call finds it already set.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams impressionParams = ((MyMapsModel) viewModelProxy).getImpressionParams();
        propertyNodeArr[1] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, impressionParams,
                ExpressionScope.VIEW);
        Integer matchParent = -1;
        propertyNodeArr[2] = LayoutFactory.layoutWidth(matchParent);
        propertyNodeArr[3] = LayoutFactory.layoutHeight(matchParent);
        propertyNodeArr[4] = LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        Node[] toolbarNodes = new Node[1];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ProxyFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        toolbarNodes[0] = GmmToolbarView.toolbarProperties(((MyMapsModel) viewModelProxy).getToolbarProperties());
        propertyNodeArr[5] = GmmToolbarView.toolbar(toolbarNodes);
        // The recycler view gets a ChildBindings tied to this binder with index 0 and no extra
        // property nodes.
        propertyNodeArr[6] = GmmRecyclerView.recyclerView(new ChildBindings(this, 0), new Node[0]);
        return LayoutFactory.linearLayoutBinder(propertyNodeArr);
    }

    @Override
    protected final void bindChildren(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        MyMapsModel model = (MyMapsModel) viewModel;
        BelowShadowLayout shadowLayout = new BelowShadowLayout();
        // A null model throws NullPointerException before any binding is added. The later checks
        // on the same model then always pass.
        if (model == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        LayoutBinding shadowBinding = LayoutFactory.bind(shadowLayout, model);
        bindingContext.bindings.add(shadowBinding);
        MyMapsLayout myMapsLayout = new MyMapsLayout();
        if (model == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        LayoutBinding myMapsBinding = LayoutFactory.bind(myMapsLayout, model);
        bindingContext.bindings.add(myMapsBinding);
        // The action bar is bound to getHeaderModel(), not to the list model. A null header model
        // throws after the shadow and MyMaps bindings have already been added.
        ActionButtonContainerSpec actionBarLayout = new ActionButtonContainerSpec();
        ActionBarViewModel headerModel = model.getHeaderModel();
        if (headerModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        LayoutBinding headerBinding = LayoutFactory.bind(actionBarLayout, headerModel);
        bindingContext.bindings.add(headerBinding);
        HairlineDividerLayout hairlineDivider = new HairlineDividerLayout();
        if (model == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        LayoutBinding hairlineBinding = LayoutFactory.bind(hairlineDivider, model);
        bindingContext.bindings.add(hairlineBinding);
        // `first` skips the divider before the first feature, so n features get n-1 dividers. With
        // three features the adds run feature, divider, feature, divider, feature.
        boolean first = true;
        // An empty feature list leaves only the four bindings above.
        for (FeatureModel feature : model.getFeatures()) {
            if (!first) {
                MyMapsDividerLayout divider = new MyMapsDividerLayout();
                if (model == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                // Dividers are bound to the list model, not to the feature.
                LayoutBinding dividerBinding = LayoutFactory.bind(divider, model);
                bindingContext.bindings.add(dividerBinding);
            }
            FeatureLayout featureLayout = new FeatureLayout();
            // A null feature throws after the bindings for the earlier features have been added.
            if (feature == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            LayoutBinding featureBinding = LayoutFactory.bind(featureLayout, feature);
            bindingContext.bindings.add(featureBinding);
            // For a selected feature, addEach adds one FeatureItemLayout per item, then the detail
            // layout follows. Both come after the feature's own binding and before the next
            // divider.
            if (feature.isSelected()) {
                bindingContext.addEach(new FeatureItemLayout(), feature.getItems());
                FeatureDetailLayout detailLayout = new FeatureDetailLayout();
                if (feature == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                LayoutBinding detailBinding = LayoutFactory.bind(detailLayout, feature);
                bindingContext.bindings.add(detailBinding);
            }
            // The flag is cleared after the first feature, whether or not it is selected.
            first = false;
        }
    }
}
