/*
 * Drives a stream of cards. It keeps a LocalStreamRequestBuilder in state as the saved request and
 * turns each PlaceSuggestion into a CardController, wrapped in a CardBundle and held in items,
 * then answers the LocalStreamMainModel queries from those two. The constructor restores or builds
 * state, replays its saved cards through appendItems and then clears them; buildState later writes
 * items, the selected card index and the header filter back into a request. setLoading and
 * fetchCards send the location, with paging tokens, to cardLoader and attach a callback that runs
 * on executor. Header, footer, error and page panels are built lazily and gated by featureFlags,
 * onboarding and impression counts kept in preferences.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.localstream.flags.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.header.CardStreamTransition;
import com.google.android.apps.gmm.localstream.header.LocalStreamEntry;
import com.google.android.apps.gmm.localstream.header.LocalStreamManager;
import com.google.android.apps.gmm.localstream.header.LocalStreamRequester;
import com.google.android.apps.gmm.localstream.header.StreamActions;
import com.google.android.apps.gmm.localstream.layout.ArticleCardLayout;
import com.google.android.apps.gmm.localstream.layout.ArticleLayoutBuilder;
import com.google.android.apps.gmm.localstream.layout.ArticleLayoutOptions;
import com.google.android.apps.gmm.localstream.layout.CardLayoutBinder;
import com.google.android.apps.gmm.localstream.layout.CardLayoutBuilder;
import com.google.android.apps.gmm.localstream.layout.CarouselCardLayout;
import com.google.android.apps.gmm.localstream.layout.CarouselItemLayout;
import com.google.android.apps.gmm.localstream.layout.DefaultGridLayoutOptionsBuilder;
import com.google.android.apps.gmm.localstream.layout.GridCardLayout;
import com.google.android.apps.gmm.localstream.layout.GridLayoutOptions;
import com.google.android.apps.gmm.localstream.layout.GridLayoutOptionsBuilder;
import com.google.android.apps.gmm.localstream.layout.LayoutOptions;
import com.google.android.apps.gmm.localstream.layout.PlaceEntryLayout;
import com.google.android.apps.gmm.localstream.layout.PlaceEntryLayoutOptions;
import com.google.android.apps.gmm.localstream.layout.PlaceEntryLayoutOptionsBuilder;
import com.google.android.apps.gmm.localstream.layout.ShortlistCardLayout;
import com.google.android.apps.gmm.localstream.layout.SingleLineTextBoxTextViewBinder;
import com.google.android.apps.gmm.localstream.layout.StreamItemLoadingCardLayout;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.library.ui.LayoutModelPair;
import com.google.android.apps.gmm.localstream.library.ui.ListItemModel;
import com.google.android.apps.gmm.localstream.library.ui.StreamListModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamBottomBar;
import com.google.android.apps.gmm.localstream.model.LocalStreamHelpModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamMainModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamPageModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamPanel;
import com.google.android.apps.gmm.localstream.proto.AreaInfo;
import com.google.android.apps.gmm.localstream.proto.CarouselStyle;
import com.google.android.apps.gmm.localstream.proto.LocalStreamRequest;
import com.google.android.apps.gmm.localstream.proto.LocalStreamRequestBuilder;
import com.google.android.apps.gmm.localstream.proto.LocalStreamResponse;
import com.google.android.apps.gmm.localstream.proto.LocalStreamSpec;
import com.google.android.apps.gmm.localstream.proto.LocalStreamToken;
import com.google.android.apps.gmm.localstream.proto.PlaceSuggestion;
import com.google.android.apps.gmm.localstream.proto.RankedItem;
import com.google.android.apps.gmm.localstream.proto.StatusCodes;
import com.google.android.apps.gmm.localstream.proto.SuggestionExtras;
import com.google.android.apps.gmm.place.actions.PlaceActions;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.environment.Environment;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.ErrorLogs;
import com.google.android.apps.gmm.shared.util.proto.ProtoWrapper;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.au.proto.client.PromoConfig;
import com.google.common.a.ao;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.maps.fuel.AddressRecordMessage;
import com.google.maps.fuel.AddressRecordMessageBuilder;
import com.google.maps.fuel.StreamPlace;
import com.google.maps.fuel.StreamPlaceInfo;
import com.google.maps.gmm.proto.Detail;
import com.google.maps.gmm.proto.Event;
import com.google.maps.gmm.proto.FieldNumbers;
import com.google.maps.gmm.proto.LayoutInfo;
import com.google.maps.gmm.proto.LocationInfo;
import com.google.maps.gmm.proto.NewsArticleGroup;
import com.google.maps.gmm.proto.PlaceListEntry;
import com.google.maps.gmm.proto.PlaceListEntryBuilder;
import com.google.maps.gmm.proto.PlaceListPayload;
import com.google.maps.gmm.proto.SectionHeader;
import com.google.maps.gmm.proto.ThemeItem;
import com.google.maps.gmm.proto.ThemePayload;
import com.google.maps.gmm.proto.ThemeSection;
import com.google.maps.proto.LoggingFieldTypes;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.NewsCollectionType;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Besides the main model, it receives bind events through the curvular interface method a, which
 * it uses to decide when to page in more cards.
 */
