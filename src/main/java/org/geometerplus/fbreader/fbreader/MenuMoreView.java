/*
 * Runs a bottom settings sheet over the reader for font size, the Traditional/Simplified text
 * mode, line-spacing presets, background color presets and page-turn animation. After inflation,
 * onFinishInflate creates the listener objects, wires the buttons into three selection groups and
 * builds the slide animations. Both mount methods must be called before show, because bindView and
 * the click handlers use the app and the activity. show copies the current option values into the
 * groups' selected states and slides the sheet up. Each click writes an option on the app,
 * repaints the page and marks the chosen button in its group.
 */
package org.geometerplus.fbreader.fbreader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvarix.reader.store.ColorStore;

import java.util.ArrayList;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.zlibrary.core.options.ZLIntegerRangeOption;
import org.geometerplus.zlibrary.core.util.ZLColor;
import org.geometerplus.zlibrary.core.view.ZLPaintContext;
import org.geometerplus.zlibrary.core.view.ZLViewEnums;
import org.geometerplus.zlibrary.ui.android.R;
import org.geometerplus.zlibrary.ui.android.view.ZLAndroidPaintContext;

/**
 * Clicks on the outer frame itself go to onClick and close the sheet; each child button is handled
 * by one of the inner listener classes, which dispatch by view id.
 */
public class MenuMoreView extends FrameLayout implements View.OnClickListener {

    private FBReaderApp mFBReader;
    private FBReader mActivity;

    /**
     * Animation length in milliseconds, applied to both animations right before each start.
     */
    private final int duration = 250;
    private ConstraintLayout btmMenuMore;

    /**
     * fontSize is the label showing the base font size; fontMode is the mode toggle, whose
     * selected state mirrors TraditionalOption.
     */
    private AppCompatTextView fontSize;
    private AppCompatTextView fontMode;

    private TranslateAnimation btmMenuShowAnimation;
    private TranslateAnimation btmMenuHideAnimation;

    private ActionClickListener actionListener;
    private FormatClickListener formatListener;
    private ColorsClickListener colorsListener;
    private HandleClickListener handleListener;

    /**
     * Selection groups. Each list holds its buttons in bind order, so a list index is what
     * bindActionView(list, index) selects: five format buttons, five color buttons and four
     * animation buttons when every id resolves.
     */
    private final ArrayList<View> formatViews = new ArrayList<>();
    private final ArrayList<View> colorsViews = new ArrayList<>();
    private final ArrayList<View> handleViews = new ArrayList<>();

    public MenuMoreView(Context context) {
        this(context, null);
    }

