package com.lanvarix.pdf.library.reader.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.pdf.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens the Index tree for display. source keeps the roots, and screen holds the visible rows
 * in pre-order, entering children only of open items.
 */
public class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.ViewHolder> {

    private ActionListener listener;
    private final int marginLeft = 40;

    private final List<Index> source;
    private List<Index> screen = new ArrayList<>();

    public IndexAdapter(List<Index> source) {
        this.source = source;
        convert(source);
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    private void convert(List<Index> source) {
        for (Index item : source) {
            screen.add(item);
            // Closed items hide their whole subtree, whatever the children's own open flags are.
            if (item.isOpen() && item.getChildren() != null) convert(item.getChildren());
        }
    }

    /**
     * Rebuilds screen from source after a toggle and redraws every row.
     */
    private void process() {
        if (this.screen == null) this.screen = new ArrayList<>();
        else this.screen.clear();
        convert(source);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sun_pdf_reader_index_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        Index index = getItem(position);
        if (index.getChildren() != null && index.getChildren().size() > 0) {
            viewHolder.getIcon().setVisibility(View.VISIBLE);
            if (index.isOpen()) viewHolder.getIcon().setImageResource(R.drawable.icon_sun_pdf_reader_arrow_hor);
            else viewHolder.getIcon().setImageResource(R.drawable.icon_sun_pdf_reader_arrow_ver);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so leafless rows still get the
            // level margin.
            viewHolder.getIcon().setVisibility(View.INVISIBLE);
        }
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewHolder.getIcon().getLayoutParams();
        // Levels of 1 or less get no indent, and level n gets 40*(n-1) px. For example, level 3
        // gives a margin of 80.
        int index_level = (int) (index.getLevel() <= 0? 0 : index.getLevel() - 1);
        lp.setMargins(marginLeft * index_level, 0, 0, 0);
        viewHolder.getIcon().setLayoutParams(lp);
        viewHolder.getText().setText(index.getTitle());
        viewHolder.getPage().setText(String.valueOf(index.getPageIdx()));
    }

    @Override
    public int getItemCount() {
        return screen == null ? 0 : screen.size();
    }

    private Index getItem(int position){
        return screen.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView text;
        private final AppCompatTextView page;
        private final AppCompatImageView icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.index_icon);
            text = itemView.findViewById(R.id.index_text);
            page = itemView.findViewById(R.id.index_page);

            // Toggling changes only the tapped item's flag; the visible rows are then recomputed
            // from source.
            icon.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Index index = getItem(getAdapterPosition());
                index.setOpen(!index.isOpen());
                process();
            });

            text.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Index index = getItem(getAdapterPosition());
                if (listener != null) listener.onIndexClick(index);
            });
        }

        public AppCompatImageView getIcon() {
            return icon;
        }

        public AppCompatTextView getText() {
            return text;
        }

        public AppCompatTextView getPage() {
            return page;
        }

    }

    public interface ActionListener {
        void onIndexClick(Index index);
    }

}
