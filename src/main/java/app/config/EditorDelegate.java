/*
 * Wraps an EditText's key listener and input connection while the enabled flag is set. Callers
 * pass each object through the matching wrap method and use what comes back. Objects that are
 * already wrapped come back unchanged, so wrapping twice never nests.
 */
package app.config;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * Editing support for one EditText: wraps its key listener and input connection while enabled,
 * and passes them through untouched when disabled.
 */
public final class EditorDelegate {
    public final EditText editText;
    public boolean enabled = true;

    public EditorDelegate(EditText editText) {
        this.editText = editText;
    }

    public KeyListener wrapKeyListener(KeyListener listener) {
        if (listener == null || !enabled || listener instanceof WrappedKeyListener) {
            return listener;
        }
        return new WrappedKeyListener(listener);
    }

    /**
     * Affects only later wrap calls; wrappers already handed out keep working.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public InputConnection wrapInputConnection(InputConnection connection, EditorInfo editorInfo) {
        // Any InputConnectionWrapper counts as already wrapped here, including ones this class did
        // not make.
        if (connection == null || !enabled || connection instanceof InputConnectionWrapper) {
            return connection;
        }
        // Built non-mutable, so setTarget cannot later point it at another connection.
        return new InputConnectionWrapper(connection, false);
    }

    /** Hands every call on to the wrapped listener. */
    static final class WrappedKeyListener implements KeyListener {
        /**
         * Every method delegates straight to this listener, so behaviour is unchanged; the class's
         * type is what wrapKeyListener checks to avoid wrapping again.
         */
        final KeyListener inner;

        WrappedKeyListener(KeyListener inner) {
            this.inner = inner;
        }

        @Override
        public int getInputType() {
            return inner.getInputType();
        }

        @Override
        public boolean onKeyDown(android.view.View view, android.text.Editable text, int keyCode, android.view.KeyEvent event) {
            return inner.onKeyDown(view, text, keyCode, event);
        }

        @Override
        public boolean onKeyUp(android.view.View view, android.text.Editable text, int keyCode, android.view.KeyEvent event) {
            return inner.onKeyUp(view, text, keyCode, event);
        }

        @Override
        public boolean onKeyOther(android.view.View view, android.text.Editable text, android.view.KeyEvent event) {
            return inner.onKeyOther(view, text, event);
        }

        @Override
        public void clearMetaKeyState(android.view.View view, android.text.Editable content, int states) {
            inner.clearMetaKeyState(view, content, states);
        }
    }
}
