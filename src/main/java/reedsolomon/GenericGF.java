/*
 * Builds tables for finite-field arithmetic over size elements: expTable holds successive powers
 * of 2 reduced by primitive, logTable holds their inverse, and multiply adds logarithms instead of
 * multiplying. GenericGFPoly uses it as its coefficient field.
 */
package reedsolomon;

/**
 * A Galois field GF(size) built from a primitive polynomial, with exponent and logarithm tables;
 * generatorBase is the first exponent of the code's generator polynomial.
 */
public final class GenericGF {
    public static final GenericGF QR_CODE_FIELD_256 = new GenericGF(0x011D, 256, 0);
    public static final GenericGF DATA_MATRIX_FIELD_256 = new GenericGF(0x012D, 256, 1);

    public final int[] expTable;
    public final int[] logTable;
    public final GenericGFPoly zero;
    public final GenericGFPoly one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public GenericGF(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        // Doubling past size - 1 is folded back into the field by the XOR with primitive and the
        // mask to size - 1.
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GenericGFPoly(this, new int[]{0});
        one = new GenericGFPoly(this, new int[]{1});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Example: 2 times 4 adds logs 1 and 2, giving expTable[3] = 8. Zero has no logarithm,
        // hence the early return.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
