/*
 * Binder that answers NavigationScreen calls from the fields of one CarNavigationProviderService.
 * The guidance listener and prompt come straight from service fields, while the panel and the
 * action listener are fetched through a() on supplier fields at each call, so repeated calls
 * reflect whatever those suppliers return then.
 */
package com.google.android.apps.gmm.car;

import android.os.Binder;

import com.google.android.apps.gmm.car.screen.NavigationScreen;
import com.google.android.apps.gmm.car.navigation.prompt.OnboardingPromptRegistry;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.ActionListener;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.suggestion.SuggestionFilter;
import com.google.android.apps.gmm.car.connection.sensor.GpsSensorHandler;
import com.google.android.apps.gmm.car.connection.sensor.SensorEventDispatcher;
import com.google.android.apps.gmm.car.connection.sensor.WheelSpeedHandler;

final class CarServiceBinder extends Binder implements NavigationScreen {
    private final CarNavigationProviderService service;

    CarServiceBinder(CarNavigationProviderService service) {
        this.service = service;
    }

    @Override
    public final SuggestionFilter getPanel() {
        return this.service.projectionSessionSupplier.a();
    }

    @Override
    public final GuidanceListener getGuidanceListener() {
        return this.service.navigationManager;
    }

    @Override
    public final ActionListener getActionListener() {
        return this.service.navigationControllerSupplier.a();
    }

    @Override
    public final OnboardingPromptRegistry getPrompt() {
        return this.service.promptController;
    }

    /**
     * Each call creates a new GPS handler and a new wheel-speed handler and adds both, GPS first,
     * to the service's carEventDispatcher; no other work is done here.
     */
    @Override
    public final void hide() {
        SensorEventDispatcher dispatcher = this.service.carEventDispatcher;
        dispatcher.addHandler(new GpsSensorHandler());
        dispatcher.addHandler(new WheelSpeedHandler());
    }
}
