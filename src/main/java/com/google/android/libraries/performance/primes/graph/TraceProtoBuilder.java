/*
 * Converts a heap graph into a Report2 protobuf, and separately prunes such a graph to nodes
 * labelled "app". buildProto works in fixed passes. First it gives every class vertex, instance,
 * object array and primitive array a position in the list for its kind, recording id to position
 * in one shared IntIntHashMap. Only then does it resolve class, superclass, field, element and
 * class-member links, because those links need every position and the final size of each list.
 * Links are 1-based indices into one combined numbering (classes, then instances, then object
 * arrays, then primitive arrays), so 0 can mean "none". normalizeTrace deletes nodes and roots
 * outside "app" and promotes boundary nodes to roots with visitCount 255, the key buildProto later
 * groups roots by.
 */
package com.google.android.libraries.performance.primes.graph;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protobuf.Protobuf;

import app.messages.ArrayEntry;
import app.messages.ArrayEntryBuilder;
import app.messages.Event;
import app.messages.EventBuilder;
import app.messages.EventStatus;
import app.messages.InstanceEntry;
import app.messages.InstanceEntryBuilder;
import app.messages.NodeEntry;
import app.messages.NodeEntryBuilder;
import app.messages.Reading;
import app.messages.ReadingBuilder;
import app.messages.ReadingKind;
import app.messages.Report2;
import app.messages.ReportBuilder2;

import com.google.android.libraries.performance.primes.graph.collect.IntIntHashMap;
import com.google.android.libraries.performance.primes.graph.collect.IntObjectMap;
import com.google.android.libraries.performance.primes.graph.collect.IntObjectMapIterator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a report proto from a heap graph.
 */
public final class TraceProtoBuilder {
    /**
     * Builds a report proto from the given heap graph.
     */
    public static Report2 buildProto(GraphData graph, MappedTable table) {
        // The report builder holds the primitive-array readings directly in its channels list,
        // whose size gives their position. The other three kinds collect in local lists that are
        // copied into the report near the end.
        ReportBuilder2 reportBuilder = (ReportBuilder2) Report2.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);

        // It's easier to group objects by type while creating and linking nodes. The indices of nodes
        // themselves are tracked in indexMap all throughout to be updated in the relationship
        // references for vertices and edges.
        // First process vertices.
        ArrayList vertexNodes = new ArrayList<>(graph.verticesById.size);
        // Maps a heap id to its position within the list for its own kind, not to a global index;
        // callers add that kind's offset plus one. Vertices and other nodes share this map, so a
        // looked-up position is only meaningful once the id's kind is known.
        IntIntHashMap indexMap = new IntIntHashMap();
        IntObjectMap<ClassObj> verticesById = graph.verticesById;
        // The first pass only reserves positions and fills the name and size. Superclass links
        // wait for the second pass, because a superclass may come later in iteration order and
        // would have no position yet.
        IntObjectMapIterator<ClassObj> vit = new IntObjectMapIterator<>(verticesById.keys, verticesById.values);
        while (vit.hasNext()) {
            ClassObj node = (ClassObj) vit.value;
            indexMap.put(vit.key, vertexNodes.size());

            // Put a dummy vertex in first pass.
            NodeEntryBuilder vertexNodeEntryBuilder = (NodeEntryBuilder) NodeEntry.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            // A null class name aborts the whole build with a NullPointerException before any
            // field is set.
            String className = table.readString(node.nameId);
            vertexNodeEntryBuilder.copyOnWrite();
            NodeEntry nodeEntry = (NodeEntry) vertexNodeEntryBuilder.instance;
            if (className == null) {
                throw new NullPointerException();
            }
            // Bit 2 of bitField0 records that className is present, and bit 4 below records
            // instanceSize.
            nodeEntry.bitField0 |= 2;
            nodeEntry.className = className;
            int heapSize = node.instanceSize;
            vertexNodeEntryBuilder.copyOnWrite();
            NodeEntry nodeEntry2 = (NodeEntry) vertexNodeEntryBuilder.instance;
            nodeEntry2.bitField0 |= 4;
            nodeEntry2.instanceSize = heapSize;
            // build() freezes the entry, so later passes must re-open it as a builder to change
            // it.
            vertexNodes.add((NodeEntry) vertexNodeEntryBuilder.build());
        }

