/*
 * Parses an HPROF-style heap dump in one forward pass over the buffer mapped by MappedTable,
 * recording strings, classes, instances, arrays and root ids in a HeapParseState. It then marks
 * the root nodes and passes the resulting GraphData to TraceProtoBuilder. Top-level records are
 * dispatched by tag, and heap dump blocks are walked one sub-record at a time; any sub-tag the
 * reader cannot size stops the parse. Class dumps, instances and arrays find their class through
 * state.objects, so load-class records must come before the records that refer to them.
 * ClassObj.objectClass is static and is overwritten by each reader that meets the matching probe.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.graph.ClassObj;
import com.google.android.libraries.performance.primes.graph.GraphData;
import com.google.android.libraries.performance.primes.graph.HeapNode;
import com.google.android.libraries.performance.primes.graph.HeapParseState;
import com.google.android.libraries.performance.primes.graph.InstanceObj;
import com.google.android.libraries.performance.primes.graph.MappedTable;
import com.google.android.libraries.performance.primes.graph.ObjectArray;
import com.google.android.libraries.performance.primes.graph.PrimitiveArray;
import com.google.android.libraries.performance.primes.graph.ProbeKind;
import com.google.android.libraries.performance.primes.graph.TraceProtoBuilder;
import com.google.android.libraries.performance.primes.graph.collect.IndexedArrays;
import com.google.android.libraries.performance.primes.graph.collect.IntObjectMap;
import com.google.android.libraries.performance.primes.graph.collect.IntObjectMapIterator;
import com.google.android.libraries.performance.primes.graph.collect.TrieNode;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implemented as a Callable so that the whole parse and proto build can be submitted to an
 * executor; each call opens and scans the file again.
 */
final class HeapDumpReader implements Callable<Object> {

  private final File dumpFile;
  private final HeapDumpSource context;

  HeapDumpReader(HeapDumpSource context, File dumpFile) {
    this.context = context;
    this.dumpFile = dumpFile;
  }

