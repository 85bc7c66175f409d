/*
 * Describes one commute destination as a title, a switcher label and an add label, plus three
 * optional logging params. Factories build the home, work and other-place variants from string
 * resources. Each factory makes its params by setting a client event code on a fresh builder, and
 * logs a message if a result has no server ids and no event code. The texts and params are passed
 * positionally to CommuteSwitcherItemImpl.
 */
package com.google.android.apps.gmm.directions.commute.hub.shortcuts;

import android.content.Context;
import android.text.TextUtils;

import annotation.nullness.Nullable;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public abstract class CommuteSwitcherItem {

    public abstract CharSequence getTitle();

    public abstract CharSequence getSwitcherLabel();

    public abstract CharSequence getAddLabel();

    @Nullable
    public abstract Ue3LoggingParams getHomeLoggingParams();

    @Nullable
    public abstract Ue3LoggingParams getAddLoggingParams();

    @Nullable
    public abstract Ue3LoggingParams getSwitcherLoggingParams();

    /**
     * Home variant: home texts from resources plus three params. The first event code is shared
     * with the work variant; the other two are specific to home.
     */
    public static CommuteSwitcherItem forCommuteToHome(Context context) {
        CharSequence text = context.getText(R.string.COMMUTE_TO_HOME_TITLE);
        CharSequence text2 = context.getText(R.string.COMMUTE_HUB_DIRECTION_SWITCHER_HOME_ITEM);
        CharSequence text3 = context.getText(R.string.COMMUTE_HUB_DIRECTION_SWITCHER_ADD_HOME_ITEM);
        aq eventCode = aq.ia;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder.build();
        // clientLeafVe was set just above, so this check can log only if the event code itself is
        // null; the params are returned either way.
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        aq eventCode2 = aq.id;
        ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
        builder2.clientLeafVe = eventCode2;
        Ue3LoggingParams build2 = builder2.build();
        if (bf.a(build2.serverEi) && bf.a(build2.serverVed) && build2.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        aq eventCode3 = aq.ib;
        ParamsBuilder2 builder3 = Ue3LoggingParams.builder();
        builder3.clientLeafVe = eventCode3;
        Ue3LoggingParams build3 = builder3.build();
        if (bf.a(build3.serverEi) && bf.a(build3.serverVed) && build3.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return new CommuteSwitcherItemImpl(text, text2, text3, build, build2, build3);
    }

    /**
     * Same shape as forCommuteToHome but with work resources; only the second and third event
     * codes differ.
     */
    public static CommuteSwitcherItem forCommuteToWork(Context context) {
        CharSequence text = context.getText(R.string.COMMUTE_TO_WORK_TITLE);
        CharSequence text2 = context.getText(R.string.COMMUTE_HUB_DIRECTION_SWITCHER_WORK_ITEM);
        CharSequence text3 = context.getText(R.string.COMMUTE_HUB_DIRECTION_SWITCHER_ADD_WORK_ITEM);
        aq eventCode = aq.ia;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder.build();
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        aq eventCode2 = aq.ie;
        ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
        builder2.clientLeafVe = eventCode2;
        Ue3LoggingParams build2 = builder2.build();
        if (bf.a(build2.serverEi) && bf.a(build2.serverVed) && build2.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        aq eventCode3 = aq.ic;
        ParamsBuilder2 builder3 = Ue3LoggingParams.builder();
        builder3.clientLeafVe = eventCode3;
        Ue3LoggingParams build3 = builder3.build();
        if (bf.a(build3.serverEi) && bf.a(build3.serverVed) && build3.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return new CommuteSwitcherItemImpl(text, text2, text3, build, build2, build3);
    }

    public static CommuteSwitcherItem forOtherPlace(Context context, @Nullable CharSequence charSequence) {
        String string;
        // TextUtils.isEmpty is true for both null and empty, so a missing name falls back to the
        // placeholder title; otherwise the name is formatted into the other-place title.
        if (TextUtils.isEmpty(charSequence)) {
            string = context.getString(R.string.COMMUTE_PLACEHOLDER_TITLE);
        } else {
            string = context.getString(R.string.COMMUTE_TO_OTHER_TITLE, charSequence);
        }
        aq eventCode = aq.ij;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder.build();
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // Other places get empty switcher and add labels and only the first params; the other two
        // are null, which their @Nullable getters allow.
        return new CommuteSwitcherItemImpl(string, "", "", build, null, null);
    }
}
