/*
 * Shows the book whose id is stored in the first EditModel row: its cover, name, type, intro and
 * chapter list. Chapters are added through a text dialog. The edit, wdsj, cover and chapter-item
 * clicks each record a code in pendingAction, and chapter items also record selectedIndex, then
 * call showAd. onPostInit later dispatches on that code to start AddxsActivity, wdsjActivity or
 * EditActivity. onResume reloads the data each time, which refreshes currentZpid. Views are
 * fetched through findCachedView and kept per id until onDestroyView.
 */
package tai.movedream.novels.fragment;

import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

import tai.movedream.novels.R;
import tai.movedream.novels.ViewIds;
import tai.movedream.novels.activty.AddxsActivity;
import tai.movedream.novels.activty.EditActivity;
import tai.movedream.novels.activty.wdsjActivity;
import tai.movedream.novels.ad.AdFragment;
import tai.movedream.novels.adapter.ChapterAdapter;
import tai.movedream.novels.entity.EditModel;
import tai.movedream.novels.entity.ZjModel;
import tai.movedream.novels.entity.ZpModel;

public final class Tab3Frament extends AdFragment {

    /**
     * Filled lazily by findCachedView and cleared in onDestroyView, so views of a destroyed layout
     * are not handed out.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private ChapterAdapter chapterAdapter = new ChapterAdapter();

    /**
     * 0 is create or edit the book, 1 is wdsjActivity, 2 is edit the chosen chapter and 3 is
     * create a book only if none exists. -1 means nothing pending.
     */
    private int pendingAction = -1;

    /**
     * Only read when pendingAction is 2.
     */
    private int selectedIndex = -1;

    /**
     * @brief 当前显示的书籍 ID
     */
    public final long getCurrentZpid() { return currentZpid; }

    /**
     * @brief 当前显示的书籍 ID
     */
    private long currentZpid;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initListeners() {
        // The base listeners are set up before this fragment's own.
        super.initListeners();

    // 有书籍时弹出新增章节对话框，否则去创建书籍
    ((TextView) findCachedView(ViewIds.addChapter)).setOnClickListener(view -> {
            // A negative id means no book is shown, so a chapter cannot be attached. The ad flow
            // then ends in case 3, which opens book creation.
            if (currentZpid < 0L) {
                pendingAction = 3;
                showAd();
            } else {
                showAddChapterDialog();
            }
        });

    // 跳转到书籍创建/编辑页
    ((QMUIAlphaTextView) findCachedView(ViewIds.editBook)).setOnClickListener(view -> {
            pendingAction = 0;
            showAd();
        });

    // 跳转到 wdsjActivity
    ((QMUIAlphaTextView) findCachedView(ViewIds.wdsj)).setOnClickListener(view -> {
            pendingAction = 1;
            showAd();
        });

    // 点击封面，没有书籍时跳转到创建书籍页
    ((ImageView) findCachedView(ViewIds.cover)).setOnClickListener(view -> {
            // The cover always records 3. When a book already exists, case 3 starts nothing, so
            // tapping the cover then only shows the ad.
            pendingAction = 3;
            showAd();
        });

        // 章节列表点击进入编辑
    ((RecyclerView) findCachedView(ViewIds.chapterList)).setLayoutManager(new LinearLayoutManager(getActivity()));
    ((RecyclerView) findCachedView(ViewIds.chapterList)).setAdapter(chapterAdapter);
        // Stores the index; onPostInit resolves it against the adapter's list at that time.
        chapterAdapter.setOnItemClickListener((adapter, view, position) -> {
            pendingAction = 2;
            selectedIndex = position;
            showAd();
        });
    }

