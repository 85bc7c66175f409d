package com.google.android.apps.gmm.base.app;

/**
 * a(Object) must be called before a(). a() only checks that the call happened.
 */
final class RefinementFiltersBuilder extends com.google.android.apps.gmm.search.FilterFragmentInjectorBuilder {
      private final ActivityComponentImpl appComponent;

      private com.google.android.apps.gmm.search.refinements.filters.FilterFragment filters;

      RefinementFiltersBuilder(ActivityComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public final dagger.a.b_2 a() {
        // The message carries FilterFragment's canonical class name, so the missing a(Object)
        // call is easy to trace.
        if (filters == null) {
          String filtersClassName = String.valueOf(com.google.android.apps.gmm.search.refinements.filters.FilterFragment.class.getCanonicalName());
          throw new IllegalStateException(filtersClassName.concat(" must be set"));
        } else {
          return new FilterFragmentInjector(appComponent);
        }
      }

      @Override
      public final void a(Object filters_) {
        // Null is rejected immediately. Any object that is not a FilterFragment fails the cast
        // below with ClassCastException.
        if (filters_ == null) {
          throw new NullPointerException();
        } else {
          this.filters = (com.google.android.apps.gmm.search.refinements.filters.FilterFragment) filters_;
        }
      }

    }
