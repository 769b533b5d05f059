/*
 * Empty abstract BroadcastReceiver for subclasses to extend; it adds no behaviour of its own.
 */
package receivers;

import android.content.BroadcastReceiver;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
}
