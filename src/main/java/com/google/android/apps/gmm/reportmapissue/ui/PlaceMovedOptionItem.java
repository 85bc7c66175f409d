/*
 * Report option for a moved place that adds a map marker for the new location to the radio-style
 * selection it inherits from ReportOptionItem. The typed name is kept in the shared ReportLocation
 * label. Saving the name sends a PlaceMovedRequest with that name and the current map viewport,
 * and PlaceMovedResponseCallback feeds any returned coordinates back through setLocation. Tapping
 * the marker or the icon opens a suggestion screen or a point picker through the fragment host,
 * but only when its aF flag is true. Two booleans decide whether later text edits or server
 * locations may still overwrite the model.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.Context;

import com.google.android.apps.gmm.base.fragments.api.HostedFragment;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mappointpicker.PointPickerBaseFragment;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ResponseCallback;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.reportmapissue.model2.IssueMapItemModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueTypes;
import com.google.android.apps.gmm.reportmapissue.model.ReportLocation;
import com.google.android.apps.gmm.reportmapissue.model.SelectionHolder;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder;
import com.google.android.apps.gmm.suggest.SuggestPresenter;
import com.google.android.apps.gmm.suggest.request.SuggestRequest;
import com.google.android.apps.gmm.suggest.type.SuggestType;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.PlaceEditorConfig;
import com.google.au.proto.PlaceMovedRequest;
import com.google.au.proto.PlaceMovedRequestBuilder;
import com.google.au.proto.PlaceMovedResponse;
import com.google.maps.geometry.Viewport;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.MarkerType;
import com.google.common.logging.aq;
import com.google.android.apps.maps.R;

public final class PlaceMovedOptionItem extends ReportOptionItem implements IssueMapItemModel {

    private final FragmentHost fragment;

    /**
     * Taken from the SelectionHolder passed in, so label and point edits made here land in that
     * holder's location.
     */
    private final ReportLocation model;

    private final Context context;

    private final RpcDispatcher sender;

    private final ResponseCallback<PlaceMovedRequest, PlaceMovedResponse> callback;

    private final MapIssueRequestBuilder locator;

    private final PlaceEditorConfig place;

    private final ClockProvider activityScope;

    /**
     * Becomes true once a name is saved; after that, unsaved text edits no longer change the
     * label.
     */
    private boolean nameSaved = false;

    /**
     * Becomes true on a user-chosen location; from then on, calls with z false, such as server
     * replies, are ignored.
     */
    private boolean locationSet = false;

    public PlaceMovedOptionItem(Context context, FragmentHost fragment, SelectionHolder selectionHolder, int i, int i2, PlaceEditorConfig place, ClockProvider activityScope, RpcDispatcher sender, MapIssueRequestBuilder locator) {
        // The inherited constructor builds this item's logging params from aq.VP and loads the
        // label from resource i.
        super(context, selectionHolder, i, i2, aq.VP);
        this.fragment = fragment;
        this.model = selectionHolder.location;
        this.callback = new PlaceMovedResponseCallback(this);
        this.sender = sender;
        this.locator = locator;
        this.place = place;
        this.activityScope = activityScope;
        this.context = context;
    }

    @Override
    public final Boolean isSelectable() {
        return this.place.enableInlineHelp;
    }

    @f.a.a_2
    @Override
    public final String getTitle() {
        return this.model.label;
    }

    @Override
    public final Boolean isDraggable() {
        // Draggable only until a point exists; setting any point makes this false.
        return this.model.point == null;
    }

    @f.a.a_2
    @Override
    public final LatLng2 getLatLng() {
        return this.model.point;
    }

    @Override
    public final Boolean isEditable() {
        // Example: label "Cafe" with point null gives true; once a point arrives, or while the
        // label is null, it gives false.
        return this.model.label != null && this.model.point == null;
    }

    @Override
    public final dk getMarkerBinding() {
        // Nothing opens unless the host's aF flag is true; in both cases the same binding value is
        // returned.
        if (this.fragment.aF) {
            SuggestRequest suggestRequest = new SuggestRequest();
            suggestRequest.setType(SuggestType.PLACE_MOVED);
            suggestRequest.setQuery(this.model.label);
            suggestRequest.setUseCurrentLocation(false);
            suggestRequest.setShowRecents(true);
            SuggestPresenter suggestPresenter = new SuggestPresenter();
            suggestPresenter.show(this.activityScope, suggestRequest, this.fragment);
            this.fragment.showFragment((HostedFragment) suggestPresenter);
        }
        return dk.a;
    }

    @Override
    public final dk getBindingForText(CharSequence charSequence, boolean save) {
        // Unsaved edits update the label only until a name has been saved, while a save always
        // updates it and sends a request. Example: after saving "Cafe", typing "Caf" without save
        // leaves the label as "Cafe".
        if (save || !this.nameSaved) {
            String charSequence2 = charSequence.toString();
            this.model.label = charSequence2;
            if (save) {
                // The request starts from the default instance's builder; bit 1 of flags is set
                // with the name and bit 2 with the viewport.
                PlaceMovedRequestBuilder builder = (PlaceMovedRequestBuilder) (com.google.ag.bl) PlaceMovedRequest.DEFAULT_INSTANCE
                        .a(com.google.ag.br.e, null);
                builder.G();
                PlaceMovedRequest named = (PlaceMovedRequest) builder.b_3;
                if (charSequence2 == null) {
                    throw new NullPointerException();
                }
                named.flags |= 1;
                named.name = charSequence2;
                // The viewport is read from the request builder's map at the moment of saving.
                Viewport viewport = this.locator.map.getViewport();
                builder.G();
                PlaceMovedRequest located = (PlaceMovedRequest) builder.b_3;
                if (viewport == null) {
                    throw new NullPointerException();
                }
                located.viewport = viewport;
                located.flags |= 2;
                this.sender.sendRequest((PlaceMovedRequest) (com.google.ag.bk) builder.L(), this.callback);
                // The flag is set after sending; the reply arrives later through the callback,
                // which calls setLocation with z false.
                this.nameSaved = true;
            }
            com.google.android.libraries.curvular.ed.a(this);
        }
        return dk.a;
    }

    @Override
    public final dk getIconBinding() {
        // As with the marker, the picker opens only when the host's aF flag is true.
        if (this.fragment.aF) {
            PickerArgs construct = PickerArgs
                    .builder()
                    .setHint(this.context.getResources()
                            .getString(R.string.FEATURE_SELECTION_HINT_REPORT_A_PROBLEM_PLACE_MOVED)).build();
            // The current point, which may still be null, and the place-moved hint are handed to
            // the picker.
            PointPickerBaseFragment picker = PointPickerBaseFragment.newInstance(this.model.point,
                    FeatureType.TYPE_ESTABLISHMENT,
                    true,
                    false,
                    MarkerType.TYPE_REPORT_LOCAL_ISSUE,
                    MarkerType.TYPE_REPORT_LOCAL_ISSUE,
                    construct);
            this.fragment.showFragment((HostedFragment) picker);
        }
        return dk.a;
    }

    /**
     * z true means the user chose the point, while z false values apply only until such a choice
     * exists. Example: the picker sets A with z true, then a server reply B with z false is
     * dropped and the point stays A.
     */
    @Override
    public final void setLocation(LatLng2 latLng2, boolean z) {
        if (z) {
            this.locationSet = true;
        }
        if (z || !this.locationSet) {
            this.model.point = latLng2;
            com.google.android.libraries.curvular.ed.a(this);
        }
    }

    @Override
    public final int getViewType() {
        // Distinguishes this row from plain options, which return TYPE_FIRST.
        return IssueTypes.TYPE_SECOND;
    }
}
