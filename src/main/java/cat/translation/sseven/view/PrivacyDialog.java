/*
 * Shows a privacy consent dialog whose message links 《用户协议》 and 《隐私政策》 to PrivacyActivity with 1
 * and 0. showIfFirstLaunch shows the dialog only while the "first" flag in the "LuckyPrivacy"
 * preferences is missing or true. Agreeing writes false, so later calls skip the dialog; refusing
 * leaves the flag as it was. onCreate runs initViews, refreshViews and bindListeners in that
 * order, and show() runs refreshViews again, so the spans built by refreshViews are the ones
 * shown.
 */
package cat.translation.sseven.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cat.translation.sseven.R;
import cat.translation.sseven.activty.PrivacyActivity;

/**
 * describe: 隐私弹窗
 */
public class PrivacyDialog extends Dialog {

    private ImageView negativeButton, positiveButton;
    private TextView messageView;
    private View dividerView;
    /**
     * When true, refreshViews hides the divider and the refuse button. Nothing in this class sets
     * it to true.
     */
    private boolean compactMode = false;
    /**
     * Set as the message text in refreshViews and then replaced a few lines later by the span
     * text.
     */
    private String messageText;
    /**
     * Public and also set through setListener. When it is null, both buttons only dismiss the
     * dialog.
     */
    public OnPrivacyListener listener;

    public PrivacyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    private void bindListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // apply() writes asynchronously. It stores false under "first", so
                // showIfFirstLaunch stops showing the dialog.
                getContext().getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).edit()
                        .putBoolean("first", false).apply();
                if (listener != null)
                    listener.onAgree();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null)
                    listener.onRefuse();
            }
        });
    }

    private void initViews() {
        negativeButton = findViewById(R.id.negtive);
        positiveButton = findViewById(R.id.positive);
        TextView titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");
        ClickableSpan clickableSpanUserProtocol = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 1);
            }
        };
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 0);
            }
        };
        // 设置点击事件
        builder.setSpan(clickableSpanUserProtocol, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The offsets cover the text inside the brackets: 《 is at index 8, 用户协议 spans 9–12 and 》
        // is at 13; 《 is at 15, 隐私政策 spans 16–19 and 》 is at 20. Changing the message text means
        // these offsets must move with it.
        builder.setSpan(clickableSpanPrivacy, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文字
        messageView.setText(builder);

        // 设置字体颜色
        ForegroundColorSpan userProtocolColor = new ForegroundColorSpan(Color.parseColor("#FFA8A4"));
        builder.setSpan(userProtocolColor, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置字体颜色
        ForegroundColorSpan privacyColor = new ForegroundColorSpan(Color.parseColor("#FFA8A4"));
        builder.setSpan(privacyColor, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // 点击文字能生效
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(builder);
    }


    private void refreshViews() {

        // This plain text is immediately replaced by the span text set below.
        messageView.setText(messageText);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击“同意”即表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。");
        ClickableSpan clickableSpanUserProtocol = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 1);
            }
        };

        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(getContext(), 0);
            }
        };

        // 设置点击事件
        builder.setSpan(clickableSpanUserProtocol, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpanPrivacy, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文字
        messageView.setText(builder);

        // 设置字体颜色
        ForegroundColorSpan userProtocolColor = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        // Blue here, where initViews used #FFA8A4. refreshViews runs after initViews and again on
        // every show(), so the blue text is what appears.
        builder.setSpan(userProtocolColor, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置字体颜色
        ForegroundColorSpan privacyColor = new ForegroundColorSpan(Color.parseColor("#0000FF"));
        builder.setSpan(privacyColor, 16, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // 点击文字能生效
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(builder);

        if (compactMode) {
            dividerView.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            // In this branch the divider's visibility is left as the layout defines it.
            negativeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns whether the dialog was shown. The flag defaults to true when the key is missing, so
     * a fresh install shows the dialog.
     */
    public static boolean showIfFirstLaunch(Context context, OnPrivacyListener listener) {
        SharedPreferences preferences = context.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE);
        boolean first = preferences.getBoolean("first", true);
        if (first) {
            PrivacyDialog privacyDialog = new PrivacyDialog(context);
            privacyDialog.setListener(listener);
            privacyDialog.show();
        }
        return first;
    }

    public PrivacyDialog setListener(OnPrivacyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // Together with setCancelable(false), neither an outside touch nor the back key closes the
        // dialog, leaving only the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();
        refreshViews();
        bindListeners();
    }

    @Override
    public void show() {
        super.show();
        // On the first show, super.show() triggers onCreate, so refreshViews runs twice that time.
        refreshViews();
    }

    public interface OnPrivacyListener {
        // 同意
        void onAgree();

        // 拒绝
        void onRefuse();

    }

}
