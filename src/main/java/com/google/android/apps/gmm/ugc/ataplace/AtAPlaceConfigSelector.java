/*
 * Builds the active AtAPlaceState list from two sources: NetworkTarget entries in the server
 * notification parameters and AtAPlaceConfig entries from ConfigHolder. Server targets are read
 * only while AtAPlaceEligibility reports enabled, and each stage wraps the previous iterable with
 * NotificationChannelPredicate, the render lambda and ServerConfigStateFunction. Client configs
 * are wrapped with the account predicate and the same render rule, then turned into states by
 * DefaultAtAPlaceStateBuilder. Both state lists are joined, server first, and wrapped with a mode
 * check keyed on canTrigger. groupByPriority and the isClientBased/isServerBased helpers work on
 * the resulting states.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.notification.api.NotificationManager3;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.ataplace.config.AtAPlaceConfig;
import com.google.android.apps.gmm.ugc.ataplace.config.AtAPlaceConfigPredicates;
import com.google.android.apps.gmm.ugc.ataplace.config.ConfigHolder;
import com.google.android.apps.gmm.ugc.ataplace.config.ConfigMode;
import com.google.common.a.ao;
import com.google.common.a.bi;
import com.google.common.c.bx;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.gz;
import com.google.common.c.nb;
import com.google.common.c.ph;
import com.google.common.c.qg;
import com.google.common.util.a.bk;
import com.google.au.proto.EndpointSet;
import com.google.au.proto.NearbyAlertRadius;
import com.google.au.proto.NetworkTarget;
import com.google.au.proto.RenderConfig;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedSet;

/**
 * Selects which geofence configs are active based on the current server parameters and
 * notification channels.
 */
public class AtAPlaceConfigSelector {

  /**
   * Comparator behind groupByPriority's sorted sets; the boxed rank pair is supplied first, with
   * nb.a.c(), and the title pair second.
   */
  private static final Comparator<AtAPlaceState> comparator =
      (one, two) ->
          bx.a.a(Integer.valueOf(one.getRank()), Integer.valueOf(two.getRank()), nb.a.c())
          .a(one.getTitle(), two.getTitle())
          .a();

  /**
   * Reference to the class which provides the At-A-Place server configuration parameters.
   */
  private final ServerParameters networkClient;

  /**
   * Reference to the class which controls notifications and channels on behalf of At-A-Place.
   */
  public final NotificationManager3 notifier;

  /**
   * Reference to the class which can tell us whether the configuration is to be applied.
   */
  private final AtAPlaceEligibility configHolder;

  public final AtAPlaceNotificationTypes placeStore;

  /**
   * The source of geofence configurations that we should select from.
   */
  private final ConfigHolder configs;

  /** The source of accounts from which we should select configurations */
  private final dagger.b_2<AccountManager2> loginProvider;

  @f.b.a_2
  public AtAPlaceConfigSelector(ServerParameters networkClient, NotificationManager3 notifier,
      AtAPlaceEligibility configHolder, AtAPlaceNotificationTypes placeStore,
      ConfigHolder configs, dagger.b_2<AccountManager2> loginProvider) {
    this.networkClient = networkClient;
    this.notifier = notifier;
    this.configHolder = configHolder;
    this.placeStore = placeStore;
    this.configs = configs;
    this.loginProvider = loginProvider;
  }

