/*
 * Backs one agency row on the agency info screen. The constructor keeps the ImageInfo wrapped in a
 * SerializableProto and derives the styled website and phone texts, the ticket label, a resolved
 * link intent, a tel: URI and whether the device reports telephony. Visibility getters test
 * ImageInfo flag bits, and click-listener getters wrap the matching Intent in an IntentLauncher.
 * Custom writeObject and readObject carry the transient texts and URI through Java serialization
 * in a Parcel; linkIntent is not among them.
 */
package com.google.android.apps.gmm.directions.agencyinfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.directions.agencyinfo.viewmodel.AgencyInfoItem;
import com.google.android.apps.gmm.shared.environment.PreferenceStore;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.routing2.ImageInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public final class TransitAgencyInfoItem implements AgencyInfoItem {
    /**
     * Every proto getter reads the agency through this holder's parseValue with the ImageInfo
     * default instance.
     */
    private final SerializableProto<ImageInfo> agencyProto;
    /**
     * Not written by writeObject or restored by readObject, so after deserialization it is null
     * and the transit row falls back to link URLs.
     */
    @f.a.a_2
    private final transient Intent linkIntent;
    private transient Uri phoneUri;
    /**
     * Read from the PreferenceStore's context, not the context passed to the constructor.
     */
    private final boolean hasTelephony;
    /**
     * Already resolved to display text in the constructor, so getTransitText does no lookup.
     */
    private final String ticketLabel;
    private transient CharSequence phoneText;
    private transient CharSequence websiteText;

    /**
     * defaultWriteObject covers agencyProto, hasTelephony and ticketLabel; the three transient
     * values follow as one length-prefixed Parcel blob.
     */
    private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        Parcel obtain = Parcel.obtain();
        try {
            // Write order is websiteText, phoneText, phoneUri; readObject reads them back in
            // exactly this order, so both must change together.
            TextUtils.writeToParcel(this.websiteText, obtain, 0);
            TextUtils.writeToParcel(this.phoneText, obtain, 0);
            Uri.writeToParcel(obtain, this.phoneUri);
            byte[] marshall = obtain.marshall();
            // The byte count goes first so readObject can size its buffer and read exactly that
            // many bytes.
            objectOutputStream.writeInt(marshall.length);
            objectOutputStream.write(marshall);
        } finally {
            // Recycled in finally so the Parcel is returned even when a write throws.
            obtain.recycle();
        }
    }

    private final void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        int readInt = objectInputStream.readInt();
        // readFully blocks until all readInt bytes arrive and throws EOFException if the stream
        // ends early.
        byte[] bArr = new byte[readInt];
        objectInputStream.readFully(bArr);
        Parcel obtain = Parcel.obtain();
        try {
            obtain.unmarshall(bArr, 0, readInt);
            // Same order as writeObject: website text, phone text, then the tel: URI.
            this.websiteText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(obtain);
            this.phoneText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(obtain);
            this.phoneUri = Uri.CREATOR.createFromParcel(obtain);
        } finally {
            obtain.recycle();
        }
    }

    public TransitAgencyInfoItem(PreferenceStore preferenceStore, Context context, ImageInfo imageInfo) {
        LatLngPoint2 latLngPoint2;
        this.agencyProto = new SerializableProto<>(imageInfo);
        // A missing websiteLink falls back to the default instance, so its url is still readable
        // for the styled text.
        LatLngPoint2 latLngPoint22 = imageInfo.websiteLink;
        if (latLngPoint22 == null) {
            latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
        } else {
            latLngPoint2 = latLngPoint22;
        }
        this.websiteText = buildStyledText(context, R.string.TRANSIT_WEBSITE, latLngPoint2.url);
        this.phoneText = buildStyledText(context, R.string.TRANSIT_PHONE, imageInfo.phoneNumber);
        // Bit 32 wins over bit 8: with both set the label comes from buyTicketLink. With only bit
        // 8 it comes from ticketInfoLink, and with neither it is the TRANSIT_BUY_TICKET string.
        int flags = imageInfo.bitField0_;
        String string;
        String label;
        if ((flags & 32) != 32) {
            if ((flags & 8) != 8) {
                string = context.getString(R.string.TRANSIT_BUY_TICKET);
            } else {
                LatLngPoint2 ticketInfoLink = imageInfo.ticketInfoLink;
                LatLngPoint2 link = ticketInfoLink == null ? LatLngPoint2.DEFAULT_INSTANCE : ticketInfoLink;
                string = context.getString(R.string.TRANSIT_TICKET_INFORMATION);
                label = link.text;
                // The link's own text replaces the default string unless bf.a(label) is true.
                if (!bf.a(label)) {
                    string = label;
                }
            }
        } else {
            LatLngPoint2 buyTicketLink = imageInfo.buyTicketLink;
            LatLngPoint2 link = buyTicketLink == null ? LatLngPoint2.DEFAULT_INSTANCE : buyTicketLink;
            string = context.getString(R.string.TRANSIT_BUY_TICKET);
            label = link.text;
            if (!bf.a(label)) {
                string = label;
            }
        }
        this.ticketLabel = string;
        // Resolved once here; a null result leaves the transit row relying on the ticket link
        // URLs.
        this.linkIntent = ContactIntentResolver.resolveIntent(imageInfo, context.getPackageManager());
        // Keeps only digits and '+', then drops every '+' not at the start; for example "+1 (555)
        // 123+4" becomes "+1555123+4" and then "+15551234", giving "tel:+15551234".
        String valueOf = String.valueOf(imageInfo.phoneNumber.replaceAll("[^+0-9]", "").replaceAll("(?<!^)\\+", ""));
        // Both branches give "tel:" followed by the cleaned number, so an all-stripped number
        // yields a bare "tel:".
        this.phoneUri = Uri.parse(valueOf.length() != 0 ? "tel:".concat(valueOf) : new String("tel:"));
        this.hasTelephony = preferenceStore.context.getPackageManager().hasSystemFeature("android.hardware.telephony");
    }

    @Override
    public final String getTitle() {
        return this.agencyProto.parseValue((dp) ImageInfo.DEFAULT_INSTANCE.a(br.d, (Object) null), ImageInfo.DEFAULT_INSTANCE).name;
    }

    @Override
    public final Boolean isWebsiteVisible() {
        // Bit 4 of the stored flags decides website visibility, separately from the text built in
        // the constructor.
        return Boolean.valueOf((this.agencyProto.parseValue((dp) ImageInfo.DEFAULT_INSTANCE.a(br.d, (Object) null), ImageInfo.DEFAULT_INSTANCE).bitField0_ & 4) == 4);
    }

    @Override
    public final CharSequence getWebsiteText() {
        return this.websiteText;
    }

    @Override
    public final ViewModelViewCallback<AgencyInfoItem> getWebsiteClickListener() {
        LatLngPoint2 latLngPoint2;
        LatLngPoint2 latLngPoint22 = this.agencyProto.parseValue((dp) ImageInfo.DEFAULT_INSTANCE.a(br.d, (Object) null), ImageInfo.DEFAULT_INSTANCE).websiteLink;
        if (latLngPoint22 == null) {
            latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
        } else {
            latLngPoint2 = latLngPoint22;
        }
        return new IntentLauncher(new Intent("android.intent.action.VIEW", Uri.parse(latLngPoint2.url)));
    }

    @Override
    public final Boolean isPhoneVisible() {
        // Bit 16 decides visibility; whether tapping works depends on hasTelephony, via
        // isPhoneEnabled and getPhoneClickListener.
        return Boolean.valueOf((this.agencyProto.parseValue((dp) ImageInfo.DEFAULT_INSTANCE.a(br.d, (Object) null), ImageInfo.DEFAULT_INSTANCE).bitField0_ & 16) == 16);
    }

    @Override
    public final Boolean isPhoneEnabled() {
        return Boolean.valueOf(this.hasTelephony);
    }

    @Override
    public final CharSequence getPhoneText() {
        return this.phoneText;
    }

    @Override
    public final ViewModelViewCallback<AgencyInfoItem> getPhoneClickListener() {
        // Without telephony the launcher receives null rather than a DIAL intent.
        Intent intent = new Intent("android.intent.action.DIAL", this.phoneUri);
        if (!this.hasTelephony) {
            intent = null;
        }
        return new IntentLauncher(intent);
    }

    @Override
    public final Boolean isTransitVisible() {
        int i;
        // Visible when bit 32 or bit 8 is set or an intent was resolved, the same conditions that
        // give getTransitClickListener a link to open.
        if ((this.agencyProto.parseValue((dp) ImageInfo.DEFAULT_INSTANCE.a(br.d, (Object) null), ImageInfo.DEFAULT_INSTANCE).bitField0_ & 32) == 32 || (this.agencyProto.parseValue((dp) ImageInfo.DEFAULT_INSTANCE.a(br.d, (Object) null), ImageInfo.DEFAULT_INSTANCE).bitField0_ & 8) == 8 || this.linkIntent != null) {
            i = 1;
        } else {
            i = 0;
        }
        return Boolean.valueOf(i == 1);
    }

    @Override
    public final String getTransitText() {
        return this.ticketLabel;
    }

    @Override
    public final ViewModelViewCallback<AgencyInfoItem> getTransitClickListener() {
        Intent intent;
        // A resolved linkIntent takes precedence over either ticket URL.
        if (this.linkIntent == null) {
            String str;
            // With bit 32 clear, ticketInfoLink is used even when bit 8 is also clear, in which
            // case the default link's url is parsed.
            if ((this.agencyProto.parseValue((dp) ImageInfo.DEFAULT_INSTANCE.a(br.d, (Object) null), ImageInfo.DEFAULT_INSTANCE).bitField0_ & 32) != 32) {
                LatLngPoint2 latLngPoint2 = this.agencyProto.parseValue((dp) ImageInfo.DEFAULT_INSTANCE.a(br.d, (Object) null), ImageInfo.DEFAULT_INSTANCE).ticketInfoLink;
                if (latLngPoint2 == null) {
                    latLngPoint2 = LatLngPoint2.DEFAULT_INSTANCE;
                }
                str = latLngPoint2.url;
            } else {
                LatLngPoint2 latLngPoint22 = this.agencyProto.parseValue((dp) ImageInfo.DEFAULT_INSTANCE.a(br.d, (Object) null), ImageInfo.DEFAULT_INSTANCE).buyTicketLink;
                if (latLngPoint22 == null) {
                    latLngPoint22 = LatLngPoint2.DEFAULT_INSTANCE;
                }
                str = latLngPoint22.url;
            }
            intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        } else {
            intent = this.linkIntent;
        }
        return new IntentLauncher(intent);
    }

    /**
     * Builds "label, two spaces, value": the label from resource i gets StyleSpan(1), and the
     * value gets a ForegroundColorSpan from qu_black_alpha_54.
     */
    private static CharSequence buildStyledText(Context context, int i, String str) {
        SpannableHelper spannableHelper = new SpannableHelper(context.getResources());
        SpanBuilder labelSpan = new SpanFormatter(spannableHelper, spannableHelper.resources.getString(i));
        SpanStyles labelStyles = labelSpan.styles;
        labelStyles.spans.add(new StyleSpan(1));
        labelSpan.styles = labelStyles;
        SpanBuilder valueSpan = new SpanBuilder(spannableHelper, str);
        SpanStyles valueStyles = valueSpan.styles;
        int color = valueSpan.helper.resources.getColor(R.color.qu_black_alpha_54);
        valueStyles.spans.add(new ForegroundColorSpan(color));
        valueSpan.styles = valueStyles;
        // Each format result is stored back into labelSpan.content, so the second format already
        // includes the two spaces before the value is appended.
        SpannableStringBuilder builder = labelSpan.format("%s");
        builder.append("  ");
        labelSpan.content = builder;
        SpannableStringBuilder builder2 = labelSpan.format("%s");
        builder2.append(valueSpan.format("%s"));
        labelSpan.content = builder2;
        return labelSpan.format("%s");
    }

    @Override
    public final ImageInfo getTransitDetails() {
        return this.agencyProto.parseValue((dp) ImageInfo.DEFAULT_INSTANCE.a(br.d, (Object) null), ImageInfo.DEFAULT_INSTANCE);
    }

    /**
     * Reverses the item creation by collecting each item's getTransitDetails proto; an empty list
     * gives an empty result.
     */
    public static en<ImageInfo> toProtoList(List<AgencyInfoItem> list) {
        eh builder = en.g();
        for (AgencyInfoItem agencyInfoItem : list) {
            builder.b(agencyInfoItem.getTransitDetails());
        }
        return (en) builder.a();
    }
}
