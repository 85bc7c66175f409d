/*
 * Handles a click on the first recent-account avatar by swapping that account with the selected
 * one, with animation. The recent avatar moves and scales into the main avatar's place while the
 * main avatar fades out. An optional crossfade copy shows the old avatar growing in the recent
 * slot. The account text and cover photo also switch to the new account. The model is swapped
 * before the animator starts, and SelectAccountAnimationListener reports the new selection when it
 * ends.
 */
package com.google.android.gms.people.accountswitcherview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.people.model.AccountData;

final class RecentOneClickListener implements View.OnClickListener {
    private final SelectedAccountNavigationView view;

    RecentOneClickListener(SelectedAccountNavigationView selectedAccountNavigationView) {
        view = selectedAccountNavigationView;
    }

    @Override
    public final void onClick(View v) {
        // A null or empty recents list makes the click do nothing; index 0 is the only entry read.
        if (view.recentAccounts != null && view.recentAccounts.size() != 0) {
            AnimatorSet animatorSet = new AnimatorSet();
            View avatar = view.views.avatar;
            View recentOne = view.views.recentOne;
            View recentOneImage = view.views.recentOneImage;
            // Raised so the moving avatar draws above its siblings during the animation.
            recentOne.bringToFront();
            AccountData accountData = view.recentAccounts.get(0);
            // A fullWidth of 0 means it was never measured, so it is read once from the image
            // width and reused after.
            if (view.fullWidth == 0.0f) {
                view.fullWidth = (float) view.views.recentOneImage.getWidth();
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) recentOneImage.getLayoutParams();
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view.views.avatar, "alpha", new float[]{1.0f, 0.0f});
            int marginStart = view.isRtl ? marginLayoutParams.getMarginStart() : marginLayoutParams.leftMargin;
            // Example: fullWidth 40 and collapsedWidth 80 give scale 2.0.
            float scale = view.collapsedWidth / view.fullWidth;
            int i = marginLayoutParams.bottomMargin;
            // The gap runs from the recent image's start edge to the main avatar's left. Under RTL
            // the start margin is used instead of leftMargin.
            int left = avatar.getLeft() - (recentOne.getLeft() + marginStart);
            float widthDelta = view.fullWidth - view.collapsedWidth;
            // Example: collapsedWidth 80, fullWidth 40 and bottomMargin 8 give 80 - 32 = 48, so
            // translationY ends at 24.
            float heightDelta = view.collapsedWidth - (view.fullWidth - ((float) i));
            AnimatorSet.Builder play = animatorSet.play(ofFloat);
            // Half the width change is subtracted from the gap. With left -100 and widthDelta -40,
            // translationX ends at -80.
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(recentOne, "translationX", new float[]{((float) left) - (0.5f * widthDelta)});
            ofFloat2.setDuration(450);
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(recentOne, "translationY", new float[]{heightDelta * 0.5f});
            ofFloat3.setDuration(450);
            ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(recentOne, "scaleY", new float[]{scale});
            ofFloat4.setDuration(300);
            // The moves last 450 ms and the scales 300 ms, and all play together with the avatar
            // fade.
            play.with(ofFloat2).with(ofFloat3).with(ofFloat4).with(ObjectAnimator.ofFloat(recentOne, "scaleX", new float[]{scale}).setDuration(300));
            View crossfadeView = view.views.crossfadeRecentOne;
            ImageView imageView = view.views.crossfadeRecentOneImage;
            if (imageView != null) {
                // The crossfade copy takes the current main avatar's image, so the old account
                // appears in the recent slot.
                imageView.setImageDrawable(view.views.avatarImage.getDrawable());
            }
            if (crossfadeView != null) {
                // 0 is View.VISIBLE; alpha and both scales animate to 1 over 450 ms.
                crossfadeView.setVisibility(0);
                ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(crossfadeView, "alpha", new float[]{1.0f});
                ofFloat5.setDuration(450);
                ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(crossfadeView, "scaleY", new float[]{1.0f});
                ofFloat6.setDuration(450);
                play.with(ofFloat5).with(ObjectAnimator.ofFloat(crossfadeView, "scaleX", new float[]{1.0f}).setDuration(450)).with(ofFloat6);
            }
            if (!(view.views.offscreenText == null || view.views.accountText == null)) {
                // The offscreen text starts transparent and unshifted before animateAccountText
                // animates it for the clicked account.
                view.views.offscreenText.setAlpha(0.0f);
                view.views.offscreenText.setTranslationX(0.0f);
                view.animateAccountText(accountData, play, 150);
            }
            // The current cover photo fades out over 300 ms while the offscreen cover, bound to
            // the clicked account, fades in.
            if (view.views.coverPhoto != null) {
                Animator ofFloat7 = ObjectAnimator.ofFloat(view.views.coverPhoto, "alpha", new float[]{0.0f});
                ofFloat7.setDuration(300);
                play.with(ofFloat7);
            }
            if (view.views.offscreenCoverPhoto != null) {
                view.bindOffscreenAvatar(view.views, view.views.offscreenCoverPhoto, accountData);
                view.views.offscreenCoverPhoto.setVisibility(0);
                Animator ofFloat8 = ObjectAnimator.ofFloat(view.views.offscreenCoverPhoto, "alpha", new float[]{1.0f});
                ofFloat8.setDuration(300);
                play.with(ofFloat8);
            }
            animatorSet.addListener(new SelectAccountAnimationListener(view));
            // Example: selected A with recents [B, C] becomes selected B; add(0, A) gives [A, B,
            // C] and remove(1) leaves [A, C].
            AccountData previousAccount = view.selectedAccount;
            view.selectedAccount = view.recentAccounts.get(0);
            view.recentAccounts.add(0, previousAccount);
            view.recentAccounts.remove(1);
            animatorSet.setInterpolator(view.interpolator);
            // Kept on the view so the end listener can clear it when the animation finishes.
            view.currentAnimator = animatorSet;
            view.currentAnimator.start();
        }
    }
}
