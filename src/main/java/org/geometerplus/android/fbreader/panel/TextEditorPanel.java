/*
 * Shows a popup panel for an existing bookmark's selected text, with actions to add a note,
 * delete, copy, share and search, plus controls to switch the mark kind among underline, wave line
 * and highlight and to pick one of four colors. createControlPanel inflates the layout once per
 * activity and routes every button to onClick. move places the panel above, below or centered on
 * the selection and resets the color board. intent supplies the Bookmark that show_, turnColor and
 * every click read, so it must be set before the panel is shown. Kind and color changes bind to
 * the book collection service, save the bookmark, then refresh the kind icons.
 */
package org.geometerplus.android.fbreader.panel;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvarix.reader.store.MarkStore;

import java.util.ArrayList;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.SimplePopupWindow;
import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.android.fbreader.util.SizeManager;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.resources.ZLResource;
import org.geometerplus.zlibrary.ui.android.R;

public class TextEditorPanel extends BasePanel implements View.OnClickListener {

    public static final String ID = "TextEditorPanel";

    /**
     * Each kind or color change binds this to the library service and saves the bookmark through
     * it.
     */
    private final BookCollectionShadow myCollection = new BookCollectionShadow();
    /**
     * Icon lists are indexed by the bookmark's style id: the active kind uses its style id and the
     * two inactive kinds use index 0. Each list holds five entries, so a style id outside 0 to 4
     * makes turnColor throw IndexOutOfBoundsException.
     */
    private static final ArrayList<Integer> lineContexts;
    private static final ArrayList<Integer> waveContexts;
    private static final ArrayList<Integer> markContexts;
    /**
     * Static, so it is shared by every instance; show_ sets it to true and hide_ sets it to false.
     */
    public static boolean show = false;
    private RelativeLayout mColorBoard;
    private LinearLayoutCompat mTopAlter;
    private LinearLayoutCompat mBtmAlter;
    private AppCompatImageView mColorBlue;
    private AppCompatImageView mTopArrow;
    private AppCompatImageView mBtmArrow;
    private AppCompatImageView mColorGreen;
    private AppCompatImageView mColorOrange;
    private AppCompatImageView mColorPurple;
    private AppCompatTextView mEditorColor;
    private AppCompatTextView mEditorCopy;
    private AppCompatTextView mEditorShare;
    private AppCompatTextView mEditorWiki;

    private AppCompatImageView mTopAlterLine;
    private AppCompatImageView mTopAlterWave;
    private AppCompatImageView mTopAlterMark;
    private AppCompatImageView mBtmAlterLine;
    private AppCompatImageView mBtmAlterWave;
    private AppCompatImageView mBtmAlterMark;

    /**
     * Set by intent and read by every action; a null value makes show_ and most clicks throw.
     */
    private Bookmark mBookmark;

    static {
        //下划线
        lineContexts = new ArrayList<>();
        lineContexts.add(R.drawable.sun_reader_icon_editor_line_zer);
        lineContexts.add(R.drawable.sun_reader_icon_editor_line_one);
        lineContexts.add(R.drawable.sun_reader_icon_editor_line_two);
        lineContexts.add(R.drawable.sun_reader_icon_editor_line_thr);
        lineContexts.add(R.drawable.sun_reader_icon_editor_line_fou);

        //波浪线
        waveContexts = new ArrayList<>();
        waveContexts.add(R.drawable.sun_reader_icon_editor_wave_zer);
        waveContexts.add(R.drawable.sun_reader_icon_editor_wave_one);
        waveContexts.add(R.drawable.sun_reader_icon_editor_wave_two);
        waveContexts.add(R.drawable.sun_reader_icon_editor_wave_thr);
        waveContexts.add(R.drawable.sun_reader_icon_editor_wave_fou);

        //高亮颜色
        markContexts = new ArrayList<>();
        markContexts.add(R.drawable.sun_reader_icon_editor_mark_zer);
        markContexts.add(R.drawable.sun_reader_icon_editor_mark_one);
        markContexts.add(R.drawable.sun_reader_icon_editor_mark_two);
        markContexts.add(R.drawable.sun_reader_icon_editor_mark_thr);
        markContexts.add(R.drawable.sun_reader_icon_editor_mark_fou);
    }

