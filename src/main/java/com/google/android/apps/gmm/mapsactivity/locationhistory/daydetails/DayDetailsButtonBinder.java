/*
 * Describes a borderless button for one TabItem, taking its click listener, UE3 action, icon and
 * text from the item. Each item value is read through a view model proxy that getLayout creates on
 * first use from the resolved model type and then keeps in the field. The nine properties are
 * handed to buttonBinder in slot order.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DayDetailsButtonBinder extends ViewModelBinder<TabItem>
{

	@Override
	protected final PropertyNode getLayout() {
		// Nine slots, filled 0 to 8; a new property needs a larger array.
		Node[] properties = new Node[9];
		// The same -2, named wrapContent here, is used for both height and width.
		Integer wrapContent = -2;
		properties[0] = LayoutFactory.layoutHeight(wrapContent);
		properties[1] = LayoutFactory.layoutWidth(wrapContent);
		// The view model proxy is created lazily from the bound view model type.
		if (viewModelProxy == null) {
			Type type = resolveViewModelType();
			viewModelProxy = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// Clicks go to the item's own listener; the binder adds no click handling of its own.
		properties[2] = LayoutFactory.onClick(viewModelProxy.getClickListener());
		if (viewModelProxy == null) {
			Type type = resolveViewModelType();
			viewModelProxy = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams action = viewModelProxy.getAction();
		// The item's action is set as the view's UE3 logging params, with a no-op binding
		// listener.
		properties[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, action,
				NoOpBindingListener.noOpListener);
		// The button's theme is the ColoredBorderlessButtonTheme style resource.
		properties[4] = LayoutFactory.theme(R.style.ColoredBorderlessButtonTheme);
		if (viewModelProxy == null) {
			Type type = resolveViewModelType();
			viewModelProxy = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		properties[5] = LayoutFactory.imageSource(viewModelProxy.getIcon());
		// The space between icon and text is the tiny size.
		properties[6] = LayoutFactory.drawablePadding(Dimensions.tinySize());
		if (viewModelProxy == null) {
			Type type = resolveViewModelType();
			viewModelProxy = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		properties[7] = LayoutFactory.elevation(viewModelProxy.getPadding());
		if (viewModelProxy == null) {
			Type type = resolveViewModelType();
			viewModelProxy = (TabItem) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The text comes from the item's content, the last of the nine slots.
		properties[8] = LayoutFactory.text(viewModelProxy.getContent());
		PropertyNode layout = LayoutFactory.buttonBinder(properties);
		return layout;
	}

}
