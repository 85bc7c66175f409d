/*
 * Walks a VisualElementNode tree depth-first and appends one Attachment to a shared list for each
 * node that has a VisualElement. Each new attachment's index is added to its parent's childIndices
 * by rebuilding the parent's entry and storing it back. Each such element's runtimeInfo is also
 * stamped with the given coordinate and its own attachment index. Nodes without an element add
 * nothing and pass their parent index straight to their children, so the list is in pre-order over
 * the element-bearing nodes.
 */
package com.google.android.libraries.visualelement;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.libraries.visualelement.proto.RuntimeInfo;
import com.google.android.libraries.visualelement.proto.RuntimeInfoBuilder;
import com.google.common.logging.Attachment;
import com.google.common.logging.AttachmentBuilder;
import com.google.common.logging.Visibility;
import com.google.common.logging.directions.Coordinate;

import java.util.ArrayList;
import java.util.Iterator;

public final class VeTreeFlattener {
    /**
     * Appends an attachment for each visual element of the tree; paramInt is the index of the
     * parent's attachment, or a negative value if there is none.
     */
    public static void flattenInto(ArrayList<Attachment> attachment, VisualElementNode visualElementNode,
                                   int paramInt, Coordinate coordinate) {
        VisualElement visualElement = visualElementNode.getVe();
        if (visualElement != null) {
            AttachmentBuilder contributionScope = (AttachmentBuilder) Attachment.DEFAULT_INSTANCE.a(br.e, null);
            // veId is always set. The other fields are set only when they differ from their unset
            // values.
            int i = visualElement.id;
            contributionScope.G();
            Attachment attachment1 = (Attachment) contributionScope.b_3;
            attachment1.bitField0 |= 1;
            attachment1.veId = i;
            // No runtimeInfo means visible, and a visibility number that forNumber does not
            // recognize also falls back to visible.
            Visibility visibility = (visualElement.runtimeInfo == null ? Visibility.VISIBILITY_VISIBLE : Visibility.forNumber(visualElement.runtimeInfo.visibility));

            if (visibility == null) {
                visibility = Visibility.VISIBILITY_VISIBLE;
            }

            // Visibility is written only when it is not VISIBLE, so visible elements leave bit 32
            // clear. The lookups inside recompute the same value as above.
            if (visibility != Visibility.VISIBILITY_VISIBLE && !(
                    (visibility = (visualElement.runtimeInfo == null ? Visibility.VISIBILITY_VISIBLE : Visibility.forNumber(visualElement.runtimeInfo.visibility))) == null ? Visibility.VISIBILITY_VISIBLE : visibility)
                    .equals(Visibility.VISIBILITY_VISIBLE)) {
                visibility = (visualElement.runtimeInfo == null ? Visibility.VISIBILITY_VISIBLE : Visibility.forNumber(visualElement.runtimeInfo.visibility));

                if (visibility == null) {
                    visibility = Visibility.VISIBILITY_VISIBLE;
                }

                contributionScope.G();
                Attachment attachment2 = (Attachment) contributionScope.b_3;
                if (visibility == null) {
                    throw new NullPointerException();
                }
                attachment2.bitField0 |= 32;
                attachment2.visibility = visibility.number;
            }
            // -1 marks an undefined index, so the field is left out.
            i = visualElement.resultIndex;
            if (i != -1) {
                contributionScope.G();
                Attachment attachment2 = (Attachment) contributionScope.b_3;
                attachment2.bitField0 |= 8;
                attachment2.resultIndex = i;
            }
            i = visualElement.trackIndex;
            if (i != -1) {
                contributionScope.G();
                Attachment attachment2 = (Attachment) contributionScope.b_3;
                attachment2.bitField0 |= 2;
                attachment2.trackIndex = i;
            }
            Attachment attachment2 = (Attachment) contributionScope.L();
            attachment.add(attachment2);
            // i is this attachment's position. Example: with the parent at 0 and an earlier
            // sibling at 1 that has no element children, this one lands at 2, and 2 is added to
            // entry 0's childIndices.
            i = attachment.size() - 1;
            if (paramInt >= 0) {
                // The parent's entry is rebuilt with the new child index and written back at
                // paramInt, replacing the stored message.
                attachment2 = attachment.get(paramInt);
                bl mbuilder = (bl) attachment2.a(br.e, null);
                mbuilder.G();
                bk message2 = mbuilder.b_3;
                ds.a.a(message2.getClass()).b(message2, attachment2);
                AttachmentBuilder builder = (AttachmentBuilder) mbuilder;
                builder.G();
                attachment2 = (Attachment) builder.b_3;
                if (!attachment2.childIndices.a()) {
                    attachment2.childIndices = bk.a(attachment2.childIndices);
                }
                attachment2.childIndices.d(i);
                attachment.set(paramInt, (Attachment) builder.L());
            }
            // From here on, paramInt is this node's own attachment index, which the children
            // receive as their parent.
            paramInt = attachment.size() - 1;
            if (visualElement != null) {
                VisualElement visualElement2 = visualElement;
                RuntimeInfoBuilder runtimeInfoBuilder;
                // Starts from the element's existing runtimeInfo when there is one, and otherwise
                // from the default instance.
                if (visualElement2.runtimeInfo != null) {
                    bl message2 = (bl) visualElement2.runtimeInfo.a(br.e,
                            null);
                    message2.G();
                    bk message2Lite = message2.b_3;
                    ds.a.a(message2Lite.getClass())
                            .b(message2Lite, (bk) visualElement2.runtimeInfo);
                    runtimeInfoBuilder = (RuntimeInfoBuilder) message2;
                } else {
                    runtimeInfoBuilder =
                            (RuntimeInfoBuilder) RuntimeInfo.DEFAULT_INSTANCE.a(br.e, null);
                }
                runtimeInfoBuilder.G();
                RuntimeInfo runtime2 = (RuntimeInfo) runtimeInfoBuilder.b_3;
                // coordinate may be null only if no node in the tree has an element, since only
                // this branch touches it.
                if (coordinate == null) {
                    throw new NullPointerException();
                }
                runtime2.coordinate = coordinate;
                runtime2.bitField0 |= 1;
                runtimeInfoBuilder.G();
                runtime2 = (RuntimeInfo) runtimeInfoBuilder.b_3;
                runtime2.bitField0 |= 2;
                runtime2.attachmentIndex = paramInt;
                // The element's runtimeInfo is replaced, so flattening the same element again
                // overwrites its coordinate and index.
                visualElement2.runtimeInfo = (RuntimeInfo) runtimeInfoBuilder.L();
            }
        }
        // Children are visited even when this node has no element, and each gets the current
        // paramInt as its parent index.
        Iterator iterator = visualElementNode.getChildren().iterator();
        while (iterator.hasNext()) {
            VisualElementNode visualElementNod = (VisualElementNode) iterator.next();
            VeTreeFlattener.flattenInto(attachment, visualElementNod, paramInt, coordinate);
        }
    }
}
