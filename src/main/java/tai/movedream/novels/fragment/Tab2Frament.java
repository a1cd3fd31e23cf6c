/*
 * Shows a three-column grid of novels filtered by one of three fixed types, plus one randomly
 * chosen featured novel with its cover, name, type and HTML-rendered content. The tab buttons only
 * switch the list. Picking a grid item or the read button stores a pending target in clickTarget,
 * and for grid items also clickedPosition, then calls showAd. When onPostInit runs, it reads those
 * fields to open ArticleDetailActivity with the chosen book's name and content.
 */
package tai.movedream.novels.fragment;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import java.util.Random;

import org.litepal.LitePal;

import tai.movedream.novels.R;
import tai.movedream.novels.activty.ArticleDetailActivity;
import tai.movedream.novels.ad.AdFragment;
import tai.movedream.novels.adapter.XsAdapter;
import tai.movedream.novels.entity.XsModel;

/**
 * Novel library tab. Clicks on a list item or the featured book record a pending target, then
 * show an ad; onPostInit later opens the detail page for that target.
 */
public class Tab2Frament extends  AdFragment{
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.bg1)
    ImageView bg1;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ksrd)
    QMUIAlphaTextView ksrd;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.qtxt1)
    QMUIAlphaTextView qtxt1;
    @BindView(R.id.qtxt2)
    QMUIAlphaTextView qtxt2;
    @BindView(R.id.qtxt3)
    QMUIAlphaTextView qtxt3;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.titl2)
    TextView titl2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    /**
     * Holds the list for the current type. onPostInit resolves clickedPosition against whatever
     * list it holds at that moment.
     */
    XsAdapter bookAdapter=new XsAdapter();
    /**
     * -1 means nothing pending, 0 means a grid item and 1 means the featured book. Nothing in this
     * class resets it after navigation, so it keeps the last choice.
     */
    private int clickTarget = -1;
    /**
     * Only read when clickTarget is 0.
     */
    private int clickedPosition = -1;

    /**
     * Set once in initView and read by onPostInit when clickTarget is 1.
     */
    XsModel featuredBook=null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    /**
     * Has no ids listed; the binding class routes clicks from ksrd, qtxt1, qtxt2 and qtxt3 here.
     * ksrd starts the ad flow for the featured book, the tabs restyle and reload the list, and any
     * other id is ignored.
     */
    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.ksrd) {
            int index;
            switch (id) {
                case R.id.qtxt1:
                    selectTab(qtxt1);
                    index = 1;
                    break;
                case R.id.qtxt2:
                    selectTab(qtxt2);
                    index = 2;
                    break;
                case R.id.qtxt3:
                    selectTab(qtxt3);
                    index = 3;
                    break;
                // Returning here guarantees index is assigned whenever loadBooksByType is reached.
                default:
                    return;
            }
            loadBooksByType(index);
        } else {
            clickTarget = 1;
            showAd();
        }
    }

    /**
     * Every tab is first reset to the unselected colour and background, then the given tab is
     * restyled. The given tab is one of the three, so it must be styled last or the reset would
     * undo it.
     */
    private void selectTab(QMUIAlphaTextView tab) {
        qtxt1.setTextColor(Color.parseColor("#99000000"));
        qtxt2.setTextColor(Color.parseColor("#99000000"));
        qtxt3.setTextColor(Color.parseColor("#99000000"));
        qtxt1.setBackgroundResource(R.mipmap.tab2_uselect);
        qtxt2.setBackgroundResource(R.mipmap.tab2_uselect);
        qtxt3.setBackgroundResource(R.mipmap.tab2_uselect);
        tab.setBackgroundResource(R.mipmap.tab2_select);
        tab.setTextColor(Color.parseColor("#000000"));
    }

    @Override
    protected void initView() {
        // The number 3 is the column count of the grid.
        rv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv.setAdapter(bookAdapter);
        // Storing the position, not the book, means a tab switch before onPostInit would make the
        // position index the new list.
        bookAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickTarget = 0;
            clickedPosition = position;
            showAd();
        });
        // Picks a random row with an offset below the number of stored rows.
        featuredBook=LitePal.offset(new Random().nextInt(LitePal.count(XsModel.class))).findFirst(XsModel.class);
        Glide.with(mActivity).load(featuredBook.image).into(iv);
        tv1.setText(featuredBook.name);
        tv2.setText(featuredBook.type);
        // The content is parsed as HTML, so its tags are rendered instead of shown as text.
        tv3.setText(Html.fromHtml(featuredBook.content));
        // Starts on type 1, the same list qtxt1 loads, without calling selectTab.
        loadBooksByType(1);
    }

    @Override
    protected void onPostInit() {
        // Posting to rv runs the navigation on the main thread after the work already queued for
        // the view.
        rv.post(new Runnable() {
            @Override
            public void run() {
                if (clickTarget == 0) {
                    ArticleDetailActivity.start2(
                            mActivity,
                            bookAdapter.getItem(clickedPosition).name,
                            bookAdapter.getItem(clickedPosition).content
                    );
                } else if (clickTarget == 1) {
                    ArticleDetailActivity.start2(
                            mActivity,
                            featuredBook.name,
                            featuredBook.content
                    );
                }
            }
        });
    }

    /**
     * Maps 1, 2 and 3 to fixed type strings stored in XsModel.type. Any other value leaves the
     * adapter's list unchanged.
     */
    private void loadBooksByType(int type) {
        switch (type) {
            case 1:
                bookAdapter.setList(LitePal.where("type = ?", "武侠").find(XsModel.class));
                break;
            case 2:
                bookAdapter.setList(LitePal.where("type = ?", "科幻").find(XsModel.class));
                break;
            case 3:
                bookAdapter.setList(LitePal.where("type = ?", "青春").find(XsModel.class));
                break;
        }
    }
}
