/*
 * Builds the block-confirmation dialog on top of BaseDialogView: a description, a report-as-spam
 * check box placed below it, and cancel and block buttons tinted with one themed color. The
 * constructor body relies on setUpContent having already created reportSpamCheckBox during the
 * super call. setPresenter routes the two buttons and the check box to their listener classes. The
 * presenter fills the title through setBlockedUserName.
 */
package com.google.android.libraries.messaging.lighter.ui.block;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.a.c_2;
import android.support.v4.widget.ba;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.messaging.lighter.ui.dialog.BaseDialogView;

public class BlockDialogView extends BaseDialogView implements BlockView {
   /**
    * Has no initializer, so the value assigned during the super constructor survives; adding "=
    * null" would erase it once super returns.
    */
   private CheckBox reportSpamCheckBox;

   public BlockDialogView(Context context) {
      this(context, null);
   }

   public BlockDialogView(Context context, AttributeSet attrs) {
      // Defaults come from the theme's blockDialogStyle attribute.
      this(context, attrs, R.attr.blockDialogStyle);
   }

   public BlockDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Values are looked up in the XML attributes, then the style named by defStyleAttr, then
      // LighterBlockDialog. The array is recycled at the end of the constructor.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, BlockDialogAttrs.attrs, defStyleAttr, R.style.LighterBlockDialog);
      this.negativeButton.setText(android.R.string.cancel);
      this.positiveButton.setText(R.string.block);
      // The second argument is the fallback used when no attribute layer sets the color.
      int color = typedArray.getColor(BlockDialogAttrs.colorIndex, c_2.c(this.getContext(), R.color.google_blue600));
      // Ripple uses the button color at 25% alpha.
      ColorStateList rippleColor = ColorStateList.valueOf(0xffffff & color | 0x40000000);
      // Example: a color of 0xFF1A73E8 gives a ripple of 0x401A73E8, because the mask keeps the
      // RGB bits and replaces the alpha byte.
      this.negativeButton.setTextColor(color);
      this.negativeButton.setRippleColor(rippleColor);
      this.positiveButton.setTextColor(color);
      this.positiveButton.setRippleColor(rippleColor);
      CompoundButton checkBox = this.reportSpamCheckBox;
      // The second state set is the negation of the first, so the themed color applies when that
      // state is on and material_grey_600 otherwise. Order matters because the first matching set
      // wins.
      ColorStateList tintList = new ColorStateList(new int[][]{{16842912}, {-16842912}}, new int[]{color, c_2.c(this.getContext(), R.color.material_grey_600)});
      // setButtonTintList exists only from API 21. Older releases are tinted only when the box is
      // a ba; otherwise no tint is applied.
      if (Build.VERSION.SDK_INT >= 21) {
         checkBox.setButtonTintList(tintList);
      } else if (checkBox instanceof ba) {
         ((ba)checkBox).setSupportButtonTintList(tintList);
      }

      typedArray.recycle();
   }

   @Override
   protected final void setUpContent() {
      // The description needs its id set here because the check box's layout rule below refers to
      // it.
      this.description.setId(R.id.block_description);
      this.description.setText(R.string.block_description);
      this.reportSpamCheckBox = new CheckBox(this.getContext());
      this.reportSpamCheckBox.setId(R.id.report_spam);
      this.reportSpamCheckBox.setText(R.string.report_as_spam);
      this.reportSpamCheckBox.setHeight(this.getResources().getDimensionPixelSize(R.dimen.report_spam_height));
      TextView textView = this.reportSpamCheckBox;
      // The single-argument setTextAppearance exists from API 23; earlier releases need the
      // Context overload.
      if (Build.VERSION.SDK_INT >= 23) {
         textView.setTextAppearance(R.style.DialogBody);
      } else {
         textView.setTextAppearance(textView.getContext(), R.style.DialogBody);
      }

      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Rule 3 (BELOW) anchors the box
      // under the description.
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
      layoutParams.addRule(3, this.description.getId());
      this.reportSpamCheckBox.setLayoutParams(layoutParams);
      this.body.addView(this.reportSpamCheckBox, layoutParams);
      // Called last, once the check box has the id passed as its argument.
      this.addButtons(this.reportSpamCheckBox.getId());
   }

   @Override
   public final void setBlockedUserName(String name) {
      TextView titleView = this.title;
      // The name fills the block_user_format string. The presenter passes an empty string when no
      // name is present.
      titleView.setText(this.getContext().getResources().getString(R.string.block_user_format, new Object[]{name}));
   }

   @Override
   public final void setPresenter(BlockPresenter presenter) {
      BlockPresenter blockPresenter = (BlockPresenter)presenter;
      // Each call creates fresh listeners, so calling setPresenter again replaces the earlier
      // presenter's wiring.
      this.positiveButton.setOnClickListener(new BlockClickListener(blockPresenter));
      this.negativeButton.setOnClickListener(new CancelClickListener(blockPresenter));
      this.reportSpamCheckBox.setOnCheckedChangeListener(new ReportSpamListener(blockPresenter));
   }
}
