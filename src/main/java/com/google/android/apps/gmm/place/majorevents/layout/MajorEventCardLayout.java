/*
 * Binds a MajorEventCardModel to a generic ListItemLayout2 row. The row shows the model image
 * tinted blue, the model title and subtitle, a trailing grey right arrow, and the model's UE3
 * params for logging. Every model getter is read again on each layout build. getClickListener
 * fills two argument positions, so its side effect in MajorEventCard runs twice per build.
 */
package com.google.android.apps.gmm.place.majorevents.layout;

import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.majorevents.model.MajorEventCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;

public class MajorEventCardLayout extends ViewModelBinder<MajorEventCardModel> {
  public MajorEventCardLayout() {
  }

  @SuppressWarnings("unchecked")
@Override protected final PropertyNode getLayout() {
    // Typed null used to fill several arguments of ListItemLayout2.create.
    Void absent = null;
    // One cached drawable serves as both arguments of LargeScreenDrawable.
    DrawableValue arrow = AndroidResource.cachedDrawable(R.drawable.ic_qu_nextarrow_right_small);
    // The trailing arrow container has weight 0, width -2 and height -1, which are Android's
    // WRAP_CONTENT and MATCH_PARENT. The arrow inside uses gravity 16, which is
    // Gravity.CENTER_VERTICAL, small width and medium end padding.
    return ListItemLayout2.create(true, ((MajorEventCardModel) getModel()).getClickListener(), true, ((MajorEventCardModel) getModel()).getClickListener(), false, WebImageView.imageNode(((MajorEventCardModel) getModel()).getImage(), LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_google_blue_500))), LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWeight(0.0f), LayoutFactory.layoutWidth(Integer.valueOf(-2)), LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.paddingEnd(Dimensions.mediumSize()), LayoutFactory.imageViewBinder(LayoutFactory.layoutGravity(Integer.valueOf(16)), LayoutFactory.layoutWeight(0.0f), LayoutFactory.width((Sizeable) Dimensions.smallSize()), LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_700)), LayoutFactory.src(new LargeScreenDrawable(new Object[]{arrow}, arrow)))), absent, ((MajorEventCardModel) getModel()).getTitle(), false, absent, 2, absent, ((MajorEventCardModel) getModel()).getSubtitle(), false, absent, 2, ((MajorEventCardModel) getModel()).getUe3Params());
  }
}
