/*
 * Gathers R.id values under one class so screens can name their views through it; nothing here
 * inflates or checks a layout, so each id finds a view only in a layout that declares it, and
 * findViewById returns null elsewhere.
 */
package tai.movedream.novels;

/**
 * Ids of the views that AddsjActivity, AddxsActivity, Tab3Frament and TestFragment look up.
 */
public final class ViewIds {
    /**
     * topBar and topbar hold the same id, R.id.topbar, which BaseActivity.initTopBar also looks
     * up; either name reaches that bar.
     */
    public static final int topBar = R.id.topbar;
    public static final int topbar = R.id.topbar;
    public static final int bookCover = R.id.bookCover;
    public static final int bookName = R.id.bookName;
    public static final int bookFile = R.id.bookFile;
    public static final int bookList = R.id.bookList;
    public static final int bookSave = R.id.bookSave;
    public static final int bannerView = R.id.bannerView;
    public static final int bannerView2 = R.id.bannerView2;
    public static final int novelName = R.id.novelName;
    public static final int novelType = R.id.novelType;
    public static final int novelIntro = R.id.novelIntro;
    public static final int novelCover = R.id.novelCover;
    public static final int novelBack = R.id.novelBack;
    public static final int novelSave = R.id.novelSave;
    public static final int addChapter = R.id.addChapter;
    public static final int editBook = R.id.editBook;
    public static final int wdsj = R.id.wdsj;
    public static final int cover = R.id.cover;
    public static final int bookType = R.id.bookType;
    public static final int bookIntro = R.id.bookIntro;
    public static final int chapterList = R.id.chapterList;
    public static final int pickImage = R.id.pickImage;
    public static final int pickImages = R.id.pickImages;
    public static final int pickVideos = R.id.pickVideos;
    public static final int pickAudios = R.id.pickAudios;
}
