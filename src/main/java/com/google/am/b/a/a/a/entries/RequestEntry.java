/*
 * Holds one entry with two strings, two nested messages and a repeated list, and converts it to
 * and from the protocol buffer wire format. The write method emits the set fields in number order
 * (1, 3, 4, 5, then each field 6 entry), the size method adds up the same fields, and the merge
 * method reads keys until it meets 0 or a key the inherited handler declines. The write and size
 * methods must cover the same fields under the same numbers. Both include the inherited content:
 * the size counts it first and the write emits it last.
 */
package com.google.am.b.a.a.a.entries;

import com.google.ag.ai;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.b.a_2;
import com.google.ag.b.b_2;
import com.google.ag.b.d_2;
import com.google.ag.b.h_2;
import com.google.ag.b.j_2;
import com.google.ag.b.m;
import com.google.am.lookup.QuotaSettings;
import com.google.am.sync.proto.SyncRequest;

public final class RequestEntry extends d_2<RequestEntry> {

    /**
     * Shared zero-length array handed out by emptyArray; volatile, so a thread that sees it
     * non-null without taking the lock also sees the finished array.
     */
    private static volatile RequestEntry[] emptyInstances;
    private String name = null;
    public String label = null;
    public SyncRequest primaryInfo = null;
    public SubscriberChain secondaryInfo = null;
    /**
     * Starts empty rather than null; the merge method appends field 6 entries here, and null slots
     * are skipped by both write and size.
     */
    private QuotaSettings[] items = new QuotaSettings[0];

    public static RequestEntry[] emptyArray() {
        if (emptyInstances == null) {
            synchronized (h_2.a) {
                // The second check, made under the shared h_2.a lock, stops two threads that both
                // passed the first check from each creating an array.
                if (emptyInstances == null) {
                    emptyInstances = new RequestEntry[0];
                }
            }
        }
        return emptyInstances;
    }

    public RequestEntry() {
        // Sets the inherited aa_3 to -1; the size method of an enclosing message stores this
        // message's computed size in the same field.
        aa_3 = -1;
    }

    /**
     * Writes each set field and skips nulls, so a message fresh from the constructor emits only
     * the inherited content.
     */
    @Override
    public final void a(b_2 output) {
        String name = this.name;
        if (name != null) {
            output.a(1, name);
        }
        String label = this.label;
        if (label != null) {
            output.a(3, label);
        }
        SyncRequest syncRequest = this.primaryInfo;
        if (syncRequest != null) {
            output.a(4, syncRequest);
        }
        SubscriberChain subscriberChain = this.secondaryInfo;
        if (subscriberChain != null) {
            output.a(5, subscriberChain);
        }
        QuotaSettings[] quotaSettingsArr = this.items;
        if (quotaSettingsArr != null && quotaSettingsArr.length > 0) {
            int i = 0;
            while (true) {
                QuotaSettings[] settingsArr = this.items;
                if (i >= settingsArr.length) {
                    break;
                }
                QuotaSettings setting = settingsArr[i];
                if (setting != null) {
                    // Field 6 entries go through the separate writer returned by output.a(); after
                    // h() is called on it, output.b is reset from output.a.position() so the next
                    // write on output resumes after these bytes.
                    ai codedOutput = output.a();
                    codedOutput.a(6, setting);
                    codedOutput.h();
                    output.b = output.a.position();
                }
                i++;
            }
        }
        super.a(output);
    }

