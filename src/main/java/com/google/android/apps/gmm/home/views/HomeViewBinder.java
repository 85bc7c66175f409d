/*
 * Applies sheet-specific properties to views during curvular binding. The ordinal of a
 * RenderEngine property selects which static HomeLayouts setter runs, and a true result tells the
 * caller the property was consumed. The constructor accepts HomeLayouts but stores nothing,
 * because every setter is called through the class.
 */
package com.google.android.apps.gmm.home.views;

import android.view.View;

import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;

import f.provide.a_2;

public final class HomeViewBinder implements ec {
   @a_2
   public HomeViewBinder(HomeLayouts layouts) {
   }

   @Override
   public final boolean a(dz property, cy<?> presenter) {
      return false;
   }

   @Override
   public final boolean a(dz property, Object value, cy<?> presenter) {
      View view = presenter.g;
      boolean handled;
      if(property instanceof RenderEngine) {
         // Each case needs both a matching view type and a matching value type. On a mismatch it
         // breaks out to the final return false, and nothing is applied.
         switch(((RenderEngine)property).ordinal()) {
         case 0:
            // Null is accepted here and passed through to setSnapController as is.
            if(view instanceof HomeBottomSheetRecyclerView && (value == null || value instanceof SheetSnapController)) {
               HomeLayouts.setSnapController((SheetSnapController)value, (HomeBottomSheetRecyclerView)view);
               return true;
            }
            break;
         case 1:
            if(view instanceof ExpandableSheet && (value == null || value instanceof Float)) {
               // Null also passes here, reaching setExpandFraction as a null Float.
               HomeLayouts.setExpandFraction((Float)value, (ExpandableSheet)view);
               return true;
            }
            break;
         case 2:
            // Cases 2 and 4 unbox the Integer, and the instanceof check rejects null before the
            // unboxing. Case 3 passes the boxed Integer unchanged.
            if(view instanceof HomeBottomSheetView && value instanceof Integer) {
               HomeLayouts.setSheetIntAttribute(((Integer)value).intValue(), (HomeBottomSheetView)view);
               return true;
            }
            break;
         case 3:
            if(view instanceof HomeBottomSheetView && value instanceof Integer) {
               HomeLayouts.setSheetIntegerAttribute((Integer)value, (HomeBottomSheetView)view);
               return true;
            }
            break;
         case 4:
            if(view instanceof HomeBottomSheetView && value instanceof Integer) {
               HomeLayouts.setSheetSecondIntAttribute(((Integer)value).intValue(), (HomeBottomSheetView)view);
               return true;
            }
            break;
         // Ordinals above 4 are not handled.
         default:
            handled = false;
            return handled;
         }
      }

      // Properties that are not RenderEngine values, and any case whose type checks fail, end here
      // unhandled.
      handled = false;
      return handled;
   }
}
