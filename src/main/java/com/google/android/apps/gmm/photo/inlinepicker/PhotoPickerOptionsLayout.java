/*
 * Declares an options row with a shadow and a fixed height, wrapping a clickable bar of four
 * option buttons with photo library, keyboard, camera and folder icons. The library and keyboard
 * buttons share the view model's add-photos click handler and logging params. The camera and
 * folder buttons build their own UE3 params and call onTakePhotoClicked and onPickPhotosClicked.
 * buildOptionButton supplies each button's common size, tint and text style, and the caller's
 * properties are appended after those. Every view-model read goes through the lazily filled u_3
 * field.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the photo picker options bar.
 */
public class PhotoPickerOptionsLayout extends bs<PhotoPickerViewModel> {

  /**
   * Property arrays have fixed sizes (7 root, 3 shadow, 11 bar, then 4, 4, 3 and 3 per button),
   * and each index is assigned exactly once; a slot left unassigned would stay null.
   */
  @Override
  protected final h_2 a() {
    com.google.android.libraries.curvular.f.m[] rootProperties =
        new com.google.android.libraries.curvular.f.m[7];
    // Used as the root's first property and as the enabled flag for every buildOptionButton call
    // here, so all four icons get the grey tint.
    Boolean falseValue = false;
    rootProperties[0] = v.l(falseValue);
    com.google.android.libraries.curvular.f.m[] shadowProperties =
        new com.google.android.libraries.curvular.f.m[3];
    // -1.0 for TRANSLATION_Y_RATIO is passed to ViewBindings.aboveShadow together with a height
    // and the view model's shadow visibility.
    Float shadowOffset = -1.0F;
    shadowProperties[0] = cm.a(ViewPropertyKey.TRANSLATION_Y_RATIO, shadowOffset,
        com.google.android.libraries.curvular.a_2.e);
    // 6dp shadow height, encoded as a dimension value.
    shadowProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
        ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
    // If u_3 is still null, it is filled from e_2.a on the raw class of the type b() returns,
    // unwrapping a ParameterizedType; the guard repeats before each read, so reads can be
    // reordered without breaking.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoPickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    shadowProperties[2] = v.r(u_3.isShadowVisible());
    rootProperties[1] = ViewBindings.aboveShadow(shadowProperties);
    // Same dimension expression as the 48 height in buildOptionButton, so the row and its buttons
    // share that measure.
    rootProperties[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    // 0 equals LinearLayout.HORIZONTAL and 16 equals Gravity.CENTER_VERTICAL; both Integers are
    // reused on the inner bar.
    Integer horizontal = 0;
    rootProperties[3] = v.J(horizontal);
    Integer centerVertical = 16;
    rootProperties[4] = v.k(centerVertical);
    // The row background is the fixed qu_grey_white_1000 color and does not depend on view-model
    // state.
    rootProperties[5] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    com.google.android.libraries.curvular.f.m[] barProperties =
        new com.google.android.libraries.curvular.f.m[11];
    // -1 equals ViewGroup.LayoutParams.MATCH_PARENT and is handed to two setters on the bar.
    Integer matchParent = -1;
    barProperties[0] = v.B(matchParent);
    barProperties[1] = v.r(matchParent);
    barProperties[2] = v.J(horizontal);
    barProperties[3] = v.k(centerVertical);
    DefaultOptions libraryOptions = DefaultOptions.DEFAULT;
    // Resource and options are passed twice, inside the Object array and as separate arguments,
    // and the camera and folder icons follow the same pattern.
    IconDrawable libraryIcon = new IconDrawable(new Object[]{R.raw.ic_mod_photo_library,
        libraryOptions}, R.raw.ic_mod_photo_library, libraryOptions);
    com.google.android.libraries.curvular.f.m[] libraryButtonProperties =
        new com.google.android.libraries.curvular.f.m[4];
    // The library and keyboard buttons both use the ADD_PHOTOS_BUTTON string and the same click
    // and logging sources; they differ only in icon and in how the visibility flag is applied.
    libraryButtonProperties[0] = v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.ADD_PHOTOS_BUTTON));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoPickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // onAddPhotosClicked is called here and again for the keyboard button, once each per build.
    libraryButtonProperties[1] = v.b(u_3.onAddPhotosClicked());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoPickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Logging params come from the view model here, unlike the camera and folder buttons, which
    // build theirs from aq constants in this method.
    Ue3LoggingParams libraryParams = u_3.getAddPhotosLoggingParams();
    libraryButtonProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, libraryParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoPickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    libraryButtonProperties[3] = v.r(u_3.isPhotoLibraryButtonVisible());
    barProperties[4] = buildOptionButton(libraryIcon, falseValue, libraryButtonProperties);
    // A drawable resource from b_2.c, not an IconDrawable like the other three icons.
    ag keyboardIcon = com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_gm_ic_keyboard_black_24);
    com.google.android.libraries.curvular.f.m[] keyboardButtonProperties =
        new com.google.android.libraries.curvular.f.m[4];
    keyboardButtonProperties[0] = v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.ADD_PHOTOS_BUTTON));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoPickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    keyboardButtonProperties[1] = v.b(u_3.onAddPhotosClicked());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoPickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams keyboardParams = u_3.getAddPhotosLoggingParams();
    keyboardButtonProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, keyboardParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoPickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Same isPhotoLibraryButtonVisible value as the library button, but passed through v.s instead
    // of v.r.
    keyboardButtonProperties[3] = v.s(u_3.isPhotoLibraryButtonVisible());
    barProperties[5] = buildOptionButton(keyboardIcon, falseValue, keyboardButtonProperties);
    DefaultOptions cameraOptions = DefaultOptions.DEFAULT;
    IconDrawable cameraIcon = new IconDrawable(new Object[]{R.raw.ic_mod_photo_camera,
        cameraOptions}, R.raw.ic_mod_photo_camera, cameraOptions);
    com.google.android.libraries.curvular.f.m[] cameraButtonProperties =
        new com.google.android.libraries.curvular.f.m[3];
    cameraButtonProperties[0] = v.a(com.google.android.libraries.curvular.j.b_2.d(
        R.string.UNIFIED_PHOTO_UPLOAD_FLOW_GALLERY_TAKE_PHOTOS));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoPickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cameraButtonProperties[1] = v.b(u_3.onTakePhotoClicked());
    // Camera params use aq.vG; the error log below fires only if clientLeafVe is null, which needs
    // aq.vG itself to be null.
    aq cameraElement = aq.vG;
    ParamsBuilder2 cameraBuilder = Ue3LoggingParams.builder();
    cameraBuilder.clientLeafVe = cameraElement;
    Ue3LoggingParams cameraParams = cameraBuilder.build();
    if (bf.a(cameraParams.serverEi) && bf.a(cameraParams.serverVed) && cameraParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    cameraButtonProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, cameraParams,
        com.google.android.libraries.curvular.a_2.e);
    // barProperties indices 4 to 7 hold, in order, the library, keyboard, camera and folder
    // buttons.
    barProperties[6] = buildOptionButton(cameraIcon, falseValue, cameraButtonProperties);
    DefaultOptions folderOptions = DefaultOptions.DEFAULT;
    IconDrawable folderIcon = new IconDrawable(new Object[]{R.raw.ic_mod_folder,
        folderOptions}, R.raw.ic_mod_folder, folderOptions);
    com.google.android.libraries.curvular.f.m[] folderButtonProperties =
        new com.google.android.libraries.curvular.f.m[3];
    folderButtonProperties[0] = v.a(com.google.android.libraries.curvular.j.b_2.d(
        R.string.UNIFIED_PHOTO_UPLOAD_FLOW_GALLERY_PICK_PHOTOS));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoPickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    folderButtonProperties[1] = v.b(u_3.onPickPhotosClicked());
    // Folder params use aq.vH under the same check.
    aq folderElement = aq.vH;
    ParamsBuilder2 folderBuilder = Ue3LoggingParams.builder();
    folderBuilder.clientLeafVe = folderElement;
    Ue3LoggingParams folderParams = folderBuilder.build();
    if (bf.a(folderParams.serverEi) && bf.a(folderParams.serverVed) && folderParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    folderButtonProperties[2] = cm.a(ViewPropertyKey.UE3_PARAMS, folderParams,
        com.google.android.libraries.curvular.a_2.e);
    barProperties[7] = buildOptionButton(folderIcon, falseValue, folderButtonProperties);
    // Boolean overload of v.k, distinct from the Integer 16 passed to v.k at index 3.
    barProperties[8] = v.k(Boolean.valueOf(true));
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoPickerViewModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole bar gets its own click handler and UE3 params from aq.vD, separate from each
    // button's.
    barProperties[9] = v.b(u_3.onOptionsBarClicked());
    aq barElement = aq.vD;
    ParamsBuilder2 barBuilder = Ue3LoggingParams.builder();
    barBuilder.clientLeafVe = barElement;
    Ue3LoggingParams barParams = barBuilder.build();
    if (bf.a(barParams.serverEi) && bf.a(barParams.serverVed) && barParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    barProperties[10] = cm.a(ViewPropertyKey.UE3_PARAMS, barParams,
        com.google.android.libraries.curvular.a_2.e);
    // The bar becomes the root's last property, after the row's own layout settings.
    rootProperties[6] = v.j(barProperties);
    return v.e(rootProperties);
  }

  /**
   * Creates a new node per call from six fixed properties, then .a(properties) adds the caller's
   * own; callers here pass a string resource first, then click and logging, and for two buttons a
   * visibility flag.
   */
  private static h_2 buildOptionButton(
      ag icon, Boolean enabled, com.google.android.libraries.curvular.f.m... properties) {
    // 48dp high, 60dp wide centered icon, tinted blue when enabled and grey otherwise.
    return v.h(v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
        v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(60.0)
            ? (com.google.common.o.a_2.a(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361)),
        cm.a(enabled,
            v.l(com.google.android.libraries.curvular.j.b_2.b(icon,
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue600))),
            v.l(com.google.android.libraries.curvular.j.b_2.b(icon,
                com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650)))),
        v.a(ImageView.ScaleType.CENTER),
        v.k(Integer.valueOf(16)),
        v.a(Typography.primaryTextProperty())).a(properties);
  }
}
