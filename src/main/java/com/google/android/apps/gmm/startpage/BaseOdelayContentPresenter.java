/*
 * Keeps a StartPageModel and a card list UI in step with start-page card fetches. requestCards
 * builds one request per pending page token and hands each to the loader, with this presenter as
 * the listener. onCardChanged filters each result against the model's current request state, then
 * either queues it while updates are deferred or passes it to handleResponse. handleResponse
 * stores the returned items in the model and turns them into card groups, and addCardGroup decides
 * per group key whether to add, merge, append or drop each one. The model, which several methods
 * lock on, the per-key group cache and the deferred-result queue are the shared state; onStart and
 * onStop bracket the span in which results are acted on.
 */
package com.google.android.apps.gmm.startpage;

import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.status.api.NetworkStatus;
import com.google.android.apps.gmm.cardui.BaseCardUiImpl;
import com.google.android.apps.gmm.cardui.CardEntry;
import com.google.android.apps.gmm.cardui.CardListController;
import com.google.android.apps.gmm.cardui.cards.CardActionListener;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardPage;
import com.google.android.apps.gmm.cardui.cards.CardRuleFactory;
import com.google.android.apps.gmm.cardui.cards.CardRuleSet;
import com.google.android.apps.gmm.cardui.api.StartPageListener;
import com.google.android.apps.gmm.cardui.cards.CardItem;
import com.google.android.apps.gmm.cardui.cards.CardList;
import com.google.android.apps.gmm.cardui.util.CardProtoUtil;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.api.BaseStartPageDelegate;
import com.google.android.apps.gmm.cardui.viewmodel.CardLifecycleListener;
import com.google.android.apps.gmm.startpage.api.StartPageRequestFactory;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.startpage.cache.ContentState;
import com.google.android.apps.gmm.startpage.cache.ModuleKey;
import com.google.android.apps.gmm.startpage.cache.PageToken;
import com.google.android.apps.gmm.startpage.cache.StartPageItem;
import com.google.android.apps.gmm.startpage.cache.StartPageKey;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.cache.StartPageRequestBuilder;
import com.google.android.apps.gmm.startpage.cache.StartPageResult;
import com.google.android.apps.gmm.startpage.cache.StartPageUpdate;
import com.google.android.apps.gmm.startpage.cache.TabEntry;
import com.google.android.apps.gmm.startpage.cards2.StartPageCardUtil;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageViewModel;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestFlags;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;
import com.google.android.apps.gmm.util.cardui.CardMetadata;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.DirectionsMetrics;
import com.google.android.apps.gmm.util.metrics.NavigationMetrics;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.android.libraries.curvular.ViewHandle;
import com.google.android.libraries.time.Clock;
import com.google.clientprotos.render.proto.PageType;
import com.google.au.proto.RenderRequest;
import com.google.common.c.cr;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.qm;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardFilterProto;
import com.google.protos.cards.messages.CardProto;
import com.google.ah.messages.CardQueryProto;
import com.google.protos.cards.messages.ClickContext;
import com.google.ah.messages.ControlPosition;
import com.google.protos.cards.messages.FetchConfig;
import com.google.protos.cards.messages.FetchConfigBuilder;
import com.google.protos.cards.messages.FetchParams;
import com.google.protos.cards.messages.FetchReason;
import com.google.protos.cards.messages.PageActionType;
import com.google.protos.cards.messages.PrefetchSpec;
import com.google.protos.cards.messages.QueryType;
import com.google.ah.messages.ReportBatch;
import com.google.ah.messages.ReportHeader;
import com.google.ah.messages.ReportStatus;
import com.google.ah.messages.RouteResponse;
import com.google.protos.cards.messages.UiType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Handles the lifecycle and updates for a StartPage's content.
 */
public abstract class BaseOdelayContentPresenter implements StartPageListener, CardActionListener, CardLifecycleListener {

