/*
 * Lays out the aliasing page as a vertical stack: toolbar, clear-field section, divider, an
 * optional header text, a recycler list, another divider and a nickname section. Each nested
 * layout is bound to the same AliasingPageModel instance, which viewModel() creates once and
 * caches. ViewModelTypeResolverImpl maps this layout and those nested ones to that model class.
 * List rows come from bindItem, which binds an AliasRowLayout to the actions of the item it is
 * given.
 */
package com.google.android.apps.gmm.place.personal.aliasing.layout;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A Curvular layout for the aliasing page. */
public class AliasLayout extends ViewModelBinder {
  public static final Placeholder firstKey = new Placeholder();
  public static final Placeholder secondKey = new Placeholder();
  public static final Placeholder thirdKey = new Placeholder();
  public static final Placeholder fourthKey = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // Children stack top to bottom in argument order. The header is toggled visible only when
    // hasItems and isHeaderEnabled both hold. The list is toggled gone when isListCollapsed holds
    // or hasItems does not. For example, with items present and the list not collapsed, the list
    // shows. With no items, the header is not made visible and the list is gone whatever the other
    // flags say. The page background is a plain color resource.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(LinearLayout.VERTICAL),
        LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        LayoutFactory.bindingWithSource(new AliasToolbarLayout(), viewModel(), new Node[0]),
        LayoutFactory.bindingWithSource(new AliasingClearFieldLayout(), viewModel(), new Node[0]),
        DividerViews.horizontalDivider(),
        LayoutFactory.textViewBinder(
            LayoutFactory.visibilityToggleVisible(Evaluators.andPair(
                viewModel().hasItems(),
                viewModel().isHeaderEnabled())),
            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
            LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings()),
            LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings()),
            LayoutFactory.layoutMarginTop(Dimensions.defaultPaddings()),
            LayoutFactory.layoutGravity(Gravity.CENTER_VERTICAL),
            LayoutFactory.gravity(Gravity.START),
            Typography.body1Style(),
            Typography.black54Color(),
            LayoutFactory.text(viewModel().getHeaderText())),
        GmmRecyclerView.createView(new LayoutBinding(this, 0),
            LayoutFactory.visibilityToggleGone(
                Evaluators.orPair(
                    viewModel().isListCollapsed(),
                    Evaluators.not(viewModel().hasItems()))),
            LayoutFactory.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
            LayoutFactory.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT),
            LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings()),
            LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings()),
            LayoutFactory.appStyleConfig(appStyleConfig())),
        LayoutFactory.bindingWithSource(new AliasingDividerLayout(), viewModel(), new Node[0]),
        LayoutFactory.bindingWithSource(new AliasingNicknameLayout(), viewModel(), new Node[0]));
  }

  /**
   * Returns the aliasing gradient drawable through AndroidResource's cached lookup rather than a
   * fresh load.
   */
  static DrawableValue getBackgroundDrawable() {
    return AndroidResource.cachedDrawable(R.drawable.quantum_gradient_alias_background);
  }

  /**
   * Called per list position. The position and context are not read. The item is cast to
   * AliasingPageModel, so an item of any other model type throws ClassCastException. The row
   * binder receives model.getActions() as its model, not the item itself.
   */
  @Override
  protected final void bindItem(int i, ViewModel item, Context context,
      BindingContext2 bindingContext) {
    AliasingPageModel model = (AliasingPageModel) item;
    bindingContext.add(new AliasRowLayout(), model.getActions());
  }

  /** Lazily creates the view model proxy for this layout's model type. */
  private AliasingPageModel viewModel() {
    // The model is created once, on the first call, and then reused by every binding in getLayout.
    if (cachedViewModel == null) {
      Type type = getModelType();
      // The cast is to ViewModel because this class extends the raw ViewModelBinder. The narrowing
      // to AliasingPageModel happens on return.
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (AliasingPageModel) cachedViewModel;
  }

  /** Returns the shared style config, creating it on first use. */
  private static AppStyleConfig appStyleConfig() {
    // The config is created with true only when the shared static field is null. Later calls, and
    // any other reader of AppStyleConfig.instance, get that same object.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(true);
    }
    return AppStyleConfig.instance;
  }
}
