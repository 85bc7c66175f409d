/*
 * Parses a heap dump file into an object graph, picks out nodes that hold much of the heap, and
 * returns a trace built from only the nodes around them. The first loop in call reads the
 * top-level records one by one into one shared HeapParseState: name positions, classes with their
 * reference-field layouts, instances and arrays tagged with the current label, and the ids listed
 * as roots. The root ids are then resolved to class or instance nodes. Dominators and retained
 * sizes are computed, suspects are chosen, and the kept set grows from them through children and
 * referrers before TraceProtoBuilder.buildProto builds the result. Lookups happen as each record
 * is read, so a class's tag-2 record must come before its class, instance or array records.
 */
package com.google.android.libraries.performance.primes;

import android.support.v4.util.SparseArrayCompat;

import com.android.ahat.dominators.Dominators;
import com.google.android.libraries.performance.primes.graph.ChildLinker;
import com.google.android.libraries.performance.primes.graph.ClassObj;
import com.google.android.libraries.performance.primes.graph.GraphData;
import com.google.android.libraries.performance.primes.graph.GraphTraversal;
import com.google.android.libraries.performance.primes.graph.HeapNode;
import com.google.android.libraries.performance.primes.graph.HeapParseState;
import com.google.android.libraries.performance.primes.graph.InstanceObj;
import com.google.android.libraries.performance.primes.graph.ListNode;
import com.google.android.libraries.performance.primes.graph.MappedTable;
import com.google.android.libraries.performance.primes.graph.ObjectArray;
import com.google.android.libraries.performance.primes.graph.PrimitiveArray;
import com.google.android.libraries.performance.primes.graph.ProbeKind;
import com.google.android.libraries.performance.primes.graph.ReferenceGraph;
import com.google.android.libraries.performance.primes.graph.SizeComparator;
import com.google.android.libraries.performance.primes.graph.TraceProtoBuilder;
import com.google.android.libraries.performance.primes.graph.collect.ChainedIterator;
import com.google.android.libraries.performance.primes.graph.collect.IndexedArrays;
import com.google.android.libraries.performance.primes.graph.collect.IntIntHashMap;
import com.google.android.libraries.performance.primes.graph.collect.IntObjectMap;
import com.google.android.libraries.performance.primes.graph.collect.IntObjectMapIterator;
import com.google.android.libraries.performance.primes.graph.collect.StringTrie;
import com.google.android.libraries.performance.primes.graph.collect.TrieNode;
import com.google.android.libraries.performance.primes.graph.collect.ValueIterator;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * A Callable whose call parses dumpFile from the start each time with fresh parse state; only the
 * static ClassObj.objectClass outlives a call.
 */
final class HeapDumpTask implements Callable {
   /**
    * Opened by call through MappedTable.open, whose IOException propagates out of call.
    */
   private final File dumpFile;
   private final HeapDumpSource source;

   HeapDumpTask(HeapDumpSource source, File dumpFile) {
      this.source = source;
      this.dumpFile = dumpFile;
   }

