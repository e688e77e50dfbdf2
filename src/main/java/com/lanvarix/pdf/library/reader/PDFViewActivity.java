package com.lanvarix.pdf.library.reader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shockwave.pdfium.PdfDocument.Bookmark;
import com.shockwave.pdfium.PdfDocument.Meta;
import com.lanvarix.pdf.library.PDFView;
import com.lanvarix.pdf.library.R;
import com.lanvarix.pdf.library.listener.OnLoadCompleteListener;
import com.lanvarix.pdf.library.listener.OnPageChangeListener;
import com.lanvarix.pdf.library.listener.OnPageErrorListener;
import com.lanvarix.pdf.library.listener.OnPageScrollListener;
import com.lanvarix.pdf.library.listener.OnTapListener;
import com.lanvarix.pdf.library.reader.helper.DeviceType;
import com.lanvarix.pdf.library.reader.helper.WindowMaster;
import com.lanvarix.pdf.library.reader.index.Index;
import com.lanvarix.pdf.library.reader.index.IndexAdapter;
import com.lanvarix.pdf.library.reader.menu.PDFBtmMenuView;
import com.lanvarix.pdf.library.reader.menu.PDFTopMenuView;
import com.lanvarix.pdf.library.reader.param.Params;
import com.lanvarix.pdf.library.reader.port.MenuListener;
import com.lanvarix.pdf.library.scroll.DefaultScrollHandle;
import com.lanvarix.pdf.library.util.FitPolicy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reader screen that shows a PDF plus a drawer listing its bookmarks. Settings live in Params, and
 * each reload reads them again.
 */