  /**
   * Returns the currently active states, built from the server targets and the client configs.
   */
  public final en<AtAPlaceState> getPlaces() {
    // Resolved once per call and used only for the client-config account predicate.
    AccountId account = loginProvider.a().getDefaultAccount();

    // canTrigger chooses the branch of the final mode check; canRender chooses which RenderConfig
    // flag both server targets and client configs are judged by.
    boolean canTrigger = configHolder.isEnabled();
    boolean canRender = bk.a(configHolder.settings.load()).booleanValue();

    Iterable<NetworkTarget> targets;
    // With eligibility off no server parameters are read, and targets is set from en.c() instead.
    if (!configHolder.isEnabled()) {
      targets = en.c();
    } else {
      EndpointSet endpoints = networkClient.getNotificationsParameters().endpoints;
      // A missing EndpointSet falls back to EndpointSet.DEFAULT_INSTANCE, so its targets are used
      // rather than dereferencing null.
      targets = (endpoints == null ? EndpointSet.DEFAULT_INSTANCE : endpoints).targets;
    }

    // Reuses targets when it is already a cr; otherwise wraps it in cs, passing targets as both
    // arguments.
    cr<NetworkTarget> secure = (targets instanceof cr) ? (cr<NetworkTarget>) targets
            : new cs(targets, targets);
    NotificationChannelPredicate accepted = new NotificationChannelPredicate(this);
    Iterable<NetworkTarget> secureIterable = (Iterable<NetworkTarget>)secure.a.or(secure);
    // Each stage checks the iterable it is about to wrap and throws NullPointerException on null,
    // the same pattern repeated below.
    if (secureIterable == null) {
      throw new NullPointerException();
    }
    cr<NetworkTarget> target = (cr) new gy(secureIterable, accepted);

    // Picks the RenderConfig flag matching canRender; a target without renderConfig uses
    // RenderConfig.DEFAULT_INSTANCE. Example: canRender true and renderConfig null returns
    // DEFAULT_INSTANCE.enabledIfCanRender.
    bi<NetworkTarget> render = networkTarget -> {
      RenderConfig renderConfig = networkTarget.renderConfig;
      if (renderConfig == null) {
        renderConfig = RenderConfig.DEFAULT_INSTANCE;
      }
      return canRender ? renderConfig.enabledIfCanRender : renderConfig.enabledIfCannotRender;
    };
    Iterable<NetworkTarget> storeIterable = (Iterable<NetworkTarget>)target.a.or(target);
    if (storeIterable == null) {
      throw new NullPointerException();
    }
    cr<NetworkTarget> store = (cr) new gy(storeIterable, render);

    // Receives this selector, as NotificationChannelPredicate does.
    ServerConfigStateFunction canEnable = new ServerConfigStateFunction(this);
    Iterable<NetworkTarget> configIterable = (Iterable<NetworkTarget>)store.a.or(store);
    if (configIterable == null) {
      throw new NullPointerException();
    }
    cr<AtAPlaceState> subcategory = (cr) new gz(configIterable, canEnable);

    // Server-side states are gathered with en.a before the client side is built.
    en<AtAPlaceState> serverConfigs = en.a((Iterable)subcategory.a.or(subcategory));

    // Client configs are read whether or not eligibility is enabled; only the later mode check
    // depends on canTrigger.
    en<AtAPlaceConfig> configList = configs.getConfigs();
    cr configIterable2 = ((Object) configList instanceof cr) ? (cr) (Object) configList
            : new cs(configList, configList);
    bi<AtAPlaceConfig> configPredicate = AtAPlaceConfigPredicates.forAccount(account);
    Iterable<AtAPlaceConfig> configIterable2Iterable = (Iterable<AtAPlaceConfig>)configIterable2.a.or(configIterable2);
    if (configIterable2Iterable == null) {
      throw new NullPointerException();
    }
    cr filtered = (cr) new gy(configIterable2Iterable, configPredicate);

    // Same render rule as for server targets, but with no DEFAULT_INSTANCE fallback, so a config
    // whose getParameters() returns null would throw NullPointerException when this lambda runs.
    bi<AtAPlaceConfig> parameters = config -> {
      RenderConfig renderConfig = config.getParameters();
      return canRender ? renderConfig.enabledIfCanRender : renderConfig.enabledIfCannotRender;
    };
    Iterable<AtAPlaceConfig> filteredIterable = (Iterable<AtAPlaceConfig>)filtered.a.or(filtered);
    if (filteredIterable == null) {
      throw new NullPointerException();
    }
    cr renderParameters = (cr) new gy(filteredIterable, parameters);

    // Copies name, settings, registry and mode from the config, and category, priority, rank and
    // radius from its RenderConfig.
    ao<AtAPlaceConfig, AtAPlaceState> triggerParameters = config -> {
      AtAPlaceStateBuilder builder = new DefaultAtAPlaceStateBuilder()
          .setName(config.getName())
          .setSettings(config.getSettings())
          .setRegistry(config.getRegistry())
          .setCategory(config.getParameters().category)
          .setPriority(config.getParameters().priority);
      // forNumber returns null for a radius number with no matching constant, and such configs get
      // NearbyAlertRadius.ADAPTIVE.
      NearbyAlertRadius radius = NearbyAlertRadius.forNumber(config.getParameters().radius);
      return builder
          .setRadius(radius == null ? NearbyAlertRadius.ADAPTIVE : radius)
          .setRank(config.getParameters().rank)
          .setMode(config.getMode())
          .build();
    };

    Iterable<AtAPlaceConfig> iterable = (Iterable<AtAPlaceConfig>)renderParameters.a.or(renderParameters);
    if (iterable == null) {
      throw new NullPointerException();
    }
    if (triggerParameters == null) {
      throw new NullPointerException();
    }
    cr clientConfigs = (cr) new gz(iterable, triggerParameters);

    // Server states are passed first and client states second.
    cr combined = cr.a(serverConfigs, en.a((Iterable)clientConfigs.a.or(clientConfigs)));

    // While triggering is enabled, only states that are being migrated are dropped; otherwise
    // only client-based states are kept.
    bi<AtAPlaceState> modeFilter = state -> {
      ConfigMode mode = state.getVisibility();
      // Examples: canTrigger true keeps SERVER_BASED and CLIENT_BASED and drops
      // CLIENT_BASED_BUT_BEING_MIGRATED_TO_SERVER_BASED; canTrigger false drops SERVER_BASED and
      // keeps both client modes.
      return canTrigger
          ? mode != ConfigMode.CLIENT_BASED_BUT_BEING_MIGRATED_TO_SERVER_BASED
          : isClientBased(mode);
    };
    Iterable<AtAPlaceState> combinedIterable = (Iterable<AtAPlaceState>)combined.a.or(combined);
    if (combinedIterable == null) {
      throw new NullPointerException();
    }
    cr filteredStates = (cr) new gy(combinedIterable, modeFilter);

    return en.a((Iterable)filteredStates.a.or(filteredStates));
  }

