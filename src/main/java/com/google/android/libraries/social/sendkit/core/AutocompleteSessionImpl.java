/*
 * Adapts the autocomplete library to the SendKitBackend interface. It keeps two objects: a client
 * session for direct lookups, sends and status, and a search session (a PeopleSource) for queries,
 * listeners, selections and interaction reports. The constructor builds both up front when it gets
 * a non-null context; otherwise ensureSession and ensureSearchSession build them on first need.
 * Both come from createClientSession, which shares one instance per configuration key, using an
 * experiment config that buildConfig copies out of PeopleKitFlags. Callbacks are wrapped in
 * ResultsListener objects tracked in sessionsByListener so they can be detached later, and
 * saveState and restoreState move the search session through a Parcelable.
 */
package com.google.android.libraries.social.sendkit.core;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.autocomplete2.AutocompletionListener;
import com.google.android.libraries.social.autocomplete.ContributionsShortcutCard;
import com.google.android.libraries.social.autocomplete.GroupData;
import com.google.android.libraries.social.autocomplete2.PeopleSource;
import com.google.android.libraries.social.autocomplete.RenderState;
import com.google.android.libraries.social.autocomplete2.ResultFilter;
import com.google.android.libraries.social.autocomplete2.ResultSink;
import com.google.android.libraries.social.autocomplete.SearchResult;
import com.google.android.libraries.social.autocomplete.SessionClosedException;
import com.google.android.libraries.social.autocomplete.SingleLookupCallback;
import com.google.android.libraries.social.affinity.AffinityOptions;
import com.google.android.libraries.social.autocomplete.affinity.ClientAccount;
import com.google.android.libraries.social.affinity.ClientConfigView;
import com.google.android.libraries.social.autocomplete.affinity.ClientOptions;
import com.google.android.libraries.social.autocomplete.affinity.ClientType;
import com.google.android.libraries.social.affinity.CoverageLevel;
import com.google.android.libraries.social.affinity.ExperimentConfig;
import com.google.android.libraries.social.affinity.ExperimentConfigBuilder;
import com.google.android.libraries.social.affinity.Flag;
import com.google.android.libraries.social.affinity.IdKind;
import com.google.android.libraries.social.autocomplete.affinity.LoginStatus;
import com.google.android.libraries.social.affinity.MaskSet;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.affinity.PersonId;
import com.google.android.libraries.social.affinity.PersonIdBuilder;
import com.google.android.libraries.social.autocomplete.affinity.Recipient;
import com.google.android.libraries.social.autocomplete.affinity.SimpleClientAccount;
import com.google.android.libraries.social.autocomplete.affinity.FetchCardsOption;
import com.google.android.libraries.social.affinity.SubmitSessionParamsBuilder;
import com.google.android.libraries.social.affinity.TargetType;
import com.google.android.libraries.social.affinity.VersionHolder;
import com.google.android.libraries.social.autocomplete.convert.Cluster;
import com.google.android.libraries.social.autocomplete.cache.topn.CacheSnapshot;
import com.google.android.libraries.social.autocomplete.InteractionTargetBuilder;
import com.google.android.libraries.social.autocomplete.metrics.InteractionTargetType;
import com.google.android.libraries.social.autocomplete.InteractionType;
import com.google.android.libraries.social.autocomplete.MetricsReporter;
import com.google.android.libraries.social.autocomplete.OrdinalCodes;
import com.google.android.libraries.social.autocomplete.session.ClientSession;
import com.google.android.libraries.social.autocomplete.session.ClientSessionBuilder;
import com.google.android.libraries.social.autocomplete.session.ParceledSession;
import com.google.android.libraries.social.autocomplete.factory.PeopleCacheFactory;
import com.google.android.libraries.social.autocomplete.session.SessionSupplier;
import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.android.libraries.social.sendkit.api.StringHolder;
import com.google.common.a.ck;
import com.google.common.a.da;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.a.ax;
import com.google.common.util.a.cx;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class AutocompleteSessionImpl extends SendKitBackend {
  @Override
  public final void addCallback(ResultCallback callback) {
    // The wrapper is remembered under its callback so that removeCallback can find and detach this
    // same listener object later.
    AutocompletionListener listener = new ResultsListener(this, callback);
    sessionsByListener.put(callback, listener);
    PeopleSource peopleSource = ensureSearchSession();
    // The listener list is changed while holding its own monitor, and removeCallback and clear
    // lock the same object, so all three kinds of change are serialized.
    synchronized (peopleSource.listeners) {
      peopleSource.listeners.add(listener);
    }
  }

  @Override
  public final ListenableFuture<StringHolder> loadSuggestions(String email) {
    // Looks up one email in the cache with no ranking and exact matching, and completes with
    // whatever FieldValueFunction extracts from the lookup result for that email.
    PeopleCacheFactory peopleCacheFactory = ensureSession();
    PersonId personId = new PersonIdBuilder().setPersonType(IdKind.EMAIL).setPersonId(email).build();
    RenderState renderState = RenderState.newBuilder().withDefaults().setCacheOnly(true).build();
    // The supplier reads the factory's current cached value each time it is called. It is called
    // once below, with the value cast to a coverage level for the callback, and it is also passed
    // to the callback itself.
    Supplier supplier = () -> peopleCacheFactory.getCachedValue();
    cx resultFuture = new cx<>();
    int requestId;
    // The metric code follows the cache-only setting of the render state built just above. The
    // same code is logged as a count and handed to the lookup callback.
    if (renderState.isCacheOnly()) {
      requestId = OrdinalCodes.CACHE_ONLY_LOOKUP;
    } else {
      requestId = OrdinalCodes.FULL_LOOKUP;
    }
    int eventType = requestId;
    MetricsReporter reporter = peopleCacheFactory.timer;
    reporter.logger.logCount(eventType);
    da ticker = reporter.ticker;
    ck stopwatch = new ck(ticker);
    if (stopwatch.b) {
      throw new IllegalStateException(String.valueOf("This stopwatch is already running."));
    } else {
      stopwatch.b = true;
      stopwatch.c = stopwatch.d.a();
      Context context = peopleCacheFactory.context;
      AffinityOptions config = peopleCacheFactory.config;
      IdKind kind = personId.getPersonType();
      ImmutableSet.Builder builder = new ImmutableSet.Builder();
      // Maps the id kind's ordinal onto target types: 0 adds EMAIL, 1 adds PHONE_NUMBER and 2 adds
      // PROFILE_ID. Any other ordinal leaves the set empty.
      switch (kind.ordinal()) {
        case 0:
          builder.add(TargetType.EMAIL);
          break;
        case 1:
          builder.add(TargetType.PHONE_NUMBER);
          break;
        case 2:
          builder.add(TargetType.PROFILE_ID);
          break;
        default:
          break;
      }
      // Derives one-off options from the factory's config: at most one exact, unranked match.
      // Server lookup and FULL coverage apply only when not cache-only, and cache-only gives EMPTY
      // coverage. Cache refresh follows the render state.
      AffinityOptions options =
          config
              .toBuilder()
              .setTargetTypes(builder.build())
              .setMaxResults(1)
              .setRankingEnabled(false)
              .setExactMatchOnly(true)
              .setServerLookupEnabled(!renderState.isCacheOnly())
              .setCoverageLevel(renderState.isCacheOnly() ? CoverageLevel.EMPTY : CoverageLevel.FULL)
              .setCacheRefreshEnabled(renderState.shouldRefresh())
              .build();

      MetricsReporter timer = peopleCacheFactory.timer;
      // The cache is created with a SingleLookupCallback that completes resultFuture, then queried
      // with the raw id string and 0.
      peopleCacheFactory
          .createCache(
              context,
              options,
              timer,
              null,
              new SingleLookupCallback(
                  resultFuture, timer, eventType, stopwatch, (CoverageLevel) supplier.get(), supplier, personId))
          .query(personId.getPersonId(), 0);
      // The lookup result is mapped by FieldValueFunction on a new single-thread executor made for
      // this call.
      return Futures.transform(resultFuture, new FieldValueFunction(email), Executors.newSingleThreadExecutor());
    }
  }

  @Override
  public final void send(List<PersonId> list, ResultFilter filter, ResultSink sink) {
    PeopleCacheFactory peopleCacheFactory = ensureSession();
    // If the session future has finished, the lookup runs at once on the caller's thread.
    // Otherwise it is queued as a listener on the factory's executor, so it runs only after the
    // session is ready.
    if (peopleCacheFactory.sessionFuture.isDone()) {
      peopleCacheFactory.getPeopleById(list, filter, sink);
    } else {
      peopleCacheFactory
          .sessionFuture
          .addListener(() -> peopleCacheFactory.getPeopleById(list, filter, sink), peopleCacheFactory.listeningExecutor);
    }
  }

  @Override
  public final ListenableFuture<ImmutableList<SearchResult>> fetchCards(String query, FetchCardsOption snapState) {
    // Runs the query through the search session's data source. Each returned cluster list becomes
    // search results tied to a shortcut card built from the session's options and session id, with
    // an empty string as its second argument.
    PeopleSource peopleSource = ensureSearchSession();
    AffinityOptions config = peopleSource.options;
    long hits = peopleSource.sessionId;
    ContributionsShortcutCard card = new ContributionsShortcutCard(config, "", hits);
    return Futures.transform(
        peopleSource.dataSource.search(query, snapState),
        (Function<ImmutableList<Cluster>, ImmutableList<SearchResult>>)
            results -> PeopleSource.toSearchResults(card, results),
        ax.INSTANCE);
  }

  private ClientSession ensureSession() {
    // Built on first call from the current fields and a fresh flag config. After that the same
    // object is returned until restoreState replaces it.
    if (clientSession == null) {
      clientSession = createClientSession(context, clientId, accountName, clientIdStatus, buildConfig());
    }
    return clientSession;
  }

  private PeopleSource ensureSearchSession() {
    // The client session is made to exist first, although the search session below is created from
    // its own createClientSession call.
    ensureSession();
    if (searchSession == null) {
      Context context = this.context;
      ClientId clientIdStatus = this.clientIdStatus;
      ExperimentConfig config = buildConfig();
      // Because createClientSession shares instances by key, this returns the cached instance when
      // one already exists for the same key, and the search session is created from it.
      PeopleCacheFactory peopleCacheFactory =
          createClientSession(this.context, clientId, accountName, this.clientIdStatus, config);
      ClientType clientType = ClientIdConverter.toClientType(clientIdStatus);
      ClientOptions options = new ClientOptions(clientType);
      options.experiments = config;
      // The search session lasts until clear sets it to null or restoreState replaces it.
      searchSession = peopleCacheFactory.create(context, options, new SubmitSessionParamsBuilder().build(), null);
    }
    return searchSession;
  }

  @Override
  public final void setAccount(String accountName) {
    ensureSearchSession().setAccount(accountName);
  }

  @Override
  public final void removeCallback(ResultCallback callback) {
    // Unknown callbacks are ignored, and the search session is touched only when a wrapper was
    // registered for this callback.
    AutocompletionListener listener = sessionsByListener.get(callback);
    if (listener != null) {
      PeopleSource peopleSource = ensureSearchSession();
      synchronized (peopleSource.listeners) {
        peopleSource.listeners.remove(listener);
      }
      sessionsByListener.remove(callback);
    }
  }

  @Override
  public final void clear() {
    // With no search session there is nothing to clear, and none is created just to clear it.
    // Otherwise its listeners are emptied and it is dropped, so the next use builds a new one.
    if (searchSession != null) {
      PeopleSource peopleSource = ensureSearchSession();
      synchronized (peopleSource.listeners) {
        peopleSource.listeners.clear();
      }
      searchSession = null;
    }
  }

  /** Builds the experiment config from the PeopleKit flags. */
  private static ExperimentConfig buildConfig() {
    final ExperimentConfigBuilder builder = new ExperimentConfigBuilder();
    final MaskSet bits = builder.flags;
    // Each flag is copied the same way: its value goes into bits at the flag's index, and that
    // index is marked in changed. If populousTopnIndexFlag reads true, the USE_POPULOUS_TOPN_INDEX
    // bit is true and marked; if false, the bit is false but still marked.
    bits.bits.set(
        Flag.USE_POPULOUS_TOPN_INDEX.index,
        PeopleKitFlags.populousTopnIndexFlag.get().booleanValue());
    bits.changed.set(Flag.USE_POPULOUS_TOPN_INDEX.index);
    bits.bits.set(
        Flag.USE_EMPTY_QUERY_CACHE.index,
        PeopleKitFlags.populousEmptyQueryCacheFlag.get().booleanValue());
    bits.changed.set(Flag.USE_EMPTY_QUERY_CACHE.index);
    bits.bits.set(
        Flag.DISABLE_TOPN_THRESHOLDING.index,
        PeopleKitFlags.disablePopulousTopnThresholdingFlag.get().booleanValue());
    bits.changed.set(Flag.DISABLE_TOPN_THRESHOLDING.index);
    bits.bits.set(
        Flag.USE_NORMALIZED_NUMBER.index,
        PeopleKitFlags.useNormalizedNumberFlag.get().booleanValue());
    bits.changed.set(Flag.USE_NORMALIZED_NUMBER.index);
    bits.bits.set(
        Flag.USE_EXTENDED_DEVICE_DATA.index,
        PeopleKitFlags.populousExtendedDeviceDataFlag.get().booleanValue());
    bits.changed.set(Flag.USE_EXTENDED_DEVICE_DATA.index);
    // The flags are read on each call, so every session gets the values current at its creation.
    return new ExperimentConfig(builder);
  }

  private static ClientSession createClientSession(
      Context context,
      String clientId,
      String accountName,
      ClientId clientIdStatus,
      ExperimentConfig config) {
    // The account is always built with a logged-in status.
    LoginStatus status = LoginStatus.SUCCESS_LOGGED_IN;
    SimpleClientAccount account = new SimpleClientAccount(clientId, status, accountName);
    ClientSessionBuilder builder = ClientSession.newBuilder();
    builder.account = account;
    ClientSessionBuilder sessionBuilder = builder.setContext(context);
    ClientType clientType = ClientIdConverter.toClientType(clientIdStatus);
    ClientOptions options = new ClientOptions(clientType);
    options.experiments = config;
    sessionBuilder.options = options;
    // useCache is set to true here, so the shared-cache branch below is taken unless applyDefaults
    // changes it.
    sessionBuilder.useCache = true;
    sessionBuilder.applyDefaults();
    PeopleCacheFactory peopleCacheFactory;
    if (sessionBuilder.useCache) {
      // These four null checks run after applyDefaults. Each throws NullPointerException if its
      // field is still unset, before any key is built.
      ClientAccount sessionAccount = sessionBuilder.account;
      if (sessionAccount == null) {
        throw new NullPointerException();
      }
      ClientOptions sessionOptions = sessionBuilder.options;
      if (sessionOptions == null) {
        throw new NullPointerException();
      }
      if (sessionBuilder.executor == null) {
        throw new NullPointerException();
      }
      if (sessionBuilder.metrics == null) {
        throw new NullPointerException();
      }
      // Sessions with the same configuration share one cached instance.
      String key =
          String.format(
              "%s;%s;%s;%s;%s",
              sessionOptions.clientType,
              sessionAccount.getAccountName(),
              sessionBuilder.executor,
              sessionBuilder.metrics,
              sessionBuilder.options.experiments);
      // If another caller stores a supplier between this check and the put, putIfAbsent keeps that
      // supplier, and the get below returns whichever one ended up stored.
      if ((Supplier) sessionBuilder.getSessionCache().get(key) == null) {
        sessionBuilder.getSessionCache().putIfAbsent(key, new SessionSupplier(sessionBuilder));
      }
      peopleCacheFactory =
          (PeopleCacheFactory) ((Supplier) sessionBuilder.getSessionCache().get(key)).get();
    } else {
      peopleCacheFactory = sessionBuilder.build();
    }
    return (ClientSession) peopleCacheFactory;
  }

  @Override
  public final void addItemWithTag(Person person, String tag) {
    PeopleSource peopleSource = ensureSearchSession();
    // The first tag stored for a person id wins, and later tags for the same id are ignored.
    if (peopleSource.tags.get(person.getId()) == null) {
      peopleSource.tags.put(person.getId(), tag);
    }
  }

  @Override
  public final void addItem(Person person) {
    ensureSearchSession().addPerson(person);
  }

  @Override
  public final void registerListener(GroupData group) {
    PeopleSource peopleSource = ensureSearchSession();
    // Checks run in order: a closed session throws SessionClosedException unless its config allows
    // reporting after close. Then a null group, or a group without metadata, throws
    // NullPointerException.
    if (peopleSource.closed && !peopleSource.dataSource.config.allowReportingAfterClose()) {
      throw new SessionClosedException("Cannot call reportDisplay after close an AutocompleteSession.");
    }
    if (group == null) {
      throw new NullPointerException(String.valueOf("The group is a required parameter."));
    }
    if (group.getMetadata() == null) {
      throw new NullPointerException(String.valueOf("The group must have valid Metadata."));
    }
    // Reports a SHOW interaction for the group, carrying the metadata's query and query session
    // id.
    InteractionType type = InteractionType.SHOW;
    String query = group.getMetadata().getQuery();
    Long querySessionId = group.getMetadata().getQuerySessionId();
    InteractionTargetBuilder target = peopleSource.newTargetBuilder(group);
    // The target counts as USER when it has a profile id, and as CONTACT otherwise.
    if (target.getProfileId() != null) {
      target.setTargetType(InteractionTargetType.USER);
    } else {
      target.setTargetType(InteractionTargetType.CONTACT);
    }
    peopleSource.reportInteraction(type, query, querySessionId, ImmutableList.of(target.build()));
  }

  @Override
  public final void unregisterListener(GroupData group) {
    PeopleSource peopleSource = ensureSearchSession();
    if (peopleSource.closed && !peopleSource.dataSource.config.allowReportingAfterClose()) {
      throw new SessionClosedException("Cannot call reportSelection after close an AutocompleteSession.");
    }
    if (group == null) {
      throw new NullPointerException(String.valueOf("group is a required parameter."));
    }
    if (group.getMetadata() == null) {
      throw new NullPointerException(String.valueOf("group must have valid Metadata."));
    }
    // Uses the same checks and target rules as registerListener, but reports a CLICK.
    InteractionType type = InteractionType.CLICK;
    String query = group.getMetadata().getQuery();
    Long querySessionId = group.getMetadata().getQuerySessionId();
    InteractionTargetBuilder target = peopleSource.newTargetBuilder(group);
    if (target.getProfileId() != null) {
      target.setTargetType(InteractionTargetType.USER);
    } else {
      target.setTargetType(InteractionTargetType.CONTACT);
    }
    peopleSource.reportInteraction(type, query, querySessionId, ImmutableList.of(target.build()));
  }

  @Override
  public final void addAll(Person[] persons) {
    PeopleSource peopleSource = ensureSearchSession();
    // Reports one PROCEED interaction, with no query or query session id, covering every given
    // person.
    peopleSource.reportInteraction(InteractionType.PROCEED, null, null, peopleSource.toTargets(persons));
  }

  @Override
  public final void removeItem(Person person) {
    ensureSearchSession().removePerson(person);
  }

  @Override
  public final Parcelable fromParcel(Parcel parcel) {
    // Reads the parcel with the class loader that ClientSession.parcelClassLoader() returns.
    return (ParceledSession) parcel.readParcelable(ClientSession.parcelClassLoader());
  }

  @Override
  public final Parcelable saveState() {
    // Returns null when no search session exists yet, and depends on the search session object
    // also being Parcelable.
    return (Parcelable) searchSession;
  }

  @Override
  public final void restoreState(Context context, Parcelable parcelable) {
    // The context, search session and client session are all replaced before the checks below,
    // which compare the parcel against the rebuilt client session.
    this.context = context;
    searchSession = (PeopleSource) parcelable;
    clientSession =
        ClientSession.fromParceledSession(context, (ParceledSession) searchSession);
    PeopleCacheFactory peopleCacheFactory = ensureSession();

    // Null throws NullPointerException, and a non-ParceledSession throws IllegalArgumentException.
    // A different account name throws IllegalStateException. A config that differs in any compared
    // field fails checkState, with both client type names in the message.
    if (parcelable == null) {
      throw new NullPointerException(String.valueOf("parceledSession is a required parameter"));
    } else if (!(parcelable instanceof ParceledSession)) {
      throw new IllegalArgumentException(String.valueOf("parceledSession is of the wrong type."));
    } else {
      ParceledSession session = (ParceledSession) parcelable;

      if (!session.accountName.equals(peopleCacheFactory.accountName)) {
        throw new IllegalStateException();
      } else {
        ClientConfigView sessionConfig = session.config;
        ClientConfigView config = peopleCacheFactory.config;

        Preconditions.checkState(
            (sessionConfig.getAffinityType() == config.getAffinityType())
                && (sessionConfig.isDeviceContactsEnabled() == config.isDeviceContactsEnabled())
                && (sessionConfig.isTopnCacheEnabled() == config.isTopnCacheEnabled())
                && (sessionConfig.isServerLookupEnabled() == config.isServerLookupEnabled())
                && sessionConfig.getTargetTypes().equals(config.getTargetTypes())
                && sessionConfig.getExperimentConfig().equals(config.getExperimentConfig())
                && (sessionConfig.getMaxResults() == config.getMaxResults())
                && sessionConfig.getLocale().equals(config.getLocale())
                && sessionConfig.getClientName().equals(config.getClientName())
                && sessionConfig.getExperimentConfig().equals(config.getExperimentConfig()),
            "parceledSession config (%s) is not compatible with base config (%s)",
            session.config.getClientType().name,
            peopleCacheFactory.config.getClientType().name);
        // Only after every check passes is the parcel's state applied to the cache, with client
        // info built from the account name and the parcel's config.
        peopleCacheFactory.configureCache(
            session,
            peopleCacheFactory.createClientInfo(
                peopleCacheFactory.accountName, session.config, peopleCacheFactory.clientInfo),
            peopleCacheFactory.context);
      }
    }
  }

  @Override
  public final ListenableFuture<Iterable<Recipient>> listRecipients() {
    // Delegates to the search session's data source, creating the search session if needed.
    return ensureSearchSession().dataSource.listRecipients();
  }

  @Override
  public final ListenableFuture<VersionHolder> loadStatus() {
    // Completes after the client session's cache future, turning the cache snapshot into a
    // VersionHolder through PeopleCacheFactory.toVersionHolder.
    return Futures.transformAsync(
        ensureSession().cacheFuture,
        (AsyncFunction<CacheSnapshot, VersionHolder>) PeopleCacheFactory::toVersionHolder,
        ax.INSTANCE);
  }

  @Override
  public final void attach(Context context) {
    // Only the field changes. ResultsListener reads it on each result, and sessions created from
    // now on use it.
    this.context = context;
  }

  @Override
  public final void reportEvent(int eventType, Person[] persons) {
    ensureSearchSession().reportEvent(eventType, persons);
  }

  AutocompleteSessionImpl(
      Context context,
      String clientId,
      String accountName,
      ClientId clientIdStatus,
      String sessionId) {
    this.context = context;
    this.clientId = clientId;
    this.accountName = accountName;
    this.clientIdStatus = clientIdStatus;
    this.sessionId = sessionId;

    // With a null context both sessions stay null here, and ensureSession or ensureSearchSession
    // creates them later.
    if (context != null) {
      // buildConfig runs once for each session, so each session reads the flags separately.
      this.clientSession = createClientSession(context, clientId, accountName, clientIdStatus, buildConfig());
      ExperimentConfig config = buildConfig();
      PeopleCacheFactory peopleCacheFactory =
          createClientSession(this.context, this.clientId, this.accountName, this.clientIdStatus, config);
      ClientType clientType = ClientIdConverter.toClientType(clientIdStatus);
      ClientOptions options = new ClientOptions(clientType);
      options.experiments = config;
      this.searchSession =
          peopleCacheFactory.create(context, options, new SubmitSessionParamsBuilder().build(), null);
    }
  }

  /**
   * Null until first needed, or until restoreState rebuilds it from a parcel.
   */
  private ClientSession clientSession;
  private final String clientId;
  public Context context;
  private final String accountName;
  /**
   * The only constructor assigns this field, replacing the default.
   */
  private ClientId clientIdStatus = ClientId.CLIENTID_UNKNOWN;
  public final String sessionId;
  /**
   * Maps each registered callback to the wrapper placed in the search session's listeners.
   * removeCallback reads it, and addCallback and removeCallback update it.
   */
  private final Map<ResultCallback, AutocompletionListener> sessionsByListener = new HashMap<>();
  /**
   * Null before creation and after clear.
   */
  private PeopleSource searchSession;
}
