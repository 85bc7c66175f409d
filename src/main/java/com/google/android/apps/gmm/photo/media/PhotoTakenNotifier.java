/*
 * Decides whether to ask for storage read permission after a photo is taken, and records each
 * request per account. showPhotoTakenPrompt reads the TimeWindow from server parameters and adds a
 * stored int counter to the size of a Base64 PhotoContributionList history. It compares that sum
 * with the window's unit. Under the limit it either shows a pre-permission dialog, whose OK and
 * cancel listeners call recordPhotoTakenAndRequestStorage, or calls that method directly. That
 * method requests the permission through StoragePermissionResultListener and appends a typed,
 * timestamped history entry, so the next sum is one higher.
 */
package com.google.android.apps.gmm.photo.media;

import android.app.Activity;
import android.os.Build;
import android.util.Base64;

import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogButton;
import com.google.android.apps.gmm.base.dialog.DialogCancelAction;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.permission.api.PermissionCallback;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.photo.media.proto.PhotoContributionItem;
import com.google.android.apps.gmm.photo.media.proto.PhotoContributionItemBuilder;
import com.google.android.apps.gmm.photo.media.proto.PhotoContributionList;
import com.google.android.apps.gmm.photo.media.proto.PhotoContributionListBuilder;
import com.google.android.apps.gmm.photo.media.proto.PhotoContributionType;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.au.proto.TimeWindow;
import com.google.common.logging.EventCode;

import dagger.Lazy;

public class PhotoTakenNotifier {
    private final Activity activity;
    private final Lazy<AccountManager2> accountManagerProvider;
    /**
     * Public so StoragePermissionResultListener can reach the analytics logger to count granted
     * and denied results.
     */
    public final Lazy<AnalyticsLogger> clientStatsProvider;
    private final Lazy<ServerParameters> configProvider;
    private final Lazy<DialogContext> dialogBuilderProvider;
    private final PermissionChecker permissionChecker;
    private final Lazy<PermissionRequester> permissionManagerProvider;
    /**
     * Holds both the int ask counter and the Base64 history string, each keyed by account.
     */
    private final Lazy<PreferenceStore> preferencesProvider;

    @f.b.a_2
    public PhotoTakenNotifier(Lazy<PermissionRequester> permissionManager, PermissionChecker permissionChecker, Lazy<PreferenceStore> preferences, Lazy<AccountManager2> accountManager, Lazy<AnalyticsLogger> clientStats, Lazy<ServerParameters> config, Lazy<DialogContext> dialogBuilder, Activity activity) {
        this.permissionManagerProvider = permissionManager;
        this.permissionChecker = permissionChecker;
        this.preferencesProvider = preferences;
        this.accountManagerProvider = accountManager;
        this.clientStatsProvider = clientStats;
        this.configProvider = config;
        this.dialogBuilderProvider = dialogBuilder;
        this.activity = activity;
    }

