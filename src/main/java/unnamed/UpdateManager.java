/*
 * Keeps games from running on an outdated build by showing a full-screen overlay until the
 * required version is installed. checkForUpdate first uses the required version saved in the
 * "game" preferences, then asks the server again, at most every 10 minutes. showUpdateDialog
 * builds the overlay and stores its views in static fields. refreshPermissionHint, onUpdateError
 * and revealGatedViews later update those views. The static fields belong to one overlay at a
 * time, and every call must run on the main thread because they touch views. sendUpdateLog reports
 * each step to the server under a rate limit.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.glowlab.glowslide.R;
import com.zentenix.game.MainActivity;

import java.util.ArrayList;

/**
 * Self-update flow: asks the server which version is required and, while this build is older,
 * covers the game with a full-screen overlay that offers to download and install the update.
 */
public final class UpdateManager {

    /**
     * Handler bound to the main looper, so callers on other threads can post overlay updates back
     * to the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // State of the full-screen "update required" overlay. gatedViews stay hidden until an
    // install has already been tried for the required version.
    public static boolean updateBusy = false;
    public static int downloadProgress;
    public static LinearLayout overlayLayout;
    public static TextView permissionHint;
    public static TextView statusView;
    public static String statusMessage;
    public static final ArrayList<View> gatedViews = new ArrayList<>();
    public static String downloadedApkPath = "";
    /** Detail of the last download failure, sent with the update log by onUpdateError. */
    public static String tag = "";

    // Rate limiting of the remote update diagnostics (POST /api/updlog).
    public static int updLogCount = 0;
    /**
     * Time and key of the last log that was sent. The key has the form "step/status", for example
     * "updated/0".
     */
    public static long lastUpdLogTime = 0L;
    public static String lastUpdLogKey = "";

    /**
     * True only when an overlay exists, is attached to a window and belongs to this activity. An
     * overlay left in an older activity instance returns false.
     */
    public static boolean isOverlayShowing(MainActivity activity) {
        LinearLayout l = overlayLayout;
        return l != null && l.isAttachedToWindow() && l.getContext() == activity;
    }

    /**
     * The saved needCode is checked before any network call, so an offline launch still shows the
     * overlay. For example, if needCode is 42 and the installed code is 41, the overlay opens. If
     * the installed code is 42 or higher, the saved values are cleared.
     */
    public static void checkForUpdate(MainActivity activity) {
        var prefs = activity.getSharedPreferences("game", Context.MODE_PRIVATE);
        int needCode = prefs.getInt("updNeedCode", 0);
        if (needCode > getVersionCode(activity)) {
            String name = prefs.getString("updNeedName", "");
            String apk = prefs.getString("updNeedApk", "");
            showUpdateDialog(activity, name != null ? name : "", apk != null ? apk : "", needCode);
        } else if (needCode != 0) {
            // Updated. Drop the stored update info (and the install-tried marker).
            prefs.edit().remove("updNeedCode").remove("updTried").apply();
            // Flags 12 include bit 8, so the log message is sent as "".
            logUpdateFailure(needCode, 12, activity, "updated", null);
        }

        // Ask the server for the required version at most every 10 minutes.
        long now = System.currentTimeMillis();
        // 10 * 60_000 ms is ten minutes. With a check at t, a call at t+5 min returns here and a
        // call at t+11 min asks again.
        if (now - prefs.getLong("updCheck", 0L) < 10 * 60_000L) return;
        // The timestamp is saved before the request is sent, so a failed request also waits the
        // full ten minutes.
        prefs.edit().putLong("updCheck", now).apply();
        // The response goes to a CheckUpdateResult that wraps a second one holding the
        // preferences. The two are told apart by the byte tags 4 and 8.
        LicenseManager.sendRequest("GET", "/api/version?game=" + activity.getString(R.string.game_id),
                new CheckUpdateResult(activity, new CheckUpdateResult(activity, prefs, (byte) 8), (byte) 4));
    }

