/*
 * Builds the commute-setup station picker: a white vertical column with a search card on top and a
 * recycler view below it. getLayout declares that structure and reads the card's click action and
 * logging parameters from a StationPickerViewModel. populateLayoutListAdapter fills the recycler
 * view with one of four things, chosen from the model's state: a progress bar, a full-screen
 * error, a no-stations message or the station list. The binder extends raw ViewModelBinder, so
 * each model access casts to StationPickerViewModel, and a model of another type fails with
 * ClassCastException.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.mod.components.card.CardStyles;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.StationPickerViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Binds the station picker view. */
public class StationPickerBinder extends ViewModelBinder {

  /**
   * Placeholders are distinct objects that LayoutFactory.id can use as view ids; getLayout gives
   * PLACEHOLDER_ICON to the recycler view.
   */
  public static final Placeholder PLACEHOLDER_ICON = new Placeholder();

  public static final Placeholder PLACEHOLDER_IMAGE = new Placeholder();

  public static final Placeholder PLACEHOLDER_TEXT = new Placeholder();

  public static final Placeholder PLACEHOLDER_PROGRESS = new Placeholder();

  @Override
  protected final PropertyNode getLayout() {
    // Six slots: 0 to 3 hold the column's own properties, 4 the search card and 5 the recycler
    // view, so the card sits above the list.
    Node[] properties = new Node[6];
    Integer matchParent = -1;
    properties[0] = LayoutFactory.layoutWidth(matchParent);
    // -2 is WRAP_CONTENT, so the column is only as tall as its content; orientation 1 is
    // LinearLayout.VERTICAL.
    properties[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    properties[2] = LayoutFactory.orientation(Integer.valueOf(1));
    properties[3] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.google_white));

    // Nine card properties: size, padding and margins in slots 0 to 5, the click handler and
    // logging in 6 and 7, and the label in 8.
    Node[] cardProperties = new Node[9];
    // Packed dp dimensions: the value sits in the high bits, unit flags in the low byte.
    cardProperties[0] = LayoutFactory.minHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    cardProperties[1] = LayoutFactory.layoutWidth(matchParent);
    cardProperties[2] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    cardProperties[3] = LayoutFactory.marginTop(new DimensionValue(!com.google.common.o.a_2.a(4.0)
            ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    cardProperties[4] = LayoutFactory.marginStart(new DimensionValue(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    cardProperties[5] = LayoutFactory.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // Creates the model from the raw class of the declared type when nothing is cached yet; the
    // cast that follows requires it to be a StationPickerViewModel.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Tapping the card runs whatever getSearchText returns, since that value is passed as the
    // click handler.
    cardProperties[6] = LayoutFactory.onClick(((StationPickerViewModel) cachedViewModel).getSearchText());
    // Second creation guard, which does nothing once the block above has filled cachedViewModel.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams ue3Params = ((StationPickerViewModel) cachedViewModel).getLoggingParams();
    // Logging parameters are attached under the UE3_PARAMS key with a no-op binding listener, as
    // in the time option binder.
    cardProperties[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
            NoOpBindingListener.noOpListener);
    // Gravity 16 is Gravity.CENTER_VERTICAL, which centers the search label vertically within the
    // card's minimum height.
    cardProperties[8] = LayoutFactory.textView(LayoutFactory.gravity(Integer.valueOf(16)),
            LayoutFactory.drawablePadding(new DimensionValue(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            LayoutFactory.textColor(AndroidResource.color(R.color.mod_grey650)),
            LayoutFactory.textResource(Integer.valueOf(R.string.COMMUTE_SETUP_STATION_PICKER_SEARCH)));

    properties[4] = CardStyles.card(cardProperties);
    // The recycler view gets its content through a LayoutBinding on this binder with index 0. It
    // fills the column's remaining width and height.
    properties[5] = GmmRecyclerView.createView(new LayoutBinding(this, 0), LayoutFactory.id(PLACEHOLDER_ICON),
            LayoutFactory.layoutWidth(matchParent), LayoutFactory.layoutHeight(matchParent));
    return LayoutFactory.linearLayout(properties);
  }

  /**
   * Adds one binding per call, testing the state in a fixed order: loading first, then error, then
   * an empty station list, and otherwise the stations themselves. The order settles overlaps. A
   * model that is both loading and in error shows the progress bar. One with an error and no
   * stations shows the error screen, not the empty message.
   */
  @Override
  protected final void populateLayoutListAdapter(
          int i, ViewModel viewmodel, Context context, BindingContext2 bindingContext) {
      StationPickerViewModel pickerViewModel = (StationPickerViewModel) viewmodel;

      if (pickerViewModel.isLoading()) {
          ProgressBarBinder binder = new ProgressBarBinder();
          // The progress bar reads nothing from a model, so it is bound to the shared default view
          // model; a null default throws NullPointerException with this message.
          ViewModel ref = BindingContext2.DEFAULT_VIEW_MODEL;
          if (ref == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          BindingSpec spec = LayoutFactory.createBinding(binder, ref);
          bindingContext.bindings.add(spec);
      } else if (pickerViewModel.hasError()) {
          FullscreenErrorBinder binder = new FullscreenErrorBinder();
          if (pickerViewModel == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          // The error screen is bound to the picker model itself, because it reads the icon and
          // the retry action from it.
          BindingSpec spec = LayoutFactory.createBinding(binder, pickerViewModel);
          bindingContext.bindings.add(spec);
      } else if (pickerViewModel.getStations().isEmpty()) {
          NoStationsBinder binder = new NoStationsBinder();
          // Like the progress bar, the empty-state binder needs no data and is bound to the
          // default view model.
          ViewModel ref = BindingContext2.DEFAULT_VIEW_MODEL;
          if (ref == null) {
              throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          BindingSpec spec = LayoutFactory.createBinding(binder, ref);
          bindingContext.bindings.add(spec);
      } else {
          // With at least one station, bindList binds the station list from getStations using
          // TransitVehicleLayout.
          bindingContext.bindList(new TransitVehicleLayout(), pickerViewModel.getStations());
      }
  }
}
