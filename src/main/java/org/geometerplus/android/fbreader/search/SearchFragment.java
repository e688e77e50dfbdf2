/*
 * Runs a full-text search for one pattern over the open book and shows either the hits or a
 * not-found notice in a ViewAnimator. The pattern arrives in the arguments bundle, while instance
 * sets the reader activity and app through setters. The search starts once the view exists,
 * because it fills that view's list. Tapping a hit jumps to it, asks the owner's ActionListener to
 * hide this fragment, and opens the in-page search popup with all hits marked.
 */
package org.geometerplus.android.fbreader.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import me.zhanghai.android.fastscroll.FastScrollerBuilder;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.panel.TextSearchPopup;
import org.geometerplus.android.fbreader.util.KeyboardManager;
import org.geometerplus.android.util.UIUtil;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.model.ZLTextMark;
import org.geometerplus.zlibrary.ui.android.R;

public class SearchFragment extends Fragment implements SearchAdapter.ActionListener {

    private String mPattern;

    private FBReader mActivity;
    private FBReaderApp mFBReader;
    private ActionListener mActionListener;

    private ViewAnimator mAnimator;
    private RecyclerView mContainer;
    private AppCompatTextView mNotice;

    /**
     * Hits of the last search, kept so onMark can mark all of them; the adapter holds this same
     * list.
     */
    private ArrayList<ZLTextMark> marks;

    /**
     * Only the pattern goes into the arguments. The activity and app live in plain fields, so a
     * fragment recreated from its arguments alone has them null and search does nothing.
     */
    public static SearchFragment instance(String pattern, FBReader fbReader, FBReaderApp fbReaderApp) {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pattern", pattern);
        fragment.setArguments(bundle);
        fragment.setActivity(fbReader);
        fragment.setFBReader(fbReaderApp);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built by instance, which always sets arguments.
        mPattern = getArguments().getString("pattern");
    }

    public void setActivity(FBReader activity) {
        this.mActivity = activity;
    }

    public void setFBReader(FBReaderApp fbReader) {
        this.mFBReader = fbReader;
    }

    public ActionListener getActionListener() {
        return mActionListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    private void init(View view) {
        mNotice = view.findViewById(R.id.search_notice);
        mAnimator = view.findViewById(R.id.search_switch);
        mContainer = view.findViewById(R.id.search_holder);
        mContainer.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle state, a drag or a fling, hides the soft keyboard.
                if (newState != RecyclerView.SCROLL_STATE_IDLE)
                KeyboardManager.hide(mActivity);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Both drawables must exist, or requireNonNull throws; the padding insets the scroller's
        // track by 200 at top and bottom.
        new FastScrollerBuilder(mContainer).useMd2Style()
                .setThumbDrawable(Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.scrollbar_thumb)))
                .setTrackDrawable(Objects.requireNonNull(ContextCompat.getDrawable(view.getContext(), R.drawable.scrollbar_track)))
                .setPadding(0, 200, 0, 200)
                .build();
        // Runs last, after the views it writes to have been looked up.
        search(mPattern);
    }

    private void search(String pattern) {
        // An empty or null pattern, or a missing activity or app, skips the search and leaves the
        // animator untouched.
        if (mActivity != null && mFBReader != null && !TextUtils.isEmpty(pattern)) {
            UIUtil.wait("search", new Runnable() {
                @Override
                public void run() {
                    mFBReader.MiscOptions.TextSearchPattern.setValue(pattern);
                    marks = mFBReader.getTextView().search(pattern, true, false, false, false);
                    if (marks != null && marks.size() > 0) {
                        // Views are touched only inside runOnUiThread posts. Child 0 is the hit
                        // list and child 1 is the notice.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mContainer.setAdapter(new SearchAdapter(pattern, marks, SearchFragment.this));
                                mAnimator.setDisplayedChild(0);
                            }
                        });
                    } else {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The notice quotes mPattern, which equals pattern here because
                                // init calls search with it.
                                mNotice.setText(String.format("未找到与“%s”相关的内容，更换下关键词试试？", mPattern));
                                mAnimator.setDisplayedChild(1);
                            }
                        });
                    }
                }
            }, mActivity);
        }
    }

    @Override
    public void onMark(ZLTextMark mark) {
        // Jumps to the tapped hit first. mActionListener must have been set, or onHide throws a
        // NullPointerException.
        mFBReader.getTextView().gotoMark(mark);
        mActionListener.onHide();
        KeyboardManager.hide(mActivity);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The popup must be registered under this id as a TextSearchPopup, or the cast
                // fails. The pattern is restored and every hit in marks goes to markFindResults
                // before the popup shows, and then the widget is reset and repainted.
                TextSearchPopup popup = (TextSearchPopup) mFBReader.getPopupById("TextSearchPopup");
                popup.initPosition();
                mFBReader.MiscOptions.TextSearchPattern.setValue(mPattern);
                mFBReader.getTextView().markFindResults(marks);
                mFBReader.showPopup(popup.getId());
                mFBReader.getViewWidget().reset();
                mFBReader.getViewWidget().repaint();
            }
        });
    }

    public interface ActionListener {
        void onHide();
    }
}
