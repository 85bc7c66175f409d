/*
 * A badge row whose visibility follows a public expanded flag; the flag starts false and each
 * click flips it. The subtitle is resolved from the StringSpec against the stored Context on every
 * call. Logging params are rebuilt from the stored event code each time getAction3 runs. The icon,
 * details view and text are fixed at null, null and empty.
 */
package com.google.android.apps.gmm.base.defaults;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

public class ExpandableRow implements BadgeRow {
    /**
     * The field is public and mutable, so callers can set it directly; a direct change is not
     * followed by an unbind the way onClick's change is.
     */
    public Boolean expanded = Boolean.valueOf(false);
    @Nullable
    private final DrawableValue icon;
    private final Context context;
    private final aq entry;
    private final StringSpec textProvider;

    public ExpandableRow(Context context, StringSpec stringSpec, aq eventCode) {
        this(context, stringSpec, eventCode, (byte) 0);
    }

    /**
     * The byte argument only separates this overload from the public constructor; the icon is set
     * to null here.
     */
    private ExpandableRow(Context context, StringSpec stringSpec, aq eventCode, byte b) {
        this.textProvider = stringSpec;
        this.icon = null;
        this.context = context;
        this.entry = eventCode;
    }

    @Override
    public final Boolean isVisible() {
        return this.expanded;
    }

    @Override
    @Nullable
    public final DrawableValue getIcon() {
        return null;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.textProvider.resolveString(this.context);
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(true);
    }

    @Override
    public DefaultInstanceHolder onClick() {
        // XOR with true inverts the flag: false becomes true on the first click and false again on
        // the second. The unbind comes after the flip, so it sees the new value.
        this.expanded = Boolean.valueOf(true ^ this.expanded.booleanValue());
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getAction3() {
        aq eventCode = this.entry;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder.build();
        if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }

    @Override
    public final ImageModel getDetailsView() {
        return null;
    }

    @Override
    public String getText() {
        return "";
    }
}
