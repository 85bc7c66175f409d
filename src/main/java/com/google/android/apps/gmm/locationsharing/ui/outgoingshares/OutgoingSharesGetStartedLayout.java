/*
 * Builds the node tree for the outgoing-shares get-started card. The root is bound to a shared
 * image placeholder and holds one linear layout that stacks an avatar frame, a title, a blurb and
 * a button frame. Two nodes read the view model: the avatar image comes from getAvatar() and the
 * button click from onGetStartedClicked(). Both are read from a view model proxy that getLayout
 * creates lazily and caches. The button also carries UE3 logging params tagged with the
 * get-started visual element.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.locationsharing.ui.avatars.AvatarItemLayout;
import com.google.android.apps.gmm.locationsharing.ui.shared.SharedLayoutFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the outgoing shares get-started screen.
 */
public class OutgoingSharesGetStartedLayout extends ViewModelBinder<OutgoingSharesViewModel> {
  /**
   * Static, so every instance of this layout binds its root image to the same placeholder object.
   */
  private static final Placeholder placeholder;

  static {
    placeholder = new Placeholder();
  }

  // Dimensions are packed as (value << 8) | unit; fractional values are scaled by 128 and
  // flagged with 0x10.
  @Override
  protected final PropertyNode getLayout() {
    Node[] root = new Node[5];
    root[0] = LayoutFactory.imageBinding(placeholder);
    Integer matchParent = -1;
    root[1] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    root[2] = LayoutFactory.layoutHeight(wrapContent);
    root[3] = LayoutFactory.layoutGravity(Integer.valueOf(80));
    Node[] column = new Node[11];
    Integer one = 1;
    column[0] = LayoutFactory.orientation(one);
    column[1] = LayoutFactory.layoutWidth(matchParent);
    column[2] = LayoutFactory.layoutHeight(wrapContent);
    // By the packing rule above, 24 becomes 24 << 8 | 1 = 6145. Because 24.0 is an integer, the
    // literal branch is taken; the scaled branch would instead pack 24 × 128 = 3072 with flag
    // 0x11.
    column[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    column[4] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    column[5] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    column[6] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    Node[] avatarFrame = new Node[7];
    // The flag is true only when the device is both not a tablet and in landscape, and it feeds
    // the conditional node on the avatar frame.
    Boolean isPhoneLandscape = Evaluators.andPair(ViewModelBinder.IS_NOT_TABLET, ViewModelBinder.IS_LANDSCAPE);
    Node[] noChildren = new Node[0];
    // The conditional has no child nodes; only the condition and the true flag are passed.
    avatarFrame[0] = new ConditionalNode(isPhoneLandscape, true, noChildren);
    avatarFrame[1] = LayoutFactory.layoutWidth(wrapContent);
    avatarFrame[2] = LayoutFactory.layoutHeight(wrapContent);
    avatarFrame[3] = LayoutFactory.layoutGravity(one);
    // 16 packs to 16 << 8 | 1 = 4097, which is the margin on every side of the avatar frame.
    avatarFrame[4] = LayoutFactory.layoutMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    Node[] avatarPlaceholder = new Node[5];
    avatarPlaceholder[0] = LayoutFactory.layoutWidth(wrapContent);
    avatarPlaceholder[1] = LayoutFactory.layoutHeight(wrapContent);
    Integer center = 17;
    avatarPlaceholder[2] = LayoutFactory.layoutGravity(center);
    // Fixed drawable shown behind the web image. It does not depend on the view model.
    avatarPlaceholder[3] = LayoutFactory.src(R.drawable.img_friends_map_avatar);
    avatarPlaceholder[4] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
    avatarFrame[5] = LayoutFactory.imageViewBinder(avatarPlaceholder);
    Node[] avatarImage = new Node[5];
    // Width and height share one Sizeable constant from AvatarItemLayout, so the web image always
    // stays square.
    avatarImage[0] = LayoutFactory.width((Sizeable) AvatarItemLayout.SMALL_PADDING);
    avatarImage[1] = LayoutFactory.height((Sizeable) AvatarItemLayout.SMALL_PADDING);
    // 10 packs to 10 << 8 | 1 = 2561.
    avatarImage[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    avatarImage[3] = LayoutFactory.layoutGravity(center);
    // The view model proxy is created lazily from the binder's type argument.
    if (cachedViewModel == null) {
      // If the binder's type is parameterized, its raw class is passed to ViewModelFactory.
      // Otherwise the type is cast to Class directly.
      Type type = resolveViewModelType();
      cachedViewModel = (OutgoingSharesViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The avatar node reads getAvatar() through the cached proxy rather than through a concrete
    // view model instance.
    avatarImage[4] = WebImageView.imageModel(cachedViewModel.getAvatar());
    avatarFrame[6] = WebImageView.webImageView(avatarImage);
    column[7] = LayoutFactory.frameLayoutBinder(avatarFrame);
    // The margins here use unit code 1 (8 → 2049), but the line-spacing padding below uses unit
    // code 2, giving 10 << 8 | 2 = 2562.
    column[8] = LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.layoutGravity(center),
        LayoutFactory.layoutMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.gravity(center), Typography.titleMediumStyle(),
        LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
            ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2562), false),
        LayoutFactory.text(AndroidResource.cachedString(R.string.GET_STARTED_TITLE)));
    // Same structure as the title, but with body text style and line-spacing padding 6 << 8 | 2 =
    // 1538.
    column[9] = LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.layoutGravity(center),
        LayoutFactory.layoutMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.gravity(center), Typography.body1Style(),
        LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
            ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1538), false),
        LayoutFactory.text(AndroidResource.cachedString(R.string.GET_STARTED_BLURB)));
    Node[] buttonFrame = new Node[9];
    buttonFrame[0] = LayoutFactory.layoutWidth(wrapContent);
    // The button frame has a fixed height of 48 → 48 << 8 | 1 = 12289, which is taller than the
    // 36-high text button inside it.
    buttonFrame[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    buttonFrame[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    buttonFrame[3] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    buttonFrame[4] = LayoutFactory.layoutGravity(center);
    buttonFrame[5] = LayoutFactory.gravity(center);
    // This is the same lazy creation as above, so both reads use the one cached proxy.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (OutgoingSharesViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click binding is built from the value that onGetStartedClicked() returns on the proxy
    // while the layout is being built.
    buttonFrame[6] = VisualElements.onClick(cachedViewModel.onGetStartedClicked());
    EventCode veType = EventCode.GET_STARTED_BUTTON;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    // Only clientLeafVe is set on the builder, so serverEi and serverVed keep the builder's
    // defaults.
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    // This check only logs; the params are attached on the next line whether or not it fires.
    if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed)
        && ue3Params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // The params are bound under the UE3_PARAMS view key with a no-op binding listener, so nothing
    // reacts when they are bound.
    buttonFrame[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
        NoOpBindingListener.instance);
    // The height packs 36 → 9217 and the minimum width packs 64 → 16385. The button is a text view
    // with a flat blue background and a fixed text color.
    buttonFrame[8] = LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(wrapContent),
        LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
            ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
        LayoutFactory.minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(64.0)
            ? (DoubleMath.roundToInt(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)),
        LayoutFactory.layoutGravity(center),
        LayoutFactory.gravity(center),
        LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
        LayoutFactory.text(AndroidResource.cachedString(R.string.GET_STARTED_BUTTON_TITLE)),
        Typography.buttonStyle(),
        LayoutFactory.backgroundDrawable(Typography.quantumFlatBlueButtonBackground()),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)));
    // The button frame is the column's last slot, so it sits below the title and the blurb.
    column[10] = LayoutFactory.frameLayoutBinder(buttonFrame);
    root[4] = LayoutFactory.linearLayoutBinder(column);
    // The filled root array is handed to SharedLayoutFactory, which turns it into the returned
    // PropertyNode.
    return SharedLayoutFactory.create(root);
  }
}
