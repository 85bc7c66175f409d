/*
 * Lays out the experience details screen as a hero image above a list of modules. a() stacks the
 * model's attach listener, a HeroImageLayout bound to getHeroImage(), and a GmmRecyclerView on a
 * grey background created with bx(this, 0). The a(int, di, Context, by) override walks the model's
 * module providers in order. It appends to binder.b each bound module whose ModuleModel reports
 * hasContent(), so empty modules produce no list entry.
 */
package com.google.android.apps.gmm.experiences.details.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.experiences.details.content.ExperienceDetailsLayout;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleProvider;
import com.google.android.apps.gmm.place.heroimage.layout.HeroImageLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout rendering the experience details modules below a hero image. */
public class ExperienceModuleListLayout extends bs {
  /** Get the layout. */
  @Override
  protected final h_2 a() {
    // -1 is Android's MATCH_PARENT value, passed to both v.r and v.B of the outer container and of
    // the recycler's container.
    Integer matchParent = -1;
    return
        v.e(
            v.r(matchParent),
            v.B(matchParent),
            v.J(Integer.valueOf(1)),
            v.a(((ExperienceDetailsLayout) viewModel()).getAttachListener()),
            v.a(
                new HeroImageLayout(),
                ((ExperienceDetailsLayout) viewModel()).getHeroImage(),
                new m[0]),
            v.j(
                v.r(matchParent),
                v.B(matchParent),
                v.a((ag) b_2.a(R.color.qu_grey_100)),
                GmmRecyclerView.createView(
                    new bx(this, 0), new m[0])));
  }

  /** Populate the list adapter for the passed in list items of this layout. */
  @Override
  protected final void a(
      int offset,
      di layoutViewModel,
      Context context,
      by binder) {
    // The cast requires an ExperienceDetailsLayout, the type the resolver maps this layout to; any
    // other model throws ClassCastException.
    ExperienceDetailsLayout content = (ExperienceDetailsLayout) layoutViewModel;

    // Example: if providers return modules A (has content), B (none) and C (has content), binder.b
    // gains A then C in provider order. An empty getModules() adds nothing.
    for (ModuleProvider provider : content.getModules()) {
      // getModule() is called once per provider, and that one result is used for both the content
      // check and the append.
      ca boundModel = provider.getModule();

      // The value from b() is cast to ModuleModel, so every provider's module must wrap a
      // ModuleModel or the loop throws ClassCastException.
      if (((ModuleModel) boundModel.b()).hasContent()) {
        if (boundModel == null) {
          throw new NullPointerException(String.valueOf("Null item provided"));
        }
        // Appends after any items already in binder.b, keeping modules in the order they were
        // checked.
        binder.b.add(boundModel);
      }
    }
  }

  /** Returns the layout's view model, created from the binder's type argument on first use. */
  private di viewModel() {
    // Lazily builds the model on the first call and caches it in the inherited u_3 field for the
    // rest of this instance's life.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return u_3;
  }
}
