// Stands in for a shrunk AndroidX/support helper class (renamed android.support.v4.media.session
// .b_2) whose f marks a Message asynchronous, so it is not held back by sync barriers.
package android.support.v4.media.session;

import android.os.Message;

public final class b_2 {
    private b_2() {
    }

    public static void f(Message message) {
        message.setAsynchronous(true);
    }
}
