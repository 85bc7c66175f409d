/*
 * Bundles four lazily created My Maps binders that PlaceModuleController reads, in field order, to
 * fill the card list when the place kind's ordinal is 4. Only the binders are kept, and nothing is
 * built until a field's get() is called.
 */
package com.google.android.apps.gmm.place.detail;

public final class MyMapsPlaceProviders {
    /**
     * Each dagger.Lazy yields the same instance on every get(), so repeated rebuilds of the card
     * list reuse one binder per field.
     */
    public final dagger.Lazy<com.google.android.apps.gmm.mymaps.place.binder.MyMapsFooterBinder> shapeProvider;
    public final dagger.Lazy<com.google.android.apps.gmm.mymaps.place.binder.MyMapsInfoBinder> lineProvider;
    public final dagger.Lazy<com.google.android.apps.gmm.mymaps.place.binder.MyMapsAttributesBinder> markerProvider;
    public final dagger.Lazy<com.google.android.apps.gmm.mymaps.place.binder.MyMapsMediaBinder> labelProvider;

    @javax.inject.Inject
    public MyMapsPlaceProviders( dagger.Lazy<com.google.android.apps.gmm.mymaps.place.binder.MyMapsFooterBinder> shapeProvider,
            dagger.Lazy<com.google.android.apps.gmm.mymaps.place.binder.MyMapsInfoBinder> lineProvider,
            dagger.Lazy<com.google.android.apps.gmm.mymaps.place.binder.MyMapsAttributesBinder> markerProvider,
            dagger.Lazy<com.google.android.apps.gmm.mymaps.place.binder.MyMapsMediaBinder> labelProvider, 
            dagger.Lazy<com.google.android.apps.gmm.place.tango.presenter.TangoNavigationPresenter> tangoNavigationPresenter) {
        this.shapeProvider = shapeProvider;
        this.lineProvider = lineProvider;
        this.markerProvider = markerProvider;
        this.labelProvider = labelProvider;
    }
}
