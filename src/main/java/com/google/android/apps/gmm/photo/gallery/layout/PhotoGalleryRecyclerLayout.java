/*
 * Defines the gallery's recycler screen and the rows bound into it. getLayout builds a linear
 * layout with two linear children: one is conditioned on the ContainerModel's isLoading(), the
 * other on its negation. The second child holds a GmmRecyclerView configured with the layout
 * manager factory, the image placeholder, attach and logging values from the GalleryViewModel, a
 * shared recycle listener and a GalleryAttacherFactory. populate then chooses the row bindings for
 * one ContainerModel. The section header always comes first, followed either by the single overlay
 * page or by the banner, upload header, thumbnail rows, an optional frame and a spacer footer.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import android.content.Context;
import android.support.v7.widget.ew;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailRowCompactLayout;
import com.google.android.apps.gmm.photo.gallery.viewmodel.ContainerModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.GalleryViewModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.OverlayModel;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingOptions;
import com.google.android.libraries.curvular.BoundLayout;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.RecyclerViewProperty;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

public class PhotoGalleryRecyclerLayout extends ViewModelBinder {
  /**
   * Shared Placeholder passed to imageBinding; because it is static, every binder instance uses
   * the same one.
   */
  public static final Placeholder spec = new Placeholder();
  /**
   * One stateless model is reused for every spacer footer row that populate adds.
   */
  private static final ViewModel defaultModel = new DefaultViewModel();
  /**
   * A single listener serves every recycler built from this layout. ThumbnailRecycleListener has
   * no fields, so nothing carries over between views.
   */
  private static final ew recycleListener = new ThumbnailRecycleListener();

  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[2];
    Node[] loadingNodes = new Node[1];
    // The view model proxy is created lazily from the binder's type argument.
    if (viewModel == null) {
      Type type = viewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The binder is raw, so viewModel is a plain ViewModel and each use casts it to
    // ContainerModel; a model of any other type throws ClassCastException.
    Boolean loading = ((ContainerModel) viewModel).isLoading();
    Node[] loadingChildren = new Node[0];
    // The first branch has no child nodes of its own and depends only on isLoading().
    loadingNodes[0] = new ConditionalNode(loading, true, loadingChildren);
    nodes[0] = LayoutFactory.linearLayoutBinder(loadingNodes);
    Node[] contentNodes = new Node[2];
    if (viewModel == null) {
      Type type = viewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean contentLoading = ((ContainerModel) viewModel).isLoading();
    Node[] contentChildren = new Node[0];
    Boolean notLoading = Evaluators.not(contentLoading);
    // The second branch is keyed on the negation of the same flag the first branch reads.
    contentNodes[0] = new ConditionalNode(notLoading, true, contentChildren);
    LayoutBinding layoutBinding = new LayoutBinding(this, 0);
    Node[] recyclerNodes = new Node[6];
    // A new factory is made on each getLayout call; it builds a CenteringLayoutManager when asked.
    PhotoGalleryLayoutManagerFactory layoutManagerFactory = new PhotoGalleryLayoutManagerFactory();
    recyclerNodes[0] = Evaluators.createExpression(RecyclerViewProperty.LAYOUT_MANAGER, layoutManagerFactory,
        BindingOptions.DEFAULT);
    recyclerNodes[1] = LayoutFactory.imageBinding(spec);
    if (viewModel == null) {
      Type type = viewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    GalleryViewModel galleryViewModel = ((ContainerModel) viewModel).getGalleryViewModel();
    // The GalleryViewModel object itself is the value for the attached-to-window property.
    recyclerNodes[2] = Evaluators.createExpression(RecyclerViewProperty.ON_VIEW_ATTACHED_TO_WINDOW, galleryViewModel,
        BindingOptions.DEFAULT);
    if (viewModel == null) {
      Type type = viewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging parameters come from the gallery view model, not from the container.
    Ue3LoggingParams ue3Params = ((ContainerModel) viewModel).getGalleryViewModel().getLoggingParams();
    recyclerNodes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        BindingOptions.DEFAULT);
    ew listener = recycleListener;
    recyclerNodes[4] = Evaluators.createExpression(RecyclerViewProperty.RECYCLER_LISTENER, listener,
        BindingOptions.DEFAULT);
    // This node adds the GalleryAttacher hookup, so it must sit on this RecyclerView node.
    recyclerNodes[5] = new GalleryAttacherFactory();
    contentNodes[1] = GmmRecyclerView.createView(layoutBinding, recyclerNodes);
    nodes[1] = LayoutFactory.linearLayoutBinder(contentNodes);
    return LayoutFactory.linearLayoutBinder(nodes);
  }

  @Override
  protected final void populate(int index, ViewModel model, Context context, BindingContext bindingContext) {
    ContainerModel containerModel = (ContainerModel) model;
    GallerySectionLayout sectionLayout = new GallerySectionLayout();
    GalleryModel galleryModel = containerModel.getGalleryModel();
    // Each model is checked before it is bound, and a null one throws NullPointerException with
    // the message "Null viewModel provided".
    if (galleryModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    BoundLayout sectionBinding = LayoutFactory.viewBinding(sectionLayout, galleryModel);
    bindingContext.bindings.add(sectionBinding);
    GalleryViewModel galleryViewModel = containerModel.getGalleryViewModel();
    // When the item model reports that it is shown, only the overlay page follows the header, and
    // the banner, thumbnails and footer are left out. A null item model already fails at this
    // isShown() call, before the explicit check below runs.
    if (galleryViewModel.getItemModel().isShown()) {
      PhotoGalleryPageLayout pageLayout = new PhotoGalleryPageLayout();
      OverlayModel overlayModel = galleryViewModel.getItemModel();
      if (overlayModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BoundLayout pageBinding = LayoutFactory.viewBinding(pageLayout, overlayModel);
      bindingContext.bindings.add(pageBinding);
    } else {
      MerchantBannerLayout bannerLayout = new MerchantBannerLayout();
      if (galleryViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BoundLayout bannerBinding = LayoutFactory.viewBinding(bannerLayout, galleryViewModel);
      bindingContext.bindings.add(bannerBinding);
      UploadHeaderLayout uploadHeaderLayout = new UploadHeaderLayout();
      if (galleryViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BoundLayout uploadHeaderBinding = LayoutFactory.viewBinding(uploadHeaderLayout, galleryViewModel);
      bindingContext.bindings.add(uploadHeaderBinding);
      // A single compact row layout is paired with the whole getItems() collection.
      bindingContext.addItems(new PhotoThumbnailRowCompactLayout(), galleryViewModel.getItems());
      // The frame around the root view is added only for scrollable galleries, and it falls
      // between the thumbnails and the footer.
      if (galleryViewModel.isScrollable()) {
        PhotoGalleryFrameLayout frameLayout = new PhotoGalleryFrameLayout();
        ViewModel rootView = galleryViewModel.getRootView();
        if (rootView == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BoundLayout frameBinding = LayoutFactory.viewBinding(frameLayout, rootView);
        bindingContext.bindings.add(frameBinding);
      }
      // The spacer footer, bound to the shared DefaultViewModel, is the last binding on this
      // branch.
      DefaultLayout defaultLayout = new DefaultLayout();
      ViewModel footerModel = defaultModel;
      if (footerModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BoundLayout footerBinding = LayoutFactory.viewBinding(defaultLayout, footerModel);
      bindingContext.bindings.add(footerBinding);
    }
  }
}
