/*
 * Runs the reader's main menu, a top bar and a bottom bar that slide in together from the screen
 * edges while the activity's status bar is shown or hidden. The top bar's animation listeners
 * control visibility for the whole menu, and each time the menu opens they refresh the page seek
 * bar and the day/night button. All button clicks go through one ActionClickListener. It opens
 * other menus through the FBReader activity, moves between table-of-contents entries, flips the
 * colour profile, or runs named FBReaderApp actions. Call both mount overloads before show(),
 * which uses the activity at once.
 */
package org.geometerplus.fbreader.fbreader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.ui.android.R;

public class MenuMainView extends FrameLayout implements View.OnClickListener {

    /**
     * Length in milliseconds of all four slides, applied before each start.
     */
    private final int duration = 250;

    /**
     * True while a finger drag of the page seek bar is in progress, from its start-tracking
     * callback to its stop-tracking callback.
     */
    private volatile boolean mIsInProgress;
    private FBReaderApp mFBReader;
    private FBReader mActivity;
    private TranslateAnimation topMenuShowAnimation;
    private TranslateAnimation topMenuHideAnimation;
    private TranslateAnimation btmMenuShowAnimation;
    private TranslateAnimation btmMenuHideAnimation;
    private ConstraintLayout topMenu;
    private ConstraintLayout btmMenu;
    /**
     * The day/night toggle button, whose icon and label are rewritten by onBindSunMoon and
     * onSwitchMode.
     */
    private AppCompatTextView mode;
    private ActionClickListener actionListener;

    public MenuMainView(Context context) {
        this(context, null);
    }

