/*
 * Holds a label's text, a highlighted flag, and a size computed once from the variant. The flag is
 * set only when target equals LabelTarget.HIGHLIGHTED, and getBackground chooses between two color
 * resources by it.
 */
package com.google.android.apps.gmm.ugc.thanks.page;

import com.google.android.apps.gmm.ugc.thanks.model.ThanksLabel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.maps.fuel.LabelTarget;

public final class ThanksLabelModel implements ThanksLabel {
   private final String text;
   private final boolean highlighted;
   private final int size;

   @Override
   public CharSequence getTitle() {
      return this.text;
   }

   @Override
   public Boolean isSelected() {
      return this.highlighted;
   }

   @Override
   public Integer getRating() {
      return this.size;
   }

   @Override
   public ColorValue2 getBackground() {
      return this.highlighted
         ? AndroidResource.cachedColor(R.color.qu_grey_white_1000)
         : AndroidResource.cachedColor(R.color.qu_white_alpha_66);
   }

   /**
    * variant counts from 1, and 0 throws NullPointerException. Highlighted: 1 gives 28, 3 gives
    * 40, anything else 0. Not highlighted: 1 or 2 gives 40, anything else 15, so variant 3 gives
    * 40 or 15 depending on the flag. Negative variants reach the default branches.
    */
   public ThanksLabelModel(String text, int target, int variant) {
      this.text = text;
      if (target == LabelTarget.HIGHLIGHTED) {
         this.highlighted = true;
         int variantIndex = variant - 1;
         if (variant == 0) {
            throw null;
         }

         switch(variantIndex) {
         case 0:
            this.size = 28;
            break;
         case 1:
         default:
            this.size = 0;
            break;
         case 2:
            this.size = 40;
         }
      } else {
         this.highlighted = false;
         int variantIndex = variant - 1;
         if (variant == 0) {
            throw null;
         }

         switch(variantIndex) {
         case 0:
         case 1:
            this.size = 40;
            break;
         default:
            this.size = 15;
         }
      }
   }
}