public class StreamController implements LocalStreamMainModel,
		com.google.android.libraries.curvular.v7support.x {
	public static final com.google.common.h.c_2 LOG = com.google.common.h.c_2.a("com/google/android/apps/gmm/localstream/g/gz");

	/**
	 * Built on the first getSession call and reused afterwards, always for the account and
	 * fragment given to the constructor.
	 */
	private StreamCardLoader session;
	/**
	 * ListOverlay returned by getErrorState for a signed-in account that is not onboarded while
	 * confirm-area is on; it is built once and then reused.
	 */
	private ListOverlay streamLoader;
	@f.a.a_2
	public AreaSuggestionViewModel loadingListener;
	/**
	 * Reported by isExpanded; setLoading sets it to false when called with fetch true.
	 */
	public boolean hasPendingRefresh;
	/**
	 * Set by setLoading just before a fetch starts; while it is true, later setLoading calls start
	 * no new fetch. This class only ever sets it to true.
	 */
	public boolean isLoading;
	@f.a.a_2
	public LocalStreamPresenter headerSection;
	@f.a.a_2
	public com.google.android.libraries.i.a.a_2<LocalStreamEntry> pendingStream;
	@f.a.a_2
	private LocalStreamHelpSection renderer;
	/**
	 * Cards in stream order. Only built cards are added, so the position a card is logged with
	 * equals its index here.
	 */
	public final List<CardBundle> items = new ArrayList<>();
	/**
	 * Holds the selected card in cardData and is also returned as the bottom bar; isVisible is
	 * true only while nothing is selected.
	 */
	public final CardPresenter selectionHolder = new CardPresenter(this);
	/**
	 * Extra offset added after density scaling in getScrollPosition.
	 */
	public int paddingDp = 0;
	public final AreaCardFactory streamConfig;
	private final LocalStreamHelpSectionFactory sectionSource;
	public final az curvularBinder;
	public final PlaceListService streamLibrary;
	public final DialogContext viewport;
	public final BaseFragmentActivity context;
	public final PreferenceStore preferences;
	public final LocalStreamFactory featureFlags;
	public final cg executor;
	public final OnboardingCardsFactory cardFactory;
	public final LocalStreamRequester cardLoader;
	private final CardDependencies itemBuilders;
	public final CardStreamTransition dataSource;
	public final LocalStreamManager viewTimes;
	private final dagger.Lazy<LocalStreamFactory3> sessionProvider;
	private final dagger.Lazy<PlaceholderCard> defaultProvider;
	private final dagger.Lazy<ListOverlayFactory> loadingProvider;
	/**
	 * Mutable request holding all saved stream state; the other methods read and write its fields
	 * and presence bits in place, and buildState returns a snapshot of it.
	 */
	public final LocalStreamRequestBuilder state;
	public final BaseFragment fragment;
	@f.a.a_2
	public final AccountId account;

	/**
	 * Restores the saved request when one is given and has not expired, otherwise starts a new
	 * one, then rebuilds the cards from it. request and account may be null.
	 */
	public StreamController(AreaCardFactory setup, com.google.android.libraries.d.a_2 time,
			LocalStreamHelpSectionFactory sectionSource, az curvularBinder, PlaceListService streamLibrary,
			DialogContext viewport, BaseFragmentActivity context, PreferenceStore preferences,
			ClockProvider clock, LocalStreamFactory featureFlags, cg executor, OnboardingCardsFactory cardFactory,
			LocalStreamRequester cardLoader, CardDependencies itemBuilders, CardStreamTransition dataSource,
			LocalStreamManager viewTimes, dagger.Lazy<LocalStreamFactory3> sessionProvider,
			dagger.Lazy<PlaceholderCard> defaultProvider, dagger.Lazy<ListOverlayFactory> loadingProvider,
			LocalStreamToken idToken, BaseFragment fragment,
			@f.a.a_2 AccountId account,
			@f.a.a_2 LocalStreamRequest request) {
		this.streamConfig = setup;
		this.sectionSource = sectionSource;
		this.curvularBinder = curvularBinder;
		this.streamLibrary = streamLibrary;
		this.viewport = viewport;
		this.context = context;
		this.preferences = preferences;
		this.featureFlags = featureFlags;
		this.executor = executor;
		this.cardFactory = cardFactory;
		this.cardLoader = cardLoader;
		this.itemBuilders = itemBuilders;
		this.dataSource = dataSource;
		this.viewTimes = viewTimes;
		this.sessionProvider = sessionProvider;
		this.defaultProvider = defaultProvider;
		this.loadingProvider = loadingProvider;
		// expirySeconds is turned into milliseconds before the comparison with time.c(); for
		// example 90 seconds becomes 90,000, and the request is kept while that is not below
		// time.c().
		if (request != null && TimeUnit.SECONDS.toMillis(request.expirySeconds) >= time.c()) {
			// Restore the saved request while it has not expired.
			com.google.ag.bl restored = (com.google.ag.bl) request.a(com.google.ag.br.e, null);
			restored.G();
			com.google.ag.bk instance = restored.b_3;
			com.google.ag.ds.a.a(instance.getClass()).b(instance, request);
			this.state = (LocalStreamRequestBuilder) restored;
		} else {
			// New request: a location whose origin event carries a fixed logging property,
			// optional id and session tokens from idToken, and an end time taken from time.b().
			LocalStreamRequestBuilder newState = (LocalStreamRequestBuilder) LocalStreamRequest.DEFAULT_INSTANCE.a(com.google.ag.br.e,
					null);
			AddressRecordMessageBuilder address = (AddressRecordMessageBuilder) AddressRecordMessage.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
			UserActionEventBuilder origin = (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
			LoggingFieldTypes prefix = LoggingFieldTypes.PROPERTY_GMM;
			origin.G();
			UserActionEvent event = (UserActionEvent) origin.b_3;
			if (prefix == null) {
				throw new NullPointerException();
			}
			event.flags |= 0x10000;
			event.sourceId = prefix.value;
			address.G();
			AddressRecordMessage msg = (AddressRecordMessage) address.b_3;
			msg.origin = (UserActionEvent) origin.L();
			msg.version |= 1;
			// Bit 1 of idToken.flags selects the id token, which is copied into the location title
			// along with bit 4; bit 2 selects the session token, copied into note along with bit
			// 0x20. Either, both or neither may apply.
			if ((idToken.flags & 1) != 0) {
				com.google.ag.q str = idToken.idToken;
				address.G();
				msg = (AddressRecordMessage) address.b_3;
				if (str == null) {
					throw new NullPointerException();
				}
				msg.version |= 4;
				msg.title = str;
			}
			if ((idToken.flags & 2) == 2) {
				com.google.ag.q str = idToken.sessionToken;
				address.G();
				msg = (AddressRecordMessage) address.b_3;
				if (str == null) {
					throw new NullPointerException();
				}
				msg.version |= 0x20;
				msg.note = str;
			}
			AddressRecordMessage content = (AddressRecordMessage) address.L();
			newState.G();
			LocalStreamRequest stateMessage = (LocalStreamRequest) newState.b_3;
			if (content == null) {
				throw new NullPointerException();
			}
			stateMessage.location = content;
			stateMessage.bitField |= 1;
			// endTimeMillis is fixed here and later returned by getTimestamp.
			long timestamp = time.b();
			newState.G();
			stateMessage = (LocalStreamRequest) newState.b_3;
			stateMessage.bitField |= 4;
			stateMessage.endTimeMillis = timestamp;
			this.state = newState;
		}
		this.fragment = fragment;
		this.account = account;
		// Saved cards are rebuilt into items first. The cards field is then reset, so from here on
		// the cards are kept only in items until buildState writes them back.
		appendItems(Collections.unmodifiableList(((LocalStreamRequest) this.state.b_3).cards));
		LocalStreamRequestBuilder cleared = this.state;
		cleared.G();
		((LocalStreamRequest) cleared.b_3).cards = (com.google.ag.ce<PlaceSuggestion>) (com.google.ag.ce) com.google.ag.dt.b;
		LocalStreamRequest current = (LocalStreamRequest) this.state.b_3;
		// Bit 0x10 marks a saved selection and pageSize holds its index. The bounds check skips an
		// index past the rebuilt cards: pageSize 2 with 5 items selects items.get(2).card, but
		// with 2 items nothing is selected, since suggestions that build no card are dropped.
		if ((current.bitField & 0x10) == 16 && current.pageSize < this.items.size()) {
			CardController card = this.items.get(((LocalStreamRequest) this.state.b_3).pageSize).card;
			if (card != null) {
				this.selectionHolder.cardData = card;
			}
		}
		LocalStreamRequestBuilder timeState = this.state;
		// Bit 0x400 is set the first time a request gets a start time and is saved with it, so the
		// last-shown time is read and updated once per request, and only for a signed-in account.
		if ((((LocalStreamRequest) timeState.b_3).bitField & 0x400) != 1024 && account != null) {
			long timestamp = viewTimes.getLastShownTime(account);
			timeState.G();
			LocalStreamRequest stateMessage = (LocalStreamRequest) timeState.b_3;
			stateMessage.bitField |= 0x400;
			stateMessage.startTimeMillis = timestamp;
			// The shown time is recorded from the account's last-rated time, not from a clock.
			viewTimes.recordShown(account, viewTimes.getLastRatedTime(account));
		}
	}

	/**
	 * Turns the controller into a finished request holding the cards from items, the selected
	 * index and the header filter. It changes state in place, so state and the returned request
	 * agree afterwards.
	 */
	public final LocalStreamRequest buildState() {
		LocalStreamRequestBuilder cleared = state;
		cleared.G();
		((LocalStreamRequest) cleared.b_3).cards = (com.google.ag.ce<PlaceSuggestion>) (com.google.ag.ce) com.google.ag.dt.b;
		LocalStreamRequestBuilder cardsState = state;
		List<CardBundle> bundles = items;
		com.google.common.c.cr fluent;
		if (bundles instanceof com.google.common.c.cr) {
			fluent = (com.google.common.c.cr) bundles;
		} else {
			fluent = new com.google.common.c.cs(bundles, bundles);
		}
		// Each bundle is mapped to its saved form through StreamItemToProto.INSTANCE, in the order
		// of items.
		ao toProto = StreamItemToProto.INSTANCE;
		Iterable source = (Iterable) fluent.a.or(fluent);
		if (source == null) {
			throw new NullPointerException();
		}
		if (toProto == null) {
			throw new NullPointerException();
		}
		Iterable protos = (com.google.common.c.cr) new com.google.common.c.gz(source, toProto);
		cardsState.G();
		LocalStreamRequest request = (LocalStreamRequest) cardsState.b_3;
		// A fixed list is swapped for a larger copy before appending: an empty one gets capacity
		// 10, otherwise capacity doubles, so a list of 6 grows to 12.
		if (!request.cards.a()) {
			com.google.ag.ce<PlaceSuggestion> currentCards = request.cards;
			int size = currentCards.size();
			request.cards = currentCards.a(size != 0 ? size + size : 10);
		}
		List cardList = request.cards;
		com.google.ag.bt.a(protos);
		// The append path depends on the list's type, and every path checks each element for null.
		if (protos instanceof com.google.ag.cn) {
			List elements = ((com.google.ag.cn) protos).c();
			com.google.ag.cn stringList = (com.google.ag.cn) cardList;
			int start = cardList.size();
			for (Object element : elements) {
				// On a null element, every element added during this call is removed again before
				// throwing, so cards keeps its earlier content; the index in the message counts
				// within this batch, so a null third element reports index 2.
				if (element == null) {
					int size = stringList.size();
					String message = new StringBuilder(37).append("Element at index ").append(size - start)
							.append(" is null.").toString();
					for (int i = stringList.size() - 1; i >= start; i--) {
						stringList.remove(i);
					}
					throw new NullPointerException(message);
				}
				// Byte-string elements go through their own add method; all others are added as
				// String.
				if (element instanceof com.google.ag.q) {
					stringList.a((com.google.ag.q) element);
					continue;
				}
				stringList.add((String) element);
			}
		} else if (protos instanceof com.google.ag.dq) {
			cardList.addAll((Collection) protos);
		} else {
			// When both sizes are known, capacity is grown once up front instead of element by
			// element.
			if (cardList instanceof ArrayList && protos instanceof Collection) {
				ArrayList arrayList = (ArrayList) cardList;
				int size = cardList.size();
				arrayList.ensureCapacity(((Collection) protos).size() + size);
			}
			int start = cardList.size();
			for (Object element : protos) {
				if (element == null) {
					int size = cardList.size();
					String message = new StringBuilder(37).append("Element at index ").append(size - start)
							.append(" is null.").toString();
					for (int i = cardList.size() - 1; i >= start; i--) {
						cardList.remove(i);
					}
					throw new NullPointerException(message);
				}
				cardList.add(element);
			}
		}
		LocalStreamRequestBuilder selectionState = state;
		selectionState.G();
		LocalStreamRequest selection = (LocalStreamRequest) selectionState.b_3;
		// Selection is cleared first and set again only if the selected card is still in items.
		// The loop does not stop at a match, so if the same card appears twice the later index is
		// kept.
		selection.bitField &= ~0x10;
		selection.pageSize = 0;
		StreamListModel selected = selectionHolder.cardData;
		if (selected != null) {
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i).card == selected) {
					LocalStreamRequestBuilder indexState = state;
					indexState.G();
					LocalStreamRequest indexed = (LocalStreamRequest) indexState.b_3;
					indexed.bitField |= 0x10;
					indexed.pageSize = i;
				}
			}
		}
		// Without a header section, the saved filter and its bit 0x1000 are removed; otherwise the
		// current filter is built from the section's filterBuilder and stored.
		LocalStreamPresenter section = headerSection;
		if (section == null) {
			LocalStreamRequestBuilder filterState = state;
			filterState.G();
			LocalStreamRequest filtered = (LocalStreamRequest) filterState.b_3;
			filtered.filter = null;
			filtered.bitField &= ~0x1000;
		} else {
			LocalStreamRequestBuilder filterState = state;
			RankedItem filter = (RankedItem) section.filterBuilder.L();
			filterState.G();
			LocalStreamRequest filtered = (LocalStreamRequest) filterState.b_3;
			if (filter == null) {
				throw new NullPointerException();
			}
			filtered.filter = filter;
			filtered.bitField |= 0x1000;
		}
		return (LocalStreamRequest) state.L();
	}

	@Override
	public final Boolean isLoading() {
		return isLoading;
	}

	/**
	 * True when bit 0x80 is set, the same bit fetchCards checks before sending the page token; the
	 * bind callback a uses it to decide whether another page may be loaded.
	 */
	@Override
	public final Boolean isEmpty() {
		return (((LocalStreamRequest) state.b_3).bitField & 0x80) == 128;
	}

	/**
	 * Returns the request's expanded field; while it is true, the bind callback loads no more
	 * pages.
	 */
	@Override
	public final Boolean isRefreshing() {
		return ((LocalStreamRequest) state.b_3).expanded;
	}

	/**
	 * Returns each bundle's card through getModel, in the order of items.
	 */
	@Override
	public final List<CardController> getItems() {
		List<CardBundle> bundles = items;
		com.google.common.c.cr fluent;
		if (bundles instanceof com.google.common.c.cr) {
			fluent = (com.google.common.c.cr) bundles;
		} else {
			fluent = new com.google.common.c.cs(bundles, bundles);
		}
		ao toCard = (ao<CardBundle, CardController>) StreamController::getModel;
		Iterable source = (Iterable) fluent.a.or(fluent);
		if (source == null) {
			throw new NullPointerException();
		}
		if (toCard == null) {
			throw new NullPointerException();
		}
		com.google.common.c.cr result = (com.google.common.c.cr) new com.google.common.c.gz(source, toCard);
		return com.google.common.c.en.a((Iterable) result.a.or(result));
	}

	/**
	 * Builds one card per suggestion and appends the built ones to items, setting their stream
	 * model and calling onShown. The payload case picks the builder; other cases, or payloads
	 * lacking what their builder needs, yield no card and are skipped.
	 */
	final void appendItems(Iterable<PlaceSuggestion> cards) {
		for (PlaceSuggestion suggestionEntry : cards) {
			// Missing response or event messages are replaced by default instances, so later field
			// reads never see null.
			LocalStreamResponse response = suggestionEntry.suggestion;
			if (response == null) {
				response = LocalStreamResponse.DEFAULT_INSTANCE;
			}
			CardDependencies deps = itemBuilders;
			Event event = suggestionEntry.place;
			if (event == null) {
				event = Event.DEFAULT_INSTANCE;
			}
			// Position is the count of cards built so far; with three cards in items the next card
			// gets position 3, and a skipped suggestion uses no position.
			int position = items.size();
			int payloadNumber = FieldNumbers.toFieldNumber(event.payloadCase);
			// The cases below are keyed on field number minus one; a field number of zero ends in
			// a NullPointerException before the switch.
			int payloadIndex = payloadNumber - 1;
			if (payloadNumber == 0) {
				throw null;
			}
			CardController card;
			switch (payloadIndex) {
				// News collection card. The collection type picks one of four layout paths, and
				// card stays null when none of them adds anything.
				case 5: {
					NewsSectionBuilder newsBuilder = deps.newsCards;
					LocationInfo collection;
					if (event.payloadCase == 5) {
						collection = (LocationInfo) event.payload;
					} else {
						collection = LocationInfo.DEFAULT_INSTANCE;
					}
					LocalStreamSpec spec = response.spec;
					if (spec == null) {
						spec = LocalStreamSpec.DEFAULT_INSTANCE;
					}
					List layouts = new ArrayList<>();
					List listItems = new ArrayList<>();
					// layouts, listItems and cardState are filled by the chosen path and then
					// handed together to the NewsCardController.
					CardState cardState = new CardState();
					// Logging message carrying isComplete, the card position and the collection
					// rank; the place-list and theme cases build the same shape with a fixed
					// visual element in place of the rank.
					com.google.common.logging.b.au loggedBuilder = (com.google.common.logging.b.au) com.google.common.logging.directions.at.a.a(com.google.ag.br.e,
							null);
					com.google.common.logging.b.ae metricsBuilder = (com.google.common.logging.b.ae) com.google.common.logging.b.ad.a.a(com.google.ag.br.e,
							null);
					boolean isComplete = response.isComplete;
					metricsBuilder.G();
					com.google.common.logging.b.ad metrics = (com.google.common.logging.b.ad) metricsBuilder.b_3;
					metrics.b |= 4;
					metrics.d = isComplete;
					metricsBuilder.G();
					metrics = (com.google.common.logging.b.ad) metricsBuilder.b_3;
					metrics.b |= 8;
					metrics.e = position;
					int rank = collection.rank;
					metricsBuilder.G();
					metrics = (com.google.common.logging.b.ad) metricsBuilder.b_3;
					metrics.b |= 0x10;
					metrics.c = rank;
					com.google.common.logging.b.ad builtMetrics = (com.google.common.logging.b.ad) metricsBuilder.L();
					loggedBuilder.G();
					com.google.common.logging.directions.at loggedMessage = (com.google.common.logging.directions.at) loggedBuilder.b_3;
					if (builtMetrics == null) {
						throw new NullPointerException();
					}
					loggedMessage.g = builtMetrics;
					loggedMessage.b |= 0x80000000;
					com.google.common.logging.directions.at logged = (com.google.common.logging.directions.at) loggedBuilder.L();
					// An unrecognised collection type number falls back to
					// UNKNOWN_NEWS_COLLECTION_TYPE instead of null.
					NewsCollectionType collectionType = NewsCollectionType.forNumber(collection.collectionType);
					if (collectionType == null) {
						collectionType = NewsCollectionType.UNKNOWN_NEWS_COLLECTION_TYPE;
					}
					// Ordinals 1 and 2 delegate to addCollectionCards with true and false and use
					// its result; 3 and 4 build layouts inline; any other ordinal leaves the block
					// with no card.
					collectionCards: {
						boolean added;
						switch (collectionType.ordinal()) {
							case 1:
								added = newsBuilder.addCollectionCards(collection, event.token, logged, spec, true, layouts,
										listItems, cardState);
								break;
							case 2:
								added = newsBuilder.addCollectionCards(collection, event.token, logged, spec, false, layouts,
										listItems, cardState);
								break;
							// Single-article path: needs exactly one article group that has
							// entries, and bit 0x10 of collection.flags clear. A layoutInfo style
							// of 3 is passed on as the styled flag.
							case 3: {
								com.google.ag.q token = event.token;
								LayoutInfo layoutInfo = event.layoutInfo;
								if (layoutInfo == null) {
									layoutInfo = LayoutInfo.DEFAULT_INSTANCE;
								}
								boolean styled = layoutInfo.style == 3;
								if (collection.items.size() == 1) {
									if (collection.items.get(0).entries.size() != 0) {
										if ((collection.flags & 0x10) != 16) {
											ArticleCardModel article = newsBuilder.articleFactory.createArticle(collection.items.get(0),
													token, true, styled, 0, logged);
											cardState.article = article;
											listItems.addAll(article.items);
											// Without the article-list option the article is shown
											// as one article card limited to three lines; with it,
											// preview rows and a see-all row are shown instead.
											if (!newsBuilder.config.configProvider.a().showArticleList) {
												ArticleLayoutOptions options = new ArticleLayoutBuilder()
														.setMaxLines(3).setShowImage(false).setShowSnippet(false).setShowSnippet(true).build();
												layouts.add(new LayoutModelPair(new ArticleCardLayout(options),
														new ArticleCardViewModel(article)));
												added = true;
												break;
											}
											List previewItems = article.previewItems;
											// An empty preview list adds nothing, so the card is
											// dropped.
											if (!previewItems.isEmpty()) {
												for (Iterator iterator = com.google.common.c.gu.d(previewItems, 2)
														.iterator(); iterator.hasNext();) {
													ListItemModel item = (ListItemModel) iterator.next();
													LayoutOptions options = new CardLayoutBuilder()
															.setShowIcon(false).setShowTitle(false).setShowSubtitle(false)
															.setShowDivider(false).setShowActions(false).setShowDivider(true).build();
													layouts.add(new LayoutModelPair(new CardLayoutBinder(options),
															new LibraryItemViewModel(item)));
												}
												// The see-all row logs with the article's params
												// plus its own leaf visual element, and a click goes
												// to a CardClickListener for the article.
												ParamsBuilder2 seeAllBuilder = Ue3LoggingParams.builderFrom(article.loggingParams);
												seeAllBuilder.clientLeafVe = com.google.common.logging.aq.xR;
												Ue3LoggingParams seeAllParams = seeAllBuilder.build();
												if (com.google.common.a.bf.a(seeAllParams.serverEi)
														&& com.google.common.a.bf.a(seeAllParams.serverVed) && seeAllParams.clientLeafVe == null) {
													ErrorLogs.logError("Attempted to build invalid UE3 params.");
												}
												layouts.add(new LayoutModelPair(new SingleLineTextBoxTextViewBinder(seeAllParams),
														new ClickableText(newsBuilder.context.getString(R.string.LOCALSTREAM_SEE_ALL),
																new CardClickListener(article))));
												added = true;
												break;
											}
											added = false;
											break;
										}
										added = false;
										break;
									}
									added = false;
									break;
								}
								added = false;
								break;
							}
							// Multi-article path: needs at least two groups and bit 0x10 clear.
							// Each group becomes an article whose index is its place among the
							// carousel items, so the third group gets index 2.
							case 4: {
								com.google.ag.q token = event.token;
								if (collection.items.size() >= 2) {
									if ((collection.flags & 0x10) != 16) {
										boolean useGrid = newsBuilder.config.configProvider.a().useGridLayout;
										List carouselItems = new ArrayList<>();
										ShortlistCardLayout shortlistLayout = new ShortlistCardLayout(!useGrid);
										for (NewsArticleGroup group : collection.items) {
											ArticleCardModel groupArticle = newsBuilder.articleFactory.createArticle(group, token, false,
													false, carouselItems.size(), logged);
											carouselItems.add(com.google.android.libraries.curvular.v.a(shortlistLayout, groupArticle));
											// Only the first item of each non-empty group goes
											// into listItems.
											if (!groupArticle.items.isEmpty()) {
												listItems.add((ListItemModel) groupArticle.items.get(0));
											}
										}
										// useGridLayout picks a grid card; otherwise the same
										// items are shown as a carousel section.
										if (!useGrid) {
											layouts.add(new LayoutModelPair(new CarouselCardLayout(),
													new SectionViewModelWrapper(newsBuilder.carouselFactory.createSection(carouselItems,
															com.google.common.logging.aq.xU))));
											added = true;
											break;
										}
										GridCardFactory gridFactory = newsBuilder.gridFactory;
										// A missing carousel style falls back to the default
										// instance.
										CarouselStyle styleOrNull = spec.carouselStyle;
										CarouselStyle carouselStyle = styleOrNull == null
												? CarouselStyle.DEFAULT_INSTANCE : styleOrNull;
										// Grid card height: item width, text block with padding, and bottom padding.
										com.google.android.libraries.curvular.j.aw[] heightParts = new com.google.android.libraries.curvular.j.aw[3];
										heightParts[0] = CarouselItemLayout.width(shortlistLayout.itemWidth());
										ArticleLayoutOptions defaultOptions = ShortlistCardLayout.defaultOptions();
										// The grid height is derived from the shortlist's default
										// article options, so those options must be supported.
										if (!defaultOptions.isSupported()) {
											throw new IllegalArgumentException("Unsupported options");
										}
										com.google.android.libraries.curvular.j.aw[] textParts = new com.google.android.libraries.curvular.j.aw[2];
										int textMargin = !com.google.common.o.a_2.a(14.0)
												? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN)
												& 0xffffff) << 8 | 0x12 : 3586;
										com.google.android.libraries.curvular.j.a_2 textMarginSize = new com.google.android.libraries.curvular.j.a_2(textMargin);
										// Line height is 1.2 times the text size, so 14 gives
										// 16.8; it is combined with a fixed margin into the first
										// text part.
										Float lineHeight = defaultOptions.textSize() * 1.2F;
										Object[] textArgs = {textMarginSize, lineHeight};
										textParts[0] = new com.google.android.libraries.curvular.j.i_2(textArgs, textMarginSize, lineHeight);
										int textPadding = !com.google.common.o.a_2.a(16.0)
												? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN)
												& 0xffffff) << 8 | 0x11 : 4097;
										textParts[1] = new com.google.android.libraries.curvular.j.a_2(textPadding);
										com.google.android.libraries.curvular.j.h_2 textSize = new com.google.android.libraries.curvular.j.h_2(textParts,
												textParts);
										com.google.android.libraries.curvular.j.g_2 textHeight;
										// Options with bottom padding add one more fixed part to
										// the text block height.
										if (defaultOptions.hasBottomPadding()) {
											int extraPadding = !com.google.common.o.a_2.a(80.0)
													? (com.google.common.o.a_2.a(10240.0,
													RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 20482;
											com.google.android.libraries.curvular.j.a_2 extraSize = new com.google.android.libraries.curvular.j.a_2(extraPadding);
											Object[] extraArgs = {textSize, extraSize};
											textHeight = new com.google.android.libraries.curvular.j.n(extraArgs, textSize, extraSize);
										} else {
											textHeight = textSize;
										}
										com.google.android.libraries.curvular.j.aw[] bodyParts = new com.google.android.libraries.curvular.j.aw[2];
										bodyParts[0] = textHeight;
										int bodyPadding = !com.google.common.o.a_2.a(40.0)
												? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN)
												& 0xffffff) << 8 | 0x11 : 10241;
										bodyParts[1] = new com.google.android.libraries.curvular.j.a_2(bodyPadding);
										heightParts[1] = new com.google.android.libraries.curvular.j.h_2(bodyParts, bodyParts);
										int bottomPadding = !com.google.common.o.a_2.a(32.0)
												? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN)
												& 0xffffff) << 8 | 0x11 : 8193;
										heightParts[2] = new com.google.android.libraries.curvular.j.a_2(bottomPadding);
										com.google.android.libraries.curvular.j.h_2 cardHeight = new com.google.android.libraries.curvular.j.h_2(heightParts,
												heightParts);
										// The grid takes its binder from gridFactory and reuses
										// the same items the carousel variant would show.
										az gridBinder = GridCardFactory.checkNotNull(gridFactory.binderProvider.a(), 1);
										List gridItems = GridCardFactory.checkNotNull(carouselItems, 2);
										GridCardContent content = new GridCardContent(gridBinder, gridItems);
										GridCardViewModel gridModel = new GridCardViewModel(content, carouselStyle);
										GridLayoutOptionsBuilder optionsBuilder = new DefaultGridLayoutOptionsBuilder();
										int spacing = !com.google.common.o.a_2.a(0.0)
												? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN)
												& 0xffffff) << 8 | 0x11 : 1;
										GridLayoutOptions gridOptions = optionsBuilder.setSpacing(new com.google.android.libraries.curvular.j.a_2(spacing))
												.setHeight(cardHeight).build();
										// The grid model's hash code is passed to the layout along
										// with its options.
										int hashCode = gridModel.hashCode();
										layouts.add(new LayoutModelPair(new GridCardLayout(gridOptions, hashCode), gridModel));
										added = true;
										break;
									}
									added = false;
									break;
								}
								added = false;
								break;
							}
							default:
								break collectionCards;
						}
						// Bit 0x10 of collection.flags selects the nested detail. Since the inline
						// paths require that bit clear, only the ordinal 1 and 2 paths can pass a
						// non-null detail.
						if (added) {
							NewsCardControllerFactory factory = newsBuilder.controllerFactory;
							String description = collection.description;
							Detail nested;
							if ((collection.flags & 0x10) == 16) {
								nested = collection.nested;
								if (nested == null) {
									nested = Detail.DEFAULT_INSTANCE;
								}
							} else {
								nested = null;
							}
							// Card logging params combine the collection's logging data, the
							// position, the logging message and the response.
							Ue3LoggingParams loggingParams = CardController.createLoggingParams(collection.loggingData, position,
									logged, response);
							card = new NewsCardController(
									NewsCardControllerFactory.checkNotNull(factory.binderProvider.a(), 1),
									NewsCardControllerFactory.checkNotNull(factory.servicesProvider.a(), 2),
									NewsCardControllerFactory.checkNotNull(factory.environmentProvider.a(), 3),
									NewsCardControllerFactory.checkNotNull(factory.cardServicesProvider.a(), 4),
									NewsCardControllerFactory.checkNotNull(factory.flagsProvider.a(), 5),
									NewsCardControllerFactory.checkNotNull(factory.feedbackProvider.a(), 6),
									NewsCardControllerFactory.checkNotNull(factory.placeServicesProvider.a(), 7),
									NewsCardControllerFactory.checkNotNull(factory.actionsProvider.a(), 8),
									NewsCardControllerFactory.checkNotNull(event, 9),
									NewsCardControllerFactory.checkNotNull(response, 10),
									NewsCardControllerFactory.checkNotNull(description, 11),
									nested,
									NewsCardControllerFactory.checkNotNull(layouts, 13),
									NewsCardControllerFactory.checkNotNull(listItems, 14),
									NewsCardControllerFactory.checkNotNull(cardState, 15),
									NewsCardControllerFactory.checkNotNull(loggingParams, 16));
							break;
						}
					}
					if (NewsCollectionType.forNumber(collection.collectionType) == null) {
					}
					collection.items.size();
					int flags = collection.flags;
					card = null;
					break;
				}
				// Place-list card: needs bit 4 of payload.flags and at least one place, otherwise
				// card stays null.
				case 6: {
					PlaceListCardBuilder listBuilder = deps.placeListCards;
					PlaceListPayload payload;
					if (event.payloadCase == 6) {
						payload = (PlaceListPayload) event.payload;
					} else {
						payload = PlaceListPayload.DEFAULT_INSTANCE;
					}
					if ((payload.flags & 4) == 4 && payload.places.size() != 0) {
						com.google.common.logging.b.au loggedBuilder = (com.google.common.logging.b.au) com.google.common.logging.directions.at.a.a(com.google.ag.br.e,
								null);
						com.google.common.logging.b.ae metricsBuilder = (com.google.common.logging.b.ae) com.google.common.logging.b.ad.a.a(com.google.ag.br.e,
								null);
						boolean isComplete = response.isComplete;
						metricsBuilder.G();
						com.google.common.logging.b.ad metrics = (com.google.common.logging.b.ad) metricsBuilder.b_3;
						metrics.b |= 4;
						metrics.d = isComplete;
						metricsBuilder.G();
						metrics = (com.google.common.logging.b.ad) metricsBuilder.b_3;
						metrics.b |= 8;
						metrics.e = position;
						int visualElement = com.google.common.logging.v.V.aX;
						metricsBuilder.G();
						metrics = (com.google.common.logging.b.ad) metricsBuilder.b_3;
						metrics.b |= 0x10;
						metrics.c = visualElement;
						com.google.common.logging.b.ad builtMetrics = (com.google.common.logging.b.ad) metricsBuilder.L();
						loggedBuilder.G();
						com.google.common.logging.directions.at loggedMessage = (com.google.common.logging.directions.at) loggedBuilder.b_3;
						if (builtMetrics == null) {
							throw new NullPointerException();
						}
						loggedMessage.g = builtMetrics;
						loggedMessage.b |= 0x80000000;
						com.google.common.logging.directions.at logged = (com.google.common.logging.directions.at) loggedBuilder.L();
						PlaceItemModelFactory itemFactory = listBuilder.itemModelFactory;
						Detail detail = payload.detail;
						if (detail == null) {
							detail = Detail.DEFAULT_INSTANCE;
						}
						// The payload's shared detail becomes the row below the carousel, built at
						// index 0.
						PlaceItemModel detailModel = itemFactory.createItem(detail, 0, logged);
						List layouts = new ArrayList<>();
						ArrayList entries = new ArrayList<>();
						// Each place is paired with the same payload detail into a PlaceListEntry
						// and given its loop index, so entries keep the order of payload.places.
						for (int i = 0; i < payload.places.size(); i++) {
							StreamPlace place = payload.places.get(i);
							PlaceEntryModelFactory entryFactory = listBuilder.entryFactory;
							PlaceListEntryBuilder entryBuilder = (PlaceListEntryBuilder) PlaceListEntry.DEFAULT_INSTANCE.a(com.google.ag.br.e,
									null);
							Detail entryDetail = payload.detail;
							if (entryDetail == null) {
								entryDetail = Detail.DEFAULT_INSTANCE;
							}
							entryBuilder.G();
							PlaceListEntry entry = (PlaceListEntry) entryBuilder.b_3;
							if (entryDetail == null) {
								throw new NullPointerException();
							}
							entry.detail = entryDetail;
							entry.flags |= 1;
							entryBuilder.G();
							entry = (PlaceListEntry) entryBuilder.b_3;
							if (place == null) {
								throw new NullPointerException();
							}
							entry.place = place;
							entry.flags |= 2;
							PlaceListEntry builtEntry = (PlaceListEntry) entryBuilder.L();
							PlaceActions placeActions = PlaceEntryModelFactory.checkNotNull(entryFactory.placeActionsProvider.a(), 1);
							PlaceEntryModelFactory.checkNotNull(entryFactory.contextProvider.a(), 2);
							BaseFragmentActivity activity = PlaceEntryModelFactory.checkNotNull(entryFactory.activityProvider.a(), 3);
							PlaceItemModelFactory entryItemFactory = PlaceEntryModelFactory.checkNotNull(entryFactory.itemModelFactoryProvider.a(), 4);
							StreamActions actions = PlaceEntryModelFactory.checkNotNull(entryFactory.streamActionsProvider.a(), 5);
							PlaceListEntry checkedEntry = PlaceEntryModelFactory.checkNotNull(builtEntry, 6);
							com.google.common.logging.directions.at checkedLogged = PlaceEntryModelFactory.checkNotNull(logged, 7);
							entries.add(new PlaceEntryModel(placeActions, activity, entryItemFactory, actions, checkedEntry,
									checkedLogged, i));
						}
						// Photos are shown if any entry passes PlaceEntryFilter, and indices
						// unless there is exactly one entry; the later setter calls override the
						// earlier false values.
						boolean anyMatches = com.google.common.c.hd.b(entries.iterator(), PlaceEntryFilter.INSTANCE) != -1;
						PlaceEntryLayoutOptions entryOptions = new PlaceEntryLayoutOptionsBuilder()
								.setShowPhoto(false).setShowIndex(false).setShowPhoto(anyMatches).setShowIndex(entries.size() != 1)
								.setVisualElement(com.google.common.logging.aq.xS).build();
						PlaceEntryLayout entryLayout = new PlaceEntryLayout(entryOptions);
						List carouselItems = new ArrayList<>();
						int entryCount = entries.size();
						for (int i = 0; i < entryCount; i++) {
							carouselItems.add(com.google.android.libraries.curvular.v.a(entryLayout, (PlaceEntryModel) entries.get(i)));
						}
						// Layouts are ordered with the carousel of entries first, then the detail
						// row.
						layouts.add(new LayoutModelPair(new CarouselCardLayout(),
								new SectionViewModelWrapper(listBuilder.carouselFactory.createSection(carouselItems,
										com.google.common.logging.aq.xU))));
						LayoutOptions detailOptions = new CardLayoutBuilder()
								.setShowIcon(false).setShowTitle(false).setShowSubtitle(false).setShowDivider(false)
								.setShowActions(false).setShowDivider(true).build();
						layouts.add(new LayoutModelPair(new CardLayoutBinder(detailOptions), new LibraryItemViewModel(detailModel)));
						com.google.common.c.en detailItems = com.google.common.c.en.a(detailModel);
						// The card label comes from the first place only, which exists because
						// places was checked to be non-empty.
						StreamPlaceInfo placeInfo = payload.places.get(0).info;
						if (placeInfo == null) {
							placeInfo = StreamPlaceInfo.DEFAULT_INSTANCE;
						}
						String label = placeInfo.label;
						PlaceListControllerFactory factory = listBuilder.controllerFactory;
						String title = payload.title;
						Ue3LoggingParams loggingParams = CardController.createLoggingParams(payload.loggingData, position, logged,
								response);
						card = new PlaceListCardController(
								PlaceListControllerFactory.checkNotNull(factory.environmentProvider.a(), 1),
								PlaceListControllerFactory.checkNotNull(factory.cardServicesProvider.a(), 2),
								PlaceListControllerFactory.checkNotNull(factory.sharedEnvironmentProvider.a(), 3),
								PlaceListControllerFactory.checkNotNull(event, 4),
								PlaceListControllerFactory.checkNotNull(response, 5),
								PlaceListControllerFactory.checkNotNull(title, 6),
								PlaceListControllerFactory.checkNotNull(layouts, 7),
								PlaceListControllerFactory.checkNotNull(detailItems, 8),
								PlaceListControllerFactory.checkNotNull(label, 9),
								PlaceListControllerFactory.checkNotNull(loggingParams, 10));
						break;
					}
					card = null;
					break;
				}
				// Theme card: one section model per payload section; a payload without sections
				// gives no card.
				case 10: {
					ThemeCardBuilder themeBuilder = deps.themeCards;
					ThemePayload payload;
					if (event.payloadCase == 10) {
						payload = (ThemePayload) event.payload;
					} else {
						payload = ThemePayload.DEFAULT_INSTANCE;
					}
					com.google.common.logging.b.au loggedBuilder = (com.google.common.logging.b.au) com.google.common.logging.directions.at.a.a(com.google.ag.br.e,
							null);
					com.google.common.logging.b.ae metricsBuilder = (com.google.common.logging.b.ae) com.google.common.logging.b.ad.a.a(com.google.ag.br.e,
							null);
					boolean isComplete = response.isComplete;
					metricsBuilder.G();
					com.google.common.logging.b.ad metrics = (com.google.common.logging.b.ad) metricsBuilder.b_3;
					metrics.b |= 4;
					metrics.d = isComplete;
					metricsBuilder.G();
					metrics = (com.google.common.logging.b.ad) metricsBuilder.b_3;
					metrics.b |= 8;
					metrics.e = position;
					int visualElement = com.google.common.logging.v.aQ.aX;
					metricsBuilder.G();
					metrics = (com.google.common.logging.b.ad) metricsBuilder.b_3;
					metrics.b |= 0x10;
					metrics.c = visualElement;
					com.google.common.logging.b.ad builtMetrics = (com.google.common.logging.b.ad) metricsBuilder.L();
					loggedBuilder.G();
					com.google.common.logging.directions.at loggedMessage = (com.google.common.logging.directions.at) loggedBuilder.b_3;
					if (builtMetrics == null) {
						throw new NullPointerException();
					}
					loggedMessage.g = builtMetrics;
					loggedMessage.b |= 0x80000000;
					com.google.common.logging.directions.at logged = (com.google.common.logging.directions.at) loggedBuilder.L();
					ThemeSectionFactory sectionFactory = themeBuilder.sectionFactory;
					SuggestionExtras extras = response.extras;
					if (extras == null) {
						extras = SuggestionExtras.DEFAULT_INSTANCE;
					}
					// Area info comes from the response extras, with a default instance when
					// either level is missing.
					AreaInfo areaOrNull = extras.areaInfo;
					AreaInfo area = areaOrNull == null ? AreaInfo.DEFAULT_INSTANCE : areaOrNull;
					ThemeCarouselModel carouselModel;
					if (payload.sections.size() != 0) {
						com.google.common.c.eh sectionModels = com.google.common.c.en.g();
						for (ThemeSection section : payload.sections) {
							List sectionItems = new ArrayList<>();
							for (ThemeItem item : section.items) {
								PlaceItemModelFactory itemFactory = sectionFactory.itemModelFactory;
								Detail detail = item.detail;
								if (detail == null) {
									detail = Detail.DEFAULT_INSTANCE;
								}
								// Items are numbered per section: the first item of each section
								// gets index 0 and label "1", the second index 1 and label "2".
								PlaceItemModel model = itemFactory.createItem(detail, sectionItems.size(), logged);
								model.indexLabel = Integer.toString(sectionItems.size() + 1);
								sectionItems.add(model);
							}
							SectionHeader header = section.header;
							if (header == null) {
								header = SectionHeader.DEFAULT_INSTANCE;
							}
							// Each section logs with params that hold only the card's logging
							// message.
							ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
							paramsBuilder.loggedProto.set(logged != null ? new ProtoWrapper<>(logged) : null);
							Ue3LoggingParams params = paramsBuilder.build();
							sectionModels.b(new ThemeSectionModel(ThemeSectionModels.checkNotNull(header, 1),
									ThemeSectionModels.checkNotNull(sectionItems, 2), ThemeSectionModels.checkNotNull(params, 3)));
						}
						ThemeCarouselFactory carouselFactory = sectionFactory.carouselFactory;
						com.google.common.c.en sections = (com.google.common.c.en) sectionModels.a();
						carouselModel = new ThemeCarouselModel(
								ThemeCarouselFactory.checkNotNull(carouselFactory.binderProvider.a(), 1),
								ThemeCarouselFactory.checkNotNull(carouselFactory.activityProvider.a(), 2),
								ThemeCarouselFactory.checkNotNull(sections, 3),
								ThemeCarouselFactory.checkNotNull(area, 4));
					} else {
						carouselModel = null;
					}
					if (carouselModel != null) {
						ThemeCardControllerFactory factory = themeBuilder.controllerFactory;
						Ue3LoggingParams loggingParams = CardController.createLoggingParams(payload.loggingData, position, logged,
								response);
						CardEnvironment environment = ThemeCardControllerFactory.checkNotNull(factory.environmentProvider.a(), 1);
						CardServices services = ThemeCardControllerFactory.checkNotNull(factory.cardServicesProvider.a(), 2);
						ThemeCardControllerFactory.checkNotNull(factory.configProvider.a(), 3);
						card = new ThemeCardController(environment, services,
								ThemeCardControllerFactory.checkNotNull(event, 4),
								ThemeCardControllerFactory.checkNotNull(response, 5),
								ThemeCardControllerFactory.checkNotNull(carouselModel, 6),
								ThemeCardControllerFactory.checkNotNull(loggingParams, 7));
						break;
					}
					card = null;
					break;
				}
				// Digest and carousel cards are built directly from the event, response and
				// position; no layouts are built here for them.
				case 12: {
					DigestCardControllerFactory factory = deps.digestCards;
					CardServices services = DigestCardControllerFactory.checkNotNull(factory.cardServicesProvider.a(), 1);
					DigestCardControllerFactory.checkNotNull(factory.contextProvider.a(), 2);
					PlaceCardServices placeServices = DigestCardControllerFactory.checkNotNull(factory.placeServicesProvider.a(), 3);
					PlaceItemModelFactory itemFactory = DigestCardControllerFactory.checkNotNull(factory.itemModelFactoryProvider.a(), 4);
					DigestServices digestServices = DigestCardControllerFactory.checkNotNull(factory.digestServicesProvider.a(), 5);
					Event checkedEvent = DigestCardControllerFactory.checkNotNull(event, 6);
					LocalStreamResponse checkedResponse = DigestCardControllerFactory.checkNotNull(response, 8);
					card = new DigestCardController(services, placeServices, itemFactory, digestServices, checkedEvent,
							position, checkedResponse);
					break;
				}
				case 13: {
					CarouselCardControllerFactory factory = deps.carouselCards;
					CardServices services = CarouselCardControllerFactory.checkNotNull(factory.cardServicesProvider.a(), 1);
					CarouselServices carouselServices = CarouselCardControllerFactory.checkNotNull(factory.carouselServicesProvider.a(), 2);
					PlaceItemModelFactory itemFactory = CarouselCardControllerFactory.checkNotNull(factory.itemModelFactoryProvider.a(), 3);
					Event checkedEvent = CarouselCardControllerFactory.checkNotNull(event, 4);
					LocalStreamResponse checkedResponse = CarouselCardControllerFactory.checkNotNull(response, 6);
					card = new CarouselCardController(services, carouselServices, itemFactory, checkedEvent, position,
							checkedResponse);
					break;
				}
				// Any other payload case gives no card.
				default: {
					FieldNumbers.toFieldNumber(event.payloadCase);
					card = null;
					break;
				}
			}
			// Only built cards are kept; the stream model is set before onShown is called.
			if (card != null) {
				Event cardEvent = suggestionEntry.place;
				if (cardEvent == null) {
					cardEvent = Event.DEFAULT_INSTANCE;
				}
				CardBundle bundle = new CardBundle(cardEvent, card);
				items.add(bundle);
				card.streamModel = this;
				card.onShown();
			}
		}
	}

	@Override
	public final Boolean isExpanded() {
		return hasPendingRefresh;
	}

	/**
	 * Starts a non-forced fetch that also clears hasPendingRefresh.
	 */
	@Override
	public final com.google.android.libraries.curvular.dk onRefresh() {
		setLoading(true, false);
		return com.google.android.libraries.curvular.dk.a;
	}

	/**
	 * Runs when a template is bound to data and may load the next page. With 12 items, binding
	 * items.get(7).card, the fifth from the end, loads more; with fewer than five items only the
	 * loading card layout triggers it.
	 */
	@Override
	public final void a(com.google.android.libraries.curvular.bs<?> template, com.google.android.libraries.curvular.di data) {
		if (isEmpty() && !Boolean.valueOf(((LocalStreamRequest) state.b_3).expanded)) {
			// Load the next page when the fifth card from the end or the loading card gets bound.
			loadMore: {
				if (items.size() >= 5) {
					List<CardBundle> bundles = items;
					if (data == bundles.get(bundles.size() - 5).card) {
						break loadMore;
					}
				}
				if (!(template instanceof StreamItemLoadingCardLayout)) {
					return;
				}
			}
			// Loads the next page without clearing hasPendingRefresh.
			setLoading(false, false);
		}
	}

	/**
	 * True only while no card is selected.
	 */
	@Override
	public final Boolean isVisible() {
		return !Boolean.valueOf(selectionHolder.cardData != null);
	}

	/**
	 * Follows the welcome carousel flag rather than any state of this stream.
	 */
	@Override
	public final Boolean isDismissed() {
		return featureFlags.isWelcomeCarouselEnabled();
	}

	@Override
	@f.a.a_2
	public final LocalStreamPanel getHeader() {
		return loadingListener;
	}

	/**
	 * Returns the help section only when confirm-area is on and the request's showHeader is set;
	 * that flag is turned on here at most once per request, counted against the configured
	 * impression limit.
	 */
	@Override
	@f.a.a_2
	public final LocalStreamHelpModel getFooter() {
		LocalStreamHelpSection helpSection;
		if (featureFlags.isConfirmAreaEnabled()) {
			countImpression: {
				if (!((LocalStreamRequest) state.b_3).showHeader) {
					// A negative count, which is the default when none is stored, never turns the
					// header on from here.
					int count = preferences.getInt(SettingKey.localStreamDisplayConfirmAreaModuleCount, account, -1);
					if (count >= 0) {
						PromoConfig config = featureFlags.configProvider.a().promoConfig;
						// Reaching the limit skips the impression unless the limit is -1, which
						// removes the cap. With limit 3, count 2 shows and stores 3, while count 3
						// skips; with limit -1 any count of 0 or more shows.
						if ((config == null ? PromoConfig.DEFAULT_INSTANCE : config).maxHeaderImpressions <= count) {
							PromoConfig limitConfig = featureFlags.configProvider.a().promoConfig;
							if ((limitConfig == null ? PromoConfig.DEFAULT_INSTANCE : limitConfig).maxHeaderImpressions != -1) {
								break countImpression;
							}
						}
						LocalStreamRequestBuilder headerState = state;
						headerState.G();
						LocalStreamRequest request = (LocalStreamRequest) headerState.b_3;
						request.bitField |= 0x800;
						request.showHeader = true;
						PreferenceStore prefs = preferences;
						SettingKey key = SettingKey.localStreamDisplayConfirmAreaModuleCount;
						AccountId currentAccount = account;
						// The stored count rises once per request, because showHeader is saved
						// with the request and the check above is skipped afterwards.
						count++;
						prefs.setInt(key, currentAccount, count);
					}
				}
			}
			if (((LocalStreamRequest) state.b_3).showHeader) {
				// The help section is built once. Building it starts its action list loading a
				// single time, guarded by initialized, with the callback run on the list's
				// executor.
				if (this.renderer == null) {
					LocalStreamHelpSectionFactory factory = sectionSource;
					StreamDismissListener dismissListener = new StreamDismissListener(this);
					ItemListListener listListener = () -> com.google.android.libraries.curvular.ed.a(this);
					this.renderer = new LocalStreamHelpSection(
							LocalStreamHelpSectionFactory.checkNotNull(factory.sectionProvider.a(), 1),
							LocalStreamHelpSectionFactory.checkNotNull(factory.entryPointProvider.get(), 2),
							LocalStreamHelpSectionFactory.checkNotNull(factory.viewModelProvider.get(), 3),
							LocalStreamHelpSectionFactory.checkNotNull(factory.configProvider.a(), 4),
							LocalStreamHelpSectionFactory.checkNotNull(dismissListener, 5),
							LocalStreamHelpSectionFactory.checkNotNull(listListener, 6));
					StreamItemList result = this.renderer.section;
					if (!result.initialized) {
						result.initialized = true;
						result.loading = true;
						cc loader = result.actionService.loadActions();
						StreamItemListCallback callback = new StreamItemListCallback(result);
						Executor callbackExecutor = result.executorProvider.a();
						loader.a(new com.google.common.util.a.bl<>(loader, callback), callbackExecutor);
					}
				}
				helpSection = this.renderer;
			} else {
				helpSection = null;
			}
		} else {
			helpSection = null;
		}
		return helpSection;
	}

	/**
	 * Lazily builds the card loader for this account and fragment; account may be null, and every
	 * other argument is checked to be non-null.
	 */
	public final StreamCardLoader getSession() {
		if (session == null) {
			LocalStreamFactory3 factory = sessionProvider.get();
			AccountId currentAccount = account;
			BaseFragment currentFragment = fragment;
			session = new StreamCardLoader(LocalStreamFactory3.requireNonNull(factory.fragmentProvider.a(), 1),
					LocalStreamFactory3.requireNonNull(factory.listenerProvider.a(), 2),
					LocalStreamFactory3.requireNonNull(factory.environmentProvider.a(), 3),
					LocalStreamFactory3.requireNonNull(factory.cardProvider.a(), 4),
					LocalStreamFactory3.requireNonNull(factory.mapProvider.a(), 5),
					LocalStreamFactory3.requireNonNull(factory.cardFactoryProvider.a(), 6),
					LocalStreamFactory3.requireNonNull(factory.utilProvider.a(), 7),
					LocalStreamFactory3.requireNonNull(factory.settingsProvider.a(), 8),
					LocalStreamFactory3.requireNonNull(factory.defaultsProvider.a(), 9),
					LocalStreamFactory3.requireNonNull(factory.libraryProvider.a(), 10), currentAccount,
					LocalStreamFactory3.requireNonNull(currentFragment, 12));
		}
		return session;
	}

	/**
	 * Signed-in accounts only.
	 */
	@Override
	public final Boolean isEnabled() {
		return account != null;
	}

	@Override
	public final LocalStreamPanel getEmptyState() {
		return defaultProvider.get();
	}

	/**
	 * Picks the panel by account state: no account gives the default panel, an onboarded account
	 * gives none, and a not-onboarded account gets the ListOverlay when confirm-area is on,
	 * otherwise the session.
	 */
	@Override
	@f.a.a_2
	public final LocalStreamPanel getErrorState() {
		AccountId currentAccount = account;
		LocalStreamPanel panel;
		if (currentAccount != null) {
			if (!streamLibrary.isOnboarded(currentAccount)) {
				if (featureFlags.isConfirmAreaEnabled()) {
					if (streamLoader == null) {
						ListOverlayFactory factory = loadingProvider.get();
						AccountId loaderAccount = account;
						LoadingDismissListener dismissListener = new LoadingDismissListener(this);
						BaseFragmentActivity activity = ListOverlayFactory.checkNotNull(factory.fragment.a(), 1);
						az binder = ListOverlayFactory.checkNotNull(factory.renderer.get(), 2);
						LocalStreamControllerFactory controllerFactory = ListOverlayFactory.checkNotNull(factory.binder.get(), 3);
						ListOverlayFactory.checkNotNull(factory.executor.get(), 4);
						ListServiceFactory listService = ListOverlayFactory.checkNotNull(factory.listProvider.get(), 5);
						LocalStreamDefaults defaults = ListOverlayFactory.checkNotNull(factory.dataSource.get(), 6);
						PlaceListService service = ListOverlayFactory.checkNotNull(factory.service.get(), 7);
						OnSavedListener savedListener = ListOverlayFactory.checkNotNull(dismissListener, 9);
						streamLoader = new ListOverlay(activity, binder, controllerFactory, listService, defaults, service,
								loaderAccount, savedListener);
					}
					panel = streamLoader;
				} else {
					panel = getSession();
				}
			} else {
				panel = null;
			}
		} else {
			panel = defaultProvider.get();
		}
		return panel;
	}

	@Override
	public final void setSelectedItem(@f.a.a_2 StreamListModel item) {
		selectionHolder.cardData = item;
	}

	@Override
	@f.a.a_2
	public final StreamListModel getSelectedItem() {
		return selectionHolder.cardData;
	}

	@Override
	public final LocalStreamBottomBar getBottomBar() {
		return selectionHolder;
	}

	/**
	 * Offset is eight density-scaled pixels, rounded, plus paddingDp; density 2.75 gives 22, and
	 * with paddingDp 4 the offset is 26.
	 */
	@Override
	public final com.google.android.libraries.curvular.j.aw getScrollPosition() {
		double offset = Math.round(context.getResources().getDisplayMetrics().density * 8.0F) + paddingDp;
		return new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(offset)
				? (com.google.common.o.a_2.a(offset * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x10
				: ((int) offset & 0xffffff) << 8);
	}

	/**
	 * End time fixed when the request was created.
	 */
	@Override
	public final long getTimestamp() {
		return ((LocalStreamRequest) state.b_3).endTimeMillis;
	}

	/**
	 * Starts a fetch unless one is already marked as loading. fetch clears hasPendingRefresh
	 * first, and focus is passed on as fetchCards' force flag. Must run on the UI thread.
	 */
	public final void setLoading(boolean fetch, boolean focus) {
		ThreadType.UI_THREAD.ensureCurrent(true);
		int status = StatusCodes.toStatus(((LocalStreamRequest) state.b_3).kind);
		// A status of 0 counts as idle. Only an idle request gets fresh location params from
		// cardLoader and moves to active, so this happens once per request.
		if ((status == 0 ? StatusCodes.STATUS_IDLE : status) == StatusCodes.STATUS_IDLE) {
			com.google.ag.bk location = ((LocalStreamRequest) state.b_3).location;
			if (location == null) {
				location = AddressRecordMessage.DEFAULT_INSTANCE;
			}
			// The location is copied into a builder so cardLoader can add its params before it is
			// stored back with bit 1.
			com.google.ag.bl copy = (com.google.ag.bl) location.a(com.google.ag.br.e, null);
			copy.G();
			com.google.ag.bk instance = copy.b_3;
			com.google.ag.ds.a.a(instance.getClass()).b(instance, location);
			AddressRecordMessageBuilder address = (AddressRecordMessageBuilder) copy;
			cardLoader.addLocationParams(address);
			LocalStreamRequestBuilder locationState = state;
			locationState.G();
			LocalStreamRequest request = (LocalStreamRequest) locationState.b_3;
			request.location = (AddressRecordMessage) address.L();
			request.bitField |= 1;
			state.setKind(StatusCodes.STATUS_ACTIVE);
		}
		// isLoading prevents overlapping fetches and is set before the request goes out.
		if (!Boolean.valueOf(isLoading)) {
			isLoading = true;
			new StringBuilder(33).append("StreamFragment.setIsLoading:").append(true);
			if (fetch) {
				hasPendingRefresh = false;
				com.google.android.libraries.curvular.ed.a(this);
			}
			fetchCards(focus);
		}
	}

	/**
	 * Sends the location, with any page token and cursor, to cardLoader.fetchFeed and attaches a
	 * new pendingStream callback that runs on executor.
	 */
	final void fetchCards(boolean force) {
		AddressRecordMessage location = ((LocalStreamRequest) state.b_3).location;
		if (location == null) {
			location = AddressRecordMessage.DEFAULT_INSTANCE;
		}
		int bits = ((LocalStreamRequest) state.b_3).bitField;
		if ((bits & 0x80) == 128 || (bits & 0x100) == 256) {
			// Carry the paging tokens over into the request location.
			com.google.ag.bl copy = (com.google.ag.bl) location.a(com.google.ag.br.e, null);
			copy.G();
			com.google.ag.bk instance = copy.b_3;
			com.google.ag.ds.a.a(instance.getClass()).b(instance, location);
			AddressRecordMessageBuilder address = (AddressRecordMessageBuilder) copy;
			LocalStreamRequest request = (LocalStreamRequest) state.b_3;
			// The page token (bit 0x80) goes into the copy's title with bit 4, and the cursor (bit
			// 0x100) into its address with bit 8; the location stored in state is left unchanged.
			if ((request.bitField & 0x80) == 128) {
				com.google.ag.q token = request.pageToken;
				address.G();
				AddressRecordMessage msg = (AddressRecordMessage) address.b_3;
				if (token == null) {
					throw new NullPointerException();
				}
				msg.version |= 4;
				msg.title = token;
			}
			LocalStreamRequest cursorRequest = (LocalStreamRequest) state.b_3;
			if ((cursorRequest.bitField & 0x100) == 256) {
				com.google.ag.q token = cursorRequest.cursor;
				address.G();
				AddressRecordMessage msg = (AddressRecordMessage) address.b_3;
				if (token == null) {
					throw new NullPointerException();
				}
				msg.version |= 8;
				msg.address = token;
			}
			location = (AddressRecordMessage) address.L();
		}
		// A new callback replaces any earlier one; with force, the plain StreamLoadCallback
		// wrapper is wrapped again in a CardLoadCallback.
		this.pendingStream = new com.google.android.libraries.i.a.a_2<>(new StreamLoadCallback(this));
		if (force) {
			com.google.android.libraries.i.a.a_2<LocalStreamEntry> previous = this.pendingStream;
			this.pendingStream = new com.google.android.libraries.i.a.a_2<>(new CardLoadCallback(this, previous));
		}
		cc feed = cardLoader.fetchFeed(location, account);
		com.google.android.libraries.i.a.a_2<LocalStreamEntry> callback = this.pendingStream;
		if (callback == null) {
			throw new NullPointerException();
		}
		com.google.common.util.a.bj target = (com.google.common.util.a.bj) callback;
		cg callbackExecutor = executor;
		if (target == null) {
			throw new NullPointerException();
		}
		feed.a(new com.google.common.util.a.bl<>(feed, target), callbackExecutor);
	}

	/**
	 * Forwards onShown to each card in the order of items; notifyHidden does the same for
	 * onHidden.
	 */
	public final void notifyShown() {
		for (CardController item : getItems()) {
			item.onShown();
		}
	}

	public final void notifyHidden() {
		for (CardController item : getItems()) {
			item.onHidden();
		}
	}

	/**
	 * Returns the onboarding presenter only while the welcome carousel flag is on; the presenter
	 * is built once, as soon as showFooter is set.
	 */
	@Override
	@f.a.a_2
	public final LocalStreamPageModel getPageModel() {
		LocalStreamPresenter presenter;
		if (featureFlags.isWelcomeCarouselEnabled()) {
			presenter = headerSection;
			if (presenter == null) {
				int count = preferences.getInt(SettingKey.localStreamDisplayPostOnboardOneTapWelcomeCarouselCount, account, 0);
				// A not-onboarded account always gets the footer without using an impression. An
				// onboarded one gets it only with a positive stored count below
				// maxFooterImpressions, and each such impression adds one: with limit 3, count 1
				// shows and stores 2, count 3 does not, and count 0 never does.
				if (!streamLibrary.isOnboarded(account)) {
					LocalStreamRequestBuilder footerState = state;
					footerState.G();
					LocalStreamRequest request = (LocalStreamRequest) footerState.b_3;
					request.bitField |= 0x2000;
					request.showFooter = true;
				} else if (!((LocalStreamRequest) state.b_3).showFooter && count > 0) {
					PromoConfig config = featureFlags.configProvider.a().promoConfig;
					if (count < (config == null ? PromoConfig.DEFAULT_INSTANCE : config).maxFooterImpressions) {
						LocalStreamRequestBuilder footerState = state;
						footerState.G();
						LocalStreamRequest request = (LocalStreamRequest) footerState.b_3;
						request.bitField |= 0x2000;
						request.showFooter = true;
						PreferenceStore prefs = preferences;
						SettingKey key = SettingKey.localStreamDisplayPostOnboardOneTapWelcomeCarouselCount;
						AccountId currentAccount = account;
						prefs.setInt(key, currentAccount, prefs.getInt(key, currentAccount, 0) + 1);
					}
				}
				LocalStreamRequest request = (LocalStreamRequest) state.b_3;
				if (request.showFooter) {
					OnboardingCardsFactory factory = cardFactory;
					AccountId currentAccount = account;
					// The presenter starts from the filter saved in the request, and buildState
					// later saves the presenter's filter back.
					RankedItem filterOrNull = request.filter;
					RankedItem filter = filterOrNull == null ? RankedItem.DEFAULT_INSTANCE : filterOrNull;
					PromoDismissListener dismissListener = new PromoDismissListener(this);
					headerSection = new LocalStreamPresenter(OnboardingCardsFactory.checkNotNull(factory.activity.get(), 1),
							OnboardingCardsFactory.checkNotNull(factory.areaManager.get(), 2),
							OnboardingCardsFactory.checkNotNull(factory.preferences.a(), 3),
							OnboardingCardsFactory.checkNotNull(factory.entryPointProvider.get(), 4),
							OnboardingCardsFactory.checkNotNull(factory.executor.get(), 5),
							OnboardingCardsFactory.checkNotNull(factory.pageFactory.get(), 6),
							OnboardingCardsFactory.checkNotNull(factory.viewFactory.get(), 7), currentAccount,
							OnboardingCardsFactory.checkNotNull(filter, 9),
							OnboardingCardsFactory.checkNotNull(dismissListener, 10));
				}
				presenter = headerSection;
			}
		} else {
			presenter = null;
		}
		return presenter;
	}

	/**
	 * Maps a bundle to its card for getItems.
	 */
	public static final CardController getModel(CardBundle bundle) {
		return bundle.card;
	}

	static final void noOp() {}
}
