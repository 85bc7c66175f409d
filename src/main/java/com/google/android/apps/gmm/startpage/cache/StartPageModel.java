package com.google.android.apps.gmm.startpage.cache;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardQueryProto;
import com.google.ah.messages.ItemList;
import com.google.clientproto.startpage.messages.PageMetadata;
import com.google.clientproto.startpage.messages.PendingRequest;
import com.google.ah.messages.QueryDetails;
import com.google.ah.messages.QueryDetailsBuilder;
import com.google.ah.messages.ResultGroup;
import com.google.ah.messages.ResultGroupBuilder;
import com.google.ah.messages.RouteResponse;
import com.google.ah.messages.RouteSegmentList;
import com.google.ah.messages.StopRecord;
import com.google.ah.search.result.Config;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.suggest.model.SuggestType;
import com.google.common.c.ct;
import com.google.common.c.en;
import com.google.common.c.oi;
import f.meta.a_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * The top-level state model object for the start page.
 */
public class StartPageModel implements Serializable {

  @a_2
  private String selectedTabName = null;

  /**
   * Copies all state from other under this object's lock only; other's lock is not taken.
   * Collections are cleared and refilled, while strings, proto holders and other references are
   * shared. Copying onto itself does nothing. The expanded flag is not copied.
   */
  public final synchronized void copyFrom(StartPageModel other) {
    // A null source fails before any field is overwritten.
    if (other == null) {
      throw new NullPointerException();
    }
    if (this != other) {
      this.suggestType = other.suggestType;
      this.pendingRequest = other.pendingRequest;
      this.loaded = other.loaded;
      this.refreshing = other.refreshing;
      this.initialized = other.initialized;
      this.started = other.started;
      this.sessionId = other.sessionId;
      this.stopRecordHolder = other.stopRecordHolder;
      this.tabIndex = other.tabIndex;
      this.title = other.title;
      this.subtitle = other.subtitle;
      this.footer = other.footer;
      this.routeSegmentsHolder = other.routeSegmentsHolder;
      this.layerInfo = other.layerInfo;
      this.cameraState = other.cameraState;
      this.configHolder = other.configHolder;
      this.visible = other.visible;
      this.currentToken = other.currentToken;
      this.generation = other.generation;
      this.selectedTabName = other.selectedTabName;

      // The final collections are refilled rather than reassigned. The per-token card lists inside
      // cardsByToken are the same list objects as in other, so cards added later for an existing
      // token show up in both models.
      this.activeTokens.clear();
      this.activeTokens.addAll(other.activeTokens);

      this.cardsByToken.clear();
      this.cardsByToken.putAll(other.cardsByToken);

      this.tabsByName.clear();
      this.tabsByName.putAll(other.tabsByName);

      this.contentState = other.contentState;
      this.cardActionHolder = other.cardActionHolder;
      this.cards.clear();
      this.cards.addAll(other.cards);
      this.searchQuery = other.searchQuery;
      this.cardQueryHolder = other.cardQueryHolder;
      this.queryDetailsHolder = other.queryDetailsHolder;
      this.sortMode = other.sortMode;
      this.viewport = other.viewport;
      this.pageCount = other.pageCount;
      // The copy is always marked dirty, even when other was clean.
      this.dirty = true;
      this.autoRefresh = other.autoRefresh;
      this.itemListHolder = other.itemListHolder;
      this.pageMetadataHolder = other.pageMetadataHolder;
    }
  }

  private static final String TAG = StartPageModel.class.getSimpleName();

  /**
   * The suggest type.
   */
  private SuggestType suggestType = SuggestType.UNKNOWN;

  @a_2
  private PendingRequest pendingRequest = null;

  private boolean loaded = true;

  private boolean refreshing = false;

  /**
   * Whether the start page has been initialized.
   */
  private boolean initialized = false;

  private boolean started = false;

  /**
   * The session ID currently in effect.
   */
  @a_2
  private String sessionId = null;

  @a_2
  private SerializableProto<StopRecord> stopRecordHolder = null;

  @a_2
  private PageToken currentToken = null;

  public UniqueId generation = UniqueId.ZERO;

  /**
   * Insertion-ordered: a re-put name keeps the position it first had.
   */
  private final LinkedHashMap<String, TabEntry> tabsByName = new LinkedHashMap<>();

