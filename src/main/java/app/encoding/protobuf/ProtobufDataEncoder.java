/*
 * Writes objects as protobuf wire-format bytes to the out stream. The public add overloads skip
 * zero and empty values and hand off to encodeValue, which dispatches on the runtime type; every
 * field starts with a key made of the tag shifted left three bits ORed with a wire type. Nested
 * messages go through encodeNested, which encodes once into a counting stream to learn the length
 * and then again into the real stream, swapping the shared out field meanwhile.
 */
package app.encoding.protobuf;

import com.facebook.internal.p_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.Protobuf;

import encoders.MapEntryEncoder;
import metadata.FieldDescriptor;
import metadata.ObjectEncoder;
import metadata.ObjectEncoderContext;
import metadata.ValueEncoder;
import proto.ProtobufBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public final class ProtobufDataEncoder
        implements ObjectEncoderContext {
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  /**
   * Registered ObjectEncoders keyed by exact runtime class; the lookup uses obj.getClass(), so a
   * subclass does not match its parent's entry.
   */
  public final Map objectEncoders;

  public final Map valueEncoders;

  public final ObjectEncoder fallbackEncoder;
  /**
   * One shared context, reset by encodeValue before each value encoder call.
   */
  public final ProtobufValueContext valueContext = new ProtobufValueContext(this);

  /**
   * Current destination; encodeNested replaces it with a counting stream while measuring and
   * restores it afterwards.
   */
  public OutputStream out;

  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final FieldDescriptor VALUE_DESCRIPTOR;

  public static final MapEntryEncoder DEFAULT_ENCODER;

  static {
    z_2 keyBuilder = FieldDescriptor.a("key");
    ProtobufBuilder keyProtobuf = ProtobufBuilder.builder();
    keyProtobuf.tag = 1;
    KEY_DESCRIPTOR = p_2.h(keyProtobuf, keyBuilder);
    z_2 valueBuilder = FieldDescriptor.a("value");
    ProtobufBuilder valueProtobuf = ProtobufBuilder.builder();
    valueProtobuf.tag = 2;
    VALUE_DESCRIPTOR = p_2.h(valueProtobuf, valueBuilder);
    DEFAULT_ENCODER = new MapEntryEncoder(1);
  }

  public ProtobufDataEncoder(
      ByteArrayOutputStream out,
      Map objectEncoders,
      Map valueEncoders,
      ObjectEncoder fallbackEncoder) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /** Gets the tag for a field. */
  public static int getTag(FieldDescriptor fieldDescriptor) {
    // A field without a Protobuf property throws EncodingException instead of falling back to a
    // default tag.
    Protobuf protobuf =
            (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
    if (protobuf != null) {
      return ((ProtobufConfig) protobuf).tag;
    }
    throw new EncodingException("Field has no @Protobuf config");
  }

  /**
   * Passes skipDefault true, so null values, empty strings and arrays, and zero numbers write
   * nothing.
   */
  @Override
  public ObjectEncoderContext add(
          FieldDescriptor fieldDescriptor, Object value)
      throws IOException {
    return encodeValue(fieldDescriptor, value, true);
  }

  @Override
  public ObjectEncoderContext add(
          FieldDescriptor fieldDescriptor, double value)
      throws IOException {
    encodeDouble(fieldDescriptor, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(
          FieldDescriptor fieldDescriptor, int value)
      throws IOException {
    encodeInt32(fieldDescriptor, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(
          FieldDescriptor fieldDescriptor, long value)
      throws IOException {
    encodeInt64(fieldDescriptor, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(
          FieldDescriptor fieldDescriptor, boolean value)
      throws IOException {
    encodeInt32(fieldDescriptor, value ? 1 : 0, true);
    return this;
  }

  /**
   * Type checks run in a fixed order, and Number, Boolean, String, Collection and Map are tested
   * before the registered-encoder maps, so an encoder registered for one of those classes is never
   * reached.
   */
  public final ProtobufDataEncoder encodeValue(
          FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault)
      throws IOException {
    if (obj == null) {
      return this;
    }

    ObjectEncoder objectEncoder;
    ValueEncoder valueEncoder;

    if (obj instanceof CharSequence) {
      CharSequence string = (CharSequence) obj;
      if (skipDefault && string.length() == 0) {
        // Write nothing.
        return this;
      }

      int tag = getTag(fieldDescriptor);
      int wireType = 2;
      // The key is (tag << 3) | wire type; for tag 3 with wire type 2 that is 26, written as the
      // single byte 0x1A.
      int fixTag = (tag << 3) | wireType;
      writeVarint32(fixTag);

      // The length prefix counts UTF-8 bytes, not characters: "é" is one char but two bytes.
      byte[] encoded = string.toString().getBytes(UTF_8);
      writeVarint32(encoded.length);
      out.write(encoded);
    } else if (obj instanceof Collection) {
      // Each element is written as its own field under the same tag, with one key per element.
      Collection<?> collection = (Collection<?>) obj;
      // Elements are written with skipDefault=false so default values are not dropped.
      for (Object o : collection) {
        encodeValue(fieldDescriptor, o, false);
      }
    } else if (obj instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) obj;
      // Entries are written with skipDefault=false so default values are not dropped.
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        encodeNested(DEFAULT_ENCODER, fieldDescriptor, entry, false);
      }
    } else if (obj instanceof Double) {
      encodeDouble(fieldDescriptor, (double) obj, skipDefault);
    } else if (obj instanceof Float) {
      float value = (float) obj;
      if (!skipDefault || value != 0) {
        int tag = getTag(fieldDescriptor);
        int wireType = 5;
        int fixedTag = (tag << 3) | wireType;
        writeVarint32(fixedTag);
        out.write(ByteBuffer.allocate(Float.BYTES).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());
      }
    } else if (obj instanceof Number) {
      encodeInt64(fieldDescriptor, ((Number) obj).longValue(), skipDefault);
    } else if (obj instanceof Boolean) {
      encodeInt32(fieldDescriptor, (Boolean) obj ? 1 : 0, skipDefault);
    } else if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (skipDefault && bytes.length == 0) {
        return this;
      }
      int tag = getTag(fieldDescriptor);
      int wireType = 2;
      int fixTag = (tag << 3) | wireType;
      writeVarint32(fixTag);
      writeVarint32(bytes.length);
      out.write(bytes);
    } else if ((objectEncoder = (ObjectEncoder) objectEncoders.get(obj.getClass())) != null) {
      encodeNested(objectEncoder, fieldDescriptor, obj, skipDefault);
    } else if ((valueEncoder = (ValueEncoder) valueEncoders.get(obj.getClass())) != null) {
      // The shared context is reset so the value encoder writes under this field and can add at
      // most one value.
      valueContext.encoded = false;
      valueContext.field = fieldDescriptor;
      valueContext.skipDefault = skipDefault;
      valueEncoder.encode(obj, valueContext);
    } else if (obj instanceof ProtoEnum) {
      // A ProtoEnum writes its own number, while a plain Enum below writes its ordinal, so
      // reordering that enum's constants changes the encoded value.
      encodeInt32(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
    } else if (obj instanceof Enum) {
      encodeInt32(fieldDescriptor, ((Enum) obj).ordinal(), true);
    } else {
      encodeNested(fallbackEncoder, fieldDescriptor, obj, skipDefault);
    }

    return this;
  }

  public final void encodeDouble(FieldDescriptor fieldDescriptor, double value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0) {
      return;
    }

    int tag = getTag(fieldDescriptor);
    int wireType = 1;
    int fixTag = (tag << 3) | wireType;
    writeVarint32(fixTag);
    out.write(ByteBuffer.allocate(Double.BYTES).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
  }

  /**
   * Writes according to the field's intEncoding ordinal: 0 as a plain varint, 1 as a zigzag
   * varint, 2 as four little-endian bytes; any other ordinal writes nothing, not even the key.
   */
  public final void encodeInt32(FieldDescriptor fieldDescriptor, int value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0) {
      return;
    }

    ProtobufConfig config =
        (ProtobufConfig)
            (Protobuf) fieldDescriptor.properties.get(
                Protobuf.class);
    if (config == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }

    switch (config.intEncoding.ordinal()) {
      case 0:
        // The key uses wire type 0. A negative int reaches writeVarint32 as unsigned, so -1 takes
        // five bytes.
        writeVarint32(config.tag << 3);
        writeVarint32(value);
        break;
      case 1:
        writeVarint32(config.tag << 3);
        // Zigzag
        writeVarint32(value << 1 ^ value >> 31);
        break;
      case 2:
        writeVarint32((config.tag << 3) | 5);
        out.write(ByteBuffer.allocate(Integer.BYTES).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        break;
    }
  }

  public final void encodeInt64(FieldDescriptor fieldDescriptor, long value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0) {
      return;
    }

    ProtobufConfig config =
            (ProtobufConfig)
                    (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
    if (config == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }

    switch (config.intEncoding.ordinal()) {
      case 0:
        writeVarint32(config.tag << 3);
        writeVarint64(value);
        break;
      case 1:
        writeVarint32(config.tag << 3);
        // Zigzag
        writeVarint64((value << 1) ^ (value >> 63));
        break;
      case 2:
        writeVarint32((config.tag << 3) | 1);
        out.write(ByteBuffer.allocate(Long.BYTES).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        break;
    }
  }

  /**
   * Encodes obj twice: first into a counting stream to learn the message length, then for real
   * after the key and length prefix, so objectEncoder must produce identical output on both runs.
   */
  public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault)
          throws IOException {
    long size;
    try (LengthCountingOutputStream buffered = new LengthCountingOutputStream()) {
      final OutputStream sink = out;
      // Nested calls inside objectEncoder write through this stream too, so inner messages are
      // measured as well; each level restores its own saved sink.
      out = buffered;
      try {
        objectEncoder.encode(obj, this);
        out = sink;
        size = buffered.length;
      } catch (Throwable throwable) {
        // Restores the real stream before rethrowing, so a failed encode does not leave out
        // pointing at the counter.
        out = sink;
        throw throwable;
      }
    }
    // An empty nested message is dropped only when skipDefault is set; map and collection entries
    // pass false and always write their key and a zero length.
    if (skipDefault && size == 0) {
      return;
    }
    int tag = getTag(fieldDescriptor);
    int wireType = 2;
    int fixTag = (tag << 3) | wireType;
    writeVarint32(fixTag);
    writeVarint64(size);
    objectEncoder.encode(obj, this);
  }

  // Writes v as an unsigned varint, 7 bits per byte.
  public final void writeVarint32(int v) throws IOException {
    // Example: 300 writes 0xAC then 0x02, low seven bits first, with the high bit marking that
    // more bytes follow; the unsigned shift makes negative values end after five bytes.
    while ((v & ~0x7F) != 0) {
      out.write((v & 0x7F) | 0x80);
      v >>>= 7;
    }
    out.write(v & 0x7F);
  }

  // Note: for negative numbers, Protocol Buffers encode their value as unsigned, so
  // '-1' will be encoded as '0xFFFFFFFFFFFFFFFF' (10 bytes long).
  public final void writeVarint64(long v) throws IOException {
    // The cast keeps only the low bits and the mask leaves seven of them; at most ten bytes are
    // written.
    while ((~0x7FL & v) != 0) {
      out.write(((int) v & 0x7F) | 0x80);
      v >>>= 7;
    }
    out.write((int) v & 0x7F);
  }
}
