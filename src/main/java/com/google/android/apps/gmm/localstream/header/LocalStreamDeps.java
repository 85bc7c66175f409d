/*
 * Bundles the injected dependencies of the local stream header: an executor, used to post state
 * updates, plus a toast manager and a personal score controller. Both of the latter sit behind
 * Dagger Lazy, so each is created on its first get().
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;
import com.google.android.libraries.view.toast.ToastManager;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class LocalStreamDeps {
    public final Lazy<ToastManager> toaster;

    public final Executor executor;

    @Inject
    public LocalStreamDeps(Lazy<ToastManager> toaster, Executor executor, Lazy<PersonalScoreController> personalScoreProvider) {
        this.toaster = toaster;
        this.executor = executor;
        this.personalScoreProvider = personalScoreProvider;
    }

    public final Lazy<PersonalScoreController> personalScoreProvider;
}
