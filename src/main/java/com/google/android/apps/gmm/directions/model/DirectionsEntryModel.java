package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.proto.routing.EntryProto;

import java.io.Serializable;

/** Represents the data for a directions entry. */
public interface DirectionsEntryModel extends ViewModel, Serializable {

    /**
     * Entries are Serializable, so every field of an implementation must be serializable too.
     */
    public String getTitle();

    public DrawableValue getPrimaryIcon();

    public DrawableValue getSecondaryIcon();

    /** Returns a text description of the item. */
    public String getSubtitle();

    public String getLabel();

    /** Returns the proto of this entry. */
    public EntryProto getProto();

    public String getContentDescription();

    @f.a.a_2
    public String getTooltip();

    @f.a.a_2
    public Ue3LoggingParams getLocation();

    @f.a.a_2
    public DirectionsView getPlaceholder();

    @f.a.a_2
    public String getHint();

    /**
     * Primitive int, so every entry reports an index and none is null.
     */
    public int getIndex();

    /**
     * Stored listener fields must stay serializable, or serializing the entry throws
     * NotSerializableException.
     */
    @f.a.a_2
    public ViewModelViewCallback<DirectionsEntryModel> getClickListener();

    @f.a.a_2
    public ViewModelViewCallback<DirectionsEntryModel> getLongClickListener();

    /** Sets a listener to be notified when the input has changed. */
    public void setChangeListener(ViewModelViewCallback<DirectionsEntryModel> listener);
}
