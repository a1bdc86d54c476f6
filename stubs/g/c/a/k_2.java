// Stand-in for XXPermissions' request builder (k_2), for the storage access the app asks for
// (MANAGE_EXTERNAL_STORAGE). From Android 11 (SDK 30) no runtime request grants it: the check is
// Environment.isExternalStorageManager(), and when it fails the system's all-files-access screen
// for this package opens and the same check answers when that screen returns. Below SDK 30 it is
// the runtime request of READ_ and WRITE_EXTERNAL_STORAGE. Either way it answers once.
package g.c.a;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    private static int requests;

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private ActivityResultLauncher<?> launcher;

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
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // answers at once, without a dialog, when both are granted already
            ask(new ActivityResultContracts.RequestMultiplePermissions(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    result -> answer(callback, !result.containsValue(false)));
        } else if (Environment.isExternalStorageManager()) {
            answer(callback, true);
        } else {
            ask(new ActivityResultContracts.StartActivityForResult(),
                    new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName())),
                    result -> answer(callback, Environment.isExternalStorageManager()));
        }
    }

    private <I, O> void ask(ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> done) {
        ActivityResultLauncher<I> request = activity.getActivityResultRegistry().register("k_2#" + requests++,
                contract, result -> {
                    launcher.unregister();
                    done.onActivityResult(result);
                });
        launcher = request;
        request.launch(input);
    }

    private void answer(e_2 callback, boolean granted) {
        callback.a(granted ? permissions : new ArrayList<>(), granted);
    }
}
