/*
 * Wraps an inner event binder in a full-width, content-height frame that also carries the card's
 * index binding. The inner binder is bound with the event taken from the card model, so any
 * CardItem layout can sit in the home card list.
 */
package com.google.android.apps.gmm.home.cards.majorevent;

import android.view.ViewGroup;

import com.google.android.apps.gmm.home.cards.HomeCardIndexes;
import com.google.android.apps.gmm.majorevents.cards.model.CardItem;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class MajorEventCardLayout<T extends CardItem> extends ViewModelBinder<MajorEventCardModel<T>> {

	private final ViewModelBinder<T> innerLayout;

	public MajorEventCardLayout(ViewModelBinder<T> innerLayout) {
		super(innerLayout);
		this.innerLayout = innerLayout;
	}
	@Override
	public final PropertyNode getLayout() {
		// The array size must equal the four properties set below.
		Node[] properties = new Node[4];
		// Without a view model, one is created from the resolved type, and a ParameterizedType is
		// reduced to its raw class first.
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (MajorEventCardModel<T>) ViewModelProxies.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		properties[0] = HomeCardIndexes.createIndexBinding(((MajorEventCardModel) viewModel).getCardIndex());
		properties[1] = LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		properties[2] = LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		ViewModelBinder binder = innerLayout;
		if (viewModel == null) {
			Type type = getViewModelType();
			viewModel = (MajorEventCardModel<T>) ViewModelProxies.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The inner binder gets only the event, not the card wrapper, so it works on the CardItem
		// directly.
		properties[3] = LayoutFactory.bindingWithSource(binder, ((MajorEventCardModel) viewModel).getEvent(), new Node[0]);
		return LayoutFactory.frameLayout(properties);
	}
}