    /**
     * On API 28 and later the long version code is cut to int. Older releases read the deprecated
     * int field. Any exception returns 0.
     */
    public static int getVersionCode(Context context) {
        try {
            return (Build.VERSION.SDK_INT >= 28)
                    ? (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode()
                    : context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static void refreshPermissionHint(MainActivity activity) {
        // While updateBusy is set, the overlay's texts are left untouched.
        if (updateBusy) return;
        if (permissionHint != null)
            permissionHint.setVisibility(activity.getPackageManager().canRequestPackageInstalls() ? View.GONE : View.VISIBLE);
        // Show the last error, or a prompt to finish once installs are allowed.
        if (statusView != null && statusView.getVisibility() == View.VISIBLE) {
            // A stored error wins. Without one, the prompt is shown only when installs are already
            // allowed; otherwise the text is emptied.
            String m = statusMessage;
            statusView.setText(m != null ? m
                    : (activity.getPackageManager().canRequestPackageInstalls()
                    ? VaultUtils.formatLocalized("Tap «Update now» to finish.") : ""));
        }
    }

    /**
     * Fire-and-forget diagnostic for the self-update flow (POST /api/updlog). Rate-limited: at
     * most one log per (step,status) per 60 s, and at most 30 per process lifetime.
     */
    public static void sendUpdateLog(int status, int need, Context context, String step, String message) {
        // Example key: step "updated" with status 0 gives "updated/0".
        final String stepKey = new StringBuilder(step).append("/").append(status).toString();
        long nowMs = System.currentTimeMillis();
        // The lifetime cap is checked first. After 30 logs nothing more is sent, even for new
        // keys.
        if (updLogCount >= 30) return;
        // Only the last key is remembered. A, A within 60 s sends once, but A, B, A sends all
        // three.
        if (stepKey.equals(lastUpdLogKey) && nowMs - lastUpdLogTime < 60_000L) return;
        // The counters are updated before the request goes out, so failed sends still count toward
        // both limits.
        updLogCount++;
        lastUpdLogKey = stepKey;
        lastUpdLogTime = nowMs;
        // The message is cut to 200 characters, the manufacturer to 30 and the model to 40. perm
        // is "1" when this app may install packages.
        var updLogParams = new Pair[]{new Pair("dev", LicenseManager.getDeviceId(context)), new Pair("game", context.getString(R.string.game_id)), new Pair("step", step), new Pair("st", String.valueOf(status)), new Pair("msg", StringUtils.take(message, 200)), new Pair("code", String.valueOf(getVersionCode(context))), new Pair("need", String.valueOf(need)), new Pair("sdk", String.valueOf(Build.VERSION.SDK_INT)), new Pair("maker", StringUtils.take(Build.MANUFACTURER != null ? Build.MANUFACTURER : "", 30)), new Pair("model", StringUtils.take(Build.MODEL != null ? Build.MODEL : "", 40)), new Pair("perm", (context.getPackageManager().canRequestPackageInstalls() ? "1" : "0"))};
        // The pairs are joined with "&" into the query string, with each pair formatted by
        // UpdateLogHandler tag 4. The reply goes to UpdateLogHandler tag 5.
        LicenseManager.sendRequest("POST", "/api/updlog?".concat(CollectionUtils.join(ListsKt.listOf(updLogParams), "&", new UpdateLogHandler((byte) 4))), new UpdateLogHandler((byte) 5));
    }

    // Logs a step with status 0; bit 8 of flags replaces the message with "".
    public static void logUpdateFailure(int need, int flags, Context context, String step, String extra) {
        // The status is always 0. onUpdateError passes 4, so its details are kept. checkForUpdate
        // passes 12, which clears the message.
        sendUpdateLog(0, need, context, step, (flags & 8) != 0 ? "" : extra);
    }


    /**
     * Nothing is stacked twice. A live overlay is brought to the front and refreshed instead.
     */
    public static void showUpdateDialog(MainActivity activity, String name, String apk, int needCode) {
        // If the overlay is already up (and still inside THIS activity), don't stack a
        // second one — just re-check the permission hint. An overlay left in another
        // activity instance is not reused: a fresh one is built for the live context.
        if (isOverlayShowing(activity)) {
            LinearLayout o = overlayLayout;
            if (o != null) o.bringToFront();
            refreshPermissionHint(activity);
            return;
        }
        // Without an APK source there is nothing to download, so no overlay is built.
        if (StringUtils.isBlank(apk)) return;

        // Pause the music while the overlay is up.
        try {
            // Music is paused inside a catch-all block, so a failure in the player never stops the
            // overlay from opening.
            MusicPlayer player = activity.getMusic();
            player.enabled = false;
            AudioTrack track = player.track;
            if (track != null) track.pause();
        } catch (Throwable unused) {
        }
        activity.hideKeyboard();

        // Clearing the stored error and old gated views first keeps views from an earlier overlay
        // from being shown or hidden later.
        statusMessage = null;
        gatedViews.clear();
        // Full-screen overlay that blocks the game until the update is installed. The reinstall
        // note is shown only once an install was already tried for this version.
        boolean showHelp = activity.getSharedPreferences("game", Context.MODE_PRIVATE).getInt("updTried", 0) == needCode;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(UiKit.dpToPx(activity, 32), UiKit.dpToPx(activity, 32), UiKit.dpToPx(activity, 32), UiKit.dpToPx(activity, 32));
        root.setBackgroundColor(0xFF070A12);
        // A clickable root takes every touch, so the game underneath can't be tapped.
        root.setClickable(true); // nothing behind the overlay can be tapped

        FrameLayout iconWrap = new FrameLayout(activity);
        iconWrap.setBackground(UiKit.roundedStrokeDrawable(activity, 0x225B8CFF, UiKit.dpToPxFloat(activity, 28f), 0x14FFFFFF));
        iconWrap.addView(UiKit.tintedIcon(activity, R.drawable.ic_download, 0xFF5B8CFF, 34),
                new FrameLayout.LayoutParams(UiKit.dpToPx(activity, 34), UiKit.dpToPx(activity, 34), Gravity.CENTER));
        root.addView(iconWrap, new LinearLayout.LayoutParams(UiKit.dpToPx(activity, 76), UiKit.dpToPx(activity, 76)));

        TextView title = UiKit.createTextView(activity, VaultUtils.formatLocalized("Update required"), 24, ThemeHolder.current.text, false);
        title.setTypeface(ThemeHolder.current.typefaceForWeight(800));
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, UiKit.dpToPx(activity, 18), 0, UiKit.dpToPx(activity, 8));
        root.addView(title);
        TextView msg = UiKit.createTextView(activity, VaultUtils.formatLocalized("Version %s is ready. Update to keep playing.", name), 15, ThemeHolder.current.muted, false);
        msg.setGravity(Gravity.CENTER);
        root.addView(msg);

        ProgressBar prog = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        prog.setMax(100);
        prog.setVisibility(View.GONE);
        prog.setProgressTintList(ColorStateList.valueOf(0xFF5B8CFF));
        TextView status = UiKit.createTextView(activity, "", 13, ThemeHolder.current.muted, false);
        status.setGravity(Gravity.CENTER);
        status.setVisibility(View.GONE);
        status.setPadding(0, UiKit.dpToPx(activity, 10), 0, 0);

        // The button's action needs the button itself, for example to turn it back on in
        // onUpdateError. The Box is passed in empty and filled right after the button exists.
        Box btnRef = new Box();
        LinearLayout button = UiKit.styledButton(activity, VaultUtils.formatLocalized("Update now"), "primary", R.drawable.ic_download,
                new StartUpdateAction(activity, needCode, btnRef, prog, status, apk));
        btnRef.value = button;
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(-1, UiKit.dpToPx(activity, 54));
        btnLp.topMargin = UiKit.dpToPx(activity, 28);
        root.addView(button, btnLp);

        TextView hint = UiKit.createTextView(activity, VaultUtils.formatLocalized("The first time, Android asks to allow this game to install updates: tap «Settings», turn on «Allow from this source», come back and tap «Update now» again."), 13, ThemeHolder.current.muted, false);
        hint.setGravity(Gravity.CENTER);
        hint.setPadding(0, UiKit.dpToPx(activity, 14), 0, 0);
        // The first-time permission hint is hidden when this app may already install packages.
        hint.setVisibility(activity.getPackageManager().canRequestPackageInstalls() ? View.GONE : View.VISIBLE);
        root.addView(hint, new LinearLayout.LayoutParams(-1, -2));
        // These fields let refreshPermissionHint and onUpdateError reach the views after this
        // method returns.
        permissionHint = hint;
        statusView = status;
        LinearLayout.LayoutParams progLp = new LinearLayout.LayoutParams(-1, UiKit.dpToPx(activity, 6));
        progLp.topMargin = UiKit.dpToPx(activity, 18);
        root.addView(prog, progLp);
        root.addView(status, new LinearLayout.LayoutParams(-1, -2));
        TextView reinstallHelp = UiKit.createTextView(activity, VaultUtils.formatLocalized("Not working? Download the game again from the website where you got it and install it over this one. Everything in the game is kept."), 14.0f, ThemeHolder.current.text, false);
        reinstallHelp.setGravity(Gravity.CENTER);
        reinstallHelp.setPadding(0, UiKit.dpToPx(activity, 22), 0, 0);
        root.addView(reinstallHelp, new LinearLayout.LayoutParams(-1, -2));
        gatedViews.add(reinstallHelp);
        // Every gated view shares the showHelp decision. revealGatedViews can show them later.
        for (View v : gatedViews) v.setVisibility(showHelp ? View.VISIBLE : View.GONE);
        activity.addContentView(root, new FrameLayout.LayoutParams(-1, -1));
        // The overlay is stored last, after being added to the window, which makes
        // isOverlayShowing true from here on.
        overlayLayout = root;
    }

    /** Re-enables the button, shows the error message and logs the failed step. */
    public static final void onUpdateError(Box btnRef, TextView status,
                                           MainActivity activity, int need, String callSite,
                                           String message, String details) {
        // Clearing updateBusy lets refreshPermissionHint update the texts again. btnRef.value must
        // already hold the button.
        updateBusy = false;
        ((View) btnRef.value).setEnabled(true);
        ((View) btnRef.value).setAlpha(1f);
        // The message is stored as well as shown, so refreshPermissionHint keeps displaying it
        // instead of the prompt.
        statusMessage = message;
        status.setText(message);
        // Flags 4 leave bit 8 clear, so the details are sent with the log under callSite as the
        // step.
        logUpdateFailure(need, 4, activity, callSite, details);
    }

    /** Shows the views that are otherwise hidden until an install was tried. */
    public static void revealGatedViews() {
        // Unlike the showHelp choice made when the overlay is built, this shows every gated view
        // no matter what was saved.
        for (View v : gatedViews) v.setVisibility(View.VISIBLE);
    }
}
