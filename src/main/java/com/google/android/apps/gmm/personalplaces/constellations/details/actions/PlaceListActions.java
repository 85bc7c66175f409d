/*
 * Backs the header of a place-list details screen: each getter reads the current PlaceList2 from
 * placeListCallback, parses its ListEntity proto and turns the record's type, owner, sharing state
 * and following flag into text, colors, images and up to four action buttons. The follow, share,
 * edit and add-place buttons pass clicks to listeners built around this object or the
 * ListActionsPresenter, and each carries UE3 logging params keyed by an EventCode. Every getter
 * that reads the list throws NullPointerException while the callback holds no list, so the list
 * must be loaded before these getters run. Unfollowing goes through PersonalPlacesManager and
 * completes on an executor via PlaceLoadCallback.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.base.defaults.ActionButton;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.personalplaces.api.ListEditorRequest;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationDetailsModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationInfoModel;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.AddToListClickListener;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.EditListClickListener;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionController;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionsPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ShareListClickListener;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagClickHandler;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagFormatter;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.proto.ListCreator;
import com.google.maps.proto.ListEntity;
import com.google.maps.proto.ListOwner;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListSharing;
import com.google.maps.proto.ListType;
import com.google.maps.sharing.SharingState;

import java.math.RoundingMode;
import java.util.concurrent.Executor;

public class PlaceListActions implements ConstellationDetailsModel {
    /**
     * Text color shared by every action button; it is resolved once in the static block, so each
     * getter reuses the same cached ColorValue.
     */
    private static final ColorValue GREY_700;

    public final BaseFragmentActivity activity;
    /**
     * Read only by getHashtagModel, to choose the selected account's avatar for lists the current
     * user owns.
     */
    public final AccountManager2 accountManager;
    public final PersonalPlacesStore2 placesStore;
    public final ListActionController listActionController;
    /**
     * Reported by isEditable. The constructor sets it to false and nothing in this class changes
     * it, but it is public, so other code can.
     */
    public boolean editable;
    /**
     * Source of the list that almost every getter reads; when get() returns null, those getters
     * throw NullPointerException instead of returning a fallback.
     */
    public final ResultCallback<PlaceList2> placeListCallback;
    /**
     * Stored, and also passed to the header factory so infoModel sees the same metadata source.
     */
    public final ResultCallback<PlaceListMetadata> placeListMetadataCallback;
    private final PersonalPlacesManager placesManager;
    /**
     * Count and progress header model returned by getCountModel; it is built once in the
     * constructor from both callbacks.
     */
    private final ConstellationInfoModel infoModel;
    public final LoginView loginView;
    private final ListActionsPresenter listActionsPresenter;
    private final ExecutorProvider executorProvider;
    private final ListTextFormatter listTextFormatter;
    /**
     * Nullable by its annotation; the constructor always sets it to null.
     */
    @f.a.a_2
    private final HashtagFormatter hashtagFormatter;
    private final HashtagFlags hashtagFlags;
    /**
     * Consulted by isLoading, whose result depends on the place-count switch in the place-list
     * parameters.
     */
    private final ServerParameters serverParameters;
    /**
     * Always a NoOpHashtagsModel; getHashtagsModel returns this same instance on every call.
     */
    private final HashtagClickHandler hashtagClickHandler;

    static {
        GREY_700 = AndroidResource.cachedColor(R.color.qu_grey_700);
    }

    /**
     * Only stores dependencies and builds infoModel; this constructor never calls get() on either
     * callback, so the list may still be absent at construction time.
     */
    public PlaceListActions(BaseFragmentActivity paramBaseFragmentActivity,
                            ListTextFormatter paramListTextFormatter,
                            PersonalPlacesManager paramPersonalPlacesManager,
                            ListEditorRequest paramListEditorRequest,
                            PersonalPlacesStore2 paramPersonalPlacesStore2,
                            AccountManager2
                                    paramAccountManager,
                            LoginView paramLoginView,
                            ExecutorProvider paramExecutorProvider,
                            ListActionController paramListActionController,
                            DefaultBase paramDefaultBase,
                            ListProgressHeaderFactory paramListProgressHeaderFactory,
                            ListActionsPresenter paramListActionsPresenter,
                            ServerParameters paramServerParameters,
                            dagger.b_2<Object> paramLazy,
                            HashtagFlags paramHashtagFlags,
                            EventLogger paramEventLogger,
                            ResultCallback<PlaceList2> paramResultCallback,
                            ResultCallback<PlaceListMetadata> paramResultCallback1) {
        editable = false;
        activity = paramBaseFragmentActivity;
        listTextFormatter = paramListTextFormatter;
        placesManager = paramPersonalPlacesManager;
        placesStore = paramPersonalPlacesStore2;
        accountManager = paramAccountManager;
        loginView = paramLoginView;
        executorProvider = paramExecutorProvider;
        listActionController = paramListActionController;
        listActionsPresenter = paramListActionsPresenter;
        serverParameters = paramServerParameters;
        hashtagFlags = paramHashtagFlags;
        placeListCallback = paramResultCallback;
        placeListMetadataCallback = paramResultCallback1;
        // Built after both callback fields are assigned, from the same callback instances, so the
        // header model and the getters here follow one list.
        infoModel = paramListProgressHeaderFactory.create(placeListCallback, paramResultCallback1);
        hashtagFormatter = null;
        hashtagClickHandler = new NoOpHashtagsModel();
    }

    /**
     * True only when following is enabled and the list's owner record does not mark it as owned by
     * the current user, so users are not offered to follow their own lists. A record or owner
     * missing from the proto falls back to its default instance before the flag is read.
     */
    final boolean isFollowable() {
        if (placesManager.isFollowingEnabled()) {
            PlaceList2 placeList = placeListCallback.get();
            if (placeList == null) {
                throw new NullPointerException();
            }
            // Reads the ListEntity out of the list's proto holder, with ListEntity's default
            // instance as the fallback. The same parse recurs in each getter, so every call
            // re-reads whatever list the callback currently holds.
            ListRecord record = placeList.proto.parse((dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null),
                    ListEntity.DEFAULT_INSTANCE).record;
            ListOwner owner = (record == null ? ListRecord.DEFAULT_INSTANCE : record).owner;
            if (!(owner == null ? ListOwner.DEFAULT_INSTANCE : owner).ownedByCurrentUser) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a blue-tinted icon sized as a square. Width and height come from the same expression,
     * so both dimensions always match. The share, edit and add-place buttons use it.
     */
    private static DrawableValue buildIcon(int drawableRes) {
        return DrawableFactory.sizedDrawable(AndroidResource.tintedDrawable(drawableRes,
                AndroidResource.cachedColor(R.color.qu_google_blue_500)),
                new DimensionValue(!com.google.common.o.a_2.a(18.0)
                        ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609),
                new DimensionValue(!com.google.common.o.a_2.a(18.0)
                        ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    }

    /**
     * Fetches the current list and asks placesManager to delete it. It then registers a listener
     * that pairs the returned future with a PlaceLoadCallback bound to this object, run on the
     * provider's executor once the future completes.
     */
    final void updateFollowState() {
        PlaceList2 placeList = placeListCallback.get();
        if (placeList == null) {
            throw new NullPointerException();
        }
        cc future = placesManager.deletePlace(placeList);
        PlaceLoadCallback placeLoadCallback = new PlaceLoadCallback(this);
        Executor executor = executorProvider.getExecutor();
        future.a(new bl<>(future, placeLoadCallback), executor);
    }

    // A default list type, or a list owned by the current user, can be edited.
    private final boolean canEditList() {
        PlaceList2 placeList = placeListCallback.get();
        if (placeList == null) {
            throw new NullPointerException();
        }
        ListRecord record = placeList.proto.parse((dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null),
                ListEntity.DEFAULT_INSTANCE).record;
        // A type number that forNumber cannot map gives null, which is treated as UNKNOWN_TYPE
        // before the default-type check.
        ListType listType = ListType.forNumber((record == null ? ListRecord.DEFAULT_INSTANCE : record).type);
        // Example: a list of a default type returns true at once, without the owner being read; a
        // list of any other type returns true only when its owner record has ownedByCurrentUser
        // set.
        if (!PlaceList2.isDefaultListType(listType == null ? ListType.UNKNOWN_TYPE : listType)) {
            // The list is fetched again rather than reused, and each fetch repeats the null check.
            PlaceList2 placeList2 = placeListCallback.get();
            if (placeList2 == null) {
                throw new NullPointerException();
            }
            ListRecord record2 = placeList2.proto.parse((dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null),
                    ListEntity.DEFAULT_INSTANCE).record;
            ListOwner owner = (record2 == null ? ListRecord.DEFAULT_INSTANCE : record2).owner;
            if (!(owner == null ? ListOwner.DEFAULT_INSTANCE : owner).ownedByCurrentUser) {
                return false;
            }
        }
        return true;
    }

    /**
     * The id given to the details model is the list's title, which getTitle derives using the
     * application context.
     */
    @Override
    public final String getId() {
        PlaceList2 placeList =  placeListCallback.get();
        if (placeList == null) {
            throw new NullPointerException();
        }
        return placeList.getTitle(this.activity.getApplicationContext());
    }

    /**
     * Formats the subtitle through ListTextFormatter, passing the grey 650 color and true.
     */
    @Override
    public final CharSequence getDescription() {
        Object placeList = placeListCallback.get();
        if (placeList == null)
                throw new NullPointerException();
        return this.listTextFormatter.formatSubtitle((PlaceList2) placeList,
                AndroidResource.cachedColor(R.color.mod_grey650),
                true);
    }

    /**
     * Returns logging params for the followers element only when the list has public followers,
     * and null otherwise. A null placeListCallback field skips the check and yields null, but a
     * callback holding no list still throws.
     */
    @Override
    @f.a.a_2
    public final Ue3LoggingParams getOwner() {
        boolean result = false;
        ResultCallback<PlaceList2> resultCallback = this.placeListCallback;
        if (resultCallback != null) {
            PlaceList2 placeList = resultCallback.get();
            if (placeList == null) {
                throw new NullPointerException();
            }
            result = ListTextFormatter.hasPublicFollowers(placeList);
        }
        Ue3LoggingParams params = null;
        if(result){
            EventCode eventCode = EventCode.PLACE_LIST_FOLLOWERS;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = eventCode;
            params = builder.build();
            // Logs an error without throwing when the built params have empty serverEi and
            // serverVed and no clientLeafVe. The params are returned either way, and the same
            // check follows every params build below.
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
        }
        return params;
    }

    /**
     * Returns the record's url; a missing record gives the default instance's url instead.
     */
    @Override
    public final String getUrl() {
        PlaceList2 placeList = placeListCallback.get();
        if (placeList == null) {
            throw new NullPointerException();
        }
        ListRecord record = placeList.proto.parse((dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null),
                ListEntity.DEFAULT_INSTANCE).record;
        return (record == null ? ListRecord.DEFAULT_INSTANCE : record).url;
    }

    @Override
    public final Boolean isEditable() {
        return Boolean.valueOf(editable);
    }

    /**
     * The button is always built, but null is returned when isFollowable is false, which hides the
     * follow slot for the user's own lists or when following is off. Example: following=false
     * gives an add icon labelled FOLLOW_LIST and logged as PLACE_LIST_FOLLOW; following=true gives
     * a check icon labelled FOLLOWING_LIST and logged as PLACE_LIST_FOLLOWING.
     */
    @Override
    @f.a.a_2
    public final TabItem getActionOne() {
        // Both branches share this listener, which holds a reference to this object.
        FollowClickListener localFollowClickListener = new FollowClickListener(this);
        PlaceList2 placeList = placeListCallback.get();
        if (placeList == null) {
            throw new NullPointerException();
        }
        ListRecord record = placeList.proto.parse((dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null),
                ListEntity.DEFAULT_INSTANCE).record;
        ActionButton actionButton;
        if (!(record == null ? ListRecord.DEFAULT_INSTANCE : record).following) {
            DrawableValue icon = AndroidResource.tintedDrawable(R.drawable.quantum_ic_add_black_24,
                    AndroidResource.cachedColor(R.color.qu_google_blue_500));
            // Width and height use the same expression as buildIcon, so the follow icon matches
            // the size of the other action icons.
            int width = !com.google.common.o.a_2.a(18.0)
                    ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
            DimensionValue widthValue = new DimensionValue(width);
            int height = !com.google.common.o.a_2.a(18.0)
                    ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
            DrawableValue sizedIcon = DrawableFactory.sizedDrawable(icon, widthValue, new DimensionValue(height));
            StringResourceSpec title = AndroidResource.cachedString(R.string.FOLLOW_LIST);
            ColorValue color = GREY_700;
            EventCode eventCode = EventCode.PLACE_LIST_FOLLOW;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = eventCode;
            Ue3LoggingParams params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            actionButton = new ActionButton(sizedIcon, title, color, localFollowClickListener, false, params);
        } else {
            DrawableValue icon = AndroidResource.tintedDrawable(R.drawable.quantum_ic_check_black_24,
                    AndroidResource.cachedColor(R.color.qu_google_blue_500));
            int width = !com.google.common.o.a_2.a(18.0)
                    ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
            DimensionValue widthValue = new DimensionValue(width);
            int height = !com.google.common.o.a_2.a(18.0)
                    ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
            DrawableValue sizedIcon = DrawableFactory.sizedDrawable(icon, widthValue, new DimensionValue(height));
            StringResourceSpec title = AndroidResource.cachedString(R.string.FOLLOWING_LIST);
            ColorValue color = GREY_700;
            EventCode eventCode = EventCode.PLACE_LIST_FOLLOWING;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = eventCode;
            Ue3LoggingParams params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            actionButton = new ActionButton(sizedIcon, title, color, localFollowClickListener, false, params);
        }
        // Followability is decided only after the button exists, and isFollowable re-reads the
        // list from the callback.
        return !isFollowable() ? null : actionButton;
    }

    /**
     * The share slot never returns null, unlike the other three actions. Its listener receives the
     * presenter and the list fetched at the time the button is built.
     */
    @Override
    public final TabItem getActionTwo() {
        DrawableValue icon = buildIcon(R.drawable.quantum_ic_share_white_24);
        StringResourceSpec title = AndroidResource.cachedString(R.string.SHARE);
        ColorValue color = GREY_700;
        ListActionsPresenter presenter = this.listActionsPresenter;
        PlaceList2 placeList = placeListCallback.get();
        if (placeList == null) {
            throw new NullPointerException();
        }
        ShareListClickListener
                button_clickLister =
                new ShareListClickListener(presenter, placeList);
        EventCode eventCode = EventCode.PLACE_LIST_SHARE;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return new ActionButton(icon,
                title, color,
                button_clickLister,
                false,
                params);
    }

    /**
     * Edit button, shown only when canEditList holds; otherwise it returns null and the slot stays
     * empty. Besides the title, it passes EDIT_LIST as a further string to ActionButton.
     */
    @Override
    @f.a.a_2
    public final TabItem getActionThree() {
        ActionButton actionButton = null;

        if (canEditList()) {
            DrawableValue icon = buildIcon(R.drawable.quantum_ic_edit_white_24);
            StringResourceSpec title = AndroidResource.cachedString(R.string.PLACE_LIST_EDIT_LIST_ACTION);
            ColorValue color = GREY_700;
            ListActionsPresenter presenter = this.listActionsPresenter;
            PlaceList2 placeList = placeListCallback.get();
            if (placeList == null) {
                throw new NullPointerException();
            }
            EditListClickListener editListener =
                    new EditListClickListener(presenter, placeList);
            EventCode eventCode = EventCode.PLACE_LIST_EDIT;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = eventCode;
            Ue3LoggingParams params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
            actionButton = new ActionButton(icon, title, color, editListener, false,
                    params, AndroidResource.cachedString(R.string.EDIT_LIST));
        }
        return actionButton;
    }

    /**
     * Add-place button with the same canEditList gate as the edit button, so the two appear or
     * vanish together.
     */
    @Override
    @f.a.a_2
    public final TabItem getActionFour() {
        ActionButton actionButton = null;
        if(canEditList()) {
            DrawableValue icon = buildIcon(R.drawable.quantum_ic_place_black_24);
            StringResourceSpec title = AndroidResource.cachedString(R.string.PLACE_LIST_ADD_PLACE_ACTION);
            ColorValue color = GREY_700;
            ListActionsPresenter presenter = this.listActionsPresenter;
            PlaceList2 placeList = placeListCallback.get();
            if (placeList == null) {
                throw new NullPointerException();
            }
            AddToListClickListener
                    button_clickLister =
                    new AddToListClickListener(presenter, placeList);
            PlaceList2 placeList2 = placeListCallback.get();
            if (placeList2 == null) {
                throw new NullPointerException();
            }
            // Unlike the other buttons, this logging code depends on the list;
            // ListActionsPresenter.getLoggingType chooses it from the list.
            EventCode eventCode =
                    ListActionsPresenter.getLoggingType(placeList2);
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = eventCode;
            Ue3LoggingParams params = builder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.error("Attempted to build invalid UE3 params.");
            }
                actionButton =
                        new ActionButton(icon, title, color,
                                button_clickLister, false,
                                params, AndroidResource.cachedString(R.string.ADD_PLACE_TO_LIST));
        }
        return actionButton;

    }

    /**
     * True only when the place-count parameter is on, the list type is not FAVORITES, and the list
     * has at least one place. Example: a CUSTOM list with 3 places and the switch on gives true;
     * the same list with 0 places, any FAVORITES list, or any list with the switch off gives
     * false.
     */
    @Override
    public final Boolean isLoading() {
        boolean result;
        if(serverParameters.getPlaceListsParameters().placeCountEnabled) {
            PlaceList2 placeList = placeListCallback.get();
            if (placeList == null) {
                throw new NullPointerException();
            }
            ListRecord record = placeList.proto.parse((dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null),
                    ListEntity.DEFAULT_INSTANCE).record;
            ListType listType = ListType.forNumber((record == null ? ListRecord.DEFAULT_INSTANCE : record).type);
            // An unmapped type number becomes UNKNOWN_TYPE, which is not FAVORITES, so that list
            // still goes on to the place-count check.
            if (!(listType == null ? ListType.UNKNOWN_TYPE : listType).equals(ListType.FAVORITES)) {
                PlaceList2 placeList2 = placeListCallback.get();
                if (placeList2 == null) {
                    throw new NullPointerException();
                }
                result = placeList2.getPlaceCount() > 0;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;

    }

    /**
     * Returns the same infoModel built in the constructor on every call.
     */
    @Override
    public final ConstellationInfoModel getCountModel() {
        return infoModel;
    }

    /**
     * Returns the color PlaceList2 assigns to the list's type, after an unmapped type number is
     * turned into UNKNOWN_TYPE.
     */
    @Override
    @f.a.a_2
    public final ColorValue getLayout() {
        PlaceList2 result = placeListCallback.get();
        if (result == null) {
            throw new NullPointerException();
        }
        ListRecord record = result.proto.parse((dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null),
                ListEntity.DEFAULT_INSTANCE).record;
        ListType listType = ListType.forNumber((record == null ? ListRecord.DEFAULT_INSTANCE : record).type);
        return PlaceList2.getColorFor(listType == null ? ListType.UNKNOWN_TYPE : listType);
    }

    /**
     * Chooses the header image. A list that is neither SHARED nor PUBLISHED and is not CUSTOM gets
     * a white heart for FAVORITES, a white flag for WANT_TO_GO, and null otherwise. SHARED or
     * PUBLISHED lists, and CUSTOM lists in any sharing state, get an avatar image instead.
     */
    @Override
    @f.a.a_2
    public final ImageModel getHashtagModel() {
        PlaceList2 placeList = placeListCallback.get();
        if (placeList == null) {
            throw new NullPointerException();
        }
        ListRecord record = placeList.proto.parse((dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null),
                ListEntity.DEFAULT_INSTANCE).record;
        ListSharing sharing = (record == null ? ListRecord.DEFAULT_INSTANCE : record).settings;
        SharingState sharingSource = SharingState.forNumber(
                (sharing == null ? ListSharing.DEFAULT_INSTANCE : sharing).sharingState);
        // An unmapped or unknown sharing state is treated as PRIVATE, so it takes the non-shared
        // path below.
        if (sharingSource == null) {
            sharingSource = SharingState.UNKNOWN_SHARING_STATE;
        }
        if (sharingSource == SharingState.UNKNOWN_SHARING_STATE) {
            sharingSource = SharingState.PRIVATE;
        }

        if ((sharingSource != SharingState.SHARED) && (sharingSource != SharingState.PUBLISHED))
        {
            PlaceList2 placeList2 = placeListCallback.get();
            if (placeList2 == null) {
                throw new NullPointerException();
            }
            ListRecord record2 = placeList2.proto.parse((dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null),
                    ListEntity.DEFAULT_INSTANCE).record;
            ListType listType = ListType.forNumber((record2 == null ? ListRecord.DEFAULT_INSTANCE : record2).type);
            // CUSTOM lists skip the icon choice and fall through to the avatar, even when they are
            // private.
            if ((listType == null ? ListType.UNKNOWN_TYPE : listType) != ListType.CUSTOM) {
                PlaceList2 placeList3 = placeListCallback.get();
                if (placeList3 == null) {
                    throw new NullPointerException();
                }
                ListRecord record3 = placeList3.proto.parse((dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null),
                        ListEntity.DEFAULT_INSTANCE).record;
                ListType listType2 = ListType.forNumber(
                        (record3 == null ? ListRecord.DEFAULT_INSTANCE : record3).type);
                if ((listType2 == null ? ListType.UNKNOWN_TYPE : listType2) == ListType.FAVORITES) {
                    FifeImageMode mode = FifeImageMode.FULLY_QUALIFIED;
                    DrawableValue drawable = AndroidResource.tintedDrawable(R.drawable.ic_qu_heart,
                            AndroidResource.cachedColor(R.color.qu_grey_white_1000));
                    // Icon-only model with no url; the image is just the tinted drawable.
                    return new ImageModel(null, mode,
                            drawable, 0);
                }
                PlaceList2 placeList4 = placeListCallback.get();
                if (placeList4 == null) {
                    throw new NullPointerException();
                }
                ListRecord record4 = placeList4.proto.parse((dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null),
                        ListEntity.DEFAULT_INSTANCE).record;
                ListType listType3 = ListType.forNumber(
                        (record4 == null ? ListRecord.DEFAULT_INSTANCE : record4).type);
                if ((listType3 == null ? ListType.UNKNOWN_TYPE : listType3) == ListType.WANT_TO_GO) {
                    FifeImageMode mode = FifeImageMode.FULLY_QUALIFIED;
                    DrawableValue drawable = AndroidResource.tintedDrawable(R.drawable.ic_qu_flag,
                            AndroidResource.cachedColor(R.color.qu_grey_white_1000));
                    return new ImageModel(null, mode,
                            drawable, 0);
                }
                // A private, non-custom list of any other type, such as UNKNOWN_TYPE, gets no
                // image at all.
                return null;
            }
        }

        // Null when no account is selected, which sends the code to the creator's avatar below.
        AccountId account = this.accountManager.getSelectedAccount();
        PlaceList2 placeList2 = placeListCallback.get();
        if (placeList2 == null) {
            throw new NullPointerException();
        }
        ListRecord record2 = placeList2.proto.parse((dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null),
                ListEntity.DEFAULT_INSTANCE).record;
        ListOwner owner = (record2 == null ? ListRecord.DEFAULT_INSTANCE : record2).owner;
        String imageUrl;
        // Example: a list owned by the current user, with an account selected, shows that
        // account's avatar. A list owned by someone else, or any list while no account is
        // selected, shows the creator's avatarUrl from the record, or the default creator's when
        // the creator is missing.
        if (!(owner == null ? ListOwner.DEFAULT_INSTANCE : owner).ownedByCurrentUser || account == null) {
            PlaceList2 placeList3 = placeListCallback.get();
            if (placeList3 == null) {
                throw new NullPointerException();
            }
            ListRecord record3 = placeList3.proto.parse((dp) ListEntity.DEFAULT_INSTANCE.a(br.d, null),
                    ListEntity.DEFAULT_INSTANCE).record;
            ListCreator creator = (record3 == null ? ListRecord.DEFAULT_INSTANCE : record3).creator;
            imageUrl = (creator == null ? ListCreator.DEFAULT_INSTANCE : creator).avatarUrl;
        } else {
            imageUrl = account.avatarUrl;
        }
        // Circle-cropped monogram mode for the url, passed together with a blue avatar-circle
        // drawable resource.
        FifeImageMode mode = FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP;
        return new ImageModel(imageUrl, mode,
                R.drawable.quantum_logo_avatar_circle_blue_color_144, 0);
    }

    /**
     * Always returns the NoOpHashtagsModel created in the constructor.
     */
    @Override
    public final HashtagClickHandler getHashtagsModel() {
        return this.hashtagClickHandler;
    }

    /**
     * Always returns NONE, whatever the list's type, owner or sharing state.
     */
    @Override
    public final HashtagSupport getHashtagsView() {
        return HashtagSupport.NONE;
    }

    /**
     * Always returns null, which the nullable annotation on this method allows.
     */
    @Override
    @f.a.a_2
    public final HashtagFormatter getButtonModel() {
        return null;
    }

}
