package com.lanvarix.pdf.library.reader.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the PDF reader opens and how: the book's name and file, the page to show, and whether the menus
 * show at first, pages run sideways, night mode is on and a fling turns one page. Passed as the
 * "params" extra.
 */
public class Params implements Parcelable {

    private final String name;
    private final String path;
    private int page;
    private final boolean showMenu;
    private boolean swipeHorizontal;
    private boolean nightMode;
    private boolean fling;

    public Params(String name, String path, int page, boolean showMenu, boolean swipeHorizontal, boolean nightMode,
                  boolean fling) {
        this.name = name;
        this.path = path;
        this.page = page;
        this.showMenu = showMenu;
        this.swipeHorizontal = swipeHorizontal;
        this.nightMode = nightMode;
        this.fling = fling;
    }

    protected Params(Parcel in) {
        this(in.readString(), in.readString(), in.readInt(), in.readByte() != 0, in.readByte() != 0,
                in.readByte() != 0, in.readByte() != 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeInt(page);
        dest.writeByte((byte) (showMenu ? 1 : 0));
        dest.writeByte((byte) (swipeHorizontal ? 1 : 0));
        dest.writeByte((byte) (nightMode ? 1 : 0));
        dest.writeByte((byte) (fling ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Params> CREATOR = new Creator<Params>() {
        @Override
        public Params createFromParcel(Parcel in) {
            return new Params(in);
        }

        @Override
        public Params[] newArray(int size) {
            return new Params[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isShowMenu() {
        return showMenu;
    }

    public boolean isSwipeHorizontal() {
        return swipeHorizontal;
    }

    public void setSwipeHorizontal(boolean swipeHorizontal) {
        this.swipeHorizontal = swipeHorizontal;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public boolean isFling() {
        return fling;
    }

    public void setFling(boolean fling) {
        this.fling = fling;
    }
}
