/*
 * Builds the review page's header row, with the title, subtitle and an action taken from a
 * ReviewPageModel. The constructor reads those three values once and stores them in final fields,
 * so getLayout renders what the model returned at construction time. getLayout passes them to
 * HeaderLayoutBuilder, adds six sizing and background properties to the resulting header
 * container, and wraps it in a linear layout that uses the shared ReviewFormLayout side spacing.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.snippet.HeaderLayoutBuilder;
import com.google.android.apps.gmm.base.layouts.snippet.HeaderParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.review.model.ReviewPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.math.RoundingMode;

public class ReviewSubtitleLayout extends ViewModelBinder<ViewModel> {
  /**
   * These three fields are the only inputs getLayout reads; the binder keeps no reference to the
   * model itself.
   */
  private final CharSequence title;
  private final CharSequence description;
  private final ImageModel actionListener;

  /**
   * Each getter is called twice, once for the super call and once for the fields, and a null model
   * throws a NullPointerException before any field is set.
   */
  public ReviewSubtitleLayout(ReviewPageModel model) {
    super(model.getTitle(), model.getSubtitle(), model.getActionBar());
    title = model.getTitle();
    description = model.getSubtitle();
    actionListener = model.getActionBar();
  }

  /**
   * The header text style is Subtitle2, and setExpanded(Boolean.FALSE) builds the header in its
   * non-expanded form.
   */
  @Override
  public final PropertyNode getLayout() {
    PropertyContainer header = HeaderLayoutBuilder.buildHeaderLayout(HeaderParams.createDefaultBuilder().setTitle(this.title).setTextStyle(
        LayoutFactory.textAppearance(
            AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle2))).
                                                                                               setSubtitle(
                                                                                                   this.description).setPadding(
        new DimensionValue(!a_2.a(12.0d) ? (a_2.a(1536.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 18 : 3074)).setAction(
        this.actionListener).setExpanded(Boolean.FALSE).build());
    // Six slots, indices 0–5, that are appended to the header container rather than to the outer
    // row.
    Node[] properties = new Node[6];
    properties[0] = LayoutFactory.minHeight(new DimensionValue(!a_2.a(0.0d) ? (a_2.a(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1));
    properties[1] = LayoutFactory.paddingStart(new DimensionValue(!a_2.a(0.0d) ? (a_2.a(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1));
    // A weight of 1.0f lets the header share the row's leftover space according to the linear
    // layout's weighting.
    properties[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
    properties[3] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    properties[4] = LayoutFactory.layoutGravity(Integer.valueOf(80));
    properties[5] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.google_white));
    // addAll must return a PropertyNode; otherwise this cast throws a ClassCastException.
    PropertyNode layoutItems = (PropertyNode) header.addAll(properties);
    // The outer row's minimum height is tied to Dimensions.fabSize, the same value
    // ReviewBodyLayout uses as its editor's minimum height.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(Integer.valueOf(0)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.minHeight(Dimensions.fabSize()),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(0.0d) ? (a_2.a(0.0d, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1)),
        LayoutFactory.layoutMarginStart(ReviewFormLayout.DEFAULT_SPACING),
        LayoutFactory.layoutMarginEnd(ReviewFormLayout.DEFAULT_SPACING),
        layoutItems);
  }
}
