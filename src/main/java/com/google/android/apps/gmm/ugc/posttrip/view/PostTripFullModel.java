/*
 * View-model contract for a full section that extends PostTripBaseModel with a list-view touch
 * listener, selected and enabled flags, label, footer, card view and logging parameters. It
 * returns a Placeholder from getBinder and has two setters that accept BindingContext2 values. The
 * hint, accessory image and start and end icons carry the same f.a.a_2 annotation that
 * PostTripScreenModel puts on each section and action getter.
 */
package com.google.android.apps.gmm.ugc.posttrip.view;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.posttrip.views.OnTouchMoveListener;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface PostTripFullModel extends PostTripBaseModel {
  OnTouchMoveListener getListView();
  Boolean isSelected();
  DefaultInstanceHolder getLabel();
  Placeholder getBinder();
  ViewVisibilityListener getCardView();
  Ue3LoggingParams getAction();
  DefaultInstanceHolder getFooter();
  void setBinder(BindingContext2 binder);
  void setLayoutBinder(BindingContext2 binder);
  Boolean isEnabled();
  @f.a.a_2
  String getHint();
  @f.a.a_2
  ImageModel getAccessory();
  @f.a.a_2
  DrawableValue getStartIcon();
  @f.a.a_2
  DrawableValue getEndIcon();
}
