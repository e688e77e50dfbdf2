package org.geometerplus.fbreader.book;

/**
 * A passage to share, with the note written on it, if any. Copy's counterpart for sharing.
 */
public class Note {
	private final String text;
	private final String idea;

	public Note(String text) {
		this(text, null);
	}

	public Note(String text, String idea) {
		this.text = text;
		this.idea = idea;
	}

	public String getText() {
		return text;
	}

	public String getIdea() {
		return idea;
	}
}
