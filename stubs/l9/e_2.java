// Library piece (renamed Firebase internals): a component factory, which builds a component from
// the container of its dependencies.
package l9;

import androidx.appcompat.widget.k4_2;

public interface e_2 {
    Object f(k4_2 container);
}
