/*
 * a() builds the object picked by the switchId fixed at construction, for ids 0 to 19. Before
 * constructing, most cases fill any null provider field on the parent injector, on
 * parent.component or on parent.component.appComponent with a new SwitchingProvider30, 27 or 32
 * carrying its own id. Those fields are shared, so the first case that needs one creates it and
 * later cases reuse that same object. Dependencies are handed over as providers rather than built
 * objects. Cases also point back into this class: case 5, for example, creates instances with ids
 * 6 and 9 to 13.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import java.util.concurrent.Executor;

/** Switching provider for the bindings of the photo upload subcomponent. */
final class SwitchingProvider30<T> implements f.b.b_2<T> {
  /**
   * Selects the case in a(); stays fixed for the life of the instance, and the constructor accepts
   * any value.
   */
  private final int switchId;
  /**
   * Source of component and appComponent and owner of the injector-level provider fields that
   * cases read and fill.
   */
  private final PhotoUploadFragmentMembersInjector parent;

  SwitchingProvider30(PhotoUploadFragmentMembersInjector parent, int switchId) {
    this.parent = parent;
    this.switchId = switchId;
  }

  /**
   * The (T) casts are unchecked, so a caller whose T does not match the class its id produces only
   * meets a ClassCastException where it uses the result.
   */
  @Override
  public final T a() {
    switch (this.switchId) {
      case 0:
        // The fragment provider, id 21 on the component, is the same field that case 10 fills, so
        // both consumers receive one shared provider.
        if (parent.component.fragmentProvider == null) {
          parent.component.fragmentProvider = new SwitchingProvider27<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>(parent.component, 21);
        }
        if (parent.component.appComponent.networkConfigProvider2 == null) {
          parent.component.appComponent.networkConfigProvider2 = new SwitchingProvider32<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(parent.component.appComponent, 72);
        }
        if (parent.component.appComponent.assistantProvider == null) {
          parent.component.appComponent.assistantProvider = new SwitchingProvider32<com.google.android.apps.gmm.ai.events.EventLogger>(parent.component.appComponent, 56);
        }
        return (T) new com.google.android.apps.gmm.photo.upload.PhotoUploadPromptPresenter(parent.component.fragmentProvider, parent.component.appComponent.networkConfigProvider2, parent.component.appComponent.assistantProvider);

      case 1:
        if (parent.component.appComponent.permissionManagerProvider == null) {
          parent.component.appComponent.permissionManagerProvider = new SwitchingProvider32<com.google.android.apps.gmm.permission.ApplicationPermissionChecker>(parent.component.appComponent, 4);
        }
        // activityProvider is passed as it stands, with no lazy creation; every case that uses it
        // reads it the same way.
        return (T) new com.google.android.apps.gmm.photo.upload.PhotoPermissionRequester(parent.component.activityProvider, parent.component.appComponent.permissionManagerProvider);

      case 2: {
        if (parent.component.viewFactoryProvider == null) {
          parent.component.viewFactoryProvider = new SwitchingProvider27<com.google.android.libraries.curvular.az>(parent.component, 22);
        }
        if (parent.component.appComponent.executorProvider == null) {
          parent.component.appComponent.executorProvider = new SwitchingProvider32<Executor>(parent.component.appComponent, 105);
        }
        // ioExecutorProvider and photoHelperProvider come from methods on appComponent rather than
        // from fields this class fills.
        f.b.b_2<Executor> ioExecutorProvider = parent.component.appComponent.ioExecutorProvider();
        if (parent.component.appComponent.permissionManagerProvider == null) {
          parent.component.appComponent.permissionManagerProvider = new SwitchingProvider32<com.google.android.apps.gmm.permission.ApplicationPermissionChecker>(parent.component.appComponent, 4);
        }
        // Ids 3 and 4 route back into this class, so the coordinator's preview loaders are built
        // by cases 3 and 4 only when those providers are asked for an instance.
        if (parent.photoPreviewLoaderProvider == null) {
          parent.photoPreviewLoaderProvider = new SwitchingProvider30<com.google.android.apps.gmm.photo.upload.PhotoPreviewLoader>(parent, 3);
        }
        if (parent.videoPreviewLoaderProvider == null) {
          parent.videoPreviewLoaderProvider = new SwitchingProvider30<com.google.android.apps.gmm.photo.upload.VideoPreviewLoader>(parent, 4);
        }
        f.b.b_2 photoHelperProvider = parent.component.appComponent.photoHelperProvider();
        if (parent.component.photoProvider2 == null) {
          parent.component.photoProvider2 = new SwitchingProvider27<com.google.android.apps.gmm.photo.media.PhotoCache>(parent.component, 55);
        }
        if (parent.component.appComponent.assistantProvider == null) {
          parent.component.appComponent.assistantProvider = new SwitchingProvider32<com.google.android.apps.gmm.ai.events.EventLogger>(parent.component.appComponent, 56);
        }
        if (parent.component.appComponent.uploadStateStoreProvider == null) {
          parent.component.appComponent.uploadStateStoreProvider = new SwitchingProvider32<com.google.android.apps.gmm.photo.upload.UploadStateStore>(parent.component.appComponent, 375);
        }
        f.b.b_2 unitTaskProvider = parent.component.appComponent.unitTaskProvider();
        // A null result from unitTaskProvider() throws NullPointerException with no message,
        // before anything is constructed. Cases 3, 4, 6 and 19 repeat this check before wrapping
        // the provider in g_2.
        if (unitTaskProvider == null) {
          throw new NullPointerException();
        }
        return (T) new com.google.android.apps.gmm.photo.upload.MediaUploadCoordinator(parent.component.activityProvider, parent.component.viewFactoryProvider, parent.component.appComponent.executorProvider, ioExecutorProvider, parent.component.appComponent.permissionManagerProvider, parent.photoPreviewLoaderProvider, parent.videoPreviewLoaderProvider, photoHelperProvider, parent.component.photoProvider2, parent.component.appComponent.assistantProvider, parent.component.appComponent.uploadStateStoreProvider, new dagger.internal.g_2<>(unitTaskProvider));
      }

      case 3: {
        // Reached through the provider that cases 2 creates with id 3; each call builds a new
        // PhotoPreviewLoader.
        f.b.b_2 photoHelperProvider = parent.component.appComponent.photoHelperProvider();
        f.b.b_2 activityProvider = parent.component.activityProvider;
        f.b.b_2 unitTaskProvider = parent.component.appComponent.unitTaskProvider();
        if (unitTaskProvider == null) {
          throw new NullPointerException();
        }
        return (T) new com.google.android.apps.gmm.photo.upload.PhotoPreviewLoader(photoHelperProvider, activityProvider, new dagger.internal.g_2<>(unitTaskProvider));
      }

      case 4: {
        f.b.b_2 activityProvider = parent.component.activityProvider;
        f.b.b_2 photoHelperProvider = parent.component.appComponent.photoHelperProvider();
        // The TimeFormatter provider, id 775 on the component, is shared with case 7, whichever of
        // the two runs first creates it.
        if (parent.component.timeFormatterProvider == null) {
          parent.component.timeFormatterProvider = new SwitchingProvider27<com.google.android.apps.gmm.video.format.TimeFormatter>(parent.component, 775);
        }
        f.b.b_2 unitTaskProvider = parent.component.appComponent.unitTaskProvider();
        if (unitTaskProvider == null) {
          throw new NullPointerException();
        }
        return (T) new com.google.android.apps.gmm.photo.upload.VideoPreviewLoader(activityProvider, photoHelperProvider, parent.component.timeFormatterProvider, new dagger.internal.g_2<>(unitTaskProvider));
      }

      case 5: {
        if (parent.component.appComponent.networkConfigProvider2 == null) {
          parent.component.appComponent.networkConfigProvider2 = new SwitchingProvider32<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(parent.component.appComponent, 72);
        }
        f.b.b_2<Executor> ioExecutorProvider = parent.component.appComponent.ioExecutorProvider();
        if (parent.component.appComponent.permissionManagerProvider == null) {
          parent.component.appComponent.permissionManagerProvider = new SwitchingProvider32<com.google.android.apps.gmm.permission.ApplicationPermissionChecker>(parent.component.appComponent, 4);
        }
        if (parent.component.appComponent.assistantProvider == null) {
          parent.component.appComponent.assistantProvider = new SwitchingProvider32<com.google.android.apps.gmm.ai.events.EventLogger>(parent.component.appComponent, 56);
        }
        f.b.b_2 photoHelperProvider = parent.component.appComponent.photoHelperProvider();
        // Six providers on the parent are filled here, each pointing back into this class: ids 6,
        // 9, 10, 11, 12 and 13, which build the item list factory, view state holder, result
        // dispatcher, thumbnail loader, photo source adapter and timestamp helper.
        if (parent.uploadItemListFactoryProvider == null) {
          parent.uploadItemListFactoryProvider = new SwitchingProvider30<com.google.android.apps.gmm.photo.upload.UploadItemListFactory>(parent, 6);
        }
        if (parent.viewDataProvider == null) {
          parent.viewDataProvider = new SwitchingProvider30<com.google.android.apps.gmm.base.views.state.ViewStateHolder>(parent, 9);
        }
        if (parent.uploadResultDispatcherProvider == null) {
          parent.uploadResultDispatcherProvider = new SwitchingProvider30<com.google.android.apps.gmm.photo.upload.UploadResultDispatcher>(parent, 10);
        }
        if (parent.thumbnailLoaderProvider == null) {
          parent.thumbnailLoaderProvider = new SwitchingProvider30<com.google.android.apps.gmm.photo.upload.UploadThumbnailLoader>(parent, 11);
        }
        // This field and extraProvider are filled with raw SwitchingProvider30 instances; ids 12
        // and 13 fix what they return.
        if (parent.viewProvider == null) {
          parent.viewProvider = new SwitchingProvider30(parent, 12);
        }
        if (parent.extraProvider == null) {
          parent.extraProvider = new SwitchingProvider30(parent, 13);
        }
        return (T) new com.google.android.apps.gmm.photo.upload.PhotoUploadDialogController(parent.component.activityProvider, parent.component.appComponent.networkConfigProvider2, ioExecutorProvider, parent.component.appComponent.permissionManagerProvider, parent.component.appComponent.assistantProvider, photoHelperProvider, parent.uploadItemListFactoryProvider, parent.viewDataProvider, parent.uploadResultDispatcherProvider, parent.thumbnailLoaderProvider, parent.viewProvider, parent.extraProvider);
      }

      case 6: {
        if (parent.uploadItemViewFactoryProvider == null) {
          parent.uploadItemViewFactoryProvider = new SwitchingProvider30<com.google.android.apps.gmm.photo.upload.UploadItemViewFactory>(parent, 7);
        }
        f.b.b_2 unitTaskProvider = parent.component.appComponent.unitTaskProvider();
        if (unitTaskProvider == null) {
          throw new NullPointerException();
        }
        dagger.internal.g_2 unitTaskLazy = new dagger.internal.g_2<>(unitTaskProvider);
        if (parent.component.viewFactoryProvider == null) {
          parent.component.viewFactoryProvider = new SwitchingProvider27<com.google.android.libraries.curvular.az>(parent.component, 22);
        }
        if (parent.component.photoUploadProvider == null) {
          parent.component.photoUploadProvider = new SwitchingProvider27<com.google.android.apps.gmm.photo.upload.PhotoUploadControllerImpl>(parent.component, 776);
        }
        // thumbnailSchedulerProvider is also filled by case 11, so both consumers hold one
        // provider object. That provider still runs case 8 on each call, so every call yields a
        // separate UploadThumbnailScheduler.
        if (parent.thumbnailSchedulerProvider == null) {
          parent.thumbnailSchedulerProvider = new SwitchingProvider30<com.google.android.apps.gmm.photo.upload.UploadThumbnailScheduler>(parent, 8);
        }
        return (T) new com.google.android.apps.gmm.photo.upload.UploadItemListFactory(parent.uploadItemViewFactoryProvider, unitTaskLazy, parent.component.viewFactoryProvider, parent.component.photoUploadProvider, parent.thumbnailSchedulerProvider);
      }

      case 7:
        if (parent.component.appComponent.networkConfigProvider2 == null) {
          parent.component.appComponent.networkConfigProvider2 = new SwitchingProvider32<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(parent.component.appComponent, 72);
        }
        if (parent.component.timeFormatterProvider == null) {
          parent.component.timeFormatterProvider = new SwitchingProvider27<com.google.android.apps.gmm.video.format.TimeFormatter>(parent.component, 775);
        }
        return (T) new com.google.android.apps.gmm.photo.upload.UploadItemViewFactory(parent.component.activityProvider, parent.component.appComponent.networkConfigProvider2, parent.component.timeFormatterProvider);

      case 8:
        if (parent.component.appComponent.executorsProvider == null) {
          parent.component.appComponent.executorsProvider = new SwitchingProvider32<com.google.android.apps.gmm.shared.util.threading.ThreadPoolRegistry>(parent.component.appComponent, 5);
        }
        return (T) new com.google.android.apps.gmm.photo.upload.UploadThumbnailScheduler(parent.component.appComponent.executorsProvider);

      // Needs no dependencies; since this provider is shared through viewDataProvider, each call
      // to it still creates a new ViewStateHolder.
      case 9:
        return (T) new com.google.android.apps.gmm.base.views.state.ViewStateHolder();

      case 10:
        if (parent.component.fragmentProvider == null) {
          parent.component.fragmentProvider = new SwitchingProvider27<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>(parent.component, 21);
        }
        if (parent.component.appComponent.executorProvider == null) {
          parent.component.appComponent.executorProvider = new SwitchingProvider32<Executor>(parent.component.appComponent, 105);
        }
        return (T) new com.google.android.apps.gmm.photo.upload.UploadResultDispatcher(parent.component.fragmentProvider, parent.component.appComponent.executorProvider);

      case 11: {
        // Whichever of case 6 or case 11 runs first creates the id-8 provider, and the other one
        // finds it already set.
        f.b.b_2<Executor> ioExecutorProvider = parent.component.appComponent.ioExecutorProvider();
        if (parent.thumbnailSchedulerProvider == null) {
          parent.thumbnailSchedulerProvider = new SwitchingProvider30<com.google.android.apps.gmm.photo.upload.UploadThumbnailScheduler>(parent, 8);
        }
        return (T) new com.google.android.apps.gmm.photo.upload.UploadThumbnailLoader(ioExecutorProvider, parent.thumbnailSchedulerProvider);
      }

      case 12:
        if (parent.component.photoSourceProvider == null) {
          parent.component.photoSourceProvider = new SwitchingProvider27<com.google.android.apps.gmm.photo.source.PhotoSource>(parent.component, 764);
        }
        return (T) new com.google.android.apps.gmm.photo.upload.PhotoSourceAdapter(parent.component.photoSourceProvider);

      // callbackProvider on appComponent is filled with id 101, typed for ClockProvider, and
      // passed on as a provider.
      case 13:
        if (parent.component.appComponent.callbackProvider == null) {
          parent.component.appComponent.callbackProvider = new SwitchingProvider32<com.google.android.apps.gmm.cache.ClockProvider>(parent.component.appComponent, 101);
        }
        return (T) new com.google.android.apps.gmm.photo.upload.UploadTimestampHelper(parent.component.appComponent.callbackProvider);

      case 14: {
        // Every dependency except activityProvider is checked for null and wrapped in g_2, so a
        // null from uploadSettingsProvider() or uploadListenersProvider() on the component stops
        // construction with NullPointerException.
        f.b.b_2 activityProvider = parent.component.activityProvider;
        if (parent.component.appComponent.networkConfigProvider2 == null) {
          parent.component.appComponent.networkConfigProvider2 = new SwitchingProvider32<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(parent.component.appComponent, 72);
        }
        if (parent.component.appComponent.networkConfigProvider2 == null) {
          throw new NullPointerException();
        }
        // networkConfigProvider2 is the same field that cases 0, 5, 7 and 19 fill, so this g_2
        // wraps the provider they share.
        dagger.internal.g_2 networkConfigLazy = new dagger.internal.g_2<>(parent.component.appComponent.networkConfigProvider2);
        f.b.b_2 photoServiceProvider = parent.component.appComponent.photoServiceProvider();
        if (photoServiceProvider == null) {
          throw new NullPointerException();
        }
        dagger.internal.g_2 photoServiceLazy = new dagger.internal.g_2<>(photoServiceProvider);
        f.b.b_2 uploadSettingsProvider = parent.component.uploadSettingsProvider();
        if (uploadSettingsProvider == null) {
          throw new NullPointerException();
        }
        dagger.internal.g_2 uploadSettingsLazy = new dagger.internal.g_2<>(uploadSettingsProvider);
        if (parent.component.appComponent.assistantProvider == null) {
          parent.component.appComponent.assistantProvider = new SwitchingProvider32<com.google.android.apps.gmm.ai.events.EventLogger>(parent.component.appComponent, 56);
        }
        if (parent.component.appComponent.assistantProvider == null) {
          throw new NullPointerException();
        }
        dagger.internal.g_2 assistantLazy = new dagger.internal.g_2<>(parent.component.appComponent.assistantProvider);
        f.b.b_2 uploadListenersProvider = parent.component.uploadListenersProvider();
        if (uploadListenersProvider == null) {
          throw new NullPointerException();
        }
        dagger.internal.g_2 uploadListenersLazy = new dagger.internal.g_2<>(uploadListenersProvider);
        return (T) new com.google.android.apps.gmm.photo.upload.PhotoUploadSubmitter(activityProvider, networkConfigLazy, photoServiceLazy, uploadSettingsLazy, assistantLazy, uploadListenersLazy);
      }

      case 15:
        if (parent.component.viewFactoryProvider == null) {
          parent.component.viewFactoryProvider = new SwitchingProvider27<com.google.android.libraries.curvular.az>(parent.component, 22);
        }
        return (T) new com.google.android.apps.gmm.photo.upload.UploadLayoutFactory(parent.component.viewFactoryProvider);

      case 16: {
        if (parent.component.appComponent.analyticsProvider == null) {
          parent.component.appComponent.analyticsProvider = new SwitchingProvider32<com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger>(parent.component.appComponent, 14);
        }
        // notificationChannelProvider and photoServiceProvider come from appComponent methods and
        // are passed on without a null check, unlike photoUploaderProvider, which is checked
        // before it is wrapped in g_2.
        f.b.b_2 photoHelperProvider = parent.component.appComponent.photoHelperProvider();
        if (parent.component.appComponent.clientConfigProvider2 == null) {
          parent.component.appComponent.clientConfigProvider2 = new SwitchingProvider32<com.google.android.apps.gmm.shared.settings.PreferenceStore>(parent.component.appComponent, 7);
        }
        if (parent.component.iAmHereProvider == null) {
          parent.component.iAmHereProvider = new SwitchingProvider27<com.google.android.apps.gmm.iamhere.api.HereManager>(parent.component, 65);
        }
        f.b.b_2 notificationChannelProvider = parent.component.appComponent.notificationChannelProvider();
        f.b.b_2<com.google.android.apps.gmm.photo.media.PhotoManager> photoServiceProvider = parent.component.appComponent.photoServiceProvider();
        if (parent.component.appComponent.assistantProvider == null) {
          parent.component.appComponent.assistantProvider = new SwitchingProvider32<com.google.android.apps.gmm.ai.events.EventLogger>(parent.component.appComponent, 56);
        }
        // Id 17 routes back into this class, so the VideoEditor is built from the component's
        // activity only when this provider is called.
        if (parent.videoProvider == null) {
          parent.videoProvider = new SwitchingProvider30<com.google.android.apps.gmm.video.edit.VideoEditor>(parent, 17);
        }
        if (parent.component.appComponent.photoUploaderProvider == null) {
          parent.component.appComponent.photoUploaderProvider = new SwitchingProvider32(parent.component.appComponent, 374);
        }
        if (parent.component.appComponent.photoUploaderProvider == null) {
          throw new NullPointerException();
        }
        dagger.internal.g_2 photoUploaderLazy = new dagger.internal.g_2<>(parent.component.appComponent.photoUploaderProvider);
        if (parent.component.appComponent.executorProvider == null) {
          parent.component.appComponent.executorProvider = new SwitchingProvider32<Executor>(parent.component.appComponent, 105);
        }
        f.b.b_2<Executor> ioExecutorProvider = parent.component.appComponent.ioExecutorProvider();
        return (T) new com.google.android.apps.gmm.photo.upload.PhotoUploadManager(parent.component.appComponent.analyticsProvider, photoHelperProvider, parent.component.appComponent.clientConfigProvider2, parent.component.iAmHereProvider, notificationChannelProvider, photoServiceProvider, parent.component.appComponent.assistantProvider, parent.videoProvider, photoUploaderLazy, parent.component.appComponent.executorProvider, ioExecutorProvider);
      }

      case 17: {
        // The activity is cast to BaseFragmentActivity; an activity of another type fails with
        // ClassCastException, and a null one throws NullPointerException with the message below.
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) parent.component.activity;
        if (activity == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (T) new com.google.android.apps.gmm.video.edit.VideoEditor(activity);
      }

      case 18:
        // The only case that does not construct its result here; what it returns, and whether that
        // is a new object, depends on parent.createPhotoController().
        return (T) this.parent.createPhotoController();

      case 19: {
        // applicationProvider on appComponent is filled with id 0, typed for Application, the
        // first time any case asks for it.
        if (parent.component.appComponent.applicationProvider == null) {
          parent.component.appComponent.applicationProvider = new SwitchingProvider32<Application>(parent.component.appComponent, 0);
        }
        f.b.b_2 photoHelperProvider = parent.component.appComponent.photoHelperProvider();
        f.b.b_2 unitTaskProvider = parent.component.appComponent.unitTaskProvider();
        if (unitTaskProvider == null) {
          throw new NullPointerException();
        }
        dagger.internal.g_2 unitTaskLazy = new dagger.internal.g_2<>(unitTaskProvider);
        if (parent.component.appComponent.networkConfigProvider2 == null) {
          parent.component.appComponent.networkConfigProvider2 = new SwitchingProvider32<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(parent.component.appComponent, 72);
        }
        return (T) new com.google.android.apps.gmm.photo.storage.PhotoFileManager(parent.component.appComponent.applicationProvider, photoHelperProvider, unitTaskLazy, parent.component.appComponent.networkConfigProvider2);
      }

      default:
        // The error carries the bad id: an instance built with id 20 throws AssertionError(20) the
        // first time a() is called.
        throw new AssertionError(this.switchId);
    }
  }
}
