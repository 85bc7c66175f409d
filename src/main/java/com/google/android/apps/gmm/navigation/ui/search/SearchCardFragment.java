/*
 * Search card shown during navigation. It binds a SearchViewModelImpl to a SearchLayout, which
 * NavigationStateListener keeps updated while the fragment is subscribed through its
 * FragmentHolder. Typed queries, speech queries, selected suggestions and matching cards each
 * build a RouteSummary through NavigationSearchQueryBuilder. That summary is handed to
 * navigationUiController's startSearch, but only while cardSettings.isEnabled() is true. The
 * fragment is its own card rule factory, card rule and suggest event handler.
 */
package com.google.android.apps.gmm.navigation.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ah.messages.cp;
import com.google.ah.messages.kn;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.cardui.cards.CardRuleFactory;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationSearchQueryBuilder;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummaryBuilder;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.navigation.ui.guidednav.controller.GuidedNavController;
import com.google.android.apps.gmm.navigation.ui.search.viewmodels.SearchBarModel;
import com.google.android.apps.gmm.navigation.ui.search.impl.SearchViewModelImpl;
import com.google.android.apps.gmm.navigation.ui.search.layouts.SearchLayout;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.suggest.SuggestSessionHost;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.session.SuggestAction;
import com.google.android.apps.gmm.suggest.session.SuggestLogEvent;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.au.a.a.messages.dq;
import com.google.au.proto.bki;
import com.google.au.proto.SuggestFeedback;
import com.google.au.proto.blp;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;
import com.google.common.logging.directions.bw;
import com.google.maps.routing2.mn;
import com.google.maps.proto.UserActionEvent;

import java.util.List;
import java.util.Set;

