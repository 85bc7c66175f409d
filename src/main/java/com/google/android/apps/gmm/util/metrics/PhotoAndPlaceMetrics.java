package com.google.android.apps.gmm.util.metrics;

/**
 * Collects statistics regarding photo metric stats and place metrics
 */
public final class PhotoAndPlaceMetrics {
    static {
        // Static blocks and static field initializers run in source order, so this block runs
        // before any field of the class is assigned. These two failure events are built but never
        // stored in a field, so only their constructors' effects remain. The matching load times
        // are photoGalleryThumbnailLoadTime and photoLightboxImageLoadTime further down.
        new StringLogEvent("PhotoGalleryThumbnailLoadFailureCount", MetricCategory.BILLIONS);
        // Like the line above, a StringLogEvent named as a count, and built without being kept.
        new StringLogEvent("PhotoLightboxImageLoadingFailureCount", MetricCategory.BILLIONS);
    }

    /**
     * Number of null original uris when handling an edit photo result.
     */
    public static final StringLogEvent photoPickTakeHelperNullOriginalUriOnHandleEditPhotoResultCount =
            new StringLogEvent("PhotoPickTakeHelperNullOriginalUriOnHandleEditPhotoResultCount",
                    MetricCategory.BILLIONS);

    /**
     * Live camera status.
     */
    public static final IntLogEvent photoLiveCameraStatus =
            new IntLogEvent("PhotoLiveCameraStatus", MetricCategory.BILLIONS);

    /**
     * Whether embedded metadata was added to a shared photo.
     */
    public static final IntLogEvent photoShareIntentEmbeddedMetadata =
            new IntLogEvent("PhotoShareIntentEmbeddedMetadata", MetricCategory.BILLIONS);

    /**
     * Counts storage permission denials in the N+ runtime permission request flow.
     */
    public static final StringLogEvent photoTakenNotificationNplusStoragePermissionDenied =
            new StringLogEvent("PhotoTakenNotificationNplusStoragePermissionDenied",
                    MetricCategory.BILLIONS);

    /**
     * Counts storage permission grants in the N+ runtime permission request flow.
     */
    public static final StringLogEvent photoTakenNotificationNplusStoragePermissionGranted =
            new StringLogEvent("PhotoTakenNotificationNplusStoragePermissionGranted",
                    MetricCategory.BILLIONS);

    /**
     * The number of photo taken notification timeouts.
     */
    public static final StringLogEvent photoTakenNotificationTimeouts =
            new StringLogEvent("PhotoTakenNotificationTimeouts", MetricCategory.BILLIONS);

    /**
     * Tracks events in the photo taken notification receiver.
     */
    public static final IntLogEvent photoTakenNotificationReceiverStatus =
            new IntLogEvent("PhotoTakenNotificationReceiverStatus", MetricCategory.BILLIONS);

    /**
     * Tracks reasons for disabling the photo taken notification receiver.
     */
    public static final IntLogEvent photoTakenNotificationReceiverDisabledReason =
            new IntLogEvent("PhotoTakenNotificationReceiverDisabledReason", MetricCategory.BILLIONS);

    /**
     * Tracks events in the photo taken notification service.
     */
    public static final IntLogEvent photoTakenNotificationServiceStatus =
            new IntLogEvent("PhotoTakenNotificationServiceStatus", MetricCategory.BILLIONS);

    /**
     * The number of SecurityExceptions when starting the photo taken notifier.
     */
    public static final StringLogEvent
            photoTakenNotificationStartNotifierSecurityExceptionCount =
            new StringLogEvent("PhotoTakenNotificationStartNotifierSecurityExceptionCount",
                    MetricCategory.BILLIONS);

    /**
     * Tracks reasons why the photo taken notification service does not start.
     */
    public static final IntLogEvent photoTakenNotificationServiceNotStartingReason =
            new IntLogEvent("PhotoTakenNotificationServiceNotStartingReason", MetricCategory.BILLIONS);

    /**
     * Tracks reasons for rejecting a photo taken notification.
     */
    public static final IntLogEvent photoTakenNotificationRejectionReason =
            new IntLogEvent("PhotoTakenNotificationRejectionReason", MetricCategory.BILLIONS);

    /**
     * Tracks events in the photo taken notification handler.
     */
    public static final IntLogEvent photoTakenNotificationHandlerStatus =
            new IntLogEvent("PhotoTakenNotificationHandlerStatus", MetricCategory.BILLIONS);

    /**
     * Tracks the result of notifying the user.
     */
    public static final IntLogEvent photoTakenNotificationPhotoResult =
            new IntLogEvent("PhotoTakenNotificationPhotoResult", MetricCategory.BILLIONS);

    static {
        // Built during initialization between photoTakenNotificationPhotoResult and
        // photoTakenNotificationBitmapLoadStatus. The instance is discarded, so no field of this
        // class can be used to log the raw classifier confidence.
        new IntLogEvent("PhotoTakenNotificationClassifierRawConfidence", MetricCategory.BILLIONS);
    }

    /**
     * Tracks the result of a bitmap load
     */
    public static final IntLogEvent photoTakenNotificationBitmapLoadStatus =
            new IntLogEvent("PhotoTakenNotificationBitmapLoadStatus", MetricCategory.BILLIONS);