    public TextEditorPanel(FBReaderApp fbReader) {
        super(fbReader);
    }

    @Override
    public void createControlPanel(FBReader activity, RelativeLayout root) {
        // Inflation is skipped only when the panel already belongs to this same activity; a
        // different activity gets a fresh inflate into its own root.
        if (myWindow != null && activity == myWindow.getContext()) {
            return;
        }

        // Inflating with root as parent attaches the views, so the findViewById calls below search
        // root.
        activity.getLayoutInflater().inflate(R.layout.sun_reader_text_editor_panel, root);
        myWindow = root.findViewById(R.id.selection_panel_editor);
        mTopArrow = root.findViewById(R.id.editor_top_arrow);
        mBtmArrow = root.findViewById(R.id.editor_btm_arrow);
        mTopAlter = root.findViewById(R.id.editor_top_alter);
        mBtmAlter = root.findViewById(R.id.editor_btm_alter);
        mTopAlterMark = root.findViewById(R.id.editor_top_alter_mark);
        mTopAlterLine = root.findViewById(R.id.editor_top_alter_line);
        mTopAlterWave = root.findViewById(R.id.editor_top_alter_wave);
        mBtmAlterMark = root.findViewById(R.id.editor_btm_alter_mark);
        mBtmAlterLine = root.findViewById(R.id.editor_btm_alter_line);
        mBtmAlterWave = root.findViewById(R.id.editor_btm_alter_wave);
        mColorBoard = root.findViewById(R.id.selection_panel_editor_pack);
        mColorOrange = root.findViewById(R.id.tex_read_color_orange);
        mColorGreen = root.findViewById(R.id.tex_read_color_green);
        mColorBlue = root.findViewById(R.id.tex_read_color_blue);
        mColorPurple = root.findViewById(R.id.tex_read_color_purple);
        mEditorColor = root.findViewById(R.id.selection_panel_editor_color);
        mEditorCopy = root.findViewById(R.id.selection_panel_editor_copy);
        mEditorShare = root.findViewById(R.id.selection_panel_editor_share);
        mEditorWiki = root.findViewById(R.id.selection_panel_editor_wiki);

        ZLResource buttonResource = ZLResource.resource("selectionPopup");

        // setupButton searches myWindow, so myWindow must be assigned before these calls.
        setupButton(R.id.selection_panel_editor_note, buttonResource.getResource("note").getValue());
        // The delete label is a literal and does not come from the selectionPopup resource.
        setupButton(R.id.selection_panel_editor_line_clear, "删除");
        setupButton(R.id.selection_panel_editor_color, buttonResource.getResource("color").getValue());
        setupButton(R.id.selection_panel_editor_copy, buttonResource.getResource("copyToClipboard").getValue());
        setupButton(R.id.selection_panel_editor_share, buttonResource.getResource("share").getValue());
        setupButton(R.id.selection_panel_editor_wiki, buttonResource.getResource("search").getValue());

        // All six kind icons get the same search description; they are told apart only by id in
        // onClick.
        setupButton(R.id.editor_top_alter_mark, buttonResource.getResource("search").getValue());
        setupButton(R.id.editor_top_alter_line, buttonResource.getResource("search").getValue());
        setupButton(R.id.editor_top_alter_wave, buttonResource.getResource("search").getValue());
        setupButton(R.id.editor_btm_alter_mark, buttonResource.getResource("search").getValue());
        setupButton(R.id.editor_btm_alter_line, buttonResource.getResource("search").getValue());
        setupButton(R.id.editor_btm_alter_wave, buttonResource.getResource("search").getValue());

        // The four color dots map, in this order, to highlighting style indexes 0 to 3 in onClick.
        setupButton(R.id.tex_read_color_orange, "orange");
        setupButton(R.id.tex_read_color_green, "green");
        setupButton(R.id.tex_read_color_blue, "blue");
        setupButton(R.id.tex_read_color_purple, "purple");
    }

