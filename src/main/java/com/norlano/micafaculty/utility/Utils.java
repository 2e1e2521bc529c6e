package com.norlano.micafaculty.utility;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.text.Html;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norlano.micafaculty.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by every screen: validation, messages, the progress dialog, keyboard,
 * images and HTML text.
 */
public class Utils {

    private static ProgressDialog progressDialog;

    /**
     * True for a non-null text that is not blank and not the word "null" (the app stores and
     * sends "" + null as "null").
     */
    public static boolean isValidString(String value) {
        return value != null && value.trim().length() > 0 && !value.trim().equalsIgnoreCase("null");
    }

    public static void showSnackbar(View view, String message) {
        try {
            Snackbar.make(view, "" + message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showSnackbarv2(Activity activity, String message) {
        showSnackbar(activity.findViewById(android.R.id.content), message);
    }

    /**
     * Shows a pushed message until it is dismissed or replaced.
     */
    public static void showSnackbarv3(Activity activity, String message) {
        try {
            final Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "" + message, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("OK", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            });
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * One progress dialog at a time; an older one is closed first.
     */
    public static void ShowProgressBar(Activity activity) {
        HideProgressBar();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please wait...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Safe to call when no dialog is showing.
     */
    public static void HideProgressBar() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The push token stored at login, or "" when there is none yet.
     */
    public static String getDeviceToken() {
        return SharedPreferenceManager.read("FIREBASE_TOKEN", "");
    }

    public static void hideKeyboard(Context context, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    public static void changeStatusbar(Activity activity, Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    public static void HideStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static boolean isValidMail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A mobile number of 7 to 15 digits, without country code.
     */
    public static boolean isValidMobile(String mobile) {
        return mobile != null && mobile.matches("[0-9]{7,15}");
    }

    public static boolean isImage(String path) {
        return path != null && path.toLowerCase(Locale.ENGLISH).matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)$");
    }

    /**
     * Turns the picture upright by its EXIF orientation and saves it over the file; returns the
     * path, or the given path unchanged when it cannot be read.
     */
    public static String getRightAngleImage(Context context, String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            int degree = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270;
            }
            if (degree == 0) {
                return path;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            FileOutputStream out = new FileOutputStream(path);
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * The app's picture folder, the same one MyProfile writes to: <external storage>/<app name
     * without spaces>/Images.
     */
    private static File imageFolder() {
        String appName = SharedPreferenceManager.getContext().getString(R.string.app_name).replace(" ", "");
        return new File(Environment.getExternalStorageDirectory().getPath() + "/" + appName + "/Images");
    }

    public static void storeCameraPhotoInSDCard(Bitmap bitmap, String currentDate) {
        try {
            File folder = imageFolder();
            if (!folder.exists()) {
                folder.mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(folder + "/mica_" + currentDate + ".jpg");
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * name starts with "/", e.g. "/mica_20190101_120000.jpg".
     */
    public static String getImageFileFromSDCard(String name) {
        return imageFolder().getPath() + name;
    }

    /**
     * A time stamp that can be part of a file name.
     */
    public static String currentDateFormat() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
    }

    public static void loadImage(ImageView view, String url) {
        if (isValidString(url)) {
            Glide.with(view.getContext()).load(url)
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_user).error(R.drawable.ic_user))
                    .into(view);
        } else {
            view.setImageResource(R.drawable.ic_user);
        }
    }

    public static void loadWebview(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
    }

    /**
     * The plain text of an HTML snippet; never null.
     */
    public static String HtmltoString(String html) {
        if (html == null) {
            return "";
        }
        return Html.fromHtml(html).toString().trim();
    }

    /**
     * Like HtmltoString, keeping the line breaks for a later Html.fromHtml.
     */
    public static String HtmltoStringV2(String html) {
        return HtmltoString(html).replace("\n", "<br>");
    }

    /**
     * selection looks like "<q>,<q>:<value>"; true when it holds marker (",<q>:") followed by
     * some text.
     */
    public static boolean isValidStringFeedback(String selection, String marker) {
        if (!isValidString(selection) || !selection.contains(marker)) {
            return false;
        }
        return selection.substring(selection.indexOf(marker) + marker.length()).length() > 0;
    }

    /**
     * For a yes/no question with a follow-up text: the marker must occur twice ("<q>,<q>:yes" then
     * ",<q>:<text>") and some text must follow the second one (the adapter sends ": " when the
     * question asks no follow-up).
     */
    public static boolean isValidStringFeedback_Cascading(String selection, String marker) {
        if (!isValidString(selection)) {
            return false;
        }
        int first = selection.indexOf(marker);
        if (first < 0) {
            return false;
        }
        int second = selection.indexOf(marker, first + marker.length());
        if (second < 0) {
            return false;
        }
        return selection.substring(second + marker.length()).length() > 0;
    }

    // Null or unparseable dates sort after every parseable date and equal to each other.
    public static int compareDates(DateFormat df, String first, String second) {
        Date d1 = parseDate(df, first);
        Date d2 = parseDate(df, second);
        if (d1 == null || d2 == null) {
            return d1 == null ? (d2 == null ? 0 : 1) : -1;
        }
        return d1.compareTo(d2);
    }

    private static Date parseDate(DateFormat df, String value) {
        try {
            return df.parse(value);
        } catch (Exception e) {
            return null;
        }
    }
}
