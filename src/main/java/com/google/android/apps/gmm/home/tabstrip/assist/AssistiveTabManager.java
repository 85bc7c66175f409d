/*
 * Keeps a queue of pending attention items for home tab-strip categories, plus a history of
 * handled items stored in preferences as a Base64-encoded TabAttentionList. addTab builds an item
 * and rejects it when its window is unsupported, it is already stored or queued, or it would be a
 * second transient one. Otherwise addTab either writes the item straight to history or queues it
 * and turns on the tab's attention flag. removeTab and onAssistiveEvent take items off the queue
 * and clear attention once no queued item of that kind still matches the category;
 * onAssistiveEvent is called by the registered AssistiveTabListener on tab changes while enabled.
 * History is only read and written when the history setting key is enabled.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.home.tabstrip.viewmodel.TabStripItem;
import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.c.en;
import com.google.au.proto.TransitCardCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Requests attention for home screen tabs.
 */
final class AssistiveTabManager {

    /**
     * Pending items in insertion order. Each is identified by its window and tabId, and addTab
     * uses containsEquivalent to keep duplicates out.
     */
    public final List<TabAttentionItem> tabs;
    public en<PassiveTabSource> passiveSources;
    public en<TabSource> activeSources;
    /**
     * Starts false. AssistiveTabListener reads it to gate events, and addTab reads it to decide
     * whether a default-category item goes straight to history.
     */
    public boolean enabled;
    public boolean paused;

    private final Clock clock;
    private final PreferenceStore prefs;
    public final AssistiveTabDependencies deps;
    public final PassiveAssistModuleFactory aggregator;
    public final SavedRoutesAttentionModuleFactory scheduler;
    public final ParkingAttentionModuleFactory tabState;
    public final TabSourceFactory sourceProvider;
    public final ExploreAttentionModuleFactory clockSource;
    public final LocalStreamFactory localStream;
    public final HomeConfig homeConfig;
    public final TabStripPresenter homeState;
    @f.a.a_2 public final com.google.android.apps.gmm.home.tabstrip.assist.MapTabAttentionModuleFactory optionalSource;

    public AssistiveTabManager(
        Clock clock,
        PreferenceStore prefs,
        AssistiveTabDependencies deps,
        PassiveAssistModuleFactory aggregator,
        SavedRoutesAttentionModuleFactory scheduler,
        ParkingAttentionModuleFactory tabState,
        TabSourceFactory sourceProvider,
        ExploreAttentionModuleFactory clockSource,
        MapTabAttentionModuleFactory optionalSource,
        LocalStreamFactory localStream,
        HomeConfig homeConfig,
        TabStripPresenter homeState) {
        this.tabs = new ArrayList<>();
        this.passiveSources = en.c();
        this.activeSources = en.c();
        this.enabled = false;
        this.paused = false;

        this.clock = clock;
        this.prefs = prefs;
        this.deps = deps;
        this.aggregator = aggregator;
        this.scheduler = scheduler;
        this.tabState = tabState;
        this.sourceProvider = sourceProvider;
        this.clockSource = clockSource;
        this.localStream = localStream;
        this.homeConfig = homeConfig;
        this.homeState = homeState;

        // Registration happens in the constructor, so a manager receives tab changes from
        // homeState from creation on.
        AssistiveTabListener listener = new AssistiveTabListener(this);
        homeState.tabListeners.add(listener);
        // optionalSource is kept only when homeConfig enables it; otherwise the field is null.
        this.optionalSource = !homeConfig.isOptionalSourceEnabled() ? null : optionalSource;
    }

