package preview;

import app.preview.PreviewModel;

/**
 * The preview screen as its presenter and list adapter see it. PreviewActivity implements it, so
 * it can hand itself to ThemePreviewAdapter as the owner of the previewed places.
 */
public interface PreviewView extends PreviewModel {
}
