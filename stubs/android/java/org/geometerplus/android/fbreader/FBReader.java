/*
 * Stand-in for the reading engine's reader activity (not in the repo), with the project's own
 * hooks and menus. It opens the ePub file of its intent's data, shows it a page at a time in the
 * page widget, and joins the reader's parts: the actions under their ids, the menus (main, font,
 * brightness, more, search), the selection and mark-editor panels, the search popup, and a drawer
 * with the catalogue and the bookmarks.
 */
package org.geometerplus.android.fbreader;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;

import org.geometerplus.android.fbreader.action.FBAndroidAction;
import org.geometerplus.android.fbreader.action.SelectionCopyAction;
import org.geometerplus.android.fbreader.action.SelectionHidePanelAction;
import org.geometerplus.android.fbreader.action.SelectionNoteAction;
import org.geometerplus.android.fbreader.action.SelectionShareAction;
import org.geometerplus.android.fbreader.action.SelectionShowPanelAction;
import org.geometerplus.android.fbreader.action.SelectionTranslateAction;
import org.geometerplus.android.fbreader.action.SelectionWikiAction;
import org.geometerplus.android.fbreader.action.ShareBookAction;
import org.geometerplus.android.fbreader.action.ShowCancelMenuAction;
import org.geometerplus.android.fbreader.action.ShowHandleAction;
import org.geometerplus.android.fbreader.action.ShowMenuFontAction;
import org.geometerplus.android.fbreader.action.ShowMenuLampAction;
import org.geometerplus.android.fbreader.action.ShowMenuMainAction;
import org.geometerplus.android.fbreader.action.ShowMenuMoreAction;
import org.geometerplus.android.fbreader.action.UnderlineAction;
import org.geometerplus.android.fbreader.action.WaveLineAction;
import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.android.fbreader.menu.BookmarkFragment;
import org.geometerplus.android.fbreader.menu.CatalogFragment;
import org.geometerplus.android.fbreader.panel.BasePanel;
import org.geometerplus.android.fbreader.panel.TextActionPanel;
import org.geometerplus.android.fbreader.panel.TextEditorPanel;
import org.geometerplus.android.fbreader.panel.TextSearchPopup;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.Copy;
import org.geometerplus.fbreader.book.Note;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.fbreader.fbreader.MenuFontView;
import org.geometerplus.fbreader.fbreader.MenuHuntView;
import org.geometerplus.fbreader.fbreader.MenuLampView;
import org.geometerplus.fbreader.fbreader.MenuMainView;
import org.geometerplus.fbreader.fbreader.MenuMoreView;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.util.ZLColor;
import org.geometerplus.zlibrary.ui.android.R;
import org.geometerplus.zlibrary.ui.android.library.ZLAndroidLibrary;
import org.geometerplus.zlibrary.ui.android.view.ZLAndroidWidget;

