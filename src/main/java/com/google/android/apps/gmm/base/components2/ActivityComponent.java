package com.google.android.apps.gmm.base.components2;

import com.google.android.apps.gmm.addaplace.controller.DuplicatePlaceDialogComponent;
import com.google.android.apps.gmm.addaplace.controller.PlaceResultListener;
import com.google.android.apps.gmm.ads.whythisad.menu.WhyThisAdDialogInjector;
import com.google.android.apps.gmm.legal.LegalEventListener;
import com.google.android.apps.gmm.badges.detail.BadgeDetailsListener;
import com.google.android.apps.gmm.badges.detail.BadgeDialogComponent;
import com.google.android.apps.gmm.booking.BookingListener;
import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupListener2;
import com.google.android.apps.gmm.droppedpin.DroppedPinListener;
import com.google.android.apps.gmm.explore.visual.ExploreListener;
import com.google.android.apps.gmm.feedback.PickLocationFeedbackComponent;
import com.google.android.apps.gmm.feedback.LocationFeedbackComponent;
import com.google.android.apps.gmm.feedback.FeedbackMenuComponent;
import com.google.android.apps.gmm.feedback.FeedbackCardComponent;
import com.google.android.apps.gmm.feedback.FeedbackPageComponent;
import com.google.android.apps.gmm.feedback.FeedbackComponent;
import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.events.EditEventHandler;
import com.google.android.apps.gmm.localstream.LocalStreamHost;
import com.google.android.apps.gmm.localstream.components.LocalStreamListener;
import com.google.android.apps.gmm.localstream.components.LocalStreamObserver;
import com.google.android.apps.gmm.localstream.LocalStreamFragmentCallback;
import com.google.android.apps.gmm.localstream.LocalStreamFragmentComponent;
import com.google.android.apps.gmm.localstream.LocalStreamListFragmentComponent;
import com.google.android.apps.gmm.locationsharing.settings.LocationSettingsFragmentComponent;
import com.google.android.apps.gmm.locationsharing.ui.geofencealerts.GeofenceAlertsCallbacks;
import com.google.android.apps.gmm.locationsharing.ui.hiddensharers.HiddenSharersComponent;
import com.google.android.apps.gmm.locationsharing.ui.LocationSharingEventListener;
import com.google.android.apps.gmm.login.LoginListener;
import com.google.android.apps.gmm.login.LoginFragmentComponent;
import com.google.android.apps.gmm.map.debug.labeler.data.listeners.LabelerEventListener;
import com.google.android.apps.gmm.map.debug.labeler.list.api.LabelerListListener;
import com.google.android.apps.gmm.mappointpicker.PointPickerListener;
import com.google.android.apps.gmm.mappointpicker.PointPickerStateListener;
import com.google.android.apps.gmm.mappointpicker.ResultListener;
import com.google.android.apps.gmm.messaging.conversation.ConversationInjector;
import com.google.android.apps.gmm.messaging.inbox.MessagingInboxComponent;
import com.google.android.apps.gmm.mylocation.MyLocationComponent;
import com.google.android.apps.gmm.mymaps.MyMapsListener;
import com.google.android.apps.gmm.mymaps.MyMapsInjector;
import com.google.android.apps.gmm.mymaps.place.media.MediaFragmentComponent;
import com.google.android.apps.gmm.mymaps.MyMapsPlaceComponent;
import com.google.android.apps.gmm.mymaps.MyMapsCardComponent;
import com.google.android.apps.gmm.navigation.ui.assistant.dialog.AssistantDialogComponent;
import com.google.android.apps.gmm.notification.feedback.NotificationFeedbackListener;
import com.google.android.apps.gmm.notification.feedback.NotificationFeedbackFragmentListener;
import com.google.android.apps.gmm.notification.ui.actions.OptOutFragmentComponent;
import com.google.android.apps.gmm.parkinglocation.ParkingLocationComponent;
import com.google.android.apps.gmm.permission.PermissionDialogInjector;
import com.google.android.apps.gmm.personalplaces.constellations.save.SaveListLifecycle;
import com.google.android.apps.gmm.personalplaces.debug.DebugModule;
import com.google.android.apps.gmm.personalplaces.debug.sync.SyncStartEvent;
import com.google.android.apps.gmm.personalplaces.debug.sync.SyncStopEvent;
import com.google.android.apps.gmm.personalplaces.debug.sync.SyncRetryEvent;
import com.google.android.apps.gmm.personalplaces.aliasflow.AliasFlowListener;
import com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditorInjector;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.RenameShortlistComponent;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningDialogComponent;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningEditDialogComponent;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningContentComponent;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.MaximumItemsComponent;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningComponent;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningSheetInjector;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.RenameFragmentInjector;
import com.google.android.apps.gmm.personalscore.PersonalScoreFragmentComponent;
import com.google.android.apps.gmm.personalscore.exemplars.ExemplarsFragmentComponent;
import com.google.android.apps.gmm.personalscore.PersonalScoreListFragmentComponent;
import com.google.android.apps.gmm.personalscore.PersonalScoreHistoryFragmentComponent;
import com.google.android.apps.gmm.personalscore.PersonalScoreComponent;
import com.google.android.apps.gmm.photo.camera.CameraComponent;
import com.google.android.apps.gmm.photo.camera.CameraListener;
import com.google.android.apps.gmm.photo.edit.PhotoEditComponent;
import com.google.android.apps.gmm.photo.lightbox.LightboxListener;
import com.google.android.apps.gmm.photo.lightbox.LightboxComponent;
import com.google.android.apps.gmm.photo.photodeletion.PhotoDeletionComponent;
import com.google.android.apps.gmm.photo.reportaproblem.PhotoReportComponent;
import com.google.android.apps.gmm.place.attributes.fragment.ScalableAttributesComponent;
import com.google.android.apps.gmm.place.subpage.SubPageCallbacks;
import com.google.android.apps.gmm.place.hotelamenities.fragment.HotelAmenitiesFragmentComponent;
import com.google.android.apps.gmm.place.hotelbooking.detail.ModelListener;
import com.google.android.apps.gmm.place.malls.MallsListener;
import com.google.android.apps.gmm.place.personal.aliasing.AliasingComponent;
import com.google.android.apps.gmm.place.personal.aliasing.AliasingDialogComponent;
import com.google.android.apps.gmm.place.personal.aliassticker.selection.StickerSelectionListener;
import com.google.android.apps.gmm.place.personal.notes.editor.PersonalNotesFragmentComponent;
import com.google.android.apps.gmm.place.placeqa.allquestionspage.AllQuestionsComponent;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.AskQuestionFragmentComponent;
import com.google.android.apps.gmm.place.placeqa.askaquestionpage.selecttagpage.TagSelectionListener;
import com.google.android.apps.gmm.place.placeqa.singlequestionpage.SingleQuestionComponent;
import com.google.android.apps.gmm.place.reservation.confirmation.ConfirmationFragmentComponent;
import com.google.android.apps.gmm.place.reservation.confirmation.ReservationInfoFragmentComponent;
import com.google.android.apps.gmm.place.reservation.impl.ReservationFragmentComponent;
import com.google.android.apps.gmm.place.review.editor.LegacyReviewSearchComponent;
import com.google.android.apps.gmm.place.review.editor.ReviewSearchComponent;
import com.google.android.apps.gmm.place.review.leaf.ReviewLeafComponent;
import com.google.android.apps.gmm.place.riddler.RiddlerComponent;
import com.google.android.apps.gmm.externalintent2.dialog.ExternalIntentDialogComponent;
import com.google.android.apps.gmm.refinement.RefinementComponent;
import com.google.android.apps.gmm.reportaproblem.editor.ui.ReportAProblemComponent;
import com.google.android.apps.gmm.reportaproblem.common.dialogs.ReportComponent;
import com.google.android.apps.gmm.reportaproblem.common.notification.PublishedEditsComponent;
import com.google.android.apps.gmm.reportaproblem.hours.ui.HoursReportComponent;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueComponent;
import com.google.android.apps.gmm.reportmapissue.ui.ReportPresenterListener;
import com.google.android.apps.gmm.reportmapissue.ui.CarouselPresenterListener;
import com.google.android.apps.gmm.reportmapissue.ui.ReportIssueListener;
import com.google.android.apps.gmm.review.compose.ReviewEventListener;
import com.google.android.apps.gmm.review.compose.DraftPageListener;
import com.google.android.apps.gmm.search.SearchComponent;
import com.google.android.apps.gmm.search.config.SearchListener;
import com.google.android.apps.gmm.settings.SettingsScopeOne;
import com.google.android.apps.gmm.settings.SettingsScopeTwo;
import com.google.android.apps.gmm.settings.SettingsScopeThree;
import com.google.android.apps.gmm.settings.SettingsScopeFour;
import com.google.android.apps.gmm.settings.ads.logsdata.model.AdLogsDataModel;
import com.google.android.apps.gmm.settings.ads.logslist.model.LogsListModel;
import com.google.android.apps.gmm.settings.SettingsScopeFive;
import com.google.android.apps.gmm.settings.SettingsScopeSix;
import com.google.android.apps.gmm.settings.SettingsScopeSeven;
import com.google.android.apps.gmm.settings.SettingsScopeEight;
import com.google.android.apps.gmm.settings.SettingsScopeNine;
import com.google.android.apps.gmm.settings.SettingsScopeTen;
import com.google.android.apps.gmm.settings.SettingsScopeEleven;
import com.google.android.apps.gmm.settings.SettingsScopeTwelve;
import com.google.android.apps.gmm.settings.SettingsScopeThirteen;
import com.google.android.apps.gmm.settings.SettingsScopeFourteen;
import com.google.android.apps.gmm.settings.SettingsScopeFifteen;
import com.google.android.apps.gmm.settings.SettingsScopeSixteen;
import com.google.android.apps.gmm.settings.SettingsScopeSeventeen;
import com.google.android.apps.gmm.settings.SettingsScopeEighteen;
import com.google.android.apps.gmm.settings.SettingsScopeNineteen;
import com.google.android.apps.gmm.settings.SettingsScopeTwenty;
import com.google.android.apps.gmm.settings.SettingsScopeTwentyOne;
import com.google.android.apps.gmm.settings.SettingsScopeTwentyTwo;
import com.google.android.apps.gmm.settings.ExploreSettingsInjector;
import com.google.android.apps.gmm.settings.SettingsScopeTwentyThree;
import com.google.android.apps.gmm.settings.connectedaccounts.ConnectedAccountsComponent;
import com.google.android.apps.gmm.settings.NearbyTasksSettingsComponent;
import com.google.android.apps.gmm.settings.NearbyNeedSettingsComponent;
import com.google.android.apps.gmm.settings.PlaceReminderListComponent;
import com.google.android.apps.gmm.settings.PlaceReminderSettingsComponent;
import com.google.android.apps.gmm.settings.SettingsFetchEvent;
import com.google.android.apps.gmm.settings.SettingsApplyEvent;
import com.google.android.apps.gmm.settings.groups.SettingsGroupOne;
import com.google.android.apps.gmm.settings.groups.SettingsGroupTwo;
import com.google.android.apps.gmm.settings.groups.SettingsGroupThree;
import com.google.android.apps.gmm.settings.SettingsChangeEvent;
import com.google.android.apps.gmm.settings.SettingsSaveEvent;
import com.google.android.apps.gmm.settings.SettingsReportEvent;
import com.google.android.apps.gmm.settings.SettingsLoadEvent;
import com.google.android.apps.gmm.settings.SettingsResetEvent;
import com.google.android.apps.gmm.settings.SettingsNotifyEvent;
import com.google.android.apps.gmm.settings.map.ui.SettingsMapListener;
import com.google.android.apps.gmm.settings.SettingsToggleEvent;
import com.google.android.apps.gmm.settings.navigation.NavigationSettingsComponent;
import com.google.android.apps.gmm.settings.navigation.VoiceOptionDialogComponent;
import com.google.android.apps.gmm.settings.navigation.NavigationSettingsEvent;
import com.google.android.apps.gmm.settings.navigation.NavigationSettingsAction;
import com.google.android.apps.gmm.settings.SettingsCommitEvent;
import com.google.android.apps.gmm.settings.offline.OfflineSettingsListener;
import com.google.android.apps.gmm.settings.offline.OfflineSettingsObserver;
import com.google.android.apps.gmm.settings.SettingsDispatchEvent;
import com.google.android.apps.gmm.settings.SettingsPublishEvent;
import com.google.android.apps.gmm.settings.SettingsObserveEvent;
import com.google.android.apps.gmm.settings.SettingsHandleEvent;
import com.google.android.apps.gmm.settings.SettingsTrackEvent;
import com.google.android.apps.gmm.settings.SettingsRecordEvent;
import com.google.android.apps.gmm.settings.SettingsStoreEvent;
import com.google.android.apps.gmm.settings.SettingsClearEvent;
import com.google.android.apps.gmm.settings.SettingsValidateEvent;
import com.google.android.apps.gmm.settings.SettingsRefreshEvent;
import com.google.android.apps.gmm.settings.SettingsSyncEvent;
import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;
import com.google.android.apps.gmm.shared.webview.WebViewComponent;
import com.google.android.apps.gmm.sharing.ShareFragmentInjector;
import com.google.android.apps.gmm.startpage.StartPageCardListener;
import com.google.android.apps.gmm.startpage.StartPageListener;
import com.google.android.apps.gmm.startpage.StartPageComponent;
import com.google.android.apps.gmm.startpage.StartPageFragmentComponent;
import com.google.android.apps.gmm.startpage.StartPageBinder;
import com.google.android.apps.gmm.startpage.StartPageListener2;
import com.google.android.apps.gmm.startpage.StartPageFragmentComponent2;
import com.google.android.apps.gmm.startpage.StartPageListFragmentComponent;
import com.google.android.apps.gmm.suggest.zerosuggest.recent.RecentSearchesComponent;
import com.google.android.apps.gmm.suggest.zerosuggest.recent.RecentSearchesComponent2;
import com.google.android.apps.gmm.transit.TransitBanDialogComponent;
import com.google.android.apps.gmm.ugc.contributionstats.StatsComponent;
import com.google.android.apps.gmm.ugc.events.editor.PlacemarkEventHandler;
import com.google.android.apps.gmm.ugc.events.editor.EventsUgcComponent;
import com.google.android.apps.gmm.ugc.events.editor.CategoryFragmentHost;
import com.google.android.apps.gmm.ugc.localguide.OptInFlowComponent;
import com.google.android.apps.gmm.ugc.localguide.LocalGuideComponent;
import com.google.android.apps.gmm.ugc.offerings.PhotoDialogHost;
import com.google.android.apps.gmm.ugc.offerings.OfferingAlertDialogComponent;
import com.google.android.apps.gmm.video.preview.PreviewCallbacks;

