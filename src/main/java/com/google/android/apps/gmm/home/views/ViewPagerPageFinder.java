/*
 * Finds the child of a GmmViewPager that displays its adapter's primary item. Any other group type
 * gives null.
 */
package com.google.android.apps.gmm.home.views;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPagerAdapter;

public final class ViewPagerPageFinder implements ViewFinder {
   /**
    * Holds no state, so one shared instance serves every lookup.
    */
   public static final ViewFinder INSTANCE = new ViewPagerPageFinder();

   private ViewPagerPageFinder() {
   }

   @Override
   public final View findView(ViewGroup group) {
      View page = null;
      if(group instanceof GmmViewPager) {
         GmmViewPager pager = (GmmViewPager)group;
         android.support.v4.view.v adapter = pager.getPagerAdapter();
         GmmViewPagerAdapter gmmAdapter = pager.gmmAdapter;
         Object primaryItem;
         if(gmmAdapter != null) {
            // Reads the primary item through the gmm adapter. Without that adapter there is
            // nothing to match, and the result is null.
            primaryItem = gmmAdapter.primaryItem.get();
         } else {
            primaryItem = null;
         }

         if(adapter != null && primaryItem != null) {
            for(int i = 0; i < pager.getChildCount(); ++i) {
               // The pager adapter decides whether a child belongs to the primary item. The first
               // match wins, and no match returns null.
               if(adapter.a(pager.getChildAt(i), primaryItem)) {
                  page = pager.getChildAt(i);
                  return page;
               }
            }

            page = null;
         }
      }

      return page;
   }
}