    /**
     * Tracks the result of a thumbnail fetch for the notification
     */
    public static final IntLogEvent photoTakenNotificationThumbnailStatus =
            new IntLogEvent("PhotoTakenNotificationThumbnailStatus", MetricCategory.BILLIONS);

    /**
     * Tracks the result of a merge of photo data
     */
    public static final IntLogEvent photoTakenNotificationMergeStatus =
            new IntLogEvent("PhotoTakenNotificationMergeStatus", MetricCategory.BILLIONS);

    /**
     * Tracks the result of a photo data query
     */
    public static final IntLogEvent photoTakenNotificationContentQueryStatus =
            new IntLogEvent("PhotoTakenNotificationContentQueryStatus", MetricCategory.BILLIONS);

    /**
     * Tracks the number of photos included in a single notification.
     */
    public static final IntLogEvent photoTakenNotificationPhotoCount =
            new IntLogEvent("PhotoTakenNotificationPhotoCount", MetricCategory.BILLIONS);

    /**
     * Tracks the delay in minutes until a photo is processed by the photo taken notification job
     * service.
     */
    public static final ProtoLogEvent photoTakenNotificationJobServiceProcessingDelayMins =
            new ProtoLogEvent("PhotoTakenNotificationJobServiceProcessingDelayMins",
                    MetricCategory.BILLIONS,
                    new com.google.android.gms.clearcut.m(1, 0, 1000));

    /**
     * Tracks events in the photo taken notification job service.
     */
    public static final IntLogEvent photoTakenNotificationJobServiceStatus =
            new IntLogEvent("PhotoTakenNotificationJobServiceStatus", MetricCategory.BILLIONS);

    /**
     * Tracks the job status of the photo taken notification job service.
     */
    public static final IntLogEvent photoTakenNotificationJobServiceJobStatus =
            new IntLogEvent("PhotoTakenNotificationJobServiceJobStatus", MetricCategory.BILLIONS);

    /**
     * Tracks the number of trigger uris processed by a single job of the photo taken notification
     * job service.
     */
    public static final IntLogEvent photoTakenNotificationJobServiceTriggerUris =
            new IntLogEvent("PhotoTakenNotificationJobServiceTriggerUris", MetricCategory.BILLIONS);

    /**
     * Tracks the number of photo uris processed by a single job of the photo taken notification
     * job service.
     */
    public static final IntLogEvent photoTakenNotificationJobServicePhotoUris =
            new IntLogEvent("PhotoTakenNotificationJobServicePhotoUris", MetricCategory.BILLIONS);

    /**
     * Tracks the number of video uris processed by a single job of the media taken notification
     * job service.
     */
    public static final IntLogEvent ugcMediaTakenNotificationJobServiceVideoUris =
            new IntLogEvent("UgcMediaTakenNotificationJobServiceVideoUris", MetricCategory.BILLIONS);

    static {
        // Same pattern as the earlier static blocks: an IntLogEvent created during class
        // initialization and not stored. It sits next to
        // photoTakenNotificationWithoutPermissionContribution, which counts photos that still
        // reach the notification flow without the read permission.
        new IntLogEvent("PhotoTakenNotificationPermissionPromptResult", MetricCategory.BILLIONS);
    }

    /**
     * Tracks the number of photos without a read external storage permission that still contribute
     * to the notification flow.
     */
    public static final IntLogEvent photoTakenNotificationWithoutPermissionContribution =
            new IntLogEvent("PhotoTakenNotificationWithoutPermissionContribution",
                    MetricCategory.BILLIONS);

    /**
     * Tracks the status of place metadata for photo taken notifications.
     */
    public static final IntLogEvent photoTakenNotificationPlaceMetadataStatus =
            new IntLogEvent("PhotoTakenNotificationPlaceMetadataStatus", MetricCategory.BILLIONS);

    /**
     * Tracks whether photo taken notifications contain a latlng.
     */
    public static final BooleanLogEvent photoTakenNotificationPhotoContainingLatlng =
            new BooleanLogEvent("PhotoTakenNotificationPhotoContainingLatlng",
                    MetricCategory.BILLIONS);

    /**
     * Tracks whether photo taken notifications contain location info from Mediastore.
     */
    public static final BooleanLogEvent photoTakenNotificationPhotoContainingLatlngInMediastore =
            new BooleanLogEvent("PhotoTakenNotificationPhotoContainingLatlngInMediastore",
                    MetricCategory.BILLIONS);

    /**
     * Tracks whether photo taken notifications contain capture timestamp info.
     */
    public static final BooleanLogEvent photoTakenNotificationPhotoContainingCaptureTimestamp =
            new BooleanLogEvent("PhotoTakenNotificationPhotoContainingCaptureTimestamp",
                    MetricCategory.BILLIONS);

    /**
     * Tracks whether photo taken notifications contain date taken info from Mediastore.
     */
    public static final BooleanLogEvent
            photoTakenNotificationPhotoContainingDateTakenInMediastore =
            new BooleanLogEvent("PhotoTakenNotificationPhotoContainingDateTakenInMediastore",
                    MetricCategory.BILLIONS);

    /**
     * Tracks whether photo taken notifications contain date added info from Mediastore.
     */
    public static final BooleanLogEvent
            photoTakenNotificationPhotoContainingDateAddedInMediastore =
            new BooleanLogEvent("PhotoTakenNotificationPhotoContainingDateAddedInMediastore",
                    MetricCategory.BILLIONS);

