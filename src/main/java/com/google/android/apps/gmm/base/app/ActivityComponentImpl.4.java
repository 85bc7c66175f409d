package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.api.LayoutCallback;
import com.google.android.apps.gmm.base.ui.api.LayoutController;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.transition2.TransitionController;
import com.google.android.apps.gmm.base.ui.state.ActivityStateModule;
import com.google.android.apps.gmm.home.HomeFeature;
import com.google.android.apps.gmm.home.cards.places.PlacesCardFactory;
import com.google.android.apps.gmm.home.cards.places.PlacesCardPresenter;
import com.google.android.apps.gmm.home.cards.places.PlacesCardViewModel;
import com.google.android.apps.gmm.hotels.api.HotelsModule;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.place.details.PlaceFetcher;
import com.google.android.apps.gmm.place.explore.ExploreFragmentBinder;
import com.google.android.apps.gmm.search.api.SearchModule;
import com.google.android.apps.gmm.search.promo.PromoFactory;
import com.google.android.apps.gmm.shared.threading.ThreadManagerWrapper;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.au.proto.FeatureFlags;
import com.google.au.proto.JustificationSettings;
import com.google.au.proto.message.SearchSettings;
import com.google.au.proto.TransitConfig;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;

// Activity-scoped component: holds the providers for the activity's objects and builds
// the scoped ones lazily, caching each instance in its own field.
final class ActivityComponentImpl implements PageComponent {
    /**
     * Provider fields start null and are filled on first use by the provide methods. They are
     * volatile so a provider stored by one thread is visible to others.
     */
    public volatile Provider<LayoutCallback> layoutProvider2;
    public volatile Provider<PromoFactory> promoProvider;
    public volatile Provider<LabelManager> mapDataLoaderProvider;
    public volatile Provider<LayerPanel> layersProvider;
    public volatile Provider<PlaceFetcher> placeFetcherProvider;
    public volatile Provider<LabelBitmapFactory> labelBitmapFactoryProvider;
    public volatile Provider<PlacesCardFactory> homeCardsProvider;
    public volatile Provider<ExploreFragmentBinder> exploreProvider3;
    public volatile Provider<PlacesCardViewModel> placeCardsProvider3;
    public volatile Provider<PlacesCardPresenter> placesCardPresenterProvider;
    public volatile Provider genericProvider;
    private volatile Provider<ThanksCardFactory> thanksCardFactoryProvider;
    public final AppComponentImpl appComponent;
    /**
     * Scoped instance caches. Each holds its MemoizedSentinel until the matching provide method
     * stores the built object; after that, the provide methods only read it.
     */
    private volatile Object baseDelegateCache;
    private volatile Object appServicesCache;
    private volatile Object cachedValue03;
    private volatile Object cachedValue04;
    private volatile Object cachedValue05;
    private volatile Object cachedValue06;
    private volatile Object cachedValue07;
    private volatile Object cachedValue08;
    private volatile Object activityHelperInstance;
    private volatile Object cachedValue10;
    private volatile Object cachedValue11;
    private volatile Object cachedValue12;
    private volatile Object cachedValue13;
    private volatile Object cachedValue14;
    private volatile Object addAPlaceCache;
    private volatile Object cachedValue16;
    private volatile Object cachedValue17;
    private volatile Object cachedValue18;
    private volatile Object cachedValue19;
    private volatile Object cachedValue20;
    private volatile Object cachedValue21;
    private volatile Object cachedValue22;
    private volatile Object cachedValue23;
    private volatile Object cachedValue24;
    private volatile Object cachedValue25;
    private volatile Object cachedValue26;
    private volatile Object cachedValue27;
    private volatile Object cachedValue28;
    private volatile Object cachedValue29;
    private volatile Object cachedValue30;
    private volatile Object cachedValue31;
    private volatile Object cachedValue32;
    private volatile Object cachedValue33;
    private volatile Object cachedValue34;
    private volatile Object cachedValue35;
    private volatile Object cachedValue36;
    private volatile Object cachedValue37;
    private volatile Object cachedValue38;
    private volatile Object cachedValue39;
    private volatile Object cachedValue40;
    private volatile Object cachedValue41;
    private volatile Object cachedValue42;
    private volatile Object cachedValue43;
    private volatile Object cachedValue44;
    private volatile Object cachedValue45;
    private volatile Object cachedValue46;
    private volatile Object cachedValue47;
    private volatile Object cachedValue48;
    private volatile Object cachedValue49;
    private volatile Object cachedValue50;
    private volatile Object cachedValue51;
    private volatile Object cachedValue52;
    private volatile Object cachedValue53;
    private volatile Object cachedValue54;
    private volatile Object cachedValue55;
    private volatile Object cachedValue56;
    private volatile Object cachedValue57;
    private volatile Object cachedValue58;
    private volatile Object cachedValue59;
    private volatile Object cachedValue60;
    private volatile Object cachedValue61;
    private volatile Object cachedValue62;
    private volatile Object cachedValue63;
    private volatile Object cachedValue64;
    private volatile Object cachedValue65;
    private volatile Object cachedValue66;
    private volatile Object cachedValue67;
    private volatile Object cachedValue68;
    private volatile Object cachedValue69;
    private volatile Object cachedValue70;
    private volatile Object cachedValue71;
    private volatile Object cachedValue72;
    private volatile Object cachedValue73;
    private volatile Object cachedValue74;
    private volatile Object cachedValue75;
    private volatile Object cachedValue76;
    private volatile Object cachedValue77;
    private volatile Object cachedValue78;
    private volatile Object cachedValue79;
    private volatile Object cachedValue80;
    private volatile Object cachedValue81;
    private volatile Object cachedValue82;
    private volatile Object cachedValue83;
    private volatile Object cachedValue84;
    private volatile Object cachedValue85;
    private volatile Object cachedValue86;
    private volatile Object cachedValue87;
    private volatile Object cachedValue88;
    private volatile Object cachedValue89;
    private volatile Object cachedValue90;
    private volatile Object cachedValue91;
    private volatile Object cachedValue92;
    private volatile Object cachedValue93;
    private volatile Object cachedValue94;
    private volatile Object cachedValue95;
    private volatile Object cachedValue96;
    private volatile Object cachedValue97;
    private volatile Object cachedValue98;
    private volatile Object cachedValue99;
    private volatile Object cachedValue100;
    private volatile Object cachedValue101;
    private volatile Object cachedValue102;
    private volatile Object cachedValue103;
    private volatile Object cachedValue104;
    private volatile Object cachedValue105;
    private volatile Object cachedValue106;
    private volatile Object cachedValue107;
    private volatile Object cachedValue108;
    private volatile Object cachedValue109;
    private volatile Object cachedValue110;
    private volatile Object cachedValue111;
    private volatile Object cachedValue112;
    private volatile Object cachedValue113;
    private volatile Object cachedValue114;
    private volatile Object cachedValue115;
    private volatile Object cachedValue116;
    private volatile Object cachedValue117;
    private volatile Object cachedValue118;
    private volatile Object cachedValue119;
    private volatile Object cachedValue120;
    private volatile Object cachedValue121;
    private volatile Object cachedValue122;
    private volatile Object cachedValue123;
    private volatile Object cachedValue124;
    private volatile Object cachedValue125;
    private volatile Object cachedValue126;
    private volatile Object cachedValue127;
    private volatile Object cachedValue128;
    private volatile Object cachedValue129;
    private volatile Object cachedValue130;
    private volatile Object cachedValue131;
    private volatile Object cachedValue132;
    private volatile Object cachedValue133;
    private volatile Object cachedValue134;
    private volatile Object cachedValue135;
    private volatile Object cachedValue136;
    private volatile Object cachedValue137;
    private volatile Object cachedValue138;
    private volatile Object cachedValue139;
    private volatile Object cachedValue140;
    private volatile Object cachedValue141;
    private volatile Object cachedValue142;
    private volatile Object cachedValue143;
    private volatile Object cachedValue144;
    private volatile Object cachedValue145;
    private volatile Object cachedValue146;
    private volatile Object cachedValue147;
    private volatile Object cachedValue148;
    private volatile Object cachedValue149;
    private volatile Object cachedValue150;
    private volatile Object cachedValue151;
    private volatile Object cachedValue152;
    private volatile Object cachedValue153;
    private volatile Object cachedValue154;
    private volatile Object cachedValue155;
    private volatile Object cachedValue156;
    private volatile Object cachedValue157;
    private volatile Object cachedValue158;
    private volatile Object cachedValue159;
    private volatile Object cachedValue160;
    private volatile Object cachedValue161;
    private volatile Object cachedValue162;
    private volatile Object cachedValue163;
    private volatile Object cachedValue164;
    private volatile Object cachedValue165;
    private volatile Object cachedValue166;
    private volatile Object cachedValue167;
    private volatile Object cachedValue168;
    private volatile Object cachedValue169;
    private volatile Object cachedValue170;
    private volatile Object cachedValue171;
    private volatile Object cachedValue172;
    private volatile Object cachedValue173;
    private volatile Object cachedValue174;
    private volatile Object cachedValue175;
    private volatile Object cachedValue176;
    private volatile Object cachedValue177;
    private volatile Object cachedValue178;
    private volatile Object cachedValue179;
    private volatile Object cachedValue180;
    private volatile Object cachedValue181;
    private volatile Object cachedValue182;
    private volatile Object cachedValue183;
    private volatile Object cachedValue184;
    private volatile Object cachedValue185;
    private volatile Object cachedValue186;
    private volatile Object cachedValue187;
    private volatile Object cachedValue188;
    private volatile Object cachedValue189;
    private volatile Object cachedValue190;
    private volatile Object cachedValue191;
    private volatile Object cachedValue192;
    private volatile Object cachedValue193;
    private volatile Object cachedValue194;
    private volatile Object cachedValue195;
    private volatile Object cachedValue196;
    private volatile Object cachedValue197;
    private volatile Object cachedValue198;
    private volatile Object cachedValue199;
    private volatile Object cachedValue200;
    private volatile Object cachedValue201;
    private volatile Object cachedValue202;
    private volatile Object cachedValue203;
    private volatile Object cachedValue204;
    private volatile Object cachedValue205;
    public final android.support.v7.app.p activity;
    public final Provider<android.support.v7.app.p> activityProvider;
    public final Provider<com.google.common.a.bb<HomeFeature>> homeOptionalProvider;

