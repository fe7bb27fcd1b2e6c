package support;

import android.app.Notification;
import android.content.Context;

/**
 * Collects the parts of a notification as the download screen sets them; build() gives a
 * Notification on the channel named at construction. notification holds the small icon and the
 * flags.
 */
public class NotificationBuilder {
    public final Notification notification = new Notification();
    public boolean ongoing;
    public int priority;
    private final Notification.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    public void setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
    }

    public void setContentText(CharSequence text) {
        builder.setContentText(text);
    }

    public void setFlag(int flag, boolean on) {
        notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
    }

    /** A max of 0 removes the progress bar. */
    public void setProgress(int max, boolean indeterminate) {
        builder.setProgress(max, 0, indeterminate);
    }

    public Notification build() {
        Notification built = builder.setSmallIcon(notification.icon).setOngoing(ongoing).setPriority(priority).build();
        built.flags |= notification.flags;
        return built;
    }
}
