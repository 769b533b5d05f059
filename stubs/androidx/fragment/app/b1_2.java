// Stands in for a renamed AndroidX class: FragmentStatePagerAdapter (fragment 1.3.6), with the
// shrunk names c() = getCount, d() = getPageTitle, m() = getItem.
package androidx.fragment.app;

public abstract class b1_2 extends FragmentStatePagerAdapter {
    public b1_2(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public abstract int c();

    public abstract CharSequence d(int position);

    public abstract Fragment m(int position);

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return d(position);
    }

    @Override
    public final Fragment getItem(int position) {
        return m(position);
    }
}
