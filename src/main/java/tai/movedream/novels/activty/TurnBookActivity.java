/*
 * start packs the name, file path and row id; initViews reads the whole file as UTF-8, loads the
 * row and recomputes tatol from the text length on each opening. Every page change clamps the
 * index, shows that slice and saves num and tatol to the row, so the position persists. An
 * unreadable file closes the screen with a toast before the row is loaded.
 */
package tai.movedream.novels.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;

import org.litepal.LitePal;

import tai.movedream.novels.R;
import tai.movedream.novels.base.BaseActivity;
import tai.movedream.novels.entity.SjModel;

/**
 * Reads a .txt book one page at a time; the page shown is kept on the book's row (num, of tatol
 * pages), so reopening the book resumes there.
 */
public class TurnBookActivity extends BaseActivity {
    private static final int PAGE_SIZE = 1000;
    private String text;
    private SjModel book;
    private TextView content;

    public static void start(Context context, String name, String path, Long id) {
        Intent intent = new Intent(context, TurnBookActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("path", path);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turnbook;
    }

    @Override
    protected void initViews() {
        initTopBar(getIntent().getStringExtra("name"));
        content = findViewById(R.id.content);
        try (Scanner scanner = new Scanner(new File(getIntent().getStringExtra("path")), "UTF-8")) {
            // hasNext is false for an empty file, so text becomes empty instead of next()
            // throwing.
            text = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            Toast.makeText(this, "书籍无法打开", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        book = LitePal.find(SjModel.class, getIntent().getLongExtra("id", 0L));
        // Ceiling division with a floor of 1: 2500 chars give (2500+999)/1000 = 3 pages, an empty
        // file 1.
        book.tatol = Math.max(1, (text.length() + PAGE_SIZE - 1) / PAGE_SIZE);
        findViewById(R.id.prev).setOnClickListener(view -> showPage(book.num - 1));
        findViewById(R.id.next).setOnClickListener(view -> showPage(book.num + 1));
        showPage(book.num);
    }

    private void showPage(int page) {
        // Clamped to 0..tatol-1: next on the last page or prev on page 0 stays put, and a saved
        // num beyond a shorter file lands on its last page.
        book.num = Math.max(0, Math.min(page, book.tatol - 1));
        int start = book.num * PAGE_SIZE;
        content.setText(text.substring(start, Math.min(text.length(), start + PAGE_SIZE)));
        book.save();
    }
}