    /**
     * Tracks whether photo taken notifications contain last modified timestamp info.
     */
    public static final BooleanLogEvent
            photoTakenNotificationPhotoContainingLastModifiedTimestamp =
            new BooleanLogEvent("PhotoTakenNotificationPhotoContainingLastModifiedTimestamp",
                    MetricCategory.BILLIONS);

    /**
     * Tracks the status of saving a photo to the device photo database.
     */
    public static final IntLogEvent photoTakenDevicePhotoDatabasePhotoSaveStatus =
            new IntLogEvent("PhotoTakenDevicePhotoDatabasePhotoSaveStatus", MetricCategory.BILLIONS);

    /**
     * Tracks the number of photos that the device photo database contains after saving a photo.
     */
    public static final ProtoLogEvent photoTakenDevicePhotoDatabaseRowsContainedAfterSave =
            new ProtoLogEvent("PhotoTakenDevicePhotoDatabaseRowsContainedAfterSave",
                    MetricCategory.BILLIONS,
                    new com.google.android.gms.clearcut.m(1, 0, 1000));

    /**
     * Tracks the number of photos that the device photo database contains before removing photos.
     */
    public static final ProtoLogEvent photoTakenDevicePhotoDatabaseRowsContainedBeforeRemoval =
            new ProtoLogEvent("PhotoTakenDevicePhotoDatabaseRowsContainedBeforeRemoval",
                    MetricCategory.BILLIONS,
                    new com.google.android.gms.clearcut.m(1, 0, 1001));

    /**
     * Tracks the number of photos that the device photo database contains after removing photos.
     */
    public static final ProtoLogEvent photoTakenDevicePhotoDatabaseRowsContainedAfterRemoval =
            new ProtoLogEvent("PhotoTakenDevicePhotoDatabaseRowsContainedAfterRemoval",
                    MetricCategory.BILLIONS,
                    new com.google.android.gms.clearcut.m(1, 0, 1000));

    /**
     * Tracks the amount of time it takes to clean the device photo database.
     */
    public static final RawLogEvent photoTakenDevicePhotoDatabaseTimeTakenToClean =
            new RawLogEvent("PhotoTakenDevicePhotoDatabaseTimeTakenToClean", MetricCategory.BILLIONS);

    /**
     * Tracks the amount of time it takes to retrieve photo data from the device photo database.
     */
    public static final RawLogEvent
            photoTakenDevicePhotoDatabaseTimeTakenToRetrievePhotoData =
            new RawLogEvent("PhotoTakenDevicePhotoDatabaseTimeTakenToRetrievePhotoData",
                    MetricCategory.BILLIONS);

    /**
     * Tracks the amount of time it takes to save photo data to the device photo database.
     */
    public static final RawLogEvent photoTakenDevicePhotoDatabaseTimeTakenToSavePhotoData =
            new RawLogEvent("PhotoTakenDevicePhotoDatabaseTimeTakenToSavePhotoData",
                    MetricCategory.BILLIONS);

    /**
     * Tracks the reasons rows are removed when cleaning the device photo database.
     */
    public static final IntLogEvent photoTakenDevicePhotoDatabaseRowRemovalReasonFromCleaning =
            new IntLogEvent("PhotoTakenDevicePhotoDatabaseRowRemovalReasonFromCleaning",
                    MetricCategory.BILLIONS);

    /**
     * Tracks the number of photos removed from the device photo database during a clean.
     */
    public static final ProtoLogEvent photoTakenDevicePhotoDatabaseRowsRemovedFromCleaning =
            new ProtoLogEvent("PhotoTakenDevicePhotoDatabaseRowsRemovedFromCleaning",
                    MetricCategory.BILLIONS,
                    new com.google.android.gms.clearcut.m(1, 0, 1000));

    /**
     * Tracks the status of the device photo database cleaner.
     */
    public static final IntLogEvent photoTakenDevicePhotoDatabaseCleanerStatus =
            new IntLogEvent("PhotoTakenDevicePhotoDatabaseCleanerStatus", MetricCategory.BILLIONS);

    /**
     * Tracks the status of the generic photo taken notification filter.
     */
    public static final IntLogEvent genericPhotoTakenNotificationFilterStatus =
            new IntLogEvent("GenericPhotoTakenNotificationFilterStatus", MetricCategory.BILLIONS);

    /**
     * Tracks the number of photos with no entry in the photo database seen by the generic photo
     * taken notification filter.
     */
    public static final IntLogEvent genericPhotoTakenNotificationMissingDatabasePhotoCount =
            new IntLogEvent("GenericPhotoTakenNotificationMissingDatabasePhotoCount",
                    MetricCategory.BILLIONS);

    /**
     * Tracks the enable status of photo taken notifications.
     */
    public static final IntLogEvent photoTakenNotificationEnableStatus =
            new IntLogEvent("PhotoTakenNotificationEnableStatus", MetricCategory.BILLIONS);

    /**
     * Count of photo uploads that were sent with an invalid Feature ID.
     */
    public static final IntLogEvent photoUploadInvalidFeatureIdCount =
            new IntLogEvent("PhotoUploadInvalidFeatureIdCount", MetricCategory.BILLIONS);