    /**
     * Looks for the first queued item that matches category under matchesTab. If one exists, every
     * matching queued item is moved into the stored history in one pass; with no match, nothing is
     * read or written.
     */
    void onAssistiveEvent(TransitCardCategory category) {
        // Move matching queued tabs into the stored history and clear them from the queue
        for (TabAttentionItem item : tabs) {
            if (!matchesTab(item, category)) {
                continue;
            }
            SettingKey historyKey = SettingKey.GOLDFINGER_ATTENTION_HISTORY;
            // Loading falls back to TabAttentionList.DEFAULT_INSTANCE when the key is disabled or
            // the stored string does not parse.
            dp parser = (dp) TabAttentionList.DEFAULT_INSTANCE.a(br.d, null);
            TabAttentionList defaultList = TabAttentionList.DEFAULT_INSTANCE;
            df stored;
            if (historyKey.isEnabled()) {
                stored = ProtoParsers.parseFromBase64(prefs.getString(historyKey.toString()), parser);
                if (stored == null) {
                    stored = defaultList;
                }
            } else {
                stored = defaultList;
            }
            bk history = (TabAttentionList) stored;
            bl historyBuilder = (bl) history.a(br.e, null);
            historyBuilder.G();
            bk instance = historyBuilder.b_3;
            ds.a.a(instance.getClass()).b(instance, history);
            // The stored list is turned into a builder so expired entries can be pruned and
            // matched items appended before it is written back.
            TabAttentionListBuilder builder = (TabAttentionListBuilder) historyBuilder;
            pruneExpired(builder);
            Iterator<TabAttentionItem> iter = tabs.iterator();
            while (iter.hasNext()) {
                TabAttentionItem queued = iter.next();
                if (matchesTab(queued, category)) {
                    builder.addTabs(queued);
                    iter.remove();

                    // After an item moves, its window's attention is cleared only if no remaining
                    // queued item of the same kind still matches that window.
                    TransitCardCategory windowType = TransitCardCategory.forNumber(queued.window);
                    if (windowType == null) {
                        windowType = TransitCardCategory.UNKNOWN_ASSISTIVE_TAB_TYPE;
                    }
                    int kind = TabKind.toTabKind(queued.type);
                    if (kind == 0) {
                        kind = TabKind.KIND_DEFAULT;
                    }
                    if (!hasTabOfType(windowType, kind)) {
                        windowType = TransitCardCategory.forNumber(queued.window);
                        if (windowType == null) {
                            windowType = TransitCardCategory.UNKNOWN_ASSISTIVE_TAB_TYPE;
                        }
                        kind = TabKind.toTabKind(queued.type);
                        if (kind == 0) {
                            kind = TabKind.KIND_DEFAULT;
                        }
                        setTabVisibility(windowType, kind, false);
                    }
                }
            }
            SettingKey saveKey = SettingKey.GOLDFINGER_ATTENTION_HISTORY;
            // The rebuilt list replaces the stored string. Base64 flag 0 is the default encoding,
            // and apply() writes asynchronously.
            df updated = (bk) builder.L();
            if (saveKey.isEnabled()) {
                String name = saveKey.toString();
                byte[] bytes;
                if (updated != null) {
                    bytes = updated.G();
                } else {
                    bytes = null;
                }
                String encoded = bytes != null ? Base64.encodeToString(bytes, 0) : null;
                prefs.sharedPreferences.edit().putString(name, encoded).apply();
            }
            // Stops the outer loop, because the inner iterator has already handled every matching
            // item. Continuing the for-each over the now-modified ArrayList would make its
            // iterator throw ConcurrentModificationException.
            break;
        }
    }

    /**
     * Decides whether an item relates to category by its kind: default and pinned items match when
     * their window equals category, and transient items match when it differs. Unknown type
     * numbers count as default, and unknown window numbers as UNKNOWN_ASSISTIVE_TAB_TYPE. For
     * example, a transient item with window EXPLORE matches a COMMUTE event but not an EXPLORE
     * one.
     */
    private static boolean matchesTab(TabAttentionItem item, TransitCardCategory category) {
        int kind = TabKind.toTabKind(item.type);
        if (kind == 0) {
            kind = TabKind.KIND_DEFAULT;
        }
        // kind is 1 to 3 here, so cases 0 and 1 cover default and pinned, and case 2 covers
        // transient.
        switch (kind - 1) {
            case 0:case 1:
                TransitCardCategory window = TransitCardCategory.forNumber(item.window);
                if (window == null) {
                    window = TransitCardCategory.UNKNOWN_ASSISTIVE_TAB_TYPE;
                }
                return window.equals(category);
            case 2:
                window = TransitCardCategory.forNumber(item.window);
                if (window == null) {
                    window = TransitCardCategory.UNKNOWN_ASSISTIVE_TAB_TYPE;
                }
                return !window.equals(category);
        }
        return false;
    }

    /**
     * Removes from the builder every history entry whose threshold, in epoch seconds, is earlier
     * than now. With now at 5000, an entry with threshold 4999 is removed and one with 5000 stays.
     */
    private void pruneExpired(TabAttentionListBuilder builder) {
        int now = (int) TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        for (int i = 0; i < ((TabAttentionList) builder.b_3).tabs.size(); ++i) {
            if (now > ((TabAttentionList) builder.b_3).tabs.get(i).threshold) {
                builder.G();
                TabAttentionList instance = (TabAttentionList) builder.b_3;
                if (!instance.tabs.a()) {
                    ce<TabAttentionItem> list = instance.tabs;
                    int size = list.size();
                    instance.tabs = list.a(size != 0 ? size + size : 10);
                }
                instance.tabs.remove(i);
                // Steps back so the element shifted into index i is checked next.
                --i;
            }
        }
    }

