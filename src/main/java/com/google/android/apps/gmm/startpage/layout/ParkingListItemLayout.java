/*
 * Builds one start-page parking list item from a TextActionModel and wraps it in a card. It reads
 * the model's default instance holder, title and subtitle, creating the model first if none is
 * bound. It pairs them with a fixed grey-tinted parking icon and UE3 logging params whose client
 * leaf is PARKING_ITEM, then hands everything to ListItemLayout2.createSpecWithPadding. The single
 * resulting node is the only child passed to CardLayouts.createCardLayout.
 */
package com.google.android.apps.gmm.startpage.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.viewmodel.TextActionModel;
import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParkingListItemLayout extends ViewModelBinder<TextActionModel> {
  @Override
  protected final PropertyNode getLayout() {
    // One slot, since the card holds exactly one list item.
    Node[] nodes = new Node[1];
    Boolean trueValue = Boolean.valueOf(true);
    // Lazily creates the model from the binder's type (raw class if parameterized); the later
    // identical blocks are skipped once it is set.
    if (viewModel == null) {
      Type type = getViewModelClass();
      viewModel = (TextActionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DefaultInstanceHolder holder = viewModel.getDefaultInstanceHolder();
    Boolean falseValue = Boolean.valueOf(false);
    // The icon is a square, sized by Dimensions.smallSpacing in both directions, with the parking
    // drawable tinted by a grey color resource.
    PropertyNode icon = LayoutFactory.imageView(LayoutFactory.height((Sizeable) Dimensions.smallSpacing()), LayoutFactory.width((Sizeable) Dimensions.smallSpacing()), LayoutFactory.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_local_parking, AndroidResource.color(R.color.qu_grey_500))));
    if (viewModel == null) {
      Type type = getViewModelClass();
      viewModel = (TextActionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence title = viewModel.getTitle();
    ColorValue2 titleColor = AndroidResource.color(R.color.qu_grey_black_1000);
    if (viewModel == null) {
      Type type = getViewModelClass();
      viewModel = (TextActionModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence subtitle = viewModel.getSubtitle();
    EventCode eventCode = EventCode.PARKING_ITEM;
    // Only clientLeafVe is set on the builder; serverEi and serverVed keep whatever the builder
    // gives them.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams ue3LoggingParams = builder.build();
    // Logs only when serverEi, serverVed and clientLeafVe are all empty or null. It does not stop
    // the build; the params are passed on either way.
    if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi) && Strings.isNullOrEmpty(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // Arguments are positional, with several nulls and false flags between them. When editing,
    // keep the holder, icon, title, title color, subtitle and logging params at their current
    // positions.
    nodes[0] = ListItemLayout2.createSpecWithPadding(trueValue, holder, falseValue, null, falseValue, icon, null, title, falseValue, titleColor, Integer.valueOf(1), null, subtitle, falseValue, Integer.valueOf(1), ue3LoggingParams)
        ;
    return CardLayouts.createCardLayout(nodes);
  }
}
