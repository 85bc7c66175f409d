/*
 * Turns a NotificationViewModel into the RemoteViews and click actions of the transit guidance
 * notification. buildViews inflates the layout and fills in the title, description, header, icon
 * and GPS notice, producing either the collapsed form or the big form with a stop button.
 * buildActions then sets the alpha and enabled flags of the forward and back buttons on those same
 * views and returns the actions to bind. The controller calls buildViews first and passes its
 * result to buildActions, once for each form.
 */
package com.google.android.apps.gmm.transit.go.notification;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.widget.RemoteViews;

import com.google.android.apps.gmm.directions.notification.NotificationStyle;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionAttributes;
import com.google.android.apps.gmm.notification.dispatch.action.model.NotificationActionAttributesImpl;
import com.google.android.apps.gmm.notification.settings.TrafficNotificationFactory;
import com.google.android.apps.gmm.shared.picture.BitmapUtils;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.transit.go.screenstate.SystemUiDimensions;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.cu;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogEventType;

import java.util.ArrayList;
import java.util.Collection;

/** Builder for building notifications out of {@link NotificationViewModel}. */
public class NotificationViewBuilder {

    /**
     * Same id as TransitNotificationController.notificationId, so the builder created here and the
     * controller's startForeground call refer to one notification.
     */
    public static final int notificationId = NotificationTypeIds.transitGuidance;

    /** The guided navigation service */
    public final Service service;

    /** The notification factory for building notifications */
    public final NotificationBuilderFactory manager;

    /** Spec describing the transit guidance notification channel */
    public final TrafficNotificationFactory channelSpec;

    /** Minimum height for the notification */
    private final int minIconHeight;

    private final TransitTrackingPolicy stateSource;

    @f.b.a_2
    public NotificationViewBuilder(
            Service service,
            NotificationBuilderFactory manager,
            TrafficNotificationFactory channelSpec,
            TransitTrackingPolicy stateSource) {
        this.service = service;
        this.manager = manager;
        this.channelSpec = channelSpec;
        // Resolved once at construction from the system UI dimension named
        // notification_min_height, with the large-icon-height resource passed as the alternative.
        // buildViews uses it to bound the height of a rendered icon.
        this.minIconHeight = new SystemUiDimensions(service)
                .getSystemUiDimension("notification_min_height",
                                        R.dimen.notification_large_icon_height);
        this.stateSource = stateSource;
    }

    /**
     * Create the notification actions
     *
     * @return array of notification actions
     */
    final NotificationActionAttributes[] buildActions(
            NotificationViewModel info, RemoteViews remoteViews, boolean isDisambVisible) {
        // Holds at most three actions, added in forward, back, stop order. The returned array is
        // exactly as long as the number of actions added.
        Collection<NotificationActionAttributes> result = new ArrayList<>(2);

        cu<Intent> forwardCav = info.getTapIntentSupplier();
        cu<Intent> backCav = info.getSecondaryIntentSupplier();

        // A button's state depends on both suppliers. The forward button is hidden (0x1) when both
        // are null and disabled (0x67) when only the back supplier exists; otherwise it is enabled
        // (0x100).
        int forwardButtonState = ButtonStateUtil.getButtonState(forwardCav, backCav);
        // toIndex subtracts one, so enabled gives alpha 255, disabled 102 and hidden 0. isEnabled
        // is true only for the enabled state.
        remoteViews.setInt(R.id.forward_button, "setImageAlpha", ButtonStateUtil.toIndex(forwardButtonState));
        remoteViews.setBoolean(R.id.forward_button, "setEnabled", ButtonStateUtil.isEnabled(forwardButtonState));
        // A click action is bound only for a non-null supplier, so a disabled or hidden button
        // gets nothing attached.
        if (forwardCav != null) {
            result.add(
                    new NotificationActionAttributesImpl(
                            forwardCav.a(),
                            ComponentType.SERVICE,
                            R.id.forward_button,
                            EventCode.TRANSIT_NOTIFICATION_FORWARD,
                            false,
                            LogEventType.TRANSIT_GUIDANCE_NOTIFICATION));
        }

        // Mirrors the forward logic with the arguments swapped, so the back button is disabled
        // when only the forward supplier exists.
        int backButtonState = ButtonStateUtil.getButtonState(backCav, forwardCav);
        remoteViews.setInt(R.id.back_button, "setImageAlpha", ButtonStateUtil.toIndex(backButtonState));
        remoteViews.setBoolean(R.id.back_button, "setEnabled", ButtonStateUtil.isEnabled(backButtonState));
        if (backCav != null) {
            result.add(
                    new NotificationActionAttributesImpl(
                            backCav.a(),
                            ComponentType.SERVICE,
                            R.id.back_button,
                            EventCode.TRANSIT_NOTIFICATION_BACK,
                            false,
                            LogEventType.TRANSIT_GUIDANCE_NOTIFICATION));
        }

        // The stop action is bound only when the caller marks it visible, as the controller does
        // for the big view, and the model is dismissible. Its intent carries the path "stop",
        // which TransitIntentHandler turns into a STOP status.
        if (isDisambVisible && info.isDismissible()) {
            result.add(
                    new NotificationActionAttributesImpl(
                        GuidanceIntents.createStopIntent(this.service),
                        ComponentType.SERVICE,
                            R.id.action_stop,
                            EventCode.TRANSIT_NOTIFICATION_STOP,
                            true,
                            LogEventType.TRANSIT_GUIDANCE_NOTIFICATION));
        }

        NotificationActionAttributes[] resultArray = new NotificationActionAttributes[result.size()];
        return result.toArray(resultArray);
    }


