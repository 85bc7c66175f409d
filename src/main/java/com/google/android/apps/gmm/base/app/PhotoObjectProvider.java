/*
 * Builds one of three photo-screen objects, chosen by the case index fixed at construction: 0
 * makes a PhotoAdapter, 1 a CurvularItemFactory and 2 a PhotoPresenter. Every a() call constructs
 * a new object; only the providers passed along are cached, on the owning
 * PhotoFragmentMembersInjector and its components. Case 0 draws case 1 and case 2 providers from
 * the owner's photoAdapterProvider and photoProvider fields and creates them on first need. The
 * adapter's dependencies therefore come from this same class.
 */
package com.google.android.apps.gmm.base.app;

final class PhotoObjectProvider<T> implements f.b.b_2<T> {
    private final int caseIndex;
    private final PhotoFragmentMembersInjector owner;

    @Override
    public final T a() {
        T result;
        switch (caseIndex) {
            case 0: {
                // Case 0 collects seven providers and passes them to PhotoAdapter by position.
                // Each one is created on first need and then cached on the component, app
                // component or owner.
                f.b.b_2 fragment = this.owner.component.fragmentProvider;
                if (fragment == null) {
                    fragment = new SwitchingProvider27(this.owner.component, 21);
                    this.owner.component.fragmentProvider = (f.b.b_2) fragment;
                }
                f.b.b_2 viewFactoryProvider = this.owner.component.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27(this.owner.component, 22);
                    this.owner.component.viewFactoryProvider = (f.b.b_2) viewFactoryProvider;
                }
                // This clock provider lives on the app component and is created with 334.
                f.b.b_2 clockProvider5 = this.owner.component.appComponent.clockProvider5;
                if (clockProvider5 == null) {
                    clockProvider5 = new SwitchingProvider32(this.owner.component.appComponent, 334);
                    this.owner.component.appComponent.clockProvider5 = (f.b.b_2) clockProvider5;
                }
                // The case 1 provider is stored on the owner, so later case 0 calls reuse it
                // instead of creating another.
                f.b.b_2 photoAdapterProvider = this.owner.photoAdapterProvider;
                if (photoAdapterProvider == null) {
                    photoAdapterProvider = new PhotoObjectProvider(this.owner, 1);
                    this.owner.photoAdapterProvider = (f.b.b_2) photoAdapterProvider;
                }
                f.b.b_2<com.google.android.apps.gmm.ugc.photo.PhotoPresenter> photoPresenterProvider = this.owner.photoProvider;
                if (photoPresenterProvider == null) {
                    photoPresenterProvider = new PhotoObjectProvider(this.owner, 2);
                    this.owner.photoProvider = (f.b.b_2) photoPresenterProvider;
                }
                f.b.b_2 curvularBgProvider = this.owner.component.curvularBgProvider;
                if (curvularBgProvider == null) {
                    curvularBgProvider = new SwitchingProvider27(this.owner.component, 108);
                    this.owner.component.curvularBgProvider = (f.b.b_2) curvularBgProvider;
                }
                f.b.b_2 localGuideCache = this.owner.component.getLocalGuideCache();
                // The cast to T is unchecked and erased at runtime, so a caller expecting another
                // type fails only where it uses the result.
                result = (T) new com.google.android.apps.gmm.ugc.photo.PhotoAdapter(fragment, viewFactoryProvider, clockProvider5,
                        photoAdapterProvider, photoPresenterProvider, curvularBgProvider, localGuideCache);
                break;
            }
            case 1: {
                // Case 1 takes the application provider from the app component, created with 0,
                // and photoProvider2 from the activity component, created with 55.
                f.b.b_2 applicationProvider = this.owner.component.appComponent.applicationProvider;
                if (applicationProvider == null) {
                    applicationProvider = new SwitchingProvider32(this.owner.component.appComponent, 0);
                    this.owner.component.appComponent.applicationProvider = (f.b.b_2) applicationProvider;
                }
                f.b.b_2 viewFactoryProvider = this.owner.component.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27(this.owner.component, 22);
                    this.owner.component.viewFactoryProvider = (f.b.b_2) viewFactoryProvider;
                }
                f.b.b_2 photoProvider2 = this.owner.component.photoProvider2;
                if (photoProvider2 == null) {
                    photoProvider2 = new SwitchingProvider27(this.owner.component, 55);
                    this.owner.component.photoProvider2 = (f.b.b_2) photoProvider2;
                }
                result = (T) new com.google.android.apps.gmm.ugc.photo.CurvularItemFactory(applicationProvider, viewFactoryProvider, photoProvider2);
                break;
            }
            case 2:
                // Case 2 has no dependencies, so every call returns a fresh PhotoPresenter.
                result = (T) new com.google.android.apps.gmm.ugc.photo.PhotoPresenter();
                break;
            default:
                // Any index other than 0, 1 or 2 throws AssertionError carrying that index.
                throw new AssertionError(this.caseIndex);
        }
        return result;
    }

    /**
     * In this document, index 0 comes from PhotoFragmentMembersInjector, and indexes 1 and 2 come
     * from case 0.
     */
    PhotoObjectProvider(PhotoFragmentMembersInjector owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }
}
