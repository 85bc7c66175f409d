/*
 * Fragment for the location sharing screen that gets its presenter by injection from the fragment
 * component and hands it to the base class as its lifecycle. newInstance packs the preselected
 * person, the sharing source and whether to open the share sheet into the argument bundle. The
 * presenter field is cleared after destroy, so getPresenter throws NullPointerException if it is
 * called before injection or after destruction.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import android.os.Bundle;

import f.meta.RuntimeMarker;
import f.provide.Inject;
import com.google.android.apps.gmm.base.fragments.PresenterFragment;
import com.google.android.apps.gmm.base.fragments.PresenterLifecycle;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.locationsharing.ui.sharing.SerializableSharingState;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

public class LocationSharingFragment extends PresenterFragment<LocationSharingFragment> {

    /**
     * The stored key string differs from the constant's name, and the two keys must match whatever
     * later reads this bundle.
     */
    private static final String PRESELECTED_PERSON_BUNDLE_KEY = "LOCATION_SHARING_UI_STATE";
    private static final String OPEN_SHARING_SHEET_BUNDLE_KEY = "openShareSheet";

    @Override
    protected final void injectDependencies() {
        LocationSharingEventListener component = (LocationSharingEventListener)
                FragmentInjectUtil.findFragmentComponent(this);
        component.inject(this);
    }

    @Override
    public final aq getEventCode() {
        return aq.zD;
    }

    @Override
    public final dk getUiElementValue() {
        // Reports the same code as the event code.
        return getEventCode();
    }

    @Override protected final void onAfterDestroy() {
        presenter = null;
    }

    @Override protected final PresenterLifecycle<LocationSharingFragment> getPresenter() {
        if (presenter == null) throw new NullPointerException();
        return (PresenterLifecycle) presenter;
    }

    @RuntimeMarker
    @Inject
    public LocationSharingPresenter presenter;

    public LocationSharingFragment() { super(LocationSharingFragment.class); }

    public static LocationSharingFragment newInstance(
            @RuntimeMarker PersonId preselectedPersonId,
            boolean openShareSheet,
            SharingSource sharingSource) {
        LocationSharingFragment fragment = new LocationSharingFragment();

        Bundle args = new Bundle();
        // The two flags are always opposite: with no person they are true then false, and with a
        // person they are false then true.
        args.putSerializable(
                PRESELECTED_PERSON_BUNDLE_KEY,
                new SerializableSharingState(
                        preselectedPersonId,
                        sharingSource,
                        preselectedPersonId == null,
                        preselectedPersonId != null));
        args.putBoolean(OPEN_SHARING_SHEET_BUNDLE_KEY, openShareSheet);
        fragment.setArguments(args);

        return fragment;
    }
}