	private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/startpage/a");
	public static final String TAG = BaseOdelayContentPresenter.class.getSimpleName();
	/********************************************************/
	/*                       Fields.                        */
	/********************************************************/
	public final BaseFragmentActivity fragment;
	/**
	 * Holds one CardList per ModuleKey for groups already handed to the card UI. addCardGroup
	 * reads it to choose between a first add, a merge and an append, and reloadCards empties it
	 * whenever it rebuilds the UI from the model.
	 */
	private final Map<ModuleKey, CardList> cardsByKey = new ConcurrentHashMap<>();
	public final StartPageModel startPageModel;
	public final CardFragmentFactory cardMode;
	/**
	 * Set by onStart and cleared by onStop; while it is false, onCardChanged and handleResponse
	 * ignore every result.
	 */
	public boolean started;
	/**
	 * May be null; when set, it runs once at the end of every response handled by handleResponse.
	 */
	@f.a.a_2 public Runnable pendingCallback;
	/**
	 * Holds results accepted while deferUpdates is true, kept in arrival order. requestCards and
	 * onStop both clear it, so deferred results from an older request round are never replayed.
	 */
	private final ArrayList<StartPageResult> pendingResponses = new ArrayList<>();
	private final UiEventHandler uiListener = new UiEventHandler(this);
	private final AnalyticsLogger eventLogger;
	private final EventBus eventBus;
	private final StartPageRequestFactory requestFactory;
	private final LocationProvider locationProvider;
	private final ExecutorProvider uiExecutor;
	/**
	 * While true, onCardChanged queues accepted results instead of handling them; see
	 * setDeferUpdates.
	 */
	private boolean deferUpdates;
	private final PreferenceStore preferences;
	private final NetworkStatus connectivity;
	private final dagger.b_2<AccountManager2> loginProvider;
	private final StartPageViewModel view;
	private final BaseCardUiImpl impl;
	private final StartPageView loader;


	/********************************************************/
	/*                    Implementation.                     */
	/********************************************************/
	public BaseOdelayContentPresenter(final StartPageModel startPageModel, final BaseFragmentActivity fragment, StartPageViewModel view, @f.a.a_2 CardRuleFactory cardRuleFactory, CardRuleSet cardRuleSet, ServerParameters serverParameters,
			PartnerAppsHelper partnerAppsHelper, Clock clock, IntervalSource intervalSource, PreferenceStore preferences,
			HotelStore hotelStore, CardLayoutRegistry cardLayoutRegistry, EventLogger eventLogger, StartPageView loader,
			EventBus eventBus, PersonalPlacesStore2 personalPlacesStore2, dagger.b_2<AccountManager2> loginProvider_, NetworkStatus connectivity,
			ExecutorProvider uiExecutor, CardFragmentFactory cardMode, DirectionsApi directionsApi, @f.a.a_2 MapController mapController,
			LocationProvider locationProvider, BaseStartPageDelegate delegate, AnalyticsLogger eventLogger_, Boolean isLocationViewFollow) {
		// The model is initialized first, before any other constructor step reads it.
		startPageModel.initialize();
		this.preferences = preferences;
		this.loader = loader;
		this.eventBus = eventBus;
		this.loginProvider = loginProvider_;
		this.fragment = fragment;
		this.uiExecutor = uiExecutor;
		this.cardMode = cardMode;
		this.locationProvider = locationProvider;
		this.connectivity = connectivity;
		this.eventLogger = eventLogger_;
		this.startPageModel = startPageModel;
		// This factory builds every outgoing request: one per pending token in requestCards, plus
		// the prefetch requests issued from handleResponse.
		this.requestFactory = new OdelayRequestFactory(
			cardRuleSet, fragment.getApplication(), serverParameters, partnerAppsHelper, clock, intervalSource,
			locationProvider, preferences, hotelStore, new CardUiProvider(),
			loginProvider_, mapController, personalPlacesStore2, delegate, new ZeroSuggestFlags(serverParameters), isLocationViewFollow);
		this.view = view;
		// The login provider may be null, in which case the model's search query is left
		// untouched.
		if (this.loginProvider != null) {
			startPageModel.setSearchQuery(this.loginProvider.a().getAuthToken());
		}
		// The card list controller for the ODELAY page receives this presenter as its listener;
		// the rest of this class drives it through impl.
		this.impl = new CardListController(fragment, cardLayoutRegistry, eventLogger, eventBus, new com.google.common.l.a_2<>(cardMode), new com.google.common.l.a_2<>(directionsApi), CardPage.ODELAY, cardRuleFactory, this);
	}

	protected final void setUp() {
		// Dismissing the view triggers a RefreshRunnable bound to this presenter.
		this.view.dismissCallback = new RefreshRunnable(this);
		// The model takes a copy of the loader's content state only when it has none of its own,
		// the network is connected and the loader actually holds a model.
		if (this.startPageModel.getContentState() == null && this.connectivity.isConnected() && this.loader.getModel() != null) {
			this.startPageModel.setContentState((ContentState) this.loader.getModel().clone());
		}
		// reloadCards rebuilds the UI only when the model is marked dirty, so a clean model keeps
		// whatever the controller already shows.
		this.reloadCards();

		this.impl.notifyCardsChanged();
		((CardListController) this.impl).cardGroupObserver = new OdelayCardGroupObserver(this.view);
		this.impl.notifyCardsChanged();
	}