    /**
     * Starts from the inherited size and adds key, length prefix and body for each set field,
     * counting exactly what the write method emits.
     */
    @Override
    protected final int a() {
        int i;
        int serializedSize = super.a();
        String name = this.name;
        if (name != null) {
            // 8 is field 1 shifted left three bits, the key without its wire-type bits; 24, 32 and
            // 40 below follow the same rule for fields 3, 4 and 5.
            int tagSize = b_2.b(8);
            int length = b_2.a((CharSequence) name);
            serializedSize += tagSize + b_2.b(length) + length;
        }
        String label = this.label;
        if (label != null) {
            int tagSize = b_2.b(24);
            int length = b_2.a((CharSequence) label);
            serializedSize += tagSize + b_2.b(length) + length;
        }
        j_2 primaryMessage = this.primaryInfo;
        if (primaryMessage != null) {
            int tagSize = b_2.b(32);
            int messageSize = primaryMessage.b();
            // The nested message's size is stored in its aa_3 as well as being added to the total.
            primaryMessage.aa_3 = messageSize;
            serializedSize += tagSize + b_2.b(messageSize) + messageSize;
        }
        j_2 secondaryMessage = this.secondaryInfo;
        if (secondaryMessage != null) {
            int tagSize = b_2.b(40);
            int messageSize = secondaryMessage.b();
            secondaryMessage.aa_3 = messageSize;
            serializedSize += tagSize + b_2.b(messageSize) + messageSize;
        }
        QuotaSettings[] quotaSettingsArr = this.items;
        if (quotaSettingsArr != null && quotaSettingsArr.length > 0) {
            int index = 0;
            while (true) {
                QuotaSettings[] settingsArr = this.items;
                if (index >= settingsArr.length) {
                    break;
                }
                QuotaSettings setting = settingsArr[index];
                if (setting != null) {
                    // Null slots add nothing, just as the write loop skips them.
                    i = ai.c(6, setting) + serializedSize;
                } else {
                    i = serializedSize;
                }
                serializedSize = i;
                index++;
            }
        }
        return serializedSize;
    }

    @Override
    public final j_2 a(a_2 input) {
        while (true) {
            // Each key is field number times eight plus wire type: 10, 26, 34, 42 and 50 are
            // fields 1, 3, 4, 5 and 6, all length-delimited (type 2).
            int tag = input.a();
            switch (tag) {
                case 0:
                    // Key 0 ends parsing and returns this message.
                    break;
                case 10:
                    this.name = input.b();
                    continue;
                case 26:
                    this.label = input.b();
                    continue;
                case 34:
                    // An existing nested message is kept and merged into rather than replaced, so
                    // repeated occurrences of key 34 combine.
                    SyncRequest syncRequest = this.primaryInfo;
                    if (syncRequest == null) {
                        this.primaryInfo = new SyncRequest();
                    }
                    input.a(this.primaryInfo);
                    continue;
                case 42:
                    SubscriberChain subscriberChain = this.secondaryInfo;
                    if (subscriberChain == null) {
                        this.secondaryInfo = new SubscriberChain();
                    }
                    input.a(this.secondaryInfo);
                    continue;
                case 50:
                    // count sizes the new array on top of the entries already held. The loop reads
                    // that many entries and reads the next key between them but not after the
                    // last, so the outer loop reads the key after the run. For example, 2 held
                    // entries and a count of 3 give an array of 5, filled at indexes 2, 3 and 4.
                    int count = m.a(input, 50);
                    QuotaSettings[] quotaSettingsArr = this.items;
                    int length = quotaSettingsArr == null ? 0 : quotaSettingsArr.length;
                    QuotaSettings[] mergedSettings = new QuotaSettings[(count + length)];
                    if (length != 0) {
                        System.arraycopy(quotaSettingsArr, 0, mergedSettings, 0, length);
                    }
                    while (true) {
                        int mergedLength = mergedSettings.length;
                        if (length < mergedLength - 1) {
                            mergedSettings[length] = (QuotaSettings) input.a((dp) QuotaSettings.DEFAULT_INSTANCE.a(br.d, null));
                            input.a();
                            length++;
                        } else {
                            mergedSettings[length] = (QuotaSettings) input.a((dp) QuotaSettings.DEFAULT_INSTANCE.a(br.d, null));
                            this.items = mergedSettings;
                            break;
                        }
                    }
                    continue;
                default:
                    // Any other key goes to the inherited handler; when it returns false, parsing
                    // stops and this message is returned.
                    if (!super.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
