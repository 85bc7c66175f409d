/*
 * Builds one fixed-height list row as a relative layout: a circular-masked web image on one side
 * and a vertical column holding a title and a subtitle beside it. The image container is built
 * first so that idOf can give it an id, which one of the text column's relative-layout rules then
 * names. The image URL, texts, button drawable and logging parameters come from the
 * AliasingCardModel that viewModel() creates once and caches. AliasLayout binds this row to the
 * page model's actions.
 */
package com.google.android.apps.gmm.place.personal.aliasing.layout;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleVerbs;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.NodeIds;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** A row in the list of the aliasing page. */
public class AliasRowLayout extends ViewModelBinder<AliasingCardModel> {

  @Override
  protected final PropertyNode getLayout() {
    // Kept in a local variable so that the node added to the row is the very node passed to idOf
    // below. A separately built copy would carry a different generated id, and the text column's
    // rule would not point at the image. The inner image has equal fixed width and height and a
    // grey background.
    PropertyNode imageContainer = CircularMaskedLinearLayout.newFactory(
        LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
        LayoutFactory.relativeLayoutRules(
            new Rule(RuleVerbs.verb(15), null),
            new Rule(RuleVerbs.verb(20), null)),
        LayoutFactory.layoutMarginEnd(new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
        LayoutFactory.gravity(Gravity.CENTER),
        WebImageView.create(
            WebImageView.imageUrl(viewModel().getView()),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE),
            LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!a_2.a(40.0)
                ? (a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
            LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!a_2.a(40.0)
                ? (a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241)),
            LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_100))));
    // The row fills the parent's width at a fixed packed height and is clickable with the model's
    // button drawable. The text column's rules include one whose subject is idOf(imageContainer),
    // which places it relative to the image. Title and subtitle are each one line with an end
    // ellipsis and no font padding. The subtitle sits a small packed margin below the title in a
    // lighter color.
    return LayoutFactory.relativeLayoutBinder(
        LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!a_2.a(72.0)
            ? (a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433)),
        LayoutFactory.buttonDrawable(viewModel().getButtonDrawable()),
        LayoutFactory.clickable(true),
        Typography.iconColorAttribute(),
        Evaluators.createExpression(
            ViewPropertyKey.UE3_PARAMS,
            viewModel().getUe3Params(),
            NoOpBindingListener.INSTANCE),
        imageContainer,
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.relativeLayoutRules(
                new Rule(RuleVerbs.verb(21), null),
                new Rule(RuleVerbs.verb(17), idOf(imageContainer)),
                new Rule(RuleVerbs.verb(15), null)),
            LayoutFactory.orientation(LinearLayout.VERTICAL),
            LayoutFactory.paddingTop(new DimensionValue(!a_2.a(12.0)
                ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(12.0)
                ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
            LayoutFactory.textViewBinder(
                Typography.singleLineEllipsisStyle(),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                Typography.subheadStyle(),
                LayoutFactory.includeFontPadding(false),
                LayoutFactory.allCaps(false),
                LayoutFactory.textAlignment(5),
                Typography.black87Color(),
                LayoutFactory.text(
                    viewModel().getTitle())),
            LayoutFactory.textViewBinder(
                LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(2.0)
                    ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                Typography.singleLineEllipsisStyle(),
                LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                Typography.body1Style(),
                LayoutFactory.includeFontPadding(false),
                LayoutFactory.allCaps(false),
                LayoutFactory.textAlignment(5),
                Typography.black54Color(),
                LayoutFactory.text(
                    viewModel().getSubtitle()))));
  }

  /** Returns the id of the given node, generating one if it has none. */
  private static Placeholder idOf(PropertyNode node) {
    // Looks only at the first propertyCount entries of the node's properties for an id already set
    // on it.
    Placeholder id = NodeIds.findId(node.properties, node.propertyCount);
    // With no explicit id, one is generated once and kept in generatedId. Repeated calls on the
    // same node therefore return the same Placeholder, so the rule and the node agree.
    if (id == null) {
      if (node.generatedId == null) {
        node.generatedId = node.generateId();
      }
      id = node.generatedId;
    }
    return id;
  }

  /** Lazily creates the view model proxy for this layout's model type. */
  private AliasingCardModel viewModel() {
    // The model is created once, on the first call, so each getLayout reads the same instance.
    if (cachedViewModel == null) {
      Type type = getModelType();
      // A parameterized type is reduced to its raw class before creation. A plain Class is used as
      // is.
      cachedViewModel = (AliasingCardModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return cachedViewModel;
  }
}