  /**
   * Tokens currently tracked; addToken adds none that already have stored cards.
   */
  private final HashSet<PageToken> activeTokens = new HashSet<>();
  /**
   * Insertion-ordered, so getVisibleCards with no selected tab lists groups in the order each
   * token's first card arrived.
   */
  private final LinkedHashMap<PageToken, ArrayList<StartPageItem>> cardsByToken =
      new LinkedHashMap<>();

  @a_2
  private CardCache contentState = null;

  @a_2
  private SerializableProto<CardActionProto> cardActionHolder = null;

  /**
   * The title.
   */
  @a_2
  private String title = null;

  /**
   * The subtitle.
   */
  @a_2
  private String subtitle = null;

  /**
   * The footer.
   */
  @a_2
  private String footer = null;

  /**
   * The tab index.
   */
  @a_2
  private int tabIndex = 0;

  /**
   * The selected layer information.
   */
  @a_2
  private CameraPosition layerInfo = null;

  /**
   * The information about the start page area.
   */
  @a_2
  private LatLngBounds2 cameraState = null;

  @a_2
  private SerializableProto<Config> configHolder = null;

  /**
   * Whether the start page is currently visible.
   */
  private boolean visible = true;

  /**
   * Items available on the start page.
   */
  private final ArrayList<StartPageItem> cards = new ArrayList<>();

  // The current search query.
  @a_2
  private String searchQuery = null;

  // The current card query.
  @a_2
  private SerializableProto<CardQueryProto> cardQueryHolder = null;

  // The current query details.
  @a_2
  private SerializableProto<QueryDetails> queryDetailsHolder = null;

  private StartPageKey sortMode = StartPageKey.EMPTY;

  /**
   * The camera tracking mode.
   */
  @a_2
  private TrackingMode viewport;

  @a_2
  private int pageCount;

  /**
   * Whether the expanded layout is showing.
   */
  private boolean expanded = false;

  /**
   * Whether the model has changed since the dirty flag was last cleared.
   */
  private boolean dirty = false;

  /**
   * The auto-refresh flag.
   */
  private boolean autoRefresh = true;

  @a_2
  private SerializableProto<ItemList> itemListHolder;

  @a_2
  private SerializableProto<PageMetadata> pageMetadataHolder;

  @a_2
  private SerializableProto<RouteSegmentList> routeSegmentsHolder = null;

  // Accessors

  /**
   * Returns the pending request, if any.
   */
  @a_2
  public synchronized PendingRequest getPendingRequest() {
    return pendingRequest;
  }

  /**
   * Sets the pending request.
   */
  public synchronized void setPendingRequest(@a_2 PendingRequest pendingRequest) {
    this.pendingRequest = pendingRequest;
  }

  /**
   * Returns the loaded flag.
   */
  public synchronized boolean getLoaded() {
    return loaded;
  }

  /**
   * Sets the loaded flag.
   */
  public synchronized void setLoaded(boolean loaded) {
    this.loaded = loaded;
  }

  /**
   * Returns the refreshing flag.
   */
  public synchronized boolean getRefreshing() {
    return refreshing;
  }

