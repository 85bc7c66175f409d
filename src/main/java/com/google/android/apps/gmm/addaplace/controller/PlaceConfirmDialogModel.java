/*
 * Models one suggested place row. The title and message are shown as text, and the row counts as
 * checked when a message is present. Acting on the row through getIcon opens a yes or no dialog
 * asking the user to confirm the suggestion. Both buttons share one AddPlaceDialogListener built
 * from the suggestion, activity, place presenter and logger.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.app.AlertDialog;
import android.text.Html;

import com.google.android.apps.gmm.addaplace.viewmodel.CheckableRowModel;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.geo.proto.api.SuggestionFeature;
import com.google.au.a.a.messages.NearbySearchRequest;

/**
 * ViewModel class to hold data binding properties for a single place suggestion.
 */
public final class PlaceConfirmDialogModel implements CheckableRowModel {
    private final CharSequence title;
    private final CharSequence message;
    private final PlacePresenter place;
    private final AliasSuggestion suggestion;
    private final EventLogger eventLogger;
    private final BaseFragmentActivity fragmentHelper;
    private final BaseFragment fragment;
    public PlaceConfirmDialogModel(BaseFragment fragment, CharSequence title, CharSequence message, AliasSuggestion suggestionAlias, EventLogger eventLogger, PlacePresenter place) {
        this.fragment = fragment;
        BaseFragmentActivity fragmentActivity = fragment.activity;
        // The fragment must already have its activity when this model is built; otherwise
        // construction throws NullPointerException.
        if (fragmentActivity == null) {
            throw new NullPointerException();
        }
        this.fragmentHelper = fragmentActivity;
        this.title = title;
        this.message = message;
        this.suggestion = suggestionAlias;
        this.place = place;
        this.eventLogger = eventLogger;
    }

    @Override
    public final CharSequence getPrimaryText() {
        return this.title;
    }

    @Override
    public final CharSequence getSecondaryText() {
        return this.message;
    }

    @Override
    public final Boolean isChecked() {
        // A null or empty message gives false. For example, "" is unchecked, while any non-empty
        // text is checked.
        return Boolean.valueOf(this.message != null && this.message.length() > 0);
    }

    @Override
    public final dk getIcon() {
        AddPlaceDialogListener listener = new AddPlaceDialogListener(this.suggestion, this.fragmentHelper, this.place, this.eventLogger);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.z_3 != null ? (android.support.v4.app.s) this.fragment.z_3.a : null).setTitle(R.string.AAP_CONFIRM_PLACE);
        SuggestionFeature feature = this.suggestion.feature;
        // A missing feature or request falls back to the default instances, so the message still
        // formats with their primary and secondary text.
        NearbySearchRequest request = (feature == null ? SuggestionFeature.defaultInstance : feature).nearbySearchRequest;
        if (request == null) {
            request = NearbySearchRequest.defaultInstance;
        }
        // The resource text is formatted first and then parsed as HTML, so markup in it and in the
        // inserted texts is rendered.
        builder.setMessage(Html.fromHtml(this.fragment.i().getString(R.string.AAP_SUGGEST_ACCEPT_SUGGESTION, request.primaryText, request.secondaryText))).setPositiveButton(R.string.YES_BUTTON, listener).setNegativeButton(R.string.NO_BUTTON, listener).show();
        return dk.a;
    }
}
