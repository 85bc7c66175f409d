/*
 * Draws a link in the SDK link colour without underline and opens it on click. It tries a Custom
 * Tabs browser first, then any app that handles a plain view intent, and finally shows a toast.
 * The chosen Custom Tabs package is cached in the static field org.chromium.a.a.a_2.a, which all
 * spans share. The PackageManager scan therefore runs only while that field is null.
 */
package com.google.android.libraries.deepauth.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.maps.R;

import java.util.ArrayList;
import java.util.List;

final class CustomTabUrlSpan extends URLSpan {
    private final Context context;

    CustomTabUrlSpan(String str, Context context2) {
        super(str);
        this.context = context2;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Resources resources = this.context.getResources();
        // API 23 and later use the getColor overload that takes a theme, passed here as null;
        // older releases only have the one-argument form.
        textPaint.setColor(Build.VERSION.SDK_INT >= 23 ? resources.getColor(R.color.gdi_link_color, null) : resources.getColor(R.color.gdi_link_color));
        textPaint.setUnderlineText(false);
    }

    @Override
    public final void onClick(View view) {
        Context context2 = view.getContext();
        Uri parse = Uri.parse(getURL());
        android.support.c.j_2 builder = new android.support.c.j_2();
        builder.b.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", builder.a);
        android.support.c.i_2 customTabsIntent = new android.support.c.i_2(builder.b, null);
        String customTabsPackage;
        // A cached package skips the scan entirely. If the scan leaves the field null, it runs
        // again on every click.
        if (org.chromium.a.a.a_2.a != null) {
            customTabsPackage = org.chromium.a.a.a_2.a;
        } else {
            // Pick a browser that supports Custom Tabs, preferring the default handler, then Chrome channels.
            PackageManager packageManager = context2.getPackageManager();
            // The example URL only serves to list apps that can view web links; it is never
            // opened.
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
            ResolveInfo defaultInfo = packageManager.resolveActivity(viewIntent, 0);
            String packageName;
            if (defaultInfo != null) {
                packageName = defaultInfo.activityInfo.packageName;
            } else {
                packageName = null;
            }
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(viewIntent, 0);
            List<String> customTabsPackages = new ArrayList<>();
            for (ResolveInfo resolveInfo : resolveInfos) {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
                // Only browsers that also expose the Custom Tabs service are kept, in the order
                // queryIntentActivities returned them.
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    customTabsPackages.add(resolveInfo.activityInfo.packageName);
                }
            }
            // With several candidates and no match in the chain below, the field stays null and
            // the plain view intent is used. For example, candidates [com.chrome.beta,
            // com.android.chrome] with no usable default handler pick com.android.chrome.
            if (customTabsPackages.isEmpty()) {
                org.chromium.a.a.a_2.a = null;
            } else if (customTabsPackages.size() == 1) {
                org.chromium.a.a.a_2.a = customTabsPackages.get(0);
            } else if (!TextUtils.isEmpty(packageName) && !org.chromium.a.a.a_2.a(context2, viewIntent)
                    && customTabsPackages.contains(packageName)) {
                org.chromium.a.a.a_2.a = packageName;
            } else if (customTabsPackages.contains("com.android.chrome")) {
                org.chromium.a.a.a_2.a = "com.android.chrome";
            } else if (customTabsPackages.contains("com.chrome.beta")) {
                org.chromium.a.a.a_2.a = "com.chrome.beta";
            } else if (customTabsPackages.contains("com.chrome.dev")) {
                org.chromium.a.a.a_2.a = "com.chrome.dev";
            } else if (customTabsPackages.contains("com.google.android.apps.chrome")) {
                org.chromium.a.a.a_2.a = "com.google.android.apps.chrome";
            }
            customTabsPackage = org.chromium.a.a.a_2.a;
        }
        // An ActivityNotFoundException from the Custom Tabs launch is swallowed so that the plain
        // view intent is tried next.
        if (!TextUtils.isEmpty(customTabsPackage)) {
            try {
                customTabsIntent.a.setPackage(customTabsPackage);
                customTabsIntent.a.setData(parse);
                android.support.v4.a.c_2.a(context2, customTabsIntent.a, customTabsIntent.b);
                return;
            } catch (ActivityNotFoundException unused) {
            }
        }
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        // Resolving first avoids launching when no app can view the URL, and the catch covers a
        // launch that still fails, so both paths fall through to the toast.
        if (context2.getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                context2.startActivity(intent);
                return;
            } catch (ActivityNotFoundException unused2) {
            }
        }
        Toast.makeText(context2, R.string.gdi_unable_to_open_uri, 0).show();
    }
}
