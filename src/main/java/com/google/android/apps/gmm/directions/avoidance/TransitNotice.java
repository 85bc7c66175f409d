/*
 * Builds the view model for one transit notice from a routing Coordinates proto. The constructor
 * resolves everything at once: severity, type, two icons with local fallbacks, title, optional
 * count title, subtitle, optional image, effective-time text and optional link. createNotices
 * wraps a list of protos and drops notices that equals treats as duplicates. The click callback
 * can be replaced later. The link callback and the link logging params are built lazily on first
 * request and then cached in their fields.
 */
package com.google.android.apps.gmm.directions.avoidance;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.icons.ProtoIcons;
import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.map.decoration.DrivingSideResolver;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.PixelSize;
import com.google.common.a.d_2;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.routing2.Coordinates;
import com.google.maps.proto.routing.IconDescriptor;
import com.google.maps.proto.routing.NoticeImage;
import com.google.maps.proto.routing.NoticeSeverity;
import com.google.maps.proto.routing.NoticeType;
import com.google.maps.routing2.TimeInfo;

import java.util.Arrays;
import java.util.Formatter;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public final class TransitNotice implements DirectionsEntryModel {
    private final transient DrawableValue severityIcon;
    private final transient DrawableValue noticeIcon;
    private final NoticeSeverity severity;
    private final NoticeType noticeType;
    private final String title;
    /**
     * Empty unless the constructor was asked to show a non-zero count.
     */
    private final String countTitle;
    private final String subtitle;
    @Nullable
    private final String imageDescription;
    @Nullable
    private final DirectionsView image;
    private final boolean showCount;
    /**
     * Either a formatted start-to-end range or the effective-now string.
     */
    private final String effectiveTime;
    @Nullable
    private final String linkText;
    @Nullable
    private final String linkUrl;
    /**
     * Set only together with linkText and linkUrl; null whenever the link lacks text or URL.
     */
    @Nullable
    private final String linkVed;
    /**
     * Not part of equals or hashCode, so replacing it never changes how notices deduplicate.
     */
    @Nullable
    private transient ViewModelViewCallback<DirectionsEntryModel> clickCallback;
    @Nullable
    private transient ViewModelViewCallback<DirectionsEntryModel> linkCallback;
    /**
     * Built on the first getLinkLoggingParams call that finds a ved, then reused.
     */
    @Nullable
    private transient Ue3LoggingParams linkLoggingParams;

    public TransitNotice(Context context, OverlayManager overlayManager, Coordinates coordinates, boolean showCount, int count, @Nullable ViewModelViewCallback<DirectionsEntryModel> clickCallback) {
        int iconRes;
        this.showCount = showCount;
        // Numbers that forNumber does not map fall back to INFORMATION, so severity is never null.
        NoticeSeverity parsedSeverity = NoticeSeverity.forNumber(coordinates.severityValue);
        this.severity = parsedSeverity == null ? NoticeSeverity.INFORMATION : parsedSeverity;
        // Both icons use the same descriptor, or the default instance when it is absent, and
        // differ only in their local fallback drawable.
        DrawableValue severityFallback = AndroidResource.cachedDrawable(DrivingSideResolver.getIcon(this.severity));
        IconDescriptor icon = coordinates.icon;
        if (icon == null) {
            icon = IconDescriptor.DEFAULT_INSTANCE;
        }
        this.severityIcon = ProtoIcons.withFallback(icon, overlayManager, severityFallback);
        // Picks the notice fallback by enum ordinal: ordinal 1 gives the warning drawable, 2 gives
        // information, and any other ordinal gives alert.
        switch (this.severity.ordinal()) {
            case 1:
                iconRes = R.drawable.ic_mod_transit_notice_warning;
                break;
            case 2:
                iconRes = R.drawable.ic_mod_transit_notice_information;
                break;
            default:
                iconRes = R.drawable.ic_mod_transit_notice_alert;
                break;
        }
        DrawableValue noticeFallback = AndroidResource.cachedDrawable(iconRes);
        icon = coordinates.icon;
        if (icon == null) {
            icon = IconDescriptor.DEFAULT_INSTANCE;
        }
        this.noticeIcon = ProtoIcons.withFallback(icon, overlayManager, noticeFallback);
        NoticeType parsedType = NoticeType.forNumber(coordinates.typeValue);
        // Unknown type numbers become UNKNOWN.
        this.noticeType = parsedType == null ? NoticeType.UNKNOWN : parsedType;
        this.title = coordinates.title;
        NoticeSeverity currentSeverity = this.severity;
        String quantityTitle;
        // createNotices always passes false and 0, so only notices built directly with a non-zero
        // count get a count title; for example, count 3 with any severity other than INFORMATION
        // formats the alerts plural with quantity 3 and argument 3.
        if (!showCount || count == 0) {
            quantityTitle = "";
        } else {
            int pluralRes = !NoticeSeverity.INFORMATION.equals(currentSeverity) ? R.plurals.TRANSIT_PLUS_NUMBER_OF_ALERTS_TITLE
                    : R.plurals.TRANSIT_PLUS_NUMBER_OF_INFORMATION_ITEMS_TITLE;
            quantityTitle = context.getResources().getQuantityString(pluralRes, count, new Object[]{Integer.valueOf(count)});
        }
        this.countTitle = quantityTitle;
        String headline = coordinates.headline;
        // When this check on the headline and the title returns true, the headline is cleared and
        // only the details remain.
        if (d_2.a(headline, this.title)) {
            headline = "";
        }
        String details = coordinates.details;
        String combined;
        // Joins headline and details with a three-character separator, so "Delays" and "Signal
        // fault" give "Delays · Signal fault"; if either part is empty only the other is used, and
        // two empty parts give an empty subtitle.
        if (headline.isEmpty()) {
            combined = details;
        } else if (!details.isEmpty()) {
            combined = new StringBuilder((String.valueOf(headline).length() + 3) + String.valueOf(details).length()).append(headline).append(" · ").append(details).toString();
        } else {
            combined = headline;
        }
        this.subtitle = combined;
        // Oneof case 25 carries the notice image.
        if (coordinates.imageCase == 25) {
            // The ternary repeats the case check, so inside this branch the image always comes
            // from the proto's own NoticeImage.
            NoticeImage noticeImage = coordinates.imageCase == 25 ? (NoticeImage) coordinates.image : NoticeImage.DEFAULT_INSTANCE;
            this.image = new DirectionsView(ImmutableList.copyOf(noticeImage.iconUrls), PixelSize.SVG_LIGHT);
            this.imageDescription = noticeImage.description;
        } else {
            this.imageDescription = null;
            this.image = null;
        }
        // Formats a range when bit 128 or bit 256 of presenceBits is set; a missing side borrows
        // the other, so with only bit 256 set both ends come from endTime and the range covers a
        // single instant.
        if ((coordinates.presenceBits & 128) == 128 || (coordinates.presenceBits & 256) == 256) {
            TimeInfo startTime;
            if ((coordinates.presenceBits & 128) == 128) {
                startTime = coordinates.startTime == null ? TimeInfo.DEFAULT_INSTANCE : coordinates.startTime;
            } else {
                startTime = coordinates.endTime == null ? TimeInfo.DEFAULT_INSTANCE : coordinates.endTime;
            }
            TimeInfo endTime;
            if ((coordinates.presenceBits & 256) == 256) {
                endTime = coordinates.endTime == null ? TimeInfo.DEFAULT_INSTANCE : coordinates.endTime;
            } else {
                endTime = coordinates.startTime == null ? TimeInfo.DEFAULT_INSTANCE : coordinates.startTime;
            }
            // Epoch seconds are converted to milliseconds for DateUtils, and the start time's zone
            // is used for the whole range.
            this.effectiveTime = context.getString(R.string.NOTICE_EFFECTIVE_RANGE, new Object[]{DateUtils.formatDateRange(context, new Formatter(new StringBuilder(50)), TimeUnit.SECONDS.toMillis(startTime.epochSeconds), TimeUnit.SECONDS.toMillis(endTime.epochSeconds), 524288, startTime.timeZone)});
        } else {
            this.effectiveTime = context.getString(R.string.NOTICE_EFFECTIVE_NOW);
        }
        // A null link is read as the default instance; the link is kept only when both text and
        // URL are non-empty, otherwise text, URL and ved are all null.
        String text = (coordinates.link == null ? LatLngPoint2.DEFAULT_INSTANCE : coordinates.link).text;
        String url = (coordinates.link == null ? LatLngPoint2.DEFAULT_INSTANCE : coordinates.link).url;
        if (text.isEmpty() || url.isEmpty()) {
            this.linkText = null;
            this.linkUrl = null;
            this.linkVed = null;
        } else {
            this.linkText = text;
            this.linkUrl = url;
            this.linkVed = (coordinates.link == null ? LatLngPoint2.DEFAULT_INSTANCE : coordinates.link).ved;
        }
        this.clickCallback = clickCallback;
    }

    @Override
    public final void setClickCallback(@Nullable ViewModelViewCallback<DirectionsEntryModel> clickCallback) {
        this.clickCallback = clickCallback;
    }

    public static ImmutableList<DirectionsEntryModel> createNotices(Context context, OverlayManager overlayManager, List<Coordinates> list) {
        // Same as the four-argument form with no click callback.
        return createNotices(context, overlayManager, list, null);
    }

    public static ImmutableList<DirectionsEntryModel> createNotices(Context context, OverlayManager overlayManager, @Nullable List<Coordinates> list, @Nullable ViewModelViewCallback<DirectionsEntryModel> clickCallback) {
        // Null or empty input gives an empty list; the LinkedHashSet keeps the first of any equal
        // notices in input order, so notices differing only in effective time, link or image URLs
        // collapse into one.
        if (list == null || list.isEmpty()) {
            return ImmutableList.of();
        }
        Set linkedHashSet = new LinkedHashSet();
        for (Coordinates coordinates : list) {
            linkedHashSet.add(new TransitNotice(context, overlayManager, coordinates, false, 0, clickCallback));
        }
        return ImmutableList.copyOf(linkedHashSet);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Compares severity, type, title, showCount, count title, subtitle and image description;
        // icons, image, effective time, link and callbacks are ignored.
        boolean equal = false;
        if (obj instanceof TransitNotice) {
            TransitNotice transitNotice = (TransitNotice) obj;
            if (Objects.equal(this.severity, transitNotice.severity) && Objects.equal(this.noticeType, transitNotice.noticeType) && Objects.equal(this.title, transitNotice.title) && Objects.equal(this.showCount, transitNotice.showCount) && Objects.equal(this.countTitle, transitNotice.countTitle) && Objects.equal(this.subtitle, transitNotice.subtitle) && Objects.equal(this.imageDescription, transitNotice.imageDescription)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashes a subset of the fields equals compares, so equal notices always share a hash.
        return Arrays.hashCode(new Object[]{this.severity, this.noticeType, this.title, Boolean.valueOf(this.showCount), this.subtitle});
    }

    @Override
    public final NoticeSeverity getSeverity() {
        return this.severity;
    }

    @Override
    public final DrawableValue getSeverityIcon() {
        return this.severityIcon;
    }

    @Override
    public final DrawableValue getNoticeIcon() {
        return this.noticeIcon;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getCountTitle() {
        return this.countTitle;
    }

    @Override
    public final int getSeverityIndex() {
        // Delegates to DrivingSideResolver with the resolved severity.
        return DrivingSideResolver.getIndex(this.severity);
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    @Nullable
    public final DirectionsView getImage() {
        return this.image;
    }

    @Override
    @Nullable
    public final String getImageDescription() {
        return this.imageDescription;
    }

    @Override
    @Nullable
    public final ViewModelViewCallback<DirectionsEntryModel> getClickCallback() {
        return this.clickCallback;
    }

    @Override
    public final String getEffectiveTime() {
        return this.effectiveTime;
    }

    @Override
    @Nullable
    public final String getLinkText() {
        return this.linkText;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getLinkLoggingParams() {
        // Returns null when there is no ved; otherwise builds params from the ved once and caches
        // them, and if they have no server ei, no server ved and no client leaf VE a message is
        // logged, but the params are still cached and returned.
        Ue3LoggingParams loggingParams = null;
        if (this.linkVed != null) {
            if (this.linkLoggingParams == null) {
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.serverVed = this.linkVed;
                Ue3LoggingParams build = builder.build();
                if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                this.linkLoggingParams = build;
            }
            loggingParams = this.linkLoggingParams;
        }
        return loggingParams;
    }

    @Override
    @Nullable
    public final ViewModelViewCallback<DirectionsEntryModel> getLinkCallback() {
        // No callback without a URL; otherwise one UrlClickAction is created on the first call and
        // reused.
        if (this.linkUrl == null) {
            return null;
        }
        if (this.linkCallback == null) {
            this.linkCallback = new UrlClickAction(this.linkUrl);
        }
        return this.linkCallback;
    }
}