    /**
     * Two items are equivalent when their window categories (unknown numbers mapped to
     * UNKNOWN_ASSISTIVE_TAB_TYPE) and their tabIds are equal; type and threshold are not compared.
     */
    private static boolean containsEquivalent(Iterable<TabAttentionItem> haystack, TabAttentionItem needle) {
        for (TabAttentionItem item : haystack) {

            TransitCardCategory category = TransitCardCategory.forNumber(item.window);
            if (category == null) {
                category = TransitCardCategory.UNKNOWN_ASSISTIVE_TAB_TYPE;
            }
            TransitCardCategory category2 = TransitCardCategory.forNumber(needle.window);
            if (category2 == null) {
                category2 = TransitCardCategory.UNKNOWN_ASSISTIVE_TAB_TYPE;
            }
            if (category.equals(category2) && item.tabId == needle.tabId) {
                return true;
            }
        }
        return false;
    }

    @f.a.a_2
    static TabAttentionItem findActiveTab(Iterable<TabAttentionItem> haystack) {
        for (TabAttentionItem item : haystack) {
            int kind = TabKind.toTabKind(item.type);
            if (kind == 0) {
                kind = TabKind.KIND_DEFAULT;
            }
            if (kind == TabKind.KIND_TRANSIENT) {
                return item;
            }
        }
        return null;
    }

    /**
     * Builds the tabId from the String hash of the source id followed by the suffix, such as
     * "commute_window" plus a window's toString(). The same pair always yields the same id, which
     * lets removeTab find items that addTab added.
     */
    private static int keyOf(TabSource source, String suffix) {
        return (source.getId() + suffix).hashCode();
    }

