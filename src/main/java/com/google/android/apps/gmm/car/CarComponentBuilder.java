/*
 * Holds the car and application components that the CarServiceInjector constructor copies, so both
 * must be set before that constructor runs.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.base.appgraph.api.ApplicationComponent;
import com.google.android.apps.gmm.car.component.CarAppComponent;

/**
 * Builder for Car service component.
 */
public final class CarComponentBuilder {

	public CarAppComponent carComponent;
	public ApplicationComponent appComponent;

	CarComponentBuilder() {
	}
}