    /**
     * callback gets a result only when a request is actually made; on every early return it is
     * never invoked.
     */
    public final void showPhotoTakenPrompt(final PermissionCallback callback, final PhotoContributionType contributionType) {
        df proto;
        // Nothing to ask below API level 23, where storage permission is granted at install, or
        // when it is already held.
        if (Build.VERSION.SDK_INT < 23 || this.permissionChecker.hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
            return;
        }
        TimeWindow timeWindow = this.configProvider.get().getPhotoTakenNotificationParameters().timeWindow;
        // A missing window falls back to the default instance; the same fallback repeats each time
        // the parameters are re-read below.
        if (timeWindow == null) {
            timeWindow = TimeWindow.DEFAULT_INSTANCE;
        }
        if (timeWindow.enabled) {
            final AccountId account = this.accountManagerProvider.get().getSelectedAccount();
            // With no selected account there is no key for the counters, so nothing is shown.
            if (account != null) {
                int timesAsked = this.preferencesProvider.get().getInt(SettingKey.timesAskedForStoragePermissionForPtnPlus, account, 0);
                SettingKey requestTimestampsSetting = SettingKey.storagePermissionRequestHistoryForPtnMplus;
                PreferenceStore preferences = this.preferencesProvider.get();
                dp parser = (dp) PhotoContributionList.DEFAULT_INSTANCE.a(com.google.ag.br.d, (Object) null);
                PhotoContributionList photoContributionList = PhotoContributionList.DEFAULT_INSTANCE;
                // History is read only when the setting is syncable; otherwise, or when parsing
                // yields null, the empty default list is used and only the int counter counts.
                if (requestTimestampsSetting.isSyncable()) {
                    String key = PreferenceStore.keyFor(requestTimestampsSetting, account);
                    proto = ProtoParsers.parseFromBase64(preferences.getString(key), parser);
                    proto = proto == null ? photoContributionList : proto;
                } else {
                    proto = photoContributionList;
                }
                int times = timesAsked + ((PhotoContributionList) proto).items.size();
                TimeWindow timeWindow2 = this.configProvider.get().getPhotoTakenNotificationParameters().timeWindow;
                if (timeWindow2 == null) {
                    timeWindow2 = TimeWindow.DEFAULT_INSTANCE;
                }
                // Example: timesAsked 1 and two stored entries give 3; with unit 3 nothing
                // happens, with unit 4 the flow goes on.
                if (times < timeWindow2.unit) {
                    TimeWindow timeWindow3 = this.configProvider.get().getPhotoTakenNotificationParameters().timeWindow;
                    if (timeWindow3 == null) {
                        timeWindow3 = TimeWindow.DEFAULT_INSTANCE;
                    }
                    // repeating selects the pre-permission dialog; without it the system request
                    // is made straight away after this block.
                    if (timeWindow3.repeating) {
                        DialogContext dialogContext = this.dialogBuilderProvider.get();
                        // The dialog uses DialogContext's activity and tracker, while its strings
                        // come from this notifier's activity.
                        DialogBuilder dialogBuilder = new DialogBuilder(dialogContext.activity, dialogContext.tracker);
                        dialogBuilder.title = this.activity.getString(R.string.PHOTO_TAKEN_NOTIFICATION_PRE_STORAGE_PERMISSION_DIALOG_TITLE);
                        dialogBuilder.message = this.activity.getString(R.string.PHOTO_TAKEN_NOTIFICATION_PRE_STORAGE_PERMISSION_DIALOG_MESSAGE);
                        EventCode eventCode = EventCode.Mu;
                        ParamsBuilder2 builder = Ue3LoggingParams.builder();
                        builder.clientLeafVe = eventCode;
                        Ue3LoggingParams build = builder.build();
                        if (com.google.common.a.bf.a(build.serverEi) && com.google.common.a.bf.a(build.serverVed) && build.clientLeafVe == null) {
                            Logger.logMessage("Attempted to build invalid UE3 params.");
                        }
                        dialogBuilder.loggingElement = build;
                        String string = this.activity.getString(R.string.OK_BUTTON);
                        EventCode eventCode2 = EventCode.Mv;
                        ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
                        builder2.clientLeafVe = eventCode2;
                        Ue3LoggingParams build2 = builder2.build();
                        if (com.google.common.a.bf.a(build2.serverEi) && com.google.common.a.bf.a(build2.serverVed) && build2.clientLeafVe == null) {
                            Logger.logMessage("Attempted to build invalid UE3 params.");
                        }
                        // OK and cancel lead to the same request and history write, so cancelling
                        // the dialog still asks for permission.
                        dialogBuilder.positiveButton = new DialogButton(string, build2, new RetryPermissionClickListener(this, account, callback, contributionType));
                        RetryPermissionCancelListener cancelListener = new RetryPermissionCancelListener(this, account, callback, contributionType);
                        dialogBuilder.cancelAction = new DialogCancelAction(null, cancelListener);
                        Ue3LoggingParams ue3LoggingParams = dialogBuilder.loggingElement;
                        if (ue3LoggingParams == null) {
                            throw new NullPointerException();
                        }
                        // Returning leaves the request to the dialog's listeners; falling through
                        // would also request at once, asking twice.
                        new TrackedAlertDialog(dialogBuilder, ue3LoggingParams).show();
                        return;
                    }
                    recordPhotoTakenAndRequestStorage(account, callback, contributionType);
                }
            }
        }
    }