    public MenuMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with attachToRoot true adds the layout as a child of this frame, so the later
     * findViewById calls find the sheet's views.
     */
    public MenuMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.sun_reader_menu_more, this, true);
    }

    /**
     * Supplies the app whose options, actions and view widget every handler reads and writes.
     */
    public void mount(FBReaderApp fbReaderApp) {
        mFBReader = fbReaderApp;
    }

    /**
     * Supplies the activity that the color handler notifies through changeMenuContext.
     */
    public void mount(FBReader fbReader) {
        mActivity = fbReader;
    }

    @Override
    protected void onFinishInflate() {
        // initData must run before initView, because bindActionView skips null listeners and would
        // otherwise neither wire nor group any button.
        super.onFinishInflate();
        initData();
        initView();
        initActs();
        initAnim();
    }

    private void initData() {
        actionListener = new ActionClickListener();
        formatListener = new FormatClickListener();
        colorsListener = new ColorsClickListener();
        handleListener = new HandleClickListener();
    }

    private void initView() {
        btmMenuMore = findViewById(R.id.read_btm_more);
        fontSize = findViewById(R.id.reader_btm_more_font_size);
        fontMode = findViewById(R.id.reader_btm_more_font_mode_mix);

        // These four buttons share one dispatching listener and join no selection group, so no
        // selected state is tracked for them here.
        findViewById(R.id.reader_btm_more_font_size_min).setOnClickListener(actionListener);
        findViewById(R.id.reader_btm_more_font_size_max).setOnClickListener(actionListener);
        findViewById(R.id.reader_btm_more_font_mode_mix).setOnClickListener(actionListener);
        findViewById(R.id.reader_btm_more_font_sort_mix).setOnClickListener(actionListener);

        View css0 = findViewById(R.id.read_btm_more_read_css_one);
        View css1 = findViewById(R.id.read_btm_more_read_css_two);
        View css2 = findViewById(R.id.read_btm_more_read_css_thr);
        View css3 = findViewById(R.id.read_btm_more_read_css_fou);
        View css4 = findViewById(R.id.read_btm_more_read_css_fiv);
        // Bind order fixes the indexes: css0 is index 0, css1 is index 1, and so on, matching the
        // numbers used in bindView and FormatClickListener.
        bindActionView(formatViews, css0, formatListener);
        bindActionView(formatViews, css1, formatListener);
        bindActionView(formatViews, css2, formatListener);
        bindActionView(formatViews, css3, formatListener);
        bindActionView(formatViews, css4, formatListener);

        View context0 = findViewById(R.id.read_btm_more_context_fst);
        View context1 = findViewById(R.id.read_btm_more_context_sec);
        View context2 = findViewById(R.id.read_btm_more_context_thi);
        View context3 = findViewById(R.id.read_btm_more_context_fou);
        View context4 = findViewById(R.id.read_btm_more_context_fif);
        bindActionView(colorsViews, context0, colorsListener);
        bindActionView(colorsViews, context1, colorsListener);
        bindActionView(colorsViews, context2, colorsListener);
        bindActionView(colorsViews, context3, colorsListener);
        bindActionView(colorsViews, context4, colorsListener);

        // 0: Curl、1: Slide、2: Shift、3: None
        View action0 = findViewById(R.id.read_btm_more_action_zer);
        View action1 = findViewById(R.id.read_btm_more_action_one);
        View action2 = findViewById(R.id.read_btm_more_action_two);
        View action3 = findViewById(R.id.read_btm_more_action_thr);
        bindActionView(handleViews, action0, handleListener);
        bindActionView(handleViews, action1, handleListener);
        bindActionView(handleViews, action2, handleListener);
        bindActionView(handleViews, action3, handleListener);
    }

    private void initActs() {
        setOnClickListener(this);
    }

    /**
     * Reads the base style's font size into the label; it is called when the show animation ends,
     * so the label reflects the value at the moment the sheet appears.
     */
    private void initFont() {
        ZLIntegerRangeOption fontSizeOption = mFBReader.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption;
        fontSize.setText(String.valueOf(fontSizeOption.getValue()));
    }

    private void initAnim() {
        // Y goes from 1f to 0f relative to the panel's own height, so the sheet rises from one
        // full height below into place; the hide animation runs from 0f to 1f and slides it back
        // down.
        btmMenuShowAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0f, TranslateAnimation.RELATIVE_TO_SELF,
                0f, TranslateAnimation.RELATIVE_TO_SELF,
                1f, TranslateAnimation.RELATIVE_TO_SELF,
                0f);
        btmMenuHideAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0f, TranslateAnimation.RELATIVE_TO_SELF,
                0f, TranslateAnimation.RELATIVE_TO_SELF,
                0f, TranslateAnimation.RELATIVE_TO_SELF,
                1f);

        btmMenuShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Keeps the frame and panel visible once the slide-up ends, then refreshes the
                // font-size label.
                setVisibility(VISIBLE);
                btmMenuMore.setVisibility(VISIBLE);
                initFont();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        btmMenuHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The frame is set GONE only after the slide-down finishes, so the panel stays
                // drawn while it moves.
                setVisibility(GONE);
                btmMenuMore.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Syncs the selection groups with the stored options each time the sheet opens, so choices
     * made elsewhere show correctly.
     */
    private void bindView() {
        boolean flag = ZLAndroidPaintContext.TraditionalOption.getValue(); // 获取简繁配置项
        fontMode.setSelected(flag);

        ZLIntegerRangeOption lineSpaceOption = mFBReader.ViewOptions.getTextStyleCollection().getBaseStyle().LineSpaceOption;
        int value = lineSpaceOption.getValue();
        int defaultValue = lineSpaceOption.MinValue;
        // Line spacing is stored as an absolute value, but the presets are offsets from MinValue.
        // If MinValue were 5 and the value 16, the difference 11 selects index 1. Any other
        // difference makes no call, so the group keeps its previous selection, and indexes 3 and 4
        // are never chosen here.
        switch (value - defaultValue) {
            case 8:
                bindActionView(formatViews, 0);       // 按行距增量选择格式
                break;
            case 11:
                bindActionView(formatViews, 1);
                break;
            case 14:
                bindActionView(formatViews, 2);
                break;
        }

        // The background is compared by exact RGB against the five presets that
        // ColorsClickListener writes; a color matching none of them leaves the group's selection
        // unchanged.
        ZLColor backgroundColor = mFBReader.ViewOptions.getColorProfile().BackgroundOption.getValue();
        if (backgroundColor != null) {
            if (backgroundColor.equals(new ZLColor(245, 244, 240))) {
                bindActionView(colorsViews, 0);
            }
            if (backgroundColor.equals(new ZLColor(100, 100, 100))) {
                bindActionView(colorsViews, 1);
            }
            if (backgroundColor.equals(new ZLColor(57, 51, 53))) {
                bindActionView(colorsViews, 2);
            }
            if (backgroundColor.equals(new ZLColor(204, 232, 207))) {
                bindActionView(colorsViews, 3);
            }
            if (backgroundColor.equals(new ZLColor(6, 29, 45))) {
                bindActionView(colorsViews, 4);
            }
        }

        // Enum cases map to the same indexes as the bind order of action0 to action3.
        ZLViewEnums.Animation animat = mFBReader.PageTurningOptions.Animation_2.getValue();
        switch (animat) {
            case curl:
                bindActionView(handleViews, 0);
                break;
            case slide:
                bindActionView(handleViews, 1);
                break;
            case shift:
                bindActionView(handleViews, 2);
                break;
            case none:
                bindActionView(handleViews, 3);
                break;
        }
    }

    /**
     * bindView runs before the sheet becomes visible, so the selection states are already right on
     * the first animated frame; it needs mount to have supplied the app.
     */
    public void show() {
        bindView();
        setVisibility(VISIBLE);
        btmMenuShowAnimation.setDuration(duration);
        btmMenuMore.startAnimation(btmMenuShowAnimation);
    }

    /**
     * Visibility is not changed here; the hide animation's end callback sets the frame and panel
     * to GONE.
     */
    public void hide() {
        btmMenuHideAnimation.setDuration(duration);
        btmMenuMore.startAnimation(btmMenuHideAnimation);
    }

    @Override
    public void onClick(View view) {
        // Reached for taps on the outer frame, which dismiss the sheet.
        hide();
    }

    private class ActionClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            // Compares ids with an if/else chain; an id not listed is ignored.
            int id = view.getId();
            if (id == R.id.reader_btm_more_font_size_min) {
                onFontSizeMin();
            } else if (id == R.id.reader_btm_more_font_size_max) {
                onFontSizeMax();
            } else if (id == R.id.reader_btm_more_font_mode_mix) {
                onModeChanges();
            } else if (id == R.id.reader_btm_more_font_sort_mix) {
                onFontChanges();        // 引入字体操作
            }
        }

    }

    /**
     * 格式切换点击事件处理
     */
    private class FormatClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The first three buttons set spacing offsets 8, 11 and 14 above the minimum. The last
            // two open the font action, which also hides the sheet, yet still mark their button as
            // selected.
            if (id == R.id.read_btm_more_read_css_one) {
                onCssChange(8);
                bindActionView(formatViews, 0);
            } else if (id == R.id.read_btm_more_read_css_two) {
                onCssChange(11);
                bindActionView(formatViews, 1);
            } else if (id == R.id.read_btm_more_read_css_thr) {
                onCssChange(14);
                bindActionView(formatViews, 2);
            } else if (id == R.id.read_btm_more_read_css_fou) {
                onFontChanges();    // 引入字体操作
                bindActionView(formatViews, 3);
            } else if (id == R.id.read_btm_more_read_css_fiv) {
                onFontChanges();    // 引入字体操作
                bindActionView(formatViews, 4);
            }
        }

    }

    /**
     * 色彩切换点击事件处理
     */
    private class ColorsClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Each preset writes the profile name, text color, background and wallpaper, then
            // resets and repaints the widget. It then marks the button, passes the background to
            // the activity and stores the same background as a color int.
            if (id == R.id.read_btm_more_context_fst) {
                mFBReader.ViewOptions.ColorProfileName.setValue("defaultLight");
                mFBReader.ViewOptions.getColorProfile().RegularTextOption.setValue(new ZLColor(61, 61, 61));
                mFBReader.ViewOptions.getColorProfile().BackgroundOption.setValue(new ZLColor(245, 244, 240));
                mFBReader.ViewOptions.getColorProfile().WallpaperOption.setValue("");
                // The widget is reset before repainting so the page is redrawn with the new
                // profile values.
                mFBReader.getViewWidget().reset();
                mFBReader.getViewWidget().repaint();
                bindActionView(colorsViews, 0);     // 文本颜色：(61,61,61) / 背景颜色：（245，244，240）
                mActivity.changeMenuContext(new ZLColor(245, 244, 240));
                // 0xFFF5F4F0 packs the same 245, 244, 240 as an opaque ARGB int: F5 is 245, F4 is
                // 244 and F0 is 240. The other presets follow the same pattern, for example
                // 0xFF646464 for 100, 100, 100.
                ColorStore.setBackcolor(getContext(), 0xFFF5F4F0);     // 设置颜色
            } else if (id == R.id.read_btm_more_context_sec) {
                mFBReader.ViewOptions.ColorProfileName.setValue("defaultLight");
                mFBReader.ViewOptions.getColorProfile().RegularTextOption.setValue(new ZLColor(58, 52, 43));
                mFBReader.ViewOptions.getColorProfile().BackgroundOption.setValue(new ZLColor(100, 100, 100));
                // Only this preset sets FillModeOption and names a wallpaper file; the other
                // presets leave fill mode as it was.
                mFBReader.ViewOptions.getColorProfile().FillModeOption.setValue(ZLPaintContext.FillMode.fullscreen);
                mFBReader.ViewOptions.getColorProfile().WallpaperOption.setValue("wallpapers/paper.jpg");
                mFBReader.getViewWidget().reset();
                mFBReader.getViewWidget().repaint();
                bindActionView(colorsViews, 1);     // 文本颜色：(58,52,43) / 背景颜色：（100,100,100）
                mActivity.changeMenuContext(new ZLColor(100, 100, 100));
                ColorStore.setBackcolor(getContext(), 0xFF646464);
            } else if (id == R.id.read_btm_more_context_thi) {
                mFBReader.ViewOptions.ColorProfileName.setValue("defaultLight");
                mFBReader.ViewOptions.getColorProfile().RegularTextOption.setValue(new ZLColor(149, 147, 143));
                mFBReader.ViewOptions.getColorProfile().BackgroundOption.setValue(new ZLColor(57, 51, 53));
                mFBReader.ViewOptions.getColorProfile().WallpaperOption.setValue("");
                mFBReader.getViewWidget().reset();
                mFBReader.getViewWidget().repaint();
                bindActionView(colorsViews, 2);     // 文本颜色：(149,147,143) / 背景颜色：（57，51，53）
                mActivity.changeMenuContext(new ZLColor(57, 51, 53));
                ColorStore.setBackcolor(getContext(), 0xFF393335);
            } else if (id == R.id.read_btm_more_context_fou) {
                mFBReader.ViewOptions.ColorProfileName.setValue("defaultLight");
                mFBReader.ViewOptions.getColorProfile().RegularTextOption.setValue(new ZLColor(51, 51, 51));
                mFBReader.ViewOptions.getColorProfile().BackgroundOption.setValue(new ZLColor(204, 232, 207));
                mFBReader.ViewOptions.getColorProfile().WallpaperOption.setValue("");
                mFBReader.getViewWidget().reset();
                mFBReader.getViewWidget().repaint();
                bindActionView(colorsViews, 3);     // 文本颜色：(51,51,51) / 背景颜色：（204,232,207）
                mActivity.changeMenuContext(new ZLColor(204, 232, 207));
                ColorStore.setBackcolor(getContext(), 0xFFCCE8CF);
            } else if (id == R.id.read_btm_more_context_fif) {
                mFBReader.ViewOptions.ColorProfileName.setValue("defaultLight");
                mFBReader.ViewOptions.getColorProfile().RegularTextOption.setValue(new ZLColor(99, 112, 121));
                mFBReader.ViewOptions.getColorProfile().BackgroundOption.setValue(new ZLColor(6, 29, 45));
                mFBReader.ViewOptions.getColorProfile().WallpaperOption.setValue("");
                mFBReader.getViewWidget().reset();
                mFBReader.getViewWidget().repaint();
                bindActionView(colorsViews, 4);     // 文本颜色：(99,112,121) / 背景颜色：（6,29,45）
                mActivity.changeMenuContext(new ZLColor(6, 29, 45));
                ColorStore.setBackcolor(getContext(), 0xFF061D2D);
            }
        }

    }

    private class HandleClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Only the stored animation option and the selection change here; no repaint is
            // requested, since the setting affects later page turns.
            if (id == R.id.read_btm_more_action_zer) {
                mFBReader.PageTurningOptions.Animation_2.setValue(ZLViewEnums.Animation.curl);
                bindActionView(handleViews, 0);
            } else if (id == R.id.read_btm_more_action_one) {
                mFBReader.PageTurningOptions.Animation_2.setValue(ZLViewEnums.Animation.slide);
                bindActionView(handleViews, 1);
            } else if (id == R.id.read_btm_more_action_two) {
                mFBReader.PageTurningOptions.Animation_2.setValue(ZLViewEnums.Animation.shift);
                bindActionView(handleViews, 2);
            } else if (id == R.id.read_btm_more_action_thr) {
                mFBReader.PageTurningOptions.Animation_2.setValue(ZLViewEnums.Animation.none);
                bindActionView(handleViews, 3);
            }
        }

    }

    /**
     * Decrements by one through the option, then reads getValue back for the label, so the label
     * shows whatever value the option kept. Text caches are cleared before the repaint so text is
     * laid out again at the new size.
     */
    private void onFontSizeMin() {
        ZLIntegerRangeOption fontSizeOption = mFBReader.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption;
        fontSizeOption.setValue(fontSizeOption.getValue() - 1);
        fontSize.setText(String.valueOf(fontSizeOption.getValue()));
        mFBReader.clearTextCaches();
        mFBReader.getViewWidget().repaint();
    }

    /**
     * Mirrors onFontSizeMin with an increment of one.
     */
    private void onFontSizeMax() {
        ZLIntegerRangeOption fontSizeOption = mFBReader.ViewOptions.getTextStyleCollection().getBaseStyle().FontSizeOption;
        fontSizeOption.setValue(fontSizeOption.getValue() + 1);
        fontSize.setText(String.valueOf(fontSizeOption.getValue()));
        mFBReader.clearTextCaches();
        mFBReader.getViewWidget().repaint();
    }

    /**
     * Flips the stored mode and sets the toggle's selected state to the new value, keeping the
     * option and the view in step.
     */
    private void onModeChanges() {
        boolean flag = ZLAndroidPaintContext.TraditionalOption.getValue();   // 获取简繁配置项
        ZLAndroidPaintContext.TraditionalOption.setValue(!flag);        // 设置为相反值
        mFBReader.getViewWidget().reset();
        mFBReader.getViewWidget().repaint();
        fontMode.setSelected(!flag);
    }

    /**
     * Starts the app's "menuFont" action and hides this sheet.
     */
    private void onFontChanges() {
        mFBReader.runAction("menuFont");
        hide();
    }

    /**
     * Spacing is set relative to the option's minimum. With MinValue m, increment 11 stores m +
     * 11, which is the same offset bindView matches to index 1.
     */
    private void onCssChange(int increment) {
        ZLIntegerRangeOption option = mFBReader.ViewOptions.getTextStyleCollection().getBaseStyle().LineSpaceOption;
        int incr = option.MinValue + increment;     // 最小值 + 参数增量
        option.setValue(incr);
        mFBReader.clearTextCaches();
        mFBReader.getViewWidget().repaint();
    }

    /**
     * A view is added and wired only when the list, the view and the listener are all non-null. A
     * missing view is skipped, so later views in that group take lower indexes.
     */
    private <T extends View> void bindActionView(ArrayList<T> views, T view, View.OnClickListener listener) {
        if (views != null && view != null && listener != null) {
            views.add(view);
            view.setOnClickListener(listener);
        }
    }

    /**
     * Selects exactly one view in the group and deselects the rest. An index at or past the list
     * size changes nothing, and a negative index deselects every view.
     */
    private <T extends View> void bindActionView(ArrayList<T> views, int index) {
        if (views != null && index < views.size()) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).setSelected(i == index);
            }
        }
    }

}
