/*
 * Implements the Protobuf annotation type as a plain object that holds a field tag and an integer
 * encoding, so a field descriptor can carry it as a property. Equality compares both values, and
 * hashCode XORs each value with a fixed constant before summing the two.
 */
package app.encoding.protobuf;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

public final class ProtobufConfig implements Protobuf {
  public final int tag;

  public final IntEncoding intEncoding;

  public ProtobufConfig(int tag, IntEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return Protobuf.class;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Protobuf)) {
      return false;
    }
    Protobuf o = (Protobuf) other;
    return tag == ((ProtobufConfig) o).tag && intEncoding.equals(((ProtobufConfig) o).intEncoding);
  }

  @Override
  public int hashCode() {
    return (0xde0d66 ^ tag)
        + (0x79ad669e ^ intEncoding.hashCode());
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf("
        + "tag=" + tag
        + "intEncoding=" + intEncoding
        + ")";
  }
}
