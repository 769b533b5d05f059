package animation;

/**
 * The owner of a radar frame animation (RadarAnimationView.listener): the animation marks it not
 * ready while frames load and ready once they have.
 */
public interface RadarAnimationListener {
}