    /**
     * Puts a sentinel in every cache and binds the activity; no scoped object is built here.
     */
    ActivityComponentImpl(AppComponentImpl applicationComponent,
            AppCompatActivityModuleBuilder builder) {
        this.appComponent = applicationComponent;
        // Each cache field must start as its own MemoizedSentinel. The provide methods treat a
        // sentinel as "not built yet" and lock on it, so a shared sentinel would merge unrelated
        // locks. A null starting value would fail the instanceof test and be returned as if it
        // were the built object.
        this.baseDelegateCache = new MemoizedSentinel();
        this.appServicesCache = new MemoizedSentinel();
        this.cachedValue03 = new MemoizedSentinel();
        this.cachedValue04 = new MemoizedSentinel();
        this.cachedValue05 = new MemoizedSentinel();
        this.cachedValue06 = new MemoizedSentinel();
        this.cachedValue07 = new MemoizedSentinel();
        this.cachedValue08 = new MemoizedSentinel();
        this.activityHelperInstance = new MemoizedSentinel();
        this.cachedValue10 = new MemoizedSentinel();
        this.cachedValue11 = new MemoizedSentinel();
        this.cachedValue12 = new MemoizedSentinel();
        this.cachedValue13 = new MemoizedSentinel();
        this.cachedValue14 = new MemoizedSentinel();
        this.addAPlaceCache = new MemoizedSentinel();
        this.cachedValue16 = new MemoizedSentinel();
        this.cachedValue17 = new MemoizedSentinel();
        this.cachedValue18 = new MemoizedSentinel();
        this.cachedValue19 = new MemoizedSentinel();
        this.cachedValue20 = new MemoizedSentinel();
        this.cachedValue21 = new MemoizedSentinel();
        this.cachedValue22 = new MemoizedSentinel();
        this.cachedValue23 = new MemoizedSentinel();
        this.cachedValue24 = new MemoizedSentinel();
        this.cachedValue25 = new MemoizedSentinel();
        this.cachedValue26 = new MemoizedSentinel();
        this.cachedValue27 = new MemoizedSentinel();
        this.cachedValue28 = new MemoizedSentinel();
        this.cachedValue29 = new MemoizedSentinel();
        this.cachedValue30 = new MemoizedSentinel();
        this.cachedValue31 = new MemoizedSentinel();
        this.cachedValue32 = new MemoizedSentinel();
        this.cachedValue33 = new MemoizedSentinel();
        this.cachedValue34 = new MemoizedSentinel();
        this.cachedValue35 = new MemoizedSentinel();
        this.cachedValue36 = new MemoizedSentinel();
        this.cachedValue37 = new MemoizedSentinel();
        this.cachedValue38 = new MemoizedSentinel();
        this.cachedValue39 = new MemoizedSentinel();
        this.cachedValue40 = new MemoizedSentinel();
        this.cachedValue41 = new MemoizedSentinel();
        this.cachedValue42 = new MemoizedSentinel();
        this.cachedValue43 = new MemoizedSentinel();
        this.cachedValue44 = new MemoizedSentinel();
        this.cachedValue45 = new MemoizedSentinel();
        this.cachedValue46 = new MemoizedSentinel();
        this.cachedValue47 = new MemoizedSentinel();
        this.cachedValue48 = new MemoizedSentinel();
        this.cachedValue49 = new MemoizedSentinel();
        this.cachedValue50 = new MemoizedSentinel();
        this.cachedValue51 = new MemoizedSentinel();
        this.cachedValue52 = new MemoizedSentinel();
        this.cachedValue53 = new MemoizedSentinel();
        this.cachedValue54 = new MemoizedSentinel();
        this.cachedValue55 = new MemoizedSentinel();
        this.cachedValue56 = new MemoizedSentinel();
        this.cachedValue57 = new MemoizedSentinel();
        this.cachedValue58 = new MemoizedSentinel();
        this.cachedValue59 = new MemoizedSentinel();
        this.cachedValue60 = new MemoizedSentinel();
        this.cachedValue61 = new MemoizedSentinel();
        this.cachedValue62 = new MemoizedSentinel();
        this.cachedValue63 = new MemoizedSentinel();
        this.cachedValue64 = new MemoizedSentinel();
        this.cachedValue65 = new MemoizedSentinel();
        this.cachedValue66 = new MemoizedSentinel();
        this.cachedValue67 = new MemoizedSentinel();
        this.cachedValue68 = new MemoizedSentinel();
        this.cachedValue69 = new MemoizedSentinel();
        this.cachedValue70 = new MemoizedSentinel();
        this.cachedValue71 = new MemoizedSentinel();
        this.cachedValue72 = new MemoizedSentinel();
        this.cachedValue73 = new MemoizedSentinel();
        this.cachedValue74 = new MemoizedSentinel();
        this.cachedValue75 = new MemoizedSentinel();
        this.cachedValue76 = new MemoizedSentinel();
        this.cachedValue77 = new MemoizedSentinel();
        this.cachedValue78 = new MemoizedSentinel();
        this.cachedValue79 = new MemoizedSentinel();
        this.cachedValue80 = new MemoizedSentinel();
        this.cachedValue81 = new MemoizedSentinel();
        this.cachedValue82 = new MemoizedSentinel();
        this.cachedValue83 = new MemoizedSentinel();
        this.cachedValue84 = new MemoizedSentinel();
        this.cachedValue85 = new MemoizedSentinel();
        this.cachedValue86 = new MemoizedSentinel();
        this.cachedValue87 = new MemoizedSentinel();
        this.cachedValue88 = new MemoizedSentinel();
        this.cachedValue89 = new MemoizedSentinel();
        this.cachedValue90 = new MemoizedSentinel();
        this.cachedValue91 = new MemoizedSentinel();
        this.cachedValue92 = new MemoizedSentinel();
        this.cachedValue93 = new MemoizedSentinel();
        this.cachedValue94 = new MemoizedSentinel();
        this.cachedValue95 = new MemoizedSentinel();
        this.cachedValue96 = new MemoizedSentinel();
        this.cachedValue97 = new MemoizedSentinel();
        this.cachedValue98 = new MemoizedSentinel();
        this.cachedValue99 = new MemoizedSentinel();
        this.cachedValue100 = new MemoizedSentinel();
        this.cachedValue101 = new MemoizedSentinel();
        this.cachedValue102 = new MemoizedSentinel();
        this.cachedValue103 = new MemoizedSentinel();
        this.cachedValue104 = new MemoizedSentinel();
        this.cachedValue105 = new MemoizedSentinel();
        this.cachedValue106 = new MemoizedSentinel();
        this.cachedValue107 = new MemoizedSentinel();
        this.cachedValue108 = new MemoizedSentinel();
        this.cachedValue109 = new MemoizedSentinel();
        this.cachedValue110 = new MemoizedSentinel();
        this.cachedValue111 = new MemoizedSentinel();
        this.cachedValue112 = new MemoizedSentinel();
        this.cachedValue113 = new MemoizedSentinel();
        this.cachedValue114 = new MemoizedSentinel();
        this.cachedValue115 = new MemoizedSentinel();
        this.cachedValue116 = new MemoizedSentinel();
        this.cachedValue117 = new MemoizedSentinel();
        this.cachedValue118 = new MemoizedSentinel();
        this.cachedValue119 = new MemoizedSentinel();
        this.cachedValue120 = new MemoizedSentinel();
        this.cachedValue121 = new MemoizedSentinel();
        this.cachedValue122 = new MemoizedSentinel();
        this.cachedValue123 = new MemoizedSentinel();
        this.cachedValue124 = new MemoizedSentinel();
        this.cachedValue125 = new MemoizedSentinel();
        this.cachedValue126 = new MemoizedSentinel();
        this.cachedValue127 = new MemoizedSentinel();
        this.cachedValue128 = new MemoizedSentinel();
        this.cachedValue129 = new MemoizedSentinel();
        this.cachedValue130 = new MemoizedSentinel();
        this.cachedValue131 = new MemoizedSentinel();
        this.cachedValue132 = new MemoizedSentinel();
        this.cachedValue133 = new MemoizedSentinel();
        this.cachedValue134 = new MemoizedSentinel();
        this.cachedValue135 = new MemoizedSentinel();
        this.cachedValue136 = new MemoizedSentinel();
        this.cachedValue137 = new MemoizedSentinel();
        this.cachedValue138 = new MemoizedSentinel();
        this.cachedValue139 = new MemoizedSentinel();
        this.cachedValue140 = new MemoizedSentinel();
        this.cachedValue141 = new MemoizedSentinel();
        this.cachedValue142 = new MemoizedSentinel();
        this.cachedValue143 = new MemoizedSentinel();
        this.cachedValue144 = new MemoizedSentinel();
        this.cachedValue145 = new MemoizedSentinel();
        this.cachedValue146 = new MemoizedSentinel();
        this.cachedValue147 = new MemoizedSentinel();
        this.cachedValue148 = new MemoizedSentinel();
        this.cachedValue149 = new MemoizedSentinel();
        this.cachedValue150 = new MemoizedSentinel();
        this.cachedValue151 = new MemoizedSentinel();
        this.cachedValue152 = new MemoizedSentinel();
        this.cachedValue153 = new MemoizedSentinel();
        this.cachedValue154 = new MemoizedSentinel();
        this.cachedValue155 = new MemoizedSentinel();
        this.cachedValue156 = new MemoizedSentinel();
        this.cachedValue157 = new MemoizedSentinel();
        this.cachedValue158 = new MemoizedSentinel();
        this.cachedValue159 = new MemoizedSentinel();
        this.cachedValue160 = new MemoizedSentinel();
        this.cachedValue161 = new MemoizedSentinel();
        this.cachedValue162 = new MemoizedSentinel();
        this.cachedValue163 = new MemoizedSentinel();
        this.cachedValue164 = new MemoizedSentinel();
        this.cachedValue165 = new MemoizedSentinel();
        this.cachedValue166 = new MemoizedSentinel();
        this.cachedValue167 = new MemoizedSentinel();
        this.cachedValue168 = new MemoizedSentinel();
        this.cachedValue169 = new MemoizedSentinel();
        this.cachedValue170 = new MemoizedSentinel();
        this.cachedValue171 = new MemoizedSentinel();
        this.cachedValue172 = new MemoizedSentinel();
        this.cachedValue173 = new MemoizedSentinel();
        this.cachedValue174 = new MemoizedSentinel();
        this.cachedValue175 = new MemoizedSentinel();
        this.cachedValue176 = new MemoizedSentinel();
        this.cachedValue177 = new MemoizedSentinel();
        this.cachedValue178 = new MemoizedSentinel();
        this.cachedValue179 = new MemoizedSentinel();
        this.cachedValue180 = new MemoizedSentinel();
        this.cachedValue181 = new MemoizedSentinel();
        this.cachedValue182 = new MemoizedSentinel();
        this.cachedValue183 = new MemoizedSentinel();
        this.cachedValue184 = new MemoizedSentinel();
        this.cachedValue185 = new MemoizedSentinel();
        this.cachedValue186 = new MemoizedSentinel();
        this.cachedValue187 = new MemoizedSentinel();
        this.cachedValue188 = new MemoizedSentinel();
        this.cachedValue189 = new MemoizedSentinel();
        this.cachedValue190 = new MemoizedSentinel();
        this.cachedValue191 = new MemoizedSentinel();
        this.cachedValue192 = new MemoizedSentinel();
        this.cachedValue193 = new MemoizedSentinel();
        this.cachedValue194 = new MemoizedSentinel();
        this.cachedValue195 = new MemoizedSentinel();
        this.cachedValue196 = new MemoizedSentinel();
        this.cachedValue197 = new MemoizedSentinel();
        this.cachedValue198 = new MemoizedSentinel();
        this.cachedValue199 = new MemoizedSentinel();
        this.cachedValue200 = new MemoizedSentinel();
        this.cachedValue201 = new MemoizedSentinel();
        this.cachedValue202 = new MemoizedSentinel();
        this.cachedValue203 = new MemoizedSentinel();
        this.cachedValue204 = new MemoizedSentinel();
        this.cachedValue205 = new MemoizedSentinel();
        this.activity = builder.activity;
        android.support.v7.app.p boundActivity = builder.activity;
        // A null activity fails construction here, so the final activity field seen by the provide
        // methods is the instance checked at this point.
        if (boundActivity == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // InstanceFactory wraps this one activity, so activityProvider.get() returns the same
        // object every time.
        this.activityProvider = InstanceFactory.create(boundActivity);
        this.homeOptionalProvider = AppComponentImpl.emptyProvider;
    }

    /**
     * Returns the activity-scoped ActivityStateModule, built once around the bound activity on
     * first call.
     */
    final ActivityStateModule provideActivityStateModule() {

        // Double-checked read. The volatile field is read once outside the lock as the fast path,
        // and again inside it, because another thread may have finished building while this one
        // waited.
        Object localInstance = this.baseDelegateCache;
        if ((localInstance instanceof MemoizedSentinel)) {
            // Locks on the sentinel object itself, not on this component, so each scoped binding
            // has its own lock and building one never blocks callers of another. Once the field
            // holds the real instance, later callers skip the lock entirely.
            synchronized (localInstance) {
                localInstance = this.baseDelegateCache;
                if ((localInstance instanceof MemoizedSentinel)) {
                    // Throws ClassCastException on first call if the activity bound to this
                    // component is not a BaseFragmentActivity, although the constructor accepts
                    // any android.support.v7.app.p.
                    BaseFragmentActivity baseFragmentActivity = ((BaseFragmentActivity) this.activity);
                    if (baseFragmentActivity == null) {
                        // If this or any later step throws before the field is written, the field
                        // keeps its sentinel, so the next call starts the build again from
                        // scratch.
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    ActivityStateModule localInstance2 = new ActivityStateModule(baseFragmentActivity);
                    // reentrantCheck returns the new instance when the field still holds its
                    // sentinel. If a recursive call on this thread stored a different instance
                    // meanwhile, it throws IllegalStateException rather than keep two copies of a
                    // scoped object.
                    this.baseDelegateCache = DoubleCheck.reentrantCheck(this.baseDelegateCache, localInstance2);
                    localInstance = localInstance2;
                }
            }
        }

        return (ActivityStateModule) localInstance;
    }

    /**
     * Returns the single LayoutController for this activity. It is built on first call from
     * appServices(), a LayoutCallback provider and the parent component's preferences action.
     */
    final LayoutController provideLayoutController() {

        Object localInstance = this.cachedValue03;
        if ((localInstance instanceof MemoizedSentinel)) {
            synchronized (localInstance) {
                localInstance = this.cachedValue03;
                if ((localInstance instanceof MemoizedSentinel)) {

                    PopupLifecycleListener appServices = this.appServices();

                    // The provider object is created once and stored, so later builds and other
                    // callers reuse it instead of making a new one.
                    Provider<LayoutCallback> provider = this.layoutProvider2;
                    if (provider == null) {
                        provider = new SwitchingProvider27<LayoutCallback>(this, 1);
                        this.layoutProvider2 = provider;
                    }

                    // A null from the parent component throws NullPointerException here instead of
                    // being passed into TransitionController; the cache then stays a sentinel.
                    Action preferencesProvider = this.appComponent.parentComponent.getPreferencesProvider();
                    if (preferencesProvider == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }

                    // The cached object is a TransitionController, returned to callers as a
                    // LayoutController.
                    TransitionController localInstance2 = new TransitionController(appServices, provider, preferencesProvider);
                    this.cachedValue03 = DoubleCheck.reentrantCheck(this.cachedValue03, localInstance2);
                    localInstance = localInstance2;
                }
            }
        }

        return (LayoutController) localInstance;
    }

    /**
     * Returns the single HotelsModule for this activity. Its map label dependencies are wrapped in
     * Lazy so they are only created when the module first uses them.
     */
    final HotelsModule provideHotelsModule() {

        Object localInstance = this.cachedValue05;
        if ((localInstance instanceof MemoizedSentinel)) {
            synchronized (localInstance) {
                localInstance = this.cachedValue05;
                if ((localInstance instanceof MemoizedSentinel)) {

                    // mapDataLoaderProvider is also filled in provideSearchModule with the same id
                    // 3, and labelBitmapFactoryProvider with id 4 in both places. Whichever method
                    // runs first stores the provider the other reuses, so the ids in both places
                    // have to stay equal.
                    Provider<LabelManager> provider = this.mapDataLoaderProvider;
                    if (provider == null) {
                        provider = new SwitchingProvider27<LabelManager>(this, 3);
                        this.mapDataLoaderProvider = provider;
                    }
                    // DoubleCheck.lazy defers creating the LabelManager until HotelsModule first
                    // calls get(), and that Lazy returns the same object on every later get().
                    Lazy<LabelManager> mapDataLoader = DoubleCheck.lazy(provider);

                    Provider<LabelBitmapFactory> provider2 = this.labelBitmapFactoryProvider;
                    if (provider2 == null) {
                        provider2 = new SwitchingProvider27<LabelBitmapFactory>(this, 4);
                        this.labelBitmapFactoryProvider = provider2;
                    }
                    Lazy<LabelBitmapFactory> labelBitmapFactory = DoubleCheck.lazy(provider2);

                    // Both parent-component values are declared non-null; a null fails this build
                    // with NullPointerException and leaves cachedValue05 unset.
                    ThreadManagerWrapper threadManagerWrapper = this.appComponent.parentComponent.getThreadManager();
                    if (threadManagerWrapper == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    JustificationSettings justificationSettings = this.appComponent.parentComponent.getUserPrefsProto();
                    if (justificationSettings == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }

                    HotelsModule localInstance2 = new HotelsModule(mapDataLoader, labelBitmapFactory, threadManagerWrapper, justificationSettings);
                    this.cachedValue05 = DoubleCheck.reentrantCheck(this.cachedValue05, localInstance2);
                    localInstance = localInstance2;
                }
            }
        }

        return ((HotelsModule) localInstance);
    }

    /**
     * Returns the single SearchModule for this activity. It shares the map label providers and the
     * HotelsModule with provideHotelsModule.
     */
    final SearchModule provideSearchModule() {

        // cachedValue04 holds the SearchModule and cachedValue05 the HotelsModule; the field
        // numbers do not follow method order.
        Object localInstance = this.cachedValue04;
        if ((localInstance instanceof MemoizedSentinel)) {
            synchronized (localInstance) {
                localInstance = this.cachedValue04;
                if ((localInstance instanceof MemoizedSentinel)) {

                    Provider<LabelManager> provider = this.mapDataLoaderProvider;
                    if (provider == null) {
                        provider = new SwitchingProvider27<LabelManager>(this, 3);
                        this.mapDataLoaderProvider = provider;
                    }
                    Lazy<LabelManager> mapDataLoader = DoubleCheck.lazy(provider);

                    Provider<LabelBitmapFactory> provider2 = this.labelBitmapFactoryProvider;
                    if (provider2 == null) {
                        provider2 = new SwitchingProvider27<LabelBitmapFactory>(this, 4);
                        this.labelBitmapFactoryProvider = provider2;
                    }
                    Lazy<LabelBitmapFactory> labelBitmapFactory = DoubleCheck.lazy(provider2);

                    AppComponentImpl component = this.appComponent;
                    // App-level providers are created on demand and written back to appComponent,
                    // so other activity components sharing the same AppComponentImpl reuse them.
                    // Each id from 246 to 249 is tied to the field it is stored in here and must
                    // stay paired with it.
                    Provider<SearchSettings> searchSettings = component.searchSettingsProvider;
                    if (searchSettings == null) {
                        AppSwitchingProvider<SearchSettings> switchingProvider = new AppSwitchingProvider<SearchSettings>(component, 246);
                        component.searchSettingsProvider = switchingProvider;
                        searchSettings = switchingProvider;
                    }

                    component = this.appComponent;
                    Provider<TransitConfig> clientConfig = component.clientConfigProvider;
                    if (clientConfig == null) {
                        AppSwitchingProvider<TransitConfig> switchingProvider2 = new AppSwitchingProvider<TransitConfig>(component, 247);
                        component.clientConfigProvider = switchingProvider2;
                        clientConfig = switchingProvider2;
                    }

                    component = this.appComponent;
                    Provider<FeatureFlags> featureFlags = component.featureFlagsProvider;
                    if (featureFlags == null) {
                        featureFlags = new AppSwitchingProvider<FeatureFlags>(component, 248);
                        component.featureFlagsProvider = featureFlags;
                    }

                    component = this.appComponent;
                    Provider<JustificationSettings> provider6 = component.justificationSettingsProvider;
                    if (provider6 == null) {
                        provider6 = new AppSwitchingProvider<JustificationSettings>(component, 249);
                        component.justificationSettingsProvider = provider6;
                    }

                    // Builds or reuses the HotelsModule while still holding the SearchModule lock,
                    // so these two locks are always taken SearchModule first, then HotelsModule.
                    // If building a HotelsModule ever asked for a SearchModule, another thread
                    // taking them in the opposite order could deadlock. On the same thread, that
                    // reentrant call would end in reentrantCheck instead. SearchModule also gets
                    // the same HotelsModule instance that provideHotelsModule hands to every other
                    // caller.
                    HotelsModule hotelsModule = this.provideHotelsModule();

                    Resources resources = this.appComponent.parentComponent.getResources();
                    if (resources == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }

                    // searchSettings, clientConfig, featureFlags and provider6 are passed as
                    // providers, so SearchModule reads them when it asks for them, not now.
                    // resources and the HotelsModule are fixed at construction.
                    SearchModule searchModule = new SearchModule(mapDataLoader, labelBitmapFactory, searchSettings, clientConfig, featureFlags, provider6, hotelsModule, resources);
                    this.cachedValue04 = DoubleCheck.reentrantCheck(this.cachedValue04, searchModule);
                    localInstance = searchModule;
                }
            }
        }

        return (SearchModule) localInstance;
    }
}
