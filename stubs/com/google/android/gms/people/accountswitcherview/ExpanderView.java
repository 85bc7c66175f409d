// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.people.accountswitcherview;

public class ExpanderView {
  public ExpanderView() {}
  public void setExpanded(boolean a0) {}
  public void setOnClickListener(Object a0) {}
}
