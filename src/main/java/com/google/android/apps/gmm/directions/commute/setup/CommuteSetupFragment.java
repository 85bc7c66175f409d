/*
 * Commute schedule setup screen built on CommuteRouteFragment. createLayout supplies
 * CommuteSetupLayout3, and configureSheetParams pins the bottom sheet fully expanded with the view
 * holder's header. createPresenter builds an AdvancedScheduleModelImpl and keeps it in presenter.
 * setResult then forwards ScheduleEntryResult values to that presenter, so createPresenter has to
 * run before any result arrives, or presenter is still null.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.directions.commute.setup.data.ScheduleData;
import com.google.android.apps.gmm.directions.commute.setup.layout.CommuteSetupLayout3;
import com.google.android.apps.gmm.directions.commute.setup.binding.AdvancedScheduleModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.SetupScreenModel;
import com.google.android.apps.gmm.directions.commute.setup.binding.AdvancedScheduleModelFactory;
import com.google.android.apps.gmm.directions.commute.setup.viewmodelimpl.AdvancedScheduleModelImpl;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.dg;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class CommuteSetupFragment extends CommuteRouteFragment implements FragmentCallbacks {
   /**
    * Set only by createPresenter; setResult dereferences it without a null check.
    */
   private AdvancedScheduleModel presenter;
   @Inject
   public AdvancedScheduleModelFactory componentProvider;

   @Override
   protected final bs<AdvancedScheduleModel> createLayout() {
      return new CommuteSetupLayout3();
   }

    @Override
    protected final BottomSheetState configureSheetParams(PageBuilder layout) {
        // viewHolder must already exist; otherwise this throws NullPointerException before the
        // sheet state is touched.
        dg<AdvancedScheduleModel> holder = viewHolder;
        if (holder == null) {
            throw new NullPointerException();
        }
        // The header view from holder.a.g is registered on the sheet state, and hasHeaderView is
        // set to match.
        View headerView = holder.a.g;
        BottomSheetState headerState = layout.state;
        headerState.headerView = headerView;
        headerState.hasHeaderView = true;
        SheetState initialState = SheetState.FULLY_EXPANDED;
        layout.state.initialSheetState = initialState;
        // The normal and alternate policies are both FULL_ONLY_POLICY, so the same policy applies
        // in both cases.
        SheetStatePolicy policy = SheetStatePolicy.FULL_ONLY_POLICY;
        SheetStatePolicy alternatePolicy = SheetStatePolicy.FULL_ONLY_POLICY;
        BottomSheetState policyState = layout.state;
        policyState.sheetStatePolicy = policy;
        policyState.alternateSheetStatePolicy = alternatePolicy;
        return layout.build();
    }
   
   @Override
   public final void setResult(@Nullable Object result) {
      // Results of any other type, including null, are ignored.
      if(result instanceof ScheduleEntryResult) {
         this.presenter.updateEntries(((ScheduleEntryResult)result).getEntryKey(), ((ScheduleEntryResult)result).isEnabled(), ((ScheduleEntryResult)result).getStartValue(), ((ScheduleEntryResult)result).getEndValue());
      }

   }

   @Override
   protected final SetupScreenModel createPresenter(ScheduleData setupConfig) {
      Bundle arguments = this.k;
      AdvancedScheduleModelFactory factory = componentProvider;
      // Bundle.getBoolean returns false when the key is absent, so a missing flag means no flip
      // button; the arguments bundle itself must be non-null.
      boolean hasFlipButton = arguments.getBoolean("hasFlipButton");
      // Each provider value is checked with its argument position, 1 to 8 and 11. Positions 9 and
      // 10 are the flip flag and the constant true, which are primitives and get no check.
      this.presenter = new AdvancedScheduleModelImpl(AdvancedScheduleModelFactory.checkNotNull(factory.firstArgProvider.a(), 1),
              AdvancedScheduleModelFactory.checkNotNull(factory.secondArgProvider.a(), 2),
              AdvancedScheduleModelFactory.checkNotNull(factory.thirdArgProvider.a(), 3),
              AdvancedScheduleModelFactory.checkNotNull(factory.fourthArgProvider.a(), 4),
              AdvancedScheduleModelFactory.checkNotNull(factory.fifthArgProvider.a(), 5),
              AdvancedScheduleModelFactory.checkNotNull(factory.sixthArgProvider.a(), 6),
              AdvancedScheduleModelFactory.checkNotNull(factory.seventhArgProvider.a(), 7),
              AdvancedScheduleModelFactory.checkNotNull(factory.eighthArgProvider.a(), 8), hasFlipButton, true,
              AdvancedScheduleModelFactory.checkNotNull(setupConfig, 11));
      return presenter;
   }
}