	public final void onStart() {
		ThreadType.UI_THREAD.checkCurrent(true);

		// A repeated start is logged and ignored, which keeps the event handlers from being
		// registered twice.
		if (this.started) {
			Logger.logMessage("onStart was called multiple times.");
			return;
		}
		this.started = true;

		//register itself with the view
		this.view.cardListener = this;

		// The card UI is activated before the event handlers are registered.
		this.impl.activate();

		//register event handlers
		UiEventHandler handler = this.uiListener;
		// Maps AppEvent and LocationFix, with ids 0 and 1, to subscriptions delivered on the UI
		// thread. Both are registered under uiListener, the same object onStop unregisters.
		fn handlers = new gf<>();
		handlers.a(AppEvent.class, new EventSubscription(0, AppEvent.class, handler, ThreadType.UI_THREAD));
		handlers.a(LocationFix.class, new EventSubscription(1, LocationFix.class, handler, ThreadType.UI_THREAD));
		this.eventBus.registerHandlers(handler, (ge) handlers.a());
	}

	public final void onStop() {
		ThreadType.UI_THREAD.checkCurrent(true);

		//unregister self from events
		this.eventBus.unregister(this.uiListener);

		//unregister the card impl from events
		BaseCardUiImpl impl = this.impl;
		// Mirrors impl.activate from onStart by unregistering the controller's handler and marking
		// it stopped directly through its fields.
		impl.eventBus.unregister(impl.eventHandler);
		impl.started = false;

		this.view.cardListener = null;
		// Once the loader listener is removed, the queue is emptied and started is cleared, so any
		// result that still arrives is dropped by onCardChanged.
		this.loader.removeListener(this);
		this.pendingResponses.clear();
		this.started = false;
	}

