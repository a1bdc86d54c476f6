// Stand-in for XXPermissions' request builder (k_2): answers at once when every permission is
// granted, otherwise asks through the activity's ActivityResultRegistry and answers once.
package g.c.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    private static int requests;

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private ActivityResultLauncher<String[]> launcher;

    private k_2(ComponentActivity activity) {
        this.activity = activity;
    }

    /** The debug switch changes nothing here. */
    public static void g(boolean debugMode) {
    }

    public static k_2 j(Activity activity) {
        return new k_2((ComponentActivity) activity);
    }

    public k_2 e(String permission) {
        permissions.add(permission);
        return this;
    }

    public void f(e_2 callback) {
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            boolean ok = ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : missing).add(p);
        }
        if (missing.isEmpty()) {
            callback.a(granted, true);
            return;
        }
        launcher = activity.getActivityResultRegistry().register("k_2#" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.unregister();
                    for (String p : missing) {
                        if (Boolean.TRUE.equals(result.get(p))) {
                            granted.add(p);
                        }
                    }
                    callback.a(granted, granted.size() == permissions.size());
                });
        launcher.launch(missing.toArray(new String[0]));
    }
}
