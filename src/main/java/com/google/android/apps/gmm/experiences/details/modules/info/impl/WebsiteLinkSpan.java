/*
 * Link span that opens its URL when clicked: onClick parses the stored URL and launches a URI view
 * through an ActivityLauncher built on the website module's activity.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import android.net.Uri;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.text.TextLinkSpan;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;

final class WebsiteLinkSpan extends TextLinkSpan {

	private final String url;
	private final ExperienceWebsiteModule descriptionModule;

	@Override
	public final void onClick(View v) {
		BaseFragmentActivity fragment = this.descriptionModule.fragment;
		Uri parse = Uri.parse(this.url);
		ActivityLauncher launcher = new ActivityLauncher(fragment);
		// The launch is skipped when parsing yields null; the URI string also goes to launch.
		if (parse != null) {
			launcher.launch(new UriViewRunnable(launcher, parse), parse.toString());
		}
	}

	/**
	 * src is the text given to TextLinkSpan and url the click target; ExperienceWebsiteModule
	 * passes the same string for both.
	 */
	WebsiteLinkSpan(ExperienceWebsiteModule descriptionModule, String src, int linkColor, String url) {
		super(src, linkColor);
		this.descriptionModule = descriptionModule;
		this.url = url;
	}
}
