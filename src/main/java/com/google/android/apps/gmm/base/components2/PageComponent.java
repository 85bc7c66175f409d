package com.google.android.apps.gmm.base.components2;

import com.google.android.apps.gmm.addaplace.AddAPlaceListener;
import com.google.android.apps.gmm.addaplace.controller.ReportProblemInjector;
import com.google.android.apps.gmm.core.CoreComponent;
import com.google.android.apps.gmm.base.transition.popup.PopupProvider;
import com.google.android.apps.gmm.base.transition.popup.PopupViewProvider;
import com.google.android.apps.gmm.base.transition.popup.PopupStatesProvider;
import com.google.android.apps.gmm.base.transition.ActivityListener;
import com.google.android.apps.gmm.base.overlay2.OverlayItem;
import com.google.android.apps.gmm.base.layout.LayoutListener;
import com.google.android.apps.gmm.base.mod.views.appbar.ToolbarBinder;
import com.google.android.apps.gmm.base.views.asyncimageview.AsyncImageViewInjector;
import com.google.android.apps.gmm.base.views.drawerlayout.BenchmarkableDrawerLayoutInjector;
import com.google.android.apps.gmm.base.views.header2.HeaderViewInjector;
import com.google.android.apps.gmm.base.views.header2.ModHeaderViewInjector;
import com.google.android.apps.gmm.base.views.header2.QuHeaderViewInjector;
import com.google.android.apps.gmm.base.views.overflowinghorizontalrecyclerview.TouchDispatcherViewInjector;
import com.google.android.apps.gmm.base.views.overflowmenu.BaseOverflowMenuInjector;
import com.google.android.apps.gmm.base.views.scalebar.ScalebarViewListener;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarComponent;
import com.google.android.apps.gmm.directions.api.DirectionsService;
import com.google.android.apps.gmm.directions.appwidget.ShortcutActivityInjector;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupListener;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupComponent;
import com.google.android.apps.gmm.directions.loader.DirectionsLoaderComponent;
import com.google.android.apps.gmm.location.updates.LocationProviderHost;
import com.google.android.apps.gmm.locationsharing.intent.UpdateSharesListener;
import com.google.android.apps.gmm.locationsharing.settings.LocationHistoryDialogComponent;
import com.google.android.apps.gmm.locationsharing.ui.LocationSharingBindingListener;
import com.google.android.apps.gmm.locationsharing.widget.SelectedPersonActivityComponent;
import com.google.android.apps.gmm.mapsactivity.MapsActivityHost;
import com.google.android.apps.gmm.mapsactivity.MapsActivityCallbacks;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.TimelineEventListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.StateListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentEventListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.webview.ReceiptWebViewInjector;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.LocationHistoryListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.DeleteRangeTaskListener;
import com.google.android.apps.gmm.mapsactivity.MapsActivityComponent;
import com.google.android.apps.gmm.mapsactivity.ActivityObserver;
import com.google.android.apps.gmm.messaging.MessagingComponent;
import com.google.android.apps.gmm.messaging.inbox.InboxViewComponent;
import com.google.android.apps.gmm.navigation.media.spotify.SpotifyComponent;
import com.google.android.apps.gmm.navigation.ui.common.views.NavigationViewComponent;
import com.google.android.apps.gmm.navigation.ui.common.views.NavigationViewListener;
import com.google.android.apps.gmm.notification.feedback.NotificationFeedbackComponent;
import com.google.android.apps.gmm.notification.settings.SettingsEventListener;
import com.google.android.apps.gmm.personalplaces.PersonalPlacesComponent;
import com.google.android.apps.gmm.personalplaces.planning.details.PlaceActionListener;
import com.google.android.apps.gmm.personalscore.card.views.PersonalScoreCardComponent;
import com.google.android.apps.gmm.photo.lightbox.views.LightboxViewComponent;
import com.google.android.apps.gmm.place.PlacePageViewListener;
import com.google.android.apps.gmm.place.PlacePageViewPagerListener2;
import com.google.android.apps.gmm.place.api.PlacePresenterProvider;
import com.google.android.apps.gmm.place.details.views.PlaceDetailsViewComponent;
import com.google.android.apps.gmm.place.riddler.webview.RiddlerPluginComponent;
import com.google.android.apps.gmm.reportaproblem.views.ReportAProblemViewComponent;
import com.google.android.apps.gmm.reportmapissue.MapIssueFlowInjector;
import com.google.android.apps.gmm.search.SearchAliasCallbacks;
import com.google.android.apps.gmm.shared.injection.components.InjectableViewComponent;
import com.google.android.apps.gmm.streetview.view.StreetViewComponent;
import com.google.android.apps.gmm.streetview.view.PanoViewBinder;
import com.google.android.apps.gmm.transit.TransitComponent;
import com.google.android.apps.gmm.tutorial.view.TutorialViewComponent;
import com.google.android.apps.gmm.ugc.edits.views.UgcEditsComponent;
import com.google.android.apps.gmm.ugc.hashtags.data.HashtagDataComponent;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagEditTextComponent;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagTextViewListener;
import com.google.android.apps.gmm.ugc.placepicker.PlacePickerComponent;
import com.google.android.apps.gmm.util.cardui.CardComponent;
import com.google.android.apps.gmm.video.views.VideoViewBinder;

/** Page-level component combining the injector and listener interfaces it serves. */
public interface PageComponent extends
    ReportProblemInjector,
    AddAPlaceListener,
    CoreComponent,
    PopupProvider,
    PopupViewProvider,
    PopupStatesProvider,
    ActivityListener,
    OverlayItem,
    LayoutListener,
    ToolbarBinder,
    AsyncImageViewInjector,
    BenchmarkableDrawerLayoutInjector,
    HeaderViewInjector,
    ModHeaderViewInjector,
    QuHeaderViewInjector,
    TouchDispatcherViewInjector,
    BaseOverflowMenuInjector,
    ScalebarViewListener,
    ToolbarComponent,
    DirectionsService,
    ShortcutActivityInjector,
    CommuteSetupListener,
    CommuteSetupComponent,
    DirectionsLoaderComponent,
    LocationProviderHost,
    UpdateSharesListener,
    LocationHistoryDialogComponent,
    LocationSharingBindingListener,
    SelectedPersonActivityComponent,
    MapsActivityHost,
    MapsActivityCallbacks,
    TimelineEventListener,
    StateListener,
    SegmentEventListener,
    ReceiptWebViewInjector,
    LocationHistoryListener,
    DeleteRangeTaskListener,
    MapsActivityComponent,
    ActivityObserver,
    MessagingComponent,
    InboxViewComponent,
    SpotifyComponent,
    NavigationViewComponent,
    NavigationViewListener,
    NotificationFeedbackComponent,
    SettingsEventListener,
    PersonalPlacesComponent,
    PlaceActionListener,
    PersonalScoreCardComponent,
    LightboxViewComponent,
    PlacePageViewListener,
    PlacePageViewPagerListener2,
    PlacePresenterProvider,
    PlaceDetailsViewComponent,
    RiddlerPluginComponent,
    ReportAProblemViewComponent,
    MapIssueFlowInjector,
    SearchAliasCallbacks,
    InjectableViewComponent,
    StreetViewComponent,
    PanoViewBinder,
    TransitComponent,
    TutorialViewComponent,
    UgcEditsComponent,
    HashtagDataComponent,
    HashtagEditTextComponent,
    HashtagTextViewListener,
    PlacePickerComponent,
    CardComponent,
    VideoViewBinder {

  /** Returns the activity builder to create ActivityComponent when needed */
  ActivityComponentBuilder getActivityBuilder();
}
