/*
 * Shows a list of text search hits, each row rendering the hit's Content as HTML with every
 * literal occurrence of the pattern wrapped in a colored font tag. The fragment hands over its
 * list of marks. Tapping a row passes that row's mark to the ActionListener, which is read at
 * click time, so a listener set later still applies.
 */
package org.geometerplus.android.fbreader.search;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.geometerplus.zlibrary.text.model.ZLTextMark;
import org.geometerplus.zlibrary.ui.android.R;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private final String mPattern;
    /**
     * The caller's list is stored as passed, not copied; null makes the adapter empty.
     */
    private final List<ZLTextMark> mMarks;
    private ActionListener mActionListener;

    public SearchAdapter(String pattern, ArrayList<ZLTextMark> marks, ActionListener listener) {
        this.mPattern = pattern;
        this.mMarks = marks;
        this.mActionListener = listener;
    }

    public ActionListener getActionListener() {
        return mActionListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        holder.getTextView().setText(markColor(getItem(pos).Content, mPattern, "#E8554D"));
    }

    @Override
    public int getItemCount() {
        return (mMarks == null) ? 0 : mMarks.size();
    }

    /**
     * No null or range check; RecyclerView only asks for positions below getItemCount, so a null
     * list never reaches here.
     */
    public ZLTextMark getItem(int position) {
        return mMarks.get(position);
    }

    /**
     * Returns null if any argument is null. Matching is case-sensitive: content "a cat", keyword
     * "cat" and color "#E8554D" give "a <font color = #E8554D>cat</font>", and only that word is
     * colored.
     */
    public static Spanned markColor(String content, String keyword, String color) {
        if (content == null || keyword == null || color == null) {
            return null;
        }
        // The keyword is matched and inserted literally, not as a regular expression
        return Html.fromHtml(getReplaceAll(content, Pattern.quote(keyword),
                Matcher.quoteReplacement("<font color = " + color + ">" + keyword + "</font>")), Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Treats pattern as a regular expression and replaceWith as a replacement template, so
     * markColor quotes both first; null content returns null.
     */
    public static String getReplaceAll(String content, String pattern, String replaceWith) {
        if (content == null) {
            return null;
        }
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(content);
        return m.replaceAll(replaceWith);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                // NO_POSITION covers taps on a row being removed or not yet laid out, where
                // getItem would throw.
                if (mActionListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) mActionListener.onMark(getItem(getAdapterPosition()));
            });
            textView = itemView.findViewById(R.id.item_search_text);
        }

        public AppCompatTextView getTextView() {
            return textView;
        }
    }

    public interface ActionListener {
        void onMark(ZLTextMark mark);
    }
}
