/*
 * Presents a place's saved-list state as a stream card and lets the user save the place. On every
 * call, currentListStyle recomputes which PlaceListStyle applies from the place's personal lists
 * and starred flag. Each title, icon, color, expansion and logging getter derives from that style
 * or its absence. A click on an unstyled place runs a WANT_TO_GO SavePlaceTask, directly when
 * signed in or through a login request otherwise. SaveResultCallback then stores the outcome in
 * pendingMessage, which getElevation hands out once. The card subscribes under its place's feature
 * id, and each onNotify schedules a delayed unbind.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.apps.gmm.localstream.header.SavePlaceRequest;
import com.google.android.apps.gmm.localstream.header.SavePlaceTask;
import com.google.android.apps.gmm.localstream.header.Subscriber;
import com.google.android.apps.gmm.localstream.header.WeakSubscriberRegistry;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardModel;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.SettableFuture;
import com.google.maps.proto.ListType;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import javax.annotation.Nullable;

public final class WantToGoCard
        implements Subscriber<FeatureId>,
        StreamCardModel {

    /**
     * Runs the delayed unbind from onNotify and the save-result callback from getClickHandler.
     */
    private final ListeningScheduledExecutorService scheduler;

    private final PlaceSaveManager store;

    private final LocalStreamFactory settings;

    private final BaseFragmentActivity fragment;

    /**
     * Receives only the completion callback of onNotify's scheduled unbind.
     */
    private final ListeningScheduledExecutorService uiExecutor;

    private final Place place;

    /**
     * Starting point copied into a builder for every getTint result.
     */
    private final Ue3LoggingParams loggingParams;

    public WantToGoCard(
            DefaultBase defaultBase,
            BaseFragmentActivity baseFragmentActivity,
            LocalStreamFactory localStreamFactory,
            PlaceSaveManager placeSaveManager,
            ListeningScheduledExecutorService executorService2,
            ListeningScheduledExecutorService executorService22,
            WeakSubscriberRegistry<FeatureId> weakSubscriberRegistry,
            Place place,
            Ue3LoggingParams loggingParams) {
        this.fragment = baseFragmentActivity;
        this.store = placeSaveManager;
        this.settings = localStreamFactory;
        this.scheduler = executorService2;
        this.uiExecutor = executorService22;
        this.place = place;
        this.loggingParams = loggingParams;
        // Subscribing comes last, once every field is assigned, so the registry never holds a
        // half-built card. The card is registered under this place's feature id.
        weakSubscriberRegistry.register(place.getFeatureId(), this);
    }

    /**
     * Priority order: any FAVORITES list, then any WANT_TO_GO list, then the starred flag, then
     * the title of whichever list the set's iterator yields first; null when none applies.
     * Example: a place in both a favorites list and a want-to-go list gets FAVORITES. A starred
     * place that is also in one custom list titled Cafes gets STARRED. The same place unstarred,
     * in only Cafes, gets custom("Cafes").
     */
    @Nullable
    private PlaceListStyle currentListStyle() {
        PersonalPlace2 personalPlace =
                this.store.findPersonalPlace(this.place);
        // No personal record means an empty set, and the starred check below also needs the
        // record, so such a place ends with null.
        Set<PlaceList> placeLists = personalPlace != null
                ? personalPlace.getPlaceLists()
                : ImmutableSet.<PlaceList>of();
        for (PlaceList placeList : placeLists) {
            if (placeList.getMyMapsMapType() == ListType.FAVORITES) {
                return PlaceListStyle.FAVORITES;
            }
        }
        for (PlaceList placeList : placeLists) {
            if (placeList.getMyMapsMapType() == ListType.WANT_TO_GO) {
                return PlaceListStyle.WANT_TO_GO;
            }
        }
        PersonalPlace2 personalPlace2 =
                this.store.findPersonalPlace(this.place);
        if (personalPlace2 != null && personalPlace2.isStarred()) {
            return PlaceListStyle.STARRED;
        }
        // With several non-standard lists, the Set's iteration order decides which title appears.
        Iterator<PlaceList> iterator = placeLists.iterator();
        return iterator.hasNext()
                ? PlaceListStyle.custom(iterator.next().getTitle())
                : null;
    }

    @Override
    public CharSequence getTitle() {
        // A style with a nonzero title resource gives that string; otherwise the style must carry
        // a custom name. With no style, the title falls back to the want-to-go list name, which is
        // the list a click on an unsaved place targets.
        PlaceListStyle placeListStyle = this.currentListStyle();
        if (placeListStyle != null) {
            if (placeListStyle.getTitleRes() != 0) {
                return this.fragment.getString(placeListStyle.getTitleRes());
            }
            CharSequence charSequence = placeListStyle.getCustomName();
            // Reached for styles reporting a zero title resource; a null custom name then throws
            // here.
            if (charSequence == null) {
                throw new NullPointerException();
            }
            return charSequence;
        }
        return this.fragment.getString(
                com.google.android.apps.maps.R.string.DEFAULT_LIST_WANT_TO_GO);
    }

    @Override
    public DrawableValue getWidthSpec() {
        PlaceListStyle placeListStyle = this.currentListStyle();
        return placeListStyle != null
                ? AndroidResource.tintedDrawableSrcIn(
                placeListStyle.getIconRes(), placeListStyle.getAccentColor())
                : AndroidResource.tintedDrawableSrcIn(
                com.google.android.apps.maps.R.drawable.ic_qu_placelist_add,
                AndroidResource.cachedColor(com.google.android.apps.maps.R.color.google_blue600));
    }

    @Override
    public DrawableValue getHeightSpec() {
        PlaceListStyle placeListStyle = this.currentListStyle();
        IconDrawable iconDrawable;
        // The raw resource and options are passed both inside the array and as separate arguments.
        // Without a style, the want-to-go overlay is used, which matches the fallback title.
        if (placeListStyle != null) {
            int rawRes = placeListStyle.getRawRes();
            DefaultOptions options = DefaultOptions.DEFAULT;
            iconDrawable = new IconDrawable(new Object[]{rawRes, options}, rawRes, options);
        } else {
            DefaultOptions options = DefaultOptions.DEFAULT;
            iconDrawable = new IconDrawable(
                    new Object[]{com.google.android.apps.maps.R.raw.localstream_bookmark_want_to_go_overlay_svg,
                            options},
                    com.google.android.apps.maps.R.raw.localstream_bookmark_want_to_go_overlay_svg,
                    options);
        }
        return iconDrawable;
    }

    @Override
    public ColorValue2 getPrimaryPadding() {
        PlaceListStyle placeListStyle = this.currentListStyle();
        // Returns the style's accent color, or a green resource color for an unsaved place.
        return placeListStyle != null
                ? placeListStyle.getAccentColor()
                : AndroidResource.cachedColor(com.google.android.apps.maps.R.color.google_green600);
    }

    @Override
    @Nullable
    public ColorValue2 getStartMargin() {
        PlaceListStyle placeListStyle = this.currentListStyle();
        // Null when no style applies, in the same way as getEndMargin.
        return placeListStyle != null ? placeListStyle.getBackgroundColor() : null;
    }

    @Override
    @Nullable
    public ColorValue2 getEndMargin() {
        PlaceListStyle placeListStyle = this.currentListStyle();
        return placeListStyle != null ? placeListStyle.getBorderColor() : null;
    }

    @Override
    public Boolean isExpanded() {
        // True whenever the place is in any list or is starred. getSubtitle, getClickHandler and
        // getTint all branch on this.
        return this.currentListStyle() != null;
    }

    @Override
    public Boolean isSelected() {
        // Delegates wholly to the save manager's canSavePlace and does not depend on the current
        // style.
        return this.store.canSavePlace(this.place);
    }

    @Override
    public CharSequence getSubtitle() {
        // Unstyled places get the save-into-list text and styled ones the remove text. Both
        // formats receive the place name and getTitle, so an unsaved place is described with the
        // want-to-go list name.
        Boolean bl = !this.isExpanded();
        return this.fragment.getString(
                bl
                        ? com.google.android.apps.maps.R.string.LOCALSTREAM_ACCESSIBILITY_SAVE_PLACE_IN_LIST
                        : com.google.android.apps.maps.R.string.LOCALSTREAM_ACCESSIBILITY_REMOVE_PLACE_FROM_LIST,
                this.place.getName(),
                this.getTitle());
    }

    @Override
    public DefaultInstanceHolder getClickHandler() {
        Boolean bl = !this.isExpanded();
        // A styled place hands the click to savePlace and attaches no result callback, so
        // pendingMessage does not change on this path.
        if (!bl) {
            this.store.savePlace(this.place);
            return DefaultInstanceHolder.INSTANCE;
        }
        PlaceSaveManager placeSaveManager =
                this.store;
        Place place =
                this.place;
        ListType listType = ListType.WANT_TO_GO;
        // The result callback below is attached to this future on both the signed-in and
        // signed-out paths.
        SettableFuture<Boolean> deferredResult = SettableFuture.create();
        // Targets WANT_TO_GO whatever lists the place might belong to, since this path runs only
        // for a place with no style.
        SavePlaceTask task = new SavePlaceTask(
                placeSaveManager,
                place,
                deferredResult,
                listType,
                true);
        // Signed-in users run the task on the save manager's UI executor. Otherwise the click is
        // logged as SAVE_PLACE_CLICK, and a SavePlaceRequest holding the task and the future is
        // passed to requireLogin with no message.
        if (placeSaveManager.loginManager.getLoginState().isSignedIn()) {
            placeSaveManager.uiExecutor.execute(task);
        } else {
            EventLogger eventLogger = placeSaveManager.assistantManager.getEventLogger();
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientVisualElement = EventCode.SAVE_PLACE_CLICK;
            Ue3LoggingParams params = paramsBuilder.build();
            // The params are logged even when they fail this check, after an error is recorded.
            if (Strings.isNullOrEmpty(params.serverEi)
                    && Strings.isNullOrEmpty(params.serverVed)
                    && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            eventLogger.logParams(params);
            placeSaveManager.loginStatus.requireLogin(
                    (LoginListener) new SavePlaceRequest(
                            placeSaveManager,
                            task,
                            deferredResult),
                    (CharSequence) null);
        }
        // bl is always true here because the false case returned above, so a true save result sets
        // CARD_TYPE_PRIMARY.
        SaveResultCallback saveResultCallback =
                new SaveResultCallback(this, bl);
        ListeningScheduledExecutorService callbackExecutor = scheduler;
        CallbackWrapper<Boolean> wrapper =
                new CallbackWrapper<>(saveResultCallback);
        // If deferredResult has already settled, Guava still delivers the callback, on scheduler.
        Futures.addCallback(deferredResult, wrapper, callbackExecutor);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Ue3LoggingParams getTint(boolean enabled) {
        ParamsBuilder2 uE3ParamsBuilder =
                Ue3LoggingParams.toBuilder(this.loggingParams);
        // Saved codes are used only for a styled place whose style is not the WANT_TO_GO constant;
        // unstyled and want-to-go places get unsaved codes. Example: a place only in a want-to-go
        // list with enabled true yields ITEM_UNSAVED_ACTIVE. A favorite with enabled false yields
        // ITEM_SAVED_INACTIVE.
        EventCode clientVisualElement =
                this.isExpanded()
                        && !PlaceListStyle.WANT_TO_GO.equals(this.currentListStyle())
                        ? (enabled
                        ? EventCode.ITEM_SAVED_ACTIVE
                        : EventCode.ITEM_SAVED_INACTIVE)
                        : (enabled
                        ? EventCode.ITEM_UNSAVED_ACTIVE
                        : EventCode.ITEM_UNSAVED_INACTIVE);
        uE3ParamsBuilder.clientVisualElement = clientVisualElement;
        // Starts an empty RouteLeg builder through the protobuf lite dynamic method. isExpanded
        // then picks the leg mode: MODE_DRIVING for styled places, MODE_TRANSIT otherwise.
        RouteLegBuilder routeLegBuilder =
                (RouteLegBuilder)
                        ((GeneratedMessageLite.Builder)
                                RouteLeg.DEFAULT_INSTANCE.dynamicMethod(
                                        GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null));
        int n =
                this.isExpanded()
                        ? LegMode.MODE_DRIVING
                        : LegMode.MODE_TRANSIT;
        // copyOnWrite gives the builder its own message instance before its fields are written
        // directly.
        routeLegBuilder.copyOnWrite();
        RouteLeg routeLeg =
                (RouteLeg)
                        routeLegBuilder.instance;
        if (n == 0) {
            throw new NullPointerException();
        }
        // Setting the lowest bit marks legMode as present. The stored value is one less than the
        // chosen constant, and a constant of 0 throws instead.
        int n2 =
                routeLeg.bitField0
                        | 1;
        routeLeg.bitField0 = n2;
        int n3 = n - 1;
        if (n == 0) {
            throw null;
        }
        routeLeg.legMode = n3;
        RouteLeg routeLeg2 = (RouteLeg) routeLegBuilder.build();
        uE3ParamsBuilder.routeLeg = routeLeg2;
        Ue3LoggingParams params = uE3ParamsBuilder.build();
        if (Strings.isNullOrEmpty(params.serverEi)
                && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public Boolean isVisible() {
        // Reads the model from the provider on each call, so visibility follows whatever model the
        // provider currently returns.
        return this.settings.modelProvider.get().visible;
    }

    @Override
    public void onNotify() {
        // Updates the card after a short delay on the scheduler.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                CurvularViews.unbind(WantToGoCard.this);
            }
        };
        // Each notification schedules its own 225 ms unbind and bursts are not merged: three
        // notifications in quick succession unbind three times. The unbind itself runs on
        // scheduler; only the completion callback goes to uiExecutor.
        ListenableFuture<?> future =
                this.scheduler.schedule(runnable, 225L, TimeUnit.MILLISECONDS);
        ListeningScheduledExecutorService listenerExecutor =
                this.uiExecutor;
        ResultFuture<Object> resultFuture = new ResultFuture<>();
        Futures.addCallback(future, resultFuture, listenerExecutor);
    }

    /**
     * Written by SaveResultCallback after a true save result; getElevation reads it and resets it
     * to 0.
     */
    @Nullable
    public int pendingMessage;

    @Override
    @Nullable
    public int getElevation() {
        // Read-and-clear: the first call after a save result returns the stored card type, and
        // later calls return 0 until another result arrives.
        int n = pendingMessage;
        pendingMessage = 0;
        return n;
    }
}
