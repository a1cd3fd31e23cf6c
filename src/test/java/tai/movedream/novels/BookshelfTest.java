/*
 * Drives the bookshelf flow under Robolectric: the shelf list on the main screen, adding a book in
 * AddsjActivity, choosing a .txt file in CheckFileActivity and paging in TurnBookActivity. Rows
 * are saved straight through LitePal by saveBook, and book files are written to real paths under
 * the storage and files directories, so the screens read them as they would on a device.
 * Assertions check toasts, started intents, stored rows and shown text.
 */
package tai.movedream.novels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import tai.movedream.novels.activty.AddsjActivity;
import tai.movedream.novels.activty.CheckFileActivity;
import tai.movedream.novels.activty.TurnBookActivity;
import tai.movedream.novels.adapter.DocumentAdapter;
import tai.movedream.novels.entity.SjModel;

@RunWith(RobolectricTestRunner.class)
public class BookshelfTest {

    /**
     * Creates missing parent folders, so nested paths such as Books/santi.txt can be written.
     */
    private static File write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    /**
     * A non-null imagepath makes SjAdapter draw a cover rather than the add-book placeholder
     * reserved for the trailing cell.
     */
    private static SjModel saveBook(String path) {
        SjModel book = new SjModel();
        book.name = "三体";
        book.path = path;
        book.imagepath = "content://media/1";
        book.save();
        return book;
    }

    @Test
    public void listsSavedBooksOpensOneAndTheLastCellAddsABook() {
        saveBook("/sdcard/santi.txt");
        MainActivity main = TestSupport.main();
        RecyclerView rv = main.findViewById(R.id.rv);
        // One saved book plus the trailing 添加新书 cell.
        assertEquals(2, rv.getAdapter().getItemCount());
        TestSupport.clickItem(rv, 0);
        // Tapping the book starts TurnBookActivity with the name and path extras that
        // TurnBookActivity.start sets.
        Intent read = shadowOf(main).getNextStartedActivity();
        assertEquals(TurnBookActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("三体", read.getStringExtra("name"));
        assertEquals("/sdcard/santi.txt", read.getStringExtra("path"));
        TestSupport.clickItem(rv, 1);
        TestSupport.follow(main, AddsjActivity.class);
    }

    @Test
    public void addingABookChecksEachFieldThenStoresIt() {
        AddsjActivity add = TestSupport.open(AddsjActivity.class, null);
        ShadowActivity shadow = shadowOf(add);
        // Each save stops at the first empty field, checked in the order name, file, cover, so
        // each click here reports the next missing one.
        TestSupport.click(add.findViewById(R.id.bookSave));
        assertEquals("书籍名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.bookName)).setText("三体");
        TestSupport.click(add.findViewById(R.id.bookSave));
        assertEquals("书籍不能为空", ShadowToast.getTextOfLatestToast());

        // Without all-files access the pick waits for the system's settings.
        AppOpsManager appOps = add.getSystemService(AppOpsManager.class);
        int uid = add.getApplicationInfo().uid;
        // The test relies on the all-files check reading this app-op: MODE_ERRORED means no
        // access, and the file pick gives way to the settings screen that PermissionUtils opens.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, add.getPackageName(), AppOpsManager.MODE_ERRORED);
        TestSupport.click(add.findViewById(R.id.bookFile));
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadow.getNextStartedActivity().getAction());
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, add.getPackageName(), AppOpsManager.MODE_ALLOWED);
        TestSupport.click(add.findViewById(R.id.bookFile));
        // With access allowed, the pick starts for a result, which receiveResult then answers with
        // the title and path keys CheckFileActivity returns below.
        Intent pickFile = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CheckFileActivity.class.getName(), pickFile.getComponent().getClassName());
        shadow.receiveResult(pickFile, Activity.RESULT_OK,
                new Intent().putExtra("title", "santi.txt").putExtra("path", "/sdcard/santi.txt"));
        assertEquals("santi.txt", ((TextView) add.findViewById(R.id.bookFile)).getText().toString());
        TestSupport.click(add.findViewById(R.id.bookSave));
        assertEquals("书籍封面不能为空", ShadowToast.getTextOfLatestToast());

