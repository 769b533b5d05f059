package app.preview;

/**
 * The preview screen as its list adapter sees it: the owner of the previewed places.
 */
public interface PreviewModel {
}
