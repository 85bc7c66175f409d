/*
 * Builds a LineSetStore from per-call arguments and from dependencies drawn out of twelve f.b.b_2
 * handles held by the factory. The constructor only null-checks and stores the handles; nothing is
 * fetched until create, which calls a() on every handle each time it runs. Every per-call object
 * and every fetched value goes through checkNotNull, whose NullPointerException message carries an
 * index telling which one was null. The boolean splitMode is passed through without a check.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.layout.ViewDescriptor;
import com.google.android.apps.gmm.base.views.layout.ViewManager;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.picker.PermissionResultCallback;
import com.google.android.apps.gmm.photo.selection.SelectionSet;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import java.util.concurrent.Executor;

public final class PhotoUploadItemFactory {
  private final f.b.b_2<Activity> activityProvider;
  private final f.b.b_2<ServerParameters> netConfigProvider;
  private final f.b.b_2<Executor> executorProvider;
  private final f.b.b_2<PermissionChecker> permissionManagerProvider;
  private final f.b.b_2<EventLogger> eventLoggerProvider;
  private final f.b.b_2<PhotoFactory> mediaProvider;
  private final f.b.b_2<UploadController> uploadControllerProvider;
  private final f.b.b_2<ViewManager> viewManagerProvider;
  private final f.b.b_2<ItemFactory> itemFactoryProvider;
  private final f.b.b_2<ThumbnailFactory> thumbnailFactoryProvider;
  private final f.b.b_2<PhotoDataProviderHolder> photoDataFactoryProvider;
  private final f.b.b_2<ActionProviderHolder> eventBusProvider;

  @f.b.a_2
  public PhotoUploadItemFactory(
      f.b.b_2<Activity> activityProvider,
      f.b.b_2<ServerParameters> netConfigProvider,
      f.b.b_2<Executor> executorProvider,
      f.b.b_2<PermissionChecker> permissionManagerProvider,
      f.b.b_2<EventLogger> eventLoggerProvider,
      f.b.b_2<PhotoFactory> mediaProvider,
      f.b.b_2<UploadController> uploadControllerProvider,
      f.b.b_2<ViewManager> viewManagerProvider,
      f.b.b_2<ItemFactory> itemFactoryProvider,
      f.b.b_2<ThumbnailFactory> thumbnailFactoryProvider,
      f.b.b_2<PhotoDataProviderHolder> photoDataFactoryProvider,
      f.b.b_2<ActionProviderHolder> eventBusProvider) {
    // Constructor indices 1 to 12 follow parameter order, so a null eventLoggerProvider reports
    // index 5. These numbers overlap the ones create uses, so the same index names a different
    // value depending on which method threw.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.netConfigProvider = checkNotNull(netConfigProvider, 2);
    this.executorProvider = checkNotNull(executorProvider, 3);
    this.permissionManagerProvider = checkNotNull(permissionManagerProvider, 4);
    this.eventLoggerProvider = checkNotNull(eventLoggerProvider, 5);
    this.mediaProvider = checkNotNull(mediaProvider, 6);
    this.uploadControllerProvider = checkNotNull(uploadControllerProvider, 7);
    this.viewManagerProvider = checkNotNull(viewManagerProvider, 8);
    this.itemFactoryProvider = checkNotNull(itemFactoryProvider, 9);
    this.thumbnailFactoryProvider = checkNotNull(thumbnailFactoryProvider, 10);
    this.photoDataFactoryProvider = checkNotNull(photoDataFactoryProvider, 11);
    this.eventBusProvider = checkNotNull(eventBusProvider, 12);
  }

  /** Creates a new {@link LineSetStore}. */
  public LineSetStore create(
      BaseFragment fragment,
      ViewDescriptor viewDescriptor,
      PermissionResultCallback permissionBehavior,
      ResultCallback<SelectionSet> photoSource,
      RenderState renderState,
      SelectionController uploadDelegate,
      boolean splitMode) {
    // Per-call arguments take indices 1 to 6 in parameter order; index 7, the position of
    // splitMode, is never used.
    BaseFragment checkedFragment = checkNotNull(fragment, 1);
    ViewDescriptor checkedViewDescriptor = checkNotNull(viewDescriptor, 2);
    PermissionResultCallback checkedPermissionBehavior = checkNotNull(permissionBehavior, 3);
    ResultCallback<SelectionSet> checkedPhotoSource = checkNotNull(photoSource, 4);
    RenderState checkedRenderState = checkNotNull(renderState, 5);
    SelectionController checkedUploadDelegate = checkNotNull(uploadDelegate, 6);
    // Fetched values continue at 8 to 19 in field order, so a null from executorProvider.a()
    // reports index 10 and one from eventBusProvider.a() reports 19.
    Activity activity = checkNotNull(activityProvider.a(), 8);
    ServerParameters netConfig = checkNotNull(netConfigProvider.a(), 9);
    Executor executor = checkNotNull(executorProvider.a(), 10);
    PermissionChecker permissionManager = checkNotNull(permissionManagerProvider.a(), 11);
    EventLogger eventLogger = checkNotNull(eventLoggerProvider.a(), 12);
    PhotoFactory media = checkNotNull(mediaProvider.a(), 13);
    UploadController uploadController = checkNotNull(uploadControllerProvider.a(), 14);
    // The view manager is only null-checked, not passed on.
    checkNotNull(viewManagerProvider.a(), 15);
    ItemFactory itemFactory = checkNotNull(itemFactoryProvider.a(), 16);
    ThumbnailFactory thumbnailFactory = checkNotNull(thumbnailFactoryProvider.a(), 17);
    PhotoDataProviderHolder photoDataFactory = checkNotNull(photoDataFactoryProvider.a(), 18);
    ActionProviderHolder eventBus = checkNotNull(eventBusProvider.a(), 19);
    // Arguments must follow LineSetStore's constructor order: the six checked per-call objects,
    // then splitMode, then the eleven fetched dependencies, which are everything except the view
    // manager.
    return new LineSetStore(
        checkedFragment,
        checkedViewDescriptor,
        checkedPermissionBehavior,
        checkedPhotoSource,
        checkedRenderState,
        checkedUploadDelegate,
        splitMode,
        activity,
        netConfig,
        executor,
        permissionManager,
        eventLogger,
        media,
        uploadController,
        itemFactory,
        thumbnailFactory,
        photoDataFactory,
        eventBus);
  }

  /**
   * Returns arg so each check fits inline. The index only shapes the message, so a wrong index
   * changes diagnostics, not behavior.
   */
  private static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
