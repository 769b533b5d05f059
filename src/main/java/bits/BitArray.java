/*
 * Stores a growable sequence of bits packed into an int array, with bit i in word i / 32 at
 * position i mod 32. Single bits, or groups taken most-significant first, are appended at the end,
 * and bits are read back by index. Equality, hashing and printing all use the size together with
 * the whole backing array.
 */
package bits;

import java.util.Arrays;

public final class BitArray implements Cloneable {

  public int size;
  public int[] bits;

  public BitArray() {
    this.size = 0;
    this.bits = new int[1];
  }

  public BitArray(int size, int[] bits) {
    this.bits = bits;
    this.size = size;
  }

  public void appendBit(boolean bit) {
    ensureCapacity(size + 1);
    if (bit) {
      // The new words are zero-filled, so only true bits need writing. Example: at size 37 the bit
      // lands in word 1 (37 / 32) at position 5 (37 & 0x1F).
      bits[size / 32] |= 1 << (size & 0x1F);
    }
    size++;
  }

  /**
   * Appends the least-significant bits, from value, in order from most-significant to
   * least-significant. For example, appendBits(0x000001, 3) will add (0,0,1) to this.
   */
  public void appendBits(int value, int numBits) {
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }

    // Growing once up front avoids repeated reallocation inside the loop, although appendBit still
    // checks capacity on each call.
    ensureCapacity(size + numBits);
    for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
      // Shifts count down from numBits - 1 to 0. For appendBits(5, 3) they are 2, 1 and 0, which
      // append 1, 0 and 1.
      appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
    }
  }

  // Grows the backing array so that it can hold at least i bits.
  public void ensureCapacity(int i) {
    if (i > bits.length << 5) {
      // Rounds up to whole words: 33 bits need (33 + 31) / 32 = 2 ints. Existing words are copied
      // and the rest start at zero.
      int[] newBits = new int[(i + 31) / 32];
      System.arraycopy(bits, 0, newBits, 0, bits.length);
      this.bits = newBits;
    }
  }

  @Override
  public Object clone() {
    return new BitArray(size, bits.clone());
  }

  public boolean getBit(int i) {
    return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BitArray)) {
      return false;
    }
    BitArray other = (BitArray) o;
    // The whole backing array is compared, so the same bits held in arrays of different lengths
    // (for example 1 word versus 2 after ensureCapacity) are not equal.
    return size == other.size && Arrays.equals(bits, other.bits);
  }

  @Override
  public int hashCode() {
    return 31 * size + Arrays.hashCode(bits);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(size + (size / 8) + 1);
    for (int i = 0; i < size; i++) {
      // A space comes before every group of eight, the first included. Ten bits print as "
      // XX.X.X.. X.".
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(getBit(i) ? 'X' : '.');
    }
    return result.toString();
  }
  
}
