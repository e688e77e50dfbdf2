package com.pridalio.client.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/** Runs inside Robolectric for {@link Start}: one launch of the app, screen by screen. */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    private static final int STEPS = 60;
    private static final int LIMIT = 600;

    @Test
    public void launch() throws Exception {
        List<String> taps = new ArrayList<>();
        for (String text : System.getProperty("start.taps", "").split("\\|")) {
            if (!text.isEmpty()) {
                taps.add(text);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application: " + app.getClass().getName());
        installProviders(app);
        online(app);
        // The user allowed what the app asks for.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        List<Activity> activities = new ArrayList<>();
        activities.add(start(launcher(app)));
        String last = "";
        Set<String> notices = new HashSet<>();
        // At least STEPS steps after the last tap; a pending tap waits for its text up to LIMIT steps.
        int end = STEPS;
        for (int step = 0; step < end || !taps.isEmpty() && step < LIMIT; step++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                activities.add(start(next));
            }
            Activity top = top(activities);
            String screen = describe(top);
            if (!screen.equals(last)) {
                System.out.println(screen);
                last = screen;
            }
            for (Notification notice : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                String text = "-- notification: " + notice.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + notice.extras.getCharSequence(Notification.EXTRA_TEXT);
                if (notices.add(text)) {
                    System.out.println(text);
                }
            }
            if (!taps.isEmpty() && tap(top, taps.get(0))) {
                System.out.println("-- tapped \"" + taps.remove(0) + "\"");
                end = step + STEPS;
            }
        }
        assertTrue("never showed: " + taps, taps.isEmpty());
    }

    /** The intent of the MAIN/LAUNCHER activity, as the launcher starts it. */
    public static Intent launcher(Application app) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        return launcher.setClassName(app, info.activityInfo.name);
    }

    /** The activity on top: the last one started that is not finishing. */
    public static Activity top(List<Activity> activities) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return activities.get(activities.size() - 1);
    }

    /** Creates the manifest's content providers, as Android does when the process starts. */
    public static void installProviders(Application app) {
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone is on a working network (WorkManager waits for a validated one). */
    public static void online(Application app) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== screen: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : "") + "\n");
        texts(activity.getWindow().getDecorView(), out, "   ");
        for (Dialog dialog : dialogs(activity)) {
            out.append("   dialog ").append(dialog.getClass().getSimpleName()).append(":\n");
            texts(dialog.getWindow().getDecorView(), out, "     ");
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(indent).append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out, indent);
            }
        }
    }

    /**
     * Taps the first shown view with this text, or with this resource id after '#', that a touch
     * reaches; after '=' it types the rest into that view instead.
     */
    private static boolean tap(Activity activity, String entry) {
        String label = entry.split("=", 2)[0];
        boolean typing = label.length() < entry.length();
        for (View root : roots(activity)) {
            View view = find(root, v -> (label.startsWith("#") ? named(v, label.substring(1))
                    : hasText(v, label)) && (typing || target(v) != null));
            if (view != null && typing) {
                ((TextView) view).setText(entry.substring(label.length() + 1));
                return true;
            } else if (view != null) {
                return touch(view);
            }
        }
        return false;
    }

    private static boolean named(View view, String name) {
        try {
            return view.getId() != View.NO_ID && name.equals(view.getResources().getResourceEntryName(view.getId()));
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    /** A touch on the view: it goes to the view, or to the nearest ancestor that takes clicks; false if none does. */
    public static boolean touch(View view) {
        View target = target(view);
        if (target == null) {
            return false;
        }
        target.performClick();
        return true;
    }

    /** The view, or its nearest ancestor, that takes clicks, or null. */
    private static View target(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target.isClickable() ? target : null;
    }

    /** The decor views of the activity's shown dialogs, then the activity's. */
    public static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : dialogs(activity)) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /** The shown dialogs of the activity (a dialog shows in the window of the activity that it was made in). */
    private static List<Dialog> dialogs(Activity activity) {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == activity) {
                dialogs.add(dialog);
            }
        }
        return dialogs;
    }

    /** The first shown view with exactly this text in the tree under view, or null. */
    public static View find(View view, String text) {
        return find(view, v -> hasText(v, text));
    }

    private static boolean hasText(View view, String text) {
        return view instanceof TextView && text.contentEquals(((TextView) view).getText());
    }

    /** The first shown view that matches in the tree under view, or null. */
    public static View find(View view, Predicate<View> which) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (which.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), which);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
