/*
 * Injected holder of providers for the PhotoUploadPresenter dependencies that come from the object
 * graph. The view, flow options, selection holder and upload control are not among them. Each
 * provider is checked non-null once, in the constructor, and stored without being called, so no
 * dependency is created here.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.android.libraries.curvular.DefaultBase;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.Lazy;

public final class PhotoUploadPresenterFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<DefaultBase> defaultBaseProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<Executor> uiExecutorProvider;
    public final Provider<PermissionChecker> permissionCheckerProvider;
    public final Provider<ImagePhotoItemFactory> imageItemFactoryProvider;
    public final Provider<VideoPhotoItemFactory> videoItemFactoryProvider;
    public final Provider<PhotoFactory> photoFactoryProvider;
    public final Provider<PhotoCache> photoCacheProvider;
    public final Provider<EventLogger> eventLoggerProvider;
    public final Provider<CameraAppChecker> cameraAppCheckerProvider;
    /**
     * A provider of a Lazy, matching the presenter's Lazy<PlayerConditions> parameter.
     */
    public final Provider<Lazy<PlayerConditions>> playerConditionsProvider;

    @Inject
    public PhotoUploadPresenterFactory(Provider<Activity> activity, Provider<DefaultBase> curvular, Provider<Executor> executor, Provider<Executor> uiExecutor, Provider<PermissionChecker> permissionChecker, Provider<ImagePhotoItemFactory> itemFactory, Provider<VideoPhotoItemFactory> videoItemFactory, Provider<PhotoFactory> mediaConverter, Provider<PhotoCache> uploadSender, Provider<EventLogger> interactionLogger, Provider<CameraAppChecker> cameraAppChecker, Provider<Lazy<PlayerConditions>> videoFeatureProvider) {
        // Indices 1 to 12 follow the parameter order, so a null cameraAppChecker reports index 11
        // and a null uploadSender reports 9.
        this.activityProvider = checkNotNull(activity, 1);
        this.defaultBaseProvider = checkNotNull(curvular, 2);
        this.executorProvider = checkNotNull(executor, 3);
        this.uiExecutorProvider = checkNotNull(uiExecutor, 4);
        this.permissionCheckerProvider = checkNotNull(permissionChecker, 5);
        this.imageItemFactoryProvider = checkNotNull(itemFactory, 6);
        this.videoItemFactoryProvider = checkNotNull(videoItemFactory, 7);
        this.photoFactoryProvider = checkNotNull(mediaConverter, 8);
        this.photoCacheProvider = checkNotNull(uploadSender, 9);
        this.eventLoggerProvider = checkNotNull(interactionLogger, 10);
        this.cameraAppCheckerProvider = checkNotNull(cameraAppChecker, 11);
        this.playerConditionsProvider = checkNotNull(videoFeatureProvider, 12);
    }

    static <T> T checkNotNull(T t, int i) {
        if (t == null) {
            // 93 sets the StringBuilder's initial capacity; the message ends with the argument
            // index.
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(i).toString());
        }
        // Returning the argument lets each constructor line check and assign in one expression.
        return t;
    }
}