   @Override
   public final Object call() throws IOException {
      MappedTable table = MappedTable.open(this.dumpFile);
      HeapParseState state = new HeapParseState(table, Collections.emptyList(), Arrays.asList("java.lang.Class"), Collections.emptyList());

      while(state.buffer.hasRemaining()) {
         byte tag = state.buffer.get();
         state.buffer.getInt();
         ByteBuffer recordBuffer = state.buffer;
         // Peek at the record length without consuming it.
         if(recordBuffer.getInt(recordBuffer.position()) < 0) {
            // A negative signed length means an unsigned value of at least 2^31, which int buffer
            // positions cannot address.
            throw new RuntimeException("Length too large to parse.");
         }

         switch(tag) {
         case 1: {
            // Remember where each name record lives, keyed by its id.
            int position = state.buffer.position();
            int length = state.buffer.getInt();
            int nameId = state.table.readValue();
            state.positionsById.put(nameId, position);
            MappedTable nameTable = state.table;
            // The length counts the id as well as the text, so only length minus the id width
            // remains after readValue.
            nameTable.skip(length - nameTable.width);
            break;
         }
         case 2: {
            // Skips the record length and one more int; position is then taken at the class id and
            // passed to the ClassObj constructor.
            state.buffer.getInt();
            state.buffer.getInt();
            int position = state.buffer.position();
            int classId = state.table.readValue();
            state.buffer.getInt();
            IntIntHashMap positions = state.positionsById;
            int nameId = state.table.readValue();
            int namePosition = positions.values[positions.findSlot(nameId)];
            ClassObj classObj = new ClassObj(position, namePosition);
            state.classesById.put(classId, classObj);
            MappedTable nameTable = state.table;
            int nameLength = nameTable.buffer.getInt(namePosition);
            int idSize = nameTable.width;
            // index starts past the name record's 4-byte length and its id, and end subtracts the
            // id width from the length, so only name bytes are walked; with width 4, length 20 and
            // namePosition 100, bytes 108 to 123 are read.
            int index = namePosition + 4 + state.table.width;
            StringTrie trie = state.stringTrie;
            ByteBuffer nameBytes = state.buffer;
            TrieNode node = trie.root;
            int end = nameLength - idSize + index;

            // Walk the class name through the trie to find the probe registered for it.
            Object match;
            while(true) {
               // A node's value counts only once every name byte is consumed, so a registered name
               // that is a prefix of this one does not match.
               if(index >= end) {
                  match = node.value;
                  break;
               }

               byte value = nameBytes.get(index);
               SparseArrayCompat children = node.children;
               if(children == null) {
                  match = null;
                  break;
               }

               node = (TrieNode)children.get(value, null);
               if(node == null) {
                  match = null;
                  break;
               }

               index++;
            }

            ProbeKind kind = (ProbeKind)match;
            // IDENTIFY_JAVA_LANG_CLASS writes the static ClassObj.objectClass, shared by every
            // HeapDumpTask in the process; CLASSIFY_REF sets flag bit 2 on the class; any other
            // non-null kind is stored per class id for the instance and array cases to read.
            if(kind == ProbeKind.IDENTIFY_OBJECT_CLASS) {
               state.objectClassId = classId;
            } else if(kind == ProbeKind.IDENTIFY_JAVA_LANG_CLASS) {
               ClassObj.objectClass = classObj;
            } else if(kind == ProbeKind.CLASSIFY_REF) {
               classObj.flags |= 2;
            } else if(kind != null) {
               state.probeKinds.put(classId, kind);
            }
            break;
         }
         case 12:
         case 28: {
            int segmentLength = state.buffer.getInt();
            // segmentEnd is an absolute buffer position, and the sub-record loop must stop exactly
            // on it.
            int segmentEnd = state.buffer.position() + segmentLength;

            while(state.buffer.position() < segmentEnd) {
               // The & 255 mask reads the sub-tag as unsigned, 0 to 255, so tag 195 below can
               // match.
               int subTag = state.buffer.get() & 255;
               IntIntHashMap recordSizes = state.table.offsetMap;
               // Sub-tags with a fixed size in offsetMap are handled generically: those also in
               // refTags are skipped whole, and every other one gives its leading object id to
               // fieldTagsById, which later supplies the roots.
               if(recordSizes.values[recordSizes.findSlot(subTag)] != recordSizes.emptyValue) {
                  IntIntHashMap sizes = state.table.offsetMap;
                  int recordSize = sizes.values[sizes.findSlot(subTag)];
                  IntIntHashMap refTags = state.refTags;
                  if(refTags.values[refTags.findSlot(subTag)] != refTags.emptyValue) {
                     state.table.skip(recordSize);
                     continue;
                  }

                  int objectId = state.table.readValue();
                  state.fieldTagsById.put(objectId, subTag);
                  MappedTable rootTable = state.table;
                  // Only the id has been read, so the rest of the fixed-size record is skipped.
                  rootTable.skip(recordSize - rootTable.width);
                  continue;
               }

               switch(subTag) {
               case 32: {
                  int classId = state.table.readValue();
                  // The class recorded as objectClassId gets only its sizes: its statics are
                  // skipped unread and its reference-field arrays stay empty, though superOffset
                  // still totals all its instance fields.
                  if(classId == state.objectClassId) {
                     IntObjectMap classes = state.classesById;
                     Object found = classes.values[classes.findSlot(classId)];
                     if(found == IntObjectMap.sentinel) {
                        found = null;
                     }

                     // A class record whose id had no tag-2 record leaves classObj null, and the
                     // field writes below then throw NullPointerException.
                     ClassObj classObj = (ClassObj)found;
                     MappedTable fields = state.table;
                     IntObjectMap superClasses = state.classesById;
                     ByteBuffer classBuffer = fields.buffer;
                     // offset points back at the class id just read, one id width before the
                     // current position.
                     classObj.offset = classBuffer.position() - fields.width;
                     classBuffer.getInt();
                     int superId = fields.readValue();
                     Object superFound = superClasses.values[superClasses.findSlot(superId)];
                     if(superFound == IntObjectMap.sentinel) {
                        superFound = null;
                     }

                     classObj.superClass = (ClassObj)superFound;
                     // Five ids are skipped unread; of the header, only the superclass id and the
                     // instance size are kept.
                     fields.skip(fields.width * 5);
                     classObj.instanceSize = classBuffer.getInt();
                     ClassObj.readFieldDescriptors(fields);
                     ByteBuffer staticBuffer = fields.buffer;
                     // The char cast reads the count as unsigned 16-bit, 0 to 65535, so a high bit
                     // never yields a negative loop bound.
                     char staticCount = (char)staticBuffer.getShort();

                     for(int i = 0; i < staticCount; i++) {
                        fields.readValue();
                        byte type = staticBuffer.get();
                        int size = fields.sizeTable[type];
                        // Each value's width comes from sizeTable by type byte; a type without a
                        // positive size cannot be skipped, so parsing stops with
                        // IllegalStateException.
                        if(size <= 0) {
                           throw new IllegalStateException();
                        }

                        fields.skip(size);
                     }

                     classObj.staticValues = new int[0];
                     classObj.staticNameIds = new int[0];
                     ByteBuffer fieldBuffer = fields.buffer;
                     char fieldCount = (char)fieldBuffer.getShort();
                     classObj.superOffset = 0;

                     for(int i = 0; i < fieldCount; i++) {
                        fields.readValue();
                        byte type = fieldBuffer.get();
                        int current = classObj.superOffset;
                        int size = fields.sizeTable[type];
                        if(size <= 0) {
                           throw new IllegalStateException();
                        }

                        classObj.superOffset = size + current;
                     }

                     classObj.fieldNameIds = new int[0];
                     classObj.fieldOffsets = new int[0];
                  } else {
                     IntObjectMap classes = state.classesById;
                     Object found = classes.values[classes.findSlot(classId)];
                     if(found == IntObjectMap.sentinel) {
                        found = null;
                     }

                     ClassObj classObj = (ClassObj)found;
                     MappedTable fields = state.table;
                     IntObjectMap superClasses = state.classesById;
                     IntIntHashMap positions = state.positionsById;
                     ByteBuffer classBuffer = fields.buffer;
                     classObj.offset = classBuffer.position() - fields.width;
                     classBuffer.getInt();
                     int superId = fields.readValue();
                     Object superFound = superClasses.values[superClasses.findSlot(superId)];
                     if(superFound == IntObjectMap.sentinel) {
                        superFound = null;
                     }

                     classObj.superClass = (ClassObj)superFound;
                     fields.skip(fields.width * 5);
                     classObj.instanceSize = classBuffer.getInt();
                     ClassObj.readFieldDescriptors(fields);
                     ByteBuffer staticBuffer = fields.buffer;
                     char staticCount = (char)staticBuffer.getShort();
                     // Both arrays are sized for every static field, then trimmed after the loop
                     // to the reference fields that held a non-zero id.
                     classObj.staticValues = new int[staticCount];
                     classObj.staticNameIds = new int[staticCount];
                     int staticIndex = 0;

                     for(int i = 0; i < staticCount; i++) {
                        int fieldNameId = fields.readValue();
                        byte type = staticBuffer.get();
                        int staticSize = classObj.staticSize;
                        int size = fields.sizeTable[type];
                        if(size <= 0) {
                           throw new IllegalStateException();
                        }

                        // staticSize totals the width of every static field, reference or not.
                        classObj.staticSize = staticSize + size;
                        // Only non-null object references among static fields are kept.
                        if(type == 2) {
                           int value = fields.readValue();
                           if(value != 0) {
                              classObj.staticValues[staticIndex] = value;
                              // Stores the name record's position rather than the id, the form
                              // readString takes, as in the tag-254 case.
                              classObj.staticNameIds[staticIndex] = positions.values[positions.findSlot(fieldNameId)];
                              staticIndex++;
                           }
                        } else {
                           if(size <= 0) {
                              throw new IllegalStateException();
                           }

                           fields.skip(size);
                        }
                     }

                     // Copies are made only when some statics were dropped; five statics of which
                     // two are non-null references leave both arrays at length 2.
                     classObj.staticValues = staticIndex != staticCount ? Arrays.copyOf(classObj.staticValues, staticIndex) : classObj.staticValues;
                     classObj.staticNameIds = staticIndex == staticCount ? classObj.staticNameIds : Arrays.copyOf(classObj.staticNameIds, staticIndex);
                     ByteBuffer fieldBuffer = fields.buffer;
                     char fieldCount = (char)fieldBuffer.getShort();
                     classObj.fieldNameIds = new int[fieldCount];
                     classObj.fieldOffsets = new int[fieldCount];
                     // superOffset serves as a running byte offset over this class's own instance
                     // fields and ends as their total width.
                     classObj.superOffset = 0;
                     int fieldIndex = 0;

                     for(int i = 0; i < fieldCount; i++) {
                        int fieldNameId = fields.readValue();
                        byte type = fieldBuffer.get();
                        // Record name and offset of each object reference field.
                        if(type == 2) {
                           // If sizeTable gives 4 for int and for references and 8 for long,
                           // fields int, reference, long store offset 4 for the reference and
                           // leave superOffset at 16.
                           classObj.fieldNameIds[fieldIndex] = positions.values[positions.findSlot(fieldNameId)];
                           classObj.fieldOffsets[fieldIndex] = classObj.superOffset;
                           fieldIndex++;
                        }

                        int current = classObj.superOffset;
                        int size = fields.sizeTable[type];
                        if(size <= 0) {
                           throw new IllegalStateException();
                        }

                        classObj.superOffset = current + size;
                     }

                     // Trimmed the same way as the statics, keeping only reference fields.
                     classObj.fieldNameIds = fieldIndex != fieldCount ? Arrays.copyOf(classObj.fieldNameIds, fieldIndex) : classObj.fieldNameIds;
                     classObj.fieldOffsets = fieldIndex == fieldCount ? classObj.fieldOffsets : Arrays.copyOf(classObj.fieldOffsets, fieldIndex);
                  }
                  break;
               }
               case 33: {
                  int position = state.buffer.position();
                  int instanceId = state.table.readValue();
                  state.buffer.getInt();
                  int classId = state.table.readValue();
                  int length = state.buffer.getInt();
                  IntObjectMap classes = state.classesById;
                  Object found = classes.values[classes.findSlot(classId)];
                  if(found == IntObjectMap.sentinel) {
                     found = null;
                  }

                  ClassObj classObj = (ClassObj)found;
                  IntObjectMap kinds = state.probeKinds;
                  Object foundKind = kinds.values[kinds.findSlot(classId)];
                  if(foundKind == IntObjectMap.sentinel) {
                     foundKind = null;
                  }

                  ProbeKind kind = (ProbeKind)foundKind;
                  // Instances whose class has no tag-2 record, or whose class is marked
                  // EXCLUDE_INSTANCE, get no node; their field bytes are still skipped by length.
                  if(classObj != null && kind != ProbeKind.EXCLUDE_INSTANCE) {
                     InstanceObj instance = new InstanceObj(position, classObj);
                     instance.label = state.currentLabel;
                     state.instancesById.put(instanceId, instance);
                     if(kind == ProbeKind.FIND_INSTANCE) {
                        // FIND_INSTANCE nodes are also grouped by class name, and each list is
                        // created on first use.
                        String className = state.table.readString(classObj.nameId);
                        List<HeapNode> instances = state.instancesByName.get(className);
                        if(instances == null) {
                           instances = new ArrayList<>();
                           state.instancesByName.put(className, instances);
                        }

                        instances.add(instance);
                     }
                  }

                  state.table.skip(length);
                  break;
               }
               case 34: {
                  int position = state.buffer.position();
                  int arrayId = state.table.readValue();
                  state.buffer.getInt();
                  // length is an element count; here the element class id follows it, while in the
                  // instance case the class id comes before the length.
                  int length = state.buffer.getInt();
                  int classId = state.table.readValue();
                  IntObjectMap kinds = state.probeKinds;
                  Object foundKind = kinds.values[kinds.findSlot(classId)];
                  if(foundKind == IntObjectMap.sentinel) {
                     foundKind = null;
                  }

                  ProbeKind kind = (ProbeKind)foundKind;
                  IntObjectMap classes = state.classesById;
                  Object found = classes.values[classes.findSlot(classId)];
                  if(found == IntObjectMap.sentinel) {
                     found = null;
                  }

                  if(found != null && found != IntObjectMap.sentinel && kind != ProbeKind.EXCLUDE_INSTANCE) {
                     IntObjectMap arrayClasses = state.classesById;
                     Object arrayClass = arrayClasses.values[arrayClasses.findSlot(classId)];
                     ObjectArray array = new ObjectArray(position, (ClassObj)(arrayClass == IntObjectMap.sentinel ? null : arrayClass));
                     array.label = state.currentLabel;
                     state.instancesById.put(arrayId, array);
                  }

                  MappedTable arrayTable = state.table;
                  // Elements are ids, so the body is width times length bytes, whether or not a
                  // node was made.
                  arrayTable.skip(arrayTable.width * length);
                  break;
               }
               case 35:
               case 195: {
                  int position = state.buffer.position();
                  int arrayId = state.table.readValue();
                  state.buffer.getInt();
                  int length = state.buffer.getInt();
                  byte type = state.buffer.get();
                  // Primitive arrays take their probe kind from primitiveKinds by element type
                  // byte, not by class id.
                  IntObjectMap kinds = state.primitiveKinds;
                  Object foundKind = kinds.values[kinds.findSlot(type)];
                  if(foundKind == IntObjectMap.sentinel) {
                     foundKind = null;
                  }

                  ProbeKind kind = (ProbeKind)foundKind;
                  MappedTable arrayTable = state.table;
                  int size = arrayTable.sizeTable[type];
                  if(size <= 0) {
                     throw new IllegalStateException();
                  }

                  // The body is skipped before the exclusion check, so excluded arrays still move
                  // the buffer by length times the element size.
                  arrayTable.skip(length * size);
                  if(kind != ProbeKind.EXCLUDE_INSTANCE) {
                     PrimitiveArray array = new PrimitiveArray(position);
                     array.label = state.currentLabel;
                     state.instancesById.put(arrayId, array);
                  }
                  break;
               }
               case 254: {
                  // Sets the label given to every node created after it, in this and later
                  // segments, until the next such record.
                  state.buffer.getInt();
                  int nameId = state.table.readValue();
                  MappedTable labelTable = state.table;
                  IntIntHashMap positions = state.positionsById;
                  state.currentLabel = labelTable.readString(positions.values[positions.findSlot(nameId)]);
                  break;
               }
               default:
                  // A sub-tag that is neither sized nor handled cannot be skipped, since its
                  // length is unknown, so parsing aborts.
                  throw new IllegalArgumentException("Unknown tag " + subTag);
               }
            }

            // Catches sub-records whose parsed sizes disagree with the segment's declared length.
            if(state.buffer.position() != segmentEnd) {
               throw new IllegalStateException();
            }
            break;
         }
         default: {
            // Any other top-level record is skipped by its length without being read.
            int length = state.buffer.getInt();
            state.table.skip(length);
         }
         }
      }

      IntObjectMap parsedClasses = state.classesById;
      // All records have been read by now, so every class has its superclass link and field layout
      // before countFields runs on it.
      IntObjectMapIterator classIterator = new IntObjectMapIterator<>(parsedClasses.keys, parsedClasses.values);

      while(classIterator.hasNext()) {
         ((ClassObj)classIterator.value).countFields();
      }

      List<HeapNode> roots = new ArrayList<>();
      IntIntHashMap fieldTags = state.fieldTagsById;
      // Each id from fieldTagsById becomes a root if it names a parsed class or, failing that, a
      // stored instance or array; ids matching neither are dropped.
      IndexedArrays rootIterator = new IndexedArrays(fieldTags.keys, fieldTags.values, fieldTags.emptyValue);

      while(true) {
         // Resetting depth to capacity forces the inner loop past the slot just used; without it
         // the same root would come back forever.
         rootIterator.depth = rootIterator.capacity;

         // Advance to the next filled slot.
         int depth;
         int capacity;
         // Passes over slots whose value equals capacity; mark ends one past the slot found, or at
         // values.length when none is left.
         while(true) {
            depth = rootIterator.depth;
            capacity = rootIterator.capacity;
            if(depth != capacity) {
               break;
            }

            int mark = rootIterator.mark;
            int[] values = rootIterator.values;
            if(mark >= values.length) {
               break;
            }

            rootIterator.mark = mark + 1;
            rootIterator.depth = values[mark];
         }

         // keys[mark - 1] is the id of the slot just found.
         int mark = rootIterator.mark;
         if(mark > 0) {
            int[] keys = rootIterator.keys;
            mark--;
            rootIterator.cursor = keys[mark];
         }

         // No slot left: parsing is over, so the graph analysis runs and its result is returned.
         if(depth == capacity) {
            // Name positions and probe kinds are not passed into GraphData, so they are cleared
            // before the graph work.
            state.positionsById.clear();
            state.probeKinds.clear();
            GraphData graph = new GraphData(state.classesById, state.instancesById, roots, state.instancesByName);
            TraceProtoBuilder.normalizeTrace(graph, table);
            // Gathers every root under one ListNode so dominators and sizes are computed from a
            // single entry node.
            ListNode rootNode = new ListNode(graph.roots);
            new Dominators<>(new ReferenceGraph(table, graph)).computeDominators(rootNode);
            // Runs after dominators, and gives the retainedSize that the largest-node selection
            // and descent below read.
            HeapNode.computeSizes(rootNode, table);

            // Keep the ten largest nodes dominated directly by the root.
            PriorityQueue<HeapNode> largest = new PriorityQueue<>(10, new SizeComparator());
            // Chains the two maps so the nodes of both are scanned in one pass.
            ValueIterator[] iterators = new ValueIterator[2];
            IntObjectMap nodes = graph.nodesById;
            iterators[0] = new IntObjectMapIterator<>(nodes.keys, nodes.values);
            IntObjectMap vertices = graph.verticesById;
            iterators[1] = new IntObjectMapIterator<>(vertices.keys, vertices.values);
            ValueIterator allNodes = new ChainedIterator<>(Arrays.asList(iterators).iterator());

            while(allNodes.hasNext()) {
               HeapNode node = (HeapNode)allNodes.next();
               if(node.parent instanceof ListNode) {
                  // The head is removed whenever the queue reaches eleven, so it never holds more
                  // than ten and keeps those SizeComparator orders last.
                  largest.offer(node);
                  if(largest.size() > 10) {
                     largest.poll();
                  }
               }
            }

            List<HeapNode> topNodes = new ArrayList<>(largest);
            Set<HeapNode> leaks = new HashSet<>();
            IntObjectMap scanned = graph.nodesById;
            IntObjectMapIterator nodeIterator = new IntObjectMapIterator<>(scanned.keys, scanned.values);

            while(nodeIterator.hasNext()) {
               Object value = nodeIterator.value;
               // Primitive arrays whose count(table) exceeds 10000 become suspects even if they
               // are not among the largest.
               if(value instanceof PrimitiveArray && ((HeapNode)value).count(table) > 10000) {
                  leaks.add((HeapNode)nodeIterator.value);
               }
            }

            // Descend into children holding most of the retained size until none do.
            Deque<HeapNode> pending = new ArrayDeque<>();
            int topCount = topNodes.size();

            for(int i = 0; i < topCount; i++) {
               pending.addLast(topNodes.get(i));
            }

            while(!pending.isEmpty()) {
               HeapNode node = pending.removeFirst();
               int descended = 0;

               for(HeapNode child : node.children) {
                  int childSize = child.retainedSize;
                  // A child qualifies at 75% or more of its parent's retained size, or at 1048576
                  // or more outright: a parent of 2000000 descends into a child of 1600000 because
                  // 1600000 >= 1500000. Several children can qualify, and addFirst makes the
                  // search depth-first.
                  if(childSize >= node.retainedSize * 0.75 || childSize >= 1048576) {
                     pending.addFirst(child);
                     descended++;
                  }
               }

               // A node with no qualifying child is where retained size stops gathering, so it
               // becomes a suspect; leaks is a set, so a node reached twice is kept once.
               if(descended == 0) {
                  leaks.add(node);
               }
            }

            List<HeapNode> leakList = new ArrayList<>(leaks);
            IntObjectMap kept = new IntObjectMap<>();
            int leakCount = leakList.size();

            // First pass: each suspect and everything reached through children is put into kept,
            // keyed by the id read from the dump at the node's offset; class nodes are left out of
            // kept.
            for(int i = 0; i < leakCount; i++) {
               HeapNode leak = leakList.get(i);
               Deque<HeapNode> queue = new ArrayDeque<>();
               queue.addLast(leak);
               leak.visited = true;

               while(!queue.isEmpty()) {
                  HeapNode node = queue.removeFirst();
                  if(!(node instanceof ClassObj)) {
                     kept.put(table.readValueAt(node.offset), node);
                  }

                  for(HeapNode child : node.children) {
                     queue.addLast(child);
                  }
               }
            }

            // The ChildLinker walk from the roots sits between two clearVisited calls, so marks
            // from the first pass do not limit it and the referrer pass starts with none set.
            GraphTraversal.clearVisited(graph.nodesById, graph.verticesById);
            GraphTraversal.walk(table, graph.nodesById, graph.verticesById, GraphTraversal.collectRoots(graph.roots), new ChildLinker());
            GraphTraversal.clearVisited(graph.nodesById, graph.verticesById);
            leakCount = leakList.size();

            // Collect everything that leads back to the leaks through referrers.
            for(int i = 0; i < leakCount; i++) {
               HeapNode leak = leakList.get(i);
               Deque<HeapNode> queue = new ArrayDeque<>();
               queue.addLast(leak);
               leak.visited = true;

               while(!queue.isEmpty()) {
                  HeapNode node = queue.removeFirst();
                  if(!(node instanceof ClassObj)) {
                     kept.put(table.readValueAt(node.offset), node);
                  }

                  // visited is set when a referrer is queued, so each node is queued at most once
                  // and cycles among referrers end.
                  for(HeapNode referrer : node.referrers) {
                     if(referrer != null && !referrer.visited) {
                        referrer.visited = true;
                        queue.addLast(referrer);
                     }
                  }
               }
            }

            // The output roots are every class root plus each kept node with flag bit 1, the mark
            // set on roots during resolution.
            List<HeapNode> keptRoots = new ArrayList<>();

            for(HeapNode root : graph.roots) {
               if(root instanceof ClassObj) {
                  keptRoots.add(root);
               }
            }

            IntObjectMapIterator keptIterator = new IntObjectMapIterator<>(kept.keys, kept.values);

            while(keptIterator.hasNext()) {
               HeapNode node = (HeapNode)keptIterator.value;
               if((node.flags & 1) != 0) {
                  keptRoots.add(node);
               }
            }

            // The result pairs verticesById with only the kept nodes, so instances outside the
            // kept set do not reach the trace.
            return TraceProtoBuilder.buildProto(new GraphData(graph.verticesById, kept, keptRoots, graph.instancesByName), table);
         }

         // cursor holds the id found above; classes are tried before instances and arrays.
         int rootId = rootIterator.cursor;
         IntObjectMap classes = state.classesById;
         Object found = classes.values[classes.findSlot(rootId)];
         if(found == IntObjectMap.sentinel) {
            found = null;
         }

         HeapNode rootObject = (HeapNode)found;
         if(rootObject == null) {
            IntObjectMap instances = state.instancesById;
            Object instance = instances.values[instances.findSlot(rootId)];
            if(instance == IntObjectMap.sentinel) {
               instance = null;
            }

            rootObject = (HeapNode)instance;
            if(rootObject == null) {
               continue;
            }
         }

         // Flag bit 1 marks a root; visitCount receives the sub-tag that listed this id, which is
         // the slot value the iterator left in depth.
         rootObject.flags |= 1;
         rootObject.visitCount = rootIterator.depth;
         roots.add(rootObject);
      }
   }
}