    /**
     * Number of conversions from the review at a place notification.
     */
    public static final StringLogEvent reviewAtAPlaceNotificationConversionCount =
            new StringLogEvent("ReviewAtAPlaceNotificationConversionCount", MetricCategory.BILLIONS);

    /**
     * The method in which the user converted on the "Review at a place" notification.
     */
    public static final IntLogEvent reviewAtAPlaceNotificationConversionMethod = new IntLogEvent(
            "ReviewAtAPlaceNotificationConversionMethod", MetricCategory.BILLIONS);

    /**
     * Photo source and the number of uploads from that source.
     */
    public static final IntLogEvent photoUploadSourceAndCount =
            new IntLogEvent("PhotoUploadSourceAndCount", MetricCategory.BILLIONS);

    static {
        // Created only for its constructor's effect during class initialization. Unlike
        // photoUploadSourceAndCount just above, no field keeps it.
        new IntLogEvent("PhotoMognetStatus", MetricCategory.BILLIONS);
    }

    /**
     * Time it takes to load a photo gallery thumbnail.
     */
    public static final RawLogEvent photoGalleryThumbnailLoadTime =
            new RawLogEvent("PhotoGalleryThumbnailLoadTime", MetricCategory.BILLIONS);

    /**
     * Time it takes to load a lightbox image.
     */
    public static final RawLogEvent photoLightboxImageLoadTime =
            new RawLogEvent("PhotoLightboxImageLoadTime", MetricCategory.BILLIONS);

    /**
     * Photo share flow states.
     */
    public static final IntLogEvent photoShareFlowStates =
            new IntLogEvent("PhotoShareFlowStates", MetricCategory.BILLIONS);

    /**
     * Number of failures to find the destination of a taken image.
     */
    public static final StringLogEvent
            photoTakenFindImageDestinationFailureCount =
            new StringLogEvent("PhotoTakenFindImageDestinationFailureCount", MetricCategory.BILLIONS);

    /**
     * Number of fallbacks to the Android face detector.
     */
    public static final StringLogEvent
            photoTakenAndroidFaceDetectorFallbackCount =
            new StringLogEvent("PhotoTakenAndroidFaceDetectorFallbackCount", MetricCategory.BILLIONS);

    /**
     * Time taken to process a photo taken notification.
     */
    public static final RawLogEvent photoTakenNotificationProcessingTime =
            new RawLogEvent("PhotoTakenNotificationProcessingTime", MetricCategory.BILLIONS);

    /**
     * Tracks the number of places the user is contributing private photos to.
     */
    public static final IntLogEvent publishPrivatePhotoPlacesCount =
            new IntLogEvent("PublishPrivatePhotoPlacesCount", MetricCategory.BILLIONS);

    /**
     * Tracks the number of private photos the user dismisses.
     */
    public static final IntLogEvent publishPrivatePhotoDismissPhotoCount =
            new IntLogEvent("PublishPrivatePhotoDismissPhotoCount", MetricCategory.BILLIONS);

    /**
     * Tracks the unique number of places the user is contributing to when publish is clicked.
     */
    public static final ProtoLogEvent publishPrivatePhotoUniquePlacesCountOnPublishClick =
            new ProtoLogEvent("PublishPrivatePhotoUniquePlacesCountOnPublishClick",
                    MetricCategory.BILLIONS,
                    new com.google.android.gms.clearcut.m(1, 0, 500));

    /**
     * Tracks the number of photos the user is contributing when publish is clicked.
     */
    public static final ProtoLogEvent publishPrivatePhotoPhotoCountOnPublishClick =
            new ProtoLogEvent("PublishPrivatePhotoPhotoCountOnPublishClick", MetricCategory.BILLIONS,
                    new com.google.android.gms.clearcut.m(1, 0, 999));

    /**
     * Event for logging whether a user is eligible for Be The First.
     */
    public static final BooleanLogEvent beTheFirstServiceEligible =
            new BooleanLogEvent("BeTheFirstServiceEligible", MetricCategory.BILLIONS);

    /**
     * Status of requesting nearby alerts.
     */
    public static final IntLogEvent beTheFirstRequestNearbyAlertsStatus =
            new IntLogEvent("BeTheFirstRequestNearbyAlertsStatus", MetricCategory.BILLIONS);

    /**
     * Status of removing nearby alerts.
     */
    public static final IntLogEvent beTheFirstRemoveNearbyAlertsStatus =
            new IntLogEvent("BeTheFirstRemoveNearbyAlertsStatus", MetricCategory.BILLIONS);

    /**
     * Status of nearby alerts.
     */
    public static final IntLogEvent beTheFirstNearbyAlertStatus =
            new IntLogEvent("BeTheFirstNearbyAlertStatus", MetricCategory.BILLIONS);

    /**
     * Error codes of nearby alerts.
     */
    public static final IntLogEvent atAPlaceNearbyAlertErrorCode =
            new IntLogEvent("AtAPlaceNearbyAlertErrorCode", MetricCategory.BILLIONS);

    /**
     * Status of the place update API call.
     */
    public static final IntLogEvent beTheFirstPlaceUpdateApiStatus =
            new IntLogEvent("BeTheFirstPlaceUpdateApiStatus", MetricCategory.BILLIONS);