        TestSupport.click(add.findViewById(R.id.bookCover));
        Intent pickCover = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pickCover.getAction());
        // The result's data URI is what gets stored as imagepath.
        shadow.receiveResult(pickCover, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        TestSupport.click(add.findViewById(R.id.bookSave));
        List<SjModel> books = LitePal.findAll(SjModel.class);
        // Exactly one row: the three refused saves stored nothing.
        assertEquals(1, books.size());
        assertEquals("三体", books.get(0).name);
        assertEquals("/sdcard/santi.txt", books.get(0).path);
        assertEquals("content://media/7", books.get(0).imagepath);
        assertTrue(add.isFinishing());
    }

    @Test
    public void choosingAFileFindsTxtFilesAndReturnsTheTappedOne() throws Exception {
        // One .txt inside a subfolder and one .pdf at the root: a single listed entry shows the
        // scan reaches subfolders and skips the pdf.
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "Books/santi.txt"), "x");
        write(new File(root, "notes.pdf"), "x");
        CheckFileActivity check = TestSupport.open(CheckFileActivity.class, null);
        RecyclerView list = check.findViewById(R.id.list);
        DocumentAdapter adapter = (DocumentAdapter) list.getAdapter();
        // The list may fill after the screen opens, so the test waits for data before counting.
        TestSupport.await(() -> !adapter.getData().isEmpty());
        assertEquals(1, adapter.getData().size());
        TestSupport.clickItem(list, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        assertEquals("santi.txt", shadowOf(check).getResultIntent().getStringExtra("title"));
        assertEquals(new File(root, "Books/santi.txt").getPath(), shadowOf(check).getResultIntent().getStringExtra("path"));
        assertTrue(check.isFinishing());
    }

    @Test
    public void readerTurnsPagesAndReopensAtTheSavedPage() throws IOException {
        // 2500 chars make 3 pages: 甲 fills page 0, 乙 page 1 and the 500 丙 page 2.
        String text = "甲".repeat(1000) + "乙".repeat(1000) + "丙".repeat(500);
        SjModel book = saveBook(write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "b.txt"), text).getPath());
        MainActivity main = TestSupport.main();
        TestSupport.clickItem(main.findViewById(R.id.rv), 0);
        // peek keeps the intent queued for follow while holding it to reopen the reader with the
        // same extras later.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        TurnBookActivity reader = TestSupport.follow(main, TurnBookActivity.class);
        TextView content = reader.findViewById(R.id.content);
        assertEquals("甲".repeat(1000), content.getText().toString());
        TestSupport.click(reader.findViewById(R.id.next));
        TestSupport.click(reader.findViewById(R.id.next));
        // The third next asks for page 3, which the clamp holds at page 2.
        TestSupport.click(reader.findViewById(R.id.next));
        assertEquals("丙".repeat(500), content.getText().toString());
        TestSupport.click(reader.findViewById(R.id.prev));
        // prev stored num 1; tatol was saved as 3 when the first page was shown.
        assertEquals(1, LitePal.find(SjModel.class, book.id).num);
        assertEquals(3, LitePal.find(SjModel.class, book.id).tatol);

        // Reopening reads num 1 from the row, so it resumes on the 乙 page.
        reader = TestSupport.open(TurnBookActivity.class, intent);
        assertEquals("乙".repeat(1000), ((TextView) reader.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void aBookWhoseFileIsGoneClosesWithAToast() {
        // No file exists at this path, so opening it throws, and the reader toasts and finishes.
        SjModel book = saveBook("/nowhere/gone.txt");
        // The same extra keys TurnBookActivity.start would set.
        Intent intent = new Intent().putExtra("name", book.name).putExtra("path", book.path).putExtra("id", book.id);
        TurnBookActivity reader = TestSupport.open(TurnBookActivity.class, intent);
        assertEquals("书籍无法打开", ShadowToast.getTextOfLatestToast());
        assertTrue(reader.isFinishing());
    }
}
