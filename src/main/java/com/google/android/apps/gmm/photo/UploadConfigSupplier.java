/*
 * Builds the uploader configuration on the first call to a(), then wraps it with the application
 * context and returns that same object on every later call. Server-supplied selection flags, the
 * photo-upload notification channel and fixed constants feed two nested builders. The inner
 * options message, whose builder is held in networkPolicy, is filled first and then built into the
 * settings field p. Every write follows the same sequence: call G(), read b_3 afresh, set a
 * presence bit, then set the value.
 */
package com.google.android.apps.gmm.photo;

import android.app.Application;
import android.os.Build;

import com.google.android.apps.gmm.build.BuildConstants;
import com.google.android.apps.gmm.notification.channels.listeners.ChannelProvider;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.maps.R;
import com.google.au.proto.SelectionBehavior;
import com.google.common.a.cu;

public final class UploadConfigSupplier implements cu {
    private final Application appContext;
    /**
     * Null until a() first runs and never cleared, so later changes to server parameters or to the
     * notification channel are not picked up.
     */
    private com.google.android.libraries.geophotouploader.a_2 cachedConfig;
    private final ChannelProvider channelManager;
    private final NotificationManager3 notificationHelper;
    private final ServerParameters parametersProvider;

    @f.b.a_2
    public UploadConfigSupplier(Application appContext, PreferenceStore preferenceStore, ServerParameters parametersProvider, NotificationManager3 notificationHelper, ChannelProvider channelManager) {
        this.appContext = appContext;
        this.parametersProvider = parametersProvider;
        this.notificationHelper = notificationHelper;
        this.channelManager = channelManager;
    }

