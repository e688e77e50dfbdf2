/*
 * Provides the reader's bottom menu bar: a page seek bar, previous and next page buttons, and
 * buttons for the catalog, page layout, night mode and settings. The constructor inflates the
 * layout into this view, then onFinishInflate wires one shared click listener, the seek bar
 * listener and the slide animations. mount must supply the activity, listener and PDFView before
 * bindView or any button is used, because those handlers dereference them. show and hide slide the
 * inner panel in and out, and each button handler updates the PDFView first and then relabels its
 * own button or resets the seek bar.
 */
package com.lanvarix.pdf.library.reader.menu;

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

import com.lanvarix.pdf.library.PDFView;
import com.lanvarix.pdf.library.R;
import com.lanvarix.pdf.library.reader.PDFViewActivity;
import com.lanvarix.pdf.library.reader.port.MenuListener;

public class PDFBtmMenuView extends FrameLayout {

    /**
     * Length in milliseconds of both slide animations, applied each time show or hide starts one.
     */
    private final int duration = 250;

    private PDFViewActivity mActivity;
    private PDFView mPDFView;
    private MenuListener mListener;

    private ConstraintLayout pdfBtmMenu;
    private AppCompatTextView page;
    private AppCompatTextView mode;

    private ActionClickListener actionListener;

    private TranslateAnimation btmMenuShowAnimation;
    private TranslateAnimation btmMenuHideAnimation;

