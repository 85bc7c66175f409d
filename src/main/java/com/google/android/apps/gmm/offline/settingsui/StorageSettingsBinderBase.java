/*
 * Builds the storage dialog's content as a vertical linear layout holding a title TextView, a node
 * supplied by the subclass's getExtraSpec, and a radio group with the phone option, a caption
 * under it and the SD card option. Text, checked state, click callbacks and SD availability are
 * bound from the StorageSettingsModel held in viewModel, which is created from the binder's
 * generic type whenever it is still null. Both radio buttons share the properties from
 * buildLayoutSpec, and clicking one sets the controller's selectedChoice through the model's
 * listeners.
 */
package com.google.android.apps.gmm.offline.settingsui;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.Conditions;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.model.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Base layout for the storage settings dialog content. */
public abstract class StorageSettingsBinderBase
    extends ViewModelBinder<StorageSettingsModel> {

  /** Layout properties shared by both storage radio buttons. */
  private static CompositeProperty buildLayoutSpec() {
    // Packed dp dimensions: whole dp values end in 0x1, others are 1/128 dp units ending in 0x11.
    Node[] properties = {
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.minHeight(Dimensions.fabSize()),
        LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(6.0)
            ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
        LayoutFactory.layoutMarginStart(new DimensionValue(!com.google.common.o.a_2.a(-6.0)
            ? (com.google.common.o.a_2.a(-768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1535)),
        Typography.defaultButtonTint()};
    // Called once per radio button, so each gets a fresh CompositeProperty: width -1 (match
    // parent), height -2 (wrap content), minimum height fabSize, start padding 6 dp and start
    // margin -6 dp, where for example the fallback 1537 is 6 << 8 | 1.
    return new CompositeProperty(properties);
  }

  @Override
  protected final PropertyNode getLayout() {
    // Slots 0 to 4 are the container's own size, orientation and padding; slots 5 to 7 are the
    // title, the extra node and the radio group, in that order.
    Node[] properties = new Node[8];
    Integer matchParent = -1;
    properties[0] = LayoutFactory.layoutWidth(matchParent);
    properties[1] = LayoutFactory.layoutHeight(matchParent);
    // 1 is LinearLayout's vertical orientation, so the title, extra node and radio group stack top
    // to bottom.
    properties[2] = LayoutFactory.orientation(Integer.valueOf(1));
    // 24 dp on each side: the fallback 6145 is 24 << 8 | 1, and the other branch packs 24 × 128 =
    // 3072 with 0x11.
    properties[3] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    properties[4] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));

    Node[] title = new Node[4];
    title[0] = LayoutFactory.imageSource(StorageSettingsController.sectionTag);
    title[1] = Typography.titleMediumStyle();
    title[2] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // Creates the view model from the binder's type on first use.
    if (viewModel == null) {
      // A parameterized view-model type is reduced to its raw class for ViewModelFactory, and the
      // result must implement StorageSettingsModel for the cast to succeed.
      Type type = getViewModelType();
      viewModel = (StorageSettingsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    title[3] = LayoutFactory.text(viewModel.getTitle());
    properties[5] = LayoutFactory.textView(title);
    // Subclass hook: StorageSettingsBinder returns Node.NONE, and StorageSettingsFallbackBinder
    // returns a description TextView.
    properties[6] = getExtraSpec();

    Node[] radioButtons = new Node[3];

    Node[] phoneButton = new Node[6];
    phoneButton[0] = buildLayoutSpec();
    // The same lazy-creation guard precedes each later model read, so every read still finds a
    // model if the order of these steps changes.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (StorageSettingsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    phoneButton[1] = LayoutFactory.text(viewModel.getPhoneDescription());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (StorageSettingsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    phoneButton[2] = LayoutFactory.checked(viewModel.isPhoneSelected());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (StorageSettingsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The listener writes phoneOption into the controller's selectedChoice, which isPhoneSelected
    // reads.
    phoneButton[3] = LayoutFactory.onClick(viewModel.getSelectPhoneListener());
    // The phone option is always clickable, while the SD option depends on card availability.
    phoneButton[4] = LayoutFactory.clickable(Boolean.valueOf(true));
    phoneButton[5] = LayoutFactory.imageSource(StorageSettingsController.phoneStorageTag);
    radioButtons[0] = LayoutFactory.radioButton(phoneButton);

    Node[] phoneCaption = new Node[5];
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (StorageSettingsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    phoneCaption[0] = LayoutFactory.text(viewModel.getPhoneDescriptionPart2());
    phoneCaption[1] = Typography.captionStyle();
    phoneCaption[2] = Typography.black54Color();
    // A -12 dp top margin pulls the caption up under the phone button: the fallback -3071 is -12
    // << 8 | 1, and the other branch packs -12 × 128 = -1536.
    phoneCaption[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(-12.0)
        ? (com.google.common.o.a_2.a(-1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -3071));
    // Indents the caption 32.5 dp, and 32.5 × 128 = 4160.
    phoneCaption[4] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(32.5)
        ? (com.google.common.o.a_2.a(4160.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    radioButtons[1] = LayoutFactory.textView(phoneCaption);

    Node[] sdCardButton = new Node[7];
    sdCardButton[0] = buildLayoutSpec();
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (StorageSettingsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    sdCardButton[1] = LayoutFactory.text(viewModel.getSdDescription());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (StorageSettingsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Negates the phone flag, so exactly one of the two buttons shows as checked.
    sdCardButton[2] = LayoutFactory.checked(Conditions.not(viewModel.isPhoneSelected()));
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (StorageSettingsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    sdCardButton[3] = LayoutFactory.onClick(viewModel.getSelectSdCardListener());
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (StorageSettingsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    sdCardButton[4] = LayoutFactory.clickable(viewModel.isSdCardAvailable());
    sdCardButton[5] = LayoutFactory.imageSource(StorageSettingsController.sdCardStorageTag);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (StorageSettingsModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both clickable and enabled follow isSdCardAvailable, so without a card the SD option cannot
    // be chosen.
    sdCardButton[6] = LayoutFactory.enabled(viewModel.isSdCardAvailable());
    radioButtons[2] = LayoutFactory.radioButton(sdCardButton);

    properties[7] = LayoutFactory.radioGroupBinder(radioButtons);
    return LayoutFactory.linearLayout(properties);
  }

  protected abstract Node getExtraSpec();
}
