/*
 * Lets a value encoder write one primitive under the field that ProtobufDataEncoder set on it,
 * reusing that call's skipDefault. Strings go through encodeValue, and booleans go through
 * encodeInt32 as 1 or 0.
 */
package app.encoding.protobuf;

import com.google.firebase.encoders.EncodingException;

import metadata.FieldDescriptor;
import metadata.ValueEncoderContext;

import java.io.IOException;

public final class ProtobufValueContext implements ValueEncoderContext {
  public final ProtobufDataEncoder encoder;
  public boolean skipDefault = false;
  public boolean encoded = false;
  public FieldDescriptor field;

  public ProtobufValueContext(ProtobufDataEncoder encoder) {
    this.encoder = encoder;
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    // A second add during the same call throws; encodeValue clears the flag before each value
    // encoder runs.
    if (encoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    encoded = true;
    encoder.encodeValue(field, value, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    if (encoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    encoded = true;
    encoder.encodeInt32(field, value ? 1 : 0, skipDefault);
    return this;
  }
}
