/*
 * Builds the photo gallery screen and the rows of the list behind its recycler. getLayout creates
 * the GalleryViewModel once from the binder's type argument. It then layers a PhotoGalleryLayout,
 * bound to the item model under a condition on that model not being empty, over a relative layout
 * that holds a merchant banner and a GmmRecyclerView anchored to it. The recycler gets a
 * CenteredLinearLayoutManager through PhotoGalleryLayoutManagerProvider, the shared
 * PhotoThumbnailRecycler, and a PhotoGalleryRecyclerBinding that attaches the model's listeners.
 * populateLayoutListAdapter adds rows in a fixed order: a leading spacer, the thumbnail rows, an
 * optional progress row, and a trailing divider.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.content.Context;
import android.support.v7.widget.ew;
import android.view.Gravity;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailRowLayout;
import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.RelativeRule;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.RuleVerbs;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.ViewAttachListener;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoGalleryLayout3 extends ViewModelBinder {
  /**
   * Placeholder attached to the recycler view through imageBinding; being public, it can be
   * referenced from outside this class.
   */
  public static final Placeholder recyclerAdapterBinding = new Placeholder();

  /**
   * Tags the banner row, and the recycler's relative rule names it, so the recycler is placed
   * relative to the banner.
   */
  private static final Placeholder layoutBinding = new Placeholder();

  /**
   * One view model shared by every divider row; EmptyViewModel has no fields, so sharing it
   * carries no state.
   */
  private static final ViewModel emptyViewModel = new EmptyViewModel();

  /**
   * A single PhotoThumbnailRecycler shared by all gallery recyclers; it has no fields, so no state
   * passes between them.
   */
  private static final ew recyclerListener = new PhotoThumbnailRecycler();

  /**
   * The model is cached in this.viewModel, so the reflection and factory call run only on the
   * first call. The layout below casts it both to GalleryViewModel and to ViewAttachListener, so
   * the created model must implement both.
   */
  @Override protected final PropertyNode getLayout() {
    // Creates the view model from the binder's type argument on first use.
    if (this.viewModel == null) {
      // For a parameterized type such as Foo<Bar>, only the raw class Foo is handed to
      // ViewModelFactory, which takes a Class; a plain class is passed unchanged.
      Type type = getViewModelType();
      this.viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Banner row: match-parent width (-1), wrap-content height (-2), visibility from isReady, the
    // model's footer value, visual element aq.LI, and importantForAccessibility 1. It holds a
    // logo, the merchant banner text, which takes the remaining width through weight 1, and an
    // exit icon tinted grey. Recycler: visibility from the item model's isEmpty, a layout manager
    // from PhotoGalleryLayoutManagerProvider, the model as its attach-to-window listener, the
    // model's logging params, and the shared recycler listener.
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory.frameLayoutBinder(
            new ConditionalNode(
                Evaluators.not(
                    ((GalleryViewModel) this.viewModel).getItemModel().isEmpty()),
                true,
                new Node[0]),
            LayoutFactory.bindingWithSource(new PhotoGalleryLayout(), ((GalleryViewModel) this.viewModel).getItemModel(),
                new Node[0])),
        LayoutFactory.relativeLayoutBinder(
            LayoutFactory
                .linearLayoutBinder(
                    LayoutFactory.visibilityToggleVisible(((GalleryViewModel) this.viewModel).isReady()),
                    LayoutFactory.imageBinding(layoutBinding),
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-2),
                    // Fixed-point encoding of the dimension 2.0.
                    LayoutFactory.layoutSize(new DimensionValue(!com.google.common.o.a_2.a(2.0)
                        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                    LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                    LayoutFactory.padding(Dimensions.mediumSize()), LayoutFactory.resolveValue(((GalleryViewModel) this.viewModel).getFooter()),
                    VisualElements.fromEventCode(aq.LI),
                    LayoutFactory.importantForAccessibility(1),
                    LayoutFactory
                        .styledImageDrawable(
                            Typography.enabledStyle(),
                            LayoutFactory
                                .src(AndroidResource.cachedDrawable(R.drawable.product_logo_google_my_business_color_24)))
                        .withChildren(LayoutFactory.layoutGravity(Gravity.CENTER)),
                    LayoutFactory.textViewBinder(
                        // Fixed-point encoding of the dimension 0.0.
                        LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(0.0)
                            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                        LayoutFactory.layoutWeight(1.0F),
                        LayoutFactory.paddingStart(Dimensions.mediumSize()),
                        LayoutFactory.paddingEnd(Dimensions.mediumSize()),
                        Typography.subhead2Style(),
                        LayoutFactory.fontFamily(Typography.mediumTypeface),
                        LayoutFactory.text(R.string.PHOTO_GALLERY_MERCHANT_BANNER)),
                    LayoutFactory
                        .styledImageDrawable(
                            Typography.enabledStyle(),
                            LayoutFactory
                                .src(
                                    AndroidResource.tintedDrawable(
                                        R.drawable.quantum_ic_exit_to_app_black_24, AndroidResource.cachedColor(R.color.qu_grey_600))))
                        .withChildren(LayoutFactory.layoutGravity(Gravity.CENTER))),
            GmmRecyclerView.createView(
                new LayoutBinding(this, 0),
                LayoutFactory.visibilityToggleGone(((GalleryViewModel) this.viewModel).getItemModel().isEmpty()),
                Evaluators
                    .createExpression(
                        CompatProperty.LAYOUT_MANAGER,
                        new PhotoGalleryLayoutManagerProvider(),
                        NoOpBindingListener.noOpListener),
                LayoutFactory.imageBinding(recyclerAdapterBinding),
                Evaluators
                    .createExpression(
                        CompatProperty.ON_VIEW_ATTACHED_TO_WINDOW,
                        (ViewAttachListener) this.viewModel,
                        NoOpBindingListener.noOpListener),
                Evaluators
                    .createExpression(
                        ViewPropertyKey.UE3_PARAMS,
                        ((GalleryViewModel) this.viewModel).getLoggingParams(),
                        NoOpBindingListener.noOpListener),
                Evaluators
                    .createExpression(
                        CompatProperty.RECYCLER_LISTENER,
                        recyclerListener,
                        NoOpBindingListener.noOpListener),
                new PhotoGalleryRecyclerBinding(),
                LayoutFactory.relativeLayoutRules(new Rule[] {new RelativeRule(RuleVerbs.of(3), layoutBinding)}))));
    }

  /**
   * Each row is added in display order. The leading spacer is why CenteredLinearLayoutManager
   * scrolls to position + 1. When no thumbnail row is laid out, the progress row becomes the
   * second child, which the manager's centering check looks for.
   */
  @Override protected final void populateLayoutListAdapter(int integer,
      ViewModel viewModel, Context context, BindContext2 bindContext2) {
    GalleryViewModel galleryViewModel = (GalleryViewModel) viewModel;
    // The leading spacer binds the shared BindContext2.defaultViewModel, and a null value there
    // throws NullPointerException before any row is added.
    ViewModel defaultViewModel = BindContext2.defaultViewModel;
    if (defaultViewModel == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    bindContext2.bindings.add(
        LayoutFactory.viewBinding(new PhotoThumbnailItemLayout(), defaultViewModel));
    bindContext2.addLayoutAdapter(new PhotoThumbnailRowLayout(), galleryViewModel.getItems());
    // Only scrollable galleries get a progress row, bound to getRootView. A null root view throws
    // after the spacer and rows have already been added.
    if (galleryViewModel.isScrollable()) {
      ViewModel rootView = galleryViewModel.getRootView();
      if (rootView == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      bindContext2.bindings.add(
          LayoutFactory.viewBinding(new PhotoGalleryProgressLayout(),
              rootView));
    }
    // Divider rows bind the shared emptyViewModel.
    ViewModel dividerViewModel = emptyViewModel;
    if (dividerViewModel == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    bindContext2.bindings.add(
        LayoutFactory.viewBinding(new PhotoThumbnailDividerLayout(), dividerViewModel));
  }
}