    /**
     * Package-private entry point shared by showPhotoTakenPrompt and both dialog listeners.
     */
    final void recordPhotoTakenAndRequestStorage(AccountId account, PermissionCallback callback, PhotoContributionType contributionType) {
        df proto;
        // The request is issued before the history is touched, and the entry is written in this
        // call whatever result the listener later receives.
        this.permissionManagerProvider.get().requestPermission("android.permission.READ_EXTERNAL_STORAGE", new StoragePermissionResultListener(this, callback));
        SettingKey requestTimestampsSetting = SettingKey.storagePermissionRequestHistoryForPtnMplus;
        PreferenceStore preferences = this.preferencesProvider.get();
        dp parser = (dp) PhotoContributionList.DEFAULT_INSTANCE.a(com.google.ag.br.d, (Object) null);
        PhotoContributionList photoContributionList = PhotoContributionList.DEFAULT_INSTANCE;
        if (requestTimestampsSetting.isSyncable()) {
            // Reloads the history rather than reusing the copy from showPhotoTakenPrompt, since
            // the dialog path may call this much later.
            proto = ProtoParsers.parseFromBase64(preferences.getString(PreferenceStore.keyFor(requestTimestampsSetting, account)), parser);
            proto = proto == null ? photoContributionList : proto;
        } else {
            proto = photoContributionList;
        }
        com.google.ag.bk photoContributionList3 = (PhotoContributionList) proto;
        // Copy the stored list into a fresh builder before appending.
        com.google.ag.bl listBuilder = (com.google.ag.bl) photoContributionList3.a(com.google.ag.br.e, (Object) null);
        listBuilder.G();
        com.google.ag.bk builderMessage = listBuilder.b_3;
        ds.a.a(builderMessage.getClass()).b(builderMessage, photoContributionList3);
        PhotoContributionListBuilder photoContributionListBuilder = (PhotoContributionListBuilder) listBuilder;
        PhotoContributionItemBuilder builder = (PhotoContributionItemBuilder) (com.google.ag.bl) PhotoContributionItem.DEFAULT_INSTANCE.a(com.google.ag.br.e, (Object) null);
        builder.G();
        PhotoContributionItem item = (PhotoContributionItem) builder.b_3;
        // A null contributionType throws here, after the permission request was already sent, so
        // no history entry is written.
        if (contributionType == null) {
            throw new NullPointerException();
        }
        // Bit 1 marks type as present, and bit 2 below marks timestamp.
        item.presenceBits |= 1;
        item.type = contributionType.number;
        long timestamp = new org.b.a.b_2().b;
        builder.G();
        PhotoContributionItem timedItem = (PhotoContributionItem) builder.b_3;
        timedItem.presenceBits |= 2;
        timedItem.timestamp = timestamp;
        photoContributionListBuilder.G();
        PhotoContributionList photoContributionList4 = (PhotoContributionList) photoContributionListBuilder.b_3;
        if (!photoContributionList4.items.a()) {
            photoContributionList4.items = com.google.ag.bk.a(photoContributionList4.items);
        }
        // Adds one entry per call; nothing here trims the list, so each call raises the next
        // showPhotoTakenPrompt sum by one.
        photoContributionList4.items.add((PhotoContributionItem) (com.google.ag.bk) builder.L());
        photoContributionList = (PhotoContributionList) (com.google.ag.bk) photoContributionListBuilder.L();
        SettingKey requestTimestampsSetting2 = SettingKey.storagePermissionRequestHistoryForPtnMplus;
        PreferenceStore preferences2 = this.preferencesProvider.get();
        // When the setting is not syncable the updated list is dropped, so the history stays empty
        // and the sum depends only on the int counter.
        if (requestTimestampsSetting2.isSyncable()) {
            String key = PreferenceStore.keyFor(requestTimestampsSetting2, account);
            byte[] bytes = photoContributionList != null ? photoContributionList.G() : null;
            // Stored as Base64 text with flag 0 (Base64.DEFAULT); apply() saves the edit
            // asynchronously.
            String encodeToString = bytes != null ? Base64.encodeToString(bytes, 0) : null;
            preferences2.sharedPreferences.edit().putString(key, encodeToString).apply();
        }
    }
}
