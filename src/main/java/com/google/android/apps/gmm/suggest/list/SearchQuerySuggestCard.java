/*
 * Shows one search query as a suggestion row and submits it through QueryListener when
 * performAction runs. The shown text and the submitted query are kept as separate values, so what
 * the row displays need not match the string sent. Dark mode, read once from
 * SuggestHistoryProvider, sets the search icon's grey tint and whether getIconSpec returns
 * redColor. Among the is* flags, only isSelectable is true.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.render.SuggestIconColors;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

public final class SearchQuerySuggestCard implements SuggestItem {
    /**
     * Returned as the helper text; it is never sent to the listener.
     */
    private final CharSequence text;
    /**
     * The string passed to QueryListener in performAction.
     */
    private final String query;
    private final QueryListener queryListener;
    private final boolean isDark;

    public SearchQuerySuggestCard(CharSequence searchText, String query, QueryListener queryListener, SuggestHistoryProvider historyProvider) {
        this.text = searchText;
        this.query = query;
        this.queryListener = queryListener;
        // Copied once, so both the icon tint and getIconSpec follow the theme at construction.
        this.isDark = historyProvider.isDark;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getLoggingParams() {
        // A new params object with SEARCH_QUERY_SUGGESTION is built on every call; the message is
        // logged only when clientLeafVe on the built params is null and both server fields pass
        // the bf.a check.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.SEARCH_QUERY_SUGGESTION;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && (params.clientLeafVe == null)) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    @Nullable
    public final CharSequence getBadge() {
        return null;
    }

    @Override
    @Nullable
    public final CharSequence getHelperText() {
        return this.text;
    }

    @Override
    @Nullable
    public final DrawableValue getLeadingIcon() {
        ColorValue2 iconColor;

        // The tinted drawable is created on every call; light mode uses qu_grey_400 and dark mode
        // uses qu_grey_white_1000.
        if (!this.isDark) {
            iconColor = AndroidResource.cachedColor(R.color.qu_grey_400);
        } else {
            iconColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        }
        return AndroidResource.tintedDrawable(R.drawable.ic_qu_search, iconColor);
    }

    @Override
    @Nullable
    public final CharSequence getSecondaryLabel() {
        return null;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getIconEntity() {
        return null;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getSecondaryEntity() {
        return null;
    }

    @Override
    @Nullable
    public final DrawableValue getTrailingIcon() {
        return null;
    }

    @Override
    public final Boolean isActionable() {
        // The primitive literal is autoboxed to Boolean, as in the other flag getters.
        return false;
    }

    @Override
    public final Boolean isCompact() {
        return false;
    }

    @Override
    public final Boolean isEditable() {
        return false;
    }

    @Override
    public final Boolean isInteractive() {
        return false;
    }

    @Override
    public final Boolean isPlaceholder() {
        return false;
    }

    @Override
    public final Boolean isPrimary() {
        return false;
    }

    @Override
    public final Boolean isRemovable() {
        return false;
    }

    @Override
    public final Boolean isSelectable() {
        return true;
    }

    @Override
    @Nullable
    public final ColorValue2 getIconSpec() {
        // Null in light mode and SuggestIconColors.redColor in dark mode.
        return !this.isDark ? null : SuggestIconColors.redColor;
    }

    @Override
    public final DefaultInstanceHolder getClickAction() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getLongClickAction() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder performAction() {
        // Submits the stored query, not the displayed text, and returns the shared instance.
        this.queryListener.onQuerySubmitted(this.query);
        return DefaultInstanceHolder.INSTANCE;
    }
}
