/*
 * Builds a full-size frame holding one 48 × 48 dp blue-dot image, centered, with its own id and
 * UE3 logging params. The layout binds the base ViewModel type and reads no model data, so it
 * comes out the same on every getLayout call.
 */
package com.google.android.apps.gmm.mylocation.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class TutorialBlueDotLayout extends ViewModelBinder<ViewModel> {
  /**
   * A public static copy of R.id.tutorial_blue_dot, given below to the image as its view id.
   */
  public static final int tutorialBlueDotId = R.id.tutorial_blue_dot;

  @Override
  protected final PropertyNode getLayout() {
    // There are three slots: the two match-parent sizes and the single image child.
    Node[] frameNodes = new Node[3];
    Integer matchParent = -1;
    frameNodes[0] = LayoutFactory.layoutWidth(matchParent);
    frameNodes[1] = LayoutFactory.layoutHeight(matchParent);
    Node[] imageNodes = new Node[6];
    imageNodes[0] = LayoutFactory.id(Integer.valueOf(tutorialBlueDotId));
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.TUTORIAL_BLUE_DOT;
    Ue3LoggingParams params = paramsBuilder.build();
    // Logs only when all three identifiers are empty; the params node is bound even then.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    imageNodes[1] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.INSTANCE);
    // 48dp, packed as a complex dimension value
    imageNodes[2] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    // The width and height both use 12289, which is 48 × 256 + 1, because 48.0 is a whole number.
    imageNodes[3] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    // Layout gravity 17 is the same value that the calibration layouts name gravityCenter.
    imageNodes[4] = LayoutFactory.layoutGravity(Integer.valueOf(17));
    imageNodes[5] = LayoutFactory.src(AndroidResource.drawable(R.drawable.tutorial_blue_dot));
    frameNodes[2] = LayoutFactory.imageViewBinder(imageNodes);
    // Returns a FrameLayout binder whose only child is the image.
    return LayoutFactory.frameLayoutBinder(frameNodes);
  }
}
