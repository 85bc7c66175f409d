/*
 * Class whose only member is a constructor taking an Application, an ExecutorProvider and a
 * PreferenceStore; it declares no fields and keeps none of the arguments.
 */
package com.google.android.apps.gmm.directions.commute.setup.model;

import android.app.Application;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import java.util.ArrayList;

public class CommuteSetupFactory {

    @f.b.a_2
    public CommuteSetupFactory(final Application context, final ExecutorProvider executorProvider, final PreferenceStore preferenceStore) {
        new ArrayList<>();
    }
}
