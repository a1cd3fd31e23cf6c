package tai.movedream.novels.activty;

import android.widget.EditText;

import org.litepal.LitePal;

import tai.movedream.novels.R;
import tai.movedream.novels.base.BaseActivity;
import tai.movedream.novels.entity.ZjModel;

/**
 * Edits the text of the chapter whose id comes as the "id" extra; 保存 stores it and closes.
 */
public class EditActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initViews() {
        // The caller must pass the id of a saved chapter. Without the extra, id 0 is looked up.
        ZjModel chapter = LitePal.find(ZjModel.class, getIntent().getLongExtra("id", 0L));
        EditText content = findViewById(R.id.content);
        content.setText(chapter.getZjcontent());
        initTopBar(chapter.getZjname()).addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(view -> {
            // Only the text changes. Leaving through the back button drops unsaved edits.
            chapter.setZjcontent(content.getText().toString());
            chapter.save();
            finish();
        });
    }
}
