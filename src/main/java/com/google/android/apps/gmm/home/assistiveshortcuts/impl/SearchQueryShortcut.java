/*
 * Shortcut that either runs a search or hands off to an explore entity. With an entity, both the
 * title and the action come from it. Without one, it shows the fallback title, and on tap sends
 * searchQuery to the search service together with a UserActionEvent at the SHORTCUT log level.
 * When a fromConversation string is given, that event also carries it as a session id, both on the
 * event itself and inside a nested ClientInfo. The icon and logging params are returned exactly as
 * passed in.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.impl;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel4;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.LogLevel;
import com.google.maps.proto.ClientInfo;
import com.google.maps.proto.ClientInfoBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import dagger.Lazy;
import javax.annotation.Nullable;

public final class SearchQueryShortcut implements ShortcutItem {
    private final Lazy<SearchService> searchProvider;
    private final DrawableValue icon;
    private final String fallbackTitle;
    private final String searchQuery;
    @Nullable
    private final ExploreCardModel4 entity;
    private final Ue3LoggingParams ueParams;

    public SearchQueryShortcut(Lazy<SearchService> searchProvider2, DrawableValue icon2, String fallbackTitle2, String searchQuery2, @Nullable ExploreCardModel4 entity2, Ue3LoggingParams ueParams2) {
        this.searchProvider = searchProvider2;
        this.icon = icon2;
        this.fallbackTitle = fallbackTitle2;
        this.searchQuery = searchQuery2;
        this.entity = entity2;
        this.ueParams = ueParams2;
    }

    @Override // com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem
    public final DrawableValue getIcon() {
        return this.icon;
    }

    @Override // com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem
    public final String getTitle() {
        // For example, with an entity the fallback title is ignored entirely.
        return this.entity == null ? this.fallbackTitle : this.entity.getTitle();
    }

    @Override // com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem
    public final Ue3LoggingParams getUe3Params() {
        return this.ueParams;
    }

    @Override
    public final DefaultInstanceHolder performAction(@Nullable String fromConversation) {
        // With an entity, no search request or UserActionEvent is built here.
        if (this.entity != null) {
            this.entity.getAction(bf.b(fromConversation));
        } else {
            UserActionEventBuilder builder = (UserActionEventBuilder) UserActionEvent.defaultInstance.a(br.e, null);
            int logLevel = LogLevel.SHORTCUT.number;
            builder.G();
            UserActionEvent userActionEvent = (UserActionEvent) builder.b_3;
            // Sets flag bit 64 together with the log level; each later field write likewise sets
            // its own bit in flags.
            userActionEvent.flags |= 64;
            userActionEvent.logLevel = logLevel;
            // Session fields are added only for a non-null fromConversation; otherwise the event
            // carries just the log level.
            if (fromConversation != null) {
                builder.G();
                UserActionEvent userActionEvent2 = (UserActionEvent) builder.b_3;
                if (fromConversation == null) {
                    throw new NullPointerException();
                }
                userActionEvent2.flags |= 2;
                userActionEvent2.sessionId = fromConversation;
                // A separate ClientInfo builder receives the same session string, with its own
                // flag bit 4.
                ClientInfoBuilder clientInfoBuilder = (ClientInfoBuilder) ClientInfo.defaultInstance.a(br.e, null);
                if (fromConversation == null) {
                    throw new NullPointerException();
                }
                clientInfoBuilder.G();
                ClientInfo clientInfo = (ClientInfo) clientInfoBuilder.b_3;
                if (fromConversation == null) {
                    throw new NullPointerException();
                }
                clientInfo.flags |= 4;
                clientInfo.sessionId = fromConversation;
                builder.G();
                UserActionEvent userActionEvent3 = (UserActionEvent) builder.b_3;
                // The ClientInfo from clientInfoBuilder.L() is attached to the event, and flag bit
                // 262144 is set alongside it.
                userActionEvent3.clientInfo = (ClientInfo) clientInfoBuilder.L();
                userActionEvent3.flags |= 262144;
            }
            // The query and the value of builder.L() go to the search service, which dagger's Lazy
            // obtains on first use.
            this.searchProvider.get().search(this.searchQuery, (UserActionEvent) builder.L());
        }
        return DefaultInstanceHolder.INSTANCE;
    }
}