    public MenuMainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.sun_reader_menu_main, this, true);
    }

    public void mount(FBReaderApp fbReaderApp) {
        this.mFBReader = fbReaderApp;
    }

    public void mount(FBReader activity) {
        this.mActivity = activity;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // initData must run before initView, because initView passes actionListener to every
        // button and would pass null if it were not yet created.
        initData();
        initView();
        initRate();
        initActs();
        initAnim();
    }

    private void initData() {
        actionListener = new ActionClickListener();
    }

    private void initView() {
        topMenu = findViewById(R.id.read_top_menu);
        btmMenu = findViewById(R.id.read_btm_menu);
        findViewById(R.id.reader_top_menu_action_back).setOnClickListener(actionListener);
        findViewById(R.id.reader_top_menu_action_book).setOnClickListener(actionListener);
        findViewById(R.id.reader_top_menu_action_share).setOnClickListener(actionListener);
        findViewById(R.id.reader_top_menu_action_more).setOnClickListener(actionListener);
        findViewById(R.id.reader_btm_menu_prev_chapter).setOnClickListener(actionListener);
        findViewById(R.id.reader_btm_menu_next_chapter).setOnClickListener(actionListener);
        findViewById(R.id.reader_btm_menu_action_menu).setOnClickListener(actionListener);
        findViewById(R.id.reader_btm_menu_action_bright).setOnClickListener(actionListener);
        mode = findViewById(R.id.reader_btm_menu_action_night);
        mode.setOnClickListener(actionListener);
        findViewById(R.id.reader_btm_menu_action_setting).setOnClickListener(actionListener);
    }

    private void initRate() {
        AppCompatSeekBar chapter_rate = findViewById(R.id.reader_btm_menu_chapter_rate);
        chapter_rate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Seek bar positions start at 0 and pages start at 1, so progress p maps to page p+1,
            // and page 1 uses gotoHome instead of gotoPage. Reset followed by repaint makes the
            // widget redraw at the new position.
            private void gotoPage(final int page) {
                final ZLTextView textView = mFBReader.getTextView();
                if (page == 1) {
                    textView.gotoHome();
                } else {
                    textView.gotoPage(page);
                }
                mFBReader.getViewWidget().reset();
                mFBReader.getViewWidget().repaint();
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // onBindSeekBar's setProgress arrives here with fromUser false and returns, so
                // rebinding the bar does not move the page again.
                if (!fromUser) {
                    return;
                }
                seekBar.getMax();
                // Example: in a 10-page book the bar runs from 0 to 9, and dragging it to 2 opens
                // page 3.
                gotoPage(progress + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsInProgress = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mIsInProgress = false;
            }
        });
    }

    private void initActs() {
        setOnClickListener(this);
    }

    /**
     * The top bar slides from one of its own heights above (Y delta -1.0) to its place, the bottom
     * bar slides from one height below (1.0), and hide runs each the other way. Only the top
     * slides get listeners. Both pairs share one duration and start together, so the top listener
     * sets visibility for the frame and both bars.
     */
    private void initAnim() {
        /**
         * @param fromXType x开始时的类型，有ABSOLUTE（绝对值）、RELATIVE_TO_SELF（相对自己）、RELATIVE_TO_PARENT（相对于父view）
         * @param fromXValue x开始值
         * @param toXType 同上
         * @param toXValue
         * @param fromYType 同上
         * @param fromYValue
         * @param toYType 同上
         * @param toYValue
         */
        topMenuShowAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0);
        topMenuHideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1);

        btmMenuShowAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0);
        btmMenuHideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);

        topMenuShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Refreshes the seek bar and the day/night button from the current state each time
                // the menu opens.
                onBindSeekBar();
                onBindSunMoon();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(VISIBLE);
                topMenu.setVisibility(VISIBLE);
                btmMenu.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        topMenuHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Without fill-after each bar returns to its laid-out place when the slide ends,
                // so GONE hides the whole menu at that moment.
                setVisibility(GONE);
                topMenu.setVisibility(GONE);
                btmMenu.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void show() {
        // The status bar appears with the menu, and hide() hides it again.
        mActivity.setStatusBarVisibility(true);
        // The frame must be visible before the bars animate, or the bars are not drawn.
        setVisibility(VISIBLE);
        topMenuShowAnimation.setDuration(duration);
        topMenu.startAnimation(topMenuShowAnimation);
        btmMenuShowAnimation.setDuration(duration);
        btmMenu.startAnimation(btmMenuShowAnimation);
    }

    public void hide() {
        mActivity.setStatusBarVisibility(false);
        topMenuHideAnimation.setDuration(duration);
        topMenu.startAnimation(topMenuHideAnimation);
        btmMenuHideAnimation.setDuration(duration);
        btmMenu.startAnimation(btmMenuHideAnimation);
    }

    @Override
    public void onClick(View view) {
        hide();
    }

    private class ActionClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            // Back closes the activity without sliding the menu away. Book, share and more hide
            // this menu before the activity opens another one. The chapter buttons keep the menu
            // open and only rebind the seek bar.
            final int viewId = view.getId();
            if (viewId == R.id.reader_top_menu_action_back) {
                mActivity.close();
            } else if (viewId == R.id.reader_top_menu_action_book) {
                hide();
                mActivity.showMenuActs();
            } else if (viewId == R.id.reader_top_menu_action_share) {
                hide();
                mActivity.showMenuPush();
            } else if (viewId == R.id.reader_top_menu_action_more) {
                hide();
                mActivity.showMenuHunt();
            } else if (viewId == R.id.reader_btm_menu_prev_chapter) {
                onPrevChapter();
            } else if (viewId == R.id.reader_btm_menu_next_chapter) {
                onNextChapter();
            } else if (viewId == R.id.reader_btm_menu_action_menu) {
                onFileCatalog();
            } else if (viewId == R.id.reader_btm_menu_action_bright) {
                onBright();
            } else if (viewId == R.id.reader_btm_menu_action_night) {
                onSwitchMode();
            } else if (viewId == R.id.reader_btm_menu_action_setting) {
                onActionMore();
            }
        }
    }

    /**
     * Scans indices from 0 to getSize()-1 for the first one whose getTreeByParagraphNumber entry
     * is the current TOC element, then jumps to the entry at the index before it. A match at index
     * 0 is skipped and the scan goes on. The break ends the scan at the first match even when the
     * previous entry or its reference is null. Example: a current entry found at 3 jumps to the
     * reference of entry 2.
     */
    private void onPrevChapter() {
        final TOCTree tree = mFBReader.Model.TOCTree;
        final TOCTree treeCurrent = mFBReader.getCurrentTOCElement();
        for (int idx = 0; idx < tree.getSize(); idx++) {
            if (tree.getTreeByParagraphNumber(idx) != treeCurrent
                    || idx <= 0) {
                continue;
            }
            idx--;
            final TOCTree treePrev = tree.getTreeByParagraphNumber(idx);
            if (treePrev != null) {
                final TOCTree.Reference reference = treePrev.getReference();
                if (reference != null) {
                    // Leaves an invisible bookmark at the old spot, moves to the start of the
                    // target paragraph, shows the book text view, stores the new position and
                    // moves the seek bar to the new page.
                    mFBReader.addInvisibleBookmark();
                    mFBReader.BookTextView.gotoPosition(reference.ParagraphIndex, 0, 0);
                    mFBReader.showBookTextView();
                    mFBReader.storePosition();
                    onBindSeekBar();
                }
            }
            break;
        }
    }

    /**
     * Works like onPrevChapter but one index forward, and skips a match on the last index,
     * getSize()-1. Example: with 5 entries, a current entry at 2 moves to entry 3, while one at 4
     * stays where it is.
     */
    private void onNextChapter() {
        final TOCTree tree = mFBReader.Model.TOCTree;
        final TOCTree treeCurrent = mFBReader.getCurrentTOCElement();
        for (int idx = 0; idx < tree.getSize(); idx++) {
            if (tree.getTreeByParagraphNumber(idx) != treeCurrent
                    || idx >= tree.getSize() - 1) {
                continue;
            }
            idx++;
            final TOCTree treeNext = tree.getTreeByParagraphNumber(idx);
            if (treeNext != null) {
                final TOCTree.Reference reference = treeNext.getReference();
                if (reference != null) {
                    mFBReader.addInvisibleBookmark();
                    mFBReader.BookTextView.gotoPosition(reference.ParagraphIndex, 0, 0);
                    mFBReader.showBookTextView();
                    mFBReader.storePosition();
                    onBindSeekBar();
                }
            }
            break;
        }
    }

    private void onBindSeekBar() {
        final AppCompatSeekBar chapter_rate = findViewById(R.id.reader_btm_menu_chapter_rate);
        final ZLTextView.PagePosition pagePosition = mFBReader.getTextView().pagePosition();
        // The bar's max is Total-1 and its progress is Current-1, both counted from 0, and the
        // update is skipped when both already match.
        if (chapter_rate.getMax() != pagePosition.Total - 1
                || chapter_rate.getProgress() != pagePosition.Current - 1) {
            // Max is set before progress because setProgress clamps to the current max: going from
            // a max of 4 to page 8 of 10 would otherwise leave progress at 4 instead of 7.
            chapter_rate.setMax(pagePosition.Total - 1);
            chapter_rate.setProgress(pagePosition.Current - 1);
        }
    }

    private void onBindSunMoon() {
        final String name = mFBReader.ViewOptions.ColorProfileName.getValue();
        // The button offers the other mode: a dark profile shows the sun icon with the day label,
        // and a light profile shows the moon with the night label. Any other profile name leaves
        // the button unchanged.
        switch (name) {
            default:
                break;
            case "defaultDark":
                setDrawableAndText(mode, R.drawable.sun_reader_icon_item_sun, "日间");
                break;
            case "defaultLight":
                setDrawableAndText(mode, R.drawable.sun_reader_icon_item_moon, "夜间");
                break;
        }
    }

    /**
     * Each of these handlers passes a fixed action id to FBReaderApp.runAction and also hides this
     * menu.
     */
    private void onFileCatalog() {
        hide();
        mFBReader.runAction("handle");
    }

    private void onBright() {
        mFBReader.runAction("lamp");
        hide();
    }

    /**
     * Switches between the two default profiles and sets the button to offer the mode just left.
     * Reset followed by repaint redraws the page in the new colours, and any other profile name
     * does nothing.
     */
    private void onSwitchMode() {
        final String name = mFBReader.ViewOptions.ColorProfileName.getValue();
        switch (name) {
            default:
                break;
            case "defaultDark":
                setDrawableAndText(mode, R.drawable.sun_reader_icon_item_moon, "夜间");
                mFBReader.ViewOptions.ColorProfileName.setValue("defaultLight");
                mFBReader.getViewWidget().reset();
                mFBReader.getViewWidget().repaint();
                break;
            case "defaultLight":
                setDrawableAndText(mode, R.drawable.sun_reader_icon_item_sun, "日间");
                mFBReader.ViewOptions.ColorProfileName.setValue("defaultDark");
                mFBReader.getViewWidget().reset();
                mFBReader.getViewWidget().repaint();
                break;
        }
    }

    private void onActionMore() {
        mFBReader.runAction("more");
        hide();
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are first
     * set from its minimum size. The icon is placed above the text.
     */
    private void setDrawableAndText(AppCompatTextView view, int resid, String text) {
        Drawable img = ContextCompat.getDrawable(view.getContext(), resid);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        view.setCompoundDrawables(null, img, null, null);
        view.setText(text);
    }
}
