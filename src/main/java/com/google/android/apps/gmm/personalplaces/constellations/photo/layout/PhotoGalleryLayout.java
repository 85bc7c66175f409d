/*
 * Lays out a photo gallery as a vertical column: a toolbar bound to the model's toolbar, then a
 * recycler view. getLayout wires the recycler's attach listener, its logging parameters and the
 * shared ThumbnailRecycleListener. populateLayoutListAdapter fills a BindingContext2 with binding
 * specs chosen from the PhotoGalleryModel's state: thumbnail rows when photos exist, the
 * EmptyPhotoLayout placeholder when there are none and the model is not enabled, and a trailing
 * ProgressLayout whenever the model is enabled. Both methods treat the view model as a
 * PhotoGalleryModel, the type ViewModelTypeResolverImpl gives for this class.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.personalplaces.constellations.photo.viewmodel.PhotoGalleryModel;
import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailRowLayout;
import com.google.android.apps.gmm.photo.gallery.core.model.GalleryPhoto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.BindListener;
import com.google.android.libraries.curvular.v7support.CompatProperty;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class PhotoGalleryLayout
  extends ViewModelBinder
{
  /**
   * ThumbnailRecycleListener has no fields, so every gallery recycler built here shares this one
   * static instance.
   */
  private static final RecyclerView.RecyclerListener recycleListener = new ThumbnailRecycleListener();

  @Override
  protected final PropertyNode getLayout()
  {
    // Eight nodes: background colour, vertical orientation, match-parent width and height, the
    // toolbar, top and bottom margins taken from PhotoThumbnailRowLayout's padding and gapEnd, and
    // the recycler view.
    Node[] arrayOfNode1 = new Node[8];
    arrayOfNode1[0] = LayoutFactory.backgroundDrawable((DrawableValue)AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    arrayOfNode1[1] = LayoutFactory.orientation(Integer.valueOf(1));
    Integer localInteger1 = -1;
    arrayOfNode1[2] = LayoutFactory.layoutWidth(localInteger1);
    arrayOfNode1[3] = LayoutFactory.layoutHeight(localInteger1);
    Node[] arrayOfNode2 = new Node[1];
    // The view model is created lazily from the resolved view model type.
    if (this.cachedViewModel == null)
    {
      Type localObject1 = resolveViewModelType();
      this.cachedViewModel = ((ViewModel)ViewModelFactory.create((localObject1 instanceof ParameterizedType) ? (Class)((ParameterizedType)localObject1).getRawType() : (Class)localObject1));
    }
    arrayOfNode2[0] = ModGmmToolbarView.toolbarProperties(((PhotoGalleryModel)this.cachedViewModel).getToolbar());
    arrayOfNode1[4] = ModGmmToolbarView.toolbar(arrayOfNode2);
    arrayOfNode1[5] = LayoutFactory.layoutMarginTop(PhotoThumbnailRowLayout.padding);
    arrayOfNode1[6] = LayoutFactory.layoutMarginBottom(PhotoThumbnailRowLayout.gapEnd);
    LayoutBinding localObject2 = new LayoutBinding(this, 0);
    Node[] arrayOfNode3 = new Node[3];
    // If the model is already set, as it is once the block above has run, this check does nothing.
    if (this.cachedViewModel == null)
    {
      Type localObject6 = resolveViewModelType();
      this.cachedViewModel = ((ViewModel)ViewModelFactory.create((localObject6 instanceof ParameterizedType) ? (Class)((ParameterizedType)localObject6).getRawType() : (Class)localObject6));
    }
    // The view model must itself implement BindListener, or this cast throws ClassCastException.
    // The model then serves as the recycler's attached-to-window handler.
    BindListener localObject3 = (BindListener)this.cachedViewModel;
    arrayOfNode3[0] = Evaluators.property(CompatProperty.ON_VIEW_ATTACHED_TO_WINDOW, localObject3, NoOpBindingListener.noOpListener);
    if (this.cachedViewModel == null)
    {
      Type localObject4 = resolveViewModelType();
      this.cachedViewModel = ((ViewModel)ViewModelFactory.create((localObject4 instanceof ParameterizedType) ? (Class)((ParameterizedType)localObject4).getRawType() : (Class)localObject4));
    }
    Ue3LoggingParams localUe3LoggingParams = ((PhotoGalleryModel)this.cachedViewModel).getVisualElement();
    arrayOfNode3[1] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, localUe3LoggingParams, NoOpBindingListener.noOpListener);
    // Recycled rows go to the shared listener, which clears their thumbnail images.
    RecyclerView.RecyclerListener localRecyclerListener = recycleListener;
    arrayOfNode3[2] = Evaluators.property(CompatProperty.RECYCLER_LISTENER, localRecyclerListener, NoOpBindingListener.noOpListener);
    arrayOfNode1[7] = GmmRecyclerView.createView(localObject2, arrayOfNode3);
    return LayoutFactory.linearLayoutBinder(arrayOfNode1);
  }

  @Override
  protected final void populateLayoutListAdapter(int paramInt, ViewModel paramViewModel, Context paramContext, BindingContext2 paramBindingContext2)
  {
    // The cast relies on the binder's model being a PhotoGalleryModel, as the resolver mapping for
    // this class states.
    PhotoGalleryModel localPhotoGalleryModel = (PhotoGalleryModel)paramViewModel;
    List<GalleryPhoto> localList = localPhotoGalleryModel.getPhotos();
    // A null photo list counts as empty. The four cases: photos and enabled give rows plus a
    // progress bar; photos and not enabled give rows only; no photos and enabled give only the
    // progress bar; no photos and not enabled give only the empty placeholder.
    if ((localList != null) && (!localList.isEmpty()))
    {
      // One PhotoThumbnailRowLayout is passed together with the whole photo list to the binding
      // context.
      paramBindingContext2.addAll(new PhotoThumbnailRowLayout(), localPhotoGalleryModel.getPhotos());
    }
    else if (!localPhotoGalleryModel.isEnabled())
    {
      EmptyPhotoLayout localEmptyPhotoLayout = new EmptyPhotoLayout();
      if (localPhotoGalleryModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec localBindingSpec2 = LayoutFactory.viewBinding(localEmptyPhotoLayout, localPhotoGalleryModel);
      paramBindingContext2.specs.add(localBindingSpec2);
    }
    // This check is separate from the branch above, so the progress layout comes after any rows.
    // It binds to the model's delegate, not the gallery model, and a null delegate throws
    // NullPointerException.
    if (localPhotoGalleryModel.isEnabled())
    {
      ProgressLayout localProgressLayout = new ProgressLayout();
      ViewModel localDelegate = localPhotoGalleryModel.getDelegate();
      if (localDelegate == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      BindingSpec localBindingSpec1 = LayoutFactory.viewBinding(localProgressLayout, localDelegate);
      paramBindingContext2.specs.add(localBindingSpec1);
    }
  }
}
