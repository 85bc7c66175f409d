/*
 * Holds nine providers: activity, ExecutorProvider, AccountManager2, TaskRequestSink,
 * PhotoManager, PhotoFactory, ReviewSubmitter, PlacesRpcSpec and EventLogger. They are handed to
 * the constructor and kept in public final fields. Each argument passes through
 * checkArgumentNotNull with its position, so a null is rejected while the object is built and
 * never stored. The field names do not always match the types: settingsProvider supplies an
 * ExecutorProvider and netProvider a PlacesRpcSpec.
 */
package com.google.android.apps.gmm.ugc.tasks.listener.factory;

import android.app.Activity;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlacesRpcSpec;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;

public final class DataProvider {
    public final f.b.b_2<Activity> activityProvider;
    public final f.b.b_2<ExecutorProvider> settingsProvider;
    public final f.b.b_2<AccountManager2> loginProvider;
    public final f.b.b_2<TaskRequestSink> taskSourceProvider;
    public final f.b.b_2<PhotoManager> photoProvider;
    public final f.b.b_2<PhotoFactory> photoUploaderProvider;
    public final f.b.b_2<ReviewSubmitter> reviewProvider;
    public final f.b.b_2<PlacesRpcSpec> netProvider;
    public final f.b.b_2<EventLogger> eventProvider;
    @f.b.a_2
    public DataProvider(f.b.b_2<Activity> activityProvider, f.b.b_2<ExecutorProvider> settingsProvider,
                        f.b.b_2<AccountManager2> loginProvider, f.b.b_2<TaskRequestSink> taskSourceProvider,
                        f.b.b_2<PhotoManager> photoProvider, f.b.b_2<PhotoFactory> photoUploaderProvider,
                        f.b.b_2<ReviewSubmitter> reviewProvider, f.b.b_2<PlacesRpcSpec> netProvider,
                        f.b.b_2<EventLogger> eventProvider) {
        // Indices follow parameter order starting at 1, so a null netProvider throws with
        // "Argument index: 8". No field is assigned after the first failing check.
        this.activityProvider = checkArgumentNotNull(activityProvider, 1);
        this.settingsProvider = checkArgumentNotNull(settingsProvider, 2);
        this.loginProvider = checkArgumentNotNull(loginProvider, 3);
        this.taskSourceProvider = checkArgumentNotNull(taskSourceProvider, 4);
        this.photoProvider = checkArgumentNotNull(photoProvider, 5);
        this.photoUploaderProvider = checkArgumentNotNull(photoUploaderProvider, 6);
        this.reviewProvider = checkArgumentNotNull(reviewProvider, 7);
        this.netProvider = checkArgumentNotNull(netProvider, 8);
        this.eventProvider = checkArgumentNotNull(eventProvider, 9);
    }
    /**
     * Returns its argument unchanged so a check and an assignment fit in one expression. Any null
     * throws a NullPointerException whose message carries argNumber.
     */
    public static <T> T checkArgumentNotNull(T arg, int argNumber) {
        if (arg == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable." +
                    " Argument index: " + argNumber);
        }
        return arg;
    }
}
