/*
 * Adapts the shared video controls presenter to one local post. Accessibility strings are
 * formatted from string resources using the post's 1-based position in the list. Each logging
 * getter builds UE3 params that pair a per-control event code with the post's ei and ved. All of
 * this reads the context, position and post of the owning VideoPostItem, which sets them before it
 * creates these controls.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.video.format.TimeFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.maps.fuel.LocalPost;

final class VideoPostControls extends com.google.android.apps.gmm.video.controls.VideoControlsPresenter {
    /**
     * Back reference to the owning item; it supplies the context, the list position and the post
     * for every string and logging value.
     */
    private final VideoPostItem presenter;

    public VideoPostControls(VideoPostItem videoPostItem, Activity activity, DefaultBase defaultBase, TimeFormatter timeFormatter, EventLogger logging) {
        super(activity, defaultBase, timeFormatter, logging);
        this.presenter = videoPostItem;
    }

    @Override
    public final CharSequence getPlayContentDescription() {
        VideoPostItem videoPostItem = this.presenter;
        // Position is 0-based, so the first post in the list is announced as 1.
        return videoPostItem.context.getString(R.string.VIDEO_FOR_POST, Integer.valueOf(videoPostItem.position + 1));
    }

    @Override
    public final CharSequence getPauseContentDescription() {
        VideoPostItem videoPostItem = this.presenter;
        return videoPostItem.context.getString(R.string.MAXIMIZE_BUTTON_FOR_POST_CONTENT_DESCRIPTION, Integer.valueOf(videoPostItem.position + 1));
    }

    @Override
    public final CharSequence getMuteContentDescription() {
        String string;
        // Picks between the two resource strings using the muted state inherited from the controls
        // presenter.
        if (Boolean.valueOf(this.muted).booleanValue()) {
            VideoPostItem videoPostItem = this.presenter;
            string = videoPostItem.context.getString(R.string.UNMUTE_BUTTON_FOR_POST_CONTENT_DESCRIPTION, Integer.valueOf(videoPostItem.position + 1));
        } else {
            VideoPostItem videoPostItem2 = this.presenter;
            string = videoPostItem2.context.getString(R.string.MUTE_BUTTON_FOR_POST_CONTENT_DESCRIPTION, Integer.valueOf(videoPostItem2.position + 1));
        }
        return string;
    }

    @Override
    public final CharSequence getVolumeContentDescription() {
        VideoPostItem videoPostItem = this.presenter;
        return videoPostItem.context.getString(R.string.PLAY_BUTTON_FOR_POST_CONTENT_DESCRIPTION, Integer.valueOf(videoPostItem.position + 1));
    }

    @Override
    public final CharSequence getSeekBarContentDescription() {
        VideoPostItem videoPostItem = this.presenter;
        return videoPostItem.context.getString(R.string.PAUSE_BUTTON_FOR_POST_CONTENT_DESCRIPTION, Integer.valueOf(videoPostItem.position + 1));
    }

    @Override
    public final Ue3LoggingParams getMuteVisualElement() {
        // Mute params also carry a client visual element whose leg mode follows the mute state:
        // MODE_DRIVING while muted, MODE_TRANSIT while unmuted.
        ParamsBuilder2 createLoggingBuilder = createLoggingBuilder(EventCode.LOCAL_POST_VIDEO_MUTE);
        RouteLegBuilder routeLegBuilder = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
        int i = Boolean.valueOf(this.muted).booleanValue() ? LegMode.MODE_DRIVING : LegMode.MODE_TRANSIT;
        routeLegBuilder.G();
        RouteLeg routeLeg = (RouteLeg) routeLegBuilder.b_3;
        if (i != 0) {
            routeLeg.bitField0 |= 1;
            // The stored field is the enum number minus one, and bit 1 of bitField0 marks the
            // field as present.
            int i2 = i - 1;
            if (i != 0) {
                routeLeg.legMode = i2;
                createLoggingBuilder.clientVisualElement = (RouteLeg) ((bk) routeLegBuilder.L());
                Ue3LoggingParams params = createLoggingBuilder.build();
                // Logs an error when both server-field checks pass and there is no client leaf VE,
                // but the params are returned either way.
                if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                    Logger.logError("Attempted to build invalid UE3 params.");
                }
                return params;
            }
            throw null;
        }
        throw new NullPointerException();
    }

    @Override
    public final Ue3LoggingParams getVolumeVisualElement() {
        // Same pattern as the other plain getters: build from the shared builder, run the validity
        // check, then return the params.
        Ue3LoggingParams params = createLoggingBuilder(EventCode.LOCAL_POST_VIDEO_VOLUME).build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getSeekBarVisualElement() {
        Ue3LoggingParams params = createLoggingBuilder(EventCode.LOCAL_POST_VIDEO_SEEK_BAR).build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getPlayVisualElement() {
        Ue3LoggingParams params = createLoggingBuilder(EventCode.LOCAL_POST_VIDEO_PLAY).build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getPauseVisualElement() {
        Ue3LoggingParams params = createLoggingBuilder(EventCode.LOCAL_POST_VIDEO_PAUSE).build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    /**
     * Shared starting point for every logging getter: the given event code becomes the client leaf
     * VE, and the post's ei and ved become the server fields.
     */
    private final ParamsBuilder2 createLoggingBuilder(EventCode eventCode) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        LocalPost post = this.presenter.post;
        builder.serverEi = post.ei;
        builder.serverVed = post.ved;
        return builder;
    }
}