    /** 按待执行的动作跳转页面 */
    @Override
    protected void onPostInit() {
        super.onPostInit();
    ((RecyclerView) findCachedView(ViewIds.chapterList)).post(() -> {
            switch (pendingAction) {
                case 0: // 没有书籍时新建，否则带上书籍 id
                    if (currentZpid < 0L) {
                        AnkoInternals.internalStartActivity(requireActivity(), AddxsActivity.class, new Pair[0]);
                    } else {
                        // The book id is passed under the key "id" so AddxsActivity opens that
                        // book, not a new one.
                        Pair<String, Object>[] extras = new Pair[]{TuplesKt.to("id", currentZpid)};
                        AnkoInternals.internalStartActivity(requireActivity(), AddxsActivity.class, extras);
                    }
                    break;
                case 1: // 跳转到 wdsjActivity
                    AnkoInternals.internalStartActivity(requireActivity(), wdsjActivity.class, new Pair[0]);
                    break;
                case 2: // 跳转到选中章节的编辑页
                    // The chapter's database id is read from the adapter item at selectedIndex and
                    // passed under "id".
                    Pair<String, Object>[] chapterExtras = new Pair[]{TuplesKt.to("id", chapterAdapter.getItem(selectedIndex).getId())};
                    AnkoInternals.internalStartActivity(requireActivity(), EditActivity.class, chapterExtras);
                    break;
                case 3: // 跳转到新增书籍页（仅在未添加时触发）
                    if (currentZpid < 0L) {
                        AnkoInternals.internalStartActivity(requireActivity(), AddxsActivity.class, new Pair[0]);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 弹出新增章节对话框，提交后写入数据库并刷新列表
     */
    private void showAddChapterDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mActivity);
        builder.setTitle("章节名称");
        builder.setPlaceholder("在此输入章节名称");
        builder.setInputType(InputType.TYPE_CLASS_TEXT);
        // Cancel closes the dialog without saving.
        builder.addAction("取消",new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                CharSequence inputText = builder.getEditText().getText();
                // An empty name keeps the dialog open and shows a toast. Any non-empty text,
                // including spaces only, is saved.
                if (inputText.length() > 0) {
                    // The new number is the book's current maximum zjnum plus 1, so a maximum of 4
                    // gives chapter 5 and an empty chapter table gives chapter 1.
                    Integer maxOrder = LitePal.where("zpid = ?", String.valueOf(currentZpid))
                            .max(ZjModel.class, "zjnum", int.class);
                    ZjModel newChapter = new ZjModel(inputText.toString(), maxOrder + 1);
                    // The chapter is tied to the shown book before save, so the zpid query in
                    // loadZpData finds it.
                    newChapter.setZpid(currentZpid);
                    newChapter.save();
                    // The whole chapter list is read again from the database, so the new row
                    // appears before the dialog closes.
                    loadZpData();
                    dialog.dismiss();
                } else {
                    Toast.makeText(requireActivity(), "请填入章节名称", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.show();
    }

    /**
     * 更新展示书籍数据
     * 从 LitePal 中读取封面、标题、标签、简介及章节列表并绑定到 UI
     */
    private void loadZpData() {
        // The first EditModel row decides which book is shown.
        currentZpid = LitePal.findFirst(EditModel.class).zpid;
        // Ids of 0 and up count as a book. A negative id leaves the views and the list as they
        // were.
        if (currentZpid > -1L) {
            ZpModel book = LitePal.find(ZpModel.class, currentZpid);
            // No ordering is given, so chapters appear in the order the query returns them.
            List<ZjModel> chapters = LitePal.where("zpid = ?", String.valueOf(currentZpid))
                    .find(ZjModel.class);
            LitePal.findAll(ZjModel.class);
            Glide.with(mActivity)
                    .load(book.getPath())
                    .into((ImageView) findCachedView(ViewIds.cover));
            ((TextView) findCachedView(ViewIds.bookName)).setText(book.getName());
            ((TextView) findCachedView(ViewIds.bookType)).setText(book.getType());
            ((TextView) findCachedView(ViewIds.bookIntro)).setText(book.getJanjie());
            chapterAdapter.setList(chapters);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views of the destroyed layout are dropped so a new layout's views are looked up again.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the shown book and chapters in step with the database
        // each time the fragment comes back.
        loadZpData();
    }

    public void clearViewCache() { viewCache.clear(); }

    /**
     * Returns the cached view if there is one. Otherwise it searches the fragment's root,
     * returning null when there is no root or no match. A miss is not cached, so a later call
     * searches again.
     */
    public View findCachedView(int id) {
        View cached = viewCache.get(id);
        if (cached == null) {
            View root = getView();
            if (root == null) return null;
            cached = root.findViewById(id);
            if (cached != null) viewCache.put(id, cached);
        }
        return cached;
    }
}
