/*
 * One thumbs-up or thumbs-down control for a photo. Its state comes from the owner's gallery vote
 * summary, looked up by photo id: the summary's padding field holds the user's current vote type
 * and its height field holds the thumbs-up count. isVisible reports whether the current vote
 * equals this button's type; title, accessibility text and logging params are derived from that
 * and from the count. getColor toggles the vote through the photo source. Without a summary the
 * button is disabled and unchecked, and it shows no count.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.maps.entity.EnumDescriptorHolder;
import com.google.maps.entity.ViewportSize;

import java.text.NumberFormat;

final class ThumbsVoteButton implements TextItem {
    private final PhotoVoteItem owner;
    /**
     * THUMBS_UP or THUMBS_DOWN, as passed by PhotoVoteItem. It decides the count, the description
     * strings and which vote is submitted.
     */
    private final EnumDescriptorHolder voteType;
    /**
     * Used as the client leaf VE in getAction.
     */
    private final EventCode loggingEvent;

    ThumbsVoteButton(PhotoVoteItem owner, EnumDescriptorHolder voteType, EventCode loggingEvent) {
        this.owner = owner;
        this.voteType = voteType;
        this.loggingEvent = loggingEvent;
    }

    // Only thumbs-up votes show a count.
    private final int getVoteCount() {
        // For example, a thumbs-up button whose summary height is 12 returns 12. A thumbs-down
        // button, or any button without a summary, returns 0.
        PhotoVoteItem voteItem = owner;
        ViewportSize summary = voteItem.photoDataSource.getVoteSummary(voteItem.photoId);
        return summary != null && voteType.equals(EnumDescriptorHolder.THUMBS_UP) ? summary.height : 0;
    }

    @Override
    public final String getTitle() {
        int voteCount = getVoteCount();
        // A zero count gives an empty title. Otherwise the count is formatted with a NumberFormat
        // built from the owner's resource configuration.
        return voteCount == 0 ? "" : NumberFormat.getInstance(android.support.v4.d.a_2.a(owner.resources.getConfiguration()).a.a(0)).format((long) voteCount);
    }

    @Override
    public final CharSequence getLabel() {
        return "";
    }

    @Override
    public final String getSubtitle() {
        return "";
    }

    @Override
    public final CharSequence getDescription() {
        String description;
        // Thumbs-up uses plural strings chosen by the count, thumbs-down uses fixed strings, and
        // any other type gets an empty description.
        if (voteType.equals(EnumDescriptorHolder.THUMBS_UP)) {
            int voteCount = getVoteCount();
            if (isVisible().booleanValue()) {
                // The checked variant is used when the user's current vote matches this button.
                description = owner.resources.getQuantityString(R.plurals.PHOTO_ACCESSIBILITY_THUMBS_UP_CHECKED_DESCRIPTION, voteCount, Integer.valueOf(voteCount));
            } else {
                description = owner.resources.getQuantityString(R.plurals.PHOTO_ACCESSIBILITY_THUMBS_UP_UNCHECKED_DESCRIPTION, voteCount, Integer.valueOf(voteCount));
            }
        } else if (voteType.equals(EnumDescriptorHolder.THUMBS_DOWN)) {
            if (isVisible().booleanValue()) {
                description = owner.resources.getString(R.string.PHOTO_ACCESSIBILITY_THUMBS_DOWN_CHECKED_DESCRIPTION);
            } else {
                description = owner.resources.getString(R.string.PHOTO_ACCESSIBILITY_THUMBS_DOWN_UNCHECKED_DESCRIPTION);
            }
        } else {
            description = "";
        }
        return description;
    }

    @Override
    public final Boolean isVisible() {
        PhotoVoteItem voteItem = owner;
        ViewportSize summary = voteItem.photoDataSource.getVoteSummary(voteItem.photoId);
        if (summary != null) {
            // An unknown vote number maps to UNKNOWN_VOTE_TYPE, which matches neither button, so
            // both buttons read as unchecked.
            EnumDescriptorHolder parsed = EnumDescriptorHolder.forNumber(summary.padding);
            return Boolean.valueOf((parsed == null ? EnumDescriptorHolder.UNKNOWN_VOTE_TYPE : parsed).equals(voteType));
        }
        return false;
    }

    @Override
    public final DefaultInstanceHolder getColor() {
        PhotoVoteItem voteItem = owner;
        // A checked button sends THUMBS_VOTE_NONE, which clears the vote; an unchecked button
        // sends its own type. For example, an unchecked thumbs-up sends THUMBS_UP, and a checked
        // thumbs-down sends THUMBS_VOTE_NONE.
        voteItem.lightboxController.applyReview(voteItem.photoId, isVisible().booleanValue() ? EnumDescriptorHolder.THUMBS_VOTE_NONE : voteType);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getAction() {
        RouteLeg routeLeg;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        // A RouteLeg proto, started from its default instance, carries the button's checked state
        // as the client visual element.
        RouteLegBuilder builder = (RouteLegBuilder) ((bl) RouteLeg.DEFAULT_INSTANCE.a(br.e, (Object) null));
        int i;
        // The state is read from the vote summary at the moment the params are built.
        if (isVisible()) {
            i = LegMode.CHECKED;
        } else {
            i = LegMode.UNCHECKED;
        }
        builder.G();
        routeLeg = (RouteLeg) builder.b_3;
        if (i == 0) {
            throw new NullPointerException();
        }
        // Sets presence bit 1 in bitField0, then stores the state value minus one in legMode.
        routeLeg.bitField0 |= 1;
        int number = i - 1;
        if (i == 0) {
            throw null;
        }
        routeLeg.legMode = number;
        paramsBuilder.clientVisualElement = (RouteLeg) ((bk) builder.L());
        paramsBuilder.clientLeafVe = this.loggingEvent;
        Ue3LoggingParams params = paramsBuilder.build();
        // The message is logged only when loggingEvent is null and no server EI or VED is set. The
        // params are returned either way.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Boolean isEnabled() {
        PhotoVoteItem voteItem = owner;
        // The button is enabled exactly when a vote summary exists for the photo.
        return Boolean.valueOf(voteItem.photoDataSource.getVoteSummary(voteItem.photoId) != null);
    }
}