    /**
     * Looks the view up inside myWindow, gives it this panel as click listener, and sets its
     * accessibility description.
     */
    private void setupButton(int resourceId, String contentDescription) {
        View button = myWindow.findViewById(resourceId);
        button.setOnClickListener(this);
        button.setContentDescription(contentDescription);
    }

    /**
     * Returns this so the call can be chained with move and show.
     */
    public TextEditorPanel intent(Intent intent) {
        this.mBookmark = FBReaderIntents.getBookmarkExtra(intent);
        return this;
    }

    /**
     * Positions the panel relative to the selection: rawY is treated as the selection's upper edge
     * and height as its lower edge, both in the parent's coordinates, because topMargin is set
     * from them directly.
     */
    public void move(int rawY, int height) {
        if (myWindow == null) {
            // Uses the activity and root held by BasePanel to build the views lazily when move
            // comes first.
            createControlPanel(myActivity, myRoot);
        }

        // Fresh params on every call drop any earlier margin; the panel is always centered
        // horizontally.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);

        View parent = (View) myWindow.getParent();

        final int window = parent.getHeight();
        // A fixed 120 dp is used as the panel's height for all placement checks.
        final int panel = SizeManager.dp2px(120);

        // Room above means panel <= rawY; too little room below means panel > window - height. For
        // example, with window 1600, panel 360, rawY 800 and height 1400, the space below is 200,
        // so the panel sits above at topMargin 800 - 360 = 440. A panel exactly as tall as the
        // space on a side still fits on that side.
        if (panel <= rawY && panel > window - height) {
            // 选择内容下边界与窗口下边界距离小于编辑菜单高度（此时 top 编辑框显示）
            mTopArrow.setVisibility(View.INVISIBLE);
            // Above the selection the upper alter row is shown, paired with the lower arrow
            // pointing down at the text.
            mTopAlter.setVisibility(View.VISIBLE);
            mBtmArrow.setVisibility(View.VISIBLE);
            mBtmAlter.setVisibility(View.GONE);
            lp.topMargin = rawY - panel;

        } else if (panel > rawY && panel <= window - height) {
            //选择内容上边界与窗口上边界距离小于编辑菜单高度（此时 bottom 编辑框显示）
            mTopArrow.setVisibility(View.VISIBLE);
            mTopAlter.setVisibility(View.GONE);
            mBtmArrow.setVisibility(View.INVISIBLE);
            mBtmAlter.setVisibility(View.VISIBLE);
            // Below the selection the panel starts at the selection's lower edge. For example,
            // with window 1600, panel 360, rawY 200 and height 500, 360 > 200 and 360 <= 1100, so
            // topMargin is 500.
            lp.topMargin = height;

        } else if (panel > rawY && panel > window - height) {
            //选择内容同时与窗口上下边界的距离都小于编辑菜单高度（此时 top 编辑框居中显示，箭头隐藏）
            mTopArrow.setVisibility(View.INVISIBLE);
            mTopAlter.setVisibility(View.VISIBLE);
            mBtmArrow.setVisibility(View.INVISIBLE);
            mBtmAlter.setVisibility(View.GONE);
            // With no room on either side the panel is centered in the parent and both arrows are
            // hidden. For example, window 1600 and panel 360 give topMargin (1600 - 360) / 2 =
            // 620.
            lp.topMargin = (window - panel) / 2;

        } else if (panel <= rawY && panel <= window - height) {
            // With room on both sides, the edge farther from the center decides. For example,
            // window 1600 gives center 800; rawY 500 and height 700 give top 300 and bottom 100,
            // so the panel goes below at 700. Equal distances fall to the else branch and place it
            // above.
            int center = window / 2;
            int top = Math.abs(center - rawY);
            int bottom = Math.abs(center - height);

            if (top > bottom) {
                // 选择内容上边界比下边界离窗口中心更远
                mTopArrow.setVisibility(View.VISIBLE);
                mTopAlter.setVisibility(View.GONE);
                mBtmArrow.setVisibility(View.INVISIBLE);
                mBtmAlter.setVisibility(View.VISIBLE);
                lp.topMargin = height;
            } else {
                mTopArrow.setVisibility(View.INVISIBLE);
                mTopAlter.setVisibility(View.VISIBLE);
                mBtmArrow.setVisibility(View.VISIBLE);
                mBtmAlter.setVisibility(View.GONE);
                lp.topMargin = rawY - panel;
            }
        }

        // Collapses any open color board so each reposition starts with the color button showing.
        init();
        myWindow.setLayoutParams(lp);
    }

