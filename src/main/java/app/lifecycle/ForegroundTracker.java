package app.lifecycle;

/** Whether the app is in the foreground; ForegroundObserver keeps it. */
public final class ForegroundTracker {
    public volatile boolean isForeground;
}
