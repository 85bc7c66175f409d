/*
 * One visual element: a numeric id, result and track indices, a replaceable RuntimeInfo message
 * and a set of interaction codes. The only constructor fixes both indices at -1. parse reads tags
 * of the form "ve=<id>", with an optional ";visibility:hidden" and an optional ";track:" followed
 * by comma-separated interaction names. A bad id or an unknown name makes it return null.
 */
package com.google.android.libraries.visualelement;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.libraries.visualelement.proto.RuntimeInfo;
import com.google.android.libraries.visualelement.proto.RuntimeInfoBuilder;
import com.google.common.logging.Visibility;
import com.google.common.logging.directions.UserActionId;

import java.util.HashSet;
import java.util.Set;

public final class VisualElement {
    public static final UserActionId UNASSIGNED_USER_ACTION_ID = UserActionId.UNASSIGNED_USER_ACTION_ID;
    /**
     * The -1 value means "undefined".
     */
    public final int resultIndex;

    /**
     * The -1 value means "undefined".
     */
    public final int trackIndex;
    public final int id;
    /**
     * Null until parse or VeTreeFlattener replaces it with a newly built message.
     */
    public RuntimeInfo runtimeInfo;
    /**
     * Filled by parse. Being a set, a repeated name adds its code only once.
     */
    public final Set<Integer> userInteractions;


    public VisualElement(int paramInt) {
        this.resultIndex = -1;
        this.trackIndex = -1;
        this.id = paramInt;
        this.runtimeInfo = null;
        this.userInteractions = new HashSet<>();
    }

    /**
     * Example: "ve=12;visibility:hidden;track:click,drop" loses its visibility text, leaving
     * "12;track:click,drop". The id parses from "12", hidden visibility goes into runtimeInfo, and
     * codes 4 and 37 are added.
     */
    @Deprecated
    public static VisualElement parse(String paramString) {
        VisualElement trackMetadata = null;
        if (paramString.startsWith("ve=")) {
            String str = paramString.substring(3);
            boolean visibilty_hidden = false;
            // Every occurrence is removed wherever it appears, so the id and track parsing below
            // never see it.
            if (str.indexOf(";visibility:hidden") >= 0) {
                str = str.replace(";visibility:hidden", "");
                visibilty_hidden = true;
            }
            int i = str.indexOf(";track:");
            // Without a track section, the whole remainder must be the id.
            if (i == -1) {
                i = str.length();
            }
            try {
                // A non-numeric or empty id, as in "ve=abc", throws NumberFormatException, and
                // parse returns null.
                int j = Integer.parseInt(str.substring(0, i));
                trackMetadata = new VisualElement(j);
                if (visibilty_hidden) {
                    Visibility visibilityHidden = Visibility.VISIBILITY_HIDDEN;
                    VisualElement visualElement_ = trackMetadata;
                    RuntimeInfoBuilder runtimeInfoBuilder;
                    if (visualElement_.runtimeInfo == null) {
                        runtimeInfoBuilder =
                                (RuntimeInfoBuilder) RuntimeInfo.DEFAULT_INSTANCE.a(br.e,
                                        null);
                    } else {

                        bl mb =
                                (bl) visualElement_.runtimeInfo.a(br.e, null);
                        mb.G();
                        bk mlite = (bk) mb.b_3;
                        ds.a.a(mlite.getClass())
                                .b(mlite, (bk) visualElement_.runtimeInfo);
                        runtimeInfoBuilder = (RuntimeInfoBuilder) mb;
                    }
                    runtimeInfoBuilder.G();
                    RuntimeInfo typeMemberMessage3 = (RuntimeInfo) runtimeInfoBuilder.b_3;
                    if (visibilityHidden == null) {
                        throw new NullPointerException();
                    }
                    typeMemberMessage3.bitField0 |= 4;
                    typeMemberMessage3.visibility = visibilityHidden.number;
                    visualElement_.runtimeInfo =
                            (RuntimeInfo) runtimeInfoBuilder.L();
                }
                // Skips the 7 characters of ";track:". With no track section, i was the string
                // length, so the list below is skipped. "ve=5;track:" also ends here, with no
                // interactions.
                i += 7;
                if (i < str.length()) {
                    // split drops trailing empty strings, so "click," reads as click alone. An
                    // empty name in the middle, as in "click,,drag", matches no case and rejects
                    // the whole tag.
                    String[] arrayOfString = str.substring(i).split(",");
                    int k = arrayOfString.length;
                    i = 0;

                    while (true) {
                        if (i >= k) {
                            break;
                        }
                        // Each known name maps to a fixed code. An unknown name nulls the result
                        // and stops, so a partly filled element is never returned.
                        switch (arrayOfString[i]) {
                            case "click":
                                trackMetadata.userInteractions.add(Integer.valueOf(4));
                                i++;
                                continue;
                            case "drag":
                                trackMetadata.userInteractions.add(Integer.valueOf(30));
                                i++;
                                continue;
                            case "drop":
                                trackMetadata.userInteractions.add(Integer.valueOf(37));
                                i++;
                                continue;
                        }
                        trackMetadata = null;
                        break;
                    }
                }
            } catch (NumberFormatException localNumberFormatException) {
                return null;
            }
            return trackMetadata;
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        int i = this.id;
        String str1 = String.valueOf(this.userInteractions);
        // Only non-default parts are printed: runtimeInfo when set, and resultIndex when not -1.
        String str2 = this.runtimeInfo != null ? ", runtimeInfo=" + this.runtimeInfo : "";
        String str3;
        if (this.resultIndex != -1) {
            str3 = ", resultIndex=" + this.resultIndex;
        } else {
            str3 = "";
        }
        String str4 = "";
        return "Ve[id=" + i + ", userInteractions=" + str1 + str2 + str3 + str4;
    }
}
