/*
 * Covers the writing flow. A work is added in AddxsActivity with its field checks, and a current
 * work is chosen through wdsjActivity so it shows on the tab at index 2. Numbered chapters are
 * added through a QMUI input dialog, the work is edited, and a chapter's text is edited in
 * EditActivity. Each check reads the LitePal store directly, so saves are verified as rows, not
 * only as screen state. pickWork must run before addChapter, since chapters attach to the current
 * work.
 */
package tai.movedream.novels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tai.movedream.novels.activty.AddxsActivity;
import tai.movedream.novels.activty.EditActivity;
import tai.movedream.novels.activty.wdsjActivity;
import tai.movedream.novels.entity.EditModel;
import tai.movedream.novels.entity.ZjModel;
import tai.movedream.novels.entity.ZpModel;
import tai.movedream.novels.fragment.Tab3Frament;

@RunWith(RobolectricTestRunner.class)
public class WritingTest {

    private static void setText(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Taps save and checks the toast, which names the field the form rejected.
     */
    private static void save(Activity screen, String toast) {
        TestSupport.click(screen.findViewById(R.id.novelSave));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Stores a work and makes it the current one through 我的书籍, then shows Tab3 anew. */
    private static Tab3Frament pickWork(MainActivity main, String name) {
        // The work is saved straight to the store, so it appears in wdsjActivity's list without
        // going through the add screen.
        ZpModel work = new ZpModel();
        work.setName(name);
        work.setType("科幻");
        work.setJanjie("一部科幻小说");
        work.setPath("content://media/3");
        work.save();
        Tab3Frament tab = TestSupport.tab(main, 2);
        // wdsj opens the list of stored works; tapping a row must make that work current and close
        // the list.
        TestSupport.click(tab.getView().findViewById(R.id.wdsj));
        wdsjActivity works = TestSupport.follow(main, wdsjActivity.class);
        // Position 0 is taken to be the work just saved.
        TestSupport.clickItem(works.findViewById(R.id.list), 0);
        assertTrue(works.isFinishing());
        return TestSupport.tab(main, 2);
    }

    private static void addChapter(Tab3Frament tab, String name) {
        TestSupport.click(tab.getView().findViewById(R.id.addChapter));
        // The latest dialog is the chapter-name input opened by the tap above.
        QMUIDialog dialog = (QMUIDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input)).setText(name);
        // clickText finds the confirm action by its label and taps its nearest clickable ancestor.
        TestSupport.clickText(dialog.getWindow().getDecorView(), "确定");
    }

    @Test
    public void addingAWorkChecksEachFieldThenStoresIt() {
        // A null intent opens the screen as a fresh add rather than as an edit of an existing
        // work.
        AddxsActivity add = TestSupport.open(AddxsActivity.class, null);
        // Save is tried after each field is filled, and each toast names the next empty field. The
        // checks must therefore run in the order name, cover, intro, type.
        save(add, "书籍名称不能为空");
        setText(add, R.id.novelName, "星海");
        save(add, "书籍封面不能为空");
        // The cover comes from a picker started for a result; the Uri sent back must become the
        // work's path.
        TestSupport.click(add.findViewById(R.id.novelCover));
        ShadowActivity shadow = shadowOf(add);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/5")));
        save(add, "书籍简介不能为空");
        setText(add, R.id.novelIntro, "飞向星海");
        save(add, "书籍分类不能为空");
        setText(add, R.id.novelType, "科幻");
        // With all four fields set, no toast is checked: the row must exist and the screen must
        // finish.
        TestSupport.click(add.findViewById(R.id.novelSave));
        ZpModel work = LitePal.findFirst(ZpModel.class);
        assertEquals("星海", work.getName());
        assertEquals("科幻", work.getType());
        assertEquals("飞向星海", work.getJanjie());
        assertEquals("content://media/5", work.getPath());
        assertTrue(add.isFinishing());
    }

    @Test
    public void theWorkPickedInMyBooksShowsOnTab3() {
        Tab3Frament tab = pickWork(TestSupport.main(), "星海");
        // The current work is held as the zpid of the EditModel row, which must equal the id of
        // the stored work.
        assertEquals(LitePal.findFirst(ZpModel.class).getId(), LitePal.findFirst(EditModel.class).zpid);
        String texts = TestSupport.texts(tab.getView());
        // texts joins shown texts with newlines, so this checks that name, type and intro appear
        // one right after another.
        assertTrue(texts, texts.contains("星海\n科幻\n一部科幻小说"));
    }

    @Test
    public void chaptersAreNumberedUnderTheCurrentWork() {
        Tab3Frament tab = pickWork(TestSupport.main(), "星海");
        addChapter(tab, "启航");
        addChapter(tab, "远方");
        // An empty name is refused with a toast and stores no chapter, which is why only two rows
        // exist.
        addChapter(tab, "");
        assertEquals("请填入章节名称", ShadowToast.getTextOfLatestToast());
        List<ZjModel> chapters = LitePal.findAll(ZjModel.class);
        assertEquals(2, chapters.size());
        for (int i = 0; i < 2; i++) {
            // findAll orders by id, so chapters are numbered from 1 in the order added: the first
            // gets 1 and the second gets 2.
            assertEquals(i + 1, chapters.get(i).getZjnum());
            // Both chapters must belong to the work the tab calls current.
            assertEquals(tab.getCurrentZpid(), chapters.get(i).getZpid());
        }
        RecyclerView list = tab.getView().findViewById(R.id.chapterList);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void editingTheWorkUpdatesItsRow() {
        MainActivity main = TestSupport.main();
        Tab3Frament tab = pickWork(main, "星海");
        // editBook opens AddxsActivity filled with the current work. Saving must then update that
        // row rather than insert a second one, as the count of 1 checks.
        TestSupport.click(tab.getView().findViewById(R.id.editBook));
        AddxsActivity edit = TestSupport.follow(main, AddxsActivity.class);
        assertEquals("星海", ((EditText) edit.findViewById(R.id.novelName)).getText().toString());
        setText(edit, R.id.novelName, "星海续");
        TestSupport.click(edit.findViewById(R.id.novelSave));
        assertEquals(1, LitePal.count(ZpModel.class));
        assertEquals("星海续", LitePal.findFirst(ZpModel.class).getName());
    }

    @Test
    public void aTappedChapterOpensForEditingAndItsTextIsSaved() {
        MainActivity main = TestSupport.main();
        Tab3Frament tab = pickWork(main, "星海");
        addChapter(tab, "启航");
        TestSupport.clickItem(tab.getView().findViewById(R.id.chapterList), 0);
        EditActivity edit = TestSupport.follow(main, EditActivity.class);
        assertTrue(TestSupport.texts(edit.getWindow().getDecorView()).contains("启航"));
        setText(edit, R.id.content, "第一天，飞船离开了地球。");
        // On the chapter screen the top bar's right button is the save action.
        View save = edit.findViewById(R.id.topbar_right_btn);
        TestSupport.click(save);
        assertEquals("第一天，飞船离开了地球。", LitePal.findFirst(ZjModel.class).getZjcontent());
        assertTrue(edit.isFinishing());
    }
}
