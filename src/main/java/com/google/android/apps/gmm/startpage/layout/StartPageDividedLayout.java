/*
 * Builds a card that holds a vertical linear layout and fills that card's child views from a
 * container model. getLayout describes the card shell and binds a child through this binder.
 * populateLayoutListAdapter adds the model's components to the binding context. When the model has
 * content, it appends two binding specs in order: a divider bound to the container, then an action
 * row bound to that content. The raw binder type means the cached model is cast to ContainerModel
 * wherever it is used.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.startpage.viewmodel.ContainerModel;
import com.google.android.apps.gmm.startpage.viewmodel.ResourceModel;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class StartPageDividedLayout extends ViewModelBinder {
	
	@Override
	protected final PropertyNode getLayout() {
		// The card receives a single child, the linear layout assembled below.
		Node[] nodeArray1 = new Node[1];
		
		Node[] nodeArray2 = new Node[5];
		nodeArray2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
		nodeArray2[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
		nodeArray2[2] = LayoutFactory.orientation(Integer.valueOf(1));
		
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.createInstance(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		((ContainerModel) cachedViewModel).getLoggingData();
		nodeArray2[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, null, NoOpBindingListener.noOpListener);
		
		// The binding refers back to this binder with index 0 and is used as the argument of the
		// picker node.
		LayoutBinding boundListener = new LayoutBinding(this, 0);
		nodeArray2[4] = LayoutFactory.numberPickerBinder(boundListener);
		
		nodeArray1[0] = LayoutFactory.linearLayoutBinder(nodeArray2);
		
		return CardLayouts.createCardLayout(nodeArray1);
	}
	
	/**
	 * The raw model is cast to ContainerModel, so any other model type fails here with a class
	 * cast error.
	 */
	@Override
	protected final void populateLayoutListAdapter(int i, ViewModel rawModel, Context context, BindingContext bindingContext2) {
		ContainerModel containerModel = (ContainerModel) rawModel;
		
		// Components are added on every call, even when there is no content and no spec is
		// appended.
		bindingContext2.addComponents(containerModel.getComponents());
		
		ResourceModel content = containerModel.getContent();
		
		// With null content nothing is appended, so the card gets neither the divider nor the
		// action row.
		if (content != null) {
			BaseDividerLayout dividerLayout = new BaseDividerLayout();
			
			ContainerModel containerModel2 = containerModel;
			if (containerModel2 == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			BindingSpec bindingSpec = LayoutFactory.viewBinding(dividerLayout, containerModel2);
			// The divider is added before the row, so the specs keep the divider above the action
			// row in binding order.
			bindingContext2.specs.add(bindingSpec);
			
			StartPageActionRowLayout rowLayout = new StartPageActionRowLayout();
			
			ResourceModel content2 = content;
			if (content2 == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			// The action row is bound to the content model, not to the container.
			// StartPageActionRowLayout therefore reads its text, icon and click handler from the
			// content.
			BindingSpec bindingSpec2 = LayoutFactory.viewBinding(rowLayout, content2);
			bindingContext2.specs.add(bindingSpec2);
		}
	}
	
}
