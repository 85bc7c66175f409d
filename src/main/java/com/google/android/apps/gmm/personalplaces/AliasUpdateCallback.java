/*
 * Finishes an alias edit on the UI thread. onAliasUpdated turns loading off, then on failure
 * queues the text chosen by messageResourceId. On success it clears the pending store entry,
 * flushes the store, and posts a PlacemarkData filled from the server's place info or from the
 * name, feature id and position given at construction. If a PersonalPlaceCallback was given, it
 * then receives the success flag and, on success only, a PersonalPlace3 built from that data.
 * messageResourceId is static and shared with AliasDeleteCallback.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.base.geometry.LatLng;
import com.google.android.apps.gmm.personalplaces.api.LoadingState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCallback;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.corpus.AliasItem;
import com.google.android.apps.gmm.personalplaces.corpus.EditAction;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace3;
import com.google.android.apps.gmm.personalplaces.events.PlacemarkBuilder;
import com.google.android.apps.gmm.personalplaces.events.PlacemarkData;
import com.google.android.apps.gmm.personalplaces.requests.AliasCallback;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.PlaceInfo;

class AliasUpdateCallback implements AliasCallback {

    private final BaseFragmentActivity activity;

    private final PersonalPlacesStore2 store;

    private final EventBus eventBus;

    private final ToastManager toastManager;

    private final LoadingState loadingState;

    private final OptionTypes aliasType;

    /**
     * Fallback name, feature id and position, used on success when the server place info lacks a
     * required bit; any of them may be null.
     */
    @f.a.a_2
    private final String name;

    @f.a.a_2
    private final String featureId;

    @f.a.a_2
    private final LatLng latLng;

    /**
     * Optional; when null, onAliasUpdated skips the final report.
     */
    @f.a.a_2
    private final PersonalPlaceCallback callback;

    private final boolean closeOnSuccess;

    private final EditAction editAction;

    AliasUpdateCallback(BaseFragmentActivity baseFragmentActivity, PersonalPlacesStore2 personalPlacesStore2, EventBus eventBus, ToastManager toastManager, LoadingState loadingState, OptionTypes optionTypes, @f.a.a_2 String str, @f.a.a_2 String str2, @f.a.a_2 LatLng latLng, @f.a.a_2 PersonalPlaceCallback personalPlaceCallback, boolean z, EditAction editAction) {
        this.activity = baseFragmentActivity;
        this.store = personalPlacesStore2;
        this.eventBus = eventBus;
        this.toastManager = toastManager;
        // Loading state, alias type and edit action are required; the string, position and
        // callback arguments may be null.
        if (loadingState == null) {
            throw new NullPointerException();
        }
        if (optionTypes == null) {
            throw new NullPointerException();
        }
        if (editAction == null) {
            throw new NullPointerException();
        }
        this.loadingState = loadingState;
        this.aliasType = optionTypes;
        this.name = str;
        this.featureId = str2;
        this.latLng = latLng;
        this.callback = personalPlaceCallback;
        this.closeOnSuccess = z;
        this.editAction = editAction;
    }

    /**
     * Returns the toast text resource for an action ordinal, a type ordinal and a success flag.
     * Only type ordinals 1 (home texts), 2 (work texts) and 4 (nickname texts) are handled. Action
     * ordinals 0 and 2 have only failure texts, while action 1 has both. For example, (1, type 2,
     * true) gives WORK_LOCATION_DELETED and (0, type 4, false) gives FAILED_TO_UPDATE_NICKNAME.
     */
    static int messageResourceId(EditAction editAction, OptionTypes optionTypes, boolean z) {
        int i2;
        int ordinal = optionTypes.ordinal();
        if (ordinal == 1 || ordinal == 2 || ordinal == 4) {
            int ordinal2 = editAction.ordinal();
            int i3 = 0;
            if (ordinal2 == 0 && !z) {
                int ordinal3 = optionTypes.ordinal();
                if (ordinal3 != 1) {
                    // A type that reaches here and is not 1 or 2 must be 4, so it gets the
                    // nickname text.
                    i2 = ordinal3 != 2 ? R.string.FAILED_TO_UPDATE_NICKNAME : R.string.FAILED_TO_UPDATE_WORK_LOCATION;
                } else {
                    i2 = R.string.FAILED_TO_UPDATE_HOME_LOCATION;
                }
                return i2;
            }
            if (ordinal2 == 1) {
                int ordinal4 = optionTypes.ordinal();
                if (ordinal4 == 1) {
                    if (z) {
                        i3 = R.string.HOME_LOCATION_DELETED;
                    } else {
                        i3 = R.string.FAILED_TO_DELETE_HOME_LOCATION;
                    }
                } else if (ordinal4 != 2) {
                    i3 = z ? R.string.NICKNAME_DELETED : R.string.FAILED_TO_DELETE_NICKNAME;
                } else if (z) {
                    i3 = R.string.WORK_LOCATION_DELETED;
                } else {
                    i3 = R.string.FAILED_TO_DELETE_WORK_LOCATION;
                }
                return i3;
            }
            if (ordinal2 == 2 && !z) {
                int ordinal5 = optionTypes.ordinal();
                if (ordinal5 != 1) {
                    // Nicknames have no sticker text, so a failed action 2 on one reuses the
                    // update-failed nickname text.
                    return ordinal5 != 2 ? R.string.FAILED_TO_UPDATE_NICKNAME : R.string.FAILED_TO_CHANGE_WORK_STICKER;
                }
                return R.string.FAILED_TO_CHANGE_HOME_STICKER;
            }
        }
        // Reached for other types, for action ordinals above 2, or for a success with action 0 or
        // 2, such as (0, type 1, true).
        throw new IllegalArgumentException(String.format("Not expected to be called with operation %s, aliasType %s and succeeded %s", editAction, optionTypes, Boolean.valueOf(z)));
    }

    /**
     * z is the success flag. l2, serverMetadata and str2 become the placemark id, metadata and
     * label, and str, when present, names the pending store entry to clear.
     */
    @Override
    public final void onAliasUpdated(boolean z, @f.a.a_2 Long l2, @f.a.a_2 com.google.common.q.k_2 serverMetadata, @f.a.a_2 String str, @f.a.a_2 PlaceInfo placeInfo, @f.a.a_2 String str2) {
        PlacemarkData placemarkData;
        ThreadType.UI_THREAD.checkOnThread(true);
        // Loading is turned off before either branch, so it ends up cleared even if the message
        // lookup below throws.
        if (this.loadingState.isLoading()) {
            this.loadingState.setLoading(false);
        }
        // On failure placemarkData stays null, so nothing is posted and the callback gets a null
        // place.
        if (!z) {
            int a2 = messageResourceId(this.editAction, this.aliasType, z);
            String string = this.activity.getString(a2);
            if (bf.a(string)) {
                placemarkData = null;
            } else {
                ToastBuilder builder = Toast2.builder(this.toastManager);
                builder.text = string;
                ToastQueue queue = builder.manager.queue;
                Toast2 toast = new Toast2(builder);
                toast.queue.show(toast);
                placemarkData = null;
            }
        } else {
            if (this.closeOnSuccess && this.loadingState.isLoading()) {
                android.support.v4.app.k_2 currentFragment = this.activity.fragmentStack.getCurrentFragment();
                if (currentFragment != null && currentFragment.S >= 4) {
                    this.activity.a.a.c.c();
                }
            }
            // A null key leaves pending entries alone, but the store is flushed on every success.
            if (str != null) {
                this.store.clearPending(str);
            }
            this.store.flush();
            EditAction editAction = this.editAction;
            OptionTypes optionTypes = this.aliasType;
            PlacemarkBuilder placemarkBuilder = new PlacemarkBuilder(editAction, optionTypes);
            // Id, metadata and label always come from the response, whichever source supplies the
            // place fields.
            placemarkBuilder.id = l2;
            placemarkBuilder.serverMetadata = serverMetadata;
            placemarkBuilder.label = str2;
            int bits;
            // The returned place info is used only when all three required bits are set.
            if (placeInfo != null && ((bits = placeInfo.bitField0_) & 4) == 4 && (bits & 1) != 0 && (bits & 64) == 64) {
                // With bitField0_ = 69 (bits 1, 4 and 64) the server's name, feature id and
                // position are used; 5 lacks bit 64 and falls back to the constructor values.
                placemarkBuilder.name = placeInfo.name;
                placemarkBuilder.featureId = placeInfo.featureId;
                CoordinatePair coordinatePair = placeInfo.position;
                if (coordinatePair == null) {
                    // A missing position becomes the default pair's coordinates rather than a null
                    // LatLng.
                    coordinatePair = CoordinatePair.DEFAULT_INSTANCE;
                }
                placemarkBuilder.latLng = new LatLng(coordinatePair.latitude, coordinatePair.longitude);
            } else {
                placemarkBuilder.name = this.name;
                placemarkBuilder.featureId = this.featureId;
                placemarkBuilder.latLng = this.latLng;
            }
            PlacemarkData placemarkData2 = new PlacemarkData(placemarkBuilder.editAction, placemarkBuilder.aliasType, placemarkBuilder.id, placemarkBuilder.name, placemarkBuilder.featureId, placemarkBuilder.latLng, placemarkBuilder.serverMetadata, placemarkBuilder.label);
            // Posted before the callback is invoked, so subscribers are handed the edit first.
            this.eventBus.post(placemarkData2);
            placemarkData = placemarkData2;
        }
        PersonalPlaceCallback personalPlaceCallback = this.callback;
        if (personalPlaceCallback != null) {
            PersonalPlace3 personalPlaceEdit;
            if (placemarkData != null) {
                EditAction action = placemarkData.editAction;
                OptionTypes type = placemarkData.aliasType;
                Long placeId = placemarkData.id;
                // A null id becomes 0 and a null feature id becomes FeatureId.NONE.
                Long id = placeId != null ? placeId.longValue() : 0L;
                String featureIdString = placemarkData.featureId;
                FeatureId placeFeatureId = featureIdString == null ? FeatureId.NONE : FeatureId.fromString(featureIdString);
                String placeName = bf.b(placemarkData.name);
                LatLng placeLatLng = placemarkData.latLng;
                String placeLabel = bf.b(placemarkData.label);
                com.google.common.q.k_2 metadata = placemarkData.serverMetadata;
                // The leading string and two longs are fixed at an empty string and zero.
                AliasItem aliasItem = new AliasItem("", 0L, 0L, type, id, placeFeatureId, placeName, placeLatLng, placeLabel, metadata);
                personalPlaceEdit = new PersonalPlace3(action, aliasItem);
            } else {
                personalPlaceEdit = null;
            }
            // The activity is passed as the Context argument.
            personalPlaceCallback.onResult(z, personalPlaceEdit, this.activity);
        }
    }
}
