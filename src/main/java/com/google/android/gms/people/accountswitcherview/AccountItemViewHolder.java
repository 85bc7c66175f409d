package com.google.android.gms.people.accountswitcherview;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder for the default views used to show account data in the
 * AccountListAdapter.
 */
public final class AccountItemViewHolder {
    /**
     * Either field may be null, and AccountListAdapter checks each before binding.
     */
    public TextView nameText;
    public ImageView avatarImage;
}