public class SearchCardFragment extends SuggestSessionHost
        implements CardRuleFactory, CardRule, SuggestEventHandler {
    @f.b.a_2
    public dagger.b_2<NavigationUiController> navigationUiController;

    @f.b.a_2
    public NightModeManager accountController;

    @f.b.a_2
    public GuidedNavController guidedNavController;

    @f.b.a_2
    public dh layoutBinder;

    private dg<SearchBarModel> cardBinding;

    @f.b.a_2
    public EventLogger sessionInfo;

    @f.b.a_2
    public AccountManager2 cardSettings;

    @f.b.a_2
    public EventBus eventBus;

    @f.b.a_2
    public DistanceFormatter distanceFormatter;

    /**
     * Created in b() with the night flag current at that moment. It must exist before a() runs and
     * before NavigationStateListener can update the card.
     */
    public SearchViewModelImpl cardModel;

    /**
     * Registered with the event bus on behalf of this fragment.
     */
    private final FragmentHolder fragmentHolder = new FragmentHolder(this);

    /**
     * Builds the card model after the superclass step, so a() can bind it.
     */
    @Override
    public final void b(@f.a.a_2 Bundle savedInstanceState) {
        super.b(savedInstanceState);
        cardModel = new SearchViewModelImpl(accountController.isNight());
    }

    /**
     * Throws if b() has not created cardModel. If binder.d.a returns a binding for the layout,
     * that binding's view is passed to binder.c.a. Otherwise a new view from binder.b.a is wrapped
     * in a fresh dg and linked back to it. The model is bound before the superclass builds the
     * view, and it can read getContentView.
     */
    @Override
    @f.a.a_2
    public final View a(LayoutInflater inflater, @f.a.a_2 ViewGroup container, @f.a.a_2 Bundle savedInstanceState) {
        if (cardModel == null) {
            throw new NullPointerException("should have been created by now");
        }
        dh binder = this.layoutBinder;
        SearchLayout layout = new SearchLayout();
        dg binding = binder.d.a(layout);
        if (binding != null) {
            binder.c.a(null, binding.a.g, true);
        }
        if (binding == null) {
            cy view = binder.b.a(layout, null, true, true, null);
            binding = new dg<>(view);
            view.a(binding);
        }
        // getContentView reads this field, so it may only be called after a() has set it.
        cardBinding = binding;
        cardBinding.a(cardModel);
        return super.a(inflater, container, savedInstanceState);
    }

    @Override
    @f.a.a_2
    protected final View getContentView() {
        return cardBinding.a.g;
    }

    /**
     * Registers one handler, for NavigationTarget events on the UI thread, with fragmentHolder as
     * the registration key. The same holder is later posted in f().
     */
    @Override
    public final void e() {
        super.e();
        EventBus bus = this.eventBus;
        FragmentHolder holder = this.fragmentHolder;
        fn handlers = new gf<>();
        handlers.a(NavigationTarget.class,
                new NavigationStateListener(
                        NavigationTarget.class, holder, ThreadType.UI_THREAD));
        // The holder is both the key passed to registerHandlers and the payload that
        // NavigationStateListener casts back.
        bus.registerHandlers(holder, (ge) handlers.a());
    }

    /**
     * Posts fragmentHolder on the bus before the superclass f runs.
     */
    @Override
    public final void f() {
        this.eventBus.postQuietly(this.fragmentHolder);
        super.f();
    }

    /**
     * True only when bit 0x100000 of key.b is set. For example, key.b = 0x100001 matches and
     * 0x0FFFFF does not. findRule uses the same test.
     */
    @Override
    public final boolean matches(com.google.ah.r.a.a_2 key) {
        return (key.b & 0x100000) == 0x100000;
    }

    /**
     * Adds DIRECTIONS to the caller's set; other entries are left in place.
     */
    @Override
    public final void setTypes(Set<com.google.ah.r.a.e_2> types) {
        types.add(com.google.ah.r.a.e_2.DIRECTIONS);
    }

    /**
     * Starts a search for a matched card. The session id is used as the event id when sessionInfo
     * exists, otherwise the event id is null. The query and display text both come from the l
     * field of the card key's L.h. Missing messages fall back to kn.a and mn.a, so a card without
     * them still yields a summary.
     */
    @Override
    public final void apply(CardContext ctx) {
        String eventId;
        if (this.sessionInfo != null) {
            this.sessionInfo.currentSession();
            eventId = this.sessionInfo.currentSession().sessionId();
        } else {
            eventId = null;
        }
        RouteSummaryBuilder builder = new NavigationSearchQueryBuilder()
                .setFromSpeech(false)
                .setHintText("")
                .setEventId(eventId);
        kn firstAction = ctx.getCardKey().L;
        mn firstPlace = (firstAction == null ? kn.a : firstAction).h;
        builder = builder.setQuery((firstPlace == null ? mn.a : firstPlace).l);
        kn secondAction = ctx.getCardKey().L;
        mn secondPlace = (secondAction == null ? kn.a : secondAction).h;
        RouteSummary logEvent = builder
                .setDisplayText((secondPlace == null ? mn.a : secondPlace).l)
                .setVeType(aq.abh)
                .build();
        // The summary is always built, but it is sent only when cardSettings.isEnabled() is true.
        if (cardSettings.isEnabled()) {
            navigationUiController.a().startSearch(logEvent);
        }
    }

    /**
     * The typed query is used as both query and display text. A speech-recognition action switches
     * the ve type to abj and marks the search as from speech. Every other action gets abh.
     */
    @Override
    public final void onQueryChanged(String query, UserActionEvent action) {
        String eventId;
        if (this.sessionInfo != null) {
            this.sessionInfo.currentSession();
            eventId = this.sessionInfo.currentSession().sessionId();
        } else {
            eventId = null;
        }
        RouteSummaryBuilder builder = new NavigationSearchQueryBuilder()
                .setFromSpeech(false)
                .setHintText("")
                .setEventId(eventId)
                .setQuery(query)
                .setDisplayText(query);
        // An action id that bw.a cannot map is compared as UNASSIGNED_USER_ACTION_ID.
        bw actionId = bw.a(action.m);
        if ((actionId == null ? bw.UNASSIGNED_USER_ACTION_ID : actionId)
                == SuggestAction.SPEECH_RECOGNITION.userActionId) {
            builder.setVeType(aq.abj);
            builder.setFromSpeech(true);
        } else {
            builder.setVeType(aq.abh);
        }
        RouteSummary logEvent = builder.build();
        if (this.cardSettings.isEnabled()) {
            navigationUiController.a().startSearch(logEvent);
        }
    }

    /**
     * Returns this fragment for keys with bit 0x100000 set and null otherwise, which matches the
     * answer matches() gives for the same key.
     */
    @Override
    @f.a.a_2
    public final CardRule findRule(com.google.ah.r.a.a_2 key) {
        if ((key.b & 0x100000) != 0x100000) {
            return null;
        }
        return this;
    }

    @Override
    public final void onFeedback(SuggestFeedback sessionUpdate) { }

    /**
     * Starts a search for a chosen suggestion using ve type abi. The query and display text both
     * come from the suggestion's i.l, with dq.a used when i is null. A null suggestion on the item
     * is replaced by blp.a, so its fields can still be read.
     */
    @Override
    public final void onSuggestionSelected(AliasSuggestion item, @f.a.a_2 AliasSuggestion alias, UserActionEvent itemEvent, @f.a.a_2 SuggestLogEvent sessionEvent) {
        SerializableProto tripDetails = null;
        blp feature = item.suggestion;
        if (feature == null) {
            feature = blp.a;
        }
        String eventId;
        if (this.sessionInfo != null) {
            this.sessionInfo.currentSession();
            eventId = this.sessionInfo.currentSession().sessionId();
        } else {
            eventId = null;
        }
        RouteSummaryBuilder builder = new NavigationSearchQueryBuilder()
                .setFromSpeech(false)
                .setHintText("")
                .setEventId(eventId)
                .setQuery((feature.i == null ? dq.a : feature.i).l)
                .setDisplayText((feature.i == null ? dq.a : feature.i).l)
                .setVeType(aq.abi);
        // Only when bit 16 of feature.b is set is feature.f, or bki.a if it is null, wrapped in a
        // SerializableProto and attached as search parameters.
        if ((feature.b & 16) == 16) {
            bki proto = feature.f;
            if (proto == null) {
                proto = bki.a;
            }
            tripDetails = proto != null ? new SerializableProto(proto) : null;
            builder.setSearchParameters(tripDetails);
        }
        RouteSummary logEvent = builder.build();
        if (this.cardSettings.isEnabled()) {
            navigationUiController.a().startSearch(logEvent);
        }
    }

    @Override
    public final void onSuggestionsReceived(AliasSuggestion item, List suggestionsInResponse) { }

    /**
     * The travel mode comes from az.v().d.d, and it falls back to DRIVE when the stored value does
     * not map to a TravelMode. The returned options are built with fixed false and null arguments.
     */
    @Override
    protected final MapViewOptions getMapViewOptions() {
        cp travelOptions = az.v().d;
        if (travelOptions == null) {
            travelOptions = cp.a;
        }
        com.google.maps.routing.guidance.mode.TravelMode profile = com.google.maps.routing.guidance.mode.TravelMode.a(travelOptions.d);
        if (profile == null) {
            profile = com.google.maps.routing.guidance.mode.TravelMode.DRIVE;
        }
        am.getVectorMapsParameters();
        return MapViewOptions.forTravelMode(
                profile, false, null, false, false);
    }

    @Override
    protected final CardRuleFactory getCardRuleFactory() {
        return this;
    }

    /**
     * Always false, so this card never reports a loading state. The suggest callbacks that follow
     * have empty bodies.
     */
    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    protected final SuggestEventHandler getSuggestEventHandler() {
        return this;
    }

    @Override
    public final void onSessionEnd() { }

    @Override
    public final void onQueryCleared(String query) { }
}
