// Stand-in for the Play services client library class of this name: the account list's expand control, shown selected while the list is expanded.
package com.google.android.gms.people.accountswitcherview;

public class ExpanderView extends android.widget.ImageView {
  public ExpanderView(android.content.Context context) { super(context); }
  public ExpanderView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  /** Shows the control as expanded or collapsed. */
  public void setExpanded(boolean expanded) { setSelected(expanded); }
}
