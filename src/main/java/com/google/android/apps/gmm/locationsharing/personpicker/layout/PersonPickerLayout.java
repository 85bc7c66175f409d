/*
 * Defines the picker's view tree and fills it from a PersonPickerViewModel. The first a() returns
 * the root node. The second a() receives the model and a binding context, and adds a top divider,
 * then the people with DividerUtils, then a bottom divider.
 */
package com.google.android.apps.gmm.locationsharing.personpicker.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.locationsharing.personpicker.api.PersonPickerViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;

/**
 * Layout definition for the person list view.
 */
public class PersonPickerLayout extends bs {
  @Override
  protected h_2 a() {
    return v.q(
        v.j(
            v.a(
                (ag) com.google.android.libraries.curvular.j.b_2.a(
                    R.color.qu_grey_white_1000)),
            v.J(
                Integer.valueOf(1)),
            v.l(
                new bx(
                    this,
                    0)))
    );
  }

  /**
   * The cast throws ClassCastException for a model of another type; a null model passes the cast
   * and is caught by the check below.
   */
  @Override
  protected void a(
      int i, di viewModel, Context context, by bindingContext) {
    PersonPickerViewModel model = (PersonPickerViewModel) viewModel;
    DefaultDividerLayout topDivider = new DefaultDividerLayout();
    // Checked before the first add, so a null model adds nothing to the binding context.
    if (model == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    bindingContext.b.add(v.a(topDivider, model));

    // Person rows are bound with PersonDividerLayout and DefaultDividerLayout. Running this
    // between the two divider adds places the people after the top divider and before the bottom
    // one.
    DividerUtils.addAllWithDividers(
        bindingContext, model.getPeople(), new PersonDividerLayout(), new DefaultDividerLayout());
    DefaultDividerLayout bottomDivider = new DefaultDividerLayout();
    if (model == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    // Added last, so the bottom divider comes after every person entry.
    bindingContext.b.add(v.a(bottomDivider, model));
  }
}
