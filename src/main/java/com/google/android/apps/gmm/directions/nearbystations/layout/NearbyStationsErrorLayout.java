/*
 * Builds the full-screen nearby stations view as a frame holding a centred progress bar, a data
 * request error message and a scrolling vertical list. The list gets one grouped entry per station
 * group, with dividers between them. getLayout reads its visibility flags from a model instance
 * kept in cachedViewModel and created on first use. populateLayoutListAdapter receives the real
 * model and hands its station groups to NearbyStationsListLayout, which in turn uses
 * NearbyStationsLayout for each station.
 */
package com.google.android.apps.gmm.directions.nearbystations.layout;

import android.content.Context;
import android.view.Gravity;

import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.NearbyStationsModel;
import com.google.android.apps.gmm.directions.station.layout.StationLayoutFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class NearbyStationsErrorLayout extends ViewModelBinder {
	/*
	 * Renders a progress bar, a data request error message and a scrollable
	 * list of the nearby station groups, separated by dividers.
	 */

	@Override
	protected final PropertyNode getLayout() {
		// Seven slots: four frame attributes, then the progress bar, the error text and the scroll
		// view, in that order.
		Node[] attributes = new Node[7];
		// -1 and -2 are the Android LayoutParams values MATCH_PARENT and WRAP_CONTENT.
		Integer matchParent = -1;
		attributes[0] = LayoutFactory.layoutWidth(matchParent);
		attributes[1] = LayoutFactory.layoutHeight(matchParent);
		attributes[2] = LayoutFactory.backgroundColor(AndroidResource
				.cachedColor(R.color.qu_grey_white_1000));
		attributes[3] = VisualElements.visualElement(EventCode.NEARBY_STATIONS);
		Node[] progressAttributes = new Node[5];
		Integer wrapContent = -2;
		progressAttributes[0] = LayoutFactory.layoutWidth(wrapContent);
		progressAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
		progressAttributes[2] = LayoutFactory.layoutGravity(Integer.valueOf(Gravity.CENTER));
		progressAttributes[3] = LayoutFactory.layoutMargin(Dimensions.mediumSize());
		// A model is created only when none is cached, from the raw class if the view model type
		// is parameterized. Later checks in getLayout find it set and reuse the same instance.
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The progress bar is visible while isEmpty() holds on the model.
		progressAttributes[4] = LayoutFactory.visibilityToggleVisible(((NearbyStationsModel) cachedViewModel)
				.isEmpty());
		attributes[4] = LayoutFactory.progressBarBinder(progressAttributes);
		StringResourceSpec errorText = AndroidResource.cachedString(R.string.DATA_REQUEST_ERROR);
		Node[] errorAttributes = new Node[1];
		if (cachedViewModel == null) {
			Type type = getViewModelType();
			cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
					? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		// The error message's visibility follows isLoading().
		errorAttributes[0] = LayoutFactory.visibilityToggleVisible(((NearbyStationsModel) cachedViewModel)
				.isLoading());
		attributes[5] = StationLayoutFactory.createStationLayout(errorText, errorAttributes);
		// Orientation 1 is vertical. The inner list's children come from the LayoutBinding back to
		// this binder with index 0, and populateLayoutListAdapter ignores the index it receives.
		attributes[6] = LayoutFactory.scrollViewBinder(
				LayoutFactory.linearLayoutBinder(
						LayoutFactory.orientation(Integer.valueOf(1)),
						LayoutFactory.layoutWidth(matchParent),
						LayoutFactory.layoutHeight(wrapContent),
						LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0))));
		return LayoutFactory.frameLayoutBinder(attributes);
	}

	@Override
	protected final void populateLayoutListAdapter(int i, ViewModel viewModel,
			Context context, BindingContext2 bc) {
		// Each station group becomes a NearbyStationsListLayout entry whose stations use a
		// NearbyStationsLayout, with a DefaultDividerLayout for the dividers. These binders are
		// built anew on every call, and the cast requires a NearbyStationsModel.
		DividerUtils.addAllWithDividers( bc,
				((NearbyStationsModel) viewModel).getStationGroups(),
				new NearbyStationsListLayout(new NearbyStationsLayout()),
				new DefaultDividerLayout());
	}
}