    /**
     * Reverses onColorBoardActs: hides the board and its four dots and shows the color button
     * again.
     */
    private void init() {
        mColorOrange.setVisibility(View.GONE);
        mColorGreen.setVisibility(View.GONE);
        mColorBlue.setVisibility(View.GONE);
        mColorPurple.setVisibility(View.GONE);
        mColorBoard.setVisibility(View.GONE);
        mEditorColor.setVisibility(View.VISIBLE);
    }

    public static boolean isShow() {
        return show;
    }

    public static void setShow(boolean show) {
        TextEditorPanel.show = show;
    }

    @Override
    protected void show_() {
        super.show_();
        // Refreshes the kind icons from the current bookmark before marking the panel shown, so
        // intent must already have run.
        turnColor();
        show = true;
    }

    @Override
    protected void hide_() {
        super.hide_();
        show = false;
    }

    /**
     * Intentionally empty; the panel's contents change only through move, clicks and show_.
     */
    @Override
    protected void update() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Note, delete, copy, share and search close the popup afterwards,
        // while color and kind buttons leave it open.
        final int resourceId = v.getId();
        if (resourceId == R.id.selection_panel_editor_note) {
            Application.runAction("selectionNote", mBookmark);
            Application.hideActivePopup();
        } else if (resourceId == R.id.selection_panel_editor_line_clear) {
            Application.runAction("deleteBookmark", mBookmark);
            Application.hideActivePopup();
        } else if (resourceId == R.id.selection_panel_editor_color) {
            // Opens the color board in place; the popup stays visible for the color choice.
            onColorBoardActs();
        } else if (resourceId == R.id.tex_read_color_orange) {
            onColorItemCheck(0);
        } else if (resourceId == R.id.tex_read_color_green) {
            onColorItemCheck(1);
        } else if (resourceId == R.id.tex_read_color_blue) {
            onColorItemCheck(2);
        } else if (resourceId == R.id.tex_read_color_purple) {
            onColorItemCheck(3);
        } else if (resourceId == R.id.selection_panel_editor_copy) {
            // The copy and share actions receive text derived from the bookmark, wrapped in a
            // one-element Object array.
            Application.runAction("selectionCopyToClipboard", new Object[]{mBookmark.toCopy()});
            Application.hideActivePopup();
        } else if (resourceId == R.id.selection_panel_editor_share) {
            Application.runAction("selectionShare", new Object[]{mBookmark.toNote()});
            Application.hideActivePopup();
        } else if (resourceId == R.id.selection_panel_editor_wiki) {
            // Search goes through the activity directly instead of through runAction.
            myActivity.execWiki(mBookmark.getText());
            Application.hideActivePopup();
        } else if (resourceId == R.id.editor_top_alter_line) {
            // Top and bottom alter rows behave the same; move shows only one of them at a time.
            onChangeBookLine(v.getContext());
        } else if (resourceId == R.id.editor_btm_alter_line) {
            onChangeBookLine(v.getContext());
        } else if (resourceId == R.id.editor_top_alter_wave) {
            onChangeWaveLine(v.getContext());
        } else if (resourceId == R.id.editor_btm_alter_wave) {
            onChangeWaveLine(v.getContext());
        } else if (resourceId == R.id.editor_top_alter_mark) {
            onChangeHighlight(v.getContext());
        } else if (resourceId == R.id.editor_btm_alter_mark) {
            onChangeHighlight(v.getContext());
        }
    }

    /**
     * The kind preference is written through MarkStore at once, while the bookmark update waits
     * for the service bind callback. Inside that callback the bookmark's sort is set, the bookmark
     * is saved, and the icons are refreshed.
     */
    private void onChangeBookLine(Context context) {
        MarkStore.setSort(context, "Underline");
        myCollection.bindToService(context, new Runnable() {
            @Override
            public void run() {
                mBookmark.setSort("Underline");
                myCollection.saveBookmark(mBookmark);
                turnColor();
            }
        });
    }

    /**
     * Same sequence as onChangeBookLine, with the WaveLine kind.
     */
    private void onChangeWaveLine(Context context) {
        MarkStore.setSort(context, "WaveLine");
        myCollection.bindToService(context, new Runnable() {
            @Override
            public void run() {
                mBookmark.setSort("WaveLine");
                myCollection.saveBookmark(mBookmark);
                turnColor();
            }
        });
    }

    /**
     * Same sequence as onChangeBookLine, with the Highlight kind.
     */
    private void onChangeHighlight(Context context) {
        MarkStore.setSort(context, "Highlight");
        myCollection.bindToService(context, new Runnable() {
            @Override
            public void run() {
                mBookmark.setSort("Highlight");
                myCollection.saveBookmark(mBookmark);
                turnColor();
            }
        });
    }

    /**
     * Replaces the color button with the color board. Copy, share and the visible search button
     * slide in from the left over 400 ms while the four dots appear one after another.
     */
    public void onColorBoardActs() {
        mEditorColor.setVisibility(View.GONE);
        mColorBoard.setVisibility(View.VISIBLE);
        mColorOrange.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps space reserved for green, blue and purple while they
        // wait to appear.
        mColorGreen.setVisibility(View.INVISIBLE);
        mColorBlue.setVisibility(View.INVISIBLE);
        mColorPurple.setVisibility(View.INVISIBLE);
        final DecelerateInterpolator interpolator = new DecelerateInterpolator();
        // The offset is the width of one color slot, a dot's diameter plus its left margin. For
        // example, diameter 30 px and margin 10 px give 40 px, so the action buttons start 160 px
        // left, the span of four slots.
        final float offset = myActivity.getResources().getDimensionPixelSize(R.dimen.highlight_color_diameter) + myActivity.getResources().getDimensionPixelSize(R.dimen.highlight_color_margin_left);
        // One flag per dot makes sure each dot's animation starts at most once; an array allows
        // the anonymous listener to change them.
        final boolean[] flags = new boolean[]{false, false, false, false};
        final ObjectAnimator animator2 = ObjectAnimator.ofFloat(mColorOrange, "alpha", 0f, 1f);
        animator2.setInterpolator(interpolator);
        animator2.setDuration(100);
        final ObjectAnimator animator3 = ObjectAnimator.ofFloat(mColorGreen, "translationX", -offset, 0);
        animator3.setInterpolator(interpolator);
        animator3.setDuration(100);
        final ObjectAnimator animator4 = ObjectAnimator.ofFloat(mColorBlue, "translationX", -offset, 0);
        animator4.setInterpolator(interpolator);
        animator4.setDuration(100);
        final ObjectAnimator animator5 = ObjectAnimator.ofFloat(mColorPurple, "translationX", -offset, 0);
        animator5.setInterpolator(interpolator);
        animator5.setDuration(100);
        // These two have no duration of their own; the set's 400 ms applies to them.
        final ObjectAnimator animator7 = ObjectAnimator.ofFloat(mEditorCopy, "translationX", -offset * 4, 0);
        final ObjectAnimator animator8 = ObjectAnimator.ofFloat(mEditorShare, "translationX", -offset * 4, 0);
        final AnimatorSet set = new AnimatorSet();
        set.setDuration(400);
        set.setInterpolator(interpolator);
        AnimatorSet.Builder builder = set.play(animator7);
        // The search button is animated only when it is visible, so a hidden button is not moved.
        if (mEditorWiki.getVisibility() == View.VISIBLE) {
            final ObjectAnimator animator1 = ObjectAnimator.ofFloat(mEditorWiki, "translationX", -offset * 4, 0);
            builder.with(animator1);
        }

        builder.with(animator8);
        // 颜色按钮随动画进度依次出现
        animator7.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animator) {
                // This fraction has already gone through the decelerating curve, so 0.25, 0.5 and
                // 0.75 come sooner than 100, 200 and 300 ms. Every color whose threshold has been
                // passed starts in the same frame, and orange starts on the first frame.
                final float fraction = animator.getAnimatedFraction();
                if (!flags[0]) {
                    flags[0] = true;
                    animator2.start();
                    mColorOrange.setVisibility(View.VISIBLE);
                }
                if (!flags[1] && fraction > 0.25) {
                    flags[1] = true;
                    animator3.start();
                    mColorGreen.setVisibility(View.VISIBLE);
                }
                if (!flags[2] && fraction > 0.5) {
                    flags[2] = true;
                    animator4.start();
                    mColorBlue.setVisibility(View.VISIBLE);
                }
                if (!flags[3] && fraction > 0.75) {
                    flags[3] = true;
                    animator5.start();
                    mColorPurple.setVisibility(View.VISIBLE);
                }
            }
        });
        // Starting the set runs animator7, whose first update frame starts orange's fade-in.
        set.start();
    }

    /**
     * Uses order as an index into the collection's highlighting style list. The chosen style
     * becomes both the bookmark's style and the default for new highlights; then the bookmark is
     * saved and the icons refreshed.
     */
    private void onColorItemCheck(final int order) {
        myCollection.bindToService(myActivity, new Runnable() {
            @Override
            public void run() {
                final HighlightingStyle style = myCollection.highlightingStyles().get(order);
                mBookmark.setStyleId(style.Id);
                myCollection.setDefaultHighlightingStyleId(style.Id);
                myCollection.saveBookmark(mBookmark);
                turnColor();
            }
        });
    }

    /**
     * Sets the active kind's icon from the style id and resets the other two kinds to index 0. For
     * example, sort Underline with style id 2 gives the line icon at index 2, while mark and wave
     * use index 0. A sort matching none of the three leaves the icons unchanged.
     */
    private void turnColor() {
        if ("Highlight".equals(mBookmark.getSort())) {
            int styleId = mBookmark.getStyleId();
            int markResId = markContexts.get(styleId);
            turnAlterMarkColor(markResId);
            int lineResId = lineContexts.get(0);
            turnAlterLineColor(lineResId);
            int waveResId = waveContexts.get(0);
            turnAlterWaveColor(waveResId);
        } else if ("Underline".equals(mBookmark.getSort())) {
            int styleId = mBookmark.getStyleId();
            int lineResId = lineContexts.get(styleId);
            turnAlterLineColor(lineResId);
            int markResId = markContexts.get(0);
            turnAlterMarkColor(markResId);
            int waveResId = waveContexts.get(0);
            turnAlterWaveColor(waveResId);
        } else if ("WaveLine".equals(mBookmark.getSort())) {
            int styleId = mBookmark.getStyleId();
            int waveResId = waveContexts.get(styleId);
            turnAlterWaveColor(waveResId);
            int lineResId = lineContexts.get(0);
            turnAlterLineColor(lineResId);
            int markResId = markContexts.get(0);
            turnAlterMarkColor(markResId);
        }
    }

    /**
     * Updates the top and bottom rows together, so whichever row move shows has matching icons.
     */
    private void turnAlterMarkColor(int mResId) {
        mTopAlterMark.setImageResource(mResId);
        mBtmAlterMark.setImageResource(mResId);
    }

    /**
     * Updates the underline icon in both rows for the same reason.
     */
    private void turnAlterLineColor(int mResId) {
        mTopAlterLine.setImageResource(mResId);
        mBtmAlterLine.setImageResource(mResId);
    }

    /**
     * Updates the wave icon in both rows for the same reason.
     */
    private void turnAlterWaveColor(int mResId) {
        mTopAlterWave.setImageResource(mResId);
        mBtmAlterWave.setImageResource(mResId);
    }

    @Override
    public String getId() {
        return ID;
    }

}
