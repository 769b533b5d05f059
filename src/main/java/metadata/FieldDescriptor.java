/*
 * Value object naming a field together with a map of properties; equals and hashCode both cover
 * name and map, so descriptors with equal names and equal maps act as the same key. ofName gives
 * an empty property map, while newBuilder passes the name on to z_2.
 */
package metadata;

import com.google.android.gms.internal.measurement.z_2;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
   public final String name;
   public final Map properties;

   public FieldDescriptor(String name, Map properties) {
      this.name = name;
      this.properties = properties;
   }

   public static z_2 newBuilder(String name) {
      return new z_2(name, 16);
   }

   public static FieldDescriptor ofName(String name) {
      return new FieldDescriptor(name, Collections.<Class, Object>emptyMap());
   }

   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return result;
      } else if(!(other instanceof FieldDescriptor)) {
         return false;
      } else {
         FieldDescriptor that = (FieldDescriptor)other;
         if(!this.name.equals(that.name) || !this.properties.equals(that.properties)) {
            result = false;
         }

         return result;
      }
   }

   public final int hashCode() {
      // With name hash h and properties hash p the result is p + 31 * h, wrapping on int overflow,
      // consistent with equals.
      return this.properties.hashCode() + this.name.hashCode() * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("FieldDescriptor{name=");
      builder.append(this.name);
      builder.append(", properties=");
      // Only the property values are printed, not their keys.
      builder.append(this.properties.values());
      builder.append("}");
      return builder.toString();
   }
}
