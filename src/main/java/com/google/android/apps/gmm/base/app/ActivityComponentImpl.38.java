package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.AgencyInfoInjectorFactory;
import com.google.android.apps.gmm.directions.DirectionsInjectorFactory;
import com.google.android.apps.gmm.directions.DirectionsOptionsInjectorFactory;
import com.google.android.apps.gmm.directions.DirectionsRouteCardInjectorFactory;
import com.google.android.apps.gmm.directions.DirectionsStartInjectorFactory;
import com.google.android.apps.gmm.offline.OfflineLoginInjectorFactory;
import com.google.android.apps.gmm.offline.OfflineManagementDetailsInjectorFactory;
import com.google.android.apps.gmm.offline.OfflineManagementInjectorFactory;
import com.google.android.apps.gmm.offline.OfflineOnboardingInjectorFactory;
import com.google.android.apps.gmm.personalplaces.PlaceListDetailsInjectorFactory;
import java.util.Map;

/**
 * This page component keeps one lazily filled provider slot for each injector factory or feature
 * it hands out. The slots are volatile and are filled without a lock. A slot seen as null can be
 * filled by another thread at any moment, so code that uses a slot should read it again rather
 * than assume it stayed null.
 */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components2.PageComponent {
  /**
   * Every slot starts null and becomes non-null the first time code that needs it runs. Nothing in
   * this class sets a slot back to null, so once it is filled it keeps the same provider for the
   * life of this object. Public slots can also be read and written from outside this class, and
   * the null test is then the only thing guarding creation.
   */
  public volatile f.b.b_2<com.google.android.apps.gmm.layers.api.LayersFeature> layersFeature;
  public volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.setup.inject.CommuteSetupFeature> commuteSetupFeature;
  public volatile f.b.b_2<com.google.android.apps.gmm.shared.webview.WebViewFeature> webViewFeature;
  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.api.NavigationFeature> navigationFeature;
  private volatile f.b.b_2<com.google.android.apps.gmm.settings.SettingsFeature> settingsFeature;
  private volatile f.b.b_2<com.google.android.apps.gmm.locationsharing.ui.WarningsInjectorFactory> warningsInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryDetailsInjectorFactory> locationHistoryDetailsInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.cardui.CardUiInjectorFactory> cardUiInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.addaplace.inject.AddAPlaceInjectorFactory> addAPlaceInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.addaplace.inject.AddAPlaceDetailsInjectorFactory> addAPlaceDetailsInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.addaplace.inject.AddAPlaceFormInjectorFactory> addAPlaceFormInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlaceInjectorFactory> personalPlaceInjectorFactory;
  private volatile f.b.b_2<AgencyInfoInjectorFactory> agencyInfoInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryCommonInjectorFactory> locationHistoryCommonInjectorFactory;
  public volatile f.b.b_2<com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory> homePlacesCardFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.locationsharing.ui.JourneysInjectorFactory> journeysInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.PlaceListEditInjectorFactory> placeListEditInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.locationsharing.ui.CreateSharesInjectorFactory> createSharesInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.arrival.ArrivalInjectorFactory> arrivalInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsInjectorFactory> dayDetailsInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.MediaDialogInjectorFactory> mediaDialogInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.MediaControllerInjectorFactory> mediaControllerInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryLocationSettingsInjectorFactory> locationHistoryLocationSettingsInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.freenav.inject.FreeNavOverlayInjectorFactory> freeNavOverlayInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.common.inject.NavigationCommonInjectorFactory> navigationCommonInjectorFactory;
  private volatile f.b.b_2<DirectionsStartInjectorFactory> directionsStartInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.hub.CommuteHubInjectorFactory> commuteHubInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.hub.CommuteHubListInjectorFactory> commuteHubListInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveInjectorFactory> commuteImmersiveInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveEditInjectorFactory> commuteImmersiveEditInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryPreferencesInjectorFactory> locationHistoryPreferencesInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.api.NavigationStateInjectorFactory> navigationStateInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.contributions.ContributionsInjectorFactory> contributionsInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.experiences.categorical.CategoricalInjectorFactory> categoricalInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackInjectorFactory> feedbackInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.experiences.details.ExperienceDetailsInjectorFactory> experienceDetailsInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.directions.widget.DirectionsWidgetInjectorFactory> directionsWidgetInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.DurationPickerInjectorFactory> durationPickerInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlaceViewInjectorFactory> personalPlaceViewInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlaceSheetInjectorFactory> personalPlaceSheetInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.locationsharing.ui.EditSharesInjectorFactory> editSharesInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.MemoriesInjectorFactory> memoriesInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsPageInjectorFactory> dayDetailsPageInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.AliasSettingInjectorFactory> aliasSettingInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.freenav.inject.FreeNavInjectorFactory> freeNavInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.freenav.inject.FreeNavOnboardingInjectorFactory> freeNavOnboardingInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.freenav.inject.FreeNavShortcutInjectorFactory> freeNavShortcutInjectorFactory;
  private volatile f.b.b_2<com.google.android.apps.gmm.base.fragments.inject.BaseFragmentInjectorFactory> baseFragmentInjectorFactory;

  // Builds the map of fragment injector factories keyed by fragment class name; each provider is
  // created lazily on first use and cached in its field.
  final Map<String, f.b.b_2<dagger.a.d_2<? extends android.support.v4.app.k_2>>> buildFragmentProviderMap() {
    // The 233 here, labelled "expectedSize", is the exact number of entries this method adds. That
    // is 8 from the app component's slots, 125 from this component's slots (indices 320 through
    // 444), and 100 from getter methods in the chain that ends the method: 8 + 125 + 100 = 233. If
    // you add or remove an entry below, change this figure too, both here and in the next line.
    com.google.common.c.bf.a(233, "expectedSize");
    // The same 233 sizes the builder up front, so the two literals must agree with each other and
    // with the entry count. The builder is declared with its raw type. Keys and providers passed
    // to its a method are therefore not type-checked against the String keys and provider values
    // of the declared return type, and a wrongly typed entry still compiles.
    com.google.common.c.ex builder = new com.google.common.c.ex<>(233);
    // Holds the app component so that the slot read, the null test and the write-back in this
    // block all act on the same object.
    AppComponentImpl app = appComponent;
    // The volatile slot is read into a local once. The null test and the map entry then see one
    // value, even if another thread stores a provider between them.
    f.b.b_2<com.google.android.apps.gmm.locationsharing.inject.ShareRequestInjectorFactory> shareRequestInjectorFactory = app.shareRequestInjectorFactory;
    // A null slot means no provider has been made yet for this factory. There is no lock, so two
    // threads calling at once can both see null and each build one. The later write stays in the
    // slot, and each call's map keeps the provider that call built.
    if (shareRequestInjectorFactory == null) {
      // This provider is built with the app component as its owner, not this page component. The
      // number 336 also appears below with SwitchingProvider on this component, for a different
      // factory type. Because the same number yields providers of different types in the two
      // places, it only means something together with the provider class and owner it is passed
      // with.
      shareRequestInjectorFactory = new AppSwitchingProvider<>(app, 336);
      // Storing into the app component's slot shares this provider with every other reader of that
      // slot on the same app component, so later calls reuse it instead of building another. The
      // cast to the raw type skips the generic check. A provider of the wrong type would be stored
      // without complaint and would fail only where it is used.
      app.shareRequestInjectorFactory = (f.b.b_2) shareRequestInjectorFactory;
    }
    // Each call to a returns the builder to use next. The result is kept rather than dropped, so
    // later entries go into whatever a returned. The key is plain text and nothing ties it to the
    // provider's type. A lookup using any other string finds nothing for this provider, and the
    // compiler cannot catch a mismatch.
    builder = builder.a("com.google.android.apps.gmm.locationsharing.j.r", shareRequestInjectorFactory);
    // appComponent is read again before each app-level slot rather than held from the first read.
    // Each block therefore uses the field's value at the moment that block runs.
    app = appComponent;
    f.b.b_2<com.google.android.apps.gmm.locationsharing.inject.ShareControllerInjectorFactory> shareControllerInjectorFactory = app.shareControllerInjectorFactory;
    if (shareControllerInjectorFactory == null) {
      shareControllerInjectorFactory = new AppSwitchingProvider<>(app, 337);
      app.shareControllerInjectorFactory = (f.b.b_2) shareControllerInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.locationsharing.j.l", shareControllerInjectorFactory);
    app = appComponent;
    // Index 338, third app-level entry. The app-level numbers here run 336 to 343 in the same
    // order as the entries.
    f.b.b_2<com.google.android.apps.gmm.locationsharing.inject.ShareSetupInjectorFactory> shareSetupInjectorFactory = app.shareSetupInjectorFactory;
    if (shareSetupInjectorFactory == null) {
      shareSetupInjectorFactory = new AppSwitchingProvider<>(app, 338);
      app.shareSetupInjectorFactory = (f.b.b_2) shareSetupInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.locationsharing.j.a", shareSetupInjectorFactory);
    app = appComponent;
    f.b.b_2<com.google.android.apps.gmm.locationsharing.inject.ShareStateInjectorFactory> shareStateInjectorFactory = app.shareStateInjectorFactory;
    if (shareStateInjectorFactory == null) {
      shareStateInjectorFactory = new AppSwitchingProvider<>(app, 339);
      app.shareStateInjectorFactory = (f.b.b_2) shareStateInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.locationsharing.j.g", shareStateInjectorFactory);
    app = appComponent;
    f.b.b_2<com.google.android.apps.gmm.locationsharing.inject.SharePrerequisiteInjectorFactory> sharePrerequisiteInjectorFactory = app.sharePrerequisiteInjectorFactory;
    if (sharePrerequisiteInjectorFactory == null) {
      sharePrerequisiteInjectorFactory = new AppSwitchingProvider<>(app, 340);
      app.sharePrerequisiteInjectorFactory = (f.b.b_2) sharePrerequisiteInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.locationsharing.j.u", sharePrerequisiteInjectorFactory);
    app = appComponent;
    f.b.b_2<com.google.android.apps.gmm.locationsharing.inject.ShareSessionInjectorFactory> shareSessionInjectorFactory = app.shareSessionInjectorFactory;
    if (shareSessionInjectorFactory == null) {
      shareSessionInjectorFactory = new AppSwitchingProvider<>(app, 341);
      app.shareSessionInjectorFactory = (f.b.b_2) shareSessionInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.locationsharing.j.ax", shareSessionInjectorFactory);
    app = appComponent;
    f.b.b_2<com.google.android.apps.gmm.locationsharing.LocationSharingInjectorFactory> locationSharingInjectorFactory = app.locationSharingInjectorFactory;
    if (locationSharingInjectorFactory == null) {
      locationSharingInjectorFactory = new AppSwitchingProvider<>(app, 342);
      app.locationSharingInjectorFactory = (f.b.b_2) locationSharingInjectorFactory;
    }
    // Index 342, seventh app-level entry. Its factory type sits one package level above the
    // previous six.
    builder = builder.a("com.google.android.apps.gmm.locationsharing.e.b", locationSharingInjectorFactory);
    app = appComponent;
    f.b.b_2<com.google.android.apps.gmm.sharing.SharingInjectorFactory> sharingInjectorFactory = app.sharingInjectorFactory;
    if (sharingInjectorFactory == null) {
      sharingInjectorFactory = new AppSwitchingProvider<>(app, 343);
      app.sharingInjectorFactory = (f.b.b_2) sharingInjectorFactory;
    }
    // Index 343 closes the app-level part. Eight entries have been added so far, all from slots on
    // the app component.
    builder = builder.a("com.google.android.apps.gmm.sharing.b.a", sharingInjectorFactory);
    // From here on, every slot belongs to this component and its provider is built with this as
    // owner. The first index is 320, and each block after it adds one. Within this stretch a
    // block's index is its position in the map plus 311: the ninth entry gets 320 and the 133rd
    // gets 444.
    f.b.b_2<com.google.android.apps.gmm.addaplace.inject.AddAPlaceFormInjectorFactory> addAPlaceFormInjectorFactory = this.addAPlaceFormInjectorFactory;
    if (addAPlaceFormInjectorFactory == null) {
      // The constructor arguments differ from the neighbouring blocks only in the number. The
      // provider's type argument is inferred from the local's declared type, not from the number.
      // The compiler accepts any int here, so a number copied from another block compiles just the
      // same.
      addAPlaceFormInjectorFactory = new SwitchingProvider<>(this, 320);
      // Same raw cast as in the app-level blocks. Nothing checks that the slot's declared type and
      // the provider stored in it agree, so keep them matched by hand.
      this.addAPlaceFormInjectorFactory = (f.b.b_2) addAPlaceFormInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.addaplace.c.x", addAPlaceFormInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.addaplace.inject.AddAPlaceInjectorFactory> addAPlaceInjectorFactory = this.addAPlaceInjectorFactory;
    if (addAPlaceInjectorFactory == null) {
      addAPlaceInjectorFactory = new SwitchingProvider<>(this, 321);
      this.addAPlaceInjectorFactory = (f.b.b_2) addAPlaceInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.addaplace.c.a", addAPlaceInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.addaplace.inject.AddAPlaceDetailsInjectorFactory> addAPlaceDetailsInjectorFactory = this.addAPlaceDetailsInjectorFactory;
    if (addAPlaceDetailsInjectorFactory == null) {
      addAPlaceDetailsInjectorFactory = new SwitchingProvider<>(this, 322);
      this.addAPlaceDetailsInjectorFactory = (f.b.b_2) addAPlaceDetailsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.addaplace.c.g", addAPlaceDetailsInjectorFactory);
    // Index 323, entry 12.
    f.b.b_2<com.google.android.apps.gmm.cardui.CardUiInjectorFactory> cardUiInjectorFactory = this.cardUiInjectorFactory;
    if (cardUiInjectorFactory == null) {
      cardUiInjectorFactory = new SwitchingProvider<>(this, 323);
      this.cardUiInjectorFactory = (f.b.b_2) cardUiInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.cardui.j", cardUiInjectorFactory);
    // Index 324, entry 13.
    f.b.b_2<com.google.android.apps.gmm.ugc.contributions.ContributionsInjectorFactory> contributionsInjectorFactory = this.contributionsInjectorFactory;
    if (contributionsInjectorFactory == null) {
      contributionsInjectorFactory = new SwitchingProvider<>(this, 324);
      this.contributionsInjectorFactory = (f.b.b_2) contributionsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.ugc.contributions.h", contributionsInjectorFactory);
    // Index 325, entry 14. This slot is filled here like the declared ones above.
    f.b.b_2<com.google.android.apps.gmm.directions.appwidget.AppWidgetRouteListInjectorFactory> appWidgetRouteListInjectorFactory = this.appWidgetRouteListInjectorFactory;
    if (appWidgetRouteListInjectorFactory == null) {
      appWidgetRouteListInjectorFactory = new SwitchingProvider<>(this, 325);
      this.appWidgetRouteListInjectorFactory = (f.b.b_2) appWidgetRouteListInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.appwidget.j", appWidgetRouteListInjectorFactory);
    // Indices 326 to 328, entries 15 to 17. The three blocks share a type package but have
    // distinct keys. Swapping two keys would still compile and would silently cross the providers.
    f.b.b_2<com.google.android.apps.gmm.directions.commute.hub.CommuteHubInjectorFactory> commuteHubInjectorFactory = this.commuteHubInjectorFactory;
    if (commuteHubInjectorFactory == null) {
      commuteHubInjectorFactory = new SwitchingProvider<>(this, 326);
      this.commuteHubInjectorFactory = (f.b.b_2) commuteHubInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.commute.hub.d", commuteHubInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.directions.commute.hub.CommuteHubListInjectorFactory> commuteHubListInjectorFactory = this.commuteHubListInjectorFactory;
    if (commuteHubListInjectorFactory == null) {
      commuteHubListInjectorFactory = new SwitchingProvider<>(this, 327);
      this.commuteHubListInjectorFactory = (f.b.b_2) commuteHubListInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.commute.hub.ab", commuteHubListInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.directions.commute.hub.CommuteJourneysInjectorFactory> commuteJourneysInjectorFactory = this.commuteJourneysInjectorFactory;
    if (commuteJourneysInjectorFactory == null) {
      commuteJourneysInjectorFactory = new SwitchingProvider<>(this, 328);
      this.commuteJourneysInjectorFactory = (f.b.b_2) commuteJourneysInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.commute.hub.ai", commuteJourneysInjectorFactory);
    // Indices 329 and 330, entries 18 and 19.
    f.b.b_2<com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveInjectorFactory> commuteImmersiveInjectorFactory = this.commuteImmersiveInjectorFactory;
    if (commuteImmersiveInjectorFactory == null) {
      commuteImmersiveInjectorFactory = new SwitchingProvider<>(this, 329);
      this.commuteImmersiveInjectorFactory = (f.b.b_2) commuteImmersiveInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.commute.immersive.f", commuteImmersiveInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveEditInjectorFactory> commuteImmersiveEditInjectorFactory = this.commuteImmersiveEditInjectorFactory;
    if (commuteImmersiveEditInjectorFactory == null) {
      commuteImmersiveEditInjectorFactory = new SwitchingProvider<>(this, 330);
      this.commuteImmersiveEditInjectorFactory = (f.b.b_2) commuteImmersiveEditInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.commute.immersive.j", commuteImmersiveEditInjectorFactory);
    // Index 331, entry 20.
    f.b.b_2<com.google.android.apps.gmm.directions.widget.DirectionsWidgetInjectorFactory> directionsWidgetInjectorFactory = this.directionsWidgetInjectorFactory;
    if (directionsWidgetInjectorFactory == null) {
      directionsWidgetInjectorFactory = new SwitchingProvider<>(this, 331);
      this.directionsWidgetInjectorFactory = (f.b.b_2) directionsWidgetInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.widget.a", directionsWidgetInjectorFactory);
    // Indices 332 to 334, entries 21 to 23.
    f.b.b_2<com.google.android.apps.gmm.directions.routepreview.RoutePreviewInjectorFactory> routePreviewInjectorFactory = this.routePreviewInjectorFactory;
    if (routePreviewInjectorFactory == null) {
      routePreviewInjectorFactory = new SwitchingProvider<>(this, 332);
      this.routePreviewInjectorFactory = (f.b.b_2) routePreviewInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.routepreview.b.a", routePreviewInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.directions.routepreview.RoutePreviewOptionsInjectorFactory> routePreviewOptionsInjectorFactory = this.routePreviewOptionsInjectorFactory;
    if (routePreviewOptionsInjectorFactory == null) {
      routePreviewOptionsInjectorFactory = new SwitchingProvider<>(this, 333);
      this.routePreviewOptionsInjectorFactory = (f.b.b_2) routePreviewOptionsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.routepreview.b.h", routePreviewOptionsInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.directions.routepreview.RoutePreviewCardInjectorFactory> routePreviewCardInjectorFactory = this.routePreviewCardInjectorFactory;
    if (routePreviewCardInjectorFactory == null) {
      routePreviewCardInjectorFactory = new SwitchingProvider<>(this, 334);
      this.routePreviewCardInjectorFactory = (f.b.b_2) routePreviewCardInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.routepreview.b.p", routePreviewCardInjectorFactory);
    // Index 335, entry 24. The type is referred to through its import; the key text is independent
    // of that.
    f.b.b_2<AgencyInfoInjectorFactory> agencyInfoInjectorFactory = this.agencyInfoInjectorFactory;
    if (agencyInfoInjectorFactory == null) {
      agencyInfoInjectorFactory = new SwitchingProvider<>(this, 335);
      this.agencyInfoInjectorFactory = (f.b.b_2) agencyInfoInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.agencyinfo.a", agencyInfoInjectorFactory);
    // Index 336, entry 25. This is the same number the first app-level block passes to
    // AppSwitchingProvider, here with a different class and owner. Changing one of them does not
    // require changing the other.
    f.b.b_2<DirectionsInjectorFactory> directionsInjectorFactory = this.directionsInjectorFactory;
    if (directionsInjectorFactory == null) {
      directionsInjectorFactory = new SwitchingProvider<>(this, 336);
      this.directionsInjectorFactory = (f.b.b_2) directionsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.bw", directionsInjectorFactory);
    // Index 337, entry 26. This also repeats an app-level number without conflict, for the same
    // reason as above.
    f.b.b_2<DirectionsOptionsInjectorFactory> directionsOptionsInjectorFactory = this.directionsOptionsInjectorFactory;
    if (directionsOptionsInjectorFactory == null) {
      directionsOptionsInjectorFactory = new SwitchingProvider<>(this, 337);
      this.directionsOptionsInjectorFactory = (f.b.b_2) directionsOptionsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.bm", directionsOptionsInjectorFactory);
    // Index 338, entry 27. This is the last of the three repeats that fall inside 336 to 343,
    // together with the five blocks that follow.
    f.b.b_2<com.google.android.apps.gmm.directions.DirectionsRequestInjectorFactory> directionsRequestInjectorFactory = this.directionsRequestInjectorFactory;
    if (directionsRequestInjectorFactory == null) {
      directionsRequestInjectorFactory = new SwitchingProvider<>(this, 338);
      this.directionsRequestInjectorFactory = (f.b.b_2) directionsRequestInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.ex", directionsRequestInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.directions.DirectionsTripControllerInjectorFactory> directionsTripControllerInjectorFactory = this.directionsTripControllerInjectorFactory;
    if (directionsTripControllerInjectorFactory == null) {
      directionsTripControllerInjectorFactory = new SwitchingProvider<>(this, 339);
      this.directionsTripControllerInjectorFactory = (f.b.b_2) directionsTripControllerInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.fe", directionsTripControllerInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.directions.DirectionsTripViewInjectorFactory> directionsTripViewInjectorFactory = this.directionsTripViewInjectorFactory;
    if (directionsTripViewInjectorFactory == null) {
      directionsTripViewInjectorFactory = new SwitchingProvider<>(this, 340);
      this.directionsTripViewInjectorFactory = (f.b.b_2) directionsTripViewInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.fn", directionsTripViewInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.directions.DirectionsTripOverlayInjectorFactory> directionsTripOverlayInjectorFactory = this.directionsTripOverlayInjectorFactory;
    if (directionsTripOverlayInjectorFactory == null) {
      directionsTripOverlayInjectorFactory = new SwitchingProvider<>(this, 341);
      this.directionsTripOverlayInjectorFactory = (f.b.b_2) directionsTripOverlayInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.fq", directionsTripOverlayInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.directions.DirectionsPlacemarkInjectorFactory> directionsPlacemarkInjectorFactory = this.directionsPlacemarkInjectorFactory;
    if (directionsPlacemarkInjectorFactory == null) {
      directionsPlacemarkInjectorFactory = new SwitchingProvider<>(this, 342);
      this.directionsPlacemarkInjectorFactory = (f.b.b_2) directionsPlacemarkInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.fx", directionsPlacemarkInjectorFactory);
    // Index 343, entry 32. The key for this one sits in a deeper package than its directions
    // neighbours.
    f.b.b_2<com.google.android.apps.gmm.directions.StationDirectionsInjectorFactory> stationDirectionsInjectorFactory = this.stationDirectionsInjectorFactory;
    if (stationDirectionsInjectorFactory == null) {
      stationDirectionsInjectorFactory = new SwitchingProvider<>(this, 343);
      this.stationDirectionsInjectorFactory = (f.b.b_2) stationDirectionsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.station.d.bp", stationDirectionsInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.directions.DirectionsTripPageInjectorFactory> directionsTripPageInjectorFactory = this.directionsTripPageInjectorFactory;
    if (directionsTripPageInjectorFactory == null) {
      directionsTripPageInjectorFactory = new SwitchingProvider<>(this, 344);
      this.directionsTripPageInjectorFactory = (f.b.b_2) directionsTripPageInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.gl", directionsTripPageInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.directions.DirectionsTripCardInjectorFactory> directionsTripCardInjectorFactory = this.directionsTripCardInjectorFactory;
    if (directionsTripCardInjectorFactory == null) {
      directionsTripCardInjectorFactory = new SwitchingProvider<>(this, 345);
      this.directionsTripCardInjectorFactory = (f.b.b_2) directionsTripCardInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.fc", directionsTripCardInjectorFactory);
    // Index 346, entry 35. The slot is declared above and typed through its import.
    f.b.b_2<DirectionsStartInjectorFactory> directionsStartInjectorFactory = this.directionsStartInjectorFactory;
    if (directionsStartInjectorFactory == null) {
      directionsStartInjectorFactory = new SwitchingProvider<>(this, 346);
      this.directionsStartInjectorFactory = (f.b.b_2) directionsStartInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.e", directionsStartInjectorFactory);
    f.b.b_2<DirectionsRouteCardInjectorFactory> directionsRouteCardInjectorFactory = this.directionsRouteCardInjectorFactory;
    if (directionsRouteCardInjectorFactory == null) {
      directionsRouteCardInjectorFactory = new SwitchingProvider<>(this, 347);
      this.directionsRouteCardInjectorFactory = (f.b.b_2) directionsRouteCardInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.fa", directionsRouteCardInjectorFactory);
    // Index 348, entry 37, the last of thirteen consecutive directions entries (336 to 348).
    f.b.b_2<com.google.android.apps.gmm.directions.DirectionsGuidedNavInjectorFactory> directionsGuidedNavInjectorFactory = this.directionsGuidedNavInjectorFactory;
    if (directionsGuidedNavInjectorFactory == null) {
      directionsGuidedNavInjectorFactory = new SwitchingProvider<>(this, 348);
      this.directionsGuidedNavInjectorFactory = (f.b.b_2) directionsGuidedNavInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.directions.n.g", directionsGuidedNavInjectorFactory);
    // Indices 349 to 352, entries 38 to 41.
    f.b.b_2<com.google.android.apps.gmm.experiences.categorical.CategoricalInjectorFactory> categoricalInjectorFactory = this.categoricalInjectorFactory;
    if (categoricalInjectorFactory == null) {
      categoricalInjectorFactory = new SwitchingProvider<>(this, 349);
      this.categoricalInjectorFactory = (f.b.b_2) categoricalInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.experiences.categorical.i", categoricalInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.experiences.details.ExperienceDetailsInjectorFactory> experienceDetailsInjectorFactory = this.experienceDetailsInjectorFactory;
    if (experienceDetailsInjectorFactory == null) {
      experienceDetailsInjectorFactory = new SwitchingProvider<>(this, 350);
      this.experienceDetailsInjectorFactory = (f.b.b_2) experienceDetailsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.experiences.details.c", experienceDetailsInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.experiences.showtimes.ShowtimesInjectorFactory> showtimesInjectorFactory = this.showtimesInjectorFactory;
    if (showtimesInjectorFactory == null) {
      showtimesInjectorFactory = new SwitchingProvider<>(this, 351);
      this.showtimesInjectorFactory = (f.b.b_2) showtimesInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.experiences.showtimes.b", showtimesInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.feedback.FeedbackInjectorFactory> feedbackInjectorFactory = this.feedbackInjectorFactory;
    if (feedbackInjectorFactory == null) {
      feedbackInjectorFactory = new SwitchingProvider<>(this, 352);
      this.feedbackInjectorFactory = (f.b.b_2) feedbackInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.experiences.details.modules.feedback.b", feedbackInjectorFactory);
    // Indices 353 and 354, entries 42 and 43.
    f.b.b_2<com.google.android.apps.gmm.explore.ExploreInjectorFactory> exploreInjectorFactory = this.exploreInjectorFactory;
    if (exploreInjectorFactory == null) {
      exploreInjectorFactory = new SwitchingProvider<>(this, 353);
      this.exploreInjectorFactory = (f.b.b_2) exploreInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.explore.d", exploreInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.explore.ExploreResultsInjectorFactory> exploreResultsInjectorFactory = this.exploreResultsInjectorFactory;
    if (exploreResultsInjectorFactory == null) {
      exploreResultsInjectorFactory = new SwitchingProvider<>(this, 354);
      this.exploreResultsInjectorFactory = (f.b.b_2) exploreResultsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.explore.f", exploreResultsInjectorFactory);
    // Index 355, entry 44. This slot and the ones at 362 and 444 each have their own key, even
    // though their types share a package. Each is a separate provider.
    f.b.b_2<com.google.android.apps.gmm.base.fragments.inject.BaseFragmentInjectorFactory> baseFragmentInjectorFactory = this.baseFragmentInjectorFactory;
    if (baseFragmentInjectorFactory == null) {
      baseFragmentInjectorFactory = new SwitchingProvider<>(this, 355);
      this.baseFragmentInjectorFactory = (f.b.b_2) baseFragmentInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.base.fragments.n", baseFragmentInjectorFactory);
    // Indices 356 to 361, entries 45 to 50. The key text does not follow the type's package here.
    // Only the string decides what a lookup finds, so the type name cannot be used to work out the
    // key.
    f.b.b_2<com.google.android.apps.gmm.modules.inject.SessionNotifierInjectorFactory> sessionNotifierInjectorFactory = this.sessionNotifierInjectorFactory;
    if (sessionNotifierInjectorFactory == null) {
      sessionNotifierInjectorFactory = new SwitchingProvider<>(this, 356);
      this.sessionNotifierInjectorFactory = (f.b.b_2) sessionNotifierInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.n.b.e.e", sessionNotifierInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.modules.inject.NavigationEolAttributeInjectorFactory> navigationEolAttributeInjectorFactory = this.navigationEolAttributeInjectorFactory;
    if (navigationEolAttributeInjectorFactory == null) {
      navigationEolAttributeInjectorFactory = new SwitchingProvider<>(this, 357);
      this.navigationEolAttributeInjectorFactory = (f.b.b_2) navigationEolAttributeInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.n.b.e.a", navigationEolAttributeInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.modules.inject.IncidentReporterInjectorFactory> incidentReporterInjectorFactory = this.incidentReporterInjectorFactory;
    if (incidentReporterInjectorFactory == null) {
      incidentReporterInjectorFactory = new SwitchingProvider<>(this, 358);
      this.incidentReporterInjectorFactory = (f.b.b_2) incidentReporterInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.n.b.g.a", incidentReporterInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.modules.inject.DetailedNavigationInjectorFactory> detailedNavigationInjectorFactory = this.detailedNavigationInjectorFactory;
    if (detailedNavigationInjectorFactory == null) {
      detailedNavigationInjectorFactory = new SwitchingProvider<>(this, 359);
      this.detailedNavigationInjectorFactory = (f.b.b_2) detailedNavigationInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.n.b.i.a", detailedNavigationInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.modules.inject.EndOfLifeAttributeInjectorFactory> endOfLifeAttributeInjectorFactory = this.endOfLifeAttributeInjectorFactory;
    if (endOfLifeAttributeInjectorFactory == null) {
      endOfLifeAttributeInjectorFactory = new SwitchingProvider<>(this, 360);
      this.endOfLifeAttributeInjectorFactory = (f.b.b_2) endOfLifeAttributeInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.n.b.i.c", endOfLifeAttributeInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.modules.inject.StepsRedesignInjectorFactory> stepsRedesignInjectorFactory = this.stepsRedesignInjectorFactory;
    if (stepsRedesignInjectorFactory == null) {
      stepsRedesignInjectorFactory = new SwitchingProvider<>(this, 361);
      this.stepsRedesignInjectorFactory = (f.b.b_2) stepsRedesignInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.n.b.k.b", stepsRedesignInjectorFactory);
    // Index 362, entry 51.
    f.b.b_2<com.google.android.apps.gmm.base.fragments.inject.SharedFragmentInjectorFactory> sharedFragmentInjectorFactory = this.sharedFragmentInjectorFactory;
    if (sharedFragmentInjectorFactory == null) {
      sharedFragmentInjectorFactory = new SwitchingProvider<>(this, 362);
      this.sharedFragmentInjectorFactory = (f.b.b_2) sharedFragmentInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.base.fragments.ab", sharedFragmentInjectorFactory);
    // Index 363, entry 52.
    f.b.b_2<com.google.android.apps.gmm.home.inject.HomeInjectorFactory> homeInjectorFactory = this.homeInjectorFactory;
    if (homeInjectorFactory == null) {
      homeInjectorFactory = new SwitchingProvider<>(this, 363);
      this.homeInjectorFactory = (f.b.b_2) homeInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.home.m", homeInjectorFactory);
    // Index 364, entry 53.
    f.b.b_2<com.google.android.apps.gmm.indoor.IndoorHubInjectorFactory> indoorHubInjectorFactory = this.indoorHubInjectorFactory;
    if (indoorHubInjectorFactory == null) {
      indoorHubInjectorFactory = new SwitchingProvider<>(this, 364);
      this.indoorHubInjectorFactory = (f.b.b_2) indoorHubInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.indoor.hub.a.a", indoorHubInjectorFactory);
    // Indices 365 to 369, entries 54 to 58.
    f.b.b_2<com.google.android.apps.gmm.locationsharing.ui.CreateSharesInjectorFactory> createSharesInjectorFactory = this.createSharesInjectorFactory;
    if (createSharesInjectorFactory == null) {
      createSharesInjectorFactory = new SwitchingProvider<>(this, 365);
      this.createSharesInjectorFactory = (f.b.b_2) createSharesInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.locationsharing.ui.createshares.a", createSharesInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.locationsharing.ui.JourneysInjectorFactory> journeysInjectorFactory = this.journeysInjectorFactory;
    if (journeysInjectorFactory == null) {
      journeysInjectorFactory = new SwitchingProvider<>(this, 366);
      this.journeysInjectorFactory = (f.b.b_2) journeysInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.locationsharing.ui.journeys.a", journeysInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.locationsharing.ui.EditSharesInjectorFactory> editSharesInjectorFactory = this.editSharesInjectorFactory;
    if (editSharesInjectorFactory == null) {
      editSharesInjectorFactory = new SwitchingProvider<>(this, 367);
      this.editSharesInjectorFactory = (f.b.b_2) editSharesInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.locationsharing.ui.editshares.a", editSharesInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.locationsharing.ui.WarningsInjectorFactory> warningsInjectorFactory = this.warningsInjectorFactory;
    if (warningsInjectorFactory == null) {
      warningsInjectorFactory = new SwitchingProvider<>(this, 368);
      this.warningsInjectorFactory = (f.b.b_2) warningsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.locationsharing.ui.warnings.a", warningsInjectorFactory);
    // Index 369, entry 58. The key sits beside the journeys key at 366 while the type sits one
    // package higher. The key alone places it.
    f.b.b_2<com.google.android.apps.gmm.locationsharing.CreateJourneyInjectorFactory> createJourneyInjectorFactory = this.createJourneyInjectorFactory;
    if (createJourneyInjectorFactory == null) {
      createJourneyInjectorFactory = new SwitchingProvider<>(this, 369);
      this.createJourneyInjectorFactory = (f.b.b_2) createJourneyInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.locationsharing.ui.journeys.w", createJourneyInjectorFactory);
    // Indices 370 and 371, entries 59 and 60.
    f.b.b_2<com.google.android.apps.gmm.majorevents.inject.MajorEventsDetailsInjectorFactory> majorEventsDetailsInjectorFactory = this.majorEventsDetailsInjectorFactory;
    if (majorEventsDetailsInjectorFactory == null) {
      majorEventsDetailsInjectorFactory = new SwitchingProvider<>(this, 370);
      this.majorEventsDetailsInjectorFactory = (f.b.b_2) majorEventsDetailsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.majorevents.b.v", majorEventsDetailsInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.majorevents.inject.MajorEventsInjectorFactory> majorEventsInjectorFactory = this.majorEventsInjectorFactory;
    if (majorEventsInjectorFactory == null) {
      majorEventsInjectorFactory = new SwitchingProvider<>(this, 371);
      this.majorEventsInjectorFactory = (f.b.b_2) majorEventsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.majorevents.b.d", majorEventsInjectorFactory);
    // Indices 372 and 373, entries 61 and 62.
    f.b.b_2<com.google.android.apps.gmm.mappointpicker.MapPointPickerInjectorFactory> mapPointPickerInjectorFactory = this.mapPointPickerInjectorFactory;
    if (mapPointPickerInjectorFactory == null) {
      mapPointPickerInjectorFactory = new SwitchingProvider<>(this, 372);
      this.mapPointPickerInjectorFactory = (f.b.b_2) mapPointPickerInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mappointpicker.g", mapPointPickerInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mappointpicker.MapPointPresenterInjectorFactory> mapPointPresenterInjectorFactory = this.mapPointPresenterInjectorFactory;
    if (mapPointPresenterInjectorFactory == null) {
      mapPointPresenterInjectorFactory = new SwitchingProvider<>(this, 373);
      this.mapPointPresenterInjectorFactory = (f.b.b_2) mapPointPresenterInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mappointpicker.ai", mapPointPresenterInjectorFactory);
    // Indices 374 to 391, entries 63 to 80. This is the longest run for one type package: eighteen
    // entries.
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsInjectorFactory> dayDetailsInjectorFactory = this.dayDetailsInjectorFactory;
    if (dayDetailsInjectorFactory == null) {
      dayDetailsInjectorFactory = new SwitchingProvider<>(this, 374);
      this.dayDetailsInjectorFactory = (f.b.b_2) dayDetailsInjectorFactory;
    }
    // The key and provider are split over two lines only for width. It is still one entry.
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.z",
        dayDetailsInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsPageInjectorFactory> dayDetailsPageInjectorFactory = this.dayDetailsPageInjectorFactory;
    if (dayDetailsPageInjectorFactory == null) {
      dayDetailsPageInjectorFactory = new SwitchingProvider<>(this, 375);
      this.dayDetailsPageInjectorFactory = (f.b.b_2) dayDetailsPageInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.cg",
        dayDetailsPageInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.LocationHistorySummaryInjectorFactory> locationHistorySummaryInjectorFactory = this.locationHistorySummaryInjectorFactory;
    if (locationHistorySummaryInjectorFactory == null) {
      locationHistorySummaryInjectorFactory = new SwitchingProvider<>(this, 376);
      this.locationHistorySummaryInjectorFactory = (f.b.b_2) locationHistorySummaryInjectorFactory;
    }
    // Index 376, entry 65. Its key lies outside the daydetails package its type names. Lookup goes
    // by the key text.
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.summary.a", locationHistorySummaryInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.SummaryBrowserInjectorFactory> summaryBrowserInjectorFactory = this.summaryBrowserInjectorFactory;
    if (summaryBrowserInjectorFactory == null) {
      summaryBrowserInjectorFactory = new SwitchingProvider<>(this, 377);
      this.summaryBrowserInjectorFactory = (f.b.b_2) summaryBrowserInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.summary.c.a", summaryBrowserInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing.SegmentEditingInjectorFactory> segmentEditingInjectorFactory = this.segmentEditingInjectorFactory;
    if (segmentEditingInjectorFactory == null) {
      segmentEditingInjectorFactory = new SwitchingProvider<>(this, 378);
      this.segmentEditingInjectorFactory = (f.b.b_2) segmentEditingInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing.e",
        segmentEditingInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.locationhistory.settings.LocationHistorySettingsInjectorFactory> locationHistorySettingsInjectorFactory = this.locationHistorySettingsInjectorFactory;
    if (locationHistorySettingsInjectorFactory == null) {
      locationHistorySettingsInjectorFactory = new SwitchingProvider<>(this, 379);
      this.locationHistorySettingsInjectorFactory = (f.b.b_2) locationHistorySettingsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.settings.bj", locationHistorySettingsInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryCommonInjectorFactory> locationHistoryCommonInjectorFactory = this.locationHistoryCommonInjectorFactory;
    if (locationHistoryCommonInjectorFactory == null) {
      locationHistoryCommonInjectorFactory = new SwitchingProvider<>(this, 380);
      this.locationHistoryCommonInjectorFactory = (f.b.b_2) locationHistoryCommonInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.common.g", locationHistoryCommonInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryDetailsInjectorFactory> locationHistoryDetailsInjectorFactory = this.locationHistoryDetailsInjectorFactory;
    if (locationHistoryDetailsInjectorFactory == null) {
      locationHistoryDetailsInjectorFactory = new SwitchingProvider<>(this, 381);
      this.locationHistoryDetailsInjectorFactory = (f.b.b_2) locationHistoryDetailsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.a.a", locationHistoryDetailsInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryPreferencesInjectorFactory> locationHistoryPreferencesInjectorFactory = this.locationHistoryPreferencesInjectorFactory;
    if (locationHistoryPreferencesInjectorFactory == null) {
      locationHistoryPreferencesInjectorFactory = new SwitchingProvider<>(this, 382);
      this.locationHistoryPreferencesInjectorFactory = (f.b.b_2) locationHistoryPreferencesInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.settings.c", locationHistoryPreferencesInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryLocationSettingsInjectorFactory> locationHistoryLocationSettingsInjectorFactory = this.locationHistoryLocationSettingsInjectorFactory;
    if (locationHistoryLocationSettingsInjectorFactory == null) {
      locationHistoryLocationSettingsInjectorFactory = new SwitchingProvider<>(this, 383);
      this.locationHistoryLocationSettingsInjectorFactory = (f.b.b_2) locationHistoryLocationSettingsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.settings.r", locationHistoryLocationSettingsInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.DurationPickerInjectorFactory> durationPickerInjectorFactory = this.durationPickerInjectorFactory;
    if (durationPickerInjectorFactory == null) {
      durationPickerInjectorFactory = new SwitchingProvider<>(this, 384);
      this.durationPickerInjectorFactory = (f.b.b_2) durationPickerInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.durationpicker.n",
        durationPickerInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.MemoriesInjectorFactory> memoriesInjectorFactory = this.memoriesInjectorFactory;
    if (memoriesInjectorFactory == null) {
      memoriesInjectorFactory = new SwitchingProvider<>(this, 385);
      this.memoriesInjectorFactory = (f.b.b_2) memoriesInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.memories.a",
        memoriesInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryOobeInjectorFactory> locationHistoryOobeInjectorFactory = this.locationHistoryOobeInjectorFactory;
    if (locationHistoryOobeInjectorFactory == null) {
      locationHistoryOobeInjectorFactory = new SwitchingProvider<>(this, 386);
      this.locationHistoryOobeInjectorFactory = (f.b.b_2) locationHistoryOobeInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.oobe.a", locationHistoryOobeInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.ReceiptsOptInInjectorFactory> receiptsOptInInjectorFactory = this.receiptsOptInInjectorFactory;
    if (receiptsOptInInjectorFactory == null) {
      receiptsOptInInjectorFactory = new SwitchingProvider<>(this, 387);
      this.receiptsOptInInjectorFactory = (f.b.b_2) receiptsOptInInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin.g",
        receiptsOptInInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryAdvancedInjectorFactory> locationHistoryAdvancedInjectorFactory = this.locationHistoryAdvancedInjectorFactory;
    if (locationHistoryAdvancedInjectorFactory == null) {
      locationHistoryAdvancedInjectorFactory = new SwitchingProvider<>(this, 388);
      this.locationHistoryAdvancedInjectorFactory = (f.b.b_2) locationHistoryAdvancedInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.c.a", locationHistoryAdvancedInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.LocationHistoryPhotosInjectorFactory> locationHistoryPhotosInjectorFactory = this.locationHistoryPhotosInjectorFactory;
    if (locationHistoryPhotosInjectorFactory == null) {
      locationHistoryPhotosInjectorFactory = new SwitchingProvider<>(this, 389);
      this.locationHistoryPhotosInjectorFactory = (f.b.b_2) locationHistoryPhotosInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.photos.a.a", locationHistoryPhotosInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.AddSegmentsInjectorFactory> addSegmentsInjectorFactory = this.addSegmentsInjectorFactory;
    if (addSegmentsInjectorFactory == null) {
      addSegmentsInjectorFactory = new SwitchingProvider<>(this, 390);
      this.addSegmentsInjectorFactory = (f.b.b_2) addSegmentsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.segments.adding.d",
        addSegmentsInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.mapsactivity.inject.TimelineSegmentInjectorFactory> timelineSegmentInjectorFactory = this.timelineSegmentInjectorFactory;
    if (timelineSegmentInjectorFactory == null) {
      timelineSegmentInjectorFactory = new SwitchingProvider<>(this, 391);
      this.timelineSegmentInjectorFactory = (f.b.b_2) timelineSegmentInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.mapsactivity.locationhistory.segments.i", timelineSegmentInjectorFactory);
    // Indices 392 to 395, entries 81 to 84.
    f.b.b_2<com.google.android.apps.gmm.navigation.media.MediaControllerInjectorFactory> mediaControllerInjectorFactory = this.mediaControllerInjectorFactory;
    if (mediaControllerInjectorFactory == null) {
      mediaControllerInjectorFactory = new SwitchingProvider<>(this, 392);
      this.mediaControllerInjectorFactory = (f.b.b_2) mediaControllerInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.media.h", mediaControllerInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.media.MediaDialogInjectorFactory> mediaDialogInjectorFactory = this.mediaDialogInjectorFactory;
    if (mediaDialogInjectorFactory == null) {
      mediaDialogInjectorFactory = new SwitchingProvider<>(this, 393);
      this.mediaDialogInjectorFactory = (f.b.b_2) mediaDialogInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.media.g", mediaDialogInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.media.MediaPreferenceDialogInjectorFactory> mediaPreferenceDialogInjectorFactory = this.mediaPreferenceDialogInjectorFactory;
    if (mediaPreferenceDialogInjectorFactory == null) {
      mediaPreferenceDialogInjectorFactory = new SwitchingProvider<>(this, 394);
      this.mediaPreferenceDialogInjectorFactory = (f.b.b_2) mediaPreferenceDialogInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.media.t", mediaPreferenceDialogInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.media.SpotifyInjectorFactory> spotifyInjectorFactory = this.spotifyInjectorFactory;
    if (spotifyInjectorFactory == null) {
      spotifyInjectorFactory = new SwitchingProvider<>(this, 395);
      this.spotifyInjectorFactory = (f.b.b_2) spotifyInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.media.spotify.e", spotifyInjectorFactory);
    // Index 396, entry 85.
    f.b.b_2<com.google.android.apps.gmm.navigation.api.NavigationStateInjectorFactory> navigationStateInjectorFactory = this.navigationStateInjectorFactory;
    if (navigationStateInjectorFactory == null) {
      navigationStateInjectorFactory = new SwitchingProvider<>(this, 396);
      this.navigationStateInjectorFactory = (f.b.b_2) navigationStateInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.a.b.a", navigationStateInjectorFactory);
    // Indices 397 to 412, entries 86 to 101. This covers the navigation screens through
    // turn-by-turn.
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.arrival.ArrivalInjectorFactory> arrivalInjectorFactory = this.arrivalInjectorFactory;
    if (arrivalInjectorFactory == null) {
      arrivalInjectorFactory = new SwitchingProvider<>(this, 397);
      this.arrivalInjectorFactory = (f.b.b_2) arrivalInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.arrival.c", arrivalInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.arrival.UnguidedArrivalInjectorFactory> unguidedArrivalInjectorFactory = this.unguidedArrivalInjectorFactory;
    if (unguidedArrivalInjectorFactory == null) {
      unguidedArrivalInjectorFactory = new SwitchingProvider<>(this, 398);
      this.unguidedArrivalInjectorFactory = (f.b.b_2) unguidedArrivalInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.arrival.u", unguidedArrivalInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.common.inject.NavigationCommonInjectorFactory> navigationCommonInjectorFactory = this.navigationCommonInjectorFactory;
    if (navigationCommonInjectorFactory == null) {
      navigationCommonInjectorFactory = new SwitchingProvider<>(this, 399);
      this.navigationCommonInjectorFactory = (f.b.b_2) navigationCommonInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.common.b", navigationCommonInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.common.inject.NavigationBarInjectorFactory> navigationBarInjectorFactory = this.navigationBarInjectorFactory;
    if (navigationBarInjectorFactory == null) {
      navigationBarInjectorFactory = new SwitchingProvider<>(this, 400);
      this.navigationBarInjectorFactory = (f.b.b_2) navigationBarInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.common.q", navigationBarInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.inject.NavigationUiInjectorFactory> navigationUiInjectorFactory = this.navigationUiInjectorFactory;
    if (navigationUiInjectorFactory == null) {
      navigationUiInjectorFactory = new SwitchingProvider<>(this, 401);
      this.navigationUiInjectorFactory = (f.b.b_2) navigationUiInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.b.e", navigationUiInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.search.NavigationSearchBarInjectorFactory> navigationSearchBarInjectorFactory = this.navigationSearchBarInjectorFactory;
    if (navigationSearchBarInjectorFactory == null) {
      navigationSearchBarInjectorFactory = new SwitchingProvider<>(this, 402);
      this.navigationSearchBarInjectorFactory = (f.b.b_2) navigationSearchBarInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.search.d", navigationSearchBarInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.search.NavigationSearchResultsInjectorFactory> navigationSearchResultsInjectorFactory = this.navigationSearchResultsInjectorFactory;
    if (navigationSearchResultsInjectorFactory == null) {
      navigationSearchResultsInjectorFactory = new SwitchingProvider<>(this, 403);
      this.navigationSearchResultsInjectorFactory = (f.b.b_2) navigationSearchResultsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.search.g", navigationSearchResultsInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.freenav.inject.FreeNavInjectorFactory> freeNavInjectorFactory = this.freeNavInjectorFactory;
    if (freeNavInjectorFactory == null) {
      freeNavInjectorFactory = new SwitchingProvider<>(this, 404);
      this.freeNavInjectorFactory = (f.b.b_2) freeNavInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.freenav.h", freeNavInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.freenav.inject.FreeNavOverlayInjectorFactory> freeNavOverlayInjectorFactory = this.freeNavOverlayInjectorFactory;
    if (freeNavOverlayInjectorFactory == null) {
      freeNavOverlayInjectorFactory = new SwitchingProvider<>(this, 405);
      this.freeNavOverlayInjectorFactory = (f.b.b_2) freeNavOverlayInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.freenav.b.c", freeNavOverlayInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.freenav.inject.FreeNavOnboardingInjectorFactory> freeNavOnboardingInjectorFactory = this.freeNavOnboardingInjectorFactory;
    if (freeNavOnboardingInjectorFactory == null) {
      freeNavOnboardingInjectorFactory = new SwitchingProvider<>(this, 406);
      this.freeNavOnboardingInjectorFactory = (f.b.b_2) freeNavOnboardingInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.freenav.onboarding.k", freeNavOnboardingInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.freenav.inject.FreeNavShortcutInjectorFactory> freeNavShortcutInjectorFactory = this.freeNavShortcutInjectorFactory;
    if (freeNavShortcutInjectorFactory == null) {
      freeNavShortcutInjectorFactory = new SwitchingProvider<>(this, 407);
      this.freeNavShortcutInjectorFactory = (f.b.b_2) freeNavShortcutInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.freenav.shortcut.b", freeNavShortcutInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.freenav.inject.NavigationPanelInjectorFactory> navigationPanelInjectorFactory = this.navigationPanelInjectorFactory;
    if (navigationPanelInjectorFactory == null) {
      navigationPanelInjectorFactory = new SwitchingProvider<>(this, 408);
      this.navigationPanelInjectorFactory = (f.b.b_2) navigationPanelInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.f.c", navigationPanelInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.freenav.inject.FreeNavOnboardingIntroInjectorFactory> freeNavOnboardingIntroInjectorFactory = this.freeNavOnboardingIntroInjectorFactory;
    if (freeNavOnboardingIntroInjectorFactory == null) {
      freeNavOnboardingIntroInjectorFactory = new SwitchingProvider<>(this, 409);
      this.freeNavOnboardingIntroInjectorFactory = (f.b.b_2) freeNavOnboardingIntroInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.freenav.onboarding.n", freeNavOnboardingIntroInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.inject.GuidedNavInjectorFactory> guidedNavInjectorFactory = this.guidedNavInjectorFactory;
    if (guidedNavInjectorFactory == null) {
      guidedNavInjectorFactory = new SwitchingProvider<>(this, 410);
      this.guidedNavInjectorFactory = (f.b.b_2) guidedNavInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.guidednav.m", guidedNavInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.inject.GuidedNavShortcutInjectorFactory> guidedNavShortcutInjectorFactory = this.guidedNavShortcutInjectorFactory;
    if (guidedNavShortcutInjectorFactory == null) {
      guidedNavShortcutInjectorFactory = new SwitchingProvider<>(this, 411);
      this.guidedNavShortcutInjectorFactory = (f.b.b_2) guidedNavShortcutInjectorFactory;
    }
    // Index 411, entry 100. The key is under a freenav package while the type is under guidednav.
    // As elsewhere, only the string counts.
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.freenav.shortcut.g", guidedNavShortcutInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.inject.TurnByTurnInjectorFactory> turnByTurnInjectorFactory = this.turnByTurnInjectorFactory;
    if (turnByTurnInjectorFactory == null) {
      turnByTurnInjectorFactory = new SwitchingProvider<>(this, 412);
      this.turnByTurnInjectorFactory = (f.b.b_2) turnByTurnInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.navigation.ui.guidednav.ag", turnByTurnInjectorFactory);
    // Indices 413 to 419, entries 102 to 108.
    f.b.b_2<OfflineLoginInjectorFactory> offlineLoginInjectorFactory = this.offlineLoginInjectorFactory;
    if (offlineLoginInjectorFactory == null) {
      offlineLoginInjectorFactory = new SwitchingProvider<>(this, 413);
      this.offlineLoginInjectorFactory = (f.b.b_2) offlineLoginInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.offline.loginui.a", offlineLoginInjectorFactory);
    f.b.b_2<OfflineManagementInjectorFactory> offlineManagementInjectorFactory = this.offlineManagementInjectorFactory;
    if (offlineManagementInjectorFactory == null) {
      offlineManagementInjectorFactory = new SwitchingProvider<>(this, 414);
      this.offlineManagementInjectorFactory = (f.b.b_2) offlineManagementInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.offline.management.t", offlineManagementInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.offline.OfflineMapPickerInjectorFactory> offlineMapPickerInjectorFactory = this.offlineMapPickerInjectorFactory;
    if (offlineMapPickerInjectorFactory == null) {
      offlineMapPickerInjectorFactory = new SwitchingProvider<>(this, 415);
      this.offlineMapPickerInjectorFactory = (f.b.b_2) offlineMapPickerInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.offline.select.x", offlineMapPickerInjectorFactory);
    f.b.b_2<OfflineManagementDetailsInjectorFactory> offlineManagementDetailsInjectorFactory = this.offlineManagementDetailsInjectorFactory;
    if (offlineManagementDetailsInjectorFactory == null) {
      offlineManagementDetailsInjectorFactory = new SwitchingProvider<>(this, 416);
      this.offlineManagementDetailsInjectorFactory = (f.b.b_2) offlineManagementDetailsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.offline.management.d", offlineManagementDetailsInjectorFactory);
    f.b.b_2<OfflineOnboardingInjectorFactory> offlineOnboardingInjectorFactory = this.offlineOnboardingInjectorFactory;
    if (offlineOnboardingInjectorFactory == null) {
      offlineOnboardingInjectorFactory = new SwitchingProvider<>(this, 417);
      this.offlineOnboardingInjectorFactory = (f.b.b_2) offlineOnboardingInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.offline.onboarding.a", offlineOnboardingInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.offline.OfflineOnboardingPromptInjectorFactory> offlineOnboardingPromptInjectorFactory = this.offlineOnboardingPromptInjectorFactory;
    if (offlineOnboardingPromptInjectorFactory == null) {
      offlineOnboardingPromptInjectorFactory = new SwitchingProvider<>(this, 418);
      this.offlineOnboardingPromptInjectorFactory = (f.b.b_2) offlineOnboardingPromptInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.offline.onboarding.f", offlineOnboardingPromptInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.offline.OfflineSettingsInjectorFactory> offlineSettingsInjectorFactory = this.offlineSettingsInjectorFactory;
    if (offlineSettingsInjectorFactory == null) {
      offlineSettingsInjectorFactory = new SwitchingProvider<>(this, 419);
      this.offlineSettingsInjectorFactory = (f.b.b_2) offlineSettingsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.offline.settingsui.a", offlineSettingsInjectorFactory);
    // Indices 420 to 435, entries 109 to 124.
    f.b.b_2<com.google.android.apps.gmm.personalplaces.inject.PersonalPlacesLocationInjectorFactory> personalPlacesLocationInjectorFactory = this.personalPlacesLocationInjectorFactory;
    if (personalPlacesLocationInjectorFactory == null) {
      personalPlacesLocationInjectorFactory = new SwitchingProvider<>(this, 420);
      this.personalPlacesLocationInjectorFactory = (f.b.b_2) personalPlacesLocationInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.f.b", personalPlacesLocationInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.personalplaces.YourPlacesOverviewInjectorFactory> yourPlacesOverviewInjectorFactory = this.yourPlacesOverviewInjectorFactory;
    if (yourPlacesOverviewInjectorFactory == null) {
      yourPlacesOverviewInjectorFactory = new SwitchingProvider<>(this, 421);
      this.yourPlacesOverviewInjectorFactory = (f.b.b_2) yourPlacesOverviewInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.yourplaces.overview.a", yourPlacesOverviewInjectorFactory);
    // Index 422, entry 111. The slot is declared through its import.
    f.b.b_2<PlaceListDetailsInjectorFactory> placeListDetailsInjectorFactory = this.placeListDetailsInjectorFactory;
    if (placeListDetailsInjectorFactory == null) {
      placeListDetailsInjectorFactory = new SwitchingProvider<>(this, 422);
      this.placeListDetailsInjectorFactory = (f.b.b_2) placeListDetailsInjectorFactory;
    }
    // Unlike its neighbours, this key is spelled as a full readable name. A lookup must use
    // exactly this text, with the same letter case.
    builder = builder.a("com.google.android.apps.gmm.personalplaces.constellations.details.PlaceListDetailsFragment",
        placeListDetailsInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.personalplaces.PlaceListPhotoInjectorFactory> placeListPhotoInjectorFactory = this.placeListPhotoInjectorFactory;
    if (placeListPhotoInjectorFactory == null) {
      placeListPhotoInjectorFactory = new SwitchingProvider<>(this, 423);
      this.placeListPhotoInjectorFactory = (f.b.b_2) placeListPhotoInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.constellations.photo.b", placeListPhotoInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.personalplaces.PlaceListEditInjectorFactory> placeListEditInjectorFactory = this.placeListEditInjectorFactory;
    if (placeListEditInjectorFactory == null) {
      placeListEditInjectorFactory = new SwitchingProvider<>(this, 424);
      this.placeListEditInjectorFactory = (f.b.b_2) placeListEditInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.constellations.edit.a", placeListEditInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.personalplaces.PlaceListSharingInjectorFactory> placeListSharingInjectorFactory = this.placeListSharingInjectorFactory;
    if (placeListSharingInjectorFactory == null) {
      placeListSharingInjectorFactory = new SwitchingProvider<>(this, 425);
      this.placeListSharingInjectorFactory = (f.b.b_2) placeListSharingInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.constellations.sharing.a",
        placeListSharingInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.personalplaces.AliasSettingInjectorFactory> aliasSettingInjectorFactory = this.aliasSettingInjectorFactory;
    if (aliasSettingInjectorFactory == null) {
      aliasSettingInjectorFactory = new SwitchingProvider<>(this, 426);
      this.aliasSettingInjectorFactory = (f.b.b_2) aliasSettingInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.aliassetting.b", aliasSettingInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.personalplaces.EditLabelInjectorFactory> editLabelInjectorFactory = this.editLabelInjectorFactory;
    if (editLabelInjectorFactory == null) {
      editLabelInjectorFactory = new SwitchingProvider<>(this, 427);
      this.editLabelInjectorFactory = (f.b.b_2) editLabelInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.aliassetting.d", editLabelInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.personalplaces.EditPlaceTagsInjectorFactory> editPlaceTagsInjectorFactory = this.editPlaceTagsInjectorFactory;
    if (editPlaceTagsInjectorFactory == null) {
      editPlaceTagsInjectorFactory = new SwitchingProvider<>(this, 428);
      this.editPlaceTagsInjectorFactory = (f.b.b_2) editPlaceTagsInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.aliassetting.f", editPlaceTagsInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.personalplaces.SavePlaceListInjectorFactory> savePlaceListInjectorFactory = this.savePlaceListInjectorFactory;
    if (savePlaceListInjectorFactory == null) {
      savePlaceListInjectorFactory = new SwitchingProvider<>(this, 429);
      this.savePlaceListInjectorFactory = (f.b.b_2) savePlaceListInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.constellations.save.b", savePlaceListInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlaceInjectorFactory> personalPlaceInjectorFactory = this.personalPlaceInjectorFactory;
    if (personalPlaceInjectorFactory == null) {
      personalPlaceInjectorFactory = new SwitchingProvider<>(this, 430);
      this.personalPlaceInjectorFactory = (f.b.b_2) personalPlaceInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.h.a", personalPlaceInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlaceViewInjectorFactory> personalPlaceViewInjectorFactory = this.personalPlaceViewInjectorFactory;
    if (personalPlaceViewInjectorFactory == null) {
      personalPlaceViewInjectorFactory = new SwitchingProvider<>(this, 431);
      this.personalPlaceViewInjectorFactory = (f.b.b_2) personalPlaceViewInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.h.l", personalPlaceViewInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlaceSheetInjectorFactory> personalPlaceSheetInjectorFactory = this.personalPlaceSheetInjectorFactory;
    if (personalPlaceSheetInjectorFactory == null) {
      personalPlaceSheetInjectorFactory = new SwitchingProvider<>(this, 432);
      this.personalPlaceSheetInjectorFactory = (f.b.b_2) personalPlaceSheetInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.h.aa", personalPlaceSheetInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlacesSyncInjectorFactory> personalPlacesSyncInjectorFactory = this.personalPlacesSyncInjectorFactory;
    if (personalPlacesSyncInjectorFactory == null) {
      personalPlacesSyncInjectorFactory = new SwitchingProvider<>(this, 433);
      this.personalPlacesSyncInjectorFactory = (f.b.b_2) personalPlacesSyncInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.sync.d", personalPlacesSyncInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.personalplaces.YourPlacesListInjectorFactory> yourPlacesListInjectorFactory = this.yourPlacesListInjectorFactory;
    if (yourPlacesListInjectorFactory == null) {
      yourPlacesListInjectorFactory = new SwitchingProvider<>(this, 434);
      this.yourPlacesListInjectorFactory = (f.b.b_2) yourPlacesListInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.yourplaces.b.a", yourPlacesListInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.personalplaces.PersonalPlacesCommuteInjectorFactory> personalPlacesCommuteInjectorFactory = this.personalPlacesCommuteInjectorFactory;
    if (personalPlacesCommuteInjectorFactory == null) {
      personalPlacesCommuteInjectorFactory = new SwitchingProvider<>(this, 435);
      this.personalPlacesCommuteInjectorFactory = (f.b.b_2) personalPlacesCommuteInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.personalplaces.e.ak", personalPlacesCommuteInjectorFactory);
    // Indices 436 to 440, entries 125 to 129.
    f.b.b_2<com.google.android.apps.gmm.photo.upload.inject.PhotoUploadInjectorFactory> photoUploadInjectorFactory = this.photoUploadInjectorFactory;
    if (photoUploadInjectorFactory == null) {
      photoUploadInjectorFactory = new SwitchingProvider<>(this, 436);
      this.photoUploadInjectorFactory = (f.b.b_2) photoUploadInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.photo.upload.f", photoUploadInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.photo.upload.inject.PhotoUploadGalleryInjectorFactory> photoUploadGalleryInjectorFactory = this.photoUploadGalleryInjectorFactory;
    if (photoUploadGalleryInjectorFactory == null) {
      photoUploadGalleryInjectorFactory = new SwitchingProvider<>(this, 437);
      this.photoUploadGalleryInjectorFactory = (f.b.b_2) photoUploadGalleryInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.photo.upload.eg", photoUploadGalleryInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.photo.upload.inject.PhotoUploadPlaceInjectorFactory> photoUploadPlaceInjectorFactory = this.photoUploadPlaceInjectorFactory;
    if (photoUploadPlaceInjectorFactory == null) {
      photoUploadPlaceInjectorFactory = new SwitchingProvider<>(this, 438);
      this.photoUploadPlaceInjectorFactory = (f.b.b_2) photoUploadPlaceInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.photo.upload.fl", photoUploadPlaceInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.photo.PhotoGalleryMultiSelectInjectorFactory> photoGalleryMultiSelectInjectorFactory = this.photoGalleryMultiSelectInjectorFactory;
    if (photoGalleryMultiSelectInjectorFactory == null) {
      photoGalleryMultiSelectInjectorFactory = new SwitchingProvider<>(this, 439);
      this.photoGalleryMultiSelectInjectorFactory = (f.b.b_2) photoGalleryMultiSelectInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.photo.gallery.g", photoGalleryMultiSelectInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.photo.PhotoGalleryInjectorFactory> photoGalleryInjectorFactory = this.photoGalleryInjectorFactory;
    if (photoGalleryInjectorFactory == null) {
      photoGalleryInjectorFactory = new SwitchingProvider<>(this, 440);
      this.photoGalleryInjectorFactory = (f.b.b_2) photoGalleryInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.photo.gallery.k", photoGalleryInjectorFactory);
    // Indices 441 and 442, entries 130 and 131.
    f.b.b_2<com.google.android.apps.gmm.place.placeinfo.PlaceInfoInjectorFactory> placeInfoInjectorFactory = this.placeInfoInjectorFactory;
    if (placeInfoInjectorFactory == null) {
      placeInfoInjectorFactory = new SwitchingProvider<>(this, 441);
      this.placeInfoInjectorFactory = (f.b.b_2) placeInfoInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.place.placeinfo.a.a", placeInfoInjectorFactory);
    f.b.b_2<com.google.android.apps.gmm.place.PlacePageInjectorFactory> placePageInjectorFactory = this.placePageInjectorFactory;
    if (placePageInjectorFactory == null) {
      placePageInjectorFactory = new SwitchingProvider<>(this, 442);
      this.placePageInjectorFactory = (f.b.b_2) placePageInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.place.al", placePageInjectorFactory);
    // Index 443, entry 132.
    f.b.b_2<com.google.android.apps.gmm.photo.placephotopicker.PlacePhotoPickerInjectorFactory> placePhotoPickerInjectorFactory = this.placePhotoPickerInjectorFactory;
    if (placePhotoPickerInjectorFactory == null) {
      placePhotoPickerInjectorFactory = new SwitchingProvider<>(this, 443);
      this.placePhotoPickerInjectorFactory = (f.b.b_2) placePhotoPickerInjectorFactory;
    }
    builder = builder.a("com.google.android.apps.gmm.photo.placephotopicker.c", placePhotoPickerInjectorFactory);
    // Index 444, entry 133, the last slot filled by this method. 444 - 320 + 1 = 125 entries come
    // from this component's slots.
    f.b.b_2<com.google.android.apps.gmm.base.fragments.BaseFragmentHostInjectorFactory> baseFragmentHostInjectorFactory = this.baseFragmentHostInjectorFactory;
    if (baseFragmentHostInjectorFactory == null) {
      baseFragmentHostInjectorFactory = new SwitchingProvider<>(this, 444);
      this.baseFragmentHostInjectorFactory = (f.b.b_2) baseFragmentHostInjectorFactory;
    }
    return builder.a("com.google.android.apps.gmm.base.fragments.aa", baseFragmentHostInjectorFactory)
        .a("com.google.android.apps.gmm.reportmapissue.b.an", getMapIssueCategoryProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmapissue.b.au"), getMapIssueLocationProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmapissue.b.cz"), getMapIssueDetailsProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmapissue.b.de"), getMapIssueReviewProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmapissue.b.ec"), getMapIssueAttachmentProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmapissue.b.el"), getMapIssueSummaryProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmapissue.b.ev"), getMapIssueConfirmProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmapissue.b.gm"), getMapIssueHistoryProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmapissue.b.fp"), getMapIssueFeedbackProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmapissue.b.fy"), getMapIssueOptionsProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmapissue.b.gf"), getMapIssueStatusProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmapissue.b.hh"), getMapIssueRetryProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmapissue.b.r"), getMapIssueMenuProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmapissue.b.a"), getMapIssueIntroProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmissingroad.c.k"), getMissingRoadIntroProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.reportmissingroad.c.m"), getMissingRoadFormProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.search.aq"), getSearchSuggestionsProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.search.refinements.filters.a"), getSearchHistoryProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.search.refinements.filters.o"), getSearchResultsProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.search.evprofile.a"), getSearchFiltersProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.place.evinfo.host.a"), getSearchQueryBuilderProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.search.v"), getSearchRecentsProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.search.ac"), getSearchLocalProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.search.an"), getSearchRemoteProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.search.ao"), getSearchBrowseProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.search.partial.b"), getSearchCorpusProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.search.simpleplacelist.a"), getSearchRankingProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.settings.navigation.h"), getSettingsNavigationRouteProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.settings.a"), getSettingsDisplayProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.settings.c"), getSettingsSoundProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.settings.d"), getSettingsPrivacyProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.settings.ay"), getSettingsUnitsProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.settings.ba"), getSettingsMapsProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.settings.bb"), getSettingsNavigationProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.settings.bc"), getSettingsOfflineProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.settings.bd"), getSettingsVoiceProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.settings.bu"), getSettingsLanguageProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.settings.ch"), getSettingsAccessibilityProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.settings.navigation.t"), getSettingsTrafficProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.settings.b.a"), getSettingsPrefs())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.settings.navigation.z"), getSettingsEditor())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.suggest.p"), getSuggestCache())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.suggest.b"), getSuggestController())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.suggest.c"), getSuggestListener())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ae.d"), getLocationSharing())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ae.i"), getLocationSharingEvents())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.traffic.incident.a"), getTrafficIncidents())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.traffic.hub.a"), getTrafficLayer())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.traffic.hub.g"), getTrafficModel())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.traffic.notification.h"), getTrafficAlertStore())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.traffic.notification.al"), getTrafficAlertPrefs())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.traffic.notification.s"), getTrafficAlertScheduler())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.traffic.notification.n"), getTrafficAlertChannel())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.transit.go.record.c"), getTransitGoState())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ugc.localguide.t"), getLocalGuideUploader())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ugc.photo.w"), getPhotoUploader())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ugc.offerings.y"), getUgcDrafts())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ugc.offerings.i"), getUgcSubmitter())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ugc.offerings.x"), getUgcEditor())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ugc.offerings.b"), getUgcAttachments())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ugc.offerings.r"), getUgcValidator())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ugc.placepicker.f"), getUgcMediaSession())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ugc.posttrip.h"), getUgcPlaceSession())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ugc.tasks.d"), getUgcReviewStatus())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ugc.tasks.e.b"), getUgcReviewPending())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ugc.tasks.ag"), getUgcQuestions())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ugc.todolist.a"), getUgcSurvey())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.personalplaces.semanticlocation.dialog.a"), getSemanticLocationDialog())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.directions.commute.setup.ca"), getCommuteSetupWizard())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.directions.commute.setup.r"), getCommuteSetupNotifier())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.directions.commute.setup.cd"), getCommuteSetupStep())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.directions.commute.setup.ce"), getCommuteSetupRoute())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.directions.commute.setup.co"), getCommuteSetupTimes())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.directions.commute.setup.cq"), getCommuteSetupSchedule())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.directions.commute.setup.cu"), getCommuteSetupSummary())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.directions.commute.setup.a"), getCommuteSetupHome())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.directions.commute.setup.b"), getCommuteSetupWork())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.directions.commute.setup.cb"), getCommuteSetupLocation())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.directions.commute.setup.cg"), getCommuteSetupCommitter())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.directions.commute.setup.ck"), getCommuteSetupPrefs())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.didyoumean.h"), getDidYouMean())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.didyoumean.m"), getDidYouMeanSuggestions())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.distancetool.b"), getDistanceTool())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.ugc.events.b.bc"), getUgcEvents())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.iamhere.bluedotrevamp.q"), getIAmHereCheckin())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.iamhere.o"), getIAmHereSession())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.iamhere.ad"), getIAmHereStore())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.iamhere.superblue.f"), getIAmHereSync())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.login.l"), getLoginSession())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.promotion.a"), getPromotion())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.place.riddler.h"), getRiddlerGame())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.sharing.r"), getSharingLinks())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.sharing.u"), getSharingProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.streetview.b.b"), getStreetViewProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.streetview.b.o"), getStreetViewCaptureProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.streetview.b.m"), getStreetViewStateProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.shared.webview.c"), getWebViewProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.shared.webview.e"), getWebViewSessionProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.home.cards.yourdirections.ac"), getYourDirectionsListProvider())
        .a(dagger.a.a.a_2.a("com.google.android.apps.gmm.home.cards.yourdirections.d"), getYourDirectionsProvider()).a();
  }
}
