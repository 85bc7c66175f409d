/*
 * Builds a view tree for a LocalStreamButton model whose shape depends on two flags fixed at
 * construction. a() adds a text box only when showTextBox is set, and picks between two button
 * subtrees by showButton. Both branches read logging parameters, content description and icon
 * through the u_3 field, which is resolved the first time it is null. Each branch also binds a
 * callback that calls onShow() on the model. The button subtree is visible only when no text box
 * is shown and is INVISIBLE otherwise.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.animatedcounttextview.AnimatedCountTextView;
import com.google.android.apps.gmm.localstream.model.LocalStreamButton;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocalStreamTextBoxLayout extends bs<LocalStreamButton> {
  /**
   * These keys are static, so every instance of this layout tags its text box and button views
   * with the same two objects, while viewKey differs per instance.
   */
  public static final ck textBoxKey = new ck();
  public static final ck buttonKey = new ck();
  private final ck viewKey;
  private final boolean showTextBox;
  private final boolean showButton;

  /**
   * The three arguments go to the superclass constructor, with the flags boxed, and are also
   * stored in the fields that a() reads.
   */
  LocalStreamTextBoxLayout(ck viewKey, boolean showTextBox, boolean showButton) {
    super(viewKey, Boolean.valueOf(showTextBox), Boolean.valueOf(showButton));
    this.viewKey = viewKey;
    this.showTextBox = showTextBox;
    this.showButton = showButton;
  }

  @Override
  protected final h_2 a() {
    // Five slots, indices 0 to 4: the view key, two wrap-content sizes, the text box or m.e, and
    // the chosen button subtree.
    m[] nodes = new m[5];
    nodes[0] = v.d(viewKey);
    Integer wrapContent = -2;
    nodes[1] = v.B(wrapContent);
    nodes[2] = v.r(wrapContent);
    m textBox;
    // When showTextBox is false, slot 3 still receives a node, m.e, so the array passed to v.e has
    // no null entry.
    if (showTextBox) {
      ck textBoxKey = LocalStreamTextBoxLayout.textBoxKey;
      // Seventeen slots, indices 0 to 16, all filled before v.j is called.
      m[] textBoxNodes = new m[17];
      textBoxNodes[0] = v.d(textBoxKey);
      textBoxNodes[1] = v.B(wrapContent);
      textBoxNodes[2] = v.a((af) Dimensions.fabSize());
      textBoxNodes[3] = v.o(Dimensions.fabSize());
      textBoxNodes[4] = v.J(Integer.valueOf(0));
      // Packed dimensions: the low unit bits are 1 for dp and 2 for sp.
      textBoxNodes[5] =
          v.t(new a_2(!DoubleMath.isMathematicalInteger(8.0)
              ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      textBoxNodes[6] =
          v.q(new a_2(!DoubleMath.isMathematicalInteger(8.0)
              ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      textBoxNodes[7] =
          v.i(new a_2(!DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      textBoxNodes[8] =
          v.f(new a_2(!DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      // 16 is the Android Gravity.CENTER_VERTICAL value, and the same boxed Integer feeds both
      // nodes.
      Integer gravity = 16;
      textBoxNodes[9] = v.t(gravity);
      textBoxNodes[10] = v.k(gravity);
      // Resolves the bound view model on first use.
      if (u_3 == null) {
        Type type = b();
        u_3 =
            (di) e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      Ue3LoggingParams action = u_3.getLoggingParams();
      textBoxNodes[11] =
          cm.a(ViewPropertyKey.UE3_PARAMS, action, com.google.android.libraries.curvular.a_2.e);
      // The lambda's first parameter is the bound model, not a view, and the callback calls
      // onShow() on it; both button branches below bind the same callback.
      textBoxNodes[12] = v.a((dm<LocalStreamButton>) (button, view) -> {
        button.onShow();
      });
      textBoxNodes[13] = v.a(Typography.primaryTextProperty());
      // Once an earlier check has set u_3 and a getter call on it has succeeded, this check and
      // the later ones skip, so all getters in a() read one model instance.
      if (u_3 == null) {
        Type type = b();
        u_3 =
            (di) e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      textBoxNodes[14] = v.a(u_3.getContentDescription());
      m[] iconNodes = new m[3];
      // 26.0 is a mathematical integer, so this yields 6657, which is 26 << 8 = 6656 plus unit 1
      // for dp.
      iconNodes[0] = v.c((af) new a_2(!DoubleMath.isMathematicalInteger(26.0)
          ? (DoubleMath.roundToInt(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657));
      iconNodes[1] = v.a(ImageView.ScaleType.FIT_CENTER);
      if (u_3 == null) {
        Type type = b();
        u_3 =
            (di) e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      iconNodes[2] = v.l(u_3.getIcon());
      textBoxNodes[15] = v.i(iconNodes);
      m[] textViewNodes = new m[6];
      textViewNodes[0] =
          v.i(new a_2(!DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      textViewNodes[1] = v.a(
          b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
      textViewNodes[2] =
          v.c(b_2.a(R.color.mod_grey650));
      // 15.0 is a mathematical integer, so this yields 3842, which is 15 << 8 = 3840 plus unit 2
      // for sp.
      textViewNodes[3] =
          v.A(new a_2(!DoubleMath.isMathematicalInteger(15.0)
              ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842));
      textViewNodes[4] = v.A(Boolean.valueOf(false));
      if (u_3 == null) {
        Type type = b();
        u_3 =
            (di) e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      textViewNodes[5] = v.d(u_3.getText());
      // The text nodes are applied through the viewbinder_singlelinetextboxtextview_internal
      // layout resource instead of being passed to v.j directly.
      textBoxNodes[16] =
          v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, textViewNodes);
      textBox = v.j(textBoxNodes);
    } else {
      textBox = m.e;
    }
    nodes[3] = textBox;
    h_2 layout;
    if (showButton) {
      ck buttonKey = LocalStreamTextBoxLayout.buttonKey;
      // If showTextBox is true this gives View.INVISIBLE, so the button keeps its layout space but
      // is not drawn; if it is false the button is View.VISIBLE.
      int visibility = !showTextBox ? View.VISIBLE : View.INVISIBLE;
      m[] buttonNodes = new m[11];
      buttonNodes[0] = v.ad(visibility);
      buttonNodes[1] = v.d(buttonKey);
      buttonNodes[2] = v.b((af) Dimensions.fabSize());
      buttonNodes[3] = v.a((af) Dimensions.fabSize());
      // 12.0 is a mathematical integer, so this yields 3073, which is 12 << 8 = 3072 plus unit 1
      // for dp, passed as a plain Object.
      buttonNodes[4] =
          v.a((Object) new a_2(!DoubleMath.isMathematicalInteger(12.0)
              ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
      if (u_3 == null) {
        Type type = b();
        u_3 =
            (di) e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      Ue3LoggingParams globalVeMetadata = u_3.getLoggingParams();
      buttonNodes[5] =
          cm.a(ViewPropertyKey.UE3_PARAMS, globalVeMetadata, com.google.android.libraries.curvular.a_2.e);
      buttonNodes[6] = v.a((dm<LocalStreamButton>) (button, view) -> {
        button.onShow();
      });
      buttonNodes[7] = v.a(Typography.hintTextProperty());
      if (u_3 == null) {
        Type type = b();
        u_3 =
            (di) e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      buttonNodes[8] = v.a(u_3.getContentDescription());
      buttonNodes[9] = v.a(ImageView.ScaleType.FIT_CENTER);
      if (u_3 == null) {
        Type type = b();
        u_3 =
            (di) e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      buttonNodes[10] = v.l(u_3.getIcon());
      layout = v.i(buttonNodes);
    } else {
      // Without showButton, the button subtree uses the same key and visibility rule but wraps an
      // icon and an AnimatedCountTextView in a node list with the white round button background.
      ck buttonKey = LocalStreamTextBoxLayout.buttonKey;
      int visibility = !showTextBox ? View.VISIBLE : View.INVISIBLE;
      m[] buttonNodes = new m[9];
      buttonNodes[0] = v.ad(visibility);
      buttonNodes[1] = v.d(buttonKey);
      buttonNodes[2] = v.B(wrapContent);
      buttonNodes[3] = v.a((af) Dimensions.fabSize());
      buttonNodes[4] = v.o(Dimensions.fabSize());
      if (u_3 == null) {
        Type type = b();
        u_3 =
            (di) e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      Ue3LoggingParams value0 = u_3.getLoggingParams();
      buttonNodes[5] =
          cm.a(ViewPropertyKey.UE3_PARAMS, value0, com.google.android.libraries.curvular.a_2.e);
      buttonNodes[6] = v.a((dm<LocalStreamButton>) (button, view) -> {
        button.onShow();
      });
      if (u_3 == null) {
        Type type = b();
        u_3 =
            (di) e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      buttonNodes[7] = v.a(u_3.getContentDescription());
      // Twelve slots, indices 0 to 11, repeating the text box's wrap-content sizes, 8 dp and 4 dp
      // paddings and vertical gravity.
      m[] iconAndTextNodes = new m[12];
      iconAndTextNodes[0] = v.B(wrapContent);
      iconAndTextNodes[1] = v.r(wrapContent);
      iconAndTextNodes[2] = v.J(Integer.valueOf(0));
      iconAndTextNodes[3] =
          v.t(new a_2(!DoubleMath.isMathematicalInteger(8.0)
              ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      iconAndTextNodes[4] =
          v.q(new a_2(!DoubleMath.isMathematicalInteger(8.0)
              ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      iconAndTextNodes[5] =
          v.i(new a_2(!DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      iconAndTextNodes[6] =
          v.f(new a_2(!DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      Integer gravity = 16;
      iconAndTextNodes[7] = v.t(gravity);
      iconAndTextNodes[8] = v.k(gravity);
      iconAndTextNodes[9] =
          v.a(
              b_2.c(R.drawable.localstream_white_round_button_background));
      m[] iconNodes = new m[3];
      iconNodes[0] = v.c((af) new a_2(!DoubleMath.isMathematicalInteger(26.0)
          ? (DoubleMath.roundToInt(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6657));
      iconNodes[1] = v.a(ImageView.ScaleType.FIT_CENTER);
      if (u_3 == null) {
        Type type = b();
        u_3 =
            (di) e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      iconNodes[2] = v.l(u_3.getIcon());
      iconAndTextNodes[10] = v.i(iconNodes);
      m[] textViewNodes = new m[7];
      textViewNodes[0] =
          v.i(new a_2(!DoubleMath.isMathematicalInteger(4.0)
              ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      textViewNodes[1] = v.a(
          b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
      textViewNodes[2] =
          v.c(b_2.a(R.color.mod_grey650));
      textViewNodes[3] =
          v.A(new a_2(!DoubleMath.isMathematicalInteger(15.0)
              ? (DoubleMath.roundToInt(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3842));
      // The same false value is passed to both v.A and skipAnimationWhenNotVisibleAttribute.
      Boolean includeFontPadding = false;
      textViewNodes[4] = v.A(includeFontPadding);
      textViewNodes[5] = AnimatedCountTextView.skipAnimationWhenNotVisibleAttribute(includeFontPadding);
      if (u_3 == null) {
        Type type = b();
        u_3 =
            (di) e_2.a(type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type);
      }
      textViewNodes[6] = AnimatedCountTextView.countAttribute(u_3.getIconRes());
      iconAndTextNodes[11] = AnimatedCountTextView.createBinding(textViewNodes);
      buttonNodes[8] = v.j(iconAndTextNodes);
      layout = v.e(buttonNodes);
    }
    // Slot 4 holds whichever button subtree was chosen, so the outer list is built the same way
    // for every flag combination.
    nodes[4] = layout;
    return v.e(nodes);
  }
}
