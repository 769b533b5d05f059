/*
 * Serializable holder pairing a changeable text label with a fixed integer maximum.
 */
package listeners;

import java.io.Serializable;

public final class LabeledValue implements Serializable {
   public String label;
   public final int max;

   public LabeledValue(String label, int max) {
      this.label = "";
      this.label = label;
      this.max = max;
   }
}