    @Override
    public final Object a() {
        if (this.cachedConfig == null) {
            Application appContext = this.appContext;
            // The server parameters may carry no selectionBehavior; the default instance is then
            // used so the flag reads below never dereference null.
            SelectionBehavior selectionBehavior = this.parametersProvider.getPhotoUploadParameters().selectionBehavior;
            boolean showSinglePhotoSelectionOverlay;
            boolean showSinglePhotoSelectionIcon;
            boolean showSinglePhotoSelectionTitle;
            boolean showSinglePhotoSelectionHeader;
            boolean networkChangeOverlay;
            com.google.android.libraries.geophotouploader.e.f_2 networkPolicy;
            com.google.android.libraries.geophotouploader.e.e_2 notificationOptions;
            com.google.android.libraries.geophotouploader.e.d_2 uploadConfig;
            com.google.android.libraries.geophotouploader.e.a_2 settings;
            com.google.android.libraries.geophotouploader.e.b_2 deviceBucket;
            if (selectionBehavior == null) {
                selectionBehavior = SelectionBehavior.DEFAULT_INSTANCE;
            }

            showSinglePhotoSelectionOverlay = selectionBehavior.showSinglePhotoSelectionOverlay;
            showSinglePhotoSelectionIcon = selectionBehavior.showSinglePhotoSelectionIcon;
            showSinglePhotoSelectionTitle = selectionBehavior.showSinglePhotoSelectionTitle;
            showSinglePhotoSelectionHeader = selectionBehavior.showSinglePhotoSelectionHeader;
            networkChangeOverlay = selectionBehavior.networkChangeOverlay;
            // Despite its name, this builder produces the e_2 message that ends up in settings.p;
            // notificationOptions is re-read from b_3 after every G() call before it is written.
            networkPolicy = (com.google.android.libraries.geophotouploader.e.f_2) (com.google.ag.bl) com.google.android.libraries.geophotouploader.e.e_2.a.a(com.google.ag.br.e, null);
            networkPolicy.G();
            notificationOptions = (com.google.android.libraries.geophotouploader.e.e_2) networkPolicy.b_3;
            notificationOptions.b |= 1;
            // Field f always gets the same drawable resource id; only d (title flag) and e
            // (network-change flag) come from server parameters.
            notificationOptions.f = R.drawable.quantum_ic_maps_white_48;
            networkPolicy.G();
            notificationOptions = (com.google.android.libraries.geophotouploader.e.e_2) networkPolicy.b_3;
            notificationOptions.b |= 4;
            notificationOptions.d = showSinglePhotoSelectionTitle;
            networkPolicy.G();
            notificationOptions = (com.google.android.libraries.geophotouploader.e.e_2) networkPolicy.b_3;
            notificationOptions.b |= 8;
            notificationOptions.e = networkChangeOverlay;
            // Notification channels exist only from API 26, so on older devices field c and its
            // bit 2 are never set.
            if (Build.VERSION.SDK_INT >= 26) {
                this.channelManager.onChannelStateChanged(false);
                NotificationPreferenceBase notificationPreferences = this.notificationHelper.getNotification(NotificationType.PHOTO_UPLOAD);
                // If no PHOTO_UPLOAD notification is registered, or it yields no channel id, the
                // options go out without a channel.
                if (notificationPreferences != null) {
                    String notificationChannelId = notificationPreferences.createNotification().getChannelId(-1);
                    if (notificationChannelId != null) {
                        networkPolicy.G();
                        notificationOptions = (com.google.android.libraries.geophotouploader.e.e_2) networkPolicy.b_3;
                        if (notificationChannelId == null) {
                            throw new NullPointerException();
                        }
                        notificationOptions.b |= 2;
                        notificationOptions.c = notificationChannelId;
                    }
                }
            }

            uploadConfig = (com.google.android.libraries.geophotouploader.e.d_2) (com.google.ag.bl) com.google.android.libraries.geophotouploader.e.a_2.a.a(com.google.ag.br.e, null);
            // Integer.decode accepts decimal, 0x-prefixed hex or leading-zero octal text;
            // malformed text throws NumberFormatException, and if b_2.a returns null the check
            // below throws NullPointerException.
            deviceBucket = com.google.android.libraries.geophotouploader.e.b_2.a(Integer.decode(BuildConstants.DEVICE_BUCKET).intValue());
            uploadConfig.G();
            settings = (com.google.android.libraries.geophotouploader.e.a_2) uploadConfig.b_3;
            if (deviceBucket == null) {
                throw new NullPointerException();
            }
            settings.d |= 1;
            settings.c = deviceBucket.d;
            uploadConfig.G();
            settings = (com.google.android.libraries.geophotouploader.e.a_2) uploadConfig.b_3;
            // In the settings, e, h, u, t, b and f get constants, p gets the inner options, and
            // only g, r and k copy server flags.
            settings.d |= 0x1000;
            settings.e = 262144;
            uploadConfig.G();
            settings = (com.google.android.libraries.geophotouploader.e.a_2) uploadConfig.b_3;
            // The inner options are built at this point, so all of their fields must already be
            // written above.
            settings.p = (com.google.android.libraries.geophotouploader.e.e_2) (com.google.ag.bk) networkPolicy.L();
            settings.d |= 0x20;
            uploadConfig.G();
            settings = (com.google.android.libraries.geophotouploader.e.a_2) uploadConfig.b_3;
            settings.d |= 0x4000;
            settings.h = true;
            uploadConfig.G();
            settings = (com.google.android.libraries.geophotouploader.e.a_2) uploadConfig.b_3;
            settings.d |= 0x8000;
            settings.u = 21600;
            uploadConfig.G();
            settings = (com.google.android.libraries.geophotouploader.e.a_2) uploadConfig.b_3;
            settings.d |= 0x10000;
            settings.t = 300;
            uploadConfig.G();
            settings = (com.google.android.libraries.geophotouploader.e.a_2) uploadConfig.b_3;
            settings.d |= 0x200;
            // The overlay and icon flags go into the settings, while the title flag went into the
            // inner options as d.
            settings.g = showSinglePhotoSelectionOverlay;
            uploadConfig.G();
            settings = (com.google.android.libraries.geophotouploader.e.a_2) uploadConfig.b_3;
            settings.d |= 0x100;
            settings.r = showSinglePhotoSelectionIcon;
            uploadConfig.G();
            settings = (com.google.android.libraries.geophotouploader.e.a_2) uploadConfig.b_3;
            settings.d |= 0x20000;
            settings.b = true;
            uploadConfig.G();
            settings = (com.google.android.libraries.geophotouploader.e.a_2) uploadConfig.b_3;
            settings.d |= 0x2000;
            settings.k = showSinglePhotoSelectionHeader;
            uploadConfig.G();
            settings = (com.google.android.libraries.geophotouploader.e.a_2) uploadConfig.b_3;
            settings.d |= 0x80000;
            // UploadMetadataBuilder.addMetadata checks f on a settings message of this type; when
            // it is false, the default request config is attached to each upload.
            settings.f = false;
            com.google.android.libraries.geophotouploader.e.a_2 gpuConfig = (com.google.android.libraries.geophotouploader.e.a_2) (com.google.ag.bk) uploadConfig.L();
            // The wrapper pairs the context captured in the local at the top of this branch with
            // the finished settings; this is the only place cachedConfig is assigned.
            this.cachedConfig = new com.google.android.libraries.geophotouploader.a_2(appContext, gpuConfig);
        }

        return this.cachedConfig;
    }
}
