/*
 * Carries out removal of a downloaded offline region and builds the logging parameters for region
 * UI elements. A removal either runs straight through onRemoveRequested or is first confirmed by
 * the user in showRemoveConfirmDialog, whose two buttons share one AutoDownloadDeleteListener
 * built from this object and the optional callback. The region proto's deletable flag decides both
 * the dialog wording and which service performs the removal: the OfflineProvider deletes it, or
 * the OfflineManager removes it by payload with an AreaActionCallback. The host fragment is cast
 * to BaseFragment in the constructor, so a fragment of another type fails there.
 */
package com.google.android.apps.gmm.offline.management;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.text.style.StyleSpan;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.offline.dialog.ContextHolder;
import com.google.android.apps.gmm.offline.dialog.NegativeClickListener;
import com.google.android.apps.gmm.offline.dialog.PositiveClickListener;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.service.OfflineManager;
import com.google.android.apps.gmm.offline.service.OfflineProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.LoggedVisualElement;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class OfflineAreaActions {
    private final ContextHolder contextHolder;
    public final BaseFragment fragment;
    public final OfflineManager downloadController;
    public final EventLogger ueLogger;
    public final ToastManager toaster;
    public final OfflineProvider offlineManager;

    @Inject
    public OfflineAreaActions(Fragment hostFragment, EventLogger ueLogger, ToastManager toaster, OfflineManager downloadController, OfflineProvider offlineManager, ContextHolder contextHolder) {
        this.fragment = (BaseFragment) hostFragment;
        this.ueLogger = ueLogger;
        this.toaster = toaster;
        this.downloadController = downloadController;
        this.offlineManager = offlineManager;
        this.contextHolder = contextHolder;
    }

    /**
     * Builds and shows a two-button dialog: a deletable region gets the delete title and message,
     * any other region the remove ones. The callback may be null; it is only handed to the
     * AutoDownloadDeleteListener that both buttons share.
     */
    final void showRemoveConfirmDialog(OfflineRegion offlineRegion, @Nullable OfflineAreaCallback offlineAreaCallback) {
        ContextHolder contextHolder = this.contextHolder;
        AutoDownloadDeleteListener autoDownloadDeleteListener = new AutoDownloadDeleteListener(this, offlineAreaCallback);
        SpannableHelper spannableHelper = new SpannableHelper(contextHolder.activity.getResources());
        boolean deletable = offlineRegion.getProto().deletable;
        int messageRes = !deletable ? R.string.OFFLINE_MAPS_REMOVE_AREA_CONFIRM : R.string.OFFLINE_MAPS_DELETE_AREA_CONFIRM;
        int titleRes = !deletable ? R.string.OFFLINE_REMOVE_MAP_TITLE : R.string.OFFLINE_DELETE_MAP_TITLE;
        AlertDialog.Builder builder = new AlertDialog.Builder(contextHolder.activity).setTitle(titleRes);
        // The chosen message resource acts as a format whose single argument is the region-name
        // span built below.
        SpanFormatter formatter = new SpanFormatter(spannableHelper, spannableHelper.resources.getString(messageRes));
        Object[] args = new Object[1];
        String name = offlineRegion.getProto().name;
        SpanBuilder nameSpan = new SpanBuilder(spannableHelper, name);
        SpanStyles styles = nameSpan.styles;
        // The area name is shown in bold.
        styles.spans.add(new StyleSpan(1));
        nameSpan.styles = styles;
        args[0] = nameSpan;
        // Cancel and Yes both route through the same listener; only the Yes listener is also given
        // the region.
        builder.setMessage(formatter.format(args).build("%s"))
                .setNegativeButton(R.string.CANCEL_BUTTON, new NegativeClickListener(autoDownloadDeleteListener))
                .setPositiveButton(R.string.YES_BUTTON, new PositiveClickListener(autoDownloadDeleteListener, offlineRegion)).show();
    }

    /**
     * Returns UE3 params whose client leaf is uiElement. For a region whose proto asks to track
     * server impressions, the params are rebuilt with the logger's current event id as serverEi
     * and an encoded OFFLINE_MAP visual element as serverVed. Invalid params are only logged,
     * never rejected, so a value is always returned.
     */
    final Ue3LoggingParams buildUe3Params(OfflineRegion offlineRegion, EventCode uiElement) {
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = uiElement;
        Ue3LoggingParams params = paramsBuilder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        if (offlineRegion.getProto().trackServerImpression) {
            ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(params);
            builder.serverEi = this.ueLogger.currentId();
            int veType = LoggedVisualElement.OFFLINE_MAP.number;
            String encodeVisualElement;
            // A zero element type encodes as an empty string instead of a proto.
            if (veType == 0) {
                encodeVisualElement = "";
            } else {
                // Otherwise a step message carrying only the element type is built and encoded
                // into serverVed.
                RouteStepBuilder stepBuilder = (RouteStepBuilder) (bl) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
                stepBuilder.G();
                RouteStep step = (RouteStep) stepBuilder.b_3;
                step.bitField0_ |= 8;
                step.visualElementType = veType;
                encodeVisualElement = ImpressionProtoCodec.encodeVisualElement((RouteStep) (bk) stepBuilder.L());
            }
            builder.serverVed = encodeVisualElement;
            params = builder.build();
            // After the rebuild this warning fires only if serverEi and serverVed both came back
            // empty and the leaf is null.
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
        }
        return params;
    }

    /**
     * Runs the removal with no dialog. Deletable regions are deleted through the OfflineProvider
     * at once; others are removed from the OfflineManager by their payload, with an
     * AreaActionCallback that receives this object and the region.
     */
    final void onRemoveRequested(OfflineRegion offlineRegion) {
        if (offlineRegion.getProto().deletable) {
            this.offlineManager.deleteRegion(offlineRegion);
        } else {
            this.downloadController.removeRegion(offlineRegion.getProto().payload, new AreaActionCallback(this, offlineRegion));
        }
    }
}