  /**
   * Groups the supplied active places by priority, each group sorted by rank and title.
   */
  static Map<Integer, SortedSet<AtAPlaceState>> groupByPriority(Iterable<AtAPlaceState> iterable) {
    // Each state is added under its boxed priority, with the rank/title comparator given for the
    // value ordering.
    ph q = new qg(nb.a, comparator);
    for (AtAPlaceState state : iterable) {
      q.a(Integer.valueOf(state.getPriority()), state);
    }
    return q.u();
  }

  /**
   * Determine whether the client should be responsible for this mode.
   */
  private static boolean isClientBased(ConfigMode mode) {
    // Both client modes return true, so a state still being migrated counts as client-based;
    // SERVER_BASED falls to default. A null mode throws NullPointerException at the switch.
    switch (mode) {
      case CLIENT_BASED:
      case CLIENT_BASED_BUT_BEING_MIGRATED_TO_SERVER_BASED:
        return true;
      default:
        return false;
    }
  }

  /**
   * Determine whether the server should be responsible for this state by its notification mode.
   */
  static final boolean isServerBased(AtAPlaceState state) {
    ConfigMode mode = state.getVisibility();
    // Plain negation of the mode check, so migrating states are never server-based.
    return !isClientBased(mode);
  }

  /**
   * Determine whether the client should be responsible for this state by its notification mode.
   */
  static final boolean isClientBased(AtAPlaceState state) {
    ConfigMode mode = state.getVisibility();
    return isClientBased(mode);
  }
}
