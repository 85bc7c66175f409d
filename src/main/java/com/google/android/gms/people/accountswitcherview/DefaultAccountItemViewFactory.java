package com.google.android.gms.people.accountswitcherview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.maps.R;

/**
 * An AccountItemViewFactory that will create AccountItemViewHolders,
 * searching the provided view for the standard avatar and account address
 * views.
 */
final class DefaultAccountItemViewFactory implements AccountItemViewFactory {
  /**
   * Looks up R.id.avatar and R.id.account_address. If a layout lacks either, that field stays
   * null, and getView then skips it.
   */
  @Override
  public final AccountItemViewHolder createViewHolder(View view) {
    AccountItemViewHolder viewHolder = new AccountItemViewHolder();
    viewHolder.avatarImage = (ImageView) view.findViewById(R.id.avatar);
    viewHolder.nameText = (TextView) view.findViewById(R.id.account_address);
    return viewHolder;
  }
}
