/*
 * Lists every ".txt" file under external storage so the user can choose one book file. initViews
 * starts a background thread in which scanFiles walks the storage tree into documentList; the list
 * then goes to the adapter on the UI thread. Tapping an item stores its position and shows an
 * interstitial ad. When the ad closes, that item's title and path go back to the caller as
 * RESULT_OK, and the screen closes.
 */
package tai.movedream.novels.activty;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tai.movedream.novels.R;
import tai.movedream.novels.ad.AdActivity;
import tai.movedream.novels.adapter.DocumentAdapter;
import tai.movedream.novels.entity.DocumentModel;

public class CheckFileActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.checkall)
    TextView checkAll;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.bannerView2)
    ViewGroup bannerView2;
    /**
     * Filled only by the scanning thread and handed to the adapter once the walk finishes.
     */
    private List<DocumentModel> documentList;
    private DocumentAdapter adapter;
    /**
     * Type code stored on each document found, 3 here.
     */
    private int fileType = 3;
    private File rootDir;
    /**
     * -1 means no item is chosen. A tap sets it, and onAdClosed consumes and resets it.
     */
    private int selectedPosition = -1;

    /**
     * Depth-first walk: subdirectories recurse, and files match on a case-sensitive suffix. With
     * extension "txt", "book.txt" is added but "book.TXT" is not. A null result from listFiles
     * (unreadable or not a directory) is skipped.
     */
    private void scanFiles(File rootDir, String extension, int type) {
        File[] files = rootDir.listFiles();

        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    scanFiles(file, extension, type);
                } else if (file.getName().endsWith("." + extension)) {
                    documentList.add(new DocumentModel(file.getName(), file.getPath(), type));
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkfile_ui;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        topBar.setTitle("书籍");
        checkAll.setText("书籍");
        showBannerAds(bannerView, bannerView2);
        documentList = new ArrayList<>();
        adapter = new DocumentAdapter();
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // The empty layout shows whenever the list holds nothing, including while the scan is
        // still running.
        adapter.setEmptyView(R.layout.empty);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                selectedPosition = position;
                showInterstitialAd();

            }
        });


//获取手机SD卡的根目录

        rootDir = Environment.getExternalStorageDirectory();

        showLoading("");

        // 开启一个子线程来扫描SD卡中的所有TXT文件

        new Thread(new Runnable() {

            @Override
            public void run() {


                // 调用递归方法来扫描所有TXT文件

                scanFiles(rootDir, "txt", fileType);

                // 遍历完成后更新UI

                CheckFileActivity.this.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        CheckFileActivity.this.adapter.setList(documentList);
                        hideLoading();

                    }

                });

            }

        }).start();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        topBar.post(new Runnable() {
            @Override
            public void run() {
                // An ad close with no pending tap does nothing except reset the position.
                if (selectedPosition != -1) {
                    DocumentModel document = adapter.getItem(selectedPosition);

                    Intent intent = new Intent();
                    intent.putExtra("title", document.getTitle());
                    intent.putExtra("path", document.getPath());
                    // These two extras are the ones AddsjActivity's file launcher reads in
                    // onFileChosen.
                    CheckFileActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
                selectedPosition = -1;

            }
        });

    }

    private void onBackClick(View view) {
        finish();
    }
}
