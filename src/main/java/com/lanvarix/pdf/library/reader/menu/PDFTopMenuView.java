/*
 * Provides the reader's top menu bar with back, share and more buttons, which slides down from
 * above its resting place. The constructor inflates the layout, and onFinishInflate then wires the
 * shared click listener and the slide animations. mount must be called before show, hide or any
 * click, because each of them uses the activity. show and hide also switch the activity's status
 * bar along with the panel, and every button is forwarded to the activity.
 */
package com.lanvarix.pdf.library.reader.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvarix.pdf.library.PDFView;
import com.lanvarix.pdf.library.R;
import com.lanvarix.pdf.library.reader.PDFViewActivity;
import com.lanvarix.pdf.library.reader.port.MenuListener;

public class PDFTopMenuView extends FrameLayout {

    private ConstraintLayout pdfTopMenu;

    /**
     * Length in milliseconds of both slide animations, applied each time one starts.
     */
    private final int duration = 250;

    private PDFViewActivity mActivity;
    private PDFView mPDFView;
    private MenuListener mListener;

    private ActionClickListener actionListener;

    private TranslateAnimation topMenuShowAnimation;
    private TranslateAnimation topMenuHideAnimation;

    public PDFTopMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.sun_pdf_reader_top_menu, this, true);
    }

    public PDFTopMenuView(Context context) {
        this(context, null);
    }

    public PDFTopMenuView(Context context, AttributeSet attrs) {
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
        // The listener is created first because initView attaches it to the buttons.
        initData();
        initView();
        initAnim();
    }

    private void initData() {
        actionListener = new ActionClickListener();
    }

    private void initView() {
        pdfTopMenu = findViewById(R.id.pdf_read_top_menu);
        findViewById(R.id.pdf_reader_top_menu_action_back).setOnClickListener(actionListener);
        findViewById(R.id.reader_top_menu_action_share).setOnClickListener(actionListener);
        findViewById(R.id.reader_top_menu_action_more).setOnClickListener(actionListener);
    }

    private void initAnim() {
        // Y runs from -1.0 to 0.0 of the panel's own height, so it enters from one panel height
        // above its resting place.
        topMenuShowAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                -1.0F, Animation.RELATIVE_TO_SELF, 0.0F);

        topMenuHideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF,
                0.0F, Animation.RELATIVE_TO_SELF, -1.0F);

        topMenuShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(VISIBLE);
                pdfTopMenu.setVisibility(VISIBLE);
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
                // GONE is set only at the end, so the panel stays drawn while it slides up.
                setVisibility(GONE);
                pdfTopMenu.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void show() {
        // The status bar is shown at once, and the view is made visible before the animation
        // because a GONE view would not draw it.
        mActivity.setStatusBarVisibility(true);
        setVisibility(VISIBLE);
        pdfTopMenu.setVisibility(VISIBLE);
        topMenuShowAnimation.setDuration(duration);
        pdfTopMenu.startAnimation(topMenuShowAnimation);
    }

    public void hide() {
        // The status bar hides as soon as the slide starts, while the panel only becomes GONE when
        // the slide ends.
        mActivity.setStatusBarVisibility(false);
        topMenuHideAnimation.setDuration(duration);
        pdfTopMenu.startAnimation(topMenuHideAnimation);
    }

    private class ActionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Back closes the activity; share and more call the matching activity methods.
            if (id == R.id.pdf_reader_top_menu_action_back) {
                mActivity.finish();
            } else if (id == R.id.reader_top_menu_action_share) {
                mActivity.onMenuShare();
            } else if (id == R.id.reader_top_menu_action_more) {
                mActivity.onMenuMore();
            }
        }
    }

}
