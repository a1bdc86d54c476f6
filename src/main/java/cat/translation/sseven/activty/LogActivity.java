/*
 * Editor screen that creates a new LogModel entry or edits an existing one, chosen by the "type"
 * extra that start puts in the Intent. initViews fills the fields from the passed model in edit
 * mode, wires the top bar buttons and registers the image picker. onPickImageClicked runs the
 * permission callback, which launches the picker, and onPickResult stores the chosen path in
 * imagePath. saveLog reads the text fields and either inserts a new row or updates the row with
 * logId, then closes the screen.
 */
package cat.translation.sseven.activty;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import cat.translation.sseven.R;
import cat.translation.sseven.ad.AdActivity;
import cat.translation.sseven.entity.LogModel;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import g.c.a.e_2;
import g.c.a.k_2;

import java.text.SimpleDateFormat;
import java.util.List;

import org.litepal.LitePal;

public class LogActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.title)
    EditText et_title;
    @BindView(R.id.content)
    EditText et_content;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.img)
    ImageView img;

    /**
     * Only set in edit mode; otherwise it stays 0. saveLog uses it as the row id for
     * LitePal.update.
     */
    private int logId;
    /**
     * Copied from the "type" extra, default 0; saveLog inserts on 0 and updates on any other
     * value.
     */
    private int mode;

    /**
     * Taken from the edited model or the picker; if neither supplies one it stays null and is
     * saved as null.
     */
    private String imagePath;
    private String title;
    private String content;

    /**
     * Registered in initViews because AndroidX requires activity-result launchers to be registered
     * before the activity is started, not later inside a click handler.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;
    private LogModel editingModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("编写");
        topbar.addLeftBackImageButton().setOnClickListener(this::onCancelClicked);
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(this::onSaveClicked);

        // type 1 opens an existing entry for editing
        mode = getIntent().getIntExtra("type", 0);
        if (mode == 1) {
            // Mode 1 needs a non-null "model" extra; getId on a missing model would throw a
            // NullPointerException.
            editingModel = (LogModel) getIntent().getSerializableExtra("model");
            logId = editingModel.getId();
            et_title.setText(editingModel.getTitle());
            et_content.setText(editingModel.getContent());
            imagePath = editingModel.getImg();
            Glide.with(context).load(imagePath).into(img);
        }

        pickerLauncher = registerForActivityResult(new PickerMediaContract(), result -> {
            onPickResult(result);
        });

        add.setOnClickListener(this::onPickImageClicked);

        // The label shows when the screen was opened, as year.month.day - hours:minutes:seconds;
        // it is display only and is not saved.
        SimpleDateFormat mTimeFormat = new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss");
        String time = mTimeFormat.format(System.currentTimeMillis());
        this.time.setText(time);

        showAds(bannerView, findViewById(R.id.bannerView2));
    }


    private void onCancelClicked(View view) {
        finish();
    }

    private void onSaveClicked(View view) {
        saveLog();
    }

    private void onPickResult(PickerMediaResult result) {
        // The request code must match the 1 set in onPickImageClicked; since the picker is limited
        // to one item, only the first result is read.
        if (result.isPicked() && result.getRequestCode() == 1) {
            imagePath = result.getResultData().get(0).getPath();
            Glide.with(context).load(imagePath).into(img);
        }
    }

    private void onPickImageClicked(View view) {
        // In the callback, allGranted true builds a one-picture request with code 1 and launches
        // the picker; false only shows a toast and nothing is picked.
        k_2 permissionRequest = k_2.j(this);
        permissionRequest.e("android.permission.MANAGE_EXTERNAL_STORAGE");
        permissionRequest.f(new e_2() {
            @Override
            public void a(List<String> list, boolean allGranted) {
                if (allGranted) {
                    PickerMediaParameter parameter = new PickerMediaParameter();
                    parameter.picture();
                    parameter.max(1);
                    parameter.requestCode(1);
                    pickerLauncher.launch(parameter);
                } else {
                    Toast.makeText(context, "未授予访问存储权限，无法访问本地数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    private void saveLog() {
        title = et_title.getText().toString();
        content = et_content.getText().toString();
        // Saving is refused only when both fields are empty; a title alone or content alone is
        // enough. In that case the screen stays open.
        if (content.isEmpty() && title.isEmpty()) {
            showTip(topbar, "请输入内容！");
            return;
        }

        // Month and day come from the current time at save, so an edited entry is re-stamped with
        // the save date, not its original one.
        SimpleDateFormat mMonthFormat = new SimpleDateFormat("MM月");
        SimpleDateFormat mDayFormat = new SimpleDateFormat("dd");
        String month = mMonthFormat.format(System.currentTimeMillis());
        String day = mDayFormat.format(System.currentTimeMillis());
        // a new entry is saved, an edited one is updated by its id
        if (mode == 0) {
            LogModel logModel = new LogModel();
            logModel.setImg(imagePath);
            logModel.setMonth(month);
            logModel.setDay(day);
            logModel.setTitle(title);
            logModel.setContent(content);
            logModel.save();
        } else {
            ContentValues cv = new ContentValues();
            cv.put("content", content);
            cv.put("title", title);
            cv.put("img", imagePath);
            cv.put("month", month);
            cv.put("day", day);
            LitePal.update(LogModel.class, cv, logId);
        }

        // Reached only after a successful insert or update, so the editor closes once data is
        // written.
        finish();
    }

    /**
     * Pass type 0 with any model (it is ignored) to create, or type 1 with a non-null model to
     * edit it.
     */
    public static void start(Context context, LogModel model, int type) {
        Intent intent = new Intent(context, LogActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }


}
