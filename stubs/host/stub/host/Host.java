package stub.host;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import stub.server.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * 宿主替身 (stand-in for the Android host, not the app): under Robolectric it does what Android does
 * for the app: starts the manifest's launcher, opens the activities and services the app starts,
 * hands results back, answers the permission dialog and runs the main looper while the backend
 * stand-in answers. Used by the start command (StartApp) and the tests.
 */
public final class Host {
    /** 权限对话框里用户的回答 */
    public static boolean grantPermissions = true;
    /** 非空时打印打开的每个页面和每条提示 */
    public static PrintStream out;
    /** 应用发给外部应用 (拨号, 系统设置...) 的 Intent */
    public static final List<Intent> outside = new ArrayList<>();

    private static final Deque<Entry> stack = new ArrayDeque<>();
    private static final List<ServiceController<? extends Service>> services = new ArrayList<>();
    private static ShadowActivity.PermissionsRequest answered;
    private static int toasts;

    private static final class Entry {
        ActivityController<? extends Activity> controller;
        int requestCode;
    }

    private Host() {
    }

    /** 启动后端替身, 按桌面图标的方式打开清单里的启动页 */
    public static Activity launch() {
        BackendStub.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launcher, -1);
        settle();
        return top();
    }

    /** 直接打开一个页面 (测试从中间开始时用) */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        BackendStub.start();
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        open(intent, -1);
        settle();
        return find(cls);
    }

    public static Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** 栈中最上面的某类页面 */
    public static <T extends Activity> T find(Class<T> cls) {
        for (Entry e : stack) {
            if (cls.isInstance(e.controller.get())) {
                return cls.cast(e.controller.get());
            }
        }
        return null;
    }

    public static void click(int id) {
        top().findViewById(id).performClick();
        settle();
    }

    public static void type(int id, String text) {
        ((EditText) top().findViewById(id)).setText(text);
    }

    public static void back() {
        top().onBackPressed();
        settle();
    }

    /** 跑主线程, 直到界面和网络都安静下来 */
    public static void settle() {
        long end = System.currentTimeMillis() + 20000;
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            if (step()) {
                quiet = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quiet > 150) {
                return;
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** 关掉所有页面和服务 (每个测试结束时) */
    public static void reset() {
        while (!stack.isEmpty()) {
            Entry e = stack.pop();
            if (!e.controller.get().isDestroyed()) {
                e.controller.pause().stop().destroy();
            }
        }
        for (ServiceController<? extends Service> s : services) {
            s.destroy();
        }
        services.clear();
        outside.clear();
        answered = null;
        toasts = 0;
        grantPermissions = true;
    }

    private static boolean step() {
        boolean busy = false;
        if (!shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).idle();
            busy = true;
        }
        okhttp3.Dispatcher http = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        if (http.runningCallsCount() + http.queuedCallsCount() > 0) {
            busy = true;
        }
        Application app = RuntimeEnvironment.getApplication();
        if (ShadowToast.shownToastCount() != toasts) {
            toasts = ShadowToast.shownToastCount();
            print("   提示: " + ShadowToast.getTextOfLatestToast());
        }
        Activity top = top();
        if (top != null) {
            ShadowActivity.PermissionsRequest req = shadowOf(top).getLastRequestedPermission();
            if (req != null && req != answered) {
                answered = req;
                int[] results = new int[req.requestedPermissions.length];
                // Every requested permission gets the same answer from grantPermissions, whereas
                // on Android the user answers each permission in a request separately.
                for (int i = 0; i < results.length; i++) {
                    results[i] = grantPermissions ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
                if (grantPermissions) {
                    shadowOf(app).grantPermissions(req.requestedPermissions);
                } else {
                    shadowOf(app).denyPermissions(req.requestedPermissions);
                }
                top.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
                busy = true;
            }
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                open(next.intent, next.requestCode);
                busy = true;
            }
        }
        Intent service = shadowOf(app).getNextStartedService();
        if (service != null) {
            startService(service);
            busy = true;
        }
        Intent stopped = shadowOf(app).getNextStoppedService();
        for (Iterator<ServiceController<? extends Service>> it = services.iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> s = it.next();
            boolean named = stopped != null && s.get().getClass().getName().equals(stopped.getComponent().getClassName());
            if (named || shadowOf(s.get()).isStoppedBySelf()) {
                s.destroy();
                it.remove();
                busy = true;
            }
        }
        return closeFinished() || busy;
    }

    @SuppressWarnings("unchecked")
    private static void open(Intent intent, int requestCode) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return; // 权限对话框由 step() 作答
        }
        // Android resolves an intent without a component against intent filters, including the
        // app's own activities; here every such intent only goes into outside, and no page opens.
        if (intent.getComponent() == null) {
            outside.add(intent);
            print("-> 外部应用: " + intent);
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!stack.isEmpty()) {
            // Android normally also stops an activity fully covered by a new one; here it is only
            // paused, so returning to it runs only resume, without restart and start.
            stack.peek().controller.pause();
        }
        Entry e = new Entry();
        e.requestCode = requestCode;
        e.controller = Robolectric.buildActivity(cls, intent);
        stack.push(e);
        e.controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity a = e.controller.get();
        if (!a.isFinishing()) {
            print("== " + cls.getSimpleName() + " 「" + a.getTitle() + "」");
            print("   " + texts(a.getWindow().getDecorView()));
        }
    }

    private static void startService(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // Android keeps one running instance per service class and sends further starts to its
            // onStartCommand; here each start intent builds and creates a new instance, even while
            // one of that class is running.
            services.add(Robolectric.buildService(cls, intent).create().startCommand(0, services.size() + 1));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 关闭调用了 finish() 的页面, 把结果交还给打开它的页面 */
    private static boolean closeFinished() {
        boolean closed = false;
        for (Iterator<Entry> it = stack.iterator(); it.hasNext(); ) {
            Entry e = it.next();
            Activity a = e.controller.get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                continue;
            }
            boolean wasTop = e == stack.peek();
            it.remove();
            if (!a.isDestroyed()) {
                e.controller.pause().stop().destroy();
            }
            closed = true;
            if (wasTop && !stack.isEmpty()) {
                Entry parent = stack.peek();
                if (e.requestCode >= 0) {
                    shadowOf(parent.controller.get()).callOnActivityResult(e.requestCode,
                            shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                }
                parent.controller.resume();
                print("<- " + parent.controller.get().getClass().getSimpleName());
            }
        }
        return closed;
    }

    /** 页面上看得见的文字 */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) {
                sb.append(sb.length() > 0 ? " | " : "").append(s.toString().replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    private static void print(String line) {
        if (out != null) {
            out.println(line);
        }
    }
}
