/*
 * Builds a review summary card in which an image, a one-line title, a one-line subtitle and an
 * expandable review text sit inside one styled group, wrapped in a linear layout. Every text and
 * image value, and the click handler, is read from a single SummaryViewModel that loadViewModel
 * creates on first use. The text nodes are placed with rules that point at sibling nodes through
 * idOf, which keeps one identifier per node so that every rule naming that node agrees.
 */
package com.google.android.apps.gmm.place.review.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.core.ExpandableTextView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.summary.api.SummaryViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewIdentifier;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.ViewIds;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The viewModel field this binder fills lazily is not declared here, so it comes from
 * ViewModelBinder.
 */
public class ReviewTextLayoutBinder extends ViewModelBinder<SummaryViewModel> {

  /**
   * loadViewModel is called once per property, but only the first call creates an instance, so all
   * values come from the same view model.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The image is built first because the title's rules need its identifier through idOf.
    PropertyNode image = WebImageView.imageView(loadViewModel().getImage(),
        LayoutFactory.layoutGravity(Integer.valueOf(16)),
        LayoutFactory.layoutGravity(Dimensions.defaultPaddings()));
    // Because 16.0 is a whole number, isMathematicalInteger returns true and the negated test is
    // false, so the start margin gets the constant 4097 and the rounded, shifted branch is not
    // taken.
    PropertyNode title = LayoutFactory.textView(
        LayoutFactory.rules(
            new Rule(AttributeIds.forRule(6), idOf(image)),
            new Rule(AttributeIds.forRule(17), idOf(image))),
        LayoutFactory.layoutMarginStart(new DimensionValue(
            !DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 4097)),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.MIDDLE),
        Typography.body1Style(),
        Typography.black87Color(),
        LayoutFactory.maxLines(Integer.valueOf(1)),
        LayoutFactory.text(loadViewModel().getTitle()));
    // Both subtitle rules name the title, and idOf returns the same identifier for each of them.
    PropertyNode subtitle = LayoutFactory.textView(
        LayoutFactory.rules(
            new Rule(AttributeIds.forRule(3), idOf(title)),
            new Rule(AttributeIds.forRule(18), idOf(title))),
        Typography.body2Style(),
        Typography.black54Color(),
        LayoutFactory.maxLines(Integer.valueOf(1)),
        LayoutFactory.text(loadViewModel().getSubtitle()));
    // Here 5.0 is also a whole number, so the top padding takes the constant 1281. The view starts
    // collapsed to three lines and ends truncated text with an ellipsis.
    ViewTypeNode<ExpandableTextView> reviewText = new ViewTypeNode<ExpandableTextView>(ExpandableTextView.class,
        LayoutFactory.rules(
            new Rule(AttributeIds.forRule(18), idOf(subtitle)),
            new Rule(AttributeIds.forRule(3), idOf(subtitle))),
        LayoutFactory.lineSpacingExtra(AndroidResource.fromDimen(R.dimen.text_spacer)),
        Evaluators.property(ViewPropertyKey.COLLAPSED_LINE_COUNT, Integer.valueOf(3),
            NoOpBindingListener.noOpListener),
        Typography.black87Color(),
        Typography.body2Style(),
        LayoutFactory.paddingTop(new DimensionValue(
            !DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1281)),
        LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
        LayoutFactory.textAlignment(2),
        LayoutFactory.text(loadViewModel().getReviewText()));
    // The click handler is passed to the group along with the four nodes, so it is attached to the
    // whole card.
    return LayoutFactory.linearLayout(
        LayoutFactory.orientation(Integer.valueOf(1)),
        LayoutFactory.styledGroup(
            R.layout.viewbinder_wrapcontentcontainerrelativelayout_internal,
            LayoutFactory.layoutWidth(Integer.valueOf(-1)),
            LayoutFactory.paddingTop(Integer.valueOf(16)),
            LayoutFactory.paddingStart(Dimensions.mediumSize()),
            LayoutFactory.paddingEnd(Dimensions.mediumSize()),
            LayoutFactory.paddingBottom(Dimensions.defaultPaddings()),
            image,
            title,
            subtitle,
            reviewText,
            LayoutFactory.onClick(loadViewModel().getClickHandler())));
  }

  /** Creates the view model from the binder's type argument on first use. */
  private SummaryViewModel loadViewModel() {
    // Creating the view model only while the field is null means later calls reuse the first
    // instance.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      // ViewModelFactory.create takes a Class, so a parameterized type such as Foo<Bar> is reduced
      // to its raw class Foo. A plain type is cast directly.
      this.viewModel = (SummaryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return this.viewModel;
  }

  /** Looks up the node's id, falling back to a generated one cached on the node. */
  private static ViewIdentifier idOf(PropertyNode node) {
    // An identifier derived from the node's view type and properties takes precedence over a
    // generated one.
    ViewIdentifier id = ViewIds.find(node.viewType, node.properties);
    if (id == null) {
      // Caching the generated identifier on the node means the two rules that name the image both
      // get the same value.
      if (node.cachedId == null) {
        node.cachedId = node.createId();
      }
      id = node.cachedId;
    }
    return id;
  }
}
