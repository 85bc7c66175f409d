/*
 * Presents the personal-score card for one place and handles its two actions: getIcon saves or
 * removes the place's rating, and getAction checks the place into the timeline or asks whether to
 * remove its visits. The constructor turns the region's segments into list rows and starts a
 * rating fetch while the card is marked busy. Four boolean fields act as guards: busy
 * (getDismissed) blocks getIcon, visible (isEnabled) blocks getAction, submitted picks between
 * removing and saving a rating, and saved picks between the removal dialog and a check-in. Each
 * action calls refresh after issuing its request.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.AlertDialog;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.model.Place;
import com.google.android.apps.gmm.explore.library.ui.ExploreListItemModel;
import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.header.ActionCallbacks;
import com.google.android.apps.gmm.localstream.header.CheckInCallback;
import com.google.android.apps.gmm.localstream.header.DialogHandlerFactory;
import com.google.android.apps.gmm.localstream.header.DismissClickListener;
import com.google.android.apps.gmm.localstream.header.LocalStreamDeps;
import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.apps.gmm.localstream.header.PositiveClickListener;
import com.google.android.apps.gmm.localstream.header.RatingPromptHandler;
import com.google.android.apps.gmm.localstream.header.ResultCallback;
import com.google.android.apps.gmm.localstream.header.StateController;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.DefaultPaddingModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamPageView;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.storage.StorageReference;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.ao;
import com.google.common.a.bf;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.logging.EventCode;
import com.google.common.logging.LogLevel;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.Feature;
import com.google.maps.entity.MapLayerSet;
import com.google.maps.entity.MapRegion;

import java.util.List;
import java.util.Locale;

public final class VisitCard extends DefaultPaddingModel implements StateController, ActionCallbacks, LocalStreamPageView{
    public final CardData cardData;
    /**
     * Row models built once in the constructor, one for each segment Feature of the region, and
     * returned by getItems.
     */
    private final List<ExploreListItemModel> matches;
    private final MapRegion scoreProto;
    private boolean visible;
    public boolean saved;
    private boolean submitted;

    private final BaseFragmentActivity fragment;
    private boolean busy;
    private final AccountManager2 loginManager;
    private final dagger.b_2<TimelineState> mapsActivities;
    private final DialogHandlerFactory visitsController;
    private final LocalStreamDeps visitsManager;
    private final Ue3LoggingParams loggingParams;


    public VisitCard(DefaultBase curvularContext, BaseFragmentActivity fragment, dagger.b_2<TimelineState> mapsActivities, LocalStreamFactory
            localstreamManager, AccountManager2 loginManager, DialogHandlerFactory dialogHandler, LocalStreamDeps visitsManager,
            CardData data, MapRegion proto, Ue3LoggingParams params, boolean saved) {
        this.fragment = fragment;
        this.mapsActivities = mapsActivities;
        this.loginManager = loginManager;
        this.visitsController = dialogHandler;
        this.visitsManager = visitsManager;
        cardData = data;
        scoreProto = proto;
        // The segments are wrapped in cr unless they already are one, so the chain below can start
        // from either form.
        com.google.ag.ce<Feature> segments = proto.segments;
        cr features;
        if (segments instanceof cr) {
            features = (cr) segments;
        } else {
            features = new cs(segments, segments);
        }
        // Two ao stages follow: EntryExtractor maps each Feature to its MapLayerSet, or the
        // default when it is absent, and ItemConverter then maps that to a SuggestionViewItem; the
        // null checks throw before gz is built.
        ao extractor = EntryExtractor.entryExtractor;
        Iterable iterable = (Iterable) features.a.a(features);
        if (iterable == null) {
            throw new NullPointerException();
        }
        if (extractor == null) {
            throw new NullPointerException();
        }
        cr entries = (cr) new gz(iterable, extractor);
        ItemConverter converter = new ItemConverter(localstreamManager);
        Iterable entryIterable = (Iterable) entries.a.a(entries);
        if (entryIterable == null) {
            throw new NullPointerException();
        }
        cr items = (cr) new gz(entryIterable, converter);
        matches = en.a((Iterable) items.a.a(items));
        loggingParams = params;
        this.saved = saved;
        // Busy is set before the rating request is sent, so getIcon does nothing while the flag
        // stays true.
        setBusy2(true);

        // fetch the personal score for the card's place
        cc scoreFuture = visitsManager.personalScoreProvider.a().fetchRating(cardData.getPlace());
        // The ResultCallback, given the dependencies and this card, is attached to the rating
        // future, with ax.INSTANCE passed as the executor argument.
        ResultCallback callback = new ResultCallback(visitsManager, this);
        ax executor = ax.INSTANCE;
        scoreFuture.a(new bl<>(scoreFuture, callback), executor);
    }

    @Override
    public final CardData getSection() {
        return cardData;
    }

    @Override
    @f.a.a_2
    public final CharSequence getTitle() {
        // A title exists only when bit 1 of minValue is set. The weight is clamped to 0..1, scaled
        // to a percentage and printed with no decimals: 0.734 gives "73", 1.5 gives "100" and -0.2
        // gives "0".
        return (scoreProto.minValue & 1) != 0
                ? String.format(Locale.getDefault(), "%.0f",
                Float.valueOf(Math.max(0.0F, Math.min(scoreProto.weight, 1.0F)) * 100.0F)) : null;
    }

    @Override
    public final CharSequence getSubtitle() {
        // Puts the title before a percent sign and the localized match label, so a title of "73"
        // gives "73% " followed by the label.
        return String.format(Locale.getDefault(), "%s%% %s", new Object[]{getTitle(),
        fragment.getString(R.string.LOCALSTREAM_PERSONAL_SCORE_MATCH)});
    }

    @Override
    public final List<ExploreListItemModel> getItems() {
        return matches;
    }

    @Override
    public final Boolean getSubmitted() {
        return submitted;
    }

    /**
     * The value written here decides whether the next getIcon call removes or saves the rating,
     * and which leg mode getLoggingParams logs.
     */
    @Override
    public final void setRatingVisible(boolean submitted) {
        this.submitted = submitted;
    }

    /**
     * Returns the busy flag, the guard that getIcon checks first.
     */
    @Override
    public final Boolean getDismissed() {
        return busy;
    }

    @Override
    public final void setBusy2(boolean dismissed) {
        busy = dismissed;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        // Starts from a builder over the card's stored params and sets the leaf VE to
        // VISIT_CARD_ACTION.
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.toBuilder(loggingParams);
        paramsBuilder.clientLeafVe = EventCode.VISIT_CARD_ACTION;
        RouteLegBuilder legBuilder = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        int code;
        // The leg mode records the rating state: MODE_DRIVING when the rating is submitted,
        // MODE_TRANSIT otherwise.
        if (submitted) {
            code = LegMode.MODE_DRIVING;
        } else {
            code = LegMode.MODE_TRANSIT;
        }
        legBuilder.G();
        RouteLeg rl = (RouteLeg) legBuilder.b_3;
        if (code == 0) {
            throw new NullPointerException();
        }
        // Bit 1 of bitField0 marks legMode as present, and the stored value is the enum code minus
        // one, so a code of 3 is written as 2.
        rl.bitField0 =  rl.bitField0 | 1;
        int legMode = code - 1;
        if (code == 0) {
            throw null;
        }
        rl.legMode = legMode;
        paramsBuilder.routeLeg = (RouteLeg) legBuilder.L();
        // Place logging info is attached only when the timeline state reports it enabled for the
        // currently selected account.
        if (mapsActivities.a().isEnabledFor(loginManager.getSelectedAccount())) {
            paramsBuilder.placeLoggingInfo = cardData.getPlaceDetails().loggingInfo;
        }
        Ue3LoggingParams params = paramsBuilder.build();

        // The params are returned even when this check logs them as invalid; the check fires only
        // if bf.a holds for both server fields and no leaf VE is set.
        if ((bf.a(params.serverEi) && bf.a(params.serverVed)) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final void refresh() {
        CurvularViews.unbind(this);
    }

    @Override
    public final DefaultInstanceHolder getIcon() {
        LocalStreamDeps deps = visitsManager;
        CardData visitCard = cardData;
        DefaultInstanceHolder iconhold;
        // While busy, nothing is requested; otherwise busy is set before either rating call, so
        // repeated taps are ignored until busy is cleared.
        if (getDismissed()) {
            iconhold = DefaultInstanceHolder.INSTANCE;
        } else {
            this.setBusy2(true);
            // A submitted rating is removed and an unsubmitted one is saved; the
            // RatingPromptHandler receives false for removal and true for saving.
            if (this.getSubmitted()) {
                deps.personalScoreProvider.a().removeRating(visitCard.getPlace(),
                        new RatingPromptHandler(deps, this, false));
            } else {
                deps.personalScoreProvider.a().saveRating(visitCard.getPlace(),
                        new RatingPromptHandler(deps, this, true));
            }
            // refresh runs after either request call returns, with busy already set.
            this.refresh();
            iconhold = DefaultInstanceHolder.INSTANCE;
        }
        return iconhold;
    }

    @Override
    public final Boolean isSaved() {
        return saved;
    }

    @Override
    public final void setBusy(boolean savedd) {
        saved = savedd;
    }

    @Override
    public final Boolean isEnabled() {
        return visible;
    }

    @Override
    public final void setVisible(boolean removed) {
        visible = removed;
    }

    @Override
    public final DefaultInstanceHolder getAction() {
        DialogHandlerFactory visitsController = this.visitsController;
        CardData visitCard = cardData;
        DefaultInstanceHolder instanceHolder;
        // Acts only when the host activity is started and visible is still false; in every other
        // case the method returns without side effects.
        if (visitsController.fragmentFactory.started && !isEnabled()) {
            // A saved place gets a confirmation dialog: Remove goes to PositiveClickListener,
            // Cancel has no listener, and the neutral button goes to DismissClickListener.
            if (isSaved()) {
                BaseFragmentActivity activity = visitsController.fragmentFactory;
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.VISITS_REMOVE_ALL_VISITS_DIALOG_TITLE)
                        .setMessage(R.string.VISITS_REMOVE_ALL_VISITS_DIALOG_MESSAGE)
                        .setPositiveButton(R.string.REMOVE_BUTTON,
                                new PositiveClickListener(visitsController, this, visitCard))
                        .setNegativeButton(R.string.CANCEL_BUTTON, null)
                        .setNeutralButton(R.string.VISITS_VIEW_IN_TIMELINE,
                                new DismissClickListener(visitsController)).show();
            } else {
                // Visible is set before the check-in starts, so later getAction calls skip both
                // branches until it is reset through setVisible(false).
                setVisible(true);
                PlaceSaveManager plaSaManager = visitsController.navigator;
                Place place2 = visitCard.getPlace();
                UserActionEventBuilder eventBuilder = (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE
                        .a(com.google.ag.br.e, null);
                // The event carries the CHECK_IN level code in durationMs, with bit 0x40 of flags
                // set alongside it.
                int eventCode = LogLevel.CHECK_IN.code;
                eventBuilder.G();
                UserActionEvent userActEveEntry = (UserActionEvent) eventBuilder.b_3;
                userActEveEntry.flags = userActEveEntry.flags | 0x40;
                userActEveEntry.durationMs = eventCode;
                UserActionEvent userActEve3 = (UserActionEvent) eventBuilder.L();
                Place plaEntry = visitCard.getPlace();
                // The callback receives this card, the controller, a StorageReference to the same
                // place and true.
                StorageReference reference = new StorageReference<>(null, plaEntry, true, true);

                plaSaManager.checkInTimeline(place2, true, userActEve3,
                        new CheckInCallback(this, visitsController, reference, true));
                this.refresh();
            }
            instanceHolder = DefaultInstanceHolder.INSTANCE;
        } else {
            instanceHolder = DefaultInstanceHolder.INSTANCE;
        }
        return instanceHolder;
    }

    /**
     * Entry point used by ItemConverter to turn each MapLayerSet into a row.
     */
    static final ExploreListItemModel createItem(MapLayerSet layerSeti) {
        return new SuggestionViewItem(layerSeti);
    }
}
