/*
 * Supplies three parts of a card for BaseCardLayout2 through overridden hooks, each of which
 * returns an l node built from a small property array. The leading content binds a content
 * description, a disabled flag and logging with aq.cS. The navigation button carries an empty
 * CharSequence and two ic_qu_save drawables passed with isSaved(). The directions button carries
 * true and the SAVED and SAVE strings, also passed with isSaved(). Each hook resolves u_3 as a di
 * itself when it is null, so none depends on another having run first.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Card layout for save buttons.
 */
public class SaveButtonCardLayout extends BaseCardLayout2 {

  @Override
  protected final m getLeadingContent() {
    m[] properties = new m[3];
    // Resolve the view model proxy from the bound type on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[0] = v.b(u_3.getContentDescription());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isDisabled() is wrapped with cm.a before v.k, unlike the direct model values in the other
    // two slots.
    properties[1] = v.k(cm.a(u_3.isDisabled()));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model's logging parameters are bound together with aq.cS through
    // ViewBindings.bindVeWithLogging, filling the last of the three slots.
    properties[2] = ViewBindings.bindVeWithLogging(u_3.getUe3Params(), aq.cS);
    return new l(properties);
  }

  @Override
  protected final m getNavigationButton() {
    m[] properties = new m[2];
    // The cast to CharSequence selects that overload of v.a for the empty string.
    properties[0] = v.a((CharSequence) "");
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Both variants use the same ic_qu_save drawable and differ only in tint: google_yellow_500 is
    // passed first after isSaved(), and google_blue_500 second.
    properties[1] = cm.a(u_3.isSaved(),
        v.l(b_2.a(R.drawable.ic_qu_save,
            b_2.a(R.color.qu_google_yellow_500))),
        v.l(b_2.a(R.drawable.ic_qu_save,
            b_2.a(R.color.qu_google_blue_500))));
    return new l(properties);
  }

  @Override
  protected final m getDirectionsButton() {
    m[] properties = new m[2];
    properties[0] = v.d(Boolean.valueOf(true));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The string resources follow the same argument order as the drawables above, SAVED first and
    // SAVE second, each paired with isSaved().
    properties[1] = cm.a(u_3.isSaved(),
        v.W(Integer.valueOf(R.string.SAVED)),
        v.W(Integer.valueOf(R.string.SAVE)));
    return new l(properties);
  }
}
