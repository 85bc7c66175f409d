/*
 * Holds outgoing-shares state in public mutable fields and derives each getter from them.
 * isVisible needs both enabled and expanded, isEnabled needs a positive sharesCount, and getTitle
 * formats sharesCount through a plurals resource. getAction returns the object itself, so the same
 * instance also serves OutgoingSharesLayout as its OutgoingSharesData.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import android.content.res.Resources;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.nw;

import java.util.List;

public final class OutgoingSharesViewModel3 implements OutgoingSharesViewModel2, OutgoingSharesData {

    private final Resources resources;
    private final OutgoingSharesListener listener;

    public final OutgoingShareDependencies callbacks;

    public en<OutgoingShareItem> shares = en.c();

    public ev<PersonId, OutgoingShareItem> sharesByAccount = (ev) nw.b;

    /**
     * {@link #getTitle()} and {@link #isEnabled()} derived from this.
     */
    public int sharesCount = 0;

    /**
     * {@link #isVisible()} derived from this.
     */
    public boolean expanded = false;

    /**
     * {@link #isVisible()} derived from this.
     */
    public boolean enabled = true;

    /**
     * {@link #isSharing()} derived from this.
     */
    public boolean visible = true;

    public OutgoingSharesViewModel3(Resources resources, OutgoingSharesListener listener,
            OutgoingShareDependencies callbacks) {
        this.resources = resources;
        this.listener = listener;
        this.callbacks = callbacks;
    }

    @Override
    public final Boolean isVisible() {
        return enabled && expanded;
    }

    @Override
    public final List<? extends OutgoingShareItemModel> getShares() {
        // Returns the field itself, so assigning a new list to shares changes what later calls
        // see.
        return shares;
    }

    @Override
    public final Boolean isSharing() {
        return visible;
    }

    @Override
    public final Boolean isEnabled() {
        return sharesCount > 0;
    }

    @Override
    public final String getTitle() {
        // The count is both the plural selector and the format argument. With sharesCount 3, the
        // resource's form for 3 is chosen and given 3.
        return resources.getQuantityString(R.plurals.PLUS_N_OTHER_SHARES, sharesCount,
                sharesCount);
    }

    @Override
    public final dk getImage() {
        // Every read of the image notifies the listener before returning dk.a.
        listener.onHeaderRefresh();
        return dk.a;
    }

    @Override
    public final OutgoingSharesData getAction() {
        return this;
    }
}