/** Activity-level component combining the injector and listener interfaces it serves. */
public interface ActivityComponent extends
    DuplicatePlaceDialogComponent,
    PlaceResultListener,
    WhyThisAdDialogInjector,
    LegalEventListener,
    BadgeDetailsListener,
    BadgeDialogComponent,
    BookingListener,
    CommuteSetupListener2,
    DroppedPinListener,
    ExploreListener,
    PickLocationFeedbackComponent,
    LocationFeedbackComponent,
    FeedbackMenuComponent,
    FeedbackCardComponent,
    FeedbackPageComponent,
    FeedbackComponent,
    EditEventHandler,
    LocalStreamHost,
    LocalStreamListener,
    LocalStreamObserver,
    LocalStreamFragmentCallback,
    LocalStreamFragmentComponent,
    LocalStreamListFragmentComponent,
    LocationSettingsFragmentComponent,
    GeofenceAlertsCallbacks,
    HiddenSharersComponent,
    LocationSharingEventListener,
    LoginListener,
    LoginFragmentComponent,
    LabelerEventListener,
    LabelerListListener,
    PointPickerListener,
    PointPickerStateListener,
    ResultListener,
    ConversationInjector,
    MessagingInboxComponent,
    MyLocationComponent,
    MyMapsListener,
    MyMapsInjector,
    MediaFragmentComponent,
    MyMapsPlaceComponent,
    MyMapsCardComponent,
    AssistantDialogComponent,
    NotificationFeedbackListener,
    NotificationFeedbackFragmentListener,
    OptOutFragmentComponent,
    ParkingLocationComponent,
    PermissionDialogInjector,
    SaveListLifecycle,
    DebugModule,
    SyncStartEvent,
    SyncStopEvent,
    SyncRetryEvent,
    AliasFlowListener,
    PlaceEditorInjector,
    RenameShortlistComponent,
    PlanningDialogComponent,
    PlanningEditDialogComponent,
    PlanningContentComponent,
    MaximumItemsComponent,
    PlanningComponent,
    PlanningSheetInjector,
    RenameFragmentInjector,
    PersonalScoreFragmentComponent,
    ExemplarsFragmentComponent,
    PersonalScoreListFragmentComponent,
    PersonalScoreHistoryFragmentComponent,
    PersonalScoreComponent,
    CameraComponent,
    CameraListener,
    PhotoEditComponent,
    LightboxListener,
    LightboxComponent,
    PhotoDeletionComponent,
    PhotoReportComponent,
    ScalableAttributesComponent,
    SubPageCallbacks,
    HotelAmenitiesFragmentComponent,
    ModelListener,
    MallsListener,
    AliasingComponent,
    AliasingDialogComponent,
    StickerSelectionListener,
    PersonalNotesFragmentComponent,
    AllQuestionsComponent,
    AskQuestionFragmentComponent,
    TagSelectionListener,
    SingleQuestionComponent,
    ConfirmationFragmentComponent,
    ReservationInfoFragmentComponent,
    ReservationFragmentComponent,
    LegacyReviewSearchComponent,
    ReviewSearchComponent,
    ReviewLeafComponent,
    RiddlerComponent,
    ExternalIntentDialogComponent,
    RefinementComponent,
    ReportAProblemComponent,
    ReportComponent,
    PublishedEditsComponent,
    HoursReportComponent,
    MapIssueComponent,
    ReportPresenterListener,
    CarouselPresenterListener,
    ReportIssueListener,
    ReviewEventListener,
    DraftPageListener,
    SearchComponent,
    SearchListener,
    SettingsScopeOne,
    SettingsScopeTwo,
    SettingsScopeThree,
    SettingsScopeFour,
    AdLogsDataModel,
    LogsListModel,
    SettingsScopeFive,
    SettingsScopeSix,
    SettingsScopeSeven,
    SettingsScopeEight,
    SettingsScopeNine,
    SettingsScopeTen,
    SettingsScopeEleven,
    SettingsScopeTwelve,
    SettingsScopeThirteen,
    SettingsScopeFourteen,
    SettingsScopeFifteen,
    SettingsScopeSixteen,
    SettingsScopeSeventeen,
    SettingsScopeEighteen,
    SettingsScopeNineteen,
    SettingsScopeTwenty,
    SettingsScopeTwentyOne,
    SettingsScopeTwentyTwo,
    ExploreSettingsInjector,
    SettingsScopeTwentyThree,
    ConnectedAccountsComponent,
    NearbyTasksSettingsComponent,
    NearbyNeedSettingsComponent,
    PlaceReminderListComponent,
    PlaceReminderSettingsComponent,
    SettingsFetchEvent,
    SettingsApplyEvent,
    SettingsGroupOne,
    SettingsGroupTwo,
    SettingsGroupThree,
    SettingsChangeEvent,
    SettingsSaveEvent,
    SettingsReportEvent,
    SettingsLoadEvent,
    SettingsResetEvent,
    SettingsNotifyEvent,
    SettingsMapListener,
    SettingsToggleEvent,
    NavigationSettingsComponent,
    VoiceOptionDialogComponent,
    NavigationSettingsEvent,
    NavigationSettingsAction,
    SettingsCommitEvent,
    OfflineSettingsListener,
    OfflineSettingsObserver,
    SettingsDispatchEvent,
    SettingsPublishEvent,
    SettingsObserveEvent,
    SettingsHandleEvent,
    SettingsTrackEvent,
    SettingsRecordEvent,
    SettingsStoreEvent,
    SettingsClearEvent,
    SettingsValidateEvent,
    SettingsRefreshEvent,
    SettingsSyncEvent,
    FragmentComponent,
    WebViewComponent,
    ShareFragmentInjector,
    StartPageCardListener,
    StartPageListener,
    StartPageComponent,
    StartPageFragmentComponent,
    StartPageBinder,
    StartPageListener2,
    StartPageFragmentComponent2,
    StartPageListFragmentComponent,
    RecentSearchesComponent,
    RecentSearchesComponent2,
    TransitBanDialogComponent,
    StatsComponent,
    PlacemarkEventHandler,
    EventsUgcComponent,
    CategoryFragmentHost,
    OptInFlowComponent,
    LocalGuideComponent,
    PhotoDialogHost,
    OfferingAlertDialogComponent,
    PreviewCallbacks {}
