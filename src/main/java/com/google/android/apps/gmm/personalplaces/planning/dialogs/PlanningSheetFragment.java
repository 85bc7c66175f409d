/*
 * Shows one planning item in a bottom sheet dialog backed by a PlanningEditor. The item is rebuilt
 * from a Provenance proto stored in bundle k. b parses it, fills in a place reference when one is
 * missing, and creates the editor through the injected factory. a(Bundle) binds that editor to a
 * VotesPageLayout view placed in the dialog, and e and f forward to the editor's onEdit and
 * onDone.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.CachedReference;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanConverter;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanItemBuilder;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanItemValueBuilder;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.android.apps.gmm.personalplaces.planning.layout.VotesPageLayout;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningEditor;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningEditorFactory;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.maps.entity.Provenance;
import javax.annotation.Nullable;
import javax.inject.Inject;

/** Bottom sheet fragment showing a single planning item. */
public class PlanningSheetFragment extends android.support.design.bottomsheet.l {

  public static final String TAG = PlanningSheetFragment.class.getSimpleName();

  private PlanningEditor sheetLifecycle;

  @Inject public PlanningEditorFactory planningController;
  @Inject public Binder2 viewFactory;

  @Override
  public final void a(Context context) {
    // b reads planningController, so these fields must be injected by the time it runs.
    FragmentInjectUtil.getComponent(PlanningSheetInjector.class, this).inject(this);
    super.a(context);
  }

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    dp parser = (dp) Provenance.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
    Provenance proto = ProtoParsers.parseFromBundle(k, Provenance.class.getName(), parser, null);
    // Without a proto there is no item to show, so the fragment fails with a NullPointerException.
    if (proto == null) {
      throw new NullPointerException();
    } else {
      PlanItemBuilder itemBuilder = new PlanItemValueBuilder().setProto(proto);
      // Attach a place reference built from the proto when none is set yet.
      if (!itemBuilder.getPlaceReference().isPresent()) {
        Place place = PlanConverter.toPlan(itemBuilder.getProto());
        itemBuilder.setPlaceReference(new CachedReference<Place>(null, place, true, true));
      }
      PlanningItem planningItem = itemBuilder.build();
      // sheetLifecycle is assigned only here, so a(Bundle), e and f need b to have run first. The
      // editor also receives this::c as its callback.
      sheetLifecycle = planningController.create(planningItem, this::c);
    }
  }

  /** Creates the bottom sheet dialog and binds the page view to the editor. */
  @Override
  public final Dialog a(@Nullable Bundle savedInstanceState) {
    VotesPageLayout pageLayout = new VotesPageLayout();
    // Reuse a cached holder for this layout if there is one, otherwise create a new one.
    ViewModelHolder holder = viewFactory.holderCache.get(pageLayout);
    if (holder != null) {
      // The cached holder's view is detached before it becomes the new dialog's content view,
      // because an Android view that still has a parent cannot be added to another.
      viewFactory.viewDetacher.detach(null, holder.presenter.view, true);
    }
    if (holder == null) {
      ItemPresenter presenter = viewFactory.presenterFactory.create(pageLayout, null, true, true, null);
      holder = new ViewModelHolder<>(presenter);
      presenter.setHolder(holder);
    }
    // The holder is bound to this fragment's editor even when it came from the cache.
    holder.setViewModel(sheetLifecycle);
    android.support.v4.app.y host = this.z_3;
    Dialog dialog =
        new android.support.design.bottomsheet.g_2(
            host != null ? (android.support.v4.app.s) host.a : null, g);
    dialog.setContentView(holder.presenter.view);
    // The rounded background goes on the dialog's design_bottom_sheet frame rather than on the
    // page view itself.
    FrameLayout bottomSheet =
        (FrameLayout) dialog.getWindow().findViewById(R.id.design_bottom_sheet);
    bottomSheet.setBackgroundResource(R.drawable.bottom_sheet_rounded_corners);
    return dialog;
  }

  @Override
  public final void e() {
    // e tells the editor after super.e, and f tells it before super.f, so the onEdit and onDone
    // calls sit inside the fragment's own e and f handling.
    super.e();
    sheetLifecycle.onEdit();
  }

  @Override
  public final void f() {
    sheetLifecycle.onDone();
    super.f();
  }
}