	/**
	 * Requests cards for every pending token and updates the progress state.
	 */
	public final void requestCards(boolean updateCardViews) {
		// Without a loader or a network connection, no request is built and the progress state is
		// left as it is.
		if (this.loader == null || !this.connectivity.isConnected()) {
			this.startPageModel.getTokens();
		}
		else {
			// The deferred queue is emptied before a new round starts, so results from the
			// previous round cannot be replayed after the new ones.
			this.pendingResponses.clear();
			// The model lock keeps the token set, the pending request and the per-request fields
			// consistent while the requests are built; onAction and reloadCards take the same
			// lock.
			synchronized (this.startPageModel) {
				// With no pending request there is nothing to ask for. The method returns without
				// updating progress or starting the load timer.
				if (this.startPageModel.getPendingRequest() == null) {
					return;
				}

				// Every pending token gets its own request built from the same pending rule and
				// FETCH_ON_DEMAND, so a call re-sends requests for tokens that are still pending
				// as well as for new ones.
				Set<PageToken> tokens = this.startPageModel.getTokens();
				en pendingRules = en.a(this.startPageModel.getPendingRequest());
				for (PageToken t : tokens) {
					StartPageRequestBuilder req = this.requestFactory.buildCard(FetchReason.FETCH_ON_DEMAND, pendingRules, t);
					StartPageModel model = this.startPageModel;
					// Each request is stamped with the model's generation, loaded flag, refreshing
					// flag (as allowStale) and tab index.
					req.source = model.generation;
					StartPageRequestBuilder b = req.setLocation(model.getCameraState()).setCamera(this.startPageModel.getUserLocation());
					b.loaded = this.startPageModel.getLoaded();
					b.allowStale = this.startPageModel.getRefreshing();
					b.pageIndex = this.startPageModel.getTabIndex();
					String sessionId = this.startPageModel.getSessionId();
					// A missing fetchParams or fetchConfig falls back to its default instance, so
					// the copy starts from an empty config instead of failing on null. The rebuilt
					// config, with flags bit 4 and the session id set, replaces the one on the
					// builder.
					if (sessionId != null) {
						FetchParams params = ((RenderRequest) b.requestBuilder.b_3).fetchParams;
						if (params == null) {
							params = FetchParams.DEFAULT_INSTANCE;
						}
						com.google.ag.bk config = params.fetchConfig;
						if (config == null) {
							config = FetchConfig.DEFAULT_INSTANCE;
						}
						// Copy the current fetch config and add the session id.
						com.google.ag.bl builder = (com.google.ag.bl) config.a(com.google.ag.br.e, null);
						builder.G();
						com.google.ag.bk instance = builder.b_3;
						ds.a.a(instance.getClass()).b(instance, config);
						FetchConfigBuilder configBuilder = (FetchConfigBuilder) builder;
						configBuilder.G();
						FetchConfig newConfig = (FetchConfig) configBuilder.b_3;
						if (sessionId == null) {
							throw new NullPointerException();
						}
						newConfig.flags |= 4;
						newConfig.sessionId = sessionId;
						b = b.setFetchConfig((FetchConfig) (com.google.ag.bk) configBuilder.L());
					}
					b = b.setClientType(this.startPageModel.getClientInfo()).setTrigger(this.startPageModel.getTrigger());
					ClickContext clickHolder = this.startPageModel.getClickContext();
					// Follows the same copy-and-replace steps as the session id, this time setting
					// flags bit 0x20 together with the click context.
					if (clickHolder != null) {
						FetchParams params = ((RenderRequest) b.requestBuilder.b_3).fetchParams;
						if (params == null) {
							params = FetchParams.DEFAULT_INSTANCE;
						}
						com.google.ag.bk config = params.fetchConfig;
						if (config == null) {
							config = FetchConfig.DEFAULT_INSTANCE;
						}
						// Copy the current fetch config and add the click context.
						com.google.ag.bl builder = (com.google.ag.bl) config.a(com.google.ag.br.e, null);
						builder.G();
						com.google.ag.bk instance = builder.b_3;
						ds.a.a(instance.getClass()).b(instance, config);
						FetchConfigBuilder configBuilder = (FetchConfigBuilder) builder;
						configBuilder.G();
						FetchConfig newConfig = (FetchConfig) configBuilder.b_3;
						if (clickHolder == null) {
							throw new NullPointerException();
						}
						newConfig.clickContext = clickHolder;
						newConfig.flags |= 0x20;
						b = b.setFetchConfig((FetchConfig) (com.google.ag.bk) configBuilder.L());
					}
					// Each request carries this presenter as its listener, so replies come back
					// through onCardChanged.
					this.loader.showCardWithListener(b.build(), this);
				}

				// Progress is computed once, after all tokens have been sent. Card views are
				// refreshed only when the caller asks: refreshData passes true and handleAction
				// passes false.
				this.updateProgress();
				if (updateCardViews) {
					this.impl.notifyCardsChanged();
				}
			}

			// This point is reached only when a pending request existed under the lock, which
			// getLoggingEvent needs because it switches on that request's ordinal. handleResponse
			// stops the same timer.
			StopwatchLogEvent event = this.getLoggingEvent();
			if (event != null) {
				((ClearcutSession) this.eventLogger.getTimer(event)).start();
			}
		}
	}

	@Override
	public final void onCardChanged(StartPageResult result) {
		// A result is accepted only if the presenter is started, its token is still in the model,
		// its ui type equals the pending request, its request id matches the session id, its
		// complete flag equals the model's loaded flag and its page count equals the tab index.
		// Any mismatch drops the result silently.
		if (this.started && this.startPageModel.containsToken(result.sessionToken) && result.uiType == this.startPageModel.getPendingRequest() &&
				com.google.common.a.ba.a(this.startPageModel.getSessionId(), result.requestId) &&
				this.startPageModel.getLoaded() == result.complete && this.startPageModel.getTabIndex() == result.pageCount) {
			Tracer.beginSection("BaseOdelayContentPresenter.onStartPageResponse()");

			if (this.deferUpdates) {
				this.pendingResponses.add(result);
			}
			else {
				this.handleResponse(result);
			}
		}
	}

	/**
	 * Turning deferral on only sets the flag. Turning it off replays each queued result in arrival
	 * order through handleResponse and then empties the queue.
	 */
	public final void setDeferUpdates(boolean defer) {
		this.deferUpdates = defer;
		if (!defer) {
			for (int i = 0, N = this.pendingResponses.size(); i < N; ++i) {
				this.handleResponse(this.pendingResponses.get(i));
			}
			this.pendingResponses.clear();
		}
	}

