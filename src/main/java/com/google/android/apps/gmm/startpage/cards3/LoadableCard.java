/*
 * Models an expandable card whose content arrives later through bindResponse. Until then getText
 * shows the LOADING string, and the subtitle and icon are null. bindResponse stores the
 * QueryDetails, builds a tinted thumbnail, fills the shared CarouselModel with one CardItem per
 * result plus the selected index and optional logging params, and then calls onShow. The primary
 * action calls onDismiss, the secondary action calls onHide, and getImage exposes the carousel
 * model.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.cache.StartPageKey;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.viewmodel.LifecycleListener;
import com.google.android.apps.gmm.startpage.viewmodel.SuggestionListModel;
import com.google.android.apps.gmm.startpage.viewmodel.TitledTextModel;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.ah.messages.QueryDetails;
import com.google.ah.messages.ResultGroup;
import com.google.cards.messages.ResultItem;
import com.google.ah.messages.SyncDetails;
import com.google.ah.messages.SyncMode;
import com.google.ah.messages.ViewportSettings;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

public final class LoadableCard implements com.google.android.apps.gmm.startpage.viewmodel.CardModel {
    /**
     * Shared mutable state: every bindResponse call overwrites its loggingParams, selectedIndex
     * and cards, and its itemCallback is handed to each CardItem.
     */
    public final CarouselModel cardState;
    @Nullable
    private ImageModel thumbnail;
    private final StartPageModel userInfo;
    @Nullable
    private QueryDetails response;
    private final Resources resources;
    private final LifecycleListener actionHandler;

    LoadableCard(@Nullable TitledTextModel titleModel, Resources resources, CarouselModel cardState,
            LifecycleListener actionHandler, StartPageModel userInfo) {
        super();
        this.resources = resources;
        this.cardState = cardState;
        this.actionHandler = actionHandler;
        this.userInfo = userInfo;
    }

    /**
     * Null details are replaced by the default instance, so a null still overwrites any earlier
     * response and its text.
     */
    public final void bindResponse(@Nullable QueryDetails details, @Nullable String selectedAuthor, StartPageKey key) {
        Ue3LoggingParams loggingParams = null;
        if (details == null) {
            details = QueryDetails.DEFAULT_INSTANCE;
        }

        this.response = details;
        SyncDetails location = details.location;
        String imageUrl = (location == null ? SyncDetails.DEFAULT_INSTANCE : location).label;
        SyncDetails levelSource = details.location;
        int level = SyncMode.lookup((levelSource == null ? SyncDetails.DEFAULT_INSTANCE : levelSource).level);
        // A level that looks up to 0 is replaced by SyncMode.DEFAULT_VALUE before the image type
        // is chosen, so the thumbnail always gets a FifeImageMode.
        FifeImageMode imageMode = ImageUrls.imageTypeFromCode(level == 0 ? SyncMode.DEFAULT_VALUE : level);
        Resources resources = this.resources;
        ViewportSettings header = details.header;
        // R.color.quantum_googblue is passed as the default color. The resolved color tints the
        // thumbnail, which is requested at size 250.
        int color = CardTextBuilder.resolveColorOrDefault(resources,
                header == null ? ViewportSettings.DEFAULT_INSTANCE : header, R.color.quantum_googblue);
        ColorValue tint = new ColorValue(color);
        BitmapLoadingOptions options = new BitmapLoadingOptions();
        this.thumbnail = new ImageModel(imageUrl, imageMode, tint, 250, null, options);
        CarouselModel state = this.cardState;
        ResultGroup group = details.primary;
        if (group == null) {
            group = ResultGroup.DEFAULT_INSTANCE;
        }

        // Logging params are built only when the key has a token and bit 0 of groupId is set;
        // otherwise they stay null and every CardItem is told logging is off. For example, groupId
        // 3 with a token builds them, while groupId 2 leaves null.
        if (key.token != null && (group.groupId & 1) != 0) {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.serverEi = key.token;
            builder.serverVed = group.title;
            builder.prefetchUpgradeType = key.payload;
            builder.clientLeafVe = EventCode.CARD_SELECTOR;
            loggingParams = builder.build();
            // This check only logs a message; the params are assigned to the carousel state either
            // way.
            if (com.google.common.a.bf.a(loggingParams.serverEi) && com.google.common.a.bf.a(loggingParams.serverVed)
                    && loggingParams.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
        }

        state.loggingParams = loggingParams;
        eh itemsBuilder = en.g();
        // Reset before the loop, so a response with no selected item leaves -1.
        state.selectedIndex = -1;
        for (int i = 0; i < group.details.size(); i++) {
            ResultItem item = group.details.get(i);
            // Without a requested author the item's own pinned flag decides the selection.
            boolean selected = selectedAuthor == null ? item.pinned : selectedAuthor.equals(item.author);
            itemsBuilder.b(new CardItem(item, selected, state.loggingParams != null, state.itemCallback));
            // Only the first selected item sets the index; later matches still render as selected.
            // For example, pinned flags [false, true, true] give selectedIndex 1.
            if (selected && state.selectedIndex < 0) {
                state.selectedIndex = i;
            }
        }

        state.cards = (en) itemsBuilder.a();
        // onShow runs only after the carousel state has been fully replaced, so the listener sees
        // the new cards.
        this.actionHandler.onShow();
    }

    @Override
    public final Boolean isEnabled() {
        // Reflects the StartPageModel's expanded state, not whether a response has been bound.
        return this.userInfo.getExpanded();
    }

    @Override
    @Nullable
    public final CharSequence getSubtitle() {
        QueryDetails details = this.response;
        return details != null ? details.text : null;
    }

    @Override
    @Nullable
    public final ImageModel getIcon() {
        return this.thumbnail;
    }

    @Override
    public final String getText() {
        QueryDetails details = this.response;
        // Empty text counts as not loaded, so LOADING shows both before binding and when the bound
        // text is empty, while getSubtitle returns that empty text as is.
        return details == null || details.text.isEmpty() ? this.resources.getString(R.string.LOADING) : this.response.text;
    }

    @Override
    public final DefaultInstanceHolder getAction() {
        this.actionHandler.onDismiss();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getSecondaryAction() {
        this.actionHandler.onHide();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final SuggestionListModel getImage() {
        return this.cardState;
    }
}
