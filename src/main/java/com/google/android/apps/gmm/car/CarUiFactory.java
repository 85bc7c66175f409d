/*
 * Builds a CarVoiceCommands for the CarAppState it was created with, calling a() on voiceProvider
 * and passing the other collaborators as the state's fields hold them. The init and shutdown tasks
 * it creates keep this factory rather than copies of the state's values, so they read carComponent
 * only when they run.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.car.route.CarVoiceCommands;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.common.a.cu;

final class CarUiFactory implements cu {
    public final CarAppState carComponent;

    CarUiFactory(CarAppState carAppState) {
        this.carComponent = carAppState;
    }

    @Override
    public final Object a() {
        VoiceRecognizer voiceRecognizer = this.carComponent.voiceProvider.a();
        dagger.b_2<AlertManager> alertProvider = this.carComponent.alertProvider;
        AlertMuteController alertMuteController = this.carComponent.alertMuteController;
        PreferenceStore preferenceStore = this.carComponent.preferenceStore;
        Runnable carInitTask = new CarInitTask(this);
        Runnable carShutdownTask = new CarShutdownTask(this);
        // carConnectionManager is read now, so if it is still null at build time CarVoiceCommands
        // receives null.
        return new CarVoiceCommands(voiceRecognizer, alertProvider, alertMuteController, preferenceStore, carInitTask, carShutdownTask, this.carComponent.carInputManager.getLayer(), this.carComponent.carConnectionManager, this.carComponent.carScreenManager, this.carComponent.navigationStateHolder);
    }
}
