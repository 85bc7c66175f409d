/*
 * Collects phone number hints off the main thread. doInBackground gathers the verified numbers
 * from the PhoneNumberClient and, if permitted, the device's own number. onPostExecute then calls
 * onResult or onError on the main thread. The error field set by the background step decides which
 * callback runs, so a null list alone does not signal failure.
 */
package com.google.android.libraries.deepauth.util;

import android.content.Context;
import android.os.AsyncTask;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.libraries.deepauth.phonenumbers.PhoneNumberClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class PhoneNumberHintTask extends AsyncTask<Void, Void, List<String>> {
    private Exception error;
    private final PhoneNumberClient accountLister;
    private final Context context;
    private List<String> phoneNumbers;

    public abstract void onError(Exception exc);

    public abstract void onResult(List<String> list);

    public PhoneNumberHintTask(Context context2, PhoneNumberClient phoneNumberClient) {
        this.context = context2;
        this.accountLister = phoneNumberClient;
    }

    /**
     * An IOException from the client aborts with null and records the error. The device number is
     * added only when the READ_PHONE_STATE check returns 0 and the line number is non-empty.
     */
    private final List<String> collectPhoneNumbers() {
        String e164 = null;
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            arrayList.addAll(this.accountLister.getVerifiedNumbers());
        } catch (IOException e) {
            this.error = e;
            return null;
        }
        new PhoneNumbers();
        Context context2 = this.context;
        if (android.support.v4.a.c_2.a(context2, "android.permission.READ_PHONE_STATE") == 0) {
            TelephonyManager telephonyManager = (TelephonyManager) context2.getSystemService("phone");
            String line1Number = telephonyManager.getLine1Number();
            if (!TextUtils.isEmpty(line1Number)) {
                String simCountryIso = telephonyManager.getSimCountryIso();
                e164 = PhoneNumberUtils.formatNumberToE164(line1Number,
                        !TextUtils.isEmpty(simCountryIso) ? simCountryIso.toUpperCase(Locale.US) : null);
            }
        }
        // formatNumberToE164 returns null when it cannot format the number, which leaves the
        // verified list unchanged.
        if (e164 != null) {
            if (TextUtils.isEmpty(e164)) {
                return arrayList;
            }
            // The device number is moved to the front without duplication. For example, verified
            // [+15550100, +15550199] with device number +15550199 gives [+15550199, +15550100].
            if (arrayList.contains(e164)) {
                arrayList.remove(e164);
            }
            arrayList.add(0, e164);
        }
        return arrayList;
    }

    @Override
    protected final void onPostExecute(List<String> list) {
        List<String> list2 = list;
        this.phoneNumbers = list2;
        Exception exc = this.error;
        if (exc == null) {
            onResult(list2);
        } else {
            onError(exc);
        }
    }

    @Override
    protected final List<String> doInBackground(Void[] voidArr) {
        return collectPhoneNumbers();
    }
}
