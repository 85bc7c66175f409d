/*
 * Converts a to-do list response into review view models and can attach on-device photos to them.
 * It logs a per-item photo count and then hands control to the UI thread for a refresh. When
 * device photos are enabled, DefaultPhotoMatcher first merges every item's time intervals into one
 * query expression. The photo store is then queried once, and each returned photo that is not an
 * external video is matched back to a single item. PostRefreshRunnable is always posted at the
 * end, and that step unbinds the view model, fires the callback and clears requestInFlight.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.SqlExpression;
import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.SqlExpressionFactory;
import com.google.android.apps.gmm.ugc.contributions.model.DevicePhotoItem;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.maps.fuel.DevicePhotoQueryParameters;
import com.google.au.proto.PlaceSearchRequest;
import com.google.ugc.proto.contributions.TodoItem;
import com.google.ugc.proto.contributions.TodoListResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs once per response. The uploader's view model, page parameters, photo store, metrics logger
 * and UI executor are all read from the presenter at run time.
 */
final class ContributionsLoader implements Runnable {
    private final ContributionUploader presenter;
    private final TodoListResponse response;


    ContributionsLoader(ContributionUploader uploader, TodoListResponse todoListResponse) {
        presenter = uploader;
        response = todoListResponse;
    }


    @Override
    public final void run() {
        ContributionUploader uploader = presenter;
        TodoListResponse todoListResponse = response;
        // The list is presized to the item count and keeps the view models in response order. That
        // order later decides which item claims a photo when more than one matches.
        List<TodoListReviewViewModel> list = new ArrayList<>(todoListResponse.items.size());
        for (TodoItem todoItem : todoListResponse.items) {
            ContributionsViewModel contributionsViewModel = uploader.viewModel;
            // A fresh factory is fetched from the provider for every item, while a single
            // sessionId is shared by all review models in this view model.
            TodoListReviewViewModelFactory factory = contributionsViewModel.itemFactoryProvider.get();
            String sessionId = contributionsViewModel.sessionId;
            // Factory creation: every required argument is null-checked with its argument index.
            TodoListReviewViewModel reviewViewModel = new TodoListReviewViewModel(
                    TodoListReviewViewModelFactory.checkNotNull(factory.activityProvider.get(), 1),
                    factory.fragmentProvider,
                    TodoListReviewViewModelFactory.checkNotNull(factory.serverParametersProvider.get(), 3),
                    factory.photoManagerProvider,
                    factory.uiExecutorProvider,
                    factory.loginControllerProvider,
                    factory.placeLoaderProvider,
                    TodoListReviewViewModelFactory.checkNotNull(factory.thumbnailFactoryProvider.get(), 8),
                    TodoListReviewViewModelFactory.checkNotNull(factory.focusListenerProvider.get(), 9),
                    TodoListReviewViewModelFactory.checkNotNull(factory.settingsProvider.get(), 10),
                    TodoListReviewViewModelFactory.checkNotNull(factory.navigationProvider.get(), 11),
                    TodoListReviewViewModelFactory.checkNotNull(factory.eventLoggerProvider.get(), 12),
                    TodoListReviewViewModelFactory.checkNotNull(factory.taskManagerProvider.get(), 13),
                    TodoListReviewViewModelFactory.checkNotNull(factory.reviewEditorProvider.get(), 14),
                    TodoListReviewViewModelFactory.checkNotNull(factory.photoUploaderProvider.get(), 15),
                    TodoListReviewViewModelFactory.checkNotNull(factory.placemarkProvider.get(), 16),
                    TodoListReviewViewModelFactory.checkNotNull(factory.clockProvider.get(), 17),
                    TodoListReviewViewModelFactory.checkNotNull(factory.accountProvider.get(), 18),
                    TodoListReviewViewModelFactory.checkNotNull(factory.locationProvider.get(), 19),
                    TodoListReviewViewModelFactory.checkNotNull(factory.networkProvider.get(), 20),
                    TodoListReviewViewModelFactory.checkNotNull(factory.notificationProvider.get(), 21),
                    TodoListReviewViewModelFactory.checkNotNull(factory.dialogProvider.get(), 22),
                    TodoListReviewViewModelFactory.checkNotNull(factory.intentLauncherProvider.get(), 23),
                    TodoListReviewViewModelFactory.checkNotNull(factory.visualElementLoggerProvider.get(), 24),
                    sessionId,
                    TodoListReviewViewModelFactory.checkNotNull(todoItem, 26),
                    TodoListReviewViewModelFactory.checkNotNull(contributionsViewModel, 27));
            // Each model is handed to the contributions view model at once and also kept locally.
            // Thumbnails attached below land on the same objects the screen already holds.
            uploader.viewModel.addTodoItem(reviewViewModel);
            list.add(reviewViewModel);
        }

        // The device-photo step, including the metrics loop, runs only when the page parameters
        // enable device photos. When they don't, the loader goes straight to posting the refresh.
        if (uploader.pageParams.parameters.getContributionsPageParameters().devicePhotosEnabled) {
            ThreadType.UI_THREAD.checkThread(false);
            SqlExpressionFactory factory = uploader.photoTakenNotifier.getExpressionFactory();
            PhotoMatcher photoMatcher = new DefaultPhotoMatcher(factory);
            // The result is absent when no item has any time interval; then no query runs, but the
            // per-item count logging below still does.
            Optional<SqlExpression> option = photoMatcher.findMatches(list);
            if (option.isPresent()) {
                // The query combines the match expression, then the base filter, then the
                // additional filter unless it is excluded. Lists.newArrayList returns a mutable
                // list, which the add call below needs.
                SqlExpression[] expressionArray = {option.get(), factory.baseFilter()};
                List<SqlExpression> expressions = Lists.newArrayList(expressionArray);
                DevicePhotoQueryParameters queryParameters =
                        uploader.pageParams.parameters.getContributionsPageParameters().devicePhotoQuery;
                // A null devicePhotoQuery is read as the default instance's
                // excludeAdditionalFilter value.
                if (!(queryParameters == null ? DevicePhotoQueryParameters.DEFAULT_INSTANCE : queryParameters).excludeAdditionalFilter) {
                    expressions.add(factory.additionalFilter());
                }
                Iterable<PhotoData> takenPhotos =
                        (Iterable<PhotoData>) com.google.common.util.a.bk.a(uploader.photoTakenNotifier.query(expressions));
                // Entries under the external video content URI are dropped and the rest are copied
                // into an immutable list before matching starts.
                for (Iterator iterator = FluentIterable.from(takenPhotos).filter(NotExternalVideoPredicate.INSTANCE).toList().iterator(); iterator.hasNext();) {
                    PhotoData photoData = (PhotoData) iterator.next();
                    // Items are tried in list order and the first match wins, so each photo goes
                    // to at most one item.
                    for (TodoListReviewViewModel todoListReviewViewModel : list) {
                        if (photoMatcher.matches(photoData, todoListReviewViewModel)) {
                            // This flag is checked per item. If the matching item has it off, the
                            // photo is dropped and is not offered to later items, because the
                            // break below still runs.
                            if (todoListReviewViewModel.contributionsConfig.parameters.getContributionsPageParameters().devicePhotosEnabled) {
                                List<DevicePhotoItem> photos = todoListReviewViewModel.photos;
                                DeviceMediaThumbnailFactory thumbnailFactory = todoListReviewViewModel.thumbnailFactory;
                                Photo photo = todoListReviewViewModel.photoHelper.forUri(photoData.getPhotoUri()).getPhoto();
                                ContributionsPhotoClickListener clickListener = new ContributionsPhotoClickListener(todoListReviewViewModel);
                                String sessionId = todoListReviewViewModel.sessionId;
                                String featureId = todoListReviewViewModel.todoItem.featureId;
                                // The index is the count of thumbnails already present, so
                                // thumbnails are numbered 0, 1, 2 in the order added; the third
                                // photo matched to one item gets index 2.
                                int photoIndex = todoListReviewViewModel.photos.size();
                                PlaceSearchRequest searchRequest = todoListReviewViewModel.todoItem.searchRequest;
                                if (searchRequest == null) {
                                    searchRequest = PlaceSearchRequest.DEFAULT_INSTANCE;
                                }
                                String queryText;
                                // queryText is used only when presence bit 2 of the search request
                                // is set; otherwise it is null, and nullToEmpty below turns it
                                // into "".
                                if ((searchRequest.fieldPresence & 2) == 2) {
                                    PlaceSearchRequest presentRequest = todoListReviewViewModel.todoItem.searchRequest;
                                    if (presentRequest == null) {
                                        presentRequest = PlaceSearchRequest.DEFAULT_INSTANCE;
                                    }
                                    queryText = presentRequest.queryText;
                                } else {
                                    queryText = null;
                                }
                                String label = Strings.nullToEmpty(queryText);
                                // Only the context, photo, listener and label are null-checked,
                                // with indices 1, 2, 3 and 7. The label cannot fail the check
                                // because nullToEmpty never returns null.
                                photos.add(new DeviceMediaThumbnail(
                                        DeviceMediaThumbnailFactory.checkNotNull(thumbnailFactory.contextProvider.get(), 1),
                                        DeviceMediaThumbnailFactory.checkNotNull(photo, 2),
                                        DeviceMediaThumbnailFactory.checkNotNull(clickListener, 3),
                                        sessionId, featureId, photoIndex,
                                        DeviceMediaThumbnailFactory.checkNotNull(label, 7)));
                            }
                            break;
                        }
                    }
                }
            }
            // Logs one value per item: its thumbnail count, or 0 from an empty list when that item
            // has device photos disabled.
            for (TodoListReviewViewModel todoListReviewViewModel : list) {
                ClearcutTimingEvent event = (ClearcutTimingEvent) uploader.eventLogger.getMetric(PhotoAndPlaceMetrics.todoListDevicePhotosItemPhotoCount);
                long photoCount = (!todoListReviewViewModel.contributionsConfig.parameters.getContributionsPageParameters().devicePhotosEnabled
                        ? ImmutableList.of() : todoListReviewViewModel.photos).size();
                com.google.android.gms.clearcut.u counter = event.counter;
                // A metric with no counter records nothing for that item.
                if (counter != null) {
                    counter.b(photoCount);
                }
            }
        }

        // Posted on every run, whether or not the photo step ran, so the flag reset and callback
        // always follow a load.
        uploader.uiExecutor.execute(new PostRefreshRunnable(uploader), ThreadType.UI_THREAD);
    }
}
