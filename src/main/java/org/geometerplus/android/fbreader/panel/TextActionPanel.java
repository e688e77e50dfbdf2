/*
 * Shows a floating toolbar of selection actions (note, mark line, copy, share, search) and places
 * it above, below or in the middle of a text selection. createControlPanel inflates the layout
 * into the root once per activity and routes every button to onClick. move may call it lazily with
 * the inherited myActivity and myRoot, then picks an arrow and a top margin from the selection's
 * vertical bounds. onClick maps the tapped button to a named application action and then hides the
 * active popup.
 */
package org.geometerplus.android.fbreader.panel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvarix.reader.store.MarkStore;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.android.fbreader.SimplePopupWindow;
import org.geometerplus.android.fbreader.util.SizeManager;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.resources.ZLResource;
import org.geometerplus.zlibrary.ui.android.R;

public class TextActionPanel extends BasePanel implements View.OnClickListener {
    public static final String ID = "TextActionPanel";

    private AppCompatImageView mTopArrow;
    private AppCompatImageView mBtmArrow;

    public TextActionPanel(FBReaderApp controller) {
        super(controller);
    }

    @Override
    public void createControlPanel(FBReader activity, RelativeLayout root) {
        // Skips inflation when the panel already belongs to this activity; a different activity
        // gets a freshly inflated copy that replaces myWindow.
        if (myWindow != null && activity == myWindow.getContext()) {
            return;
        }

        activity.getLayoutInflater().inflate(R.layout.sun_reader_text_action_panel, root);
        // myWindow must be assigned before setupButton runs, because setupButton looks the buttons
        // up inside it rather than in root.
        myWindow = root.findViewById(R.id.selection_panel);

        mTopArrow = root.findViewById(R.id.top_arrow);
        mBtmArrow = root.findViewById(R.id.btm_arrow);

        // Labels come from the selectionPopup resource group and become content descriptions,
        // giving the icon buttons accessible names.
        final ZLResource buttonResource = ZLResource.resource("selectionPopup");

        setupButton(R.id.selection_panel_note, buttonResource.getResource("note").getValue());
        setupButton(R.id.selection_panel_line, buttonResource.getResource("line").getValue());
        setupButton(R.id.selection_panel_copy, buttonResource.getResource("copyToClipboard").getValue());
        setupButton(R.id.selection_panel_share, buttonResource.getResource("share").getValue());
        setupButton(R.id.selection_panel_wiki, buttonResource.getResource("search").getValue());
    }

    private void setupButton(int buttonId, String contentDescription) {
        final View button = myWindow.findViewById(buttonId);
        button.setOnClickListener(this);
        button.setContentDescription(contentDescription);
    }

    /**
     * Takes the selection's top and bottom y in the parent's pixel space; the panel is always
     * centred horizontally, and only its top margin and arrow visibility change.
     */
    public void move(int selectionStartY, int selectionEndY) {
        if (myWindow == null) {
            createControlPanel(myActivity, myRoot);
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Height is read from the parent, so an unlaid-out parent gives 0, which makes the space
        // below negative and rules out placing the panel below.
        int windowHeight = ((View) myWindow.getParent()).getHeight();
        // Converted to pixels so it can be compared with the selection coordinates.
        int toolbarHeight = SizeManager.dp2px(74.0F);
        // Space above is selectionStartY and space below is windowHeight - selectionEndY, each
        // compared with the toolbar height. A toolbar exactly as tall as the space on a side still
        // fits on that side.
        if (toolbarHeight <= selectionStartY && toolbarHeight > windowHeight - selectionEndY) {
            // 显示在上面
            mTopArrow.setVisibility(View.INVISIBLE);
            // The 32-pixel gap keeps the panel clear of the selection; e.g. a selection top of 500
            // with a 222-pixel toolbar gives topMargin 500 - 222 - 32 = 246.
            mBtmArrow.setVisibility(View.VISIBLE);
            // 按上下剩余空间分配策略
            lp.topMargin = selectionStartY - toolbarHeight - 32;
        } else if (toolbarHeight > selectionStartY && toolbarHeight <= windowHeight - selectionEndY) {
            // 显示在下面
            mTopArrow.setVisibility(View.VISIBLE);
            mBtmArrow.setVisibility(View.INVISIBLE);
            // 按上下剩余空间分配策略
            lp.topMargin = selectionEndY + 32;
        } else if (toolbarHeight > selectionStartY && toolbarHeight > windowHeight - selectionEndY) {
            // 显示在屏幕中间
            mTopArrow.setVisibility(View.INVISIBLE);
            // Neither side has room, so no arrow points at the selection; e.g. windowHeight 1800
            // and toolbar 222 give topMargin (1800 - 222) / 2 = 789.
            mBtmArrow.setVisibility(View.INVISIBLE);
            // 按上下剩余空间分配策略
            lp.topMargin = (windowHeight - toolbarHeight) / 2;
        } else if (toolbarHeight <= selectionStartY && toolbarHeight <= windowHeight - selectionEndY) {
            // 按与中轴线的距离策略
            int middle = windowHeight / 2;
            // E.g. height 1800, start 300, end 700: |900 - 300| = 600 beats |900 - 700| = 200, so
            // the panel goes below at 700 + 32 = 732.
            if (Math.abs(middle - selectionStartY) > Math.abs(middle - selectionEndY)) {
                // 选区上端离中轴线更远，显示在选区下面
                mTopArrow.setVisibility(View.VISIBLE);
                mBtmArrow.setVisibility(View.INVISIBLE);
                lp.topMargin = selectionEndY + 32;
            } else {
                // 选区下端离中轴线更远，显示在选区上面
                mTopArrow.setVisibility(View.INVISIBLE);
                mBtmArrow.setVisibility(View.VISIBLE);
                lp.topMargin = selectionStartY - toolbarHeight - 32;
            }
        }
        // The four conditions cover every combination of the two comparisons, so exactly one
        // branch has set the margin and arrows by here.
        myWindow.setLayoutParams(lp);
    }

    @Override
    public void onClick(View view) {
        // An id outside the five buttons runs no action but still reaches the call that hides the
        // popup.
        int viewId = view.getId();
        if (viewId == R.id.selection_panel_note) {
            Application.runAction("selectionNote");
        } else if (viewId == R.id.selection_panel_line) {
            onActionBookmark();
        } else if (viewId == R.id.selection_panel_copy) {
            Application.runAction("selectionCopyToClipboard");
        } else if (viewId == R.id.selection_panel_share) {
            Application.runAction("selectionShare");
        } else if (viewId == R.id.selection_panel_wiki) {
            Application.runAction("selectionWiki");
        }
        Application.hideActivePopup();
    }

    /**
     * The line button's action depends on the mark style saved in MarkStore; when the stored sort
     * matches none of the three names, nothing runs.
     */
    private void onActionBookmark() {
        if (isHighlight()) {
            Application.runAction("selectionHighlight");
        } else if (isUnderline()) {
            Application.runAction("selectionUnderline");
        } else if (isWaveLine()) {
            Application.runAction("selectionWaveLine");
        }
    }

    private boolean isHighlight() {
        return "Highlight".equals(MarkStore.getSort(myActivity));
    }

    private boolean isUnderline() {
        return "Underline".equals(MarkStore.getSort(myActivity));
    }

    private boolean isWaveLine() {
        return "WaveLine".equals(MarkStore.getSort(myActivity));
    }

    @Override
    public String getId() {
        return ID;
    }

    /**
     * No state is refreshed here; labels and listeners are set only when the panel is created.
     */
    @Override
    protected void update() {
    }

}