  @Override
  public Object call() throws IOException {
    MappedTable table = MappedTable.open(dumpFile);
    HeapParseState state = new HeapParseState(
        table,
        Collections.<Integer>emptyList(),
        Arrays.<String>asList("java.lang.Class"),
        Collections.<String>emptyList());

    while (state.buffer.hasRemaining()) {
      // The mask turns the signed byte into 0 to 255, so a tag byte of 0xFE reads as 254 rather
      // than -2.
      int tag = state.buffer.get() & 0xff;
      state.buffer.getInt();  // The record timestamp.
      // Peek at the record length; each record type reads it itself.
      ByteBuffer header = state.buffer;
      // The absolute getInt does not move the position. A length with its top bit set reads as
      // negative (0x80000000 gives -2147483648) and is rejected before any case tries to skip that
      // many bytes.
      if (header.getInt(header.position()) < 0) {
        throw new RuntimeException("Length too large to parse.");
      }
      switch (tag) {
        case 1: {  // String record.
          // pos is the position of the length field, and stringIds maps the string id to it; later
          // code finds the name bytes at pos + 4 + width, spanning len - width bytes.
          int pos = state.buffer.position();
          int len = state.buffer.getInt();
          int id = state.table.readValue();
          state.stringIds.put(id, pos);
          // Reading the id has already used width bytes of the record, so only the remaining len -
          // width name bytes are skipped.
          state.table.skip(len - state.table.width);
          break;
        }
        case 2: {  // Load class record.
          state.buffer.getInt();  // Record length.
          state.buffer.getInt();  // Class serial number.
          // pos is the position of the class id and serves as the ClassObj offset until a class
          // dump replaces it.
          int pos = state.buffer.position();
          int id = state.table.readValue();
          state.buffer.getInt();  // Stack trace serial number.
          // The name id is resolved through stringIds to the position of its string record, so
          // that string record must appear earlier in the file.
          int typeNameId = state.stringIds.values[state.stringIds.indexOf(state.table.readValue())];

          ClassObj classObj = new ClassObj(pos, typeNameId);
          state.objects.put(id, classObj);

          // Walk the probe trie along the bytes of the class name.
          int typeNameLength = state.table.buffer.getInt(typeNameId);
          int width = state.table.width;
          int nameStart = typeNameId + 4 + state.table.width;
          ByteBuffer buffer = state.buffer;
          TrieNode trieNode = state.probeTrie.root;
          // Example: with width 4, a 15-byte name has a record length of 19; nameStart skips the
          // 4-byte length and the id, and nameEnd = 19 - 4 + nameStart, so the walk covers exactly
          // 15 bytes.
          int nameEnd = typeNameLength - width + nameStart;
          Object match;
          // One trie child is followed per name byte, and a value is taken only when every byte
          // has matched; a missing child at any step gives no probe kind.
          while (true) {
            if (nameStart >= nameEnd) {
              match = trieNode.value;
              break;
            }
            byte nameByte = buffer.get(nameStart);
            android.support.v4.g.w children = trieNode.children;
            if (children == null) {
              match = null;
              break;
            }
            trieNode = (TrieNode) children.a(nameByte, null);
            if (trieNode == null) {
              match = null;
              break;
            }
            nameStart++;
          }
          ProbeKind probeKind = (ProbeKind) match;
          // The first three probe kinds change the parse state directly. Any other non-null kind
          // is stored under the class id and later filters that class's instances and arrays.
          if (probeKind == ProbeKind.IDENTIFY_OBJECT_CLASS) {
            state.objectClassId = id;
          } else if (probeKind == ProbeKind.IDENTIFY_JAVA_LANG_CLASS) {
            // This is a static field, so the value is shared by every reader and by all later
            // ClassObj users.
            ClassObj.objectClass = classObj;
          } else if (probeKind == ProbeKind.CLASSIFY_REF) {
            classObj.flags |= 2;
          } else if (probeKind != null) {
            state.probeKinds.put(id, probeKind);
          }
          break;
        }
        case 12:  // Heap dump.
        case 28: {  // Heap dump segment.
          int blockLength = state.buffer.getInt();
          // blockEnd bounds the sub-record loop, and the check after the loop requires the last
          // sub-record to end exactly here.
          int blockEnd = state.buffer.position() + blockLength;
          while (state.buffer.position() < blockEnd) {
            int subTag = state.buffer.get() & 0xff;

            // Sub-records with a known fixed size.
            if (state.table.offsetMap.values[state.table.offsetMap.indexOf(subTag)]
                != state.table.offsetMap.emptyValue) {
              int subTagLen = state.table.offsetMap.values[state.table.offsetMap.indexOf(subTag)];
              // Sub-tags listed in skipTags are skipped whole, and their id is not recorded.
              if (state.skipTags.values[state.skipTags.indexOf(subTag)]
                  != state.skipTags.emptyValue) {
                state.table.skip(subTagLen);
                continue;
              }
              int id = state.table.readValue();
              // tagsById maps the first id of each kept fixed-size sub-record to its sub-tag;
              // after the scan, these ids become the root set.
              state.tagsById.put(id, subTag);

              // Skip the rest of the record.
              state.table.skip(subTagLen - state.table.width);
              continue;
            }

            switch (subTag) {
              case 32: {  // Class dump.
                int id = state.table.readValue();
                // The class marked by IDENTIFY_OBJECT_CLASS takes a reduced path: its static
                // fields and instance fields are stepped over, and its reference arrays stay
                // empty. Only the total size of its own instance fields is kept, in superOffset.
                if (id == state.objectClassId) {
                  Object found = state.objects.values[state.objects.indexOf(id)];
                  if (found == IntObjectMap.sentinel) {
                    found = null;
                  }
                  // A class dump needs a load-class record for the same id earlier in the file;
                  // otherwise classObj is null at this point.
                  ClassObj classObj = (ClassObj) found;
                  // The offset is moved back by width so that it points at the class id just
                  // consumed, replacing the position taken from the load-class record.
                  classObj.offset = state.table.buffer.position() - state.table.width;
                  state.table.buffer.getInt();  // Stack trace number.
                  int superClassId = state.table.readValue();
                  Object superClass = state.objects.values[state.objects.indexOf(superClassId)];
                  if (superClass == IntObjectMap.sentinel) {
                    superClass = null;
                  }
                  classObj.superClass = (ClassObj) superClass;
                  // Steps over the five ids that follow the superclass id and come before the
                  // four-byte instance size.
                  state.table.skip(state.table.width * 5);
                  classObj.instanceSize = state.table.buffer.getInt();
                  // readFieldDescriptors must leave the buffer at the static-field count read
                  // next, because parsing continues from that point.
                  ClassObj.readFieldDescriptors(state.table);

                  // Skip the static fields.
                  char numStatics = (char) state.table.buffer.getShort();
                  for (int i = 0; i < numStatics; i++) {
                    state.table.readValue();
                    byte typeId = state.table.buffer.get();
                    int size = state.table.typeSizes[typeId];
                    // A type id without a positive size cannot be stepped over, so the parse stops
                    // here instead of losing its place in the buffer.
                    if (size <= 0) {
                      throw new IllegalStateException();
                    }
                    state.table.skip(size);
                  }

                  classObj.staticValues = new int[0];
                  classObj.staticNameIds = new int[0];

                  char numFields = (char) state.table.buffer.getShort();
                  classObj.superOffset = 0;
                  for (int i = 0; i < numFields; i++) {
                    state.table.readValue();
                    byte typeId = state.table.buffer.get();
                    int superOffset = classObj.superOffset;
                    int size = state.table.typeSizes[typeId];
                    if (size <= 0) {
                      throw new IllegalStateException();
                    }
                    // After the loop, superOffset is the sum of the sizes of all of this class's
                    // own instance fields.
                    classObj.superOffset = size + superOffset;
                  }
                  classObj.fieldNameIds = new int[0];
                  classObj.fieldOffsets = new int[0];
                } else {
                  Object found = state.objects.values[state.objects.indexOf(id)];
                  if (found == IntObjectMap.sentinel) {
                    found = null;
                  }
                  ClassObj classObj = (ClassObj) found;
                  classObj.offset = state.table.buffer.position() - state.table.width;
                  state.table.buffer.getInt();  // Stack trace number.
                  int superClassId = state.table.readValue();
                  Object superClass = state.objects.values[state.objects.indexOf(superClassId)];
                  if (superClass == IntObjectMap.sentinel) {
                    superClass = null;
                  }
                  classObj.superClass = (ClassObj) superClass;
                  state.table.skip(state.table.width * 5);
                  classObj.instanceSize = state.table.buffer.getInt();
                  ClassObj.readFieldDescriptors(state.table);

                  // Keep only the non-null object references held in static fields.
                  int numStatics = (char) state.table.buffer.getShort();
                  classObj.staticValues = new int[numStatics];
                  classObj.staticNameIds = new int[numStatics];
                  // validStatics counts the non-null static references and packs them at the front
                  // of both arrays.
                  int validStatics = 0;
                  for (int i = 0; i < numStatics; i++) {
                    int nameId = state.table.readValue();
                    byte typeId = state.table.buffer.get();
                    int staticSize = classObj.staticSize;
                    int size = state.table.typeSizes[typeId];
                    if (size <= 0) {
                      throw new IllegalStateException();
                    }
                    // staticSize grows by the size of every static field, references included.
                    classObj.staticSize = staticSize + size;
                    if (typeId == 2) {  // Object reference.
                      int sid = state.table.readValue();
                      // An id of 0 is a null reference, and such statics are dropped.
                      if (sid != 0) {
                        classObj.staticValues[validStatics] = sid;
                        classObj.staticNameIds[validStatics] =
                            state.stringIds.values[state.stringIds.indexOf(nameId)];
                        validStatics++;
                      }
                    } else {
                      if (size <= 0) {
                        throw new IllegalStateException();
                      }
                      state.table.skip(size);
                    }
                  }
                  // Example: for three statics (a null reference, an int and a non-null
                  // reference), validStatics ends at 1 and both arrays are trimmed to length 1.
                  if (validStatics != numStatics) {
                    classObj.staticValues = Arrays.copyOf(classObj.staticValues, validStatics);
                  }
                  if (validStatics != numStatics) {
                    classObj.staticNameIds = Arrays.copyOf(classObj.staticNameIds, validStatics);
                  }

                  // Record the offsets of the object reference fields.
                  int numFields = (char) state.table.buffer.getShort();
                  classObj.fieldNameIds = new int[numFields];
                  classObj.fieldOffsets = new int[numFields];
                  // superOffset restarts at 0 and grows by each field's size, so every reference
                  // field records the byte offset at which it starts.
                  classObj.superOffset = 0;

                  int validFields = 0;
                  for (int i = 0; i < numFields; i++) {
                    int nameId = state.table.readValue();
                    byte typeId = state.table.buffer.get();
                    // Only reference fields are kept, but every field's size still advances the
                    // offset. Example with field sizes 4, 4 (a reference) and 8: fieldOffsets
                    // becomes [4] and superOffset ends at 16.
                    if (typeId == 2) {  // Object reference.
                      classObj.fieldNameIds[validFields] =
                          state.stringIds.values[state.stringIds.indexOf(nameId)];
                      classObj.fieldOffsets[validFields] = classObj.superOffset;
                      validFields++;
                    }
                    int superOffset = classObj.superOffset;
                    int size = state.table.typeSizes[typeId];
                    if (size <= 0) {
                      throw new IllegalStateException();
                    }
                    classObj.superOffset = superOffset + size;
                  }
                  if (validFields != numFields) {
                    classObj.fieldNameIds = Arrays.copyOf(classObj.fieldNameIds, validFields);
                  }
                  if (validFields != numFields) {
                    classObj.fieldOffsets = Arrays.copyOf(classObj.fieldOffsets, validFields);
                  }
                }
                break;
              }
              case 33: {  // Instance dump.
                // pos points at the object id and becomes the node's position.
                int pos = state.buffer.position();
                int objId = state.table.readValue();
                state.buffer.getInt();             // Stack trace serial number.
                int classObjId = state.table.readValue();
                int dataLength = state.buffer.getInt();
                Object found = state.objects.values[state.objects.indexOf(classObjId)];
                if (found == IntObjectMap.sentinel) {
                  found = null;
                }
                ClassObj classObj = (ClassObj) found;
                Object probe = state.probeKinds.values[state.probeKinds.indexOf(classObjId)];
                if (probe == IntObjectMap.sentinel) {
                  probe = null;
                }
                ProbeKind probeKind = (ProbeKind) probe;
                // An instance gets no node if its class had no load-class record or carries
                // EXCLUDE_INSTANCE; its data is still skipped below, so parsing stays aligned.
                if (classObj != null && probeKind != ProbeKind.EXCLUDE_INSTANCE) {
                  InstanceObj heapObject = new InstanceObj(pos, classObj);
                  // heapLabel holds the name from the latest heap info sub-record, across
                  // segments, or the initial value from HeapParseState if none has been seen.
                  heapObject.label = state.heapLabel;
                  state.nodes.put(objId, heapObject);
                  // Instances of FIND_INSTANCE classes are also grouped by class name, and each
                  // name's list is created the first time it is seen.
                  if (probeKind == ProbeKind.FIND_INSTANCE) {
                    String name = state.table.readString(classObj.nameId);
                    List<HeapNode> nodes = state.instancesByName.get(name);
                    if (nodes == null) {
                      nodes = new ArrayList<HeapNode>();
                      state.instancesByName.put(name, nodes);
                    }
                    nodes.add(heapObject);
                  }
                }
                state.table.skip(dataLength);
                break;
              }
              case 34: {  // Object array dump.
                int pos = state.buffer.position();
                int id = state.table.readValue();
                state.buffer.getInt();  // Stack trace number.
                int size = state.buffer.getInt();
                int arrayClassId = state.table.readValue();

                // Object arrays are filtered by the probe kind of their array class id.
                Object probe = state.probeKinds.values[state.probeKinds.indexOf(arrayClassId)];
                if (probe == IntObjectMap.sentinel) {
                  probe = null;
                }
                ProbeKind probeKind = (ProbeKind) probe;
                Object arrayClass = state.objects.values[state.objects.indexOf(arrayClassId)];
                if (arrayClass == IntObjectMap.sentinel) {
                  arrayClass = null;
                }
                if (arrayClass != null && arrayClass != IntObjectMap.sentinel
                    && probeKind != ProbeKind.EXCLUDE_INSTANCE) {
                  arrayClass = state.objects.values[state.objects.indexOf(arrayClassId)];
                  if (arrayClass == IntObjectMap.sentinel) {
                    arrayClass = null;
                  }
                  ObjectArray objectArray = new ObjectArray(pos, (ClassObj) arrayClass);
                  objectArray.label = state.heapLabel;
                  state.nodes.put(id, objectArray);
                }
                // Each element is one id, so with width 4 an array of 10 elements takes 40 bytes.
                state.table.skip(state.table.width * size);
                break;
              }
              // Both sub-tags are read with the same layout.
              case 35:  // Primitive array dump.
              case 195: {
                int pos = state.buffer.position();
                int id = state.table.readValue();
                state.buffer.getInt();  // Stack trace number.
                int size = state.buffer.getInt();
                byte typeId = state.buffer.get();

                // Primitive arrays are filtered by element type id through primitiveTypes, not by
                // class.
                Object probe = state.primitiveTypes.values[state.primitiveTypes.indexOf(typeId)];
                if (probe == IntObjectMap.sentinel) {
                  probe = null;
                }
                ProbeKind probeKind = (ProbeKind) probe;
                int elementSize = state.table.typeSizes[typeId];
                if (elementSize <= 0) {
                  throw new IllegalStateException();
                }
                // The data is skipped before the node decision, so excluded arrays still use up
                // their bytes; for example, 8 elements of size 2 take 16 bytes.
                state.table.skip(size * elementSize);
                if (probeKind != ProbeKind.EXCLUDE_INSTANCE) {
                  PrimitiveArray primitiveArray = new PrimitiveArray(pos);
                  primitiveArray.label = state.heapLabel;
                  state.nodes.put(id, primitiveArray);
                }
                break;
              }
              case 254: {  // Heap info: names the heap of the following records.
                state.buffer.getInt();  // Heap ID.
                int nameId = state.table.readValue();
                // The label stays in effect for every following sub-record, including later
                // segments, until the next heap info record.
                state.heapLabel = state.table.readString(
                    state.stringIds.values[state.stringIds.indexOf(nameId)]);
                break;
              }
              default: {
                // An unknown sub-tag has no known length, so the rest of the block cannot be
                // located.
                throw new IllegalArgumentException("Unknown tag " + subTag);
              }
            }

          }
          // This catches a last sub-record that read past the block's declared length.
          if (state.buffer.position() != blockEnd) {
            throw new IllegalStateException();
          }
          break;
        }
        default: {
          // Every other top-level record is skipped using its own length.
          int len = state.buffer.getInt();
          state.table.skip(len);
          break;
        }
      }
    }

    // Count the fields of each class.
    IntObjectMapIterator<ClassObj> classes =
        new IntObjectMapIterator<ClassObj>(state.objects.keys, state.objects.values);
    // This runs only after the whole file has been read, when every class dump has set its
    // superclass and field arrays.
    while (classes.hasNext()) {
      ((ClassObj) classes.current).countFields();
    }

    // Collect the nodes referenced by root records.
    List<HeapNode> rootNodes = new ArrayList<HeapNode>();
    // The inner loop moves mark past the tagsById slots whose value equals capacity, and cursor
    // then takes the key of the slot it stopped on. The outer loop ends when no such slot is left.
    IndexedArrays indexed = new IndexedArrays(
        state.tagsById.keys, state.tagsById.values, state.tagsById.emptyValue);
    while (true) {
      indexed.depth = indexed.capacity;
      while (true) {
        if (indexed.depth == indexed.capacity && indexed.mark < indexed.values.length) {
          indexed.mark++;
          indexed.depth = indexed.values[indexed.mark - 1];
        } else {
          break;
        }
      }
      if (indexed.mark > 0) {
        indexed.cursor = indexed.keys[indexed.mark - 1];
      }
      if (indexed.depth != indexed.capacity) {
        int id = indexed.cursor;
        // A root id is looked up first among the classes in objects and then among the instances
        // and arrays in nodes; an id found in neither is skipped.
        Object found = state.objects.values[state.objects.indexOf(id)];
        if (found == IntObjectMap.sentinel) {
          found = null;
        }
        HeapNode node = (HeapNode) found;
        if (node == null) {
          Object instance = state.nodes.values[state.nodes.indexOf(id)];
          if (instance == IntObjectMap.sentinel) {
            instance = null;
          }
          node = (HeapNode) instance;
          if (node == null) {
            continue;
          }
        }
        node.flags |= 1;  // Root flag.
        // visitCount receives the root's sub-tag as stored in tagsById.
        node.visitCount = indexed.depth;
        rootNodes.add(node);
      } else {
        break;
      }
    }

    // Neither map is passed to GraphData, so their entries are dropped before the graph is built.
    state.stringIds.clear();
    state.probeKinds.clear();

    // Create output
    GraphData graphData = new GraphData(
        state.objects, state.nodes, rootNodes, state.instancesByName);

    // graphData is normalized before buildProto runs, and the result of buildProto is returned.
    TraceProtoBuilder.normalizeTrace(graphData, table);
    return TraceProtoBuilder.buildProto(graphData, table);
  }

}
