package com.google.android.gms.people.accountswitcherview;

import android.view.View;

/**
 * An interface for objects that will map the provided view to an
 * AccountItemViewHolder.
 */
public interface AccountItemViewFactory {
    /**
     * Map from view to view holder.
     */
    AccountItemViewHolder createViewHolder(View view);
}
