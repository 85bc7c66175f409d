/*
 * Opens the list editor for one place list when clicked, or for the starred places list when the
 * given list is null. The click reads the presenter's host activity and eventLogger, builds a
 * ConstellationEditFragment with a Bundle of arguments, and shows it through that activity.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.constellations.edit.ConstellationEditFragment;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;

public final class EditListClickListener implements View.OnClickListener {
    private final ListActionsPresenter controller;
    private final PlaceList2 list;

    public EditListClickListener(ListActionsPresenter controller, PlaceList2 list) {
        this.controller = controller;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        ListActionsPresenter presenter = controller;
        PlaceList2 list = this.list;
        // Stops here while the host activity's started flag is false, so no editor fragment is
        // created or shown then.
        if (!presenter.fragment.started) return;
        BaseFragmentActivity fragment = presenter.fragment;
        // A non-null list goes to the editor wrapped in a ResultCallback under the
        // "arg-my-maps-map" key; a null list instead sets the is_starred_places_list flag to true.
        if (list != null) {
            ClockProvider eventLogger = presenter.eventLogger;
            ResultCallback resultCallback = new ResultCallback<>(null, list, true, true);
            ConstellationEditFragment editFragment = new ConstellationEditFragment();
            Bundle args = new Bundle();
            eventLogger.writeToBundle(args, "arg-my-maps-map", resultCallback);
            editFragment.f(args);
            fragment.showFragment(editFragment, editFragment.I());
        } else {
            ConstellationEditFragment editFragment = new ConstellationEditFragment();
            Bundle args = new Bundle();
            args.putBoolean("is_starred_places_list", true);
            editFragment.f(args);
            fragment.showFragment(editFragment, editFragment.I());
        }
    }
}