        // In the second pass every class has a position, so superclass references can be resolved.
        // Each stored entry is re-opened as a builder, merged from the stored message, edited, and
        // written back at the same position.
        vit = new IntObjectMapIterator<>(verticesById.keys, verticesById.values);
        while (vit.hasNext()) {
            ClassObj node = (ClassObj) vit.value;
            int index = vit.key;
            int nodeIndex = indexMap.values[indexMap.findSlot(index)];
            GeneratedMessageLite vertexNode = (NodeEntry) vertexNodes.get(nodeIndex);
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) vertexNode.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.copyOnWrite();
            GeneratedMessageLite builderInstance = builder.instance;
            // mergeFrom copies className and instanceSize from the first pass into the fresh
            // builder, so those values survive the rebuild.
            Protobuf.INSTANCE.schemaFor(builderInstance.getClass()).mergeFrom(builderInstance, vertexNode);
            NodeEntryBuilder vertexNodeEntryBuilder = (NodeEntryBuilder) builder;
            HeapNode superClass = node.superClass;
            if (superClass != null) {
                // The superclass id is read from the table at the superclass node's offset and
                // then looked up in indexMap. The stored value is that position plus one: a
                // superclass at position 0 is written as 1, which keeps 0 free for "no
                // superclass".
                int superIndex = table.readValueAt(superClass.offset);
                int superNodeIndex = indexMap.values[indexMap.findSlot(superIndex)];
                vertexNodeEntryBuilder.copyOnWrite();
                NodeEntry nodeEntry = (NodeEntry) vertexNodeEntryBuilder.instance;
                nodeEntry.bitField0 |= 1;
                nodeEntry.superClassIndex = superNodeIndex + 1;
            } else {
                // With no superclass, presence bit 1 is cleared and the index zeroed, so the entry
                // carries no superClassIndex.
                vertexNodeEntryBuilder.copyOnWrite();
                NodeEntry nodeEntry = (NodeEntry) vertexNodeEntryBuilder.instance;
                nodeEntry.bitField0 &= ~1;
                nodeEntry.superClassIndex = 0;
            }
            // Writing back at nodeIndex keeps every class at its first-pass position, which the
            // 1-based indices depend on.
            vertexNodes.set(nodeIndex, (NodeEntry) vertexNodeEntryBuilder.build());
        }

        // Now process the other objects.
        ArrayList instanceNodes = new ArrayList<>();
        // Instances and object arrays get separate lists, and each list's size at insertion time
        // becomes the new element's position.
        ArrayList arrayNodes = new ArrayList<>();
        IntObjectMap<HeapNode> nodesById = graph.nodesById;
        // The third pass assigns positions to non-class nodes. Nodes of any other HeapNode subtype
        // get no entry here.
        IntObjectMapIterator<HeapNode> nodeit = new IntObjectMapIterator<>(nodesById.keys, nodesById.values);
        while (nodeit.hasNext()) {
            Object node = nodeit.value;
            if (node instanceof InstanceObj) {
                indexMap.put(nodeit.key, instanceNodes.size());
                InstanceObj instanceNode = (InstanceObj) node;
                InstanceEntryBuilder instanceNodeEntryBuilder = (InstanceEntryBuilder) InstanceEntry.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                // The instance's class id is read from the table at its class node's offset. The
                // stored classIndex is that vertex's position plus one, the same numbering the
                // superclass links use, so vertex position 4 is stored as 5.
                int typeIndex = table.readValueAt(instanceNode.instanceClass.offset);
                int nodeIndex = indexMap.values[indexMap.findSlot(typeIndex)];
                instanceNodeEntryBuilder.copyOnWrite();
                InstanceEntry instanceEntry = (InstanceEntry) instanceNodeEntryBuilder.instance;
                instanceEntry.bitField0 |= 1;
                instanceEntry.classIndex = nodeIndex + 1;
                instanceNodes.add((InstanceEntry) instanceNodeEntryBuilder.build());
            } else if (node instanceof ObjectArray) {
                indexMap.put(nodeit.key, arrayNodes.size());
                ObjectArray objectArray = (ObjectArray) node;
                ArrayEntryBuilder arrayNodeEntryBuilder = (ArrayEntryBuilder) ArrayEntry.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                // Object arrays record their type class the same way, as vertex position plus one.
                int typeIndex = table.readValueAt(objectArray.type.offset);
                int nodeIndex = indexMap.values[indexMap.findSlot(typeIndex)];
                arrayNodeEntryBuilder.copyOnWrite();
                ArrayEntry arrayEntry = (ArrayEntry) arrayNodeEntryBuilder.instance;
                arrayEntry.bitField0 |= 1;
                arrayEntry.classIndex = nodeIndex + 1;
                arrayNodes.add((ArrayEntry) arrayNodeEntryBuilder.build());
            } else if (node instanceof PrimitiveArray) {
                // A primitive array's position is the current size of the report's channels list,
                // because readings are appended there directly: the first gets 0, the next 1.
                indexMap.put(nodeit.key, ((Report2) reportBuilder.instance).channels.size());
                PrimitiveArray charArray = (PrimitiveArray) node;
                ReadingBuilder readingBuilder = (ReadingBuilder) Reading.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                // The reading's length is the element count reported by the array for this table.
                int length = charArray.count(table);
                readingBuilder.copyOnWrite();
                Reading reading = (Reading) readingBuilder.instance;
                reading.bitField0 |= 2;
                reading.length = length;
                // The element type is one byte read from the mapped buffer table.width + 8 bytes
                // past the array's offset, then mapped through ReadingKind.forNumber.
                int dataType = ReadingKind.forNumber(table.buffer.get(charArray.offset + table.width + 4 + 4));
                // A zero result from forNumber leaves dataType unset and its presence bit clear.
                if (dataType != 0) {
                    readingBuilder.copyOnWrite();
                    Reading reading2 = (Reading) readingBuilder.instance;
                    if (dataType == 0) {
                        throw new NullPointerException();
                    }
                    reading2.bitField0 |= 1;
                    if (dataType == 0) {
                        throw null;
                    }
                    reading2.dataType = dataType;
                }
                Reading reading3 = (Reading) readingBuilder.build();
                reportBuilder.copyOnWrite();
                Report2 report = (Report2) reportBuilder.instance;
                if (reading3 == null) {
                    throw new NullPointerException();
                }
                // Repeated proto fields can start out as unmodifiable lists. The first append
                // swaps in a mutable copy, and later appends reuse it.
                if (!report.channels.isModifiable()) {
                    report.channels = GeneratedMessageLite.mutableCopy(report.channels);
                }
                report.channels.add(reading3);
            }
        }

        // Now go back to all objects and create the lists of edges.
        nodeit = new IntObjectMapIterator<>(nodesById.keys, nodesById.values);
        while (nodeit.hasNext()) {
            HeapNode node = (HeapNode) nodeit.value;
            // Primitive-array readings carry no link list, so these nodes are passed over.
            if (node instanceof PrimitiveArray) {
                continue;
            }
            Iterable children =
                    collectChildIndices(table, indexMap, nodesById, verticesById, node, vertexNodes.size(),
                            instanceNodes.size(), arrayNodes.size());

            int index = nodeit.key;
            int nodeIndex = indexMap.values[indexMap.findSlot(index)];
            // Only nodes with a non-negative position are updated.
            if (nodeIndex >= 0) {
                if (node instanceof InstanceObj) {
                    GeneratedMessageLite node2 = (InstanceEntry) instanceNodes.get(nodeIndex);
                    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) node2.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    builder.copyOnWrite();
                    GeneratedMessageLite builderInstance = builder.instance;
                    Protobuf.INSTANCE.schemaFor(builderInstance.getClass()).mergeFrom(builderInstance, node2);
                    InstanceEntryBuilder instanceNodeEntryBuilder = (InstanceEntryBuilder) builder;
                    instanceNodeEntryBuilder.copyOnWrite();
                    ((InstanceEntry) instanceNodeEntryBuilder.instance).fields = InstanceEntry.emptyIntList();
                    instanceNodeEntryBuilder.copyOnWrite();
                    InstanceEntry instanceEntry = (InstanceEntry) instanceNodeEntryBuilder.instance;
                    if (!instanceEntry.fields.isModifiable()) {
                        instanceEntry.fields = GeneratedMessageLite.mutableCopy(instanceEntry.fields);
                    }
                    List fields = instanceEntry.fields;
                    Internal.checkNotNull(children);
                    // children is the java.util.ArrayList returned by collectChildIndices, so it
                    // is appended by the element-by-element loop in the final branch.
                    if (children instanceof LazyStringList) {
                        List elements = ((LazyStringList) children).getUnderlyingElements();
                        LazyStringList lazyTarget = (LazyStringList) fields;
                        int oldSize = fields.size();
                        for (Object element : elements) {
                            if (element == null) {
                                int newSize = lazyTarget.size();
                                String message = new StringBuilder(37).append("Element at index ").append(newSize - oldSize)
                                        .append(" is null.").toString();
                                for (int k = lazyTarget.size() - 1; k >= oldSize; k--) {
                                    lazyTarget.remove(k);
                                }
                                throw new NullPointerException(message);
                            }
                            if (element instanceof ByteString) {
                                lazyTarget.add((ByteString) element);
                                continue;
                            }
                            lazyTarget.add((String) element);
                        }
                    } else if (children instanceof PrimitiveNonBoxingCollection) {
                        fields.addAll((Collection) children);
                    } else {
                        // When the target is an ArrayList, capacity grows once up front instead of
                        // resizing while appending.
                        if (fields instanceof ArrayList) {
                            ArrayList arrayList = (ArrayList) fields;
                            int currentSize = fields.size();
                            arrayList.ensureCapacity(((Collection) children).size() + currentSize);
                        }
                        int oldSize = fields.size();
                        for (Object element : children) {
                            // A null element removes every element this call appended before
                            // throwing, leaving the list as it was. For example, with oldSize 0
                            // and a null third element, two items are added and then removed, and
                            // the message reads "Element at index 2 is null.". collectChildIndices
                            // only adds boxed ints, so it produces no nulls.
                            if (element == null) {
                                int newSize = fields.size();
                                String message = new StringBuilder(37).append("Element at index ").append(newSize - oldSize)
                                        .append(" is null.").toString();
                                for (int k = fields.size() - 1; k >= oldSize; k--) {
                                    fields.remove(k);
                                }
                                throw new NullPointerException(message);
                            }
                            fields.add(element);
                        }
                    }
                    // The rebuilt entry replaces the old one at the same position, so indices
                    // already computed from positions stay valid.
                    instanceNodes.set(nodeIndex, (InstanceEntry) instanceNodeEntryBuilder.build());
                } else if (node instanceof ObjectArray) {
                    GeneratedMessageLite node3 = (ArrayEntry) arrayNodes.get(nodeIndex);
                    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) node3.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
                    builder.copyOnWrite();
                    GeneratedMessageLite builderInstance = builder.instance;
                    Protobuf.INSTANCE.schemaFor(builderInstance.getClass()).mergeFrom(builderInstance, node3);
                    ArrayEntryBuilder arrayNodeEntryBuilder = (ArrayEntryBuilder) builder;
                    arrayNodeEntryBuilder.copyOnWrite();
                    ((ArrayEntry) arrayNodeEntryBuilder.instance).children = ArrayEntry.emptyIntList();
                    arrayNodeEntryBuilder.copyOnWrite();
                    ArrayEntry arrayEntry = (ArrayEntry) arrayNodeEntryBuilder.instance;
                    if (!arrayEntry.children.isModifiable()) {
                        arrayEntry.children = GeneratedMessageLite.mutableCopy(arrayEntry.children);
                    }
                    List arrayChildren = arrayEntry.children;
                    Internal.checkNotNull(children);
                    // As with instances, children is an ArrayList and is appended by the final
                    // loop branch.
                    if (children instanceof LazyStringList) {
                        List elements = ((LazyStringList) children).getUnderlyingElements();
                        LazyStringList lazyTarget = (LazyStringList) arrayChildren;
                        int oldSize = arrayChildren.size();
                        for (Object element : elements) {
                            if (element == null) {
                                int newSize = lazyTarget.size();
                                String message = new StringBuilder(37).append("Element at index ").append(newSize - oldSize)
                                        .append(" is null.").toString();
                                for (int k = lazyTarget.size() - 1; k >= oldSize; k--) {
                                    lazyTarget.remove(k);
                                }
                                throw new NullPointerException(message);
                            }
                            if (element instanceof ByteString) {
                                lazyTarget.add((ByteString) element);
                                continue;
                            }
                            lazyTarget.add((String) element);
                        }
                    } else if (children instanceof PrimitiveNonBoxingCollection) {
                        arrayChildren.addAll((Collection) children);
                    } else {
                        if (arrayChildren instanceof ArrayList) {
                            ArrayList arrayList = (ArrayList) arrayChildren;
                            int currentSize = arrayChildren.size();
                            arrayList.ensureCapacity(((Collection) children).size() + currentSize);
                        }
                        int oldSize = arrayChildren.size();
                        for (Object element : children) {
                            // The rollback and message follow the same rule as for instance
                            // fields.
                            if (element == null) {
                                int newSize = arrayChildren.size();
                                String message = new StringBuilder(37).append("Element at index ").append(newSize - oldSize)
                                        .append(" is null.").toString();
                                for (int k = arrayChildren.size() - 1; k >= oldSize; k--) {
                                    arrayChildren.remove(k);
                                }
                                throw new NullPointerException(message);
                            }
                            arrayChildren.add(element);
                        }
                    }
                    // Written back at the array's own position so its 1-based index is unchanged.
                    arrayNodes.set(nodeIndex, (ArrayEntry) arrayNodeEntryBuilder.build());
                }
            }
        }

        // The fifth pass fills each class vertex's embeddedNodes from its own reference slots. It
        // needs the instance and array lists to be complete, because their sizes are the offsets
        // for non-class targets.
        vit = new IntObjectMapIterator<>(verticesById.keys, verticesById.values);
        while (vit.hasNext()) {
            Iterable children =
                    collectChildIndices(table, indexMap, nodesById, verticesById, (HeapNode) vit.value, vertexNodes.size(),
                            instanceNodes.size(), arrayNodes.size());

            int index = vit.key;
            int nodeIndex = indexMap.values[indexMap.findSlot(index)];
            GeneratedMessageLite node2 = (NodeEntry) vertexNodes.get(nodeIndex);
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) node2.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            builder.copyOnWrite();
            GeneratedMessageLite builderInstance = builder.instance;
            Protobuf.INSTANCE.schemaFor(builderInstance.getClass()).mergeFrom(builderInstance, node2);
            NodeEntryBuilder instanceNodeEntryBuilder = (NodeEntryBuilder) builder;
            instanceNodeEntryBuilder.copyOnWrite();
            ((NodeEntry) instanceNodeEntryBuilder.instance).embeddedNodes = NodeEntry.emptyIntList();
            instanceNodeEntryBuilder.copyOnWrite();
            NodeEntry nodeEntry = (NodeEntry) instanceNodeEntryBuilder.instance;
            if (!nodeEntry.embeddedNodes.isModifiable()) {
                nodeEntry.embeddedNodes = GeneratedMessageLite.mutableCopy(nodeEntry.embeddedNodes);
            }
            List embeddedNodes = nodeEntry.embeddedNodes;
            Internal.checkNotNull(children);
            // vertex children also come from collectChildIndices as an ArrayList, so the final
            // branch appends them.
            if (children instanceof LazyStringList) {
                List elements = ((LazyStringList) children).getUnderlyingElements();
                LazyStringList lazyTarget = (LazyStringList) embeddedNodes;
                int oldSize = embeddedNodes.size();
                for (Object element : elements) {
                    if (element == null) {
                        int newSize = lazyTarget.size();
                        String message = new StringBuilder(37).append("Element at index ").append(newSize - oldSize)
                                .append(" is null.").toString();
                        for (int k = lazyTarget.size() - 1; k >= oldSize; k--) {
                            lazyTarget.remove(k);
                        }
                        throw new NullPointerException(message);
                    }
                    if (element instanceof ByteString) {
                        lazyTarget.add((ByteString) element);
                        continue;
                    }
                    lazyTarget.add((String) element);
                }
            } else if (children instanceof PrimitiveNonBoxingCollection) {
                embeddedNodes.addAll((Collection) children);
            } else {
                if (embeddedNodes instanceof ArrayList) {
                    ArrayList arrayList = (ArrayList) embeddedNodes;
                    int currentSize = embeddedNodes.size();
                    arrayList.ensureCapacity(((Collection) children).size() + currentSize);
                }
                int oldSize = embeddedNodes.size();
                for (Object element : children) {
                    // Appended elements are rolled back before the exception, as in the other link
                    // lists.
                    if (element == null) {
                        int newSize = embeddedNodes.size();
                        String message = new StringBuilder(37).append("Element at index ").append(newSize - oldSize)
                                .append(" is null.").toString();
                        for (int k = embeddedNodes.size() - 1; k >= oldSize; k--) {
                            embeddedNodes.remove(k);
                        }
                        throw new NullPointerException(message);
                    }
                    embeddedNodes.add(element);
                }
            }
            // The vertex returns to its first-pass position with superclass, name, size and links
            // all set.
            vertexNodes.set(nodeIndex, (NodeEntry) instanceNodeEntryBuilder.build());
        }

        // All objects are now processed. Remaining steps are to group roots by root type
        // and finalize the proto.

        // Group root node indices by root type.
        IntObjectMap<List<Integer>> rootsByType = new IntObjectMap<>();
        // The grouping key is root.visitCount; roots added by normalizeTrace carry 255.
        Iterator<HeapNode> roots = graph.roots.iterator();
        while (roots.hasNext()) {
            HeapNode root = roots.next();
            // Each root's position is turned into the same 1-based global number that links use.
            // With 3 classes, 5 instances and 2 object arrays: a class at position 2 becomes 3, an
            // instance at 0 becomes 4, an object array at 1 becomes 10, and a primitive array at 0
            // becomes 11.
            int rootIndex = table.readValueAt(root.offset);
            int nodeIndex = indexMap.values[indexMap.findSlot(rootIndex)];
            if (root instanceof ClassObj) {
                nodeIndex += 1;
            } else if (root instanceof InstanceObj) {
                nodeIndex += vertexNodes.size() + 1;
            } else if (root instanceof ObjectArray) {
                nodeIndex += vertexNodes.size() + 1 + instanceNodes.size();
            } else if (root instanceof PrimitiveArray) {
                nodeIndex += vertexNodes.size() + 1 + instanceNodes.size() + arrayNodes.size();
            } else {
                // Other node types are skipped.
                continue;
            }

            // An empty or NULL_VALUE slot gets a fresh list. The lookup is then repeated, so the
            // add goes to the list now stored in the map.
            Object partition = rootsByType.values[rootsByType.findSlot(root.visitCount)];
            if (partition == IntObjectMap.NULL_VALUE) {
                partition = null;
            }
            if (partition == null || partition == IntObjectMap.NULL_VALUE) {
                rootsByType.put(root.visitCount, new ArrayList<>());
            }
            Object rootList = rootsByType.values[rootsByType.findSlot(root.visitCount)];
            if (rootList == IntObjectMap.NULL_VALUE) {
                rootList = null;
            }
            ((List) rootList).add(Integer.valueOf(nodeIndex));
        }

        // Report lists are filled so that a message's position in its list plus its kind's offset
        // plus one is its global index. alerts take class entries, entries take instances, labels
        // take object arrays, and channels already hold primitive-array readings.
        reportBuilder.copyOnWrite();
        Report2 alertsReport = (Report2) reportBuilder.instance;
        if (!alertsReport.alerts.isModifiable()) {
            alertsReport.alerts = GeneratedMessageLite.mutableCopy(alertsReport.alerts);
        }
        List alerts = alertsReport.alerts;
        Internal.checkNotNull(vertexNodes);
        // vertexNodes is an ArrayList, so the final loop branch copies it element by element.
        if (vertexNodes instanceof LazyStringList) {
            List elements = ((LazyStringList) vertexNodes).getUnderlyingElements();
            LazyStringList lazyTarget = (LazyStringList) alerts;
            int oldSize = alerts.size();
            for (Object element : elements) {
                if (element == null) {
                    int newSize = lazyTarget.size();
                    String message = new StringBuilder(37).append("Element at index ").append(newSize - oldSize)
                            .append(" is null.").toString();
                    for (int k = lazyTarget.size() - 1; k >= oldSize; k--) {
                        lazyTarget.remove(k);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof ByteString) {
                    lazyTarget.add((ByteString) element);
                    continue;
                }
                lazyTarget.add((String) element);
            }
        } else if (vertexNodes instanceof PrimitiveNonBoxingCollection) {
            alerts.addAll((Collection) vertexNodes);
        } else {
            if (alerts instanceof ArrayList) {
                ArrayList arrayList = (ArrayList) alerts;
                int currentSize = alerts.size();
                arrayList.ensureCapacity(((Collection) vertexNodes).size() + currentSize);
            }
            int oldSize = alerts.size();
            for (Object element : vertexNodes) {
                // The null check rolls back this call's appends before throwing; the finished
                // class entries from build() are never null.
                if (element == null) {
                    int newSize = alerts.size();
                    String message = new StringBuilder(37).append("Element at index ").append(newSize - oldSize)
                            .append(" is null.").toString();
                    for (int k = alerts.size() - 1; k >= oldSize; k--) {
                        alerts.remove(k);
                    }
                    throw new NullPointerException(message);
                }
                alerts.add(element);
            }
        }

        // Instance entries go into entries, in position order, so instance position 0 pairs with
        // global index vertex count plus one.
        reportBuilder.copyOnWrite();
        Report2 entriesReport = (Report2) reportBuilder.instance;
        if (!entriesReport.entries.isModifiable()) {
            entriesReport.entries = GeneratedMessageLite.mutableCopy(entriesReport.entries);
        }
        List entries = entriesReport.entries;
        // instanceNodes is an ArrayList and takes the element-wise branch below.
        Internal.checkNotNull(instanceNodes);
        if (instanceNodes instanceof LazyStringList) {
            List elements = ((LazyStringList) instanceNodes).getUnderlyingElements();
            LazyStringList lazyTarget = (LazyStringList) entries;
            int oldSize = entries.size();
            for (Object element : elements) {
                if (element == null) {
                    int newSize = lazyTarget.size();
                    String message = new StringBuilder(37).append("Element at index ").append(newSize - oldSize)
                            .append(" is null.").toString();
                    for (int k = lazyTarget.size() - 1; k >= oldSize; k--) {
                        lazyTarget.remove(k);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof ByteString) {
                    lazyTarget.add((ByteString) element);
                    continue;
                }
                lazyTarget.add((String) element);
            }
        } else if (instanceNodes instanceof PrimitiveNonBoxingCollection) {
            entries.addAll((Collection) instanceNodes);
        } else {
            if (entries instanceof ArrayList) {
                ArrayList arrayList = (ArrayList) entries;
                int currentSize = entries.size();
                arrayList.ensureCapacity(((Collection) instanceNodes).size() + currentSize);
            }
            int oldSize = entries.size();
            for (Object element : instanceNodes) {
                if (element == null) {
                    int newSize = entries.size();
                    String message = new StringBuilder(37).append("Element at index ").append(newSize - oldSize)
                            .append(" is null.").toString();
                    for (int k = entries.size() - 1; k >= oldSize; k--) {
                        entries.remove(k);
                    }
                    throw new NullPointerException(message);
                }
                entries.add(element);
            }
        }

        // Object-array entries go into labels, again in position order.
        reportBuilder.copyOnWrite();
        Report2 labelsReport = (Report2) reportBuilder.instance;
        if (!labelsReport.labels.isModifiable()) {
            labelsReport.labels = GeneratedMessageLite.mutableCopy(labelsReport.labels);
        }
        List labels = labelsReport.labels;
        // arrayNodes is an ArrayList and takes the element-wise branch below.
        Internal.checkNotNull(arrayNodes);
        if (arrayNodes instanceof LazyStringList) {
            List elements = ((LazyStringList) arrayNodes).getUnderlyingElements();
            LazyStringList lazyTarget = (LazyStringList) labels;
            int oldSize = labels.size();
            for (Object element : elements) {
                if (element == null) {
                    int newSize = lazyTarget.size();
                    String message = new StringBuilder(37).append("Element at index ").append(newSize - oldSize)
                            .append(" is null.").toString();
                    for (int k = lazyTarget.size() - 1; k >= oldSize; k--) {
                        lazyTarget.remove(k);
                    }
                    throw new NullPointerException(message);
                }
                if (element instanceof ByteString) {
                    lazyTarget.add((ByteString) element);
                    continue;
                }
                lazyTarget.add((String) element);
            }
        } else if (arrayNodes instanceof PrimitiveNonBoxingCollection) {
            labels.addAll((Collection) arrayNodes);
        } else {
            if (labels instanceof ArrayList) {
                ArrayList arrayList = (ArrayList) labels;
                int currentSize = labels.size();
                arrayList.ensureCapacity(((Collection) arrayNodes).size() + currentSize);
            }
            int oldSize = labels.size();
            for (Object element : arrayNodes) {
                if (element == null) {
                    int newSize = labels.size();
                    String message = new StringBuilder(37).append("Element at index ").append(newSize - oldSize)
                            .append(" is null.").toString();
                    for (int k = labels.size() - 1; k >= oldSize; k--) {
                        labels.remove(k);
                    }
                    throw new NullPointerException(message);
                }
                labels.add(element);
            }
        }

        // Each root group becomes one Event appended to codes, in the map's iteration order.
        IntObjectMapIterator<List<Integer>> rootPartitions = new IntObjectMapIterator<>(rootsByType.keys, rootsByType.values);
        while (rootPartitions.hasNext()) {
            EventBuilder rootEvent = (EventBuilder) Event.DEFAULT_INSTANCE.dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
            // The group key is mapped through EventStatus.forNumber. A zero result leaves status
            // unset; any other result is stored minus one, so 3 is stored as 2.
            int statusKey = EventStatus.forNumber(rootPartitions.key);
            if (statusKey != 0) {
                rootEvent.copyOnWrite();
                Event event = (Event) rootEvent.instance;
                if (statusKey == 0) {
                    throw new NullPointerException();
                }
                event.bitField0 |= 1;
                if (statusKey == 0) {
                    throw null;
                }
                event.status = statusKey - 1;
            }
            // The group's global indices are appended as plain ints, in the order the roots were
            // iterated.
            for (int j = 0; j < ((List) rootPartitions.value).size(); j++) {
                int rootPartitionIndex = (Integer) ((List) rootPartitions.value).get(j);
                rootEvent.copyOnWrite();
                Event event = (Event) rootEvent.instance;
                if (!event.nodeIndices.isModifiable()) {
                    event.nodeIndices = GeneratedMessageLite.mutableCopy(event.nodeIndices);
                }
                event.nodeIndices.addInt(rootPartitionIndex);
            }
            reportBuilder.copyOnWrite();
            Report2 codesReport = (Report2) reportBuilder.instance;
            if (!codesReport.codes.isModifiable()) {
                codesReport.codes = GeneratedMessageLite.mutableCopy(codesReport.codes);
            }
            codesReport.codes.add((Event) rootEvent.build());
        }

        // Building freezes the report. The local lists are no longer needed once copied into it.
        return (Report2) reportBuilder.build();
    }

    /**
     * Reads the node's reference slots through count and valueAt, and turns each referenced id
     * into a global 1-based index from the target's kind and the three counts. Id 0 is an empty
     * slot. Ids with no node in either map, or with index -1, are skipped, and targets of any
     * other kind are dropped, so the result can be shorter than size. Results keep slot order.
     */
    private static List<Integer> collectChildIndices(MappedTable table, IntIntHashMap indexMap,
            IntObjectMap<HeapNode> nodesById, IntObjectMap<ClassObj> verticesById,
            HeapNode node, int vertexCount, int instanceCount, int arrayCount) {
        int size = node.count(table);
        ArrayList<Integer> result = new ArrayList<>(size);
        int i = 0;
        while (i < size) {
            int id = node.valueAt(table, i);
            // Id 0 marks an empty reference slot.
            if (id == 0) {
                i++;
                continue;
            }
            // Non-class nodes are searched first, then class vertices; the map's NULL_VALUE marker
            // is converted to null.
            Object found = nodesById.values[nodesById.findSlot(id)];
            if (found == IntObjectMap.NULL_VALUE) {
                found = null;
            }
            HeapNode child = (HeapNode) found;
            if (child == null) {
                Object vertex = verticesById.values[verticesById.findSlot(id)];
                if (vertex == IntObjectMap.NULL_VALUE) {
                    vertex = null;
                }
                child = (HeapNode) vertex;
            }
            // The position comes from the shared indexMap and is relative to the target's own
            // kind.
            int index = indexMap.values[indexMap.findSlot(id)];
            if (child == null || index == -1) {
                // Skip links without a backing node or index.
                i++;
                continue;
            }
            // With vertexCount 3, instanceCount 5 and arrayCount 2: an instance at position 1
            // yields 5, an object array at 0 yields 9, and a primitive array at 0 yields 11.
            if (child instanceof ClassObj) {
                result.add(index + 1);
            } else if (child instanceof InstanceObj) {
                result.add(index + vertexCount + 1);
            } else if (child instanceof ObjectArray) {
                result.add(index + vertexCount + instanceCount + 1);
            } else if (child instanceof PrimitiveArray) {
                result.add(index + vertexCount + instanceCount + arrayCount + 1);
            }
            i++;
        }
        // trimToSize releases capacity reserved for slots that were skipped.
        result.trimToSize();
        return result;
    }

    /**
     * Mutates the graph in place. The checks below read sibling, label and flags after
     * GraphTraversal.traverse has run over the table and graph. verticesById is not touched here,
     * so class vertices remain.
     */
    public static void normalizeTrace(GraphData graph, MappedTable table) {
        GraphTraversal.traverse(table, graph);

        // Drop nodes without a sibling unless flagged, and add "app" nodes whose sibling is
        // outside "app" as extra roots.
        IntObjectMap<HeapNode> nodesById = graph.nodesById;
        IntObjectMapIterator<HeapNode> nodeit = new IntObjectMapIterator<>(nodesById.keys, nodesById.values);
        while (nodeit.hasNext()) {
            HeapNode node = (HeapNode) nodeit.value;
            // Nodes without a sibling are removed unless bit 1 of flags is set, and they are never
            // promoted to roots.
            if (node.sibling == null) {
                if ((node.flags & 1) == 0) {
                    graph.nodesById.remove(nodeit.key);
                }
                continue;
            }
            // An "app" node whose sibling is neither a class nor labelled "app" becomes an extra
            // root. buildProto uses visitCount 255 as its group key, and flag bit 1 is the same
            // bit that spares sibling-less nodes above.
            if (node.label.equals("app")) {
                HeapNode sibling = ((HeapNode) nodeit.value).sibling;
                if (!(sibling instanceof ClassObj) && !sibling.label.equals("app")) {
                    HeapNode extraRoot = (HeapNode) nodeit.value;
                    extraRoot.visitCount = 255;
                    extraRoot.flags |= 1;
                    graph.roots.add(extraRoot);
                }
            }
        }

        // The second sweep keeps only "app" nodes, so flagged sibling-less nodes kept above
        // survive only if labelled "app".
        nodeit = new IntObjectMapIterator<>(nodesById.keys, nodesById.values);
        while (nodeit.hasNext()) {
            if (!((HeapNode) nodeit.value).label.equals("app")) {
                graph.nodesById.remove(nodeit.key);
            }
        }

        // Roots labelled outside "app" are dropped. Roots with a null label are kept, as are the
        // roots just added, which are labelled "app".
        Iterator<HeapNode> rootIt = graph.roots.iterator();
        while (rootIt.hasNext()) {
            String rootLabel = rootIt.next().label;
            if (rootLabel != null && !rootLabel.equals("app")) {
                rootIt.remove();
            }
        }
    }
}
