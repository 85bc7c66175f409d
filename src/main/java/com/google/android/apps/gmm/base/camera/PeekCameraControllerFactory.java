/*
 * Holds the injected providers for every PeekCameraController constructor dependency except the
 * Lockable fragment. Each provider is null-checked when the factory is built, so a missing binding
 * fails at injection time rather than when a controller is made.
 */
package com.google.android.apps.gmm.base.camera;

import android.app.Activity;

import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.util.actions.ActionQueue;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class PeekCameraControllerFactory {
    public final Provider<MapController> mapControllerProvider;
    public final Provider<MarkerManager> mapProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SheetPositionHelper> bottomSheetProvider;
    public final Provider<LayoutBounds> layoutProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<Lazy<MapCamera>> cameraStateProvider;
    public final Provider<ActionQueue> blockerProvider;

    /**
     * Providers are checked in parameter order with indices 1 to 8, so the index in a
     * NullPointerException names the parameter. For example, index 5 is layoutProvider and index 8
     * is blockerProvider.
     */
    @Inject
    public PeekCameraControllerFactory(
            Provider<MapController> mapControllerProvider,
            Provider<MarkerManager> mapProvider,
            Provider<Executor> executorProvider,
            Provider<SheetPositionHelper> bottomSheetProvider,
            Provider<LayoutBounds> layoutProvider,
            Provider<Activity> activityProvider,
            Provider<Lazy<MapCamera>> cameraStateProvider,
            Provider<ActionQueue> blockerProvider) {
        this.mapControllerProvider = checkNotNull(mapControllerProvider, 1);
        this.mapProvider = checkNotNull(mapProvider, 2);
        this.executorProvider = checkNotNull(executorProvider, 3);
        this.bottomSheetProvider = checkNotNull(bottomSheetProvider, 4);
        this.layoutProvider = checkNotNull(layoutProvider, 5);
        this.activityProvider = checkNotNull(activityProvider, 6);
        this.cameraStateProvider = checkNotNull(cameraStateProvider, 7);
        this.blockerProvider = checkNotNull(blockerProvider, 8);
    }

    /**
     * Returns its argument unchanged so it can wrap each field assignment. A null argument throws
     * with the argument index appended to the message. The 93 passed to StringBuilder is only a
     * starting capacity; longer messages still build correctly.
     */
    public static <T> T checkNotNull(T expression, int argumentIndex) {
        if (expression == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked "
                            + "@Nullable. Argument index: ")
                    .append(argumentIndex)
                    .toString());
        }

        return expression;
    }
}