    /**
     * Time in seconds spent on the place update API call.
     */
    public static final ProtoLogEvent beTheFirstPlaceUpdateApiTimeSeconds =
            new ProtoLogEvent("BeTheFirstPlaceUpdateApiTimeSeconds", MetricCategory.BILLIONS);

    /**
     * Status of place updates.
     */
    public static final IntLogEvent beTheFirstPlaceUpdateStatus =
            new IntLogEvent("BeTheFirstPlaceUpdateStatus", MetricCategory.BILLIONS);

    /**
     * Number of valid places.
     */
    public static final StringLogEvent atAPlaceValidPlaceCount =
            new StringLogEvent("AtAPlaceValidPlaceCount", MetricCategory.BILLIONS);

    /**
     * Error codes of place updates.
     */
    public static final IntLogEvent atAPlacePlaceUpdateErrorCode =
            new IntLogEvent("AtAPlacePlaceUpdateErrorCode", MetricCategory.BILLIONS);

    /**
     * Status of dwell events.
     */
    public static final IntLogEvent beTheFirstDwellStatus =
            new IntLogEvent("BeTheFirstDwellStatus", MetricCategory.BILLIONS);

    /**
     * Status of place details fetches.
     */
    public static final IntLogEvent atAPlaceDetailsFetchStatus =
            new IntLogEvent("AtAPlaceDetailsFetchStatus", MetricCategory.BILLIONS);

    /**
     * Show status of the popular place notification.
     */
    public static final IntLogEvent popularPlaceNotificationShowStatus =
            new IntLogEvent("PopularPlaceNotificationShowStatus", MetricCategory.BILLIONS);

    /**
     * Number of successfully hidden instances of the popular places notification.
     */
    public static final StringLogEvent popularPlaceNotificationHideCount =
            new StringLogEvent("PopularPlaceNotificationHideCount", MetricCategory.BILLIONS);

    /**
     * Number of failures to create the icon for the notification.
     */
    public static final StringLogEvent popularPlaceNotificationIconCreationFailure =
            new StringLogEvent("PopularPlaceNotificationIconCreationFailure",
                    MetricCategory.BILLIONS);

    /**
     * The likelihood of the popular place candidate.
     */
    public static final ProtoLogEvent popularPlaceNotificationPlaceLikelihood =
            new ProtoLogEvent("PopularPlaceNotificationPlaceLikelihood", MetricCategory.BILLIONS,
                    new com.google.android.gms.clearcut.m(1, 0, 100));

    /**
     * Show status of the opening hours notification.
     */
    public static final IntLogEvent openingHoursNotificationShowStatus =
            new IntLogEvent("OpeningHoursNotificationShowStatus", MetricCategory.BILLIONS);

    /**
     * Number of successfully hidden instances of the notification.
     */
    public static final StringLogEvent openingHoursNotificationHideCount =
            new StringLogEvent("OpeningHoursNotificationHideCount", MetricCategory.BILLIONS);

    /**
     * Number of conversions from the notification.
     */
    public static final StringLogEvent openingHoursNotificationConversionCount =
            new StringLogEvent("OpeningHoursNotificationConversionCount", MetricCategory.BILLIONS);

    /**
     * Number of add conversions from the notification.
     */
    public static final StringLogEvent openingHoursNotificationAddConversionCount =
            new StringLogEvent("OpeningHoursNotificationAddConversionCount", MetricCategory.BILLIONS);

    /**
     * Number of modify conversions from the notification.
     */
    public static final StringLogEvent openingHoursNotificationModifyConversionCount =
            new StringLogEvent("OpeningHoursNotificationModifyConversionCount",
                    MetricCategory.BILLIONS);

    /**
     * Number of verify conversions from the notification.
     */
    public static final StringLogEvent openingHoursNotificationVerifyConversionCount =
            new StringLogEvent("OpeningHoursNotificationVerifyConversionCount",
                    MetricCategory.BILLIONS);

    /**
     * Number of impressions from the todo photo notification before the network step.
     */
    public static final StringLogEvent todoPhotoNotificationImpressionPreNetworkCount =
            new StringLogEvent("TodoPhotoNotificationImpressionPreNetworkCount",
                    MetricCategory.BILLIONS);

    /**
     * Number of impressions from the todo photo notification before the image fetch.
     */
    public static final StringLogEvent todoPhotoNotificationImpressionPreImageFetchCount =
            new StringLogEvent("TodoPhotoNotificationImpressionPreImageFetchCount",
                    MetricCategory.BILLIONS);

    /**
     * Status of pre-handling the todo photo notification.
     */
    public static final IntLogEvent todoPhotoNotificationImpressionPreHandleStatus =
            new IntLogEvent("TodoPhotoNotificationImpressionPreHandleStatus", MetricCategory.BILLIONS);

    /**
     * Status of fetching the todo photo notification image.
     */
    public static final IntLogEvent todoPhotoNotificationImageFetchStatus =
            new IntLogEvent("TodoPhotoNotificationImageFetchStatus", MetricCategory.BILLIONS);

    /**
     * Show status of the moderation notification.
     */
    public static final IntLogEvent factualModerationNotificationShowStatus =
            new IntLogEvent("FactualModerationNotificationShowStatus", MetricCategory.BILLIONS);

    /**
     * Number of successfully hidden instances of the moderation notification.
     */
    public static final StringLogEvent factualModerationNotificationHideCount =
            new StringLogEvent("FactualModerationNotificationHideCount", MetricCategory.BILLIONS);

