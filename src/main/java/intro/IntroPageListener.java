package intro;

/** Told when the button of an intro page (IntroPagerAdapter) is clicked. */
public interface IntroPageListener {

    /** The button of the page at position was clicked. */
    void onPageClicked(int position);
}
