package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.base.BaseActivity;

/**
 * Back-press callback holder (a shrinker-merged class). Kind 1, registered by BaseActivity, hands
 * the back press to the screen's handleBackPress, where each screen keeps its back handling. Any other
 * kind holds a FragmentManager and lets it pop its own back stack.
 */
public final class n0_2 extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public n0_2(int kind, Object owner, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 1:
                ((BaseActivity) owner).handleBackPress();
                return;
            default:
                ((FragmentManager) owner).popBackStack();
        }
    }
}