    /**
     * Number of conversions from the moderation notification.
     */
    public static final StringLogEvent factualModerationNotificationConversionCount =
            new StringLogEvent("FactualModerationNotificationConversionCount",
                    MetricCategory.BILLIONS);

    /**
     * Number of pending edits with no user vote that existed when a moderation notif was shown.
     */
    public static final IntLogEvent factualModerationPendingEditsWithNoVoteCountOnShow =
            new IntLogEvent("FactualModerationPendingEditsWithNoVoteCountOnShow",
                    MetricCategory.BILLIONS);

    /**
     * Number of pending edits with no user vote that existed when a moderation notif was tapped.
     */
    public static final IntLogEvent factualModerationPendingEditsWithNoVoteCountOnClick =
            new IntLogEvent("FactualModerationPendingEditsWithNoVoteCountOnClick",
                    MetricCategory.BILLIONS);

    /**
     * Dwell status of the review at a place notification.
     */
    public static final IntLogEvent reviewAtAPlaceNotificationDwellStatus =
            new IntLogEvent("ReviewAtAPlaceNotificationDwellStatus", MetricCategory.BILLIONS);

    /**
     * Show status of the review at a place notification.
     */
    public static final IntLogEvent reviewAtAPlaceNotificationShowStatus =
            new IntLogEvent("ReviewAtAPlaceNotificationShowStatus", MetricCategory.BILLIONS);

    /**
     * Photo source and the number of uploads from that source.
     */
    public static final IntLogEvent ugcPhotoUploadSourceAndCount =
            new IntLogEvent("UgcPhotoUploadSourceAndCount", MetricCategory.BILLIONS);

    static {
        // Three IntLogEvents for the read external storage permission outcome: acceptance,
        // rejection and permanent rejection. Each is built and dropped during class
        // initialization, so none of them can be reached as a constant here.
        new IntLogEvent("ReadExternalStoragePermissionAcceptance", MetricCategory.BILLIONS);
        // Its name is distinct from the permanent rejection below, so the two outcomes are never
        // recorded under one event.
        new IntLogEvent("ReadExternalStoragePermissionRejection", MetricCategory.BILLIONS);
        // Its own name keeps permanent rejections apart from ordinary ones.
        new IntLogEvent("ReadExternalStoragePermissionPermanentRejection",
                MetricCategory.BILLIONS);
        // Unlike count fields such as photoTakenDevicePhotoDatabaseRowsContainedAfterSave, this
        // ProtoLogEvent is built with only a name and a category, with no m(...) argument.
        new ProtoLogEvent("PhotoNumLocalPhotos", MetricCategory.BILLIONS);
    }

    /**
     * Time it takes to load the photo picker gallery.
     */
    public static final RawLogEvent photoPickerGalleryLoadTime =
            new RawLogEvent("PhotoPickerGalleryLoadTime", MetricCategory.BILLIONS);

    /**
     * Number of conversions from the employee hours notification.
     */
    public static final StringLogEvent employeeHoursNotificationConversionCount =
            new StringLogEvent("EmployeeHoursNotificationConversionCount", MetricCategory.BILLIONS);

    /**
     * Number of conversions from the business owner hours notification.
     */
    public static final StringLogEvent businessOwnerHoursNotificationConversionCount =
            new StringLogEvent("BusinessOwnerHoursNotificationConversionCount",
                    MetricCategory.BILLIONS);

    /**
     * This field and the ones down to atAPlacePersonalPlacesFirstSyncCompletedStatus have no
     * Javadoc, so the event name is their only description. It is an IntLogEvent, like the other
     * reason and status events in this file.
     */
    public static final IntLogEvent atAPlaceNotificationShouldNotRenderReason =
            new IntLogEvent("AtAPlaceNotificationShouldNotRenderReason", MetricCategory.BILLIONS);

    /**
     * A StringLogEvent used as a count. Every Count event in this file uses that type, except
     * those built as IntLogEvent, such as photoUploadInvalidFeatureIdCount.
     */
    public static final StringLogEvent atAPlaceNotificationLocationEventBatchCallbackTimeoutCount =
            new StringLogEvent("AtAPlaceNotificationLocationEventBatchCallbackTimeoutCount",
                    MetricCategory.BILLIONS);

    /**
     * Counts left-a-place events that arrive with no chain. The at-a-place counterpart follows.
     */
    public static final StringLogEvent atAPlaceNotificationLeftAPlaceEventWithNoChainCount =
            new StringLogEvent("AtAPlaceNotificationLeftAPlaceEventWithNoChainCount",
                    MetricCategory.BILLIONS);

    /**
     * Counterpart of the left-a-place count above. The two name strings differ only in LeftAPlace
     * versus AtAPlace and must stay distinct.
     */
    public static final StringLogEvent atAPlaceNotificationAtAPlaceEventWithNoChainCount =
            new StringLogEvent("AtAPlaceNotificationAtAPlaceEventWithNoChainCount",
                    MetricCategory.BILLIONS);

    /**
     * Recorded as an IntLogEvent, like the other mode and status events in this file.
     */
    public static final IntLogEvent reviewAtAPlaceNotificationImageUriRetrievedMode =
            new IntLogEvent("ReviewAtAPlaceNotificationImageUriRetrievedMode",
                    MetricCategory.BILLIONS);

