/*
 * Builds the header row for each person card in the picker, reusing HeaderLayoutBuilder and
 * overriding only its text style with the subhead typography.
 */
package com.google.android.apps.gmm.locationsharing.personpicker.layout;

import com.google.android.apps.gmm.base.cardmodel.PlaceCardModel;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.snippet.HeaderLayoutBuilder;
import com.google.android.libraries.curvular.node.m;

/**
 * Layout for each person in the person list.
 */
public class PersonDividerLayout extends HeaderLayoutBuilder<PlaceCardModel> {

  public PersonDividerLayout() {
    super(true);
  }

  @Override
  protected m getStyle() {
    return Typography.subheadStyle();
  }
}
