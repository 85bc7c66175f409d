/*
 * Builds and caches the view of shareable apps. b() restores the SendRequest config from the
 * "config" parcelable and initializes flags. a() needs that config: with none, or with
 * hideShareableApps set, it returns null and builds nothing. Otherwise it turns each marshalled
 * ShareTargets into SharePayloads, puts them in a scroll or grid apps view, and may wrap that view
 * with a divider. t() detaches the listener and drops host.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.k_2;
import android.support.v4.app.y;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.config.ParcelableConfig;
import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;
import com.google.android.libraries.social.sendkit.model.options.SendRequest;
import com.google.android.libraries.social.sendkit.api.SharePayload;
import com.google.android.libraries.social.sendkit.api.ShareTarget;
import com.google.android.libraries.social.sendkit.api.ShareTargets;

import java.util.ArrayList;
import java.util.List;

public final class ShareableAppsFragment extends k_2 {
   /**
    * Stays null when there is no "config" parcelable, and then a() builds no view.
    */
   private SendRequest config;
   /**
    * Once built, the same view is returned by every later a() call.
    */
   private View contentView;
   public ShareableAppsHost host;

   @Override
   public final void b(Bundle savedState) {
      super.b(savedState);
      Bundle arguments = this.k;
      ParcelableConfig parcelableConfig;
      if(arguments != null) {
         parcelableConfig = (ParcelableConfig)arguments.getParcelable("config");
      } else {
         parcelableConfig = null;
      }

      if(parcelableConfig != null) {
         this.config = parcelableConfig.applyTo(new SendRequest());
      } else {
         this.config = null;
      }

      // The Context comes from the b field of z_3, or is null when z_3 is null; the same lookup is
      // repeated before each view is created.
      y fragmentHost = this.z_3;
      Context context;
      if(fragmentHost != null) {
         context = fragmentHost.b;
      } else {
         context = null;
      }

      PeopleKitFlags.initialize(context);
   }

   @Override
   public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
      if(this.contentView == null) {
         SendRequest currentConfig = this.config;
         if(currentConfig != null && !currentConfig.hideShareableApps) {
            y fragmentHost = this.z_3;
            Context context;
            if(fragmentHost != null) {
               context = fragmentHost.b;
            } else {
               context = null;
            }

            PackageManager packageManager = context.getPackageManager();
            List<SharePayload> payloads = new ArrayList<>();

            // Each element is a marshalled ShareTargets. The Parcel is rewound to position 0
            // before ShareTargets.CREATOR reads it, because unmarshall leaves the read position at
            // the end of the data.
            for(byte[] data : this.config.shareTargets) {
               Parcelable.Creator<ShareTargets> creator = ShareTargets.CREATOR;
               Parcel parcel = Parcel.obtain();
               parcel.unmarshall(data, 0, data.length);
               parcel.setDataPosition(0);
               ShareTargets targets = creator.createFromParcel(parcel);
               Intent baseIntent = targets.intent;
               int iconSize = targets.iconSize;

               for(ShareTarget target : targets.targets) {
                  // Each target gets its own copy of the base intent with its own component, so
                  // the targets do not share one Intent.
                  Intent intent = new Intent(baseIntent);
                  intent.setComponent(target.component);
                  ResolveInfo info = packageManager.resolveActivity(intent, 0);
                  String label = target.label;
                  boolean useAppLabel;
                  // A null or empty target label falls back to the label of the resolved activity.
                  if(label != null && !label.isEmpty()) {
                     useAppLabel = false;
                  } else {
                     useAppLabel = true;
                  }

                  String title;
                  if(useAppLabel) {
                     title = info.loadLabel(packageManager).toString();
                  } else {
                     title = label;
                  }

                  Bitmap icon;
                  // A target that resolves to no activity gets no icon, and the check below leaves
                  // it out of payloads.
                  if(info != null) {
                     Drawable drawable = info.loadIcon(packageManager);
                     // A bitmap icon is scaled to iconSize by iconSize when iconSize is positive.
                     // Any other drawable is drawn onto a new ARGB_8888 bitmap of that size, or of
                     // its intrinsic size when iconSize is 0 or less. For example, iconSize 48
                     // gives a 48x48 icon either way.
                     if(drawable instanceof BitmapDrawable) {
                        icon = ((BitmapDrawable)drawable).getBitmap();
                        if(iconSize > 0) {
                           icon = Bitmap.createScaledBitmap(icon, iconSize, iconSize, false);
                        }
                     } else {
                        int width;
                        int height;
                        if(iconSize <= 0) {
                           width = drawable.getIntrinsicWidth();
                           height = drawable.getIntrinsicHeight();
                        } else {
                           width = iconSize;
                           height = iconSize;
                        }

                        icon = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(icon);
                        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        drawable.draw(canvas);
                     }
                  } else {
                     icon = null;
                  }

                  if(icon != null) {
                     payloads.add(new SharePayload(intent, title, icon));
                  }
               }
            }

            ViewGroup appsView;
            // The scroll view is used only when the grid is not forced and the display is
            // horizontal or compact; every other case uses ShareableAppsGrid.
            if(!this.config.useShareableAppsGrid && (this.config.appsDisplay.horizontal || this.config.appsDisplay.compact)) {
               y scrollHost = this.z_3;
               appsView = new ShareableAppsScrollView(scrollHost != null ? scrollHost.b : null);
            } else {
               y gridHost = this.z_3;
               appsView = new ShareableAppsGrid(gridHost != null ? gridHost.b : null);
            }

            y colorHost = this.z_3;
            appsView.setBackgroundColor(ContextCompat.getColor(colorHost != null ? colorHost.b : null, this.config.colorConfig.backgroundColorResId));
            ShareableAppsView shareableAppsView = (ShareableAppsView)appsView;
            shareableAppsView.setEntries(payloads, this.config);
            appsView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // Clicks in the apps view reach FragmentShareListener through this listener.
            shareableAppsView.setShareableAppsViewListener(new FragmentShareListener(this));
            // When this flag is true, the apps view goes into a RelativeLayout with a full-width
            // divider, inset by the default padding on both sides. That wrapper then becomes the
            // content view.
            if(PeopleKitFlags.googleMaterialFlag.get().booleanValue()) {
               y layoutHost = this.z_3;
               ViewGroup wrapper = new RelativeLayout(layoutHost != null ? layoutHost.b : null);
               wrapper.addView(appsView);
               y dividerHost = this.z_3;
               View divider = new View(dividerHost != null ? dividerHost.b : null);
               ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, this.i().getDimensionPixelSize(R.dimen.sendkit_ui_row_divider_height));
               int padding = this.i().getDimensionPixelSize(R.dimen.sendkit_ui_default_padding);
               params.setMargins(padding, 0, padding, 0);
               divider.setLayoutParams(params);
               divider.setBackgroundResource(this.config.colorConfig.dividerResId);
               wrapper.addView(divider);
               appsView = wrapper;
            }

            this.contentView = appsView;
         }
      }

      return this.contentView;
   }

   /**
    * Clears the listener and host before calling super.t(). The instanceof check passes only when
    * the content view is the apps view itself, not the divider wrapper.
    */
   @Override
   public final void t() {
      View view = this.contentView;
      if(view instanceof ShareableAppsView) {
         ((ShareableAppsView)view).setShareableAppsViewListener((ShareListener)null);
      }

      this.host = null;
      super.t();
   }
}
