/*
 * Lays out hotel justifications as a horizontally scrolling row of items. The outer scroll view
 * carries the model's UE3 params and attach-state listener. The inner linear row gets its children
 * through a LayoutBinding at index 0, and populateLayoutListAdapter fills it with one
 * HotelJustificationItemLayout per model item.
 */
package com.google.android.apps.gmm.place.hoteljustifications.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.hoteljustifications.model.HotelJustificationsModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class HotelJustificationsLayout
  extends ViewModelBinder
{
  @Override
  protected final PropertyNode getLayout()
  {
    Node[] nodes = new Node[7];
    nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    nodes[1] = LayoutFactory.scrollbars(Boolean.valueOf(false));
    nodes[2] = LayoutFactory.layoutDirection(Integer.valueOf(3));
    nodes[3] = LayoutFactory.orientation(Integer.valueOf(0));
    // The cached model is created lazily from the resolved view model type and then cast to
    // HotelJustificationsModel, so the bound model must be of that type or the cast throws.
    if (this.cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = ((HotelJustificationsModel) this.cachedViewModel).getUe3Params();
    // Binds the model's UE3 params as a view property with a no-op listener, so the scroll view
    // carries the logging params.
    nodes[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params, NoOpBindingListener.noOpListener);
    if (this.cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's listener receives the attach and detach events of the scroll view.
    nodes[5] = LayoutFactory.onAttachStateChange(((HotelJustificationsModel) this.cachedViewModel).getAttachStateListener());
    Node[] rowNodes = new Node[5];
    rowNodes[0] = LayoutFactory.paddingStart(ModSpacing.inset16());
    rowNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    rowNodes[2] = LayoutFactory.layoutDirection(Integer.valueOf(3));
    rowNodes[3] = LayoutFactory.orientation(Integer.valueOf(0));
    // Child items are not listed here; binding 0 is filled by populateLayoutListAdapter.
    rowNodes[4] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
    nodes[6] = LayoutFactory.linearLayoutBinder(rowNodes);
    return LayoutFactory.horizontalScrollViewBinder(nodes);
  }

  @Override
  protected final void populateLayoutListAdapter(int index, ViewModel viewModel, Context context, BindingContext2 bindingContext)
  {
    // The index is not checked, so every call adds one item layout per element of
    // model.getItems(), in list order.
    HotelJustificationsModel model = (HotelJustificationsModel) viewModel;
    bindingContext.addItems(new HotelJustificationItemLayout(), model.getItems());
  }
}