	/**
	 * Handles the response from the server.
	 */
	private void handleResponse(StartPageResult response) {
		// Stops the load timer that requestCards started for the same pending request type.
		StopwatchLogEvent event = this.getLoggingEvent();
		if (event != null) {
			((ClearcutSession) this.eventLogger.getTimer(event)).stop();
		}

		// Results that reach this point after onStop, for example through setDeferUpdates, are
		// ignored.
		if (this.started) {
			// A token is released only by a final, error-free response. Partial or failed
			// responses leave it pending, so updateProgress can keep reporting loading for its
			// tab.
			if (!response.hasMore && response.error == null) {
				this.startPageModel.removeToken(response.sessionToken);
			}
			List<RouteResponse> routeResponses = response.cards;
			ReportBatch cardLayout = response.cardLayout;
			String startPageKey = null;
			// The layout key is taken only when flags bit 16 is set; otherwise the key stays null.
			if (cardLayout != null && (cardLayout.flags & 16) == 16) {
				startPageKey = cardLayout.key;
			}

			PageToken pageToken = response.sessionToken;
			PageType key = null;
			// Cached responses are tagged with START_PAGE; fresh responses carry a null page type.
			if (response.fromCache) {
				key = PageType.START_PAGE;
			}
			NetworkError error = response.error;
			this.startPageModel.setExpanded(false);
			StartPageKey startPageResult = new StartPageKey(startPageKey, key);
			handled: {
				// When the responses hold a card query with a specified type and the first
				// response has supported cards, those cards go to a CustomCardsRunnable on the UI
				// thread. A query type number of 0 counts as unspecified. This branch skips
				// storage in the model and clearDirty, but progress, the notify call and the
				// callback below still run.
				if (routeResponses != null && !routeResponses.isEmpty()) {
					CardQueryProto query = StartPageCardUtil.findCardQuery(routeResponses);
					RouteResponse first = routeResponses.get(0);
					if (query != null) {
						int queryType = QueryType.forNumber(query.queryType);
						if ((queryType == 0 ? QueryType.UNSPECIFIED : queryType) != QueryType.UNSPECIFIED
								&& !CardProtoUtil.getSupportedCards(first.cards).isEmpty()) {
							// Responses with a query type are passed on as a whole on the UI thread.
							CardPage page = CardPage.ODELAY;
							CardQueryProto cardQuery = StartPageCardUtil.findCardQuery(routeResponses);
							com.google.ag.ce<CardProto> cards = routeResponses.get(0).cards;
							this.uiExecutor.execute(new CustomCardsRunnable(this, page, cards, cardQuery), ThreadType.UI_THREAD);
							break handled;
						}
					}
				}
				// Subclass hook. Returning true skips the default storage, rendering and
				// clearDirty for this response, and the base version always returns false.
				if (!this.handleCustomResponse(routeResponses, startPageResult, pageToken)) {
					eh cardGroups = en.g();

					// Each route response becomes a StartPageItem stored under the token in the
					// model and is also converted into one card group.
					for (RouteResponse resp : routeResponses) {
						StartPageItem card = new StartPageItem(resp, startPageKey, key);
						this.startPageModel.addCardForToken(pageToken, card);
						cardGroups.b(StartPageCardUtil.toCardList(card));
					}

					en cardGroupsonModule = (en) cardGroups.a();
					cardGroupsonModule.size();
					// Only results for the selected tab, or any result when no tab is selected,
					// are pushed to the UI here. Other results stay in the model until reloadCards
					// rebuilds from it.
					if (this.isRequestCurrent(pageToken)) {
						ThreadType.UI_THREAD.checkCurrent(true);

						if (!cardGroupsonModule.isEmpty()) {
							Iterator i = (qm) cardGroupsonModule.iterator();
							while (i.hasNext()) {
								CardList cardGroup = (CardList) i.next();
								// Prefetch requests go out only for groups that addCardGroup
								// actually showed, and only while connected.
								if (this.addCardGroup(cardGroup)) {
									if (!this.connectivity.isConnected()) {
										this.startPageModel.getTokens();
										continue;
									}

									// Collects every prefetch spec carried by the payloads of the
									// group's items.
									List payloads = new ArrayList<>();
									for (StartPageItem cardPayload : cardGroup.startPageItems) {
										if (cardPayload.payload.getMessage((dp) RouteResponse.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), RouteResponse.DEFAULT_INSTANCE).prefetches != null) {
											payloads.addAll(cardPayload.payload.getMessage((dp) RouteResponse.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
													RouteResponse.DEFAULT_INSTANCE).prefetches);
										}
									}

									int N = payloads.size();
									for (int ci = 0; ci < N; ++ci) {
										PrefetchSpec spec = (PrefetchSpec) payloads.get(ci);
										CardActionProto proto = spec.action;
										if (proto == null) {
											proto = CardActionProto.DEFAULT_INSTANCE;
										}
										// A spec triggers a GMM_PREFETCH_ON_RENDER request only
										// when its action has flags bit 4 set. Its position's page
										// id becomes the token, and an unknown ui type number
										// becomes INVALID_UI_TYPE.
										if ((proto.flags & 4) == 4) {
											CardActionProto proto_ = spec.action;
											if (proto_ == null) {
												proto_ = CardActionProto.DEFAULT_INSTANCE;
											}
											ControlPosition pos = proto_.position;
											if (pos == null) {
												pos = ControlPosition.DEFAULT_INSTANCE;
											}
											UiType uiType = UiType.forNumber(pos.uiType);
											if (uiType == null) {
												uiType = UiType.INVALID_UI_TYPE;
											}
											StartPageRequestBuilder request = this.requestFactory.buildCard(
												FetchReason.GMM_PREFETCH_ON_RENDER, en.a(uiType),
												new PageToken(pos.pageId)).setLocation(this.startPageModel.getCameraState())
												.setCamera(this.startPageModel.getUserLocation()).setClientType(this.startPageModel.getClientInfo());
											this.loader.showCardWithListener(request.build(), this);
										}
									}
								}
							}
						}

						// The card query is stored on both the model and the controller, so
						// reloadCards can restore it from the model later.
						if (routeResponses != null) {
							CardQueryProto directionsType = StartPageCardUtil.findCardQuery(routeResponses);
							if (directionsType != null) {
								this.startPageModel.setCardQuery(directionsType);
								this.impl.cardQuery = directionsType;
							}
						}
						this.view.applyLastQuery(routeResponses, startPageResult);
						// A null error clears any error the view is currently showing.
						this.view.setRequestError(error);
					}
					// The model is marked clean once this response has been stored and shown.
					this.startPageModel.clearDirty();
				}
			}

			// Every handled response ends by updating progress, notifying the card UI and running
			// the pending callback, whichever branch was taken.
			this.updateProgress();
			this.impl.notifyCardsChanged();

			Runnable callback = this.pendingCallback;
			if (callback != null) {
				callback.run();
			}
			Tracer.endSection("BaseOdelayContentPresenter.onStartPageResponse()");
		}
	}

	/**
	 * Does nothing unless the model is dirty; for example, a second call with no change in between
	 * is a no-op. Otherwise it clears the UI and the key cache, then re-adds every stored item
	 * under the model lock. addCardGroup applies the same filters as for live responses.
	 */
	public final void reloadCards() {
		if (this.startPageModel.getDirty()) {
			this.impl.clear();
			this.cardsByKey.clear();
			synchronized (this.startPageModel) {
				Iterator iterator = cr.a(this.startPageModel.getCards(), this.startPageModel.getVisibleCards()).iterator();
				while (iterator.hasNext()) {
					this.addCardGroup(StartPageCardUtil.toCardList((StartPageItem) iterator.next()));
				}
				this.impl.cardQuery = this.startPageModel.getCardQuery();
			}

			this.updateProgress();
			this.startPageModel.clearDirty();
		}
	}

	/**
	 * Adds a new card group, or appends to or merges into the cached group with the same key.
	 * Returns false when the group is not shown.
	 */
	private boolean addCardGroup(final CardList data) {
		// A group with no card items is never shown.
		List<CardItem> cards = data.getCardItems();
		if (cards.isEmpty()) {
			return false;
		}

		// Looks in the first item's payload for a leg with flags bit 16 set and takes its
		// timestamp. Such a group is hidden when the roverNotifications setting is true, or when
		// the stored dismiss time is strictly greater than that timestamp. For example, a dismiss
		// time of 1000 hides a timestamp of 900 but not one of 1000; an unsupported key reads as
		// 0.
		RouteResponse payload = data.startPageItems.get(0).payload.getMessage((dp) RouteResponse.DEFAULT_INSTANCE
			.a(com.google.ag.br.d, null), RouteResponse.DEFAULT_INSTANCE);
		Long dNow = null;
		Iterator<CardFilterProto> iterator = payload.legs.iterator();
		while (iterator.hasNext()) {
			CardFilterProto legData = iterator.next();
			if ((legData.flags & 16) == 16) {
				dNow = legData.timestamp;
				break;
			}
		}
		if (dNow != null) {
			if (this.preferences.getBoolean(SettingKey.roverNotifications, false)) {
				return false;
			}
			PreferenceStore prefs = this.preferences;
			SettingKey dismissKey = SettingKey.roverNotificationsDismiss;
			if ((dismissKey.isSupported() ? prefs.getLong(dismissKey.toString(), 0L) : 0L) > dNow) {
				return false;
			}
		}

		// The first group seen for a key is cached and its cards go to the UI. Later groups for
		// the same key need a MERGE or APPEND header status; status number 0, another status or no
		// header at all rejects them.
		ModuleKey groupCode = data.getKey();
		CardList cacheGroup = this.cardsByKey.get(groupCode);
		if (cacheGroup == null) {
			this.cardsByKey.put(data.getKey(), data);
			this.appendCards(cards);
		}
		else {
			ReportHeader header = data.header;
			checkStatus: {
				if (header != null) {
					int status = ReportStatus.forNumber(header.status);
					if ((status == 0 ? ReportStatus.UNSPECIFIED : status) == ReportStatus.MERGE) {
						break checkStatus;
					}
				}
				ReportHeader appendHeader = data.header;
				if (appendHeader == null) {
					Tracer.cancelSection();
					return false;
				}
				int status = ReportStatus.forNumber(appendHeader.status);
				if ((status == 0 ? ReportStatus.UNSPECIFIED : status) != ReportStatus.APPEND) {
					Tracer.cancelSection();
					return false;
				}
			}
			ReportHeader mergeHeader = data.header;
			boolean merge;
			if (mergeHeader != null) {
				int status = ReportStatus.forNumber(mergeHeader.status);
				merge = (status == 0 ? ReportStatus.UNSPECIFIED : status) == ReportStatus.MERGE;
			}
			else {
				merge = false;
			}
			// A merge folds the new data into the cached group and gives its items to the view,
			// without adding cards to the controller or replacing the cache entry.
			if (merge) {
				cacheGroup.merge(data);
				this.view.buildRecentHistoryCards(data.getCardItems());
			}
			else {
				ReportHeader appendHeader = data.header;
				boolean append;
				if (appendHeader != null) {
					int status = ReportStatus.forNumber(appendHeader.status);
					append = (status == 0 ? ReportStatus.UNSPECIFIED : status) == ReportStatus.APPEND;
				}
				else {
					append = false;
				}
				if (!append) {
					return false;
				}
				// An append adds to the cached group, sends the new cards to the UI and then
				// replaces the cache entry with the new data.
				cacheGroup.append(data);
				this.appendCards(cards);
				this.cardsByKey.put(data.getKey(), data);
			}
		}

		// A group's action becomes the model's pending action, which makes updateProgress report
		// loading and is run by onDetach.
		CardActionProto action = data.action;
		if (action != null) {
			this.startPageModel.getPendingAction();
			this.startPageModel.setPendingAction(action);
		}
		return true;
	}

	/**
	 * Adds the cards to the card UI and passes them to the view.
	 */
	private void appendCards(List<CardItem> cards) {
		// Each card's metadata is resolved against the model's content state. The controller's
		// entries and viewHandles lists each grow by one per card, and the card keeps the
		// reference returned by addCard.
		ContentState resolver = this.startPageModel.getContentState();
		for (CardItem card : cards) {
			List<CardMetadata> metadata = card.getMetadata(resolver);
			BaseCardUiImpl impl = this.impl;
			CardEntry entry = new CardEntry(card.proto, card.key, card.pageType);
			impl.entries.add(entry);
			ViewHandle handle = new ViewHandle();
			impl.viewHandles.add(handle);
			card.reference = impl.addCard(entry, metadata);
		}
		this.view.buildRecentHistoryCards(cards);
	}

	/**
	 * Loading is false whenever the model is not visible. Otherwise it is true when tokens are
	 * pending with no tab selected, or when the selected tab's token is still pending, and failing
	 * both it depends on whether a pending action exists. Example: selected tab token T with
	 * tokens {T} is loading; once a final response removes T and no action is pending, it is not.
	 */
	private void updateProgress() {
		StartPageModel model = this.startPageModel;
		TabEntry currentTab = model.getTab(model.getSelectedTabName());
		boolean noCurrentTab = currentTab == null && !this.startPageModel.getTokens().isEmpty();
		boolean tabPending = currentTab != null && this.startPageModel.getTokens().contains(currentTab.token);
		this.view.loading = !this.startPageModel.getVisible() ? false : noCurrentTab || tabPending ? true : this.startPageModel.getPendingAction() != null;
	}

	/**
	 * Any token counts as current when no tab is selected.
	 */
	protected final boolean isRequestCurrent(PageToken token) {
		StartPageModel model = this.startPageModel;
		TabEntry currentTab = model.getTab(model.getSelectedTabName());
		return currentTab == null || currentTab.token.equals(token);
	}

	@Override
	public final void onAction() {
		// Under the model lock, drops the pending action, cards, tokens and tabs, while the
		// current token is read first and written back after the token clear. The refresh then
		// runs outside the lock.
		synchronized (this.startPageModel) {
			PageToken token = this.startPageModel.getCurrentToken();
			this.startPageModel.setPendingAction(null);
			this.startPageModel.clearCards();
			this.startPageModel.clearTokens();
			if (token != null) {
				this.startPageModel.setCurrentToken(token);
			}

			this.startPageModel.clearTabs();
		}

		this.refreshData();
	}

	protected final void refreshData() {
		// A missing user location is filled from the provider's last location when one exists;
		// otherwise it is explicitly set to null.
		if (this.startPageModel.getUserLocation() == null) {
			EditableLocation loc = this.locationProvider != null ? this.locationProvider.getLastLocation() : null;
			if (loc != null) {
				this.startPageModel.setUserLocation(loc.toProto());
			}
			else {
				this.startPageModel.setUserLocation(null);
			}
		}

		// Order matters here: rebuild from the model, let the subclass update its views, clear any
		// shown error, then send requests with card views notified.
		this.reloadCards();
		this.updateViews();
		this.view.setRequestError(null);
		this.requestCards(true);
	}

	@Override
	public final void onDetach() {
		// The pending action is cleared before it is posted to the UI thread, so a second detach
		// does not post it again.
		CardActionProto action = this.startPageModel.getPendingAction();
		if (action != null) {
			this.startPageModel.setPendingAction(null);
			this.uiExecutor.execute(new ActionRunnable(this, action), ThreadType.UI_THREAD);
		}
	}

	final void handleAction(CardActionProto action) {
		// Only actions with flags bit 4 set lead anywhere. The position's page id becomes a new
		// pending token, and requestCards then re-requests every pending token without refreshing
		// card views.
		if ((action.flags & 4) == 4) {
			ControlPosition pos = action.position;
			if (pos == null) {
				pos = ControlPosition.DEFAULT_INSTANCE;
			}
			int actionType = PageActionType.forNumber(pos.actionType);
			if ((actionType == 0 ? PageActionType.UNSPECIFIED : actionType) != PageActionType.PRIMARY && PageActionType.forNumber(pos.actionType) == 0) {
			}
			PageToken token = new PageToken(pos.pageId);
			this.startPageModel.addToken(token);
			this.requestCards(false);
		}
	}

	final synchronized void onStartPageUpdated(@f.a.a_2 StartPageUpdate update) {
	}

	@f.a.a_2
	private StopwatchLogEvent getLoggingEvent() {
		StopwatchLogEvent event;
		switch (this.startPageModel.getPendingRequest().ordinal()) {
			case 1:
				event = SearchStats.searchZeroSuggestResultsLoadingTime;
				break;
			case 2:
				if (this.startPageModel.getInitialized()) {
					event = NavigationMetrics.navigationSearchAlongRouteZeroSuggestResultsLoadingTime;
					break;
				}
				// falls through
			case 3:
			case 4:
			case 5:
			case 8:
				event = DirectionsMetrics.directionsZeroSuggestResultsLoadingTime;
				break;
			case 19:
				event = NavigationMetrics.freeNavDestinationsZeroSuggestResultsLoadingTime;
				break;
			default:
				event = null;
				break;
		}

		return event;
	}

	@Override
	public final void onRefresh() {
	}

	/**
	 * Override to consume responses in a custom way; returning true bypasses the default handling
	 * in handleResponse.
	 */
	protected boolean handleCustomResponse(List<RouteResponse> routeResponses, StartPageKey startPageResult, PageToken pageToken) {
		return false;
	}

	/**
	 * Called by refreshData after the cards are reloaded and before new requests are sent.
	 */
	protected abstract void updateViews();
}
