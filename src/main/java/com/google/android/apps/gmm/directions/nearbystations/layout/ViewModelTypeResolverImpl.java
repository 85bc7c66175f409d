/*
 * Maps each layout binder in this package to the model type it casts its view model to, and leaves
 * any other class to the superclass.
 */
package com.google.android.apps.gmm.directions.nearbystations.layout;

import com.google.android.apps.gmm.directions.nearbystations.viewmodel.NearbyStationsModel;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.StationGroupModel;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.StationItemModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/**
 * ViewModel resolver for application-specific Nearby Stations layout classes.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
	@Override
	public Type getViewModelTypeFromLayoutClass(
			Class<? extends ViewModelBinder> layoutClass) {
		// Classes are compared by identity, so a subclass of one of these layouts falls through to
		// the superclass. Each result must match that binder's casts: StationItemModel for the
		// station and row layouts, StationGroupModel for the list and overflow layouts, and
		// NearbyStationsModel for the error layout.
		return ((layoutClass == NearbyStationsLayout.class ? 
				StationItemModel.class
					: (layoutClass == OverflowStationsLayout.class ? 
							StationGroupModel.class
						: (layoutClass == StationRowLayout.class ? 
								StationItemModel.class
							: (layoutClass == NearbyStationsListLayout.class ? 
									StationGroupModel.class
								: (layoutClass == NearbyStationsErrorLayout.class ? 
										NearbyStationsModel.class
									: super.getViewModelTypeFromLayoutClass(layoutClass)))))));
	}
}
