/*
 * Builds the recycler-view layout for the photo upload list and fills its adapter. getLayout
 * assembles eight property nodes: the grid layout manager, the view model's item-touch helper, an
 * account-name content description, full size, gravity, start padding and no scrollbars.
 * populateLayoutListAdapter then adds one binding spec per photo item. Both methods depend on the
 * bound view model being a PhotoUploadViewModel.
 */
package com.google.android.apps.gmm.photo.upload;

import static com.google.android.libraries.curvular.LayoutFactory.contentDescription;
import static com.google.android.libraries.curvular.LayoutFactory.layoutGravity;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.paddingStart;
import static com.google.android.libraries.curvular.LayoutFactory.scrollbars;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingListener;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.nodes.LayoutNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.DefaultItemTouchHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout displaying the list of photos for photo upload.
 */
public class PhotoUploadLayout extends ViewModelBinder {
  @Override
  protected final LayoutNode getLayout() {
    LayoutBinding content = new LayoutBinding(this, 0);
    // The array length must equal the number of nodes set below; adding a property means resizing
    // it.
    Node[] nodes = new Node[8];

    // A new factory per layout build; it hands out ScreenWidthLayoutManager instances.
    PhotoGridLayoutManagerFactory layoutManagerFactory = new PhotoGridLayoutManagerFactory();
    nodes[0] =
        Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, layoutManagerFactory, BindingListener.noOpListener);

    // Creates the view model lazily. A parameterized type contributes only its raw class, so a
    // type like Foo<Bar> becomes Foo.class for ViewModelFactory.create.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type)
              .getRawType() : (Class) type);
    }
    // The cast throws ClassCastException if the resolved view model does not implement
    // PhotoUploadViewModel.
    DefaultItemTouchHelper itemHelper = ((PhotoUploadViewModel) cachedViewModel).getItemTouchHelperCallback();
    nodes[1] = Evaluators.createExpression(CompatProperty.ITEM_TOUCH_HELPER, itemHelper, BindingListener
        .noOpListener);

    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type)
              .getRawType() : (Class) type);
    }
    // The account name becomes the list's accessibility content description.
    nodes[2] = contentDescription((CharSequence) ((PhotoUploadViewModel) cachedViewModel).getAccountName());

    // -1 is the Android match-parent size, so the list fills its parent in both directions.
    Integer matchParent = -1;
    nodes[3] = layoutHeight(matchParent);
    nodes[4] = layoutWidth(matchParent);
    nodes[5] = layoutGravity(Integer.valueOf(8388627));
    // Start padding uses the divider size shared with the other photo upload layouts.
    nodes[6] = paddingStart(PhotoUploadLayouts.DIVIDER_SIZE);
    nodes[7] = scrollbars(Boolean.valueOf(false));
    return GmmRecyclerView.createLayout(content, nodes);
  }

  /**
   * Specs are appended in the order getPhotoViewModels returns. When the photo list is hidden,
   * nothing is added and the list shows no items.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int index, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
    PhotoUploadViewModel viewModel_ = (PhotoUploadViewModel) viewModel;

    if (viewModel_.isPhotoListVisible()) {
      for (PhotoUploadItem item : viewModel_.getPhotoViewModels()) {
        ViewModelBinder binder = item.getItemViewModel();

        // A null item layout stops population with an exception rather than adding an unusable
        // spec.
        if (binder == null) {
          throw new NullPointerException(String.valueOf("Null layout provided"));
        }

        if (item == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }

        // Pairs each item's own binder with the item itself, so items in one list can use
        // different layouts.
        BindingSpec spec = LayoutFactory.viewBinding(binder, item);
        bindingContext2.specs.add(spec);
      }
    }
  }
}
