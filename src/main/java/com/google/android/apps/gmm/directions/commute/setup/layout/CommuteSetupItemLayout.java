/*
 * Lays out one schedule row: an outer container with 20dp top and bottom padding around a
 * clickable content row. The content row holds a radio button, a header text and a
 * transit-vehicles block. The header shows when the row's description is non-empty, and the
 * vehicles block is gone in that case, so a row shows one or the other. The static Placeholder
 * keys and the shared accessibility delegate tie the row's views to RadioAccessibilityDelegate.
 * populateLayoutListAdapter supplies the vehicle-item and ellipsis bindings that
 * TransitVehiclesLayout's list requests from this layout.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleRowModel;
import com.google.android.apps.gmm.directions.layout.TransitVehicleItemLayout2;
import com.google.android.apps.gmm.directions.layout.library.EllipsisLayout;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeAppliers;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.dsl.Attribute;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Curvular layout for a schedule row item.
 */
class CommuteSetupItemLayout extends ViewModelBinder {

  /**
   * Both styles are public because CommuteSetupHeaderLayout2 switches between them on the row's
   * selection; they share the Body1 appearance and differ only in text color.
   */
  public static final CompositeProperty blueTextStyle = new CompositeProperty(new Attribute[] {
      LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body1)),
      LayoutFactory.textColor(AndroidResource.color(R.color.google_blue600))});
  public static final CompositeProperty darkTextStyle = new CompositeProperty(new Attribute[] {
      LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body1)),
      LayoutFactory.textColor(AndroidResource.color(R.color.google_grey900))});
  /**
   * Placeholder ids shared across layouts: radioButtonKey marks the radio button built here, and
   * the three line keys are set in TransitVehiclesLayout. RadioAccessibilityDelegate finds all
   * four inside the row, so renaming or moving them breaks its spoken description.
   */
  public static final Placeholder radioButtonKey = new Placeholder();
  public static final Placeholder firstLineKey = new Placeholder();
  public static final Placeholder secondLineKey = new Placeholder();
  public static final Placeholder thirdLineKey = new Placeholder();

  /**
   * One static instance serves every row, since the delegate reads the view model and child views
   * from the view passed to each call.
   */
  private static final View.AccessibilityDelegate accessibilityDelegate =
      new RadioAccessibilityDelegate();

  @Override
  protected final PropertyNode getLayout() {
    // Seven slots for the outer container: size, orientation, top and bottom padding, the content
    // row and the component flag.
    Attribute[] rowAttributes = new Attribute[7];
    Integer matchParent = -1;
    rowAttributes[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    rowAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
    rowAttributes[2] = LayoutFactory.orientation(Integer.valueOf(1));
    // 20dp as a packed complex dimension.
    rowAttributes[3] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // 20.0 is a whole number, so isMathematicalInteger returns true and each padding takes the
    // literal 5121 rather than the rounded branch.
    rowAttributes[4] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // Twelve slots for the clickable content row, which holds the radio button, the header include
    // and the vehicles include in that order.
    Attribute[] contentAttributes = new Attribute[12];
    contentAttributes[0] = LayoutFactory.orientation(Integer.valueOf(0));
    contentAttributes[1] = LayoutFactory.layoutWidth(matchParent);
    contentAttributes[2] = LayoutFactory.layoutHeight(wrapContent);
    // 64dp as a packed complex dimension.
    contentAttributes[3] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
        ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385));
    contentAttributes[4] = LayoutFactory.gravity(Integer.valueOf(16));
    // The proxy is created once from the binder's view-model type and then reused; every later
    // null check in this method finds it already set, so all attributes read the same
    // ScheduleRowModel proxy.
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The content row and the radio button both bind onRowClick, so tapping either part of the row
    // runs the same handler.
    contentAttributes[5] = LayoutFactory.onClick(((ScheduleRowModel) this.viewModelProxy)
        .onRowClick());
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = ((ScheduleRowModel) this.viewModelProxy)
        .getLoggingParams();
    contentAttributes[6] = Evaluators.property(ViewPropertyKey.UE3_PARAMS, loggingParams,
        AttributeAppliers.defaultApplier);
    contentAttributes[7] = LayoutFactory.background(Backgrounds.itemBackground);
    // The delegate receives this content row as its view and searches it for radioButtonKey and
    // the line keys, so those ids must stay inside this subtree.
    contentAttributes[8] = LayoutFactory.accessibilityDelegate(accessibilityDelegate);
    Attribute[] radioAttributes = new Attribute[8];
    radioAttributes[0] = LayoutFactory.id(radioButtonKey);
    radioAttributes[1] = LayoutFactory.width((Dimension) ModSpacing.iconSize());
    radioAttributes[2] = LayoutFactory.height((Dimension) ModSpacing.iconSize());
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // When the description is empty, this stays empty and RadioAccessibilityDelegate fills the
    // radio button's description from the three lines on the next accessibility event.
    radioAttributes[3] = LayoutFactory.contentDescription(((ScheduleRowModel) this.viewModelProxy)
        .getDescription());
    radioAttributes[4] = LayoutFactory.gravity(Integer.valueOf(17));
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    radioAttributes[5] = LayoutFactory.checked(((ScheduleRowModel) this.viewModelProxy)
        .isSelected());
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    radioAttributes[6] = LayoutFactory.onClick(((ScheduleRowModel) this.viewModelProxy)
        .onRowClick());
    // The delegate raises this to yes only while it forwards an event and restores no afterwards,
    // so the radio button is not announced as a separate item.
    radioAttributes[7] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
    contentAttributes[9] = LayoutFactory.radioButton(radioAttributes);
    // The header and the vehicles block reuse the row's own view model rather than a child model.
    CommuteSetupHeaderLayout2 headerLayout = new CommuteSetupHeaderLayout2();
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ScheduleRowModel headerViewModel = (ScheduleRowModel) this.viewModelProxy;
    Attribute[] headerAttributes = new Attribute[1];
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The header's visibleIf and the vehicles' goneIf test the same isNotEmpty(description), so
    // only one shows: a description such as "Morning" shows the header and drops the vehicles, and
    // an empty one does the reverse.
    headerAttributes[0] = LayoutFactory.visibleIf(Evaluators.isNotEmpty(((ScheduleRowModel) this.viewModelProxy)
        .getDescription()));
    contentAttributes[10] = LayoutFactory.include(headerLayout, headerViewModel, headerAttributes);
    // Passing this lets the vehicles list's item binding refer back to this layout, whose
    // populateLayoutListAdapter supplies the vehicle and ellipsis bindings.
    TransitVehiclesLayout vehiclesLayout = new TransitVehiclesLayout(this);
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ScheduleRowModel vehiclesViewModel = (ScheduleRowModel) this.viewModelProxy;
    Attribute[] vehiclesAttributes = new Attribute[1];
    if (this.viewModelProxy == null) {
      Type type = getViewModelType();
      this.viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    vehiclesAttributes[0] = LayoutFactory.goneIf(Evaluators.isNotEmpty(((ScheduleRowModel) this.viewModelProxy)
        .getDescription()));
    contentAttributes[11] = LayoutFactory.include(vehiclesLayout, vehiclesViewModel, vehiclesAttributes);
    rowAttributes[5] = LayoutFactory.linearLayout(contentAttributes);
    rowAttributes[6] = ViewComponentFactory.flag(Boolean.valueOf(false));
    return LayoutFactory.linearLayout(rowAttributes);
  }

  /**
   * Binds the row's transit vehicle items and adds a binding for the ellipsis layout.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int categoryIndex, ViewModel item, Context context, BindingContext2 layoutBindings) {
    // categoryIndex is not read, so each binding request gets the same vehicle items and ellipsis;
    // a null item throws NullPointerException, and an item that is not a ScheduleRowModel throws
    // ClassCastException.
    ScheduleRowModel scheduleRow = (ScheduleRowModel) item;
    layoutBindings.addLayout(new TransitVehicleItemLayout2(), scheduleRow.getVehicleItems());
    EllipsisLayout ellipsisLayout = new EllipsisLayout();
    if (scheduleRow == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    // The ellipsis layout binds to the whole row model rather than to a vehicle item, and it is
    // added directly as a BindingSpec.
    BindingSpec ellipsisSpec = LayoutFactory.bind(ellipsisLayout, scheduleRow);
    layoutBindings.bindingSpecs.add(ellipsisSpec);
  }
}
