/*
 * Shows one row per font entry and applies the chosen font to the reader. Each row shows an icon
 * picked by display name, the name, the file size, and a check mark. The mark appears when the
 * entry's code equals the font family set on the reader's base text style. Tapping a row writes
 * that code into the same option, clears the reader's text caches, repaints, and rebinds every row
 * so the mark moves. The FBReaderApp instance holds this shared state and is read on every bind.
 */
package com.lanvarix.reader.fonts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.geometerplus.android.fbreader.util.SizeManager;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.ui.android.R;

public class ReaderFontAdapter extends RecyclerView.Adapter<ReaderFontAdapter.ViewHolder> {

    private final Context mContext;

    private final ArrayList<ReaderFontEntity> mFonts;

    public ReaderFontAdapter(Context context, ArrayList<ReaderFontEntity> fonts) {
        this.mContext = context;
        // The list is stored as given. A null list yields zero items through getItemCount.
        this.mFonts = fonts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sun_reader_item_font, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReaderFontEntity item = getItem(position);
        holder.getIcon().setImageResource(getIcon(item.getName()));
        holder.getName().setText(item.getName());
        // SizeManager formats the file length in bytes for display.
        holder.getSize().setText(SizeManager.formatFileSize(mContext, item.getFile().length()));
        // getFont reads the live option on each bind, so the check mark follows the reader's
        // current setting rather than state kept in the adapter.
        holder.getDone().setVisibility(item.getCode().equals(holder.getFont()) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Picks the row icon by exact display-name match. Any name not listed here falls back to the
     * first icon.
     */
    private int getIcon(String name) {
        if (name.equals("华光楷体")) {
            return R.drawable.sun_reader_icon_item_font_one;
        } else if (name.equals("华光宋小")) {
            return R.drawable.sun_reader_icon_item_font_two;
        } else if (name.equals("华光中圆")) {
            return R.drawable.sun_reader_icon_item_font_thr;
        } else if (name.equals("华光书宋")) {
            return R.drawable.sun_reader_icon_item_font_fou;
        } else if (name.equals("汉仪雅酷黑")) {
            return R.drawable.sun_reader_icon_item_font_fiv;
        } else if (name.equals("华光中雅")) {
            return R.drawable.sun_reader_icon_item_font_six;
        } else if (name.equals("华光隶变")) {
            return R.drawable.sun_reader_icon_item_font_sev;
        } else if (name.equals("华光魏体")) {
            return R.drawable.sun_reader_icon_item_font_eig;
        } else {
            return R.drawable.sun_reader_icon_item_font_one;
        }
    }

    @Override
    public int getItemCount() {
        return mFonts == null ? 0 : mFonts.size();
    }

    public ReaderFontEntity getItem(int position) {
        // There is no bounds check: position must lie between 0 and getItemCount minus 1.
        return mFonts.get(position);
    }

    /**
     * This is a non-static inner class, so the click handler can call the adapter's getItem and
     * notifyDataSetChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView name;

        private final AppCompatTextView size;

        private final AppCompatImageView done;

        private final AppCompatImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at click time, so a recycled holder applies the
                    // entry it currently shows.
                    setFont(getItem(getAdapterPosition()).getCode());
                    // A full rebind is needed because the previously checked row must also hide
                    // its mark.
                    notifyDataSetChanged();
                }
            });
            icon = (AppCompatImageView) itemView.findViewById(R.id.sun_reader_font_item_icon);
            name = (AppCompatTextView) itemView.findViewById(R.id.sun_reader_font_item_name);
            done = (AppCompatImageView) itemView.findViewById(R.id.sun_reader_font_item_done);
            size = (AppCompatTextView) itemView.findViewById(R.id.sun_reader_font_item_size);
        }

        public AppCompatImageView getIcon() {
            return icon;
        }

        public AppCompatImageView getDone() {
            return done;
        }

        public AppCompatTextView getName() {
            return name;
        }

        public AppCompatTextView getSize() {
            return size;
        }

        public void setFont(String font) {
            FBReaderApp reader = (FBReaderApp) FBReaderApp.Instance();
            // The steps run in this order: store the new family, clear the text caches so text
            // cached with the old font is not reused, then repaint the view.
            reader.ViewOptions.getTextStyleCollection().getBaseStyle().FontFamilyOption.setValue(font);
            reader.clearTextCaches();
            reader.getViewWidget().repaint();
        }

        public String getFont() {
            FBReaderApp reader = (FBReaderApp) FBReaderApp.Instance();
            return reader.ViewOptions.getTextStyleCollection().getBaseStyle().FontFamilyOption.getValue();
        }
    }
}
