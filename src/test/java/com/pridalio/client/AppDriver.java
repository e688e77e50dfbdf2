package com.pridalio.client;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pridalio.client.bean.USE.USE0000;
import com.pridalio.client.help.AccountHelper;
import com.pridalio.client.into.main.HomeActivity;
import com.pridalio.client.start.StartRun;
import com.pridalio.standin.StandInServer;
import com.sun.net.httpserver.HttpServer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Drives the app in a Robolectric test as a person would: the stand-in server runs in-process, the
 * app starts from its launcher activity (after the Application that the manifest names), time
 * passes on the main looper while replies come in, and every activity the app starts is started
 * in turn. Views are found in the shown dialogs first, then in the top activity.
 */
public final class AppDriver {

    private static final int ROUNDS = 150;

    private static StandInServer server;

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Activity> activities = new ArrayList<>();
    private final List<Intent> started = new ArrayList<>();

    private AppDriver() {
    }

    /** The stand-in server the app talks to (one per test run). */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.serve();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Points the app at a server on this machine that gives every request the same reply; stop it when done. */
    public static HttpServer answering(String reply) throws IOException {
        HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        plain.createContext("/", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        plain.start();
        System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:" + plain.getAddress().getPort() + "/");
        return plain;
    }

    /** Starts the app from its launcher activity, as a fresh process. */
    public static AppDriver launch() {
        server();
        fresh();
        AppDriver driver = new AppDriver();
        StartRun.installProviders(driver.app);
        StartRun.online(driver.app);
        driver.activities.add(StartRun.start(StartRun.launcher(driver.app)));
        return driver.idle();
    }

    /** Starts the app, gives consent where it is asked and waits for the home screen. */
    public static AppDriver home() {
        AppDriver driver = launch();
        if (driver.view(R.id.privacy_exec) != null) {
            driver.consent();
        }
        driver.waitFor(HomeActivity.class);
        return driver;
    }

    /** Agrees in the privacy dialog. */
    public AppDriver consent() {
        return click(R.id.privacy_exec);
    }

    /** Lets 200 ms pass on the main looper (and a little real time for replies), then starts what was started. */
    public AppDriver idle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(next);
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                activities.add(StartRun.start(next));
            }
        }
        return this;
    }

    /** Idles until the condition holds; fails after about 30 s of app time. */
    public AppDriver until(String what, BooleanSupplier condition) {
        for (int i = 0; i < ROUNDS; i++) {
            if (condition.getAsBoolean()) {
                return this;
            }
            idle();
        }
        fail("still waiting for " + what);
        return this;
    }

    /** Idles until the top activity is of the given class, and returns it. */
    public <T extends Activity> T waitFor(Class<T> type) {
        until(type.getSimpleName(), () -> type.isInstance(activity()));
        return type.cast(activity());
    }

    /** The activity on top: the last one started that is not finishing. */
    public Activity activity() {
        return StartRun.top(activities);
    }

    /** Every intent the app started, in order (those of other apps too, such as the launcher's). */
    public List<Intent> started() {
        return started;
    }

    /** The shown view with this id in a shown dialog or the top activity, or null. */
    @SuppressWarnings("unchecked")
    public <V extends View> V view(int id) {
        for (View root : StartRun.roots(activity())) {
            View view = StartRun.find(root, v -> v.getId() == id);
            if (view != null) {
                return (V) view;
            }
        }
        return null;
    }

    /** The first shown view with exactly this text, or null. */
    public View text(String text) {
        for (View root : StartRun.roots(activity())) {
            View view = StartRun.find(root, text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The first shown view with exactly this text inside the view with that id, or null. */
    public View text(int within, String text) {
        View root = view(within);
        return root == null ? null : StartRun.find(root, text);
    }

    public AppDriver click(int within, String text) {
        return tap(text(within, text), "\"" + text + "\" in #" + app.getResources().getResourceEntryName(within));
    }

    /**
     * Registers a reader on the stand-in server and keeps the account as the login screen does
     * (call before home()).
     */
    public static USE0000 signIn(String name) {
        USE0000 account = JSON.parseObject(post("appapi/getregister", "username=" + name + "&password=secret&email=" + name + "@mail.example"), USE0000.class);
        AccountHelper.INSTANCE.saveAccount(account);
        return account;
    }

    /** Posts a form to the stand-in server, as another client of the same server would, and gives its reply. */
    public static String post(String path, String form) {
        RequestBody body = RequestBody.create(form, MediaType.get("application/x-www-form-urlencoded"));
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(server().address() + path).post(body).build()).execute()) {
            return reply.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public AppDriver click(int id) {
        return tap(view(id), "#" + app.getResources().getResourceEntryName(id));
    }

    public AppDriver click(String text) {
        return tap(text(text), "\"" + text + "\"");
    }

    /** Presses Back on the top activity. */
    public AppDriver back() {
        activity().onBackPressed();
        return idle();
    }

    private AppDriver tap(View view, String what) {
        if (view == null) {
            fail("nothing shows " + what);
        }
        assertTrue("nothing takes a click on " + what, StartRun.touch(view));
        return idle();
    }

    /**
     * A new process starts with no singletons: those that hold the last test's database, files or
     * start-up are dropped (Robolectric keeps static fields from test to test).
     */
    private static void fresh() {
        String[] singletons = {
                "androidx.core.content.FileProvider#sCache",
                "androidx.startup.AppInitializer#sInstance",
                "androidx.work.impl.WorkManagerImpl#sDelegatedInstance",
                "androidx.work.impl.WorkManagerImpl#sDefaultInstance",
                "com.pridalio.client.data.dbse.DataDBHelper#instance",
                "com.pridalio.client.data.table.StoresTable#mInstance",
                "com.pridalio.client.data.table.BrowseTable#mInstance",
                "com.pridalio.client.data.table.FollowTable#mInstance",
                "com.pridalio.client.data.table.SearchTable#mInstance",
        };
        for (String singleton : singletons) {
            String[] parts = singleton.split("#");
            try {
                Field field = Class.forName(parts[0]).getDeclaredField(parts[1]);
                field.setAccessible(true);
                if (field.get(null) instanceof Map) {
                    ((Map<?, ?>) field.get(null)).clear();
                } else {
                    field.set(null, null);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