public class FBReader extends AppCompatActivity {
    private FBReaderApp myFBReaderApp;
    private ZLAndroidWidget myWidget;
    private DrawerLayout myDrawer;
    private MenuMainView myMenuMain;
    private MenuFontView myMenuFont;
    private MenuLampView myMenuLamp;
    private MenuMoreView myMenuMore;
    private MenuHuntView myMenuHunt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ZLApplication.Instance() == null) {
            SunReader.init(getApplication());
        }
        myFBReaderApp = (FBReaderApp) ZLApplication.Instance();
        setContentView(R.layout.sun_reader_main);
        myDrawer = findViewById(R.id.reader_drawer);
        myWidget = findViewById(R.id.reader_widget);
        myMenuMain = findViewById(R.id.reader_main_menu);
        myMenuMain.mount(myFBReaderApp);
        myMenuMain.mount(this);
        myMenuFont = findViewById(R.id.reader_font_menu);
        myMenuFont.mount(myFBReaderApp);
        myMenuFont.mount(this);
        myMenuLamp = findViewById(R.id.reader_lamp_menu);
        myMenuLamp.mount(myFBReaderApp);
        myMenuLamp.mount(this);
        myMenuMore = findViewById(R.id.reader_more_menu);
        myMenuMore.mount(myFBReaderApp);
        myMenuMore.mount(this);
        myMenuHunt = findViewById(R.id.reader_hunt_menu);
        myMenuHunt.mount(myFBReaderApp);
        myMenuHunt.mount(this);
        findViewById(R.id.reader_drawer_catalog).setOnClickListener(v -> showDrawerPage(CatalogFragment.instance()));
        findViewById(R.id.reader_drawer_bookmark).setOnClickListener(v -> showDrawerPage(BookmarkFragment.instance()));

        attach();
        addActions();
        final RelativeLayout root = findViewById(R.id.reader_root);
        for (BasePanel panel : new BasePanel[]{
                (BasePanel) myFBReaderApp.getPopupById(TextActionPanel.ID),
                (BasePanel) myFBReaderApp.getPopupById(TextEditorPanel.ID),
                (BasePanel) myFBReaderApp.getPopupById(TextSearchPopup.ID)}) {
            panel.setPanelInfo(this, root);
        }
        setStatusBarVisibility(false);
        changeMenuContext(myFBReaderApp.ViewOptions.getColorProfile().BackgroundOption.getValue());
        final int brightness = getZLibrary().ScreenBrightnessLevelOption.getValue();
        if (brightness > 0) {
            myWidget.setScreenBrightness(brightness);
        }
        openBook(getIntent());
    }

    private void attach() {
        myFBReaderApp.setWindow(this);
        myFBReaderApp.setViewWidget(myWidget);
    }

    private void addActions() {
        final FBReaderApp app = myFBReaderApp;
        app.addAction("menuMain", new ShowMenuMainAction(this, app));
        app.addAction("menuFont", new ShowMenuFontAction(this, app));
        app.addAction("lamp", new ShowMenuLampAction(this, app));
        app.addAction("more", new ShowMenuMoreAction(this, app));
        app.addAction("handle", new ShowHandleAction(this, app));
        app.addAction("cancelMenu", new ShowCancelMenuAction(this, app));
        app.addAction("shareBook", new ShareBookAction(this, app));
        app.addAction("selectionShowPanel", new SelectionShowPanelAction(this, app));
        app.addAction("selectionHidePanel", new SelectionHidePanelAction(this, app));
        app.addAction("selectionCopyToClipboard", new SelectionCopyAction(this, app));
        app.addAction("selectionShare", new SelectionShareAction(this, app));
        app.addAction("selectionTranslate", new SelectionTranslateAction(this, app));
        app.addAction("selectionWiki", new SelectionWikiAction(this, app));
        app.addAction("selectionNote", new SelectionNoteAction(this, app));
        app.addAction("selectionUnderline", new UnderlineAction(this, app));
        app.addAction("selectionWaveLine", new WaveLineAction(this, app));
        app.addAction("selectionHighlight", new FBAndroidAction(this, app) {
            @Override
            public void run(Object... params) {
                final Bookmark bookmark = Reader.addSelectionHighlight();
                if (bookmark != null) {
                    BaseActivity.makeHighlight(bookmark);
                }
            }
        });
        app.addAction("deleteBookmark", new FBAndroidAction(this, app) {
            @Override
            public void run(Object... params) {
                Reader.Collection.deleteBookmark((Bookmark) params[0]);
            }
        });
        app.addAction("goBookmark", new FBAndroidAction(this, app) {
            @Override
            public void run(Object... params) {
                final Intent intent = (Intent) params[0];
                gotoBookmark(FBReaderIntents.getBookExtra(intent), FBReaderIntents.getBookmarkExtra(intent));
            }
        });
        app.addAction("editBookmark", new FBAndroidAction(this, app) {
            @Override
            public void run(Object... params) {
                showBookmarkEditor((Bookmark) params[0]);
            }
        });
        if (app.getPopupById(TextActionPanel.ID) == null) {
            new TextActionPanel(app);
            new TextEditorPanel(app);
            new TextSearchPopup(app);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openBook(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        attach();
    }

    @Override
    protected void onPause() {
        myFBReaderApp.storePosition();
        super.onPause();
    }

    private void openBook(Intent intent) {
        final Uri data = intent.getData();
        try {
            if (data == null || data.getPath() == null) {
                throw new IOException("no book");
            }
            openBook(new File(data.getPath()));
        } catch (IOException e) {
            Toast.makeText(this, "无法打开此书", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void openBook(File file) throws IOException {
        myFBReaderApp.hideActivePopup();
        myFBReaderApp.openBook(file);
    }

    private void gotoBookmark(Book book, Bookmark bookmark) {
        final Book current = myFBReaderApp.getCurrentBook();
        try {
            if (book != null && (current == null || book.getId() != current.getId())) {
                openBook(new File(book.getPath()));
            }
        } catch (IOException e) {
            Toast.makeText(this, "无法打开此书", Toast.LENGTH_LONG).show();
            return;
        }
        myFBReaderApp.addInvisibleBookmark();
        myFBReaderApp.BookTextView.gotoPosition(bookmark.StartParagraph, bookmark.StartOffset, 0);
        myFBReaderApp.showBookTextView();
        myFBReaderApp.storePosition();
    }

    @Override
    public void onBackPressed() {
        for (View menu : new View[]{myMenuHunt, myMenuFont, myMenuLamp, myMenuMore, myMenuMain}) {
            if (menu.getVisibility() == View.VISIBLE) {
                if (menu == myMenuHunt) {
                    myMenuHunt.hide();
                } else if (menu == myMenuFont) {
                    myMenuFont.hide();
                } else if (menu == myMenuLamp) {
                    myMenuLamp.hide();
                } else if (menu == myMenuMore) {
                    myMenuMore.hide();
                } else {
                    myMenuMain.hide();
                }
                return;
            }
        }
        if (myDrawer.isDrawerVisible(GravityCompat.START)) {
            myDrawer.closeDrawer(GravityCompat.START, false);
        } else if (myFBReaderApp.getActivePopup() != null || !myFBReaderApp.getTextView().isSelectionEmpty()) {
            myFBReaderApp.hideActivePopup();
            myFBReaderApp.getTextView().clearSelection();
            myWidget.repaint();
        } else {
            myFBReaderApp.runAction("cancelMenu");
        }
    }

    // ---- the hooks the reader's subclasses extend ----

    public void makeHighlight(Bookmark bookmark) {
        keepMark(bookmark, "Highlight");
    }

    public void makeUnderline(Bookmark bookmark) {
        keepMark(bookmark, "Underline");
    }

    public void makeWaveLine(Bookmark bookmark) {
        keepMark(bookmark, "WaveLine");
    }

    private void keepMark(Bookmark bookmark, String sort) {
        bookmark.setSort(sort);
        myFBReaderApp.Collection.saveBookmark(bookmark);
    }

    public void copyText(Copy copy) {
        final ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", copy.getText()));
        Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show();
    }

    public void noteShare(Note note) {
        final String text = TextUtils.isEmpty(note.getIdea()) ? note.getText() : note.getText() + "\n" + note.getIdea();
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null));
    }

    public void execWiki(String word) {
        openLink("https://zh.wikipedia.org/w/index.php?search=" + Uri.encode(word));
    }

    public void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void openImage(String url, int color) {
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "image/*"));
    }

    // ---- what the reader's actions, menus and panels call ----

    public ZLAndroidLibrary getZLibrary() {
        return ZLAndroidLibrary.Instance();
    }

    public void showSelectionPanel() {
        final FBView view = myFBReaderApp.getTextView();
        final TextActionPanel panel = (TextActionPanel) myFBReaderApp.getPopupById(TextActionPanel.ID);
        panel.move(view.getSelectionStartY(), view.getSelectionEndY());
        myFBReaderApp.showPopup(TextActionPanel.ID);
    }

    public void hideSelectionPanel() {
        if (myFBReaderApp.getActivePopup() == myFBReaderApp.getPopupById(TextActionPanel.ID)) {
            myFBReaderApp.hideActivePopup();
        }
    }

    private void showBookmarkEditor(Bookmark bookmark) {
        final Intent intent = new Intent();
        FBReaderIntents.putBookmarkExtra(intent, bookmark);
        final FBView view = myFBReaderApp.getTextView();
        ((TextEditorPanel) myFBReaderApp.getPopupById(TextEditorPanel.ID)).intent(intent)
                .move(view.getBookmarkStartY(bookmark), view.getBookmarkEndY(bookmark));
        myFBReaderApp.showPopup(TextEditorPanel.ID);
    }

    /**
     * Asks for the note on the mark and keeps it.
     */
    public void markNote(Bookmark bookmark) {
        final EditText input = new EditText(this);
        input.setText(bookmark.getIdea());
        new AlertDialog.Builder(this).setTitle("笔记").setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    bookmark.setIdea(input.getText().toString());
                    myFBReaderApp.Collection.saveBookmark(bookmark);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Opens the drawer on the catalogue, or closes it when it is open.
     */
    public void showDrawerMenu() {
        if (myDrawer.isDrawerVisible(GravityCompat.START)) {
            myDrawer.closeDrawer(GravityCompat.START, false);
        } else {
            showDrawerPage(CatalogFragment.instance());
            myDrawer.openDrawer(GravityCompat.START, false);
        }
    }

    private void showDrawerPage(Fragment page) {
        findViewById(R.id.reader_drawer_catalog).setSelected(page instanceof CatalogFragment);
        findViewById(R.id.reader_drawer_bookmark).setSelected(page instanceof BookmarkFragment);
        getSupportFragmentManager().beginTransaction().replace(R.id.reader_drawer_holder, page).commit();
    }

    public void showMenuMain() {
        myMenuMain.show();
    }

    public void showMenuFont() {
        myMenuFont.show();
    }

    public void showMenuLamp() {
        myMenuLamp.show();
    }

    public void showMenuMore() {
        myMenuMore.show();
    }

    public void showMenuHunt() {
        myMenuHunt.show();
    }

    /**
     * Keeps a bookmark of the current page.
     */
    public void showMenuActs() {
        final Bookmark bookmark = myFBReaderApp.createBookmark(80, true);
        if (bookmark != null) {
            myFBReaderApp.Collection.saveBookmark(bookmark);
            Toast.makeText(this, "已添加书签", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares the book.
     */
    public void showMenuPush() {
        myFBReaderApp.runAction("shareBook");
    }

    /**
     * The main menu holds the page slider.
     */
    public void navigate() {
        showMenuMain();
    }

    public void close() {
        finish();
    }

    public void setStatusBarVisibility(boolean visible) {
        if (visible) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setScreenBrightnessAuto() {
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        getWindow().setAttributes(attributes);
        getZLibrary().ScreenBrightnessLevelOption.setValue(0);
    }

    /**
     * Gives the menus the page's background, with text that reads on it; a chosen option's text
     * is red.
     */
    public void changeMenuContext(ZLColor color) {
        final int text = color.Red * 299 + color.Green * 587 + color.Blue * 114 > 128000 ? 0xFF333333 : 0xFFEEEEEE;
        final ColorStateList texts = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFE8554D, text});
        for (int id : new int[]{R.id.read_top_menu, R.id.read_btm_menu, R.id.read_btm_lamp, R.id.read_btm_more,
                R.id.read_btm_menu_font}) {
            final View panel = findViewById(id);
            panel.setBackgroundColor(0xFF000000 | color.intValue());
            tintTexts(panel, texts);
        }
    }

    private static void tintTexts(View view, ColorStateList color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tintTexts(((ViewGroup) view).getChildAt(i), color);
            }
        }
    }
}