    /**
     * Builds the remote views from the state info; the big content view also shows the stop action.
     */
    final RemoteViews buildViews(NotificationViewModel info, boolean isBigContentView) {
        // A fresh RemoteViews is created on every call, so nothing from a previous post carries
        // over.
        RemoteViews rv =
                new RemoteViews(this.service.getPackageName(), R.layout.transit_guidance_notification);
        rv.setImageViewResource(R.id.smallIcon, info.getIconDimension());

        // Add title
        rv.removeAllViews(R.id.title_container);
        // The container is emptied before addView appends the styled title, so only that title
        // ends up inside it.
        rv.addView(R.id.title_container, info.getPrimaryContent().a(NotificationStyle.TITLE));

        // Add description
        rv.removeAllViews(R.id.description_container);
        rv.addView(
                R.id.description_container, info.getSecondaryContent().a(NotificationStyle.DESCRIPTION));

        // No GPS notice
        rv.setTextViewText(
                R.id.no_gps,
                this.service.getResources().getString(R.string.TRANSIT_GUIDANCE_NOTIFICATION_NO_GPS));
        // 8 and 0 are View.GONE and View.VISIBLE. The no-GPS notice is removed when isActionable
        // is false and shown when it is true.
        rv.setViewVisibility(R.id.no_gps, !info.isActionable() ? 8 : 0);

        // On API 24 and later the header becomes the app name in blue, a spaced bullet separator
        // and then the model text. Older versions leave header_text as the layout defines it.
        if (Build.VERSION.SDK_INT >= 24) {
            String appName = this.service.getResources().getString(R.string.MAPS_APP_NAME);
            SpannableHelper spannableHelper = new SpannableHelper(this.service.getResources());
            SpanBuilder spanBuilder = new SpanBuilder(spannableHelper, appName);
            spanBuilder.withColor(AndroidResource.of(R.color.qu_google_blue_500).resolve(this.service));
            SpannableStringBuilder header = spanBuilder.format("%s");
            header.append("  •  ");
            // The span builder's text is replaced with the grown string before each format call.
            // The next format therefore works first on the name plus separator, then on the full
            // header.
            spanBuilder.text = header;
            CharSequence text = info.getText();
            SpannableStringBuilder headerWithText = spanBuilder.format("%s");
            headerWithText.append(text);
            spanBuilder.text = headerWithText;
            rv.setTextViewText(R.id.header_text, spanBuilder.format("%s"));
        }

        // Add icon
        Bitmap bitmap;
        // A BitmapDrawable's bitmap is used as it is; any other drawable is rendered into a new
        // ARGB_8888 bitmap.
        Drawable drawable = (Drawable) info.getIconSupplier().get();
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int maxSize =
                    this.service
                            .getResources()
                            .getDimensionPixelSize(R.dimen.notification_icon_max_width);
            int strokeWidth =
                    this.service
                            .getResources()
                            .getDimensionPixelSize(R.dimen.notification_progress_margin);
            // The height leaves a margin on both sides. With minIconHeight at 64 px and a progress
            // margin of 4 px, the drawable gets 56 px, and its width is capped at
            // notification_icon_max_width.
            bitmap =
                    BitmapUtils.drawDrawableToBitmap(
                            drawable, maxSize, this.minIconHeight - (strokeWidth * 2), Bitmap.Config.ARGB_8888);
        }
        // If no bitmap results, the icon view keeps whatever the layout gives it.
        if (bitmap != null) {
            rv.setImageViewBitmap(R.id.icon, bitmap);
        }

        // Button content
        if (isBigContentView) {
            // The big form shows the stop button with its label and removes the share-trip button.
            rv.setViewVisibility(R.id.action_stop, 0);
            rv.setTextViewText(
                    R.id.action_stop_text,
                    this.service.getResources().getString(R.string.TRANSIT_GUIDANCE_NOTIFICATION_ACTION_STOP));
            rv.setViewVisibility(R.id.action_share_trip, 8);
        } else {
            // The collapsed form removes the whole actions row.
            rv.setViewVisibility(R.id.actions, 8);
        }

        return rv;
    }
}