    /**
     * Returns true when the item was recorded and false when it was rejected. endTime is an offset
     * in seconds from now, stored as threshold = now + endTime. kind is a TabKind constant stored
     * as type kind - 1, so KIND_TRANSIENT (3) becomes type 2 and toTabKind maps it back.
     */
    public boolean addTab(TabSource source, int kind, TransitCardCategory window, String itemKey, int endTime) {
        // Cannot attract attention if tab not shown
        if (!homeState.supportedCategories.contains(window)) {
            return false;
        }

        // Compute expiry
        long now = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        TabAttentionItemBuilder builder = (TabAttentionItemBuilder) (bl) TabAttentionItem.DEFAULT_INSTANCE
            .a(br.e, null);
        builder.G();
        TabAttentionItem instance = (TabAttentionItem) builder.b_3;
        // A kind of 0, or a null window, throws NullPointerException before the item is built.
        if (kind == 0) {
            throw new NullPointerException();
        }
        instance.bitField0_ |= 8;
        instance.type = kind - 1;
        builder.G();
        instance = (TabAttentionItem) builder.b_3;
        if (window == null) {
            throw new NullPointerException();
        }
        instance.bitField0_ |= 1;
        instance.window = window.number;
        int tabId = keyOf(source, itemKey);
        builder.G();
        instance = (TabAttentionItem) builder.b_3;
        instance.bitField0_ |= 2;
        instance.tabId = tabId;
        builder.G();
        instance = (TabAttentionItem) builder.b_3;
        instance.bitField0_ |= 4;
        // Both now and the sum are narrowed to int seconds; for example, now 1000000 and endTime
        // 600 give threshold 1000600.
        instance.threshold = (int) now + endTime;
        TabAttentionItem item = (TabAttentionItem) (bk) builder.L();

        // This copy of the history is loaded only to check for an equivalent stored item; it is
        // not written back.
        SettingKey historyKey = SettingKey.GOLDFINGER_ATTENTION_HISTORY;
        dp parser = (dp) TabAttentionList.DEFAULT_INSTANCE.a(br.d, null);
        TabAttentionList defaultList = TabAttentionList.DEFAULT_INSTANCE;
        df queued;
        if (historyKey.isEnabled()) {
            queued = ProtoParsers.parseFromBase64(prefs.getString(historyKey.toString()), parser);
            if (queued == null) {
                queued = defaultList;
            }
        } else {
            queued = defaultList;
        }

        // Skip if already in the stored history
        if (containsEquivalent(((TabAttentionList) queued).tabs, item)) {
            return false;
        }

        // Check if queued
        if (containsEquivalent(tabs, item)) {
            return false;
        }

        // Only one transient tab may be queued
        if (kind == TabKind.KIND_TRANSIENT) {
            TabAttentionItem current = findActiveTab(tabs);
            if (current != null) {
                return false;
            }
        }

        // Compares by reference against the default category. The direct history path also needs
        // enabled, so while the manager is disabled a default-category item is queued instead.
        if (window == homeState.state.defaultCategory && enabled) {
            // The tab is already shown: record it in the history right away
            SettingKey loadKey = SettingKey.GOLDFINGER_ATTENTION_HISTORY;
            dp listParser = (dp) TabAttentionList.DEFAULT_INSTANCE.a(br.d, null);
            TabAttentionList emptyList = TabAttentionList.DEFAULT_INSTANCE;
            df stored;
            if (loadKey.isEnabled()) {
                stored = ProtoParsers.parseFromBase64(prefs.getString(loadKey.toString()), listParser);
                if (stored == null) {
                    stored = emptyList;
                }
            } else {
                stored = emptyList;
            }
            bk history = (TabAttentionList) stored;
            bl historyBuilder = (bl) history.a(br.e, null);
            historyBuilder.G();
            bk historyInstance = historyBuilder.b_3;
            ds.a.a(historyInstance.getClass()).b(historyInstance, history);
            TabAttentionListBuilder attentionBuilder = (TabAttentionListBuilder) historyBuilder;
            // Expired entries are pruned before the new item is appended. The list is then saved
            // under the same key and encoding as in onAssistiveEvent.
            pruneExpired(attentionBuilder);
            attentionBuilder.addTabs(item);
            SettingKey saveKey = SettingKey.GOLDFINGER_ATTENTION_HISTORY;
            df updated = (bk) attentionBuilder.L();
            if (saveKey.isEnabled()) {
                String name = saveKey.toString();
                byte[] bytes;
                if (updated != null) {
                    bytes = updated.G();
                } else {
                    bytes = null;
                }
                String encoded = bytes != null ? Base64.encodeToString(bytes, 0) : null;
                prefs.sharedPreferences.edit().putString(name, encoded).apply();
            }
        } else {
            // Queue the tab and mark it for attention
            tabs.add(item);
            setTabVisibility(window, kind, true);
        }
        return true;
    }

    /**
     * Drops every queued item with this window and the tabId that keyOf computes for source and
     * itemKey. It then clears the window's attention if no queued item of this kind still matches.
     * History entries are left unchanged.
     */
    public void removeTab(TabSource source, int kind, TransitCardCategory window, String itemKey) {
        int key = keyOf(source, itemKey);
        Iterator<TabAttentionItem> iter = tabs.iterator();
        while (iter.hasNext()) {
            TabAttentionItem next = iter.next();
            TransitCardCategory category = TransitCardCategory.forNumber(next.window);
            if (category == null) {
                category = TransitCardCategory.UNKNOWN_ASSISTIVE_TAB_TYPE;
            }
            if (category.equals(window) && next.tabId == key) {
                iter.remove();
            }
        }
        if (!hasTabOfType(window, kind)) {
            setTabVisibility(window, kind, false);
        }
    }

    /**
     * True when some queued item has exactly this kind and matches category under matchesTab's
     * rules.
     */
    private boolean hasTabOfType(TransitCardCategory category, int kind) {
        for (TabAttentionItem item : tabs) {
            int itemKind = TabKind.toTabKind(item.type);
            if (itemKind == 0) {
                itemKind = TabKind.KIND_DEFAULT;
            }
            if (itemKind == kind && matchesTab(item, category)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets each tab strip item of category to flag and calls CurvularViews.unbind on those that
     * changed. Only default and pinned kinds and only supported categories have any effect, so
     * transient kinds leave the strip unchanged.
     */
    private void setTabVisibility(TransitCardCategory category, int kind, boolean flag) {
        switch (kind - 1) {
            case 0:case 1:
                if (homeState.supportedCategories.contains(category)) {
                    for (TabStripItem item: homeState.state.tabItems) {
                        if (item.category.equals(category) && item.attention != flag) {
                            item.attention = flag;
                            CurvularViews.unbind(item);
                        }
                    }
                }
                break;
        }
    }
}
