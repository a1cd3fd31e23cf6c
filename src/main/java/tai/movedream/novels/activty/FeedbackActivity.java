/*
 * Only the submit button's listener does work: it trims the text, stops with a toast when nothing
 * is left, or else opens a chooser over an ACTION_SEND intent.
 */
package tai.movedream.novels.activty;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import tai.movedream.novels.R;
import tai.movedream.novels.base.BaseActivity;

/**
 * 意见反馈: hands the written text on to Android's send chooser and closes.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        initTopBar("意见反馈");
        EditText content = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(view -> {
            String text = content.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(send, "意见反馈"));
            // The screen closes right after the chooser starts, so the text is not kept if the
            // user backs out of sending.
            finish();
        });
    }
}
