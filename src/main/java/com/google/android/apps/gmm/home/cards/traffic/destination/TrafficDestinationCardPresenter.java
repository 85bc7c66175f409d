/*
 * Builds the traffic destination home card: getLayout describes the card's container, and
 * createLayoutListAdapter fills the list shown in it for a given model. getLayout reads the
 * expanded flag and logging parameters from the model, adds a full-width vertical container bound
 * back to this binder, and passes these to a shared loading-card builder. Before it reads the
 * viewModel field, it fills that field with a proxy of the declared model type if the field is
 * empty. The list holds the model's places with padding dividers between them, one more divider
 * when destinations follow, and then the destinations.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.layout.LayoutProperty;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TrafficDestinationCardPresenter extends ViewModelBinder {
	public TrafficDestinationCardPresenter() {
	}

	@Override
	protected final PropertyNode getLayout() {
		// The view model placeholder is created lazily from the binder's declared type.
		if (this.viewModel == null) {
			// A generic binder reports a ParameterizedType, so its raw class is taken; a plain
			// Class is used as is, because createProxy is given a Class.
			Type type = getViewModelType();
			this.viewModel = (ViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The same object is read both as a CardViewModel, for the shared builder, and as a
		// DestinationCardModel, for its own fields, so the model or proxy has to implement both.
		CardViewModel cardViewModel = (CardViewModel) this.viewModel;
		if (this.viewModel == null) {
			Type type = getViewModelType();
			this.viewModel = (ViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Boolean isExpanded = ((DestinationCardModel) this.viewModel).isExpanded();
		LayoutProperty[] properties = new LayoutProperty[4];
		// -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT sizes, so the card fills its
		// parent's width and is as tall as its content.
		Integer matchParent = -1;
		properties[0] = LayoutFactory.layoutWidth(matchParent);
		Integer wrapContent = -2;
		properties[1] = LayoutFactory.layoutHeight(wrapContent);
		if (this.viewModel == null) {
			Type type = getViewModelType();
			this.viewModel = (ViewModel) ViewModelProxies.createProxy(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		Ue3LoggingParams loggingParams = ((DestinationCardModel) this.viewModel).getLoggingParams();
		// The logging parameters go under the UE3_PARAMS key with a listener that does nothing.
		properties[2] = Evaluators.expression(ViewPropertyKey.UE3_PARAMS, loggingParams,
				NoOpBindingListener.noOpListener);
		// Orientation 1 is Android's LinearLayout.VERTICAL; the single child is tied back to this
		// binder through a LayoutBinding with index 0.
		properties[3] = LayoutFactory.linearLayoutBinder(
				LayoutFactory.layoutWidth(matchParent),
				LayoutFactory.layoutHeight(wrapContent),
				LayoutFactory.orientation(Integer.valueOf(1)),
				LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
		return HomeCardLayouts2.buildLoadingCardDefault(cardViewModel, isExpanded, properties);
	}

	@Override
	protected final BindingContext2 createLayoutListAdapter(
			int viewType, ViewModel item, Context context) {
		// The item must be a DestinationCardModel, or this cast throws ClassCastException.
		DestinationCardModel destinationCardModel = (DestinationCardModel) item;
		BindingContext2 bindingContext2 = new BindingContext2();
		// Adds all places in destinationCardModel.getPlaces(), separated by dividers
		DividerUtils.addAllWithDividers(
				bindingContext2,
				destinationCardModel.getPlaces(),
				new TrafficDestinationCard_(),
				new DestinationCardPaddingSpec());
		// The extra divider is added only when both sections have entries. For example, places p1
		// and p2 with destination d1 give p1, divider, p2, divider, and then d1. If either list is
		// empty, no divider is added here.
		if (!destinationCardModel.getPlaces().isEmpty() && !destinationCardModel.getDestinations().isEmpty()) {
			DestinationCardPaddingSpec paddingSpec = new DestinationCardPaddingSpec();
			ViewModel defaultViewModel = BindingContext2.defaultViewModel;
			// This check fails before anything is bound if the shared static defaultViewModel is
			// not set.
			if (defaultViewModel == null) {
				throw new NullPointerException(String.valueOf("Null viewModel provided"));
			}
			BindingSpec bindingSpec = LayoutFactory.viewBinding(paddingSpec, defaultViewModel);
			bindingContext2.bindings.add(bindingSpec);
		}
		// The destinations are added after the divider binding, so they follow the places in the
		// list.
		bindingContext2.addAll(new AddAliasChipLayout(),
		                          destinationCardModel.getDestinations());
		return bindingContext2;
	}
}