public class PDFViewActivity extends AppCompatActivity implements MenuListener, IndexAdapter.ActionListener,
        OnPageScrollListener, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener, OnTapListener {

    private static final String TAG = PDFViewActivity.class.getSimpleName();

    public static final String SAMPLE_FILE = "o.pdf";

    private Params params;

    private AppCompatTextView mIndexTitle;
    private RecyclerView mIndexHolder;
    private DrawerLayout mDrawerHolder;
    private PDFView mPdfView;
    private PDFTopMenuView mPdfTopMenuView;
    private PDFBtmMenuView mPdfBtmMenuView;

    /**
     * Does nothing when context or params is null, so no intent is sent.
     */
    public static void start(Context context, Params params) {
        if (context != null && params != null) {
            Intent intent = new Intent(context, PDFViewActivity.class);
            intent.putExtra("params", params);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init(), because initView() looks up its views.
        setContentView(R.layout.sun_pdf_reader_view_main);
        WindowMaster.suit(getWindow());
        init();
    }

    private void init() {
        initData();
        initView();
    }

    private void initData() {
        // The key must match the extra name written in start().
        params = getIntent().getParcelableExtra("params");
    }

    private void initView() {
        mDrawerHolder = findViewById(R.id.pdf_reader_holder);
        mIndexTitle = findViewById(R.id.pdf_index_title);
        mIndexHolder = findViewById(R.id.pdf_index_holder);
        mPdfView = findViewById(R.id.pdf_read_view);
        mPdfView.setBackgroundColor(Color.parseColor("#E1E1E1"));
        // The mid zoom sits between the default and the max zoom (5.0) set below.
        mPdfView.setMidZoom(2.5f);
        mPdfView.setMaxZoom(5.0f);
        mPdfTopMenuView = findViewById(R.id.pdf_top_menu);
        mPdfBtmMenuView = findViewById(R.id.pdf_btm_menu);
        mPdfTopMenuView.mount(this, this, mPdfView);
        mPdfBtmMenuView.mount(this, this, mPdfView);
        // Only the initial state is set here; taps later toggle both menus through switchMenu().
        mPdfTopMenuView.setVisibility(params.isShowMenu() ? View.VISIBLE : View.GONE);
        mPdfBtmMenuView.setVisibility(params.isShowMenu() ? View.VISIBLE : View.GONE);
        // Called last because loading reads params and uses the mounted views.
        displayPDF();
    }

    public Params getReaderParams() {
        return params;
    }

    private void displayPDF() {
        // A non-empty path loads that file; otherwise the bundled SAMPLE_FILE asset is shown.
        if (!TextUtils.isEmpty(params.getPath())) {
            displayFromFile();
        } else {
            displayFromAsset();
        }
    }

    private void displayFromFile() {
        // defaultPage reads params, which onPageChanged keeps current, so a reload reopens the
        // page being read. This path uses spacing 8 and fitEachPage(false).
        mPdfView.fromFile(new File(params.getPath()))
                .defaultPage(params.getPage())
                .onTap(this)
                .onPageScroll(this)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(8)
                .onPageError(this)
                .pageFitPolicy(FitPolicy.BOTH)
                .swipeHorizontal(params.isSwipeHorizontal())
                .nightMode(params.isNightMode())
                .pageFling(params.isFling())
                .fitEachPage(false)
                .load();
    }

    private void displayFromAsset() {
        // The asset path uses spacing 10 and fitEachPage(true), unlike the file path.
        mPdfView.fromAsset(SAMPLE_FILE)
                .defaultPage(params.getPage())
                .onTap(this)
                .onPageScroll(this)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this)
                .pageFitPolicy(FitPolicy.BOTH)
                .swipeHorizontal(params.isSwipeHorizontal())
                .nightMode(params.isNightMode())
                .pageFling(params.isFling())
                .fitEachPage(true)
                .load();
    }

    public void setStatusBarVisibility(boolean activate) {
        final DeviceType type = DeviceType.Instance();
        // On this device type the call does nothing at all.
        if (type != DeviceType.KINDLE_FIRE_1ST_GENERATION) {
            if (activate) {
                WindowMaster.navi(getWindow(), true);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            } else {
                WindowMaster.navi(getWindow(), false);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }
        }
    }

    public void showDrawerMenu() {
        // Either branch opens or closes the drawer only after a 250 ms delay.
        if (mDrawerHolder.isDrawerOpen(GravityCompat.START)) {
            mDrawerHolder.postDelayed(new Runnable() {

                @Override
                public void run() {
                    mDrawerHolder.closeDrawer(GravityCompat.START);
                }
            }, 250);
        } else {
            mDrawerHolder.postDelayed(new Runnable() {

                @Override
                public void run() {
                    mDrawerHolder.openDrawer(GravityCompat.START);
                }
            }, 250);
        }
    }

    @Override
    public void onOrientation() {
        // Swipe direction and fling are flipped together, then the whole document is reloaded.
        params.setSwipeHorizontal(!params.isSwipeHorizontal());
        params.setFling(!params.isFling());
        displayPDF();
    }

    @Override
    public void onNightSwitch(boolean isNight) {
        // Only stored; it takes effect when displayPDF() next runs.
        params.setNightMode(isNight);
    }

    @Override
    public void onIndexClick(Index index) {
        // The bookmark page index is narrowed to int for jumpTo. The drawer is then toggled, which
        // closes it when open.
        mPdfView.jumpTo((int) index.getPageIdx());
        showDrawerMenu();
    }

    @Override
    public void loadComplete(int nbPages) {
        // Runs on every load, including reloads from onOrientation.
        mPdfBtmMenuView.bindView(nbPages);
        bindIndex();
    }

    private List<Index> indexes;

    private void bindIndex() {
        Meta meta = mPdfView.getDocumentMeta();
        // Falls back to a fixed label when the document has no title.
        mIndexTitle.setText(TextUtils.isEmpty(meta.getTitle()) ? "目录" : meta.getTitle());
        List<Bookmark> mBookmarks = mPdfView.getTableOfContents();
        // The same list is reused across loads, so it is cleared to avoid duplicate entries.
        if (indexes != null) indexes.clear();
        else indexes = new ArrayList<>();
        // Top-level bookmarks start at level 1; IndexAdapter indents relative to that.
        convert(mBookmarks, indexes, 1);
        mIndexHolder.setLayoutManager(new LinearLayoutManager(this));
        IndexAdapter adapter = new IndexAdapter(indexes);
        adapter.setActionListener(this);
        mIndexHolder.setAdapter(adapter);
    }

    /**
     * Copies the bookmark tree recursively. Every node starts collapsed, and each child is one
     * level deeper than its parent. A children list is attached only when the bookmark has
     * children.
     */
    private void convert(List<Bookmark> source, List<Index> target, int level) {
        for (Bookmark item : source) {
            Index index = new Index();
            index.setTitle(item.getTitle());
            index.setPageIdx(item.getPageIdx());
            index.setLevel(level);
            index.setOpen(false);
            target.add(index);
            if (item.getChildren() != null && item.getChildren().size() > 0){
                ArrayList<Index> children = new ArrayList<>();
                index.setChildren(children);
                convert(item.getChildren(), children, level + 1);
            }
        }
    }

    @Override
    public void onPageScrolled(int page, float positionOffset) {
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        params.setPage(page);
    }

    @Override
    public void onPageError(int page, Throwable t) {
        Log.e(TAG, "Cannot load page " + page);
    }

    @Override
    public boolean onTap(MotionEvent e) {
        // Taps are always reported as consumed.
        switchMenu();
        return true;
    }

    public void switchMenu() {
        // The top menu's visibility decides the action for both menus.
        if (mPdfTopMenuView.getVisibility() == View.GONE) {
            showMainMenu();
        } else {
            hideMainMenu();
        }
    }

    public void showMainMenu() {
        mPdfTopMenuView.show();
        mPdfBtmMenuView.show();
    }

    public void hideMainMenu() {
        mPdfTopMenuView.hide();
        mPdfBtmMenuView.hide();
    }

    public void onMenuShare() {
        hideMainMenu();
    }

    public void onMenuMore() {
        hideMainMenu();
    }

    public void onMenuSetting() {
        hideMainMenu();
    }

}
