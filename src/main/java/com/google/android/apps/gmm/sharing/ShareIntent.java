/*
 * Builds an ACTION_SEND intent from a subject, body, link, footer and optional image URI, and
 * carries the strings and intent across parcels. Callers set the public text fields, then
 * setLinkText formats the link with the resource given at construction and calls buildIntent.
 * buildIntent joins the parts into EXTRA_TEXT and picks a text or image MIME type. Because
 * buildIntent reads the fields when it runs, a change to subject, body, footer, imageUri or
 * subjectInBody reaches the intent only on the next setLinkText or buildIntent call.
 */
package com.google.android.apps.gmm.sharing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.a.bf;

public final class ShareIntent implements Parcelable {
	public static final Parcelable.Creator<ShareIntent> CREATOR = new ShareIntentCreator();
	public final Intent sendIntent;
	public String subject;
	public String body;
	private String link;
	public String imageUri;
	public String footer;
	public boolean subjectInBody;
	/**
	 * Format string resource that wraps the link; a value of zero or below means the link is used
	 * as given.
	 */
	private final int formatResId;

	public ShareIntent(int formatResId) {
		this.sendIntent = new Intent("android.intent.action.SEND");
		this.sendIntent.setType("text/plain");
		this.formatResId = formatResId;
		this.subject = "";
		this.body = "";
		this.link = "";
		this.imageUri = "";
		this.footer = "";
	}

	/**
	 * Stores context.getString(formatResId, link) when formatResId is positive and link is
	 * non-null, the link itself when formatResId is not positive, and an empty string for null,
	 * then rebuilds the intent so the new link shows up in its text.
	 */
	public final void setLinkText(@f.a.a_2 String link, Context context) {
		int formatResId;
		String string;
		formatResId = this.formatResId;
		if (formatResId > 0 && link != null) {
			string = context.getString(formatResId, link);
			this.link = string;
		} else {
			if (link == null) {
				this.link = "";
			} else {
				this.link = link;
			}
		}
		buildIntent();
	}

	/**
	 * Joins the subject (only if subjectInBody), body and link with single newlines and puts a
	 * blank line before the footer, skipping any part for which bf.a is true; subject S, body B,
	 * link L and footer F with subjectInBody set give S\nB\nL\n\nF, while a lone link L gives just
	 * L.
	 */
	final void buildIntent() {
		String string;
		StringBuilder stringBuilder;
		stringBuilder = new StringBuilder();
		if (!bf.a(this.subject)) {
			this.sendIntent.putExtra("android.intent.extra.SUBJECT", this.subject);
			if (this.subjectInBody) {
				stringBuilder.append(this.subject);
			}
		}
		if (!bf.a(this.body)) {
			if (stringBuilder.length() != 0) {
				stringBuilder.append("\n");
			}
			stringBuilder.append(this.body);
		}
		if (!bf.a(this.link)) {
			if (stringBuilder.length() != 0) {
				stringBuilder.append("\n");
			}
			stringBuilder.append(this.link);
		}
		if (!bf.a(this.footer)) {
			if (stringBuilder.length() != 0) {
				stringBuilder.append("\n\n");
			}
			stringBuilder.append(this.footer);
		}
		// Keep the text from being identical to the subject alone.
		if (stringBuilder.toString().equals(this.subject)) {
			stringBuilder.append("\n");
		}
		if (stringBuilder.length() != 0) {
			string = stringBuilder.toString();
			this.sendIntent.putExtra("android.intent.extra.TEXT", string);
		}
		if (!bf.a(this.imageUri)) {
			this.sendIntent.setType("image/*");
			this.sendIntent.putExtra("android.intent.extra.STREAM", Uri.parse(this.imageUri));
			this.sendIntent.addFlags(1);
		} else {
			this.sendIntent.setType("text/plain");
		}
	}

	/**
	 * Fields are written in exactly the order the Parcel constructor reads them, so both must
	 * change together.
	 */
	@Override
	public final void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(this.sendIntent, flags);
		out.writeString(this.subject);
		out.writeString(this.body);
		out.writeInt(this.formatResId);
		out.writeString(this.link);
		out.writeString(this.imageUri);
		out.writeString(this.footer);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * Reads the nested intent with Intent's class loader, and throws NullPointerException for any
	 * null string in the parcel.
	 */
	public ShareIntent(Parcel in) {
		ClassLoader classLoader;
		classLoader = Intent.class.getClassLoader();
		if (classLoader == null) {
			throw new IllegalStateException("This should never happen.");
		}
		this.sendIntent = (Intent) in.readParcelable(classLoader);
		String value;
		value = in.readString();
		if (value == null) {
			throw new NullPointerException();
		}
		this.subject = value;
		value = in.readString();
		if (value == null) {
			throw new NullPointerException();
		}
		this.body = value;
		this.formatResId = in.readInt();
		value = in.readString();
		if (value == null) {
			throw new NullPointerException();
		}
		this.link = value;
		value = in.readString();
		if (value == null) {
			throw new NullPointerException();
		}
		this.imageUri = value;
		value = in.readString();
		if (value == null) {
			throw new NullPointerException();
		}
		this.footer = value;
	}

}
