/*
 * Supplies the header model for the built-in starred places list: a fixed title, a private-sharing
 * description counting the saved entries, a tinted save icon on a yellow background and two action
 * buttons. Action slots one and two are empty; slot three is an edit-list button and slot four an
 * add-place button, each built on first request and then cached in a field, so later calls return
 * the same object. Both buttons route clicks to the injected ListActionsPresenter. Hashtags are
 * off, and the hashtag model is a NoOpHashtagsView created once per header.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.base.defaults.ActionButton;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationDetailsModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationInfoModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.AddToListClickListener2;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.EditListClickListener;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionsPresenter;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagClickHandler;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagFormatter;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;
import com.google.maps.sharing.SharingState;

import java.math.RoundingMode;
import java.util.List;

public final class StarredPlacesHeader
    implements ConstellationDetailsModel {

    /**
     * One grey label color shared by both action buttons, resolved once for the class.
     */
    private static final ColorValue2 ACTION_COLOR =
        AndroidResource.cachedColor(R.color.qu_grey_700);
    private final BaseFragmentActivity fragment;
    private final ListTextFormatter formatter;
    private final HashtagClickHandler hashtagsCallback;
    private final HashtagFlags hashtagsHelper;
    private final ListActionsPresenter listManager;
    /**
     * Only its size is read, as the count in the description.
     */
    private final List<SavedList> places;

    /**
     * Null until createAddPlaceAction first runs; afterwards it holds the button returned for
     * action four.
     */
    private TabItem addPlaceAction;

    /**
     * Null until getActionThree first runs; afterwards it holds the edit button.
     */
    private TabItem editListAction;

    public StarredPlacesHeader(
            BaseFragmentActivity fragment,
            ListTextFormatter formatter,
            ListActionsPresenter listManager,
            HashtagFlags hashtagsHelper,
            dagger.b_2<Object> dependency,
            EventLogger logger,
            List<SavedList> places) {
        this.fragment = fragment;
        this.formatter = formatter;
        this.listManager = listManager;
        this.places = places;
        this.hashtagsHelper = hashtagsHelper;
        // Created once here so getHashtagModel returns the same handler on every call.
        this.hashtagsCallback = new NoOpHashtagsView();
    }

    @Override
    public String getTitle() {
        return fragment.getString(R.string.STARRED_PLACES_BUILT_IN_LIST_TITLE);
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public CharSequence getDescription() {
        // The sharing state is always private for this list; with 12 saved entries the formatter
        // receives PRIVATE, the grey color and 12.
        return formatter.formatSharingLabel(SharingState.PRIVATE,
                AndroidResource.cachedColor(R.color.mod_grey650), places.size());
    }

    @Override
    public ConstellationInfoModel getCountModel() {
        return null;
    }

    private final TabItem createAddPlaceAction() {
        int heightSpec = 4609;
        // created starts as the cached button, so a second call skips the whole block and returns
        // the object built the first time.
        TabItem created = addPlaceAction;
        if (addPlaceAction == null) {
            // The place icon is tinted blue, then sized by sizedDrawable with the width and height
            // specs below.
            DrawableValue icon = AndroidResource.tintedDrawable(
                R.drawable.quantum_ic_place_black_24,
                AndroidResource.cachedColor(R.color.qu_google_blue_500));

            // 18dp icon size in packed dimension form.
            int widthSpec = !DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8 | 0x00000011 : 4609;
            DimensionValue dimensionWidth = new DimensionValue(widthSpec);

            if (!DimensionMathGuard.isFractional()) {
                heightSpec = heightSpec;
            }
            if (!DoubleMath.isMathematicalInteger(18.0)) heightSpec = 0x00000011 | (DoubleMath.roundToInt(
                2304.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8;
            DimensionValue dimensionHeight = new DimensionValue(heightSpec);

            icon = DrawableFactory.sizedDrawable(icon, dimensionWidth, dimensionHeight);

            StringResourceSpec label = AndroidResource.cachedString(R.string.PLACE_LIST_ADD_PLACE_ACTION);
            ColorValue2 color = ACTION_COLOR;
            // Clicks go to listManager, and the logging event comes from
            // ListActionsPresenter.getLoggingType with a null argument.
            AddToListClickListener2 listener = new AddToListClickListener2(listManager, null);
            EventCode code = ListActionsPresenter.getLoggingType(null);
            ParamsBuilder2 params = Ue3LoggingParams.builder();
            params.clientLeafVe = code;
            Ue3LoggingParams clientLogInfo = params.build();

            // A message is logged only when both bf.a checks pass and clientLeafVe is null; the
            // button is built either way.
            boolean issue = bf.a(clientLogInfo.serverEi) && bf.a(
                clientLogInfo.serverVed) && clientLogInfo.clientLeafVe == null;

            if (issue) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            // The result is stored in addPlaceAction so every later call reuses it.
            addPlaceAction = new ActionButton(
                icon, label, color, listener, false, clientLogInfo);
            created = addPlaceAction;
        }
        return created;
    }

    /**
     * Returns null like getActionTwo; only slots three and four carry buttons for this list.
     */
    @Override
    public TabItem getActionOne() {
        return null;
    }

    @Override
    public TabItem getActionTwo() {
        return null;
    }

    @Override
    public TabItem getActionThree() {
        int widthSpec = 4609;
        int heightSpec = 4609;

        // Same lazy pattern as createAddPlaceAction: the edit button is built on the first call
        // and cached in editListAction.
        TabItem action = this.editListAction;
        if (this.editListAction == null) {

            // Uses the edit icon with the same blue tint and the same size specs as the add-place
            // icon.
            DrawableValue icon = AndroidResource.tintedDrawable(
                R.drawable.quantum_ic_edit_white_24, AndroidResource.cachedColor(R.color.qu_google_blue_500));

            // 18dp icon size in packed dimension form.
            if (!DoubleMath.isMathematicalInteger(18.0)) widthSpec = 0x00000011 | (DoubleMath.roundToInt(
                2304.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8;
            DimensionValue dimensionWidth = new DimensionValue(widthSpec);

            if (!DoubleMath.isMathematicalInteger(18.0)) heightSpec = 0x00000011 | (DoubleMath.roundToInt(
                2304.0, RoundingMode.HALF_EVEN) & 0x00FFFFFF) << 8;
            DimensionValue dimensionHeight = new DimensionValue(heightSpec);

            icon = DrawableFactory.sizedDrawable(icon, dimensionWidth, dimensionHeight);

            StringResourceSpec label = AndroidResource.cachedString(R.string.PLACE_LIST_EDIT_LIST_ACTION);
            ColorValue2 color = ACTION_COLOR;
            // Clicks go to listManager, and the logging event is fixed to EDIT_LIST, so
            // clientLeafVe is set to a non-null code before build.
            EditListClickListener listener = new EditListClickListener(listManager, null);
            EventCode code = EventCode.EDIT_LIST;
            ParamsBuilder2 params = Ue3LoggingParams.builder();
            params.clientLeafVe = code;

            Ue3LoggingParams clientLogInfo = params.build();

            // Same check as for the add-place button; the edit button is created whether or not
            // the message is logged.
            boolean issue = bf.a(clientLogInfo.serverEi) && bf.a(
                clientLogInfo.serverVed) && clientLogInfo.clientLeafVe == null;

            if (issue) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }

            editListAction = new ActionButton(
                icon, label, color, listener,
                false, clientLogInfo);
            action = editListAction;
        }

        return action;
    }

    @Override
    public TabItem getActionFour() {
        // Delegates to the cached add-place builder, so repeated calls return one instance.
        return createAddPlaceAction();
    }

    @Override
    public Ue3LoggingParams getLoggingParams() {
        return null;
    }

    @Override
    public ImageModel getDetailsHeader() {
        ColorValue2 tint = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        // A new ImageModel is built on every call, holding the save icon tinted with the white
        // resource color.
        return new ImageModel(
            null, FifeImageMode.FULLY_QUALIFIED,
            AndroidResource.tintedDrawable(R.drawable.ic_qu_save, tint),
            0);
    }

    @Override
    public Boolean isEditable() {
        return false;
    }

    @Override
    public Boolean isLoading() {
        return false;
    }

    @Override
    public ColorValue2 getBackgroundColor() {
        return AndroidResource.cachedColor(R.color.quantum_yellow700);
    }

    @Override
    public HashtagFormatter getButtonModel() {
        return null;
    }

    @Override
    public HashtagClickHandler getHashtagModel() {
        return hashtagsCallback;
    }

    @Override
    public HashtagSupport getHashtagsView() {
        return HashtagSupport.NONE;
    }
}
