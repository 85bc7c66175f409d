/*
 * Holds nine dependency providers, received by constructor injection and stored in public final
 * fields for later use. Each provider is checked for null as it is stored, so a fully built
 * instance never holds a null provider. The constructor's parameter order differs from the field
 * declaration order, and the index reported on failure follows the parameter order.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.photo.media.PhotoCache;

public final class AddAPlaceFactory {
    /**
     * Every field is assigned exactly once in the constructor and read directly, since the class
     * has no getters.
     */
    public final f.provide.Provider<com.google.android.apps.gmm.photo.media.PhotoFactory> photoUploaderProvider;
    public final f.provide.Provider<com.google.android.apps.gmm.addaplace.model.PlaceSubmitter> addAPlaceControllerProvider;
    public final f.provide.Provider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider> threadCheckerProvider;
    public final f.provide.Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider;
    public final f.provide.Provider<com.google.android.apps.gmm.shared.prefs.PreferenceStore> clockProvider;
    public final f.provide.Provider<com.google.android.apps.gmm.location.updates.LocationProvider> locationProvider;
    public final f.provide.Provider<com.google.android.apps.gmm.base.views.controller.ViewController> viewProvider;
    public final f.provide.Provider<com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator> reportMapIssueProvider;
    public final f.provide.Provider<PhotoCache> photoPickerProvider;

    /**
     * A null argument stops construction at the first failing check, so later providers are never
     * stored.
     */
    @f.provide.Inject
    public AddAPlaceFactory(f.provide.Provider<com.google.android.apps.gmm.base.views.controller.ViewController> provider, f.provide.Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> provider2,
                     f.provide.Provider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider> provider3, f.provide.Provider<com.google.android.apps.gmm.location.updates.LocationProvider> provider4,
                     f.provide.Provider<com.google.android.apps.gmm.shared.prefs.PreferenceStore> provider5, f.provide.Provider<com.google.android.apps.gmm.photo.media.PhotoFactory> provider6,
                     f.provide.Provider<com.google.android.apps.gmm.addaplace.model.PlaceSubmitter> provider7, f.provide.Provider<com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator> provider8,
                     f.provide.Provider<PhotoCache> provider9) {
        // The second argument is the 1-based parameter position. For example, a null provider2
        // throws with a message ending "Argument index: 2", even though its field is declared
        // fourth.
        this.viewProvider = requireArgument(provider, 1);
        this.fragmentProvider = requireArgument(provider2, 2);
        this.threadCheckerProvider = requireArgument(provider3, 3);
        this.locationProvider = requireArgument(provider4, 4);
        this.clockProvider = requireArgument(provider5, 5);
        this.photoUploaderProvider = requireArgument(provider6, 6);
        this.addAPlaceControllerProvider = requireArgument(provider7, 7);
        this.reportMapIssueProvider = requireArgument(provider8, 8);
        this.photoPickerProvider = requireArgument(provider9, 9);
    }

    /**
     * Returns its argument unchanged so the check and the assignment fit in one expression. A null
     * argument throws NullPointerException carrying the given index, and any non-null value passes
     * through.
     */
    static <T> T requireArgument(T t, int i) {
        if (t == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return t;
    }
}
