/*
 * Builds the compact parking-location row as a single list item inside a suggest card. The row has
 * a circular parking icon, a title in a fixed color, a subtitle, and the view model's click. Its
 * UE3 params carry the same card event code as the full-size card layout. View-model reads go
 * through the lazily created cachedViewModel.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.SuggestCardLayouts;
import com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.api.ParkingLocationCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParkingLocationCompactLayout extends ViewModelBinder<ParkingLocationCard> {
	@Override
	protected final PropertyNode getLayout() {
		// One-element array, because the card holds only the list item spec.
		Node[] itemNodes = new Node[1];
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			this.cachedViewModel = (ParkingLocationCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		DefaultInstanceHolder click = this.cachedViewModel.onClick();
		// The parking drawable is tinted with one cached color and placed on a circle filled with
		// another, so the tint replaces the drawable's own colors.
		PropertyNode iconLayout = SuggestCardLayouts.circularImageLayout(AndroidResource.tintedDrawable(R.drawable.ic_qu_local_parking, AndroidResource.cachedColor(R.color.qu_grey_white_1000)), AndroidResource.cachedColor(R.color.qu_google_blue_500));
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			this.cachedViewModel = (ParkingLocationCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		CharSequence title = this.cachedViewModel.getTitle();
		ColorValue2 titleColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
		if (this.cachedViewModel == null) {
			Type type = this.resolveViewModelType();
			this.cachedViewModel = (ParkingLocationCard) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
		}
		CharSequence subtitle = this.cachedViewModel.getSubtitle();
		// Logged under PARKING_LOCATION_CARD, the same client event as the full card's body. It
		// gets the same validity check, which only logs a message.
		EventCode cardEventCode = EventCode.PARKING_LOCATION_CARD;
		ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = cardEventCode;
		Ue3LoggingParams ue3Params = paramsBuilder.build();
		if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		// Builds the row spec from positional arguments: the click, icon layout, title with its
		// color, subtitle and the UE3 params; the null arguments leave their slots unset.
		itemNodes[0] = ListItemLayout2.createSpecWithPadding(Boolean.valueOf(true), click, Boolean.valueOf(false), null, Boolean.valueOf(false), iconLayout, null, title, Boolean.valueOf(false), titleColor, 1, null, subtitle, Boolean.valueOf(false), 1, ue3Params);
		return SuggestCardLayouts.cardLayout(itemNodes);
	}
}
