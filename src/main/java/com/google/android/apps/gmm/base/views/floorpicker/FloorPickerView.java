/*
 * A LinearLayout with a public floorModel holder of GroupItem values for outside code to assign;
 * the constructor only forwards context and attributes.
 */
package com.google.android.apps.gmm.base.views.floorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.viewmodels.GroupItem;
import com.google.android.libraries.curvular.ViewModelHolder;

/** View that lets the user pick a floor. */
public class FloorPickerView extends LinearLayout {
  public ViewModelHolder<GroupItem> floorModel;

  public FloorPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
