/*
 * Declares a chainable setup for a map module. Each of seven with-methods takes one input and
 * returns a MapBuilder: a context, an account manager, a style provider, pin options, a completion
 * callback, gesture callbacks or a cu of LatLng2 entities. build then returns a MapModuleProvider.
 * The interface itself imposes no call order.
 */
package com.google.android.apps.gmm.map.model.builder;

import android.content.Context;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.map.gesture.GestureCallbacks;
import com.google.android.apps.gmm.map.model.MapPinOptions;
import com.google.android.apps.gmm.map.model.MapStyleProvider;
import com.google.android.apps.gmm.map.model.VoidCallback;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.a.cu;

public interface MapBuilder {

	MapModuleProvider build();

	MapBuilder withContext(Context context);

	MapBuilder withBaseOptions(@f.meta.RuntimeMarker AccountManager2 accountManager);

	MapBuilder withStyle(@f.meta.RuntimeMarker MapStyleProvider styleProvider);

	/**
	 * Takes the same MapPinOptions type that MapModuleProvider hands back from getPinOptions.
	 */
	MapBuilder withPinOptions(MapPinOptions pinOptions);

	MapBuilder withCallback(@f.meta.RuntimeMarker VoidCallback callback);

	MapBuilder withMapConfig(GestureCallbacks callbacks);

	MapBuilder withEntities(cu<LatLng2> entities);

}
