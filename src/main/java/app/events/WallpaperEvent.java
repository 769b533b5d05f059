package app.events;

/**
 * Posted on the event bus when the wallpaper data changes.
 */
public final class WallpaperEvent {
    public final int type;

    public WallpaperEvent(int type) {
        this.type = type;
    }
}