    /**
     * Mirrors popularPlaceNotificationIconCreationFailure for the review at a place notification.
     * Both are StringLogEvents.
     */
    public static final StringLogEvent reviewAtAPlaceNotificationIconCreationFailure =
            new StringLogEvent("ReviewAtAPlaceNotificationIconCreationFailure",
                    MetricCategory.BILLIONS);

    /**
     * Int status of retrieving the inline external context for the review at a place notification.
     */
    public static final IntLogEvent
            reviewAtAPlaceNotificationInlineExternalContextRetrievalStatus =
            new IntLogEvent("ReviewAtAPlaceNotificationInlineExternalContextRetrievalStatus",
                    MetricCategory.BILLIONS);

    /**
     * StringLogEvent for inline star clicks made while the device is locked. It is a separate
     * event from the inline review length below.
     */
    public static final StringLogEvent reviewAtAPlaceNotificationInlineStarClickedWhenDeviceIsLocked =
            new StringLogEvent("ReviewAtAPlaceNotificationInlineStarClickedWhenDeviceIsLocked",
                    MetricCategory.BILLIONS);

    public static final ProtoLogEvent reviewAtAPlaceNotificationInlineSubmittingReviewLength =
            new ProtoLogEvent("ReviewAtAPlaceNotificationInlineSubmittingReviewLength",
                    MetricCategory.BILLIONS);

    /**
     * StringLogEvent for failures to load the cached large icon of the review at a place
     * notification.
     */
    public static final StringLogEvent reviewAtAPlaceNotificationFailureToLoadCachedLargeIcon =
            new StringLogEvent("ReviewAtAPlaceNotificationFailureToLoadCachedLargeIcon",
                    MetricCategory.BILLIONS);

    /**
     * StringLogEvent for at-a-place notification users who have no home alias.
     */
    public static final StringLogEvent atAPlaceNotificationUsersWithoutHomeAlias =
            new StringLogEvent("AtAPlaceNotificationUsersWithoutHomeAlias", MetricCategory.BILLIONS);

    /**
     * A two-argument ProtoLogEvent whose unit comes only from its name. Values logged here must be
     * milliseconds to match it.
     */
    public static final ProtoLogEvent atAPlaceNotificationRpcRequirementsFulfilledTimeMillis =
            new ProtoLogEvent("AtAPlaceNotificationRpcRequirementsFulfilledTimeMillis",
                    MetricCategory.BILLIONS);

    /**
     * Paired with the requirements timing above and, like it, in milliseconds by its name. Its
     * failure count is atAPlaceNotificationRpcAuthNotSatisfiedCount.
     */
    public static final ProtoLogEvent atAPlaceNotificationRpcAuthSatisfiedTimeMillis =
        new ProtoLogEvent("AtAPlaceNotificationRpcAuthSatisfiedTimeMillis",
            MetricCategory.BILLIONS);

    /**
     * Failure counterpart of atAPlaceNotificationRpcRequirementsFulfilledTimeMillis, counted as a
     * StringLogEvent.
     */
    public static final StringLogEvent atAPlaceNotificationRpcRequirementsNotSatisfiedCount =
            new StringLogEvent("AtAPlaceNotificationRpcRequirementsNotSatisfiedCount",
                    MetricCategory.BILLIONS);

    /**
     * Failure counterpart of atAPlaceNotificationRpcAuthSatisfiedTimeMillis, counted as a
     * StringLogEvent.
     */
    public static final StringLogEvent atAPlaceNotificationRpcAuthNotSatisfiedCount =
        new StringLogEvent("AtAPlaceNotificationRpcAuthNotSatisfiedCount",
            MetricCategory.BILLIONS);

    /**
     * StringLogEvent for invalid device registrations seen by the at-a-place notification.
     */
    public static final StringLogEvent atAPlaceNotificationInvalidDeviceRegistrationCount =
            new StringLogEvent("AtAPlaceNotificationInvalidDeviceRegistrationCount",
                    MetricCategory.BILLIONS);

    /**
     * Int code of the last state reached by the at-a-place notification RPC.
     */
    public static final IntLogEvent atAPlaceNotificationRpcLastState =
            new IntLogEvent("AtAPlaceNotificationRpcLastState", MetricCategory.BILLIONS);

    /**
     * Int reason a request to the TwoAtATime review submitter was dropped.
     */
    public static final IntLogEvent twoAtATimeReviewSubmitterRequestDroppedReason =
            new IntLogEvent("TwoAtATimeReviewSubmitterRequestDroppedReason", MetricCategory.BILLIONS);

    /**
     * RawLogEvent for the time from receive to finish in the at-a-place service. Its name fixes
     * the unit as milliseconds.
     */
    public static final RawLogEvent atAPlaceServiceTimeBetweenOnReceiveAndFinishMillis =
            new RawLogEvent("AtAPlaceServiceTimeBetweenOnReceiveAndFinishMillis",
                    MetricCategory.BILLIONS);

    /**
     * Counterpart of the finish invocation count below. Both are StringLogEvents with distinct
     * names.
     */
    public static final StringLogEvent atAPlaceServiceOnReceiveInvocationCount =
            new StringLogEvent("AtAPlaceServiceOnReceiveInvocationCount", MetricCategory.BILLIONS);

