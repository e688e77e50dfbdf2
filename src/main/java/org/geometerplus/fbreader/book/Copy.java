/*
 * Holds a pair of strings, text and idea, and lets Android pass them between components by writing
 * them into a Parcel and rebuilding them through CREATOR.
 */
package org.geometerplus.fbreader.book;

import android.os.Parcel;
import android.os.Parcelable;

public class Copy implements Parcelable {
	private String text;
	private String idea;

	public Copy() {
	}

	public Copy(String text) {
		this.text = text;
	}

	public Copy(String text, String idea) {
		this.text = text;
		this.idea = idea;
	}

	protected Copy(Parcel in) {
		text = in.readString();
		idea = in.readString();
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getIdea() {
		return idea;
	}

	public void setIdea(String idea) {
		this.idea = idea;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match the Parcel constructor, which reads text then idea; swapping either
		// side would swap the two fields on arrival.
		dest.writeString(text);
		dest.writeString(idea);
	}

	public static final Creator<Copy> CREATOR = new Creator<Copy>() {
		@Override
		public Copy createFromParcel(Parcel in) {
			return new Copy(in);
		}

		@Override
		public Copy[] newArray(int size) {
			return new Copy[size];
		}
	};
}
