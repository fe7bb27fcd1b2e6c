/*
 * Looks up the system NotificationManager once at construction; notify posts a notification under
 * an id, replacing any earlier one with the same id.
 */
package support;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** Posts notifications through the system NotificationManager. */
public class NotificationManagerHelper {
    private final NotificationManager manager;

    public NotificationManagerHelper(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