    /**
     * Finish-side counterpart of atAPlaceServiceOnReceiveInvocationCount.
     */
    public static final StringLogEvent atAPlaceServicePendingResultFinishInvocationCount =
            new StringLogEvent("AtAPlaceServicePendingResultFinishInvocationCount",
                    MetricCategory.BILLIONS);

    /**
     * Int result code of the GoogleApiClient connection made for at-a-place.
     */
    public static final IntLogEvent atAPlaceGoogleApiClientConnectionResultCode =
            new IntLogEvent("AtAPlaceGoogleApiClientConnectionResultCode",
                    MetricCategory.BILLIONS);

    /**
     * Int status of the first completed personal places sync, logged under at-a-place.
     */
    public static final IntLogEvent atAPlacePersonalPlacesFirstSyncCompletedStatus =
            new IntLogEvent("AtAPlacePersonalPlacesFirstSyncCompletedStatus",
                    MetricCategory.BILLIONS);

    /**
     * Number of latlngs picked from the GCore place picker in UGC flows.
     */
    public static final StringLogEvent ugcGcorePlacePickerLatlngCount =
            new StringLogEvent("UgcGcorePlacePickerLatlngCount", MetricCategory.BILLIONS);

    /**
     * The five IntLogEvents starting here track per-component calls on the semantic location
     * controller: registration, double registration, deregistration, bad deregistration and start
     * listening. Each needs its own name string.
     */
    public static final IntLogEvent semanticLocationControllerRegistrationByComponent =
        new IntLogEvent("SemanticLocationControllerRegistrationByComponent",
            MetricCategory.BILLIONS);

    /**
     * Kept separate from the plain registration event above, so repeated registrations are not
     * folded into it.
     */
    public static final IntLogEvent semanticLocationControllerDoubleRegistrationByComponent =
        new IntLogEvent("SemanticLocationControllerDoubleRegistrationByComponent",
            MetricCategory.BILLIONS);

    /**
     * Deregistration counterpart of the registration event.
     */
    public static final IntLogEvent semanticLocationControllerDeregistrationByComponent =
        new IntLogEvent("SemanticLocationControllerDeregistrationByComponent",
            MetricCategory.BILLIONS);

    /**
     * Kept separate from the plain deregistration event above, so bad deregistrations are not
     * folded into it.
     */
    public static final IntLogEvent semanticLocationControllerBadDeregistrationByComponent =
        new IntLogEvent("SemanticLocationControllerBadDeregistrationByComponent",
            MetricCategory.BILLIONS);

    /**
     * Per-component start of listening. The time spent listening is logged separately, as a
     * RawLogEvent, just below.
     */
    public static final IntLogEvent semanticLocationControllerStartListeningByComponent =
        new IntLogEvent("SemanticLocationControllerStartListeningByComponent",
            MetricCategory.BILLIONS);

    /**
     * Time spent listening for location.
     */
    public static final RawLogEvent semanticLocationControllerTimeSpentListening =
            new RawLogEvent("SemanticLocationControllerTimeSpentListening", MetricCategory.BILLIONS);

    /**
     * Int status of fetching nearby UGC task sets. Like the fields above it, it has no Javadoc.
     */
    public static final IntLogEvent nearbyNeedFetchUgcTaskSetsStatus =
        new IntLogEvent("NearbyNeedFetchUgcTaskSetsStatus",MetricCategory.BILLIONS);

    /**
     * Tracks the number of photos a todo list device photos item has.
     */
    public static final ProtoLogEvent todoListDevicePhotosItemPhotoCount =
            new ProtoLogEvent(
                    "TodoListDevicePhotosItemPhotoCount",
                    MetricCategory.BILLIONS,
                    new com.google.android.gms.clearcut.m(1, 0, 100));

    /**
     * Tracks if users have granted the READ_EXTERNAL_STORAGE permission while exploring the todo
     * list.
     */
    public static final BooleanLogEvent todoListStoragePermissionGranted =
            new BooleanLogEvent("TodoListStoragePermissionGranted", MetricCategory.BILLIONS);

    /**
     * Tracks how the photo taken notification text was generated.
     */
    public static final IntLogEvent photoTakenNotificationInlineGenerationStatus =
            new IntLogEvent("PhotoTakenNotificationInlineGenerationStatus", MetricCategory.BILLIONS);

    static {
        new StringLogEvent("PhotoTakenOnDeviceIcaClassifierNotOperationalCount",
                MetricCategory.BILLIONS);
    }

    /**
     * Status for launching a bulk upload place picker via the GCore place picker.
     */
    public static final IntLogEvent bulkUploadGcorePlacePickerOpenStatus =
            new IntLogEvent("BulkUploadGcorePlacePickerOpenStatus", MetricCategory.BILLIONS);

    /**
     * Number of places picked in the single place photo picker flow.
     */
    public static final StringLogEvent singlePlacePhotoPickerPlacePickedCount =
            new StringLogEvent("SinglePlacePhotoPickerPlacePickedCount", MetricCategory.BILLIONS);

    /**
     * Status of receiving the GCore place picker result in the single place photo picker.
     */
    public static final IntLogEvent singlePlacePhotoPickerGcorePlacePickerResultReceiveStatus =
            new IntLogEvent("SinglePlacePhotoPickerGcorePlacePickerResultReceiveStatus",
                    MetricCategory.BILLIONS);
}
