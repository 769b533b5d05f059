/*
 * Holds a polynomial over a GenericGF as an int array and adds two of them. The constructor
 * normalizes every input, so getDegree and isZero can read the array directly, and addOrSubtract
 * builds its result through that same path.
 */
package reedsolomon;

/**
 * A polynomial over a GenericGF, coefficients highest degree first; leading zeros are dropped, so
 * the zero polynomial is the single coefficient 0.
 */
public final class GenericGFPoly {
    public final GenericGF galoisField;
    public final int[] coefficients;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.galoisField = field;
        int length = coefficients.length;
        // Example: {0, 0, 3, 5} becomes {3, 5} and {0, 0} becomes {0}. An array that needs no
        // trimming is kept as given, not copied.
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /** Sum, which in characteristic two is also the difference. */
    public GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (galoisField != other.galoisField) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other polynomial object itself.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sum = new int[larger.length];
        // Coefficients line up at the low end: adding {4, 5} to {1, 2, 3} copies the 1, then XORs
        // the rest to give {1, 6, 6}.
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        // Passing through the constructor drops high terms that cancel, e.g. {1, 2} plus {1, 3}
        // gives {1}.
        return new GenericGFPoly(galoisField, sum);
    }
}