  /**
   * Sets the refreshing flag.
   */
  public synchronized void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
  }

  /**
   * Returns whether the start page model was marked as initialized.
   */
  public synchronized boolean getInitialized() {
    return initialized;
  }

  /**
   * Marks the start page model as initialized.
   */
  public synchronized void setInitialized() {
    this.initialized = true;
  }

  /**
   * Returns whether the start page model was marked as started.
   */
  public synchronized boolean getStarted() {
    return started;
  }

  /**
   * Marks the start page model as started.
   */
  public synchronized void setStarted() {
    this.started = true;
  }

  /**
   * Returns the session ID currently in effect.
   */
  @a_2
  public synchronized String getSessionId() {
    return sessionId;
  }

  /**
   * Returns the stored stop record.
   */
  @a_2
  public synchronized StopRecord getStopRecord() {
    SerializableProto<StopRecord> stopRecordNotNull = stopRecordHolder;
    return stopRecordNotNull != null ? (StopRecord) stopRecordNotNull.parseValue((dp) StopRecord
    .DEFAULT_INSTANCE.a(br.d, null),
        StopRecord.DEFAULT_INSTANCE) : null;
  }

  public synchronized void setStopRecord(@a_2 StopRecord stopRecord) {
    // Null clears the stored record instead of wrapping it.
    stopRecordHolder = (stopRecord != null) ? new SerializableProto<>(stopRecord) : null;
  }

  /**
   * Sets the suggest type.
   */
  public synchronized void setSuggestType(SuggestType suggestType) {
    // Rejecting null keeps suggestType non-null; it starts as UNKNOWN.
    if (suggestType == null) {
      throw new NullPointerException();
    }
    this.suggestType = suggestType;
  }

  /**
   * Returns whether a token exists in the tracked set.
   */
  public synchronized boolean containsToken(PageToken token) {
    return activeTokens.contains(token);
  }

  /**
   * Clears all tokens.
   */
  public synchronized void clearTokens() {
    activeTokens.clear();
  }

  /**
   * The current token is set either way, but it joins the active set only if no cards are stored
   * for it yet.
   */
  public synchronized void setCurrentToken(PageToken token) {
    currentToken = token;
    addToken(token);
  }

  /**
   * Adds a token unless cards are already stored for it.
   * @return whether no cards are stored for the token.
   */
  public synchronized boolean addToken(PageToken token) {
    // The check is against stored cards, not the active set, so a token that is already active
    // still returns true.
    if (!cardsByToken.containsKey(token)) {
      activeTokens.add(token);
      return true;
    }
    return false;
  }

  @a_2
  public synchronized PageToken getCurrentToken() {
    return currentToken;
  }

  public synchronized void removeToken(PageToken token) {
    activeTokens.remove(token);
  }

  /**
   * Returns all active tokens.
   */
  public synchronized Set<PageToken> getTokens() {
    return oi.a(activeTokens);
  }

  @a_2
  public synchronized TabEntry getTab(@a_2 String name) {
    return tabsByName.get(name);
  }

  /**
   * A duplicate name is only logged. The new entry replaces the old one and keeps the old position
   * in the order.
   */
  public synchronized void putTab(String name, TabEntry tab) {
    if (tabsByName.containsKey(name)) {
      Logger.logWarning("Tab map is added twice.");
    }
    tabsByName.put(name, tab);
  }

  public synchronized void clearTabs() {
    tabsByName.clear();
  }

  /**
   * The selected tab decides what getVisibleCards returns, hence the dirty flag. Null goes back to
   * showing the cards of all tokens.
   */
  public synchronized void setSelectedTabName(String selectedTabName) {
    this.selectedTabName = selectedTabName;
    dirty = true;
  }

  @a_2
  public synchronized String getSelectedTabName() {
    return selectedTabName;
  }

  /**
   * Returns the content state object.
   */
  @a_2
  public synchronized CardCache getContentState() {
    return contentState;
  }

  /**
   * Sets the content state object.
   */
  public synchronized void setContentState(@a_2 CardCache contentState) {
    this.contentState = contentState;
    dirty = true;
  }

  /**
   * Unlike setContentState, this does not mark the model dirty. Null clears the stored action.
   */
  public synchronized void setCardAction(@a_2 CardActionProto cardAction) {
    this.cardActionHolder = cardAction != null ? new SerializableProto<>(cardAction) : null;
  }

  @a_2
  public synchronized CardActionProto getCardAction() {
    SerializableProto<CardActionProto> cardActionNotNull = this.cardActionHolder;
    return cardActionNotNull != null ? (CardActionProto) cardActionNotNull.parseValue((dp) CardActionProto
    .DEFAULT_INSTANCE.a(br.d, null),
        CardActionProto.DEFAULT_INSTANCE) : null;
  }

  /**
   * Returns the title.
   */
  @a_2
  public synchronized String getTitle() {
    return title;
  }

  /**
   * Sets the title.
   */
  public synchronized void setTitle(@a_2 String title) {
    this.title = title;
    dirty = true;
  }

  /**
   * Returns the subtitle.
   */
  @a_2
  public synchronized String getSubtitle() {
    return subtitle;
  }

  /**
   * Sets the subtitle.
   */
  public synchronized void setSubtitle(@a_2 String subtitle) {
    this.subtitle = subtitle;
    dirty = true;
  }

  /**
   * Returns the footer.
   */
  @a_2
  public synchronized String getFooter() {
    return footer;
  }

  /**
   * Sets the footer.
   */
  public synchronized void setFooter(@a_2 String footer) {
    this.footer = footer;
    this.dirty = true;
  }

  /**
   * Returns the layer selection information.
   */
  @a_2
  public synchronized CameraPosition getLayerInfo() {
    return layerInfo;
  }

  /**
   * Sets the layer selection information.
   */
  public synchronized void setLayerInfo(@a_2 CameraPosition layerInfo) {
    this.layerInfo = layerInfo;
  }

  /**
   * Sets the information about the start page area.
   */
  public synchronized void setCameraState(
      @a_2 LatLngBounds2 cameraState) {
    this.cameraState = cameraState;
  }

  @a_2
  public synchronized LatLngBounds2 getCameraState() {
    return cameraState;
  }

  public synchronized void setConfig(@a_2 Config config) {
    this.configHolder = config != null ? new SerializableProto<>(config) : null;
  }

  @a_2
  public synchronized Config getConfig() {
    SerializableProto<Config> configNotNull = configHolder;
    return configNotNull != null ? (Config) configNotNull.parseValue((dp) Config
    .DEFAULT_INSTANCE.a(br.d, null),
        Config.DEFAULT_INSTANCE) : null;
  }

  public synchronized void setRouteSegments(@a_2 RouteSegmentList routeSegments) {
    this.routeSegmentsHolder =
        routeSegments != null ? new SerializableProto<>(routeSegments) : null;
  }

  @a_2
  public synchronized RouteSegmentList getRouteSegments() {
    SerializableProto<RouteSegmentList> routeSegmentsNotNull = routeSegmentsHolder;
    return routeSegmentsNotNull != null ? (RouteSegmentList) routeSegmentsNotNull.parseValue((dp) RouteSegmentList
    .DEFAULT_INSTANCE.a(br.d, null),
        RouteSegmentList.DEFAULT_INSTANCE) : null;
  }

  public synchronized void setAutoRefresh(boolean refresh) {
    this.autoRefresh = refresh;
  }

  public synchronized boolean getAutoRefresh() {
    return autoRefresh;
  }

  /**
   * Adds a card that has no associated page token.
   */
  public synchronized void addCard(RouteResponse card, @a_2 String label) {
    // These cards go to a separate list that getVisibleCards does not read; only getCards returns
    // them.
    cards.add(new StartPageItem(card, label, null));
    dirty = true;
  }

  /**
   * Returns all cards.
   */
  public synchronized en<StartPageItem> getCards() {
    return en.a(cards);
  }

  /**
   * Adds a card associated with a page token.
   */
  public synchronized void addCardForToken(PageToken token, StartPageItem card) {
    // The group is created on first use, and its place in cardsByToken is fixed by that first
    // card.
    ArrayList<StartPageItem> cardsInGroup = cardsByToken.get(token);
    if (cardsInGroup == null) {
      cardsInGroup = new ArrayList<>();
      cardsByToken.put(token, cardsInGroup);
    }
    cardsInGroup.add(card);
    dirty = true;
  }

  // Returns the cards of the selected tab, or the cards of all tokens if no tab is selected.
  public synchronized en<StartPageItem> getVisibleCards() {
    en<StartPageItem> visibleCards;
    String selectedTabName = this.selectedTabName;
    if (selectedTabName == null) {
      // If no tab has been selected, show the cards of all tokens.
      Collection<ArrayList<StartPageItem>> tabGroups = cardsByToken.values();
      if (tabGroups == null) {
        throw new NullPointerException();
      }
      visibleCards = en.a(new ct(tabGroups));
    } else {
      // A tab has been selected; show only its contents.
      TabEntry visibleTabEntry = getTab(selectedTabName);
      // A selected tab that is unknown, or whose token has no stored cards, yields an empty list
      // rather than falling back to all cards.
      if (visibleTabEntry != null && cardsByToken.containsKey(visibleTabEntry.token)) {
        // Cards are stored for the tab. Show them.
        ArrayList<StartPageItem> cardList = cardsByToken.get(visibleTabEntry.token);
        if (cardList == null) {
          throw new NullPointerException();
        }
        visibleCards = en.a(cardList);
      } else {
        // No cards are stored for the tab.
        visibleCards = en.c();
      }
    }
    return visibleCards;
  }

  /**
   * Clears the card list, leaving tokens.
   */
  public synchronized void clearCards() {
    // Only the token-keyed groups are cleared. The list filled by addCard and the active tokens
    // are left as they are.
    cardsByToken.clear();
    dirty = true;
  }

  /**
   * Sets the start page visibility status.
   */
  public synchronized void setVisible(boolean visible) {
    this.visible = visible;
  }

  /**
   * Returns whether the start page is currently visible.
   */
  public synchronized boolean getVisible() {
    return visible;
  }

  /**
   * Sets the search query.
   */
  public synchronized void setSearchQuery(@a_2 String searchQuery) {
    this.searchQuery = searchQuery;
  }

  /**
   * Returns the current search query.
   */
  @a_2
  public synchronized String getSearchQuery() {
    return searchQuery;
  }

  /**
   * Null clears the stored query.
   */
  public synchronized void setCardQuery(CardQueryProto cardQuery) {

    this.cardQueryHolder = cardQuery != null ? new SerializableProto<>(cardQuery) : null;
    dirty = true;
  }

  @a_2
  public synchronized CardQueryProto getCardQuery() {
    SerializableProto<CardQueryProto> cardQueryNotNull = cardQueryHolder;
    return cardQueryNotNull != null ? (CardQueryProto) cardQueryNotNull.parseValue((dp) CardQueryProto
    .DEFAULT_INSTANCE.a(br.d, null),
        CardQueryProto.DEFAULT_INSTANCE) : null;
  }

  /**
   * Details and sort mode are replaced together, so they always come from the same call.
   */
  public synchronized void setQueryDetails(QueryDetails queryDetails, StartPageKey sortMode) {
    this.queryDetailsHolder = new SerializableProto<>(queryDetails);
    this.sortMode = sortMode;
    dirty = true;
  }

  @a_2
  public synchronized QueryDetails getQueryDetails() {
    SerializableProto<QueryDetails> queryDetailsNotNull = queryDetailsHolder;
    return queryDetailsNotNull != null ? (QueryDetails) queryDetailsNotNull.parseValue((dp) QueryDetails
    .DEFAULT_INSTANCE.a(br.d, null),
        QueryDetails.DEFAULT_INSTANCE) : null;
  }

  public synchronized StartPageKey getSortMode() {
    return sortMode;
  }

  /**
   * Returns the viewport tracking mode.
   */
  @a_2
  public synchronized TrackingMode getViewport() {
    return viewport;
  }

  /**
   * Sets the viewport tracking mode.
   */
  public synchronized void setViewport(TrackingMode viewport) {
    this.viewport = viewport;
  }

  /**
   * Returns the page count.
   */
  @a_2
  public synchronized int getPageCount() {
    return pageCount;
  }

  /**
   * Marks the model as dirty.
   */
  public synchronized void markDirty() {
    this.dirty = true;
  }

  /**
   * Returns whether the model is dirty.
   */
  public synchronized boolean getDirty() {
    return dirty;
  }

  /**
   * Clears the dirty flag.
   */
  public synchronized void clearDirty() {
    this.dirty = false;
  }

  /**
   * Sets the DQ ID of the stored query details, if any.
   */
  public synchronized void setDqId(String dqId) {
    // Does nothing when no query details are stored. The null check on dqId comes after this, so a
    // null dqId with no stored details does not throw.
    QueryDetails qQuery = getQueryDetails();
    if (qQuery != null) {
      QueryDetailsBuilder qQueryBuilder = (QueryDetailsBuilder) qQuery
          .a(br.e, null);
      qQueryBuilder.G();
      ds.a.a(qQueryBuilder.b_3.getClass())
          .b(qQueryBuilder.b_3, qQuery);

      qQueryBuilder.G();
      QueryDetails queryCopy = (QueryDetails) qQueryBuilder.b_3;
      if (dqId == null) {
        throw new NullPointerException();
      }
      // Presence bit 4 marks dqId as set.
      queryCopy.bitField0 |= 4;
      queryCopy.dqId = dqId;
      this.queryDetailsHolder =
          new SerializableProto<>((QueryDetails) qQueryBuilder.L());
    }
  }

  /**
   * Returns whether the extended result set is displayed.
   */
  public synchronized boolean getExpanded() {
    return expanded;
  }

  /**
   * Sets whether the extended result set is displayed.
   */
  public synchronized void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }

  /**
   * Clears the titles of the primary and secondary result groups of the stored query details.
   */
  public synchronized void stripQueryOverrides() {
    // Does nothing when no query details are stored.
    QueryDetails qQuery = getQueryDetails();
    if (qQuery != null) {
      QueryDetailsBuilder qQueryBuilder = (QueryDetailsBuilder) qQuery
          .a(br.e, null);
      qQueryBuilder.G();

      ds.a.a(qQueryBuilder.b_3.getClass())
          .b(qQueryBuilder.b_3, qQuery);

      // Only groups whose presence bit is set (0x10 primary, 0x20 secondary) are rewritten, so an
      // absent group is not turned into an empty one.
      if ((qQuery.bitField0 & 0x10) == 0x10) {
        ResultGroup primary = qQuery.primary == null ? ResultGroup.DEFAULT_INSTANCE : qQuery
            .primary;
        ResultGroupBuilder primaryBuilder =
                (ResultGroupBuilder) primary
                .a(br.e, null);
        primaryBuilder.G();
        ds.a.a(primaryBuilder.b_3.getClass())
            .b(primaryBuilder.b_3, primary);

        primaryBuilder.G();
        ResultGroup primaryCopy = (ResultGroup) primaryBuilder.b_3;
        // Clearing presence bit 1 and restoring the default title leaves the title unset.
        primaryCopy.bitField0 &= ~1;
        primaryCopy.title = ResultGroup.DEFAULT_INSTANCE.title;
        ResultGroup strippedPrimary = (ResultGroup) primaryBuilder.L();

        qQueryBuilder.G();
        QueryDetails queryCopy = (QueryDetails) qQueryBuilder.b_3;
        if (strippedPrimary == null) {
          throw new NullPointerException();
        }
        queryCopy.primary = strippedPrimary;
        // The rewritten group is stored with its presence bit set again.
        queryCopy.bitField0 |= 0x10;
      }
      if ((qQuery.bitField0 & 0x20) == 0x20) {
        ResultGroup secondary = qQuery.secondary == null ? ResultGroup.DEFAULT_INSTANCE : qQuery
            .secondary;
        ResultGroupBuilder secondaryBuilder =
                (ResultGroupBuilder) secondary
                .a(br.e, null);
        secondaryBuilder.G();
        ds.a.a(secondaryBuilder.b_3.getClass())
            .b(secondaryBuilder.b_3, secondary);

        secondaryBuilder.G();
        ResultGroup secondaryCopy = (ResultGroup) secondaryBuilder.b_3;
        secondaryCopy.bitField0 &= ~1;
        secondaryCopy.title = ResultGroup.DEFAULT_INSTANCE.title;
        ResultGroup strippedSecondary = (ResultGroup) secondaryBuilder.L();

        qQueryBuilder.G();
        QueryDetails queryCopy = (QueryDetails) qQueryBuilder.b_3;
        if (strippedSecondary == null) {
          throw new NullPointerException();
        }
        queryCopy.secondary = strippedSecondary;
        queryCopy.bitField0 |= 0x20;
      }
      this.queryDetailsHolder =
          new SerializableProto<>((QueryDetails) qQueryBuilder.L());
    }
  }

  public synchronized void setItemList(ItemList itemList) {
    this.itemListHolder = new SerializableProto<>(itemList);
  }

  @a_2
  public synchronized PageMetadata getPageMetadata() {
    SerializableProto<PageMetadata> pageMetadataNotNull = pageMetadataHolder;
    return pageMetadataNotNull != null ? (PageMetadata) pageMetadataNotNull.parseValue((dp) PageMetadata
    .DEFAULT_INSTANCE.a(br.d, null),
        PageMetadata.DEFAULT_INSTANCE) : null;
  }

  /**
   * Updates the page count.
   */
  public synchronized void setPageCount(@a_2 int pageCount) {
    this.pageCount = pageCount;
  }

  /**
   * Returns the tab index.
   */
  @a_2
  public synchronized int getTabIndex() {
    return tabIndex;
  }

  /**
   * Sets the tab index.
   */
  public synchronized void setTabIndex(@a_2 int index) {
    tabIndex = index;
  }

  // End Accessors
}