    public PDFBtmMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout's children to this FrameLayout, so the findViewById calls in
        // onFinishInflate can find them.
        LayoutInflater.from(context).inflate(R.layout.sun_pdf_reader_btm_menu, this, true);
    }

    public PDFBtmMenuView(Context context) {
        this(context, null);
    }

    public PDFBtmMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void mount(PDFViewActivity activity, MenuListener listener, PDFView pdfView) {
        this.mActivity = activity;
        this.mListener = listener;
        this.mPDFView = pdfView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initData();
        initView();
        initRate();
        initAnim();
    }

    private void initData() {
        actionListener = new ActionClickListener();
    }

    private void initView() {
        pdfBtmMenu = findViewById(R.id.pdf_read_btm_menu);
        findViewById(R.id.reader_btm_menu_prev_chapter).setOnClickListener(actionListener);
        findViewById(R.id.reader_btm_menu_next_chapter).setOnClickListener(actionListener);
        findViewById(R.id.reader_btm_menu_action_menu).setOnClickListener(actionListener);
        page = findViewById(R.id.reader_btm_menu_action_page);
        page.setOnClickListener(actionListener);
        mode = findViewById(R.id.reader_btm_menu_action_night);
        mode.setOnClickListener(actionListener);
        findViewById(R.id.reader_btm_menu_action_setting).setOnClickListener(actionListener);
    }

    /**
     * Puts the seek bar at page 0 over pageCount pages and labels the night-mode button from the
     * PDFView's current state, so mount must come first.
     */
    public void bindView(int pageCount) {
        onBindSeekBar(0, pageCount);
        onBindSunMoon();
    }

    private void initRate() {
        AppCompatSeekBar rateView = findViewById(R.id.reader_btm_menu_chapter_rate);
        rateView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags jump the document. The setProgress calls from onBindSeekBar also
                // reach this method and are ignored here, so a button press does not jump twice.
                if (fromUser) {
                    gotoPage(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            private void gotoPage(int page) {
                if (mPDFView != null) {
                    mPDFView.jumpTo(page);
                }
            }

        });
    }

    private void initAnim() {
        // Y runs from 1.0 to 0.0 of the panel's own height, so the panel rises from just below its
        // resting place into position.
        btmMenuShowAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                1.0F, Animation.RELATIVE_TO_SELF, 0.0F);

        btmMenuHideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                0.0F, Animation.RELATIVE_TO_SELF, 1.0F);

        btmMenuShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(VISIBLE);
                pdfBtmMenu.setVisibility(VISIBLE);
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
                // Visibility becomes GONE only when the slide ends, so the panel stays drawn while
                // it moves down.
                setVisibility(GONE);
                pdfBtmMenu.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void show() {
        // The view and the panel are made visible before starting, because a GONE view would not
        // draw the animation.
        setVisibility(VISIBLE);
        pdfBtmMenu.setVisibility(VISIBLE);
        btmMenuShowAnimation.setDuration(duration);
        pdfBtmMenu.startAnimation(btmMenuShowAnimation);
    }

    public void hide() {
        // Visibility is left alone here; the hide listener sets GONE once the slide finishes.
        btmMenuHideAnimation.setDuration(duration);
        pdfBtmMenu.startAnimation(btmMenuHideAnimation);
    }

    private class ActionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id; an id not listed does nothing.
            int id = v.getId();
            if (id == R.id.reader_btm_menu_prev_chapter) {
                onPrevPage();
            } else if (id == R.id.reader_btm_menu_next_chapter) {
                onNextPage();
            } else if (id == R.id.reader_btm_menu_action_menu) {
                onFileCatalog();
            } else if (id == R.id.reader_btm_menu_action_page) {
                onOrientation();
            } else if (id == R.id.reader_btm_menu_action_night) {
                onSwitchNight();
            } else if (id == R.id.reader_btm_menu_action_setting) {
                onSetting();
            }
        }
    }

    private void onBindSeekBar(int pageIndex, int totalCount) {
        AppCompatSeekBar rateView = findViewById(R.id.reader_btm_menu_chapter_rate);
        // Progress is a zero-based page index, so max is the count minus one: 10 pages give the
        // range 0 to 9.
        rateView.setMax(totalCount - 1);
        rateView.setProgress(pageIndex);
    }

    private void onBindPageMode() {
        // When scrolling is vertical the button gets the horizontal drawable and its label,
        // otherwise the vertical drawable and its label.
        if (mPDFView.isSwipeVertical()) {
            setDrawableAndText(page, R.drawable.icon_sun_pdf_reader_item_horizontal, "单页");
        } else {
            setDrawableAndText(page, R.drawable.icon_sun_pdf_reader_item_vertical, "连页");
        }
    }

    private void onBindSunMoon() {
        // In night mode the button gets the sun drawable and its label, in day mode the moon
        // drawable and its label.
        if (mPDFView.isNightMode()) {
            setDrawableAndText(mode, R.drawable.icon_sun_pdf_reader_item_sun, "日间");
        } else {
            setDrawableAndText(mode, R.drawable.icon_sun_pdf_reader_item_moon, "夜间");
        }
    }

    private void onPrevPage() {
        // The seek bar is set to currentPage - 1 whatever jumpTo did. On page 0 that gives -1,
        // which the SeekBar clamps to its minimum of 0.
        int currentPage = mPDFView.getCurrentPage();
        mPDFView.jumpTo(currentPage - 1);
        onBindSeekBar(currentPage - 1, mPDFView.getPageCount());
    }

    private void onNextPage() {
        // Likewise on the last page the +1 index exceeds max, and the SeekBar clamps it to max.
        int currentPage = mPDFView.getCurrentPage();
        mPDFView.jumpTo(currentPage + 1);
        onBindSeekBar(currentPage + 1, mPDFView.getPageCount());
    }

    private void onFileCatalog() {
        // Calls switchMenu on the activity before showDrawerMenu.
        mActivity.switchMenu();
        mActivity.showDrawerMenu();
    }

    private void onOrientation() {
        if (mListener != null) {
            mListener.onOrientation();
        }
        // The label is refreshed after the listener runs, so it matches whatever swipe direction
        // the listener left on the PDFView.
        onBindPageMode();
    }

    private void onSwitchNight() {
        // Flips the flag, then invalidates so the PDFView redraws in the new mode, then passes the
        // new value to the listener and relabels the button.
        mPDFView.setNightMode(!mPDFView.isNightMode());
        mPDFView.invalidate();
        mListener.onNightSwitch(mPDFView.isNightMode());
        onBindSunMoon();
    }

    private void onSetting() {
        mActivity.onMenuSetting();
    }

    private void setDrawableAndText(AppCompatTextView textView, int drawableResId, String text) {
        Drawable mode = ContextCompat.getDrawable(textView.getContext(), drawableResId);
        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set from
        // its minimum size. The drawable goes in the top slot, above the text.
        mode.setBounds(0, 0, mode.getMinimumWidth(), mode.getMinimumHeight());
        textView.setCompoundDrawables(null, mode, null, null);
        textView.setText(text);
    }

}
