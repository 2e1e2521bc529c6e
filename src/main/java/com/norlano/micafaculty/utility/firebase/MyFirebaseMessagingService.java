/*
 * Turns incoming Firebase data messages into a gallery event and a tappable system notification.
 * onMessageReceived reads "title", "description" and "type" from the data map, storing the last
 * two in the instance fields message and type. It posts the description on GlobalBus, then builds
 * a notification: on Android 8.0 (API 26) and later through createNotification, and on older
 * versions through sendNotification. Both builders call setIntent, which picks the activity to
 * open from the stored type and the user's student flag. The static count serves as both the
 * notification id and the PendingIntent request code, and rises after each notification.
 */
package com.norlano.micafaculty.utility.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norlano.micafaculty.R;
import com.norlano.micafaculty.model.StatusMessageModel;
import com.norlano.micafaculty.utility.Constants;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.utility.eventbuses.Events;
import com.norlano.micafaculty.utility.eventbuses.GlobalBus;
import com.norlano.micafaculty.view.activity.Assignments;
import com.norlano.micafaculty.view.activity.EventDetails;
import com.norlano.micafaculty.view.activity.FeedBack;
import com.norlano.micafaculty.view.activity.Grievances;
import com.norlano.micafaculty.view.activity.Lost_And_FoundActivity;
import com.norlano.micafaculty.view.activity.Materials;
import com.norlano.micafaculty.view.activity.SplashActivity;
import com.norlano.micafaculty.view.activity.students.FeedbackDetails;
import com.norlano.micafaculty.view.activity.students.StudentAssginmentDetailsActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Channel id used by createNotification, which creates the channel on API 26+.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    /**
     * Static, so it is shared by every instance of this service in the process. It starts at 0 and
     * is only incremented after a successful notify.
     */
    private static int count = 0;
    /**
     * Replaced by a new builder on every createNotification call, so no settings carry over
     * between messages.
     */
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;
    /**
     * Channel id used only by sendNotification's API 26+ branch, separate from
     * NOTIFICATION_CHANNEL_ID.
     */
    String CHANNEL_ID = "channel_01";
    /**
     * Both fields are overwritten by each message. type is what setIntent switches on, not the
     * "type" it reads from the map.
     */
    String message = "";
    String type = "";

    /**
     * Called when a new registration token is generated.
     *
     * @param s the new token
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Within this method the token is only written to the log.
        Log.e("NEW_TOKEN", s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Initialised before setIntent runs, because setIntent calls
        // SharedPreferenceManager.isStudent.
        SharedPreferenceManager.init(this);
        Log.e("NOTIFICATION", "" + remoteMessage.getData().toString());
        // If "title" is absent, Map.get returns null rather than throwing, so that case restores
        // the app name separately from the catch below.
        String title = getApplication().getResources().getString(R.string.app_name);
        try {
            title = remoteMessage.getData().get("title");
            if (title == null)
                title = getApplication().getResources().getString(R.string.app_name);
        } catch (Exception e) {
            title = getApplication().getResources().getString(R.string.app_name);
            e.printStackTrace();
        }
        try {
            // A missing key makes Map.get return null, so message or type becomes null rather than
            // keeping the previous value.
            message = remoteMessage.getData().get("description");
            type = remoteMessage.getData().get("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bus event is posted before any notification is built, so listeners get it even if
        // building fails.
        sendBroadcastAndRefresh(title, message, message);
        // Channels exist only from API 26, so this choice decides which builder and which channel
        // id are used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotification(title,message,remoteMessage.getData());
        } else {
            sendNotification(title, message,remoteMessage.getData());
        }
    }


    /**
     * Used below API 26 by onMessageReceived. Any exception is printed and swallowed, so no
     * notification appears and count is not advanced.
     */
    private void sendNotification(String title, String description, Map<String, String> data) {
        try {
            // When Utils.isValidString accepts the title, only its first character is upper-cased,
            // e.g. "assignment" becomes "Assignment".
            title = Utils.isValidString(title) ? (title.substring(0, 1).toUpperCase() + title.substring(1)): title;
            // An invalid description is replaced by the app name, so the body text is never taken
            // straight from a rejected value.
            if (!Utils.isValidString(description))
                description = getApplication().getResources().getString(R.string.app_name);
            Intent intent = setIntent(data);
            // Using count as the request code gives each notification a distinct PendingIntent, so
            // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier one.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, count, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Builder for the pre-O path. Calling setAutoCancel twice has no further effect.
            Notification.Builder notification = new Notification.Builder(this).setSound(defaultSoundUri)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setContentText(description + "")
                    .setAutoCancel(true)
                    .setStyle(new Notification.BigTextStyle().bigText(description + ""))
                    .setSmallIcon(R.drawable.mica_logo_transperent)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification notification1 = new Notification.Builder(this)
                        .setContentTitle(title)
                        .setContentText(description + "")
                        .setSound(defaultSoundUri)
                        .setSmallIcon(R.drawable.mica_logo_transperent)
                        .setChannelId(CHANNEL_ID)
                        .setAutoCancel(true)
                        .setStyle(new Notification.BigTextStyle().bigText(description + ""))
                        .setContentIntent(pendingIntent)
                        .build();
                notification1.flags |= Notification.FLAG_AUTO_CANCEL;
                // Creating a channel with an existing id keeps that channel's stored settings.
                // Changes made here then only apply after the app's data is cleared.
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "My Notifications", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                notificationChannel.enableVibration(false);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                    notificationManager.notify(count, notification1);
                }
            } else {
                if (notificationManager != null) {
                    // Using count as the id means each message gets a new notification instead of
                    // replacing the last one.
                    notificationManager.notify(count, notification.build());
                }
            }
            count++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used on API 26+. Unlike sendNotification, it keeps a null or invalid message as the body
     * text and does not fall back to the app name.
     */
    public void createNotification(String title, String message,Map<String, String> data) {
        try {
            String titl = Utils.isValidString(title) ? (title.substring(0, 1).toUpperCase() + title.substring(1)): title;
            Intent intent = setIntent(data);
            // The flag makes the tapped notification launch the activity in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, count, intent,PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder = new NotificationCompat.Builder(this);
            mBuilder.setSmallIcon(R.drawable.mica_logo_transperent);
            mBuilder.setAutoCancel(true);
            mBuilder.setContentTitle(titl)
                    .setContentText(message)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setContentIntent(pendingIntent);
            mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            // On API 26+ a notification whose channel does not exist is not shown, so the channel
            // is created and set on the builder before notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(
                        NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
            mNotificationManager.notify(count, mBuilder.build());
            // Incremented only after notify returns. An exception from build or notify leaves
            // count unchanged.
            count++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Falls back to a bare SplashActivity intent. Each matched case replaces it with a target
     * screen plus extras taken from the message data.
     */
    private Intent setIntent(Map<String, String> data) {
        Intent intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
        try {

            String from = data.get("type");
            String from_id = data.get("item_id");
            String news_id = data.get("dashboard_nf_id");
            boolean isStudent = SharedPreferenceManager.isStudent();
            // Switches on the type field, not the local from. If type is null, toLowerCase throws,
            // and the catch returns the bare SplashActivity intent without news_id.
            switch (type.toLowerCase()) {
                case "current assignment":
                case "assignment":
                    if (isStudent) {
                        // For students, a shared reload flag is raised before their assignment
                        // details screen opens. Event cases raise it for every user.
                        Constants.isReloadRequire.set(true);
                        intent = new Intent(MyFirebaseMessagingService.this, StudentAssginmentDetailsActivity.class);
                        // Concatenation turns a missing value into text: when "item_id" is absent,
                        // the extra holds the four-character string "null".
                        intent.putExtra("id", "" + from_id);
                        intent.putExtra("news_id", "" + news_id);
                    } else {
                        intent = new Intent(MyFirebaseMessagingService.this, Assignments.class);
                        intent.putExtra("TYPE", "" + from);
                        intent.putExtra("news_id", "" + news_id);
                    }
                    break;
                case "my_grievance":
                    intent = new Intent(MyFirebaseMessagingService.this, Grievances.class);
                    intent.putExtra("KEY_FROM", "" + from);
                    intent.putExtra("news_id", "" + news_id);

                    break;
                case "feedback":
                    if (isStudent) {
                        Constants.isReloadRequire.set(true);
                        intent = new Intent(MyFirebaseMessagingService.this, FeedbackDetails.class);
                        intent.putExtra("KEY_FROM", "" + from);
                        intent.putExtra("KEY", "" + from_id);
                        intent.putExtra("news_id", "" + news_id);
                    } else {
                        intent = new Intent(MyFirebaseMessagingService.this, FeedBack.class);
                        intent.putExtra("KEY_FROM", "" + from);
                        intent.putExtra("KEY", "" + from_id);
                        intent.putExtra("news_id", "" + news_id);
                    }
                    break;
                case "past_event":
                case "ongoing_event":
                    Constants.isReloadRequire.set(true);
                    intent = new Intent(MyFirebaseMessagingService.this, EventDetails.class);
                    // Only past and ongoing events pass KEY_FROM "2"; new_event opens the same
                    // screen without KEY_FROM.
                    intent.putExtra("KEY_FROM", "" + "2");
                    intent.putExtra("EVENT_ID", "" + from_id);
                    intent.putExtra("news_id", "" + news_id);
                    break;
                case "new_event":
                    Constants.isReloadRequire.set(true);
                    intent = new Intent(MyFirebaseMessagingService.this, EventDetails.class);
                    intent.putExtra("EVENT_ID", "" + from_id);
                    intent.putExtra("news_id", "" + news_id);
                    break;
                case "materials":
                case "studymaterial":
                case "courseoutline":
                case "material":
                    intent = new Intent(MyFirebaseMessagingService.this, Materials.class);
                    intent.putExtra("KEY_FROM", "" + from);
                    intent.putExtra("news_id", "" + news_id);
                    break;
                case "lostfound":
                case "lost_item":
                case "found_item":
                case "lost & found":
                    intent = new Intent(MyFirebaseMessagingService.this, Lost_And_FoundActivity.class);
                    intent.putExtra("KEY_FROM", "" + from);
                    intent.putExtra("news_id", "" + news_id);
                    break;
                // Unknown types still carry news_id to the splash screen.
                default:
                    intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
                    intent.putExtra("news_id", "" + news_id);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    /**
     * Only description reaches the event, wrapped in a StatusMessageModel. A null title throws, is
     * caught, and nothing is posted.
     */
    public void sendBroadcastAndRefresh(String title, String description, String message) {
        try {
            StatusMessageModel model = new StatusMessageModel();
            model.setMessage(description);
            Events.AllEvents events = new Events.AllEvents(model);
            // Both branches post the same event, so in effect every title gets the same broadcast.
            switch (title.toLowerCase()) {
                case "assignment":
                    GlobalBus.getBus().post(events);
                    break;
                default:
                    GlobalBus.getBus().post(events);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
