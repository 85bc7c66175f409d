// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.people.accountswitcherview;

public interface SelectedAccountViewsFactory {
  default Object createViewHolder(android.view.View a0) { return null; }
}
